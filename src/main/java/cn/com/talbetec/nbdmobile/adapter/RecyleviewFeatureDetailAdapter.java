/*
 * Adapts a feature detail into a list with a header at position 0 and the feature's articles at
 * every later position, flattened from all its labels in order. The header holds a cover image, a
 * title, collapsible lead text and an optional section tag bar. bindFeatureDetail builds three
 * structures: the flat articles list, each non-empty section's name, and each section's starting
 * adapter position. The overridden hooks getItemViewType, getArticle and bindExtra offset article
 * positions by one to skip the header. Tapping a tag reports the start position of its section to
 * the registered listener.
 */
package cn.com.talbetec.nbdmobile.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import c.h.a.a.p.ImageOptions;
import com.mobile.app.base.widget.FlashTagViews;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.holder.news.NormalHolder;
import cn.com.talbetec.nbdmobile.model.bean.ArticleInfo;
import cn.com.talbetec.nbdmobile.model.bean.FeatureDetail;
import cn.com.talbetec.nbdmobile.model.bean.FeatureLable;
import cn.com.talbetec.common.weight.views.FlowLayout;

import java.util.ArrayList;
import java.util.List;

public class RecyleviewFeatureDetailAdapter extends BaseNewsRecyleviewAdapter {

    public List<FeatureLable> featureLabels;
    /**
     * Parallel to sectionStarts: entry i names the section whose first article sits at adapter
     * position sectionStarts[i].
     */
    public List<String> sectionNames;
    public List<Integer> sectionStarts;
    public List<ArticleInfo> articles;
    public boolean showTags;

    public String avatar;
    public String title;
    public String lead;
    public String leadText;
    public String shortLeadText;

    public FeatureItemClickListener itemClickListener;

    /**
     * leaderOverflow is recomputed from the lead length on every header bind. leaderExpanded is
     * the user's toggle and lives on the adapter, so it survives rebinds.
     */
    public boolean leaderOverflow;
    public boolean leaderExpanded;


    public class VHTopFeature extends RecyclerView.ViewHolder{

        @BindView(R.id.feature_item_tips_img)
        public ImageView headImg;

        @BindView(R.id.feature_item_top_title)
        public TextView cover_title;

        @BindView(R.id.feature_item_tips_content_title)
        public TextView leaderTips;

        @BindView(R.id.feature_item_tips_content)
        public TextView leaderText;

        @BindView(R.id.feature_open_cover)
        public TextView openCover;

        @BindView(R.id.feature_open_text_icon)
        public ImageView openIcon;

        @BindView(R.id.feature_tags_layout)
        public FlowLayout tagsLayout;


        public VHTopFeature(View itemView) {

            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    public interface FeatureItemClickListener {
        /**
         * position is the adapter position of the section's first article; tagId is the tag's
         * index in sectionNames.
         */
        void onItemClick2(int position, int tagId);
    }


    /**
     * A null detail leaves the lists null, so getItemCount reports only the header row.
     */
    public RecyleviewFeatureDetailAdapter(Context context,FeatureDetail detail,boolean isBigFontSite,boolean isNoimg) {
        super(context,isBigFontSite,isNoimg);
        if(detail!=null)
            bindFeatureDetail(detail);
    }

    /**
     * Appends to the lists rather than clearing them, so a second call adds its sections after the
     * first. index starts at 1 because position 0 is the header. For example, labels with 3, 0 and
     * 2 articles give sectionStarts [1, 4], two names and five articles, so the list has six rows.
     * A label that is null, has no articles list, or has an empty one is skipped.
     */
    public final void bindFeatureDetail(FeatureDetail detail){
        avatar=detail.getAvatar();
        lead=detail.getLead();
        // Any non-zero value turns the tag bar on.
        showTags=0!=detail.getShow_tag_navigate();
        featureLabels=detail.getApp_feature_labels();
        title=detail.getTitle();
        int index=1;
        if(sectionStarts==null)
            sectionStarts=new ArrayList<>();
        if(sectionNames==null)
            sectionNames=new ArrayList<>();
        if(articles==null)
            articles=new ArrayList<>();

        if(featureLabels!=null&&featureLabels.size()>0){
            for (int i=0;i<featureLabels.size();i++){
                if(featureLabels.get(i)!=null&&featureLabels.get(i).getArticles()!=null){

                    int size=featureLabels.get(i).getArticles().size();
                    if(size>0){
                        sectionStarts.add(index);
                        sectionNames.add(featureLabels.get(i).getName());
                        index+=size;
                        articles.addAll(featureLabels.get(i).getArticles());
                        // Runs after addAll but edits the same article objects, so the flattened
                        // list sees the updated image fields.
                        trimImageUrls(featureLabels.get(i).getArticles());
                    }

                }
            }

        }

    }

    public List<ArticleInfo> getArticles() {
        return articles;
    }

    /**
     * Copies the images list into the three fixed image slots, turning null entries into empty
     * strings. One to three images fill that many slots from the front, while zero or more than
     * three clear all three. Articles with no show control or a null images list are left as they
     * are. getItemViewType later reads ImageOne from these slots.
     */
    public final void trimImageUrls(List<ArticleInfo> articleInfos) {
        if(articleInfos!=null){
            for (int i = 0; i < articleInfos.size(); i++) {
                if(articleInfos.get(i)!=null&&articleInfos.get(i).getList_show_control()!=null){
                    List<String> images=articleInfos.get(i).getList_show_control().getImages();

                    if(images!=null){
                        switch (images.size()){
                            case 0:
                                articleInfos.get(i).getList_show_control().setImageOne("");
                                articleInfos.get(i).getList_show_control().setImageTwo("");
                                articleInfos.get(i).getList_show_control().setImageThree("");
                                break;
                            case 1:
                                articleInfos.get(i).getList_show_control().setImageOne(images.get(0)!=null?images.get(0):"");
                                articleInfos.get(i).getList_show_control().setImageTwo("");
                                articleInfos.get(i).getList_show_control().setImageThree("");
                                break;
                            case 2:
                                articleInfos.get(i).getList_show_control().setImageOne(images.get(0)!=null?images.get(0):"");
                                articleInfos.get(i).getList_show_control().setImageTwo(images.get(1)!=null?images.get(1):"");
                                articleInfos.get(i).getList_show_control().setImageThree("");
                                break;
                            case 3:
                                articleInfos.get(i).getList_show_control().setImageOne(images.get(0)!=null?images.get(0):"");
                                articleInfos.get(i).getList_show_control().setImageTwo(images.get(1)!=null?images.get(1):"");
                                articleInfos.get(i).getList_show_control().setImageThree(images.get(2)!=null?images.get(2):"");
                                break;
                            default:
                                articleInfos.get(i).getList_show_control().setImageOne("");
                                articleInfos.get(i).getList_show_control().setImageTwo("");
                                articleInfos.get(i).getList_show_control().setImageThree("");
                                break;
                        }

                    }
                }
            }
        }
    }


    public void setItemClickListener(FeatureItemClickListener clickListener) {

        this.itemClickListener = clickListener;
    }

    /**
     * Rebuilds the tag bar from sectionNames on each call and removes the old views first, so a
     * rebind does not duplicate tags. Tag i maps to sectionStarts[i] because both lists are filled
     * together.
     */
    public final void bindTags(VHTopFeature holder){
        if (holder.tagsLayout != null) {
            holder.tagsLayout.removeAllViews();

            for (int i = 0; i < sectionNames.size(); i++) {
                TextView tag = FlashTagViews.createTagView(context, 1, sectionNames.get(i), null);

                holder.tagsLayout.addView(tag);
            }

            holder.tagsLayout.setItemClickListener(new FlowLayout.OnTagClickListener() {

                @Override
                public void onItemClick(int position) {
                    if (itemClickListener != null) {
                        // With starts [1, 4], tapping the second tag reports 4 and 1.
                        itemClickListener.onItemClick2(sectionStarts.get(position), position);
                    }
                }
            });
        }
    }


    /**
     * In no-image mode an empty URL is loaded instead of the avatar, so no cover is fetched.
     */
    public final void bindHeader(final VHTopFeature holder, String avatar, String lead, List<String> sections, int headPosition) {
        if (this.noImageMode) {
            Glide.with(context)
                    .load("")
                    .apply(ImageOptions.coverOptions())
                    .into(holder.headImg);
        } else {
            Glide.with(context)
                    .load(avatar)
                    .apply(ImageOptions.coverOptions())
                    .into(holder.headImg);
        }

        // The lead gets three wide spaces in front before it is measured, so the 138-character cut
        // counts them. A 140-character lead becomes 143 characters, overflows, and while collapsed
        // shows its first 138 characters plus an ellipsis. A null lead leaves leadText as it was.
        if(lead!=null){
            leadText="　　　"+lead;
        }
        if(leadText!=null&&leadText.length()>138){
            leaderOverflow=true;
        }else {
            leaderOverflow=false;
        }

        // Once the header is expanded, a rebind shows the full text and hides the expander,
        // matching the toggle.
        if(leadText!=null&&leadText.length()>138&&!leaderExpanded&&leaderOverflow){
            shortLeadText=leadText.substring(0,138)+"...";
            holder.openCover.setVisibility(View.VISIBLE);
            holder.openIcon.setVisibility(View.VISIBLE);
        }else{
            shortLeadText=leadText;
            holder.openCover.setVisibility(View.GONE);
            holder.openIcon.setVisibility(View.GONE);
        }

        holder.cover_title.setText(title);
        holder.leaderText.setText(shortLeadText);
        // Each tap flips leaderExpanded and rebuilds the text from leadText. When the text does
        // not overflow, both states show the full text and the expander stays hidden.
        holder.leaderText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                leaderExpanded=!leaderExpanded;
                String text;
                if(!leaderExpanded&&leaderOverflow){
                    holder.openCover.setVisibility(View.VISIBLE);
                    holder.openIcon.setVisibility(View.VISIBLE);
                    text=leadText.substring(0,138)+"...";
                }else{
                    text=leadText;
                    holder.openCover.setVisibility(View.GONE);
                    holder.openIcon.setVisibility(View.GONE);
                }
                holder.leaderText.setText(text);

            }
        });

        if (this.showTags) {
            holder.tagsLayout.setVisibility(View.VISIBLE);
            bindTags(holder);
        }else{
            holder.tagsLayout.setVisibility(View.GONE);

        }
    }


    @Override
    public String getTopTagText(int position) {
        // Returns a name only at a section's first article position; with starts [1, 4], position
        // 4 gives the second name. Every other position gets null.
        for (int i=0;i<sectionStarts.size();i++){
            if(position==sectionStarts.get(i)){
                return sectionNames.get(i);
            }
        }
        return null;
    }

    @Override
    public int getListType() {
        return 1;
    }

    @Override
    public int getItemCount() {
        // One extra row for the header; with no articles list only the header is counted.
        return articles==null?1:articles.size()+1;
    }

    @Override
    public int getItemViewType(int position) {
        // position 0 is the feature header
        if(position==0){
            return 888001;
        }else {
            // A null article or show control falls back to type 1. ImageOne is empty when
            // trimImageUrls found zero or more than three images.
            if(articles.get(position-1)!=null&&articles.get(position-1).getList_show_control()!=null){
                // display forms 1 and 16 without a first image fall back to type 100
                if((articles.get(position-1).getList_show_control().getDisplay_form()==1||articles.get(position-1).getList_show_control().getDisplay_form()==16)&&(articles.get(position-1).getList_show_control().getImageOne()==null||articles.get(position-1).getList_show_control().getImageOne().equals("") )){
                    return 100;
                }else {
                    return articles.get(position-1).getList_show_control().getDisplay_form();
                }
            }else {
                return 1;
            }
        }

    }

    @Override
    public RecyclerView.ViewHolder createDefaultViewHolder(ViewGroup parent, int viewType) {
        // Only the header type gets its own layout; in this method every article type, including
        // 100, uses the normal news holder.
        if(viewType==888001){
            View featureItem = this.inflater.inflate(R.layout.feature_detail_head_layout_constraint, parent, false);

            return new VHTopFeature(featureItem);
        }else{
            View view = this.inflater.inflate(R.layout.news_item_normal_news_constraint, parent, false);
            return new NormalHolder(view);
        }

    }

    @Override
    public ArticleInfo getArticle(int position) {
        // Position 0 and an empty list give null; position n maps to articles[n - 1].
        return articles!=null&&articles.size()>0&&position>0?articles.get(position-1):null;
    }

    @Override
    public ArticleInfo getSubscribeArticle(int position) {
        return null;
    }

    @Override
    public void bindExtra(RecyclerView.ViewHolder recyclerViewHolder, ArticleInfo subScribeDisplayInfo, int position) {
        // Only the header holder gets extra binding here; article holders pass through untouched.
        if(recyclerViewHolder!=null&&recyclerViewHolder instanceof VHTopFeature){
            bindHeader((VHTopFeature)recyclerViewHolder,avatar,lead,sectionNames,position);
        }
    }

    @Override
    public int getPageId() {
        return 4132;
    }


}
