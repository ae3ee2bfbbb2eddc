/*
 * Subclasses AdListener without overriding anything, so every callback keeps its default
 * behaviour.
 */
package com.cs.bd.ad.sdk;

import com.google.android.gms.ads.AdListener;

public final class SdkAdListener extends AdListener {
}
