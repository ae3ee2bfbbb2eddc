/*
 * Integer resource id for a single string, referenced by name from code.
 */
package com.cs.bd.business;

public final class R$string {
    public static final int kwai_back = 2131755314;
}
