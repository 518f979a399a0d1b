/*
 * Drives a talk list in a RecyclerView: without the header, every row is a topic or guest card;
 * with it, row 0 is a looping cover carousel of the head topics, row 1 is a four-button function
 * bar, and topic cards start at row 2. onBindViewHolder turns the adapter position into a topic
 * index and sends each holder to its bind method. bindHeadPages rebuilds the carousel pages and
 * page count that the shared pagerAdapter and refreshHeadPoints then read. Taps go to the optional
 * listener. setDataChange, showNotifyIcon and changeTheme only change fields, so the caller must
 * notify the adapter before rows show the change.
 */
package cn.com.talbetec.nbdmobile.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import cn.com.talbetec.nbdmobile.utility.ThemeUtil;
import c.h.a.a.p.ImageOptions;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.model.bean.GuestAndTopic;
import cn.com.talbetec.nbdmobile.view.CycleViewPager;

import java.util.ArrayList;
import java.util.List;

public class RecyleTalkAdapter extends RecyclerView.Adapter <RecyclerView.ViewHolder>{

    /**
     * Callbacks for taps. Every onTopicClick call here passes 0 as topicType. onFuncClick receives
     * 0, 1, 2 or 3 for the guest, follow, message and dynamic entries of the function bar.
     */
    public interface TopicClickListener{
        void onTopicClick(int topicType,GuestAndTopic weituoTopic);
        void onFuncClick(int funcType);
    }


    public Context context;
    public LayoutInflater inflater;
    /**
     * Card data. Card row p reads topics.get(p - 2) with the header, or topics.get(p) without it.
     * A null list shows no cards.
     */
    public List <GuestAndTopic> topics;
    /**
     * Carousel topics. The carousel tap handler reads this field, and onBindViewHolder passes it
     * to bindHeadPages, so both see the list last given to the constructor or setDataChange.
     */
    public List <GuestAndTopic> headTopics;
    /**
     * Despite its name, this flag only decides whether the message dot in the function bar is
     * visible.
     */
    public boolean showFuncGroup;

    /**
     * Carousel pages from the last bindHeadPages: pageCount + 2 views, or empty when there were no
     * head topics. It stays null until the first bind, so pagerAdapter reports zero pages until
     * then.
     */
    public List <View> pageViews;
    public PagerAdapter pagerAdapter;
    /**
     * Holds the title of each carousel page at the same index as its view in pageViews, including
     * the two wrap-around copies.
     */
    public List <String> pageTitles;
    /**
     * Number of real head topics from the last bind that had any. An empty or null list leaves the
     * old value in place, but pageViews is still emptied.
     */
    public int pageCount;
    /**
     * May be null. Each click handler checks it when the tap happens, so a listener assigned after
     * binding still receives taps.
     */
    public TopicClickListener listener;
    /**
     * When true, the carousel and function bar are dropped, and every position is a topic card.
     */
    public boolean noHeader;
    public boolean nightMode;
    public boolean hideCovers;

    /**
     * isGuest is the guest list screen, which has no header rows. isNewMessage shows the message
     * dot in the function group.
     */
    public RecyleTalkAdapter(Context context, List <GuestAndTopic> topics, List <GuestAndTopic> headTopics,
                             boolean isDay, boolean isTextMode, boolean isGuest, boolean isNewMessage) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.topics = topics;
        this.headTopics = headTopics;
        // Stored inverted. Theme calls below pass !nightMode, which is the original isDay value.
        this.nightMode = !isDay;
        // In text mode no cover URL is requested, either for cards or for carousel pages.
        this.hideCovers = isTextMode;
        this.noHeader = isGuest;
        this.showFuncGroup = isNewMessage;
        // Created once here, because bindHeadPages clears this list and refills it instead of
        // replacing it.
        this.pageTitles = new ArrayList <>();
        // Serves the pages bindHeadPages builds last. A page tap hands its topic to the listener,
        // with the wrap-around pages mapped back to the topics they repeat.
        pagerAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
                // Before the first bindHeadPages, pageViews is null, and the pager shows no pages.
                return pageViews == null ? 0 : pageViews.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                // Returns a view that bindHeadPages already inflated; nothing is inflated here.
                // The list must still hold the position asked for.
                View view = pageViews.get(position);
                container.addView(view);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Maps a page back to its topic. The first page copies the last topic, the
                        // last page copies the first, and the rest shift down by one. With 3
                        // topics there are 5 pages: 0→2, 1→0, 2→1, 3→2, 4→0.
                        int index = position == 0 ? pageCount - 1 : position == pageCount + 1 ? 0 : position - 1;
                        // The index bound also holds if headTopics was replaced with a shorter
                        // list after the pages were built.
                        if (listener != null && RecyleTalkAdapter.this.headTopics != null && index < RecyleTalkAdapter.this.headTopics.size()) {
                            listener.onTopicClick(0, RecyleTalkAdapter.this.headTopics.get(index));
                        }
                    }
                });
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Pages are reused list items, so removal only detaches the view. instantiateItem
                // can add it again later.
                container.removeView((View) object);
            }
        };
    }

    /**
     * Only swaps the references. The caller notifies afterwards.
     */
    public void setDataChange(List <GuestAndTopic> topics, List <GuestAndTopic> headTopics) {
        // Nothing is copied. Later edits to the caller's lists show up here, and the carousel is
        // only rebuilt when row 0 is bound again.
        this.topics = topics;
        this.headTopics = headTopics;
    }

    public void showNotifyIcon(boolean isNewMessage) {
        // Takes effect the next time the function bar row is bound.
        this.showFuncGroup = isNewMessage;
    }

    public void changeTheme(boolean isDay) {
        // Only rows bound after this call use the new theme, so the caller has to refresh the
        // list.
        this.nightMode = !isDay;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // getItemViewType only returns 0, 1 or 2. Any other type would fall through the switch and
        // return a null holder.
        RecyclerView.ViewHolder holder = null;
        View v = null;
        switch (viewType){
            case 0:
                v = inflater.inflate(R.layout.talk_item_head_layout,viewGroup,false);
                holder = new TopScrollVh(v);
                break;
            case 1:
                v = inflater.inflate(R.layout.talk_enter_group_layout,viewGroup,false);
                holder = new TalkFuncGroupVh(v);
                break;
            case 2:
                v = inflater.inflate(R.layout.talk_item_main_show,viewGroup,false);
                holder = new TalkContentVh(v);
                break;
        }
        return holder;
    }

    @Override
    public int getItemCount() {
        // Without the header, the count is just the topic count, and a null list gives an empty
        // list.
        if (noHeader){
            return topics==null?0:topics.size();
        }else {
            // With the header, the two fixed rows are always counted. Five topics give 7 rows, and
            // a null list still gives the carousel and function bar.
            return topics==null?2:2+topics.size();
        }

    }

    @Override
    public int getItemViewType(int position) {
        // In guest mode every position is a card, so getItemCount and onBindViewHolder must agree
        // that there is no offset.
        if (noHeader){
            return 2;
        }else {
            // Row 0 is the carousel, row 1 the function bar, and every row from 2 on is a card.
            switch (position){
                case 0:
                    return 0;
                case 1:
                    return 1;
                default:
                    return 2;
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        GuestAndTopic weituoTopic =null;

        // Without the header, the topic index is the position itself. The size test is against
        // position - 2, as written.
        if (noHeader){
            if (topics!=null&&topics.size()>position-2){
                weituoTopic = topics.get(position);
            }else {
                position = 0;
            }
        }else {
            // With the header, rows 0 and 1 carry no topic. Row 4 becomes index 2, and the
            // rewritten position is what the card's click handler uses.
            if (position>1&&topics!=null&&topics.size()>position-2){
                position = position - 2;
                weituoTopic = topics.get(position);
            }else {
                // Rows without a topic leave weituoTopic null and use index 0. bindTopicContent
                // returns at once for a null topic.
                position = 0;
            }
        }
        // The holder's class, not the position, picks the bind method. The carousel is rebuilt
        // from headTopics on every bind of row 0.
        if (holder!=null){
            if (holder instanceof TopScrollVh){
                bindHeadPages(headTopics, (TopScrollVh) holder);
            }else if (holder instanceof TalkFuncGroupVh){
                bindFuncGroup((TalkFuncGroupVh) holder);
            }else if (holder instanceof TalkContentVh){
                bindTopicContent(weituoTopic, (TalkContentVh) holder, position);
            }
        }
    }

    public final void bindFuncGroup(TalkFuncGroupVh holder) {
        // The dot is set in both directions, because a recycled holder may keep the visibility
        // from its last bind.
        if (showFuncGroup){
            holder.messagePoint.setVisibility(View.VISIBLE);
        }else {
            holder.messagePoint.setVisibility(View.GONE);//管理消息小圆点提示
        }
        // The context is cast to Activity for every theme call, so this adapter must be built with
        // an Activity context. It passes the day flag as !nightMode.
        ThemeUtil.setMainBackgroundColorRes((Activity) context, !nightMode, holder.groupLayout);
        ThemeUtil.setTextColorRes((Activity) context, !nightMode,holder.guestTitle,holder.followTitle,holder.messageTitle,holder.dynamicTitle);
        ThemeUtil.setGapBackgroundColorRes((Activity) context, !nightMode,holder.groupGap);
        //设置监听
        holder.guestLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null){
                    listener.onFuncClick(0);
                }
            }
        });
        holder.followLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null){
                    listener.onFuncClick(1);
                }
            }
        });
        holder.messageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null){
                    listener.onFuncClick(2);
                }
            }
        });
        holder.dynamicLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null){
                    listener.onFuncClick(3);
                }
            }
        });
    }

    public final void bindTopicContent(final GuestAndTopic bindTopic, TalkContentVh holder, final int position) {
        // Rows with no topic keep whatever the recycled holder showed last.
        if (bindTopic==null){
            return;
        }
        // Category 0 shows the topic icon and topic layout, and 1 shows the guest ones. Any other
        // value leaves these four views as the recycled holder had them.
        switch (bindTopic.getCategory()){
            case 0:
                holder.topicTypeIcon.setVisibility(View.VISIBLE);
                holder.guestTypeIcon.setVisibility(View.GONE);
                holder.topicLayout.setVisibility(View.VISIBLE);
                holder.guestLayout.setVisibility(View.GONE);
                break;
            case 1:
                holder.topicTypeIcon.setVisibility(View.GONE);
                holder.guestTypeIcon.setVisibility(View.VISIBLE);
                holder.topicLayout.setVisibility(View.GONE);
                holder.guestLayout.setVisibility(View.VISIBLE);
                break;
        }

        // Both views are made visible again first, because a recycled row may have hidden them for
        // a topic with another status.
        holder.statusText.setVisibility(View.VISIBLE);
        holder.statusAngle.setVisibility(View.VISIBLE);
        // Status 1 uses the orange colour and angle, and status 2 the red colour with the feature
        // angle. Any other status hides the badge.
        if (bindTopic.getStatus()==1){
            holder.statusText.setBackgroundResource(R.color.custom_orange);
            holder.statusAngle.setBackgroundResource(R.drawable.topic_status_angle_orange);
        }else if (bindTopic.getStatus()==2){
            holder.statusText.setBackgroundResource(R.color.nbd_custom_red);
            holder.statusAngle.setBackgroundResource(R.drawable.svg_feature_angle);
        }else {
            holder.statusText.setVisibility(View.GONE);
            holder.statusAngle.setVisibility(View.GONE);
        }
        if (hideCovers){
            Glide.with(context).load("").apply(ImageOptions.coverOptions()).into(holder.coverImage);//封面
            holder.statusText.setText(bindTopic.getStatus_text());
        }else {
            Glide.with(context).load(bindTopic.getCover_image()).apply(ImageOptions.coverOptions()).into(holder.coverImage);//封面
            holder.statusText.setText(bindTopic.getStatus_text());
        }

        holder.contentText.setText(bindTopic.getTitle());//内容
        // The test is on the follow count, but the label shows the discuss count plus the
        // guest_join_tail string. A count of zero or below shows the fixed guest_just_join text
        // instead.
        if (bindTopic.getFollow_counts()>0){
            holder.followCountText.setText(bindTopic.getDiscuss_counts()+context.getResources().getString(R.string.guest_join_tail));//参与度
        }else {
            holder.followCountText.setText(R.string.guest_just_join);//参与度
        }
        // Zero or negative counts clear the text, so a recycled row does not keep another topic's
        // number.
        if (bindTopic.getSupport_counts()>0){
            holder.supportText.setText(""+bindTopic.getSupport_counts());//点赞数
        }else {
            holder.supportText.setText("");
        }

        holder.statusText.setText(bindTopic.getStatus_text());
        holder.guestName.setText(bindTopic.getGuest_name());//嘉宾名
        Glide.with(context).load(bindTopic.getAvatar()).apply(ImageOptions.avatarOptions()).into(holder.guestIcon);//嘉宾头像

        // The topic is looked up in the current topics list when the tap happens, at the index
        // bound here. After setDataChange, a row that has not been rebound reads from the new
        // list.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null){
                    listener.onTopicClick(0,topics.get(position));
                }
            }
        });

        // The ripple, bottom gap and text colours are all set from the day flag, after the
        // content, on each bind.
        ThemeUtil.setItemClickRipple((Activity) context, !nightMode, holder.itemView);
        ThemeUtil.setGapBackgroundColorRes((Activity) context, !nightMode, holder.bottomLayout);
        ThemeUtil.setTextColorRes((Activity) context, !nightMode, holder.guestName, holder.followText, holder.followCountText, holder.supportText);
    }

    public final void bindHeadPages(List <GuestAndTopic> themeTopics, TopScrollVh holder) {
        // A new page list is made on every bind. A null or empty topic list leaves it empty, so
        // the pager shows nothing.
        pageViews = new ArrayList <>();
        View pageView = null;
        // pageTitles is only cleared inside this branch. With no topics, the titles from an
        // earlier bind remain.
        if (themeTopics!=null&&themeTopics.size()>0){
            pageCount = themeTopics.size();
            pageTitles.clear();
            // Builds pageCount + 2 pages: a copy of the last topic, every topic in order, then a
            // copy of the first. Topics A, B, C give the pages C, A, B, C, A.
            for (int i = 0; i <pageCount+2; i++) {
                pageView = inflater.inflate(R.layout.scroll_page_layout,null);
                ImageView cover = (ImageView) pageView.findViewById(R.id.scroll_image);
                GuestAndTopic utopic = null;
                if (i==0){//最前一帧显示pageCount-1
                    utopic = themeTopics.get(pageCount-1);
                }else if (i==pageCount+1){//最后一帧应显示第一帧
                     utopic = themeTopics.get(0);//对应themeTopics中的第0个位置
                }else {//中间帧显示在themeTopics中的i-1位置
                    utopic = themeTopics.get(i-1);
                }
                // A null topic still gets a page, but its image is not loaded and its title is
                // empty, so the indexes of pages and titles stay aligned.
                if (utopic!=null){
                    if (hideCovers){
                        Glide.with(context).load("").apply(ImageOptions.coverOptions()).into(cover);
                    }else {
                        Glide.with(context).load(utopic.getCover_image()).apply(ImageOptions.coverOptions()).into(cover);
                    }
                    if (utopic.getTitle()!=null){
                        // Pages are added in order of i, so this insert always lands at the end of
                        // the list.
                        pageTitles.add(i,utopic.getTitle());
                    }else {
                        pageTitles.add(i,"");
                    }
                }else {
                    pageTitles.add(i,"");
                }
                pageViews.add(pageView);
            }
        }
        // Replaces any earlier listener on this pager. It reads pageCount when a page is selected
        // and the themeTopics list captured by this bind.
        holder.pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Uses the same mapping as the page tap handler. With 4 topics, page 0 gives index
                // 3, page 5 gives 0, and page 2 gives 1.
                if (position==0){//第一帧 ->最后一个
                    position = pageCount-1;
                }else if (position==pageCount+1){//最后一帧->第一个
                    position = 0;
                }else {//中间帧 ->对应themeTopics中的i-1位置
                    position = position-1;
                }



                // Guards against an index past the topic list. Inside it, the caption, category
                // tag and dots all follow the selected topic.
                if (themeTopics!=null&&themeTopics.size()>0&&position<themeTopics.size()){
                    holder.coverText.setText(themeTopics.get(position).getTitle());
                    // Category 0 shows the topic tag. Every other category shows the guest tag.
                    if (themeTopics.get(position).getCategory()==0){//专题
                        holder.topicTag.setVisibility(View.VISIBLE);
                        holder.guestTag.setVisibility(View.GONE);
                    }else {
                        holder.topicTag.setVisibility(View.GONE);
                        holder.guestTag.setVisibility(View.VISIBLE);
                    }
                    refreshHeadPoints(holder, position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The adapter is set again after the pages are rebuilt, so the pager asks for pages from
        // the new pageViews list.
        holder.pager.setAdapter(pagerAdapter);
    }

    /**
     * 刷新头部轮播小点
     * @param holder
     * @param position
     */
    public final void refreshHeadPoints(TopScrollVh holder, int position) {
        // All five dots are shown first, then the switch hides the ones pageCount does not need.
        holder.pointOne.setVisibility(View.VISIBLE);
        holder.pointTwo.setVisibility(View.VISIBLE);
        holder.pointThree.setVisibility(View.VISIBLE);
        holder.pointFour.setVisibility(View.VISIBLE);
        holder.pointFive.setVisibility(View.VISIBLE);
        // The cases fall through. pageCount 2 hides dots three, four and five, 3 hides four and
        // five, and 4 hides five. 1 hides all but the first. 0 and 5 or more keep all five
        // visible.
        switch (pageCount){
            case 2:
                holder.pointThree.setVisibility(View.GONE);
            case 3:
                holder.pointFour.setVisibility(View.GONE);
            case 4:
                holder.pointFive.setVisibility(View.GONE);
                break;
            case 1:
                holder.pointTwo.setVisibility(View.GONE);
                holder.pointThree.setVisibility(View.GONE);
                holder.pointFour.setVisibility(View.GONE);
                holder.pointFive.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        // Every dot is reset to normal before one is highlighted, so the last selection does not
        // stay lit.
        holder.pointOne.setBackgroundResource(R.drawable.head_scroll_point_normal);
        holder.pointTwo.setBackgroundResource(R.drawable.head_scroll_point_normal);
        holder.pointThree.setBackgroundResource(R.drawable.head_scroll_point_normal);
        holder.pointFour.setBackgroundResource(R.drawable.head_scroll_point_normal);
        holder.pointFive.setBackgroundResource(R.drawable.head_scroll_point_normal);
        // Highlights the dot for topic index 0 to 4. An index of 5 or more highlights no dot.
        switch (position){
            case 4:
                holder.pointFive.setBackgroundResource(R.drawable.head_scroll_point_highlight);
                break;
            case 3:
                holder.pointFour.setBackgroundResource(R.drawable.head_scroll_point_highlight);
                break;
            case 2:
                holder.pointThree.setBackgroundResource(R.drawable.head_scroll_point_highlight);
                break;
            case 1:
                holder.pointTwo.setBackgroundResource(R.drawable.head_scroll_point_highlight);
                break;
            case 0:
                holder.pointOne.setBackgroundResource(R.drawable.head_scroll_point_highlight);
                break;
        }
    }

    /**
     * Holds the carousel row's views. The pager, caption, two category tags and five dots are what
     * bindHeadPages and refreshHeadPoints update.
     */
    public class TopScrollVh extends RecyclerView.ViewHolder{
        public RelativeLayout mainLayout;
        public CycleViewPager pager;
        public ImageView pointOne,pointTwo,pointThree,pointFour,pointFive;
        public ImageView topicTag;
        public ImageView guestTag;
        public RelativeLayout coverLayout;
        public TextView coverText;
        public TopScrollVh(View itemView) {
            super(itemView);
            mainLayout = (RelativeLayout) itemView.findViewById(R.id.top_scroll_main_layout);
            pager = (CycleViewPager) itemView.findViewById(R.id.top_scroll_vp);
            coverText = (TextView) itemView.findViewById(R.id.top_scroll_cover_text);
            coverLayout = (RelativeLayout) itemView.findViewById(R.id.top_scroll_cover_layout);
            pointOne = (ImageView) itemView.findViewById(R.id.top_scroll_point_one);
            pointTwo = (ImageView) itemView.findViewById(R.id.top_scroll_point_two);
            pointThree = (ImageView) itemView.findViewById(R.id.top_scroll_point_three);
            pointFour = (ImageView) itemView.findViewById(R.id.top_scroll_point_four);
            pointFive = (ImageView) itemView.findViewById(R.id.top_scroll_point_five);
            guestTag = (ImageView) itemView.findViewById(R.id.topic_catagory_tag_guest);
            topicTag = (ImageView) itemView.findViewById(R.id.topic_catagory_tag_topic);
        }
    }

    /**
     * Holds the views of one card, looked up once when the holder is created and then reused by
     * bindTopicContent on every bind.
     */
    public class TalkContentVh extends RecyclerView.ViewHolder{

        public ImageView coverImage;
        public TextView statusText;
        public TextView contentText;
        public RelativeLayout topicLayout;
        public ImageView topicTypeIcon;
        public RelativeLayout guestLayout;
        public ImageView guestTypeIcon;
        public TextView followCountText;
        public ImageView statusAngle;
        public RelativeLayout bottomLayout;
        public ImageView guestIcon;
        public TextView guestName;
        public TextView followText;
        public RelativeLayout supportLayout;
        public ImageView supportIcon;
        public TextView supportText;
        public TalkContentVh(View itemView) {
            super(itemView);
            coverImage = (ImageView) itemView.findViewById(R.id.talk_main_item_img);
            topicTypeIcon = (ImageView) itemView.findViewById(R.id.talk_main_item_type_topic);
            guestTypeIcon = (ImageView) itemView.findViewById(R.id.talk_main_item_type_guest);
            statusAngle = (ImageView) itemView.findViewById(R.id.talk_main_item_status_angle);
            statusText = (TextView) itemView.findViewById(R.id.talk_main_item_status_tv);
            contentText = (TextView) itemView.findViewById(R.id.talk_main_item_content);

            guestLayout = (RelativeLayout) itemView.findViewById(R.id.talk_main_item_bottom_guest_layout);
            guestIcon = (ImageView) itemView.findViewById(R.id.talk_main_item_bottom_guest_icon);
            guestName = (TextView) itemView.findViewById(R.id.talk_main_item_bottom_guest_name);

            topicLayout = (RelativeLayout) itemView.findViewById(R.id.talk_main_item_bottom_theme_layout);
            followText = (TextView) itemView.findViewById(R.id.talk_main_item_bottom_follow_tv);

            supportLayout = (RelativeLayout) itemView.findViewById(R.id.talk_main_item_support_layout);
            supportIcon = (ImageView) itemView.findViewById(R.id.talk_main_item_support_icon);
            supportText = (TextView) itemView.findViewById(R.id.talk_main_item_support_tv);

            // This uses the same id as followText, so both fields hold the same view. Setting the
            // follow count text changes that one view.
            followCountText = (TextView) itemView.findViewById(R.id.talk_main_item_bottom_follow_tv);
            bottomLayout = (RelativeLayout) itemView.findViewById(R.id.talk_main_item_bottom_layout);
        }
    }
    /**
     * Holds the function bar: four tappable entries with titles, the gap view and the message dot
     * set by bindFuncGroup.
     */
    public class TalkFuncGroupVh extends RecyclerView.ViewHolder{

        public LinearLayout groupLayout;
        public RelativeLayout guestLayout;
        public RelativeLayout followLayout;
        public RelativeLayout messageLayout;
        public RelativeLayout dynamicLayout;
        public TextView guestTitle;
        public TextView followTitle;
        public TextView messageTitle;
        public TextView dynamicTitle;
        public TextView groupGap;
        public TextView messagePoint;

        public TalkFuncGroupVh(View itemView) {
            super(itemView);
            groupLayout = (LinearLayout) itemView.findViewById(R.id.talk_func_group_layout);
            guestLayout = (RelativeLayout) itemView.findViewById(R.id.talk_func_guest_layout);

            guestTitle = (TextView) itemView.findViewById(R.id.talk_func_guest_title);
            followLayout = (RelativeLayout) itemView.findViewById(R.id.talk_func_user_follow_layout);
            followTitle = (TextView) itemView.findViewById(R.id.talk_func_user_follow_title);

            messageLayout = (RelativeLayout) itemView.findViewById(R.id.talk_func_user_message_layout);
            messageTitle = (TextView) itemView.findViewById(R.id.talk_func_user_message_title);
            dynamicLayout = (RelativeLayout) itemView.findViewById(R.id.talk_func_user_dynamic_layout);
            dynamicTitle = (TextView) itemView.findViewById(R.id.talk_func_user_dynamic_title);
            groupGap = (TextView) itemView.findViewById(R.id.talk_func_group_gap);
            // The message dot is a TextView. bindFuncGroup only changes its visibility.
            messagePoint = (TextView) itemView.findViewById(R.id.talk_func_user_message_point);

        }
    }
}
