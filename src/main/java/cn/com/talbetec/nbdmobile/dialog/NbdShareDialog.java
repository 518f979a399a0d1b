/*
 * Share dialog. A grid backed by ShareAdapter maps a tapped position to one of six share channels,
 * hands it to the listener and closes; the cancel view only closes. It uses the same layout as the
 * quick action menu but has no store entry, so copying the link sits at position 5 instead of 6.
 */
package cn.com.talbetec.nbdmobile.dialog;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import app.shared.base.core.adapter.ShareAdapter;
import app.shared.base.core.holder.ViewHolder;
import c.h.a.a.p.ShareChannel;

import cn.com.talbetec.nbdmobile.R;

/**
 * 自定义分享对话框
 */

public class NbdShareDialog extends BaseNbdDialog {

    public GridView shareGrid;
    public TextView shareCancelView;
    public ShareAdapter adapter;

    public SharePlatformListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_pure_share_layout_v5;
    }

    @Override
    public void bindView(ViewHolder holder, BaseNbdDialog dialog) {
        shareCancelView = (TextView) holder.findViewById(R.id.article_more_dialog_canle_layout);
        shareGrid = (GridView) holder.findViewById(R.id.article_more_dialog_grid);
        TextView topBlank = (TextView) holder.findViewById(R.id.article_more_top_blank);
        // The adapter is kept after it is first created, so a recreated view reuses it.
        if (adapter == null) {
            adapter = new ShareAdapter(getContext());
        }
        shareGrid.setAdapter(adapter);
        shareGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int pos, long id) {
                // Without a listener, a tap is ignored and the dialog stays open.
                if (listener == null) {
                    return;
                }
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
                    case 5: //复制链接
                        listener.onPlatformSelected(ShareChannel.COPY);
                        break;
                }
                // Positions beyond 5 report nothing but still close the dialog.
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

    public void setListener(SharePlatformListener listener) {
        this.listener = listener;
    }

    public interface SharePlatformListener {
        void onPlatformSelected(ShareChannel platform);
    }
}
