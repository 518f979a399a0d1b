/*
 * Tells DiffUtil how two article lists differ. Rows match when their article ids are equal, and
 * matched rows count as unchanged when their update timestamps are equal. A null list counts as
 * empty when sizes are asked. Both lists are assigned through the public fields before diffing.
 */
package cn.com.talbetec.nbdmobile.adapter;

import android.support.v7.util.DiffUtil;

import cn.com.talbetec.nbdmobile.model.bean.ArticleInfo;

import java.util.List;

public class ArticleDiffCallBack extends DiffUtil.Callback {
    public List<ArticleInfo> oldList;
    public List<ArticleInfo> newList;

    @Override
    public int getOldListSize() {
        return oldList !=null?oldList.size():0;
    }

    @Override
    public int getNewListSize() {
        return newList!=null?newList.size():0;
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return oldList.get(oldItemPosition).getArticle_id() == newList.get(newItemPosition).getArticle_id();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return oldList.get(oldItemPosition).getUpdated_at().equals(newList.get(newItemPosition).getUpdated_at());
    }

}
