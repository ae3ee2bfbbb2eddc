/*
 * Supplies a rounded-rectangle outline with a fixed corner radius. It uses the given bounds or,
 * when none are given, the view's current drawing rect.
 */
package app.ui.shape;

import android.annotation.TargetApi;
import android.graphics.Outline;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewOutlineProvider;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public final class RoundRectOutlineProvider extends ViewOutlineProvider {
    public final float radius;
    public final Rect bounds;

    public RoundRectOutlineProvider(Rect bounds, float radius) {
        this.radius = radius;
        this.bounds = bounds;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        Rect rect = bounds;
        // With null bounds, a new Rect is filled on each call, so the outline follows the view's
        // current size and scroll.
        if (rect == null) {
            rect = new Rect();
            view.getDrawingRect(rect);
        }
        outline.setRoundRect(rect, radius);
    }
}
