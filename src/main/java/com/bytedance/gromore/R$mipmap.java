/*
 * Two int handles for mipmap images, usable with ImageView.setImageResource.
 */
package com.bytedance.gromore;

public final class R$mipmap {
    public static final int live_loading = 2131558467;
    public static final int live_loading_cancel = 2131558468;
}
