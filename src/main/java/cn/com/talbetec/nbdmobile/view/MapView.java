/*
 * Draws a list of ProviceItem shapes scaled to the view width and reports which one is tapped.
 * onMeasure derives scale and height from bounds. onDraw applies that scale, draws every shape,
 * then labels each with a number looked up by matching its title against provinceInfos.
 * onTouchEvent turns a down and up within touchSlop into handleTap, which maps the point back to
 * map coordinates and calls clickListener. items, bounds, paint and touchSlop are public fields
 * that nothing in this class assigns.
 */
package cn.com.talbetec.nbdmobile.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import cn.com.talbetec.nbdmobile.model.bean.ProviceInfo;
import cn.com.talbetec.nbdmobile.model.bean.ProviceItem;

import java.util.List;

/**
 * 1、测量view的宽高并确定缩放比例
 * 2、绘制地图
 */
public class MapView extends View {
    //要展示的各页签集合
    public List<ProviceItem> items;
    //缩放比例
    public float scale;
    //点击时的坐标。用于判断是否为有效点击
    public int downX, downY;
    //绘制的各页签的宽高
    public int itemHeight, itemWidth;
    //用于确定地图展示的位置
    public int offsetX, offsetY;
    //有效滑动距离
    public int touchSlop;
    //地图绘制范围。用于测量视图的宽高
    public RectF bounds;
    public Paint paint;
    public List<ProviceInfo> provinceInfos;

    public OnItemClickListener clickListener;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 处理各页签的点击，通过坐标判断点击的是哪个页签
     *
     * @param x 点击的x坐标
     * @param y 点击的y坐标
     */
    public final void handleTap(float x, float y) {
        if (null == items) return;
        ProviceItem clickItem = null;
        // Items are tested in list order and the first hit wins: at scale 0.5, a tap at (100, 40)
        // is tested at (200, 80).
        for (ProviceItem item : items) {
            //坐标需要根据视图的缩放比例进行换算
            if (item.isTouch(x / scale, y / scale)) {
                clickItem = item;
                break;
            }
        }
        //只有在成功点击到某个页签产生回调
        if (clickItem != null && clickListener != null) {
            clickListener.onItemClick(clickItem.getId(), clickItem.getTitle());
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // With items null the view draws nothing, and handleTap also returns early.
        if (items == null) return;
        //保存当前Canvas的状态
        canvas.save();
        //进行地图的缩放
        canvas.scale(scale, scale);
        //绘制各页签
        for (ProviceItem item : items) {
            item.drawItem(canvas, paint, -1);
        }
        //绘制各页签文字
        for (ProviceItem item : items) {
            // All shapes are drawn in the first loop, so none covers a label. Each item gets the
            // number of the first ProviceInfo whose name equals its title; with no match, or an
            // empty or null list, -1 is passed.
            if(provinceInfos != null && provinceInfos.size() > 0){
                boolean polygonFlag = false;
                for(int i = 0 ; i < provinceInfos.size(); i++){
                    if(item.getTitle().equals(provinceInfos.get(i).getName())){
                        item.drawItemText(canvas, paint, provinceInfos.get(i).getSchool_count(),offsetY,
                                offsetX, itemWidth, itemHeight);
                        polygonFlag = true;
                        break;
                    }
                }

                if(!polygonFlag){
                    item.drawItemText(canvas,paint,-1,offsetY,offsetX,itemWidth,itemHeight);
                }
            }else{
                item.drawItemText(canvas, paint, -1,offsetY,offsetX,itemWidth,itemHeight);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        //通过地图的宽高，计算长宽比
        if (bounds != null) {
            double mapWidth = bounds.width();
            double mapHeight = bounds.height();
            //缩放比例乘0.95，使地图略小于视图宽度
            scale = (float) (width / mapWidth) * 0.95f;
            // Height keeps the map's aspect ratio at full width, without the 0.95 factor: bounds
            // 800×600 at width 400 give scale 0.475 and height 300.
            height = (int) (mapHeight * width / mapWidth);
        }
        setMeasuredDimension(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (action) {
            case MotionEvent.ACTION_DOWN://记录点击的位置-down
                downX = (int) event.getX();
                downY = (int) event.getY();
                // Returning true on down is what makes this view receive the matching up or
                // cancel.
                return true;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP://手指抬起时，判断是否为有效点击，是，则响应点击事件
                // Cancel counts like up, and the tap is reported at the down position; the strict
                // test means touchSlop must be positive for any tap to pass.
                if (Math.abs(x - downX) < touchSlop && Math.abs(y - downY) < touchSlop) {
                    //判断为有效点击
                    handleTap(downX, downY);
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    public void setmClickListener(OnItemClickListener mClickListener) {
        this.clickListener = mClickListener;
    }

    /**
     * Only redraws, since scale and size depend on bounds alone.
     */
    public void setmProvices(List<ProviceInfo> proviceInfos) {
        this.provinceInfos = proviceInfos;
        invalidate();
    }

    /**
     * 省市区整体点击回调
     */
    public interface OnItemClickListener {
        void onItemClick(int id, String name);
    }
}
