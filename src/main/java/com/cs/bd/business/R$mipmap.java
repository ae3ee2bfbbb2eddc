/*
 * Integer resource ids for two mipmap images, referenced by name from code.
 */
package com.cs.bd.business;

public final class R$mipmap {
    public static final int ic_deeplink_return = 2131558420;
    public static final int ic_kwai = 2131558425;
}
