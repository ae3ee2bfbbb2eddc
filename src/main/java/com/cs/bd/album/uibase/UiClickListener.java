/*
 * Routes a view click to one of four static onViewClicked handlers, choosing the handler by kind
 * and casting owner to that handler's class. Kinds 0, 1 and 2 map to fixed classes, and every
 * other value goes to FaceAgingActivity.
 */
package com.cs.bd.album.uibase;

import android.view.View;

import com.cs.bd.common.widget.PermissionDeniedBottomSheet;
import com.cs.bd.intro.IntroActivity;
import com.cs.bd.oldface.FaceAgingActivity;

/**
 * Forwards a click to the owner's handler, chosen by {@link #kind}.
 */
public final class UiClickListener implements View.OnClickListener {

    public final int kind;
    public final Object owner;

    /**
     * The argument order is owner then kind, the reverse of the field order. The owner is cast on
     * each click, so a wrong pairing fails only when the view is clicked.
     */
    public UiClickListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                CommonConfirmDialog.onViewClicked((CommonConfirmDialog) owner, view);
                break;
            case 1:
                PermissionDeniedBottomSheet.onViewClicked((PermissionDeniedBottomSheet) owner, view);
                break;
            case 2:
                IntroActivity.onViewClicked((IntroActivity) owner, view);
                break;
            default:
                FaceAgingActivity.onViewClicked((FaceAgingActivity) owner, view);
        }
    }
}
