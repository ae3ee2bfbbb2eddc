/*
 * Packages one of many single-call actions as a Runnable. A target object and an integer selector
 * are fixed at construction, and run() casts the target to the type that selector expects and
 * makes one call on it. Selectors 3 and 4 close a stream, 6 releases a resource holder, and 8
 * marks a view state dismissed and refreshes it. Any selector outside 0–9 treats the target as a
 * Context.
 */
package androidx.activity;

import util.ResourceHolder;

import io.StreamUtils;

import widget.ViewState;

import android.content.Context;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.lifecycle.ComputableLiveData;

import com.cs.bd.business.ecpm.AdEcpmManager;
import com.cs.bd.business.ecpm.config.IAAEventConfig;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.lxj.xpopup.impl.InputConfirmPopupView;
import com.therouter.TheRouter;

import java.io.InputStream;
import java.util.HashMap;
import java.util.zip.ZipInputStream;

import cache.CacheRegistry;

public final class I1lII1lII111I implements Runnable {
    /**
     * Selector that picks which branch of run() executes; it is fixed for the object's life.
     */
    public final int I1IlI1Ill11;
    /**
     * Target of the action; its runtime type must match the cast in the selected case, or run()
     * throws ClassCastException.
     */
    public final Object ll1l1ll1I1lIl;

    /**
     * Takes the target before the selector, the reverse of the field order.
     */
    public I1lII1lII111I(Object target, int id) {
        this.I1IlI1Ill11 = id;
        this.ll1l1ll1I1lIl = target;
    }

    @Override
    public final void run() {
        int id = this.I1IlI1Ill11;
        Object target = this.ll1l1ll1I1lIl;
        switch (id) {
            case 0:
                FullyDrawnReporter.l1ll11lI1Il((FullyDrawnReporter) target);
                return;
            case 1:
                ContentLoadingProgressBar.l1IIIIlllIII((ContentLoadingProgressBar) target);
                return;
            case 2:
                ComputableLiveData.l1IIIIlllIII((ComputableLiveData) target);
                return;
            case 3: {
                ZipInputStream stream = (ZipInputStream) target;
                HashMap entries = CacheRegistry.entries;
                StreamUtils.close(stream);
                return;
            }
            case 4: {
                InputStream stream = (InputStream) target;
                HashMap entries = CacheRegistry.entries;
                StreamUtils.close(stream);
                return;
            }
            case 5:
                AdEcpmManager.startIAAEventUploadFromConfig((IAAEventConfig) target);
                return;
            case 6:
                ResourceHolder resourceHolder = (ResourceHolder) target;
                int code = ResourceHolder.Codes.DEFAULT;
                resourceHolder.release();
                return;
            case 7:
                DashMediaSource dashMediaSource = (DashMediaSource) target;
                int ignored = DashMediaSource.I1I1ll1111Ill;
                dashMediaSource.l1I11lI1lII1l(false);
                return;
            case 8:
                ViewState viewState = (ViewState) target;
                // The flag is set before refresh so that the refresh already sees the view as
                // dismissed.
                viewState.dismissed = true;
                viewState.refresh();
                return;
            case 9:
                InputConfirmPopupView.l1ll11lI1Il((InputConfirmPopupView) target);
                return;
            default:
                TheRouter.l1IIIIlllIII((Context) target);
                return;
        }
    }
}
