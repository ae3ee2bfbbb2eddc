/*
 * Static one-line wrappers that set a render effect on a RenderNode and a source value on a
 * ContentInfo.Builder.
 */
package androidx.compose.ui.graphics;

import android.graphics.RenderNode;
import android.view.ContentInfo;

public final class I1lII1lII111I {
    public static void l1ll1I1ll1lI(RenderNode node, android.graphics.RenderEffect effect) {
        node.setRenderEffect(effect);
    }

    public static void I1111Ill1l1(ContentInfo.Builder builder, int source) {
        builder.setSource(source);
    }
}
