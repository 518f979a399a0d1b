/*
 * Scales the image to the view width, keeping its aspect ratio. It then shifts the image up by a
 * clamped offset, so the view shows a sliding window over a taller picture. setDx sets the offset
 * and onDraw applies it.
 */
package cn.com.talbetec.nbdmobile.view;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;

public class TestAdImageView extends AppCompatImageView {
  public int dx; // 当前的偏移量
  public int viewHeight;

  public int getDx() {
    return dx;
  }

  @Override
  public void onDraw(Canvas canvas) {
    // 缩放
    Drawable drawable = getDrawable();
    if (drawable == null) {
      super.onDraw(canvas);
      return;
    }
    drawable.setBounds(0, 0, getWidth(), (int) (getWidth() * 1.0f / drawable.getIntrinsicWidth()
        * drawable.getIntrinsicHeight()));
    canvas.save();
    canvas.translate(0, -getDx());
    super.onDraw(canvas);
    canvas.restore();
  }

  @Override
  public void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    viewHeight = h;
  }

  public void setDx(int dx) {
    if (getDrawable() == null) {
      return;
    }
    // With viewHeight 200 and a drawable 600 px tall, setDx(350) gives 150 and setDx(900) is held
    // at 400. The upper limit reads bounds set in onDraw, so it depends on an earlier draw.
    this.dx = dx - viewHeight;
    if (this.dx <= 0) {
      this.dx = 0;
    }
    if (this.dx > getDrawable().getBounds().height() - viewHeight) {
      this.dx = getDrawable().getBounds().height() - viewHeight;
    }
    invalidate();
  }

  protected TestAdImageView() {
    super(null);
  }
}
