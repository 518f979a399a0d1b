/*
 * Action menu on the share layout. A grid backed by ArticleHandleGridAdapter maps each tapped
 * position to a ShareChannel, including a store action, and passes it to the listener before
 * closing. Whether the store item is enabled is kept in itemsEnabled. The value reaches the
 * adapter when the adapter is created, or later through setItemsEnabled.
 */
package cn.com.talbetec.nbdmobile.dialog;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import cn.com.talbetec.nbdmobile.adapter.ArticleHandleGridAdapter;
import app.shared.base.core.holder.ViewHolder;
import c.h.a.a.p.ShareChannel;

import cn.com.talbetec.nbdmobile.R;

/**
 * 自定义即时操作菜单
 */
public class NbdQuickHandleDialog extends BaseNbdDialog {

    public GridView shareGrid;
    public TextView shareCancelView;
    public ArticleHandleGridAdapter adapter;
    public boolean itemsEnabled;

    public QuickHandlePlatformListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_pure_share_layout_v5;
    }

    @Override
    public void bindView(ViewHolder holder, BaseNbdDialog dialog) {
        shareCancelView = (TextView) holder.findViewById(R.id.article_more_dialog_canle_layout);
        shareGrid = (GridView) holder.findViewById(R.id.article_more_dialog_grid);
        TextView topBlank = (TextView) holder.findViewById(R.id.article_more_top_blank);
        // The adapter is created only once, with the itemsEnabled value current at that time, and
        // is kept across view recreation. Later changes reach it only through setItemsEnabled.
        if (adapter == null) {
            adapter = new ArticleHandleGridAdapter(getContext(), itemsEnabled);
        }
        shareGrid.setAdapter(adapter);
        shareGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int pos, long id) {
                // With no listener, a tap neither reports a channel nor closes the menu.
                if (listener == null) {
                    return;
                }
                // Positions must match the item order in ArticleHandleGridAdapter, which has seven
                // entries with STORE at 5. Any other position only dismisses.
                switch (pos) {
                    case 0: //微信
                        listener.onPlatformSelected(ShareChannel.WEIXIN);
                        break;
                    case 1: //朋友圈
                        listener.onPlatformSelected(ShareChannel.WEIXIN_CIRCLE);
                        break;
                    case 2: //微博
                        listener.onPlatformSelected(ShareChannel.SINA);
                        break;
                    case 3: //qq
                        listener.onPlatformSelected(ShareChannel.QQ);
                        break;
                    case 4: //qq空间
                        listener.onPlatformSelected(ShareChannel.QZONE);
                        break;
                    case 5: //收藏
                        listener.onPlatformSelected(ShareChannel.STORE);
                        break;
                    case 6: //复制链接
                        listener.onPlatformSelected(ShareChannel.COPY);
                        break;
                }
                // Every tap that gets this far closes the menu after the listener has run.
                dismiss();
            }
        });

        shareCancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    public void setListener(QuickHandlePlatformListener listener) {
        this.listener = listener;
    }

    public void setItemsEnabled(boolean itemsEnabled) {
        this.itemsEnabled = itemsEnabled;
        // If the adapter does not exist yet, the value is only stored and bindView uses it when
        // creating the adapter. Otherwise the adapter is updated and redrawn at once.
        if (adapter != null) {
            adapter.checkoutStoreState(itemsEnabled);
            adapter.notifyDataSetChanged();
        }
    }

    public interface QuickHandlePlatformListener {
        void onPlatformSelected(ShareChannel platform);
    }
}
