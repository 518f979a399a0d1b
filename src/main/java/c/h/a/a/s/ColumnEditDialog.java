package c.h.a.a.s;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.model.bean.AmColumnConfig;

import java.util.Collections;
import java.util.List;

/**
 * Orders the ask-me columns: a tap moves a column up one place; Done keeps the order (the list
 * given is edited in place) and tells the listener.
 */
public class ColumnEditDialog extends Dialog {

    public interface OnSaveListener {
        void onSave(boolean isSaved);
    }

    private final List<AmColumnConfig> columns;
    private OnSaveListener listener;
    private LinearLayout list;

    public ColumnEditDialog(Context context, int theme, List<AmColumnConfig> columns) {
        super(context, theme);
        this.columns = columns;
    }

    public void setOnSaveListener(OnSaveListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        Context context = getContext();
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, pad);
        root.addView(label(context, context.getString(R.string.column_edit_hint)));
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        root.addView(list);
        TextView done = label(context, context.getString(R.string.column_dialog_done));
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < columns.size(); i++) {
                    columns.get(i).setUser_order(i);
                }
                dismiss();
                if (listener != null) {
                    listener.onSave(true);
                }
            }
        });
        root.addView(done);
        ScrollView scroll = new ScrollView(context);
        scroll.addView(root);
        setContentView(scroll);
        fill();
        super.show();
        if (getWindow() != null) {
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private void fill() {
        list.removeAllViews();
        for (int i = 0; i < columns.size(); i++) {
            final int index = i;
            TextView item = label(getContext(), columns.get(i).getTitle());
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (index > 0) {
                        Collections.swap(columns, index, index - 1);
                        fill();
                    }
                }
            });
            list.addView(item);
        }
    }

    private static TextView label(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.DKGRAY);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        int pad = (int) (10 * context.getResources().getDisplayMetrics().density);
        view.setPadding(0, pad, 0, pad);
        return view;
    }
}
