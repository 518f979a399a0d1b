/*
 * Represents one map region drawn from an Android Path, with a numeric id and a title. drawItem
 * paints the path twice on the caller's Canvas: first a shadowed base, then a fill chosen by id.
 * drawItemText puts the title near the path's bounding-box centre, nudged per id by multiples of
 * rate. When count is positive it also draws a circle and the count. isTouch turns the path into a
 * Region to hit-test a point. All methods reuse the caller's Paint and leave behind the colour,
 * style, stroke width and text size they set.
 */
package cn.com.talbetec.nbdmobile.model.bean;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;

public class ProviceItem {
    private Path path;
    private String title;
    private int id;
    private int drawColor;

    /**
     * The id arrives as text and is parsed at once. Integer.parseInt throws NumberFormatException
     * for non-numeric text such as "" or "a1", so construction fails for such input.
     */
    public ProviceItem(Path path, String title,String id) {
        this.path = path;
        this.title = title;
        this.id = Integer.parseInt(id);
    }

    /**
     * 绘制单个省份区域
     *
     * @param canvas
     * @param paint
     * @param color
     */
    public void drawItem(Canvas canvas, Paint paint,int color) {
        //1.绘制带阴影的底层
        paint.setStrokeWidth(2);
        // First pass: a filled base with a soft shadow around the outline. The fill pass below is
        // drawn over it, so only the shadow edge stays visible.
        paint.setColor(-11646629);
        paint.setStyle(Paint.Style.FILL);
        paint.setShadowLayer(8, 0, 0, 0xFFFFFFFF);
        canvas.drawPath(path, paint);
        // The Paint is shared, so the shadow is removed here. Without this, the fill pass and any
        // later text drawn with the same Paint would also cast the shadow.
        paint.clearShadowLayer();
        //2.填充颜色
        if (id == 35){
            // Ids 35, 36 and 37 each get a colour of their own; every other id is filled with the
            // same colour as 35.
            paint.setColor(-14013910);
        }else if (id == 36){
            paint.setColor(-5724976);
        }else if (id == 37){
            paint.setColor(-3814169);
        }else{
            paint.setColor(-14013910);
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(2);
        canvas.drawPath(path, paint);
    }

    /**
     * 绘制单个省份文字
     *
     * @param canvas
     * @param paint
     */
    public void drawItemText(Canvas canvas, Paint paint,int count,int textSizeIn,int countTextRadius,int countTextSize,int rate) {
        // 1.获取canvas区域
        RectF rect = new RectF();
        // Passing true asks for exact bounds of the curves. The label anchor is this rectangle's
        // centre, which for an irregular shape can fall outside the filled area; the per-id
        // offsets below move it back.
        path.computeBounds(rect, true);
        // 2.绘制文字
        paint.setStrokeWidth(2);
        paint.setColor(-1525123);
        int textSize = textSizeIn;
        paint.setTextSize(textSize);
        // Only a positive count draws the circle and the count text; zero or a negative count
        // takes the title-only branch. Example: id 10, rate 2, centre (100,200), textSize 30. The
        // offset gives x = 106, so the circle is centred at (106,200), the title baseline starts
        // at (76,170) and the count at (104,202).
        if (count > 0){
            float x = rect.centerX();
            float y = rect.centerY();
            // 按区域微调文字位置
            switch (id) {
                case 1:
                    x -= 2*rate;
                    y -= 2*rate;

                    break;
                case 2:

                    x += 2*rate;
                    y += 2*rate;
                    break;
                case 3:
                    x -= 4*rate;
                    y += 8*rate;
                    break;
                case 4:
                    x -= 1*rate;
                    y += 4*rate;
                    break;
                case 5:
                    // Largest nudge in the table. With rate 3, x moves 60 left and y 60 down.
                    x -= 20*rate;
                    y += 20*rate;
                    break;
                case 8:
                    y += 5*rate;
                    break;
                case 9:
                    x += 7*rate;
                    y += 2*rate;
                    break;
                case 10:
                    x += 3*rate;
                    break;
                case 12:
                    y += 4*rate;
                    break;
                case 20:
                    x += 5*rate;
                    y += 5*rate;
                    break;
                case 27:
                    y += 10*rate;
                    break;
                case 28:
                    x -= 10*rate;
                    y -= 10*rate;
                    break;
                case 33:
                    x -= 10*rate;
                    y += 8*rate;
                    break;
                case 34:
                    x += 5*rate;
                    y += 2*rate;
                    break;

                default:
                    break;
            }
            // The circle is 2 pixels larger than countTextRadius, and it is drawn in the title
            // colour before the count colour is set.
            canvas.drawCircle(x,y,countTextRadius+2,paint);
            // drawText places the baseline, so the title sits one textSize left and above the
            // anchor, clear of the circle centre.
            canvas.drawText(title, x - textSize, y - textSize, paint);
            paint.setColor(-10535672);
            // The count is drawn after the colour and size change, so it appears over the circle
            // in a different colour. The Paint keeps countTextSize after this call.
            paint.setTextSize(countTextSize);
            if (count > 10){
                canvas.drawText(""+count, x - rate, y + rate, paint);
            }else {
                canvas.drawText(""+count, x - rate, y + rate, paint);
            }

        }else{
            // Title-only branch. The title is drawn with its baseline at the anchor, and only ids
            // 32, 33 and 34 are nudged; 33 and 34 use the same offsets as in the count branch.
            float x = rect.centerX();
            float y = rect.centerY();
            switch (id) {
                case 32:
                    x -= 2*rate;
                    y += 2*rate;
                    break;
                case 33:
                    x -= 10*rate;
                    y += 8*rate;
                    break;
                case 34:
                    x += 5*rate;
                    y += 2*rate;
                    break;

                default:
                    break;
            }
            canvas.drawText(title, x, y, paint);
        }
    }

    public int getId(){
        return id;
    }
    public String getTitle(){
        return title;
    }

    /**
     * 判断点击位置在不在paint范围内
     *
     * @param x
     * @param y
     * @return
     */
    public boolean isTouch(float x, float y) {
        RectF rectF = new RectF();
        // Region.setPath needs a clip region, so the path's own bounds serve as the clip. Casting
        // to int truncates, so bounds of 10.7 to 50.9 become 10 to 50.
        path.computeBounds(rectF, true);
        Region region = new Region();
        region.setPath(path, new Region((int) rectF.left, (int) rectF.top,
                (int) rectF.right, (int) rectF.bottom));
        // The point is truncated to whole pixels before the test; a touch at (49.6, 20.2) checks
        // pixel (49, 20). A new Region is built on each call, so the result always reflects the
        // current path.
        return region.contains((int) x, (int) y);
    }

    public void setDrawColor(int color){
        this.drawColor = color;
    }
}
