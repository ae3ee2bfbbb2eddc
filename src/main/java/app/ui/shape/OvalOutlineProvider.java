package app.ui.shape;

import android.annotation.TargetApi;
import android.graphics.Outline;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewOutlineProvider;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public final class OvalOutlineProvider extends ViewOutlineProvider {
    public final Rect bounds;

    public OvalOutlineProvider(Rect bounds) {
        this.bounds = bounds;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        Rect oval = bounds;
        // With no fixed bounds, the oval is recomputed from the view's drawing rect on every call,
        // so it follows size changes.
        if (oval == null) {
            Rect rect = new Rect();
            view.getDrawingRect(rect);
            int width = rect.right - rect.left;
            int height = rect.bottom - rect.top;
            int centerX = width / 2;
            int centerY = height / 2;
            // In a wide view the circle uses the height, centred horizontally: 200x100 gives (50,
            // 0, 150, 100). In a tall view it uses the width, centred vertically: 100x200 gives
            // (0, 50, 100, 150).
            if (width > height) {
                oval = new Rect(centerX - centerY, 0, centerX + centerY, centerY * 2);
            } else {
                oval = new Rect(0, centerY - centerX, centerX * 2, centerY + centerX);
            }
        }
        outline.setOval(oval);
    }
}
