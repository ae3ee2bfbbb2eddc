/*
 * Implements ViewBinding without any views, and getRoot returns null on every call.
 */
package com.cs.bd.modularproj.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class JunkComKemiGzctwxAbnsrac52ActivityMhkeue4Binding implements ViewBinding {
    @Override
    public final View getRoot() {
        return null;
    }
}
