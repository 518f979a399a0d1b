/*
 * Builds a home feed in a RecyclerView. The first row is a horizontally paged carousel of
 * scrollBulletins, the remaining rows are bulletins, and a single empty-state row appears when
 * there are no bulletins. getItemViewType picks the row kind by position, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder dispatches to bindScrollActivity or
 * bindBulletin. The carousel uses one PagerAdapter created in the constructor, which reads the
 * pageViews list that bindScrollActivity rebuilds on each bind. Taps go to an optional
 * OnBulletinActionListener as numeric action codes.
 */
package cn.com.talbetec.nbdmobile.adapter;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import c.h.a.a.p.ImageOptions;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.holder.askme.EmptyViewHolder;
import cn.com.talbetec.nbdmobile.model.bean.Bulletin;

import java.util.ArrayList;
import java.util.List;

public class MainActivityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public LayoutInflater inflater=null;
    public Activity activity;
    public List<Bulletin> scrollBulletins;
    public List<Bulletin> bulletins;
    /**
     * Created once by initPagerAdapter in the constructor and attached again on every carousel
     * bind.
     */
    public PagerAdapter pagerAdapter;
    /**
     * Replaced by bindScrollActivity before it sets the pager's adapter; the pager adapter's
     * getCount reads it without a null check.
     */
    public List<View> pageViews;

    public OnBulletinActionListener listener;
    /**
     * When true, every image load in this adapter uses an empty string instead of a bulletin
     * avatar.
     */
    public boolean hideAvatar;

    public MainActivityAdapter(Activity activity, List<Bulletin> scrollBulletins, List<Bulletin> bulletins, boolean hideAvatar) {
        this.activity=activity;
        this.scrollBulletins=scrollBulletins;
        this.bulletins=bulletins;
        this.hideAvatar=hideAvatar;
        inflater = LayoutInflater.from(activity);
        initPagerAdapter();
    }

    @Override
    public int getItemCount() {
        // One extra row for the carousel; for example, 5 bulletins give 6 rows. Null or empty
        // bulletins give 2 rows: the carousel and the empty-state row.
        if(bulletins!=null&&bulletins.size()>0){
            return bulletins.size()+1;
        }
        return 2;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type codes: 2 is the carousel, 3 a bulletin row and 1 the empty state. Any other
        // code falls through and returns null.
        switch (viewType){
            case 2://活动vp
                View view2 = inflater.inflate(R.layout.item_list_activity_vp_v5, parent, false);
                return new ScrollActivityVh(view2);
            case 3:
                View view3 = inflater.inflate(R.layout.item_feature_list_v5, parent, false);
                return new BulletinHolder(view3);
            case 1:
                View view4 = inflater.inflate(R.layout.empty_view_layout, parent, false);
                return new EmptyViewHolder(view4);
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {

        // Position 0 is always the carousel. Every later position is a bulletin row, or the
        // empty-state row when bulletins is null or empty.
        if (position == 0) {
            return 2;
        }else{
            if(bulletins!=null&&bulletins.size()>0){
                return 3;
            }else {
                return 1;
            }
        }
    }

    /**
     * Only swaps the two list references. It neither rebuilds pageViews nor notifies the adapter,
     * so rows change only when they are bound again.
     */
    public void updateBulletins(List<Bulletin> top, List<Bulletin>  mList) {
        scrollBulletins=top;
        bulletins=mList;

    }

    public void setListener(OnBulletinActionListener listener){
        this.listener=listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder==null)return;
        // EmptyViewHolder rows match neither branch and receive no binding.
        if(holder instanceof ScrollActivityVh) {
            bindScrollActivity((ScrollActivityVh)holder);//绑定轮播活动
        }else if(holder instanceof BulletinHolder){
            // Subtracting one maps row 1 to bulletins index 0, because row 0 is the carousel.
            bindBulletin((BulletinHolder)holder, position-1);//绑定公告列表
        }

    }

    /**
     * 横向滑动的活动列表
     */
    public final void bindScrollActivity(ScrollActivityVh holder) {
        // Each bind inflates a fresh page for every scroll bulletin, replaces pageViews, and then
        // reattaches the shared pagerAdapter. With null scrollBulletins the pager keeps its
        // previous pages, and only the enter button is wired.
        if(scrollBulletins!=null){
            pageViews = new ArrayList<View>();
            View child;
            ImageView imageView;
            TextView scrollTitle;
            TextView time;
            for (int i = 0; i < scrollBulletins.size(); i++) {
                // Inflated without a parent; instantiateItem attaches it to the pager when that
                // page is needed.
                child = inflater.inflate(R.layout.item_scroll_activity_hor, null);
                imageView = (ImageView) child.findViewById(R.id.feature_scroll_item_img);
                scrollTitle = (TextView) child.findViewById(R.id.feature_scroll_item_title);
                time=(TextView)child.findViewById(R.id.feature_item_time_text);
                final Bulletin scrollBulletin=scrollBulletins.get(i);
                // A null bulletin still gets a page, which keeps the layout's default content.
                if(scrollBulletin!=null){
                    if(hideAvatar){
                        Glide.with(activity).load("")
                                .apply(ImageOptions.defaultOptions())
                                .into(imageView);
                    }else {
                        Glide.with(activity).load(scrollBulletin.getAvatar())
                                .apply(ImageOptions.defaultOptions())
                                .into(imageView);
                    }

                    // A null title leaves the layout's text in place, while the time is set even
                    // when it is null.
                    if(scrollBulletin.getTitle()!=null){
                        scrollTitle.setText(scrollBulletin.getTitle());
                    }
                    time.setText(scrollBulletin.getTime());
                }
                pageViews.add(child);
            }
            // Setting the adapter again makes the pager build its pages from the new pageViews.
            holder.pager.setAdapter(pagerAdapter);
        }
        holder.enterBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null){
                    // The enter button reports page 0 with action type 0.
                    listener.onPageAction(0,0);
                }
            }
        });
    }

    /**
     * Creates the single PagerAdapter used by every carousel bind. Its pages are the views held in
     * pageViews, matched by identity.
     */
    public final void initPagerAdapter() {
        pagerAdapter = new PagerAdapter() {
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getCount() {
                return pageViews.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page view itself as the key object, so identity
                // comparison is enough.
                return view == object;
            }

            @Override
            public float getPageWidth(int position) {
                // Each page takes 70% of the pager's width, so part of the following page shows
                // beside the current one.
                return 0.7f;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                View v=null;
                // For a position outside pageViews nothing is added, and null is returned as the
                // key.
                if(pageViews!=null&&pageViews.size()>position){
                    v=pageViews.get(position);
                    // A page still attached to an old container is detached from it, since a view
                    // can only have one parent.
                    if(v!=null&&v.getParent()!=null){
                        ((ViewGroup)v.getParent()).removeView(v);
                    }
                    container.addView(v);
                    v.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The list is checked again at click time because updateBulletins may
                            // have replaced it after the page was built. The tap reports action 2
                            // with the bulletin now at that index.
                            if(listener!=null&&scrollBulletins!=null&&scrollBulletins.size()>position){
                                listener.onBulletinClick(2,scrollBulletins.get(position));
                            }
                        }
                    });
                }
                return v;
            }

        };
    }

    /**
     * position here is already a bulletins index. This method is reached only for type-3 rows,
     * which getItemViewType returns only when bulletins is non-empty.
     */
    public final void bindBulletin(BulletinHolder holder, int position) {
        final Bulletin bulletin=bulletins.get(position);
        if(bulletin!=null){
            // Type 0 hides the header section. Type 1 shows it with the bulliten icon and the text
            // 福利, and any other type shows it with the complain icon and the text 金融投诉平台.
            if(bulletin.getType()==0){
                holder.top_section.setVisibility(View.GONE);
                holder.top_icon.setVisibility(View.GONE);
                holder.top_title.setVisibility(View.GONE);
            }else {
                holder.top_section.setVisibility(View.VISIBLE);
                holder.top_icon.setVisibility(View.VISIBLE);
                holder.top_title.setVisibility(View.VISIBLE);
                if(bulletin.getType()==1){
                    holder.top_icon.setBackgroundResource(R.drawable.vector_icon_bulliten);
                    holder.top_title.setText("福利");
                }else {
                    holder.top_icon.setBackgroundResource(R.drawable.svg_icon_complain);
                    holder.top_title.setText("金融投诉平台");
                }
            }

            if(hideAvatar){
                Glide.with(activity).load("")
                        .apply(ImageOptions.defaultOptions())
                        .into(holder.featureImg);
            }else {
                Glide.with(activity).load(bulletin.getAvatar())
                        .apply(ImageOptions.defaultOptions())
                        .into(holder.featureImg);
            }
            // Title, time, bottom area and share icon are visible only for type 0, the reverse of
            // the header above. The text is set in both cases.
            if(bulletin.getType()==0){
                holder.featureTime.setVisibility(View.VISIBLE);
                holder.bottomBg.setVisibility(View.VISIBLE);
                holder.featureTitle.setVisibility(View.VISIBLE);
                holder.shareIcon.setVisibility(View.VISIBLE);
            }else {
                holder.featureTime.setVisibility(View.GONE);
                holder.bottomBg.setVisibility(View.GONE);
                holder.featureTitle.setVisibility(View.GONE);
                holder.shareIcon.setVisibility(View.GONE);
            }
            holder.featureTime.setText(bulletin.getTime());
            holder.featureTitle.setText(bulletin.getTitle());
            // An image tap reports action 1 with the bulletin. A share tap reports this bulletins
            // index with action type 1.
            holder.featureImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener!=null){
                        listener.onBulletinClick(1,bulletin);
                    }
                }
            });
            holder.shareLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener!=null){
                        listener.onPageAction(position,1);
                    }
                }
            });
        }
    }

    /**
     * Fields are filled by ButterKnife.bind through
     * MainActivityAdapter$BulletinHolder_ViewBinding. The first three form the header that
     * bindBulletin toggles by type.
     */
    public class BulletinHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.activity_top_section_bg)
        public TextView top_section;
        @BindView(R.id.list_feature_item_icon)
        public ImageView top_icon;
        @BindView(R.id.list_feature_item_title)
        public TextView top_title;

        @BindView(R.id.feature_item_img)
        public ImageView featureImg;

        @BindView(R.id.feature_item_title)
        public TextView featureTitle;

        @BindView(R.id.feature_item_time_text)
        public TextView featureTime;

        @BindView(R.id.feature_item_share_layout)
        public TextView shareLayout;

        @BindView(R.id.feature_item_bottom_bg)
        public TextView bottomBg;

        @BindView(R.id.feature_item_share_icon)
        public ImageView shareIcon;

        public BulletinHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    public class ScrollActivityVh extends RecyclerView.ViewHolder {
        @BindView(R.id.list_feature_enter_tv)
        public TextView enterBtn;
        @BindView(R.id.list_feature_vp)
        public ViewPager pager;

        public ScrollActivityVh(View view){
            super(view);
            ButterKnife.bind(this,view);
        }
    }

    /**
     * onPageAction gets (0, 0) from the enter button and (bulletins index, 1) from a share tap.
     * onBulletinClick gets 1 for a list item image and 2 for a carousel page.
     */
    public interface OnBulletinActionListener{
        void onPageAction(int page, int actionType);
        void onBulletinClick(int action, Bulletin bulletin);
    }

}
