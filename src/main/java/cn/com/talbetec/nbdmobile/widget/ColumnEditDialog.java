/*
 * Lets the user rearrange two column grids: the top grid holds the chosen columns and the bottom
 * grid holds the others. Tapping a bottom item moves it to the end of the top grid, and tapping a
 * top item's delete icon moves it to the end of the bottom grid. The top grid also takes drag
 * gestures through ItemTouchHelperCallback. isDeleteIconsShow is the edit-mode flag: a long press,
 * adding an item or the edit button turns it on, and a second press of the edit button reports to
 * onColumnEditOk and closes the dialog. Both lists come from the caller and are handed to the
 * adapters.
 */
package cn.com.talbetec.nbdmobile.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.adapter.UserSelectedRecyleAdapter;
import cn.com.talbetec.nbdmobile.adapter.UserUnselectedRecyleAdapter;

import cn.com.talbetec.nbdmobile.model.bean.MainNewsColumn;

import java.util.List;

public class ColumnEditDialog extends Dialog {

    private UserSelectedRecyleAdapter mSelectedAdapter;
    private List<MainNewsColumn> mUserTags,mMoreTags;
    private Context mContext;
    private boolean isDeleteIconsShow = false;
    private RecyclerView mUserRecyle,mMoreRecyle;
    private TextView mEditBtn;
    private RelativeLayout mCloseBtn;
    private UserUnselectedRecyleAdapter mUnSelectedAdapter;
    private onColumnEditOk mListener;
    private ItemTouchHelper mItemTouchHelper;


    public ColumnEditDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Only this constructor sets mContext and the two lists. onCreate needs them, and
     * showFullDialog casts mContext to Activity.
     */
    public ColumnEditDialog(@NonNull Context context, @StyleRes int themeResId,List<MainNewsColumn> selfTags,List<MainNewsColumn> addTags) {
        super(context, themeResId);
        this.mContext = context;
        mUserTags =  selfTags;
        mMoreTags = addTags;
    }
    public void setOnColumnEditListener(onColumnEditOk listener){
        mListener = listener;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_edit_column);
        // The two grids are looked up here because initView sets their layout managers and
        // adapters.
        mUserRecyle = (RecyclerView) findViewById(R.id.edit_column_user_recyle);
        mMoreRecyle = (RecyclerView) findViewById(R.id.edit_column_more_recyle);

        // initView must run first, because initEvent uses both adapters and both buttons that
        // initView creates.
        initView();
        initEvent();
    }

    private void initEvent() {
        //recyleview与item的touch事件
        ItemTouchHelperCallback callback = new ItemTouchHelperCallback( mSelectedAdapter);
        mItemTouchHelper = new ItemTouchHelper(callback);
        mItemTouchHelper.attachToRecyclerView(mUserRecyle);
        //上方item的点击事件
        mSelectedAdapter.setOnItemClickListener(new UserSelectedRecyleAdapter.SelectedItemListener() {
            @Override
            public void onItemClick(UserSelectedRecyleAdapter.ColumnHolder viewHolder, int pos) {
                // Outside edit mode, a tap only toasts the column title; in edit mode, taps do
                // nothing here. mUserTags is indexed by adapter position, so it must hold the
                // order the selected adapter shows.
                if (!isDeleteIconsShow){
                    Toast.makeText(mContext,mUserTags.get(pos).getTitle(),Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onItemLongClick(UserSelectedRecyleAdapter.ColumnHolder viewHolder, int pos) {
                if (!isDeleteIconsShow) {
                    showAllDeleteIcons();
                }
            }
        });
        //点击删除按钮
        mSelectedAdapter.setOnDeleteIconClickListener(new UserSelectedRecyleAdapter.OnDeleteIconClickListener() {
            @Override
            public void onDeleteIconClick(int pos) {
                // Reads the item before removeColumn shifts positions, then appends it at the end of
                // the bottom grid.
                mUnSelectedAdapter.addColumn(mUserTags.get(pos),mMoreTags.size());
                mSelectedAdapter.removeColumn(pos);
            }
        });

        //点击添加
        mUnSelectedAdapter.setOnItemClickListener(new UserUnselectedRecyleAdapter.ItemClickListener() {
            @Override
            public void onItemClick(UserUnselectedRecyleAdapter.MyViewHolder holder, int pos) {
                // Appends at index mUserTags.size(), so a top grid of 6 columns gets the new one
                // at position 6. Adding an item also turns on edit mode below.
                mSelectedAdapter.addColumn(mMoreTags.get(pos),mUserTags.size());
                mUnSelectedAdapter.removeColumn(pos);
                if (!isDeleteIconsShow){
                    showAllDeleteIcons();
                }
            }
        });

        //完成按钮
        mEditBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first press enters edit mode. A press while in edit mode reports true and
                // closes the dialog, so the listener never receives false from here.
                if (isDeleteIconsShow) {
                    if (mListener != null){
                        mListener.onColumnEditFinish(true);
                    }
                    dismiss();
                }else{
                    showAllDeleteIcons();
                    mEditBtn.setText("完成");
                }
            }
        });
        //关闭按钮
        mCloseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing this way skips mListener, so the caller gets no finish callback.
                dismiss();
            }
        });
    }


    private void initView(){

        mEditBtn = (TextView) findViewById(R.id.dialog_column_edit_btn);
        mCloseBtn = (RelativeLayout) findViewById(R.id.dialog_column_close_layout);
        // Both grids show four columns per row.
        mUserRecyle.setLayoutManager(new GridLayoutManager(mContext, 4));
        // The adapter starts with the same edit flag, which stays false until edit mode is
        // entered.
        mSelectedAdapter = new UserSelectedRecyleAdapter(mUserTags, mContext, isDeleteIconsShow);

        mUserRecyle.setAdapter(mSelectedAdapter);

        mMoreRecyle.setLayoutManager(new GridLayoutManager(mContext, 4));
        mUnSelectedAdapter = new UserUnselectedRecyleAdapter(mContext,mMoreTags);
        mMoreRecyle.setAdapter(mUnSelectedAdapter);

    }


    private void showAllDeleteIcons() {
        mEditBtn.setText("完成");
        isDeleteIconsShow = true;
        // notifyDataSetChanged rebinds every row, so the adapter's new editable flag shows delete
        // icons on all items, not only on the visible ones.
        mSelectedAdapter.setEditable(isDeleteIconsShow);
        mSelectedAdapter.notifyDataSetChanged();
    }

    private void hideAllDeleteIcons() {
        int count = mUserRecyle.getChildCount();
        TextView delete = null;
        for (int i = 0; i < count; i++) {
            View childView = mUserRecyle.getChildAt(i);
            delete = (TextView) childView.findViewById(R.id.user_column_item_delete);
            delete.setVisibility(View.INVISIBLE);
        }
        isDeleteIconsShow = false;
        mSelectedAdapter.setEditable(isDeleteIconsShow);

    }


    public void showFullDialog() {
        // show() comes first so that onCreate has run. The window then takes the full display
        // height, with no status-bar subtraction, and the animDialog style.
        this.show();
        /**设置dialog的宽高为屏幕的宽高**/
        WindowManager windowManager = ((Activity)mContext).getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.width = display.getWidth();//设置宽度
        lp.height = display.getHeight();
        this.getWindow().setAttributes(lp);
        getWindow().setWindowAnimations(R.style.animDialog); //添加动画
    }

    /**
     * Caller hook for finishing the edit; the edit button's handler decides when it fires.
     */
    public interface onColumnEditOk{
        void onColumnEditFinish(boolean isEdit);
    }
}
