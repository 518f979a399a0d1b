package c.h.a.a.s;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.model.bean.ArticleInfo;

/**
 * The "more" menu of a flash news item: share it (action 0) or view its picture (action 1).
 */
public class ArticleMenu extends Dialog {

    public interface ActionListener {
        void onAction(int type, ArticleInfo article);
    }

    private ArticleInfo article;
    private ActionListener listener;

    public ArticleMenu(Context context, int theme, ArticleInfo article) {
        super(context, theme);
        this.article = article;
    }

    public void setActionListener(ActionListener listener) {
        this.listener = listener;
    }

    public void updateArticle(ArticleInfo article) {
        this.article = article;
    }

    public void showDialog() {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.addView(item(R.string.article_menu_share, 0));
        if (article != null && article.getImage() != null && !article.getImage().isEmpty()) {
            root.addView(item(R.string.article_menu_view_image, 1));
        }
        root.addView(item(R.string.exit_confirm_dialog_button_cancel, -1));
        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        show();
    }

    private TextView item(int text, final int action) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.DKGRAY);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (48 * getContext().getResources().getDisplayMetrics().density)));
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (action >= 0 && listener != null) {
                    listener.onAction(action, article);
                }
            }
        });
        return view;
    }
}
