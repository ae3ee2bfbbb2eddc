/*
 * One volatile static flag holds the answer, so every thread sees the latest setOrganic call.
 */
package com.cs.bd.buychannel;

/**
 * Stand-in for the install attribution (buy channel) SDK, which is not part of this source and is
 * not rebuilt. It has no campaign data, so it answers organic; only a test's own call to
 * {@link #setOrganic(boolean)} gives another answer.
 */
public final class BuyChannelApi {

    private static volatile boolean organic = true;

    private BuyChannelApi() {
    }

    /** Whether the install came from no paid campaign. */
    public static boolean isOrganic() {
        return organic;
    }

    /** For tests: the attribution the real SDK would have received. */
    public static void setOrganic(boolean value) {
        organic = value;
    }
}
