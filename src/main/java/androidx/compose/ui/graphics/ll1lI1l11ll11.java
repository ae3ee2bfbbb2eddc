/*
 * Static wrappers forwarding unchanged arguments to BigPictureStyle.showBigPictureWhenCollapsed
 * and ContentInfo.Builder.setFlags.
 */
package androidx.compose.ui.graphics;

import android.app.Notification;
import android.view.ContentInfo;

public final class ll1lI1l11ll11 {
    public static void IIIlI1I1I1III(Notification.BigPictureStyle style, boolean show) {
        style.showBigPictureWhenCollapsed(show);
    }

    public static void ll1Il1lll1I(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }
}
