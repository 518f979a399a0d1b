/*
 * Shows a list of articles as text rows with a voice icon, all sharing one layout.
 * onBindViewHolder sets the title, greys it for read articles, and runs the voice icon's frame
 * animation only for the article whose id equals playingId. setPlayingId and setArticles do not
 * rebind, so rows change only when the RecyclerView binds them again. Taps on a row and on its
 * read section reach ItemClickListener as actions 0 and 1, with the bound position.
 */
package cn.com.talbetec.nbdmobile.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.model.bean.ArticleInfo;

import java.util.List;

public class DailyTopNewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<ArticleInfo> articles;
    public ItemClickListener itemClickListener;

    /**
     * -1 means no article is playing. It is compared against getArticle_id() during binding.
     */
    public long playingId = -1;

    public interface ItemClickListener{
        /**
         * action is 0 for a tap on the row and 1 for a tap on its read section.
         */
        void onItemAction(int position, int action);
    }
    public LayoutInflater inflater = null;
    /**
     * The inflater is created once from the context and reused for every row.
     */
    public DailyTopNewsAdapter(Context mContext,List<ArticleInfo> list,boolean isImageChange,boolean isHideVoice){

        this.context = mContext;
        this.articles = list;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Replaces the list by reference without notifying the RecyclerView.
     */
    public void setArticles(List<ArticleInfo> articles) {
        this.articles = articles;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setPlayingId(long playingId) {
        this.playingId = playingId;
    }

    @Override
    public int getItemCount() {
        return articles == null ? 0 : articles.size();
    }

    /**
     * viewType is not consulted; every row uses the text layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.news_item_text_news_constraint,parent,false);
        return new VHTextNoPic(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Positions beyond the list and null entries return early, leaving whatever a previous
        // bind put in the holder.
        if(articles != null && articles.size() > position){
            final ArticleInfo articleInfo = articles.get(position);
            if(articleInfo == null)return;
            VHTextNoPic vhTextNoPic = (VHTextNoPic)holder;
            articleInfo.getList_show_control();
            vhTextNoPic.mBottomGap.setVisibility(View.GONE);

            vhTextNoPic.mBottomLine.setVisibility(View.VISIBLE);
            vhTextNoPic.mTagImg.setVisibility(View.GONE);
            vhTextNoPic.title.setText(articleInfo.getTitle());
            if(articleInfo.isAudio_play()){
                vhTextNoPic.voiceBtn.setVisibility(View.VISIBLE);
            }else{
                vhTextNoPic.voiceBtn.setVisibility(View.INVISIBLE);
            }

            if(articleInfo.getIsRead() == 1){
                vhTextNoPic.title.setTextColor(context.getResources().getColor(R.color.nbd_custom_grey));
            }else{
                vhTextNoPic.title.setTextColor(context.getResources().getColor(R.color.nbd_custom_text));
            }

            // The cast requires the icon's drawable to be an AnimationDrawable or null; a null
            // drawable passes the cast and is checked below.
            AnimationDrawable animationDrawable = (AnimationDrawable)vhTextNoPic.voiceBtn.getDrawable();

            // This block sets visibility again, so for non-audio rows GONE overrides the INVISIBLE
            // set above.
            if(articleInfo.isAudio_play()){
                vhTextNoPic.voiceBtn.setVisibility(View.VISIBLE);
                // Every bind either starts or stops the animation, so a recycled holder never
                // keeps animating for a different article.
                if(articleInfo.getArticle_id() == playingId){
                    if(animationDrawable != null){
                        animationDrawable.start();
                    }
                }else{
                    if(animationDrawable != null){
                        animationDrawable.stop();
                    }
                }
            }else{
                vhTextNoPic.voiceBtn.setVisibility(View.GONE);
                if(animationDrawable != null){
                    animationDrawable.stop();
                }
            }

            // The listener captures the position at bind time and reports that value until the row
            // is bound again.
            vhTextNoPic.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(null != itemClickListener){
                        itemClickListener.onItemAction(position, 0);
                    }
                }
            });

            // Taps on the read section report action 1, separate from the row tap's action 0.
            vhTextNoPic.voiceLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(null != itemClickListener){
                        itemClickListener.onItemAction(position, 1);
                    }
                }
            });
        }
    }



    public class VHTextNoPic extends RecyclerView.ViewHolder {

        @BindView(R.id.text_article_content)
        public TextView title;
        @BindView(R.id.text_article_read_layout)
        public ImageView voiceBtn;
        @BindView(R.id.text_article_tag_img)
        public TextView mTagImg;
        @BindView(R.id.text_article_bottom_line)
        public TextView mBottomLine;
        @BindView(R.id.text_article_bottom_gap)
        public TextView mBottomGap;
        @BindView(R.id.artilce_read_section)
        public TextView voiceLayout;

        public VHTextNoPic(View itemView) {
            super(itemView);

            ButterKnife.bind(this,itemView);

        }
    }
}
