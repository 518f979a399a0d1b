/*
 * Feeds a RecyclerView whose first row is an optional banner carousel, followed by one row per
 * guest bean. When there are no guests and showEmptyView is set, a single empty-state row replaces
 * the guest rows. The banner row hosts a ViewPager whose inner PagerAdapter serves pageViews.
 * bindBanner rebuilds pageViews on each bind, with a copy of the last banner in front and a copy
 * of the first at the end. A page-change listener maps pager slots back to banner indices and
 * updates the title and dots through updatePointIndicator. Banner pages and guest rows both report
 * clicks as an AmHotAnswerBean through OnBeanClickListener.
 */
package cn.com.talbetec.nbdmobile.adapter;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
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
import common.app.base.core.holder.ViewHolderFactory;
import c.h.a.a.p.ImageOptions;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.holder.CycleHeadPagerHolder;
import cn.com.talbetec.nbdmobile.holder.askme.EmptyViewHolder;
import cn.com.talbetec.nbdmobile.model.bean.AmHotAnswerBean;

import java.util.ArrayList;
import java.util.List;

public class AskMeHomePersonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private OnBeanClickListener itemClickListener;
    /**
     * View types returned by getItemViewType and switched on in onCreateViewHolder; any type other
     * than BANNER_HEAD and EMPTY_ITEM gets a guest row.
     */
    public static final int BANNER_HEAD = 0;
    public static final int GUEST_ITEM = 1;
    public static final int EMPTY_ITEM = 2;

    /**
     * Filled by bindBanner with one title per pager slot, using an empty string where the bean or
     * its title is null.
     */
    private List<String> pageTitles = new ArrayList<>();
    /**
     * Built once in the constructor and set on the banner pager on every bindBanner; it reads
     * pageViews at call time, so it serves whatever list was built last.
     */
    private PagerAdapter pagerAdapter;
    /**
     * Pager pages for the current banners, pageCount + 2 long; slot 0 repeats the last banner and
     * the final slot repeats the first.
     */
    private List<View> pageViews;
    /**
     * Number of real banners, set by bindBanner; it maps pager slots to banner indices and decides
     * which dots show.
     */
    private int pageCount;
    private LayoutInflater inflater;
    private Context context;
    /**
     * Banner index whose dot currently has the long width; it starts at 0, so a first selection of
     * index 0 resizes nothing.
     */
    private int currentPage = 0;
    /**
     * When true, no bean image URL is ever requested; each image request carries only the option
     * set.
     */
    private boolean placeholderMode;
    private List<AmHotAnswerBean> bannerList;
    private List<AmHotAnswerBean> guestList;
    /**
     * Whether an empty-state row stands in for the guest rows when the guest list is null or
     * empty.
     */
    private boolean showEmptyView;

    public AskMeHomePersonAdapter(Context context,boolean showEmptyView, boolean placeholderMode, List<AmHotAnswerBean> bannerList, List<AmHotAnswerBean> guestList) {
        this.context = context;
        this.showEmptyView = showEmptyView;
        this.placeholderMode = placeholderMode;
        this.bannerList = bannerList;
        this.guestList = guestList;
        inflater = LayoutInflater.from(context);
        // The pager adapter is created once here; it works before any banner is bound, because
        // getCount treats a null pageViews as zero pages.
        initPagerAdapter();
    }

    @Override
    public int getItemCount() {
        // The whole banner list takes one row. Example: 3 banners and 4 guests give 5 rows; no
        // banners and no guests give 1 row with showEmptyView, and 0 rows without it.
        int bannerCount = 0;
        if ( bannerList != null && bannerList.size() > 0) {
            bannerCount = 1;
        }
        if(guestList == null ||  guestList.size()==0){
            if(showEmptyView){
                return bannerCount + 1 ;
            }else{
                return bannerCount;
            }
        }
        return bannerCount + guestList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Row 0 is the banner when banners exist; otherwise the guest rows start at row 0.
        if (position == 0) {
            if (bannerList != null && bannerList.size() > 0) {
                return BANNER_HEAD;
            } else {
                //banner列表没有的话
                return getGuestViewType(0);
            }
        } else {
            // With guests present, rows after the banner shift down by one to index the guest
            // list; with no guests, every row past 0 is the empty row.
            if(guestList != null &&  guestList.size()!=0){
                if (bannerList != null && bannerList.size() > 0) {
                    return getGuestViewType(position - 1);
                } else {
                    return getGuestViewType(position);
                }
            }
            return EMPTY_ITEM;
        }
    }

    /**
     * Returns EMPTY_ITEM only for a null or empty guest list and GUEST_ITEM otherwise, whatever
     * the index, so the size check below never changes the result.
     */
    private int getGuestViewType(int guestPosition) {
        if(guestList == null ||  guestList.size()==0){
                return EMPTY_ITEM;
        }else {
            if (guestList != null && guestList.size() > guestPosition) {
                return GUEST_ITEM;
            }
        }
        return  GUEST_ITEM;
    }

    /**
     * 初始化PagerAdapter：可在这里修改轮播效果和定义PagerAdapter.getCount()数值
     */
    private void initPagerAdapter() {
        pagerAdapter = new PagerAdapter() {

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // instantiateItem returns the page view itself as the key, so the object removed
                // here is the page for this slot.
                container.removeView((View) object);
            }

            @Override
            public int getCount() {
                // Every view in pageViews, including the two wrap copies.
                return pageViews == null ? 0 : pageViews.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                View view = null;
                // A slot outside pageViews returns null and gets no view or click listener.
                if (pageViews != null && pageViews.size() > position) {
                    view = pageViews.get(position);
                    // A View can have only one parent, so a page still held by an old container is
                    // detached before addView; this clears every child of that old parent, not
                    // just this page.
                    if (view != null && view.getParent() != null) {
                        ((ViewGroup) view.getParent()).removeAllViews();
                    }
                    container.addView(view);
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Maps the pager slot to a banner index the same way onPageSelected
                            // does. Example with 3 banners: slot 0 gives 2, slot 4 gives 0 and
                            // slot 2 gives 1.
                            int pos = 0;
                            if (position == 0) {
                                pos = pageCount - 1;
                            } else if (position == pageCount + 1) {
                                pos = 0;
                            } else {
                                pos = position - 1;
                            }
                            AmHotAnswerBean specialPush = null;
                            // bannerList is read at click time; an index at or past its size
                            // reports a null bean instead of throwing.
                            if (pos < bannerList.size()) {
                                specialPush = bannerList.get(pos);
                            }
                            if (itemClickListener != null) {
                                itemClickListener.onBeanClick(specialPush);
                            }
                        }
                    });
                }
                return view;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        };
    }

    public void setItemClickListener(OnBeanClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Receives the bean behind a clicked banner page or guest row; for banner clicks the bean can
     * be null.
     */
    public static interface OnBeanClickListener {

        public void onBeanClick(AmHotAnswerBean bean);
    }

    /**
     * Only swaps the lists; the RecyclerView shows them once the caller notifies the adapter, and
     * from then on getItemCount and getItemViewType read the new lists.
     */
    public void setData(List<AmHotAnswerBean> bannerList, List<AmHotAnswerBean> guestList) {
        this.bannerList = bannerList;
        this.guestList = guestList;
    }

    private void updatePointIndicator(CycleHeadPagerHolder bannerHolder, int contentPos) {
        //初始化
        bannerHolder.pointOne.setVisibility(View.VISIBLE);
        bannerHolder.pointTwo.setVisibility(View.VISIBLE);
        bannerHolder.pointThree.setVisibility(View.VISIBLE);
        bannerHolder.pointFour.setVisibility(View.VISIBLE);
        bannerHolder.pointFive.setVisibility(View.VISIBLE);
        switch (pageCount) {
            case 1:
                bannerHolder.pointTwo.setVisibility(View.GONE);
            case 2:
                bannerHolder.pointThree.setVisibility(View.GONE);
            case 3:
                bannerHolder.pointFour.setVisibility(View.GONE);
            case 4:
                bannerHolder.pointFive.setVisibility(View.GONE);
        }
        // The dimensions are cast to int, dropping any fraction of a pixel.
        int shortLength = (int) context.getResources()
                .getDimension(R.dimen.head_cycle_point_short_height);
        int longLength = (int) context.getResources()
                .getDimension(R.dimen.head_cycle_point_long_width);
        //对比当前位置和要滑到的位置
        if (currentPage != contentPos) {
            // A difference outside 1 to 5, as with more than five banners, resizes no dot.
            switch (pageCount - currentPage) {
                case 1:
                    ConstraintLayout.LayoutParams params11
                            = (ConstraintLayout.LayoutParams) bannerHolder.pointOne.getLayoutParams();
                    params11.width = shortLength;
                    bannerHolder.pointOne.setLayoutParams(params11);
                    break;
                case 2:
                    ConstraintLayout.LayoutParams params22
                            = (ConstraintLayout.LayoutParams) bannerHolder.pointTwo.getLayoutParams();
                    params22.width = shortLength;
                    bannerHolder.pointTwo.setLayoutParams(params22);
                    break;
                case 3:
                    ConstraintLayout.LayoutParams params33
                            = (ConstraintLayout.LayoutParams) bannerHolder.pointThree.getLayoutParams();
                    params33.width = shortLength;
                    bannerHolder.pointThree.setLayoutParams(params33);
                    break;
                case 4:
                    ConstraintLayout.LayoutParams params44
                            = (ConstraintLayout.LayoutParams) bannerHolder.pointFour.getLayoutParams();
                    params44.width = shortLength;
                    bannerHolder.pointFour.setLayoutParams(params44);
                    break;
                case 5:
                    ConstraintLayout.LayoutParams params55
                            = (ConstraintLayout.LayoutParams) bannerHolder.pointFive.getLayoutParams();
                    params55.width = shortLength;
                    bannerHolder.pointFive.setLayoutParams(params55);
                    break;
            }
            //设置当前，把当前的小点增大
            switch (pageCount - contentPos) {
                case 1:
                    ConstraintLayout.LayoutParams params111
                            = (ConstraintLayout.LayoutParams) bannerHolder.pointOne.getLayoutParams();
                    params111.width = longLength;
                    bannerHolder.pointOne.setLayoutParams(params111);
                    break;
                case 2:
                    ConstraintLayout.LayoutParams params222
                            = (ConstraintLayout.LayoutParams) bannerHolder.pointTwo.getLayoutParams();
                    params222.width = longLength;
                    bannerHolder.pointTwo.setLayoutParams(params222);
                    break;
                case 3:
                    ConstraintLayout.LayoutParams params333
                            = (ConstraintLayout.LayoutParams) bannerHolder.pointThree.getLayoutParams();
                    params333.width = longLength;
                    bannerHolder.pointThree.setLayoutParams(params333);
                    break;
                case 4:
                    ConstraintLayout.LayoutParams params444
                            = (ConstraintLayout.LayoutParams) bannerHolder.pointFour.getLayoutParams();
                    params444.width = longLength;
                    bannerHolder.pointFour.setLayoutParams(params444);
                    break;
                case 5:
                    ConstraintLayout.LayoutParams params555
                            = (ConstraintLayout.LayoutParams) bannerHolder.pointFive.getLayoutParams();
                    params555.width = longLength;
                    bannerHolder.pointFive.setLayoutParams(params555);
                    break;
            }
            // Recorded only after a change, so the next call shrinks this dot.
            currentPage = contentPos;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // An EmptyViewHolder matches neither branch and gets no binding.
        if (holder == null) {
            return;
        }
        if (holder instanceof GuestItemHolder) {
            // When the banner takes position 0, each guest row sits one place after its list
            // index.
            if (bannerList != null && bannerList.size() > 0) {
                bindGuestItem((GuestItemHolder) holder, position - 1);
            } else {
                bindGuestItem((GuestItemHolder) holder, position);
            }
        } else {
            if (holder instanceof CycleHeadPagerHolder) {
                // Each bind of the banner row rebuilds every page and listener from the current
                // bannerList.
                if (bannerList != null && bannerList.size() > 0) {
                    bindBanner(bannerList, (CycleHeadPagerHolder) holder);
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        switch (viewType) {
            case BANNER_HEAD:
                return ViewHolderFactory.create(0, parent, inflater);
            case EMPTY_ITEM:
                View emptyView = inflater.inflate(R.layout.empty_list_data_layout, parent, false);
                return new EmptyViewHolder(emptyView);
            // Any view type other than the two named cases, GUEST_ITEM included, inflates a guest
            // row.
            default:
                View itemView = inflater.inflate(R.layout.am_item_guest_largegic_constraint, parent, false);
                return new GuestItemHolder(itemView);
        }
    }

    private void bindBanner(final List<AmHotAnswerBean> banners, final CycleHeadPagerHolder bannerHolder) {
        //初始化数据
        pageViews = new ArrayList<View>();
        if (banners != null && banners.size() > 0) {
            // Example with banners A, B, C: pageCount is 3 and the loop builds five pages C, A, B,
            // C, A, so the pager can wrap from either end onto a matching picture.
            pageCount = banners.size();
            // 设置图片
            for (int i = 0; i < pageCount + 2; i++) {
                // 主页轮播部分，通过LayoutInflater加载并获取该布局view，
                // 在初始化该页面前，先通过泛型声明pageViews的类，并将获取的view加入到pageViews
                View view = inflater.inflate(R.layout.scroll_page_layout, null);
                ImageView imageview = view.findViewById(R.id.scroll_image);
                AmHotAnswerBean bannerItem = null;
                if (i == 0) {
                    bannerItem = banners.get(pageCount - 1);
                } else if (i == pageCount + 1) {
                    bannerItem = banners.get(0);
                } else {
                    bannerItem = banners.get(i - 1);
                }
                // A null bean still gets a page, with no image request and an empty title, so
                // slots stay aligned with banner indices.
                if (bannerItem != null) {
                    String imageUrl = "";
                    if (bannerItem.getImage() != null) {
                        imageUrl = bannerItem.getImage();
                    }
                    // In placeholderMode the banner's own URL is never requested.
                    if (placeholderMode) {
                        Glide.with(context).load("").apply(ImageOptions.bannerOptions()).into(imageview);
                    } else {
                        Glide.with(context).load(imageUrl)
                                .apply(ImageOptions.bannerOptions()).into(imageview);
                    }
                    if (bannerItem.getTitle() != null) {
                        String title = bannerItem.getTitle();
                        pageTitles.add(i, title);
                    } else {
                        pageTitles.add(i, "");
                    }
                } else {
                    pageTitles.add(i, "");
                }
                pageViews.add(view);
            }
        }
        // Every bind installs a fresh listener that captures this banners list and holder.
        bannerHolder.pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                int pos = 0;
                // 改变圆点状态，
                if (position == 0) {
                    // Each wrap slot maps to the banner it copies: slot 0 to the last, slot
                    // pageCount + 1 to the first, and every other slot i to i - 1.
                    pos = pageCount - 1;
                } else if (position == pageCount + 1) {
                    pos = 0;
                } else {
                    pos = position - 1;
                }
                // The title and dots change only for an index inside the list captured at bind
                // time.
                if (banners != null && banners.size() > 0 && pos < banners.size()) {
                    bannerHolder.pagerText.setText(banners.get(pos).getTitle());
                    updatePointIndicator(bannerHolder, pos);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        bannerHolder.pager.setmWheel(true);
        // Setting the adapter after pageViews is rebuilt makes the pager read the new page count.
        bannerHolder.pager.setAdapter(pagerAdapter);
        // Banners always yield at least three pages, so the pager opens on slot 1, the first real
        // banner, rather than on the wrap copy in slot 0.
        if (pageViews.size() > 1) {
            bannerHolder.pager.setCurrentItem(1, false);
        }
    }

    /**
     * Row holder for one guest; ButterKnife fills the annotated fields from itemView in the
     * constructor.
     */
    class GuestItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.guest_item_image)
        ImageView guestBg;
        @BindView(R.id.guest_item_status_text)
        TextView guestStatus;
        @BindView(R.id.guest_item_title)
        TextView guestTitle;
        @BindView(R.id.guest_item_head)
        ImageView guestHead;
        @BindView(R.id.guest_item_name)
        TextView guestName;
        @BindView(R.id.guest_item_sipport_num)
        TextView guestSupportNum;

        public GuestItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);//butterknife
        }
    }

    /**
     * pos is the guest index already shifted for the banner row; an index past the end or a null
     * bean leaves the holder as it was.
     */
    private void bindGuestItem(GuestItemHolder guestHolder, int pos) {
        if (guestList != null && guestList.size() > pos) {
            final AmHotAnswerBean bean = guestList.get(pos);
            if (bean != null) {
                // In placeholderMode neither the cover URL nor the avatar URL is requested.
                if (placeholderMode) {
                    Glide.with(context).load("").apply(ImageOptions.coverOptions()).into(guestHolder.guestBg);
                } else {
                    Glide.with(context).load(bean.getImage())
                            .apply(ImageOptions.coverOptions()).into(guestHolder.guestBg);
                }
                if (placeholderMode) {
                    Glide.with(context).load("").apply(ImageOptions.avatarOptions()).into(guestHolder.guestHead);
                } else {
                    Glide.with(context).load(bean.getAvatar())
                            .apply(ImageOptions.avatarOptions()).into(guestHolder.guestHead);
                }
            } else {
                return;
            }
            guestHolder.guestTitle.setText(bean.getTitle());
            guestHolder.guestName.setText(bean.getName());
            // The listener captures this bean, so a click reports the bean bound here until the
            // row is bound again.
            guestHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickListener != null) {
                        itemClickListener.onBeanClick(bean);
                    }
                }
            });
            // The status label shows only for a nonzero active status, using its text form; zero
            // hides it.
            if (bean.getActive_status() != 0) {
                guestHolder.guestStatus.setVisibility(View.VISIBLE);
                guestHolder.guestStatus.setText(bean.getActive_status_chinese());
            } else {
                guestHolder.guestStatus.setVisibility(View.GONE);
            }
            // Concatenating with an empty string passes text, because setText with an int would
            // look the number up as a string resource id.
            guestHolder.guestSupportNum.setText(bean.getSupport_counts() + "");
        }
    }
}
