/*
 * Turns a view-type code of an answerer's page into a new RecyclerView.ViewHolder. It inflates the
 * matching layout against the parent without attaching it, as onCreateViewHolder requires. The
 * adapter's getItemViewType must use the same code numbers.
 */
package common.lib.app.base.holder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.holder.askme.EmptyViewHolder;
import cn.com.talbetec.nbdmobile.holder.askme.QaPersonHeadHolder;
import cn.com.talbetec.nbdmobile.holder.askme.QaPersonReplyChatHolder;
import cn.com.talbetec.nbdmobile.holder.askme.QaPersonReplyQusHolder;

/** The rows of an answerer's page by code: 0 load more, 1 question only, 2 answer, 3 the answerer. */
public final class HolderFactory {

    private HolderFactory() {
    }

    public static RecyclerView.ViewHolder create(int code, ViewGroup parent, LayoutInflater inflater) {
        // Only 1, 2 and 3 have their own rows. Code 0 and every other value give the load-more
        // footer, so an unexpected code still yields a valid holder.
        switch (code) {
            case 1:
                return new QaPersonReplyQusHolder(inflater.inflate(R.layout.item_askme_normal_question_v2, parent, false));
            case 2:
                return new QaPersonReplyChatHolder(inflater.inflate(R.layout.item_askme_normal_chat_v2, parent, false));
            case 3:
                return new QaPersonHeadHolder(inflater.inflate(R.layout.item_askme_hot_person, parent, false));
            default:
                return new EmptyViewHolder(inflater.inflate(R.layout.layout_fotter_loadmore, parent, false));
        }
    }
}
