package com.cs.bd.commerce.util;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * <pre>
 *     desc   : PendingIntent工具类
 * </pre>
 */
public final class PendingIntentHelper {

    // ============================= 静态方法 ==================================

    /**
     * 获取PendingIntent类型的ActivityIntent
     *
     * @param context     上下文
     * @param requestCode 请求码
     * @param intent      意图
     * @param flags       标志位
     */
    public static PendingIntent getActivity(
            Context context,
            int requestCode,
            Intent intent,
            int flags) {
        // From API 31 (S) a PendingIntent must state its mutability or creation throws, so
        // FLAG_MUTABLE is added to whatever flags the caller passed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags |= PendingIntent.FLAG_MUTABLE;
        }
        return PendingIntent.getActivity(context, requestCode, intent, flags);
    }

    /**
     * 获取PendingIntent类型的BroadcastIntent
     *
     * @param context     上下文
     * @param requestCode 请求码
     * @param intent      意图
     */
    public static PendingIntent getBroadcast(
            Context context,
            int requestCode,
            Intent intent) {
        // FLAG_UPDATE_CURRENT keeps an existing PendingIntent with the same request code and
        // matching intent, but replaces its extras with this intent's.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags |= PendingIntent.FLAG_MUTABLE;
        }
        return PendingIntent.getBroadcast(context, requestCode, intent, flags);
    }
}
