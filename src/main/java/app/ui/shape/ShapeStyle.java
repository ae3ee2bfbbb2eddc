/*
 * Declares shape operations a view can offer: elevation shadows, oval or rounded-rect outlines
 * with optional bounds, and clearing the style.
 */
package app.ui.shape;

import android.graphics.Rect;

public interface ShapeStyle {

  void clearShapeStyle();

  void setElevationShadow(float elevation);

  void setElevationShadow(int color, float elevation);

  void setOvalRectShape(Rect bounds);

  void setOvalRectShape();

  void setRoundRectShape(float round);

  void setRoundRectShape(Rect bounds, float round);
}
