/*
 * Runs a stored Kotlin function through one of two helpers: kind 0 passes it to AdHandler, and any
 * other kind passes it to MainThreadKit.
 */
package com.cs.bd.business.ad.util;

import com.cs.bd.framework.utils.kit.MainThreadKit;

import kotlin.jvm.functions.Function0;

/**
 * Hands a function to {@link AdHandler} or {@link MainThreadKit}, chosen by {@link #kind}.
 */
public final class FunctionRunnable implements Runnable {

    public final int kind;
    public final Function0 function;

    /**
     * Function comes first and kind second; the function is only stored here and is handed on when
     * run executes.
     */
    public FunctionRunnable(Function0 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                AdHandler.runFunction(function);
                return;
            default:
                MainThreadKit.runFunction(function);
        }
    }
}
