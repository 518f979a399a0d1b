/*
 * A RecyleviewAdapter that hands every constructor argument unchanged to its parent and reports
 * the same view type, 100, for every position.
 */
package cn.com.talbetec.nbdmobile.adapter;

import android.content.Context;

import cn.com.talbetec.nbdmobile.model.bean.ArticleInfo;

import java.util.List;

public class SubTradeAdapter extends RecyleviewAdapter {
    public SubTradeAdapter(Context context, int from, List<ArticleInfo> contentList, List<ArticleInfo> topList, boolean isShowTopImage, boolean isDarkMode) {
        super(context, from, contentList, topList, isShowTopImage, isDarkMode);
    }

    @Override
    public int getItemViewType(int position) {
        return 100;
    }
}
