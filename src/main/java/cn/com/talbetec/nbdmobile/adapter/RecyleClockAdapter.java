/*
 * Flattens a list of ClockData blocks into one row per message for a RecyclerView whose rows are
 * grouped under sticky date headers. rebuildItems walks the blocks and gives each run of equal
 * publish dates one header index. assignItemPositions then tags each message with a row type, its
 * block index and its place in the block, filling three parallel lists: clockItems, sectionIndexes
 * and sectionTitles. The header callbacks read the last two. onBindViewHolder uses the row type to
 * decide which time bar, related-article links and bottom gap to show, then fills the title, HTML
 * body and images.
 */
package cn.com.talbetec.nbdmobile.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import c.h.a.a.p.DensityUtil;
import c.h.a.a.p.ImageOptions;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.model.bean.ClockData;
import cn.com.talbetec.nbdmobile.model.bean.ClockItemBean;
import cn.com.talbetec.nbdmobile.model.bean.ClockRelatedArticle;
import cn.com.talbetec.nbdmobile.model.bean.ImageBean;

import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class RecyleClockAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {
    /**
     * Source blocks; each row's parentIndex is an index into this list, so it has to be the same
     * list rebuildItems last read.
     */
    public List<ClockData> clockDataList = null;
    public LayoutInflater inflater;
    public Context context;

    /**
     * Pixel width given to every image in a row, set once by computeDimensions; image heights are
     * scaled from it.
     */
    public int imageWidth = 0;
    public int imageTopMargin;
    public LinearLayout.LayoutParams relatedParams;  //相关阅读部分item布局参数
    /**
     * Created for the first image caption and then shared by every caption TextView of every row.
     */
    public LinearLayout.LayoutParams imgSourceParams;
    public int sourceTopMargin;

    //一个利用SparseArray存储相关阅读的TextView ,提供给所有相关阅读部分使用
    public SparseArray<TextView> relatedTextViews = new SparseArray<>();

    //点击接口设置
    public ClockClickListener clockClickListener;

    //拆解后真正需要加入的item对象
    public List<ClockItemBean> clockItems = null;
    //头部标题
    public List<String> sectionTitles = null;
    /**
     * One header index per row, in the same order and of the same length as clockItems and
     * sectionTitles; rows with equal indexes fall under one sticky header.
     */
    public List<Integer> sectionIndexes = null;

    /**
     * Both steps run here so the row and header lists exist before the RecyclerView first calls
     * getItemCount, getItemViewType or getHeaderId.
     */
    public RecyleClockAdapter(Context context, List<ClockData> clockDataList) {
        this.context = context;
        this.clockDataList = clockDataList;
        inflater = LayoutInflater.from(context);
        computeDimensions();
        rebuildItems();
    }

    /**
     * All sticky headers share the section_fast_head layout; the date text is set in
     * onBindHeaderViewHolder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return new HeaderHolder(inflater.inflate(R.layout.section_fast_head, parent, false));
    }

    /**
     * Returns the date-group index of the row: rows from blocks dated A, A, B get 0, 0 and 1. A
     * position past the list gives -1.
     */
    @Override
    public long getHeaderId(int position) {
        if (sectionIndexes != null && sectionIndexes.size() > position) {
            return sectionIndexes.get(position);
        } else {
            return -1;
        }
    }

    /**
     * Writes the date title of the row's section; an unknown holder type or an out-of-range
     * position leaves the header text as it was.
     */
    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewholder, int position) {
        if (viewholder instanceof HeaderHolder) {
            if (sectionTitles != null && sectionTitles.size() > position) {
                ((HeaderHolder) viewholder).timeText.setText(sectionTitles.get(position));
            }
        }
    }

    /**
     * header holder 内容
     */
    public class HeaderHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.section_text)
        public TextView timeText;

        public HeaderHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Description: 根据提供的ClockData数据，计算每个cell位置的类型
     * param section
     */
    public final void assignItemPositions(String dateStr, int sectionIndex, List<ClockItemBean> section, int dataIndex) {
        // Needs sectionIndexes and sectionTitles to exist already, so it only works after
        // rebuildItems has set them up; a null section adds nothing.
        if (section != null) {
            for (int i = 0; i < section.size(); i++) {
                // One entry per message keeps both header lists parallel to clockItems, which gets
                // the same messages appended right after this call.
                sectionIndexes.add(sectionIndex);
                sectionTitles.add(dateStr);

                //只有一个多版块数据的情况
                if (section.size() == 1) {
                    section.get(0).setType(0);
                } else if (section.size() == 2) {
                    //当存在两个多版块数据的情况  第一个为头部item 第二个为底部item
                    if (i == 0) {
                        section.get(0).setType(1);
                        section.get(0).setParentIndex(dataIndex);
                    } else if (i == 1) {
                        section.get(1).setType(3);
                    }
                } else {
                    // Three or more messages become first, middle and last rows: four messages get
                    // the types 1, 2, 2, 3. Two messages give 1, 3, and a single one gives 0.
                    if (i == 0) {
                        section.get(i).setType(1);
                    } else if (i == section.size() - 1) {
                        //末尾item
                        section.get(i).setType(3);
                    } else {
                        //中间item
                        section.get(i).setType(2);
                    }
                }
                //绑定序号
                section.get(i).setParentIndex(dataIndex);
                // Child indexes start at 1, so the second message of a block gets 2.
                section.get(i).setChildIndex(i + 1);
            }
        }
    }

    /**
     * Returns the row type set by assignItemPositions (0 to 3), or -1 for a position beyond the
     * items.
     */
    @Override
    public int getItemViewType(int position) {
        if (clockItems != null && clockItems.size() > position) {
            return clockItems.get(position).getType();
        } else {
            return -1;
        }
    }

    @Override
    public int getItemCount() {
        return clockItems == null ? 0 : clockItems.size();
    }

    /**
     * Description: 构建所有item的内容，将clockdata拆解成多个item对象
     */
    public final void rebuildItems() {
        // The existing lists are cleared rather than replaced, so references to them stay valid
        // and nothing from the previous data remains.
        if (sectionTitles != null) {
            sectionTitles.clear();
        } else {
            sectionTitles = new ArrayList<>();
        }
        if (sectionIndexes != null) {
            sectionIndexes.clear();
        } else {
            sectionIndexes = new ArrayList<>();
        }
        //清空之前的每个cell的所有数据
        if (clockItems != null) {
            clockItems.clear();
        } else {
            clockItems = new ArrayList<>();
        }

        // publish_date holds the date of the last non-null block; dateIndex counts distinct
        // consecutive dates, starting at 0.
        String publish_date = null;
        int dateIndex = -1;
        if (clockDataList != null) {
            for (int i = 0; i < clockDataList.size(); i++) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 EEEE");
                if (clockDataList.get(i) != null) {
                    //计算头部id
                    if (i == 0) {
                        dateIndex = 0;
                        publish_date = clockDataList.get(i).getPublish_date();
                    } else {
                        // A new header opens only when the date differs from the previous block's.
                        // Dates A, B, A give indexes 0, 1, 2, because equal dates are grouped only
                        // while they are adjacent.
                        if (!clockDataList.get(i).getPublish_date().equals(publish_date)) {
                            publish_date = clockDataList.get(i).getPublish_date();
                            ++dateIndex;
                        }
                    }

                    //计算cell的type类型,再放入clockItems
                    if (clockDataList.get(i).getMessages() != null) {
                        // The block index i is stored as parentIndex, so skipping null blocks
                        // still keeps later indexes aligned with clockDataList.
                        assignItemPositions(publish_date, dateIndex, clockDataList.get(i).getMessages(), i);
                        clockItems.addAll(clockDataList.get(i).getMessages());
                    }
                }
            }
        }
    }

    /**
     * Description: 提前计算图片尺寸等布局参数
     */
    public final void computeDimensions() {
        // Leaves 34 dp on each side of the screen: if getScreenWidth gives 1080 and dp2px(context,
        // 34) gives 102, imageWidth is 1080 - 204 = 876.
        imageWidth = DensityUtil.getScreenWidth(context) - DensityUtil.dp2px(context, 34) * 2;
        imageTopMargin = DensityUtil.dp2px(context, 22);
        sourceTopMargin = DensityUtil.dp2px(context, 10);
    }

    //更新实时快讯数据
    public void updateClocks(List<ClockData> clockDataList) {
        // Replaces the source list and rebuilds the rows and header lists from it. The stored list
        // and the rows derived from it must change together, because parentIndex values point into
        // it.
        this.clockDataList = clockDataList;
        rebuildItems();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Binding is skipped for a position outside clockItems; otherwise the holder is cast to
        // ClockItemHolder, the only item holder this adapter creates.
        if (clockItems != null && clockItems.size() > position) {
            ClockItemBean itemBean = clockItems.get(position);
            ClockItemHolder theHolder = (ClockItemHolder) holder;

            // The row's block holds the publish time and the related articles shared by all of its
            // messages.
            ClockData clockData = clockDataList.get(itemBean.getParentIndex());
            // Built once and shared by every related-article TextView, with a 15 dp top margin.
            if (relatedParams == null) {
                relatedParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                relatedParams.topMargin = DensityUtil.dp2px(context, 15);
            }
            switch (itemBean.getType()) {
                case 0:
                    //当整个板块只有一个数据
                    //设置标题栏信息
                    //如果存在相关阅读,加载名称,并增加动态监听
                    if (clockData.getRelated_articles() != null && clockData.getRelated_articles().size() > 0) {
                        //显示标题栏及内部子item
                        setSectionVisibility(theHolder, true, true, true);
                        // Holders are recycled, so links left from an earlier bind are removed
                        // before this block's links are added.
                        if (theHolder.relatedSection.getChildCount() > 0) {
                            //移除原有内容
                            theHolder.relatedSection.removeAllViews();
                        }
                        for (int i = 0; i < clockData.getRelated_articles().size(); i++) {
                            // relatedTextViews is keyed by article index and reused across all
                            // rows, so a slot is recreated only when its view sits in another row.
                            if (relatedTextViews.get(i) == null || relatedTextViews.get(i).getParent() != null) {
                                //初始化每条相关阅读TextView
                                TextView textView = new TextView(context);
                                textView.setLayoutParams(relatedParams);
                                textView.setTextColor(context.getResources().getColor(R.color.blue_title));
                                textView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                                textView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (clockClickListener != null) {
                                            // The tag holds the article id set during the current
                                            // bind, so a reused TextView reports the article it
                                            // now shows; the click type passed is always 1.
                                            clockClickListener.onArticleClick(1, (long) textView.getTag());
                                        }
                                    }
                                });
                                relatedTextViews.put(i, textView);
                            }
                            //关联相关阅读数据到View上
                            relatedTextViews.get(i).setText(clockData.getRelated_articles().get(i).getTitle());
                            relatedTextViews.get(i).setTag(clockData.getRelated_articles().get(i).getArticle_id());
                            if (relatedTextViews.get(i).getParent() != null) {
                                ((ViewGroup) relatedTextViews.get(i).getParent()).removeAllViews();
                            }
                            // Views are taken from relatedTextViews by index, so article i of any
                            // row uses slot i.
                            theHolder.relatedSection.addView(relatedTextViews.get(i));
                        }
                    } else {
                        //显示顶部栏目及底部间距
                        setSectionVisibility(theHolder, true, true, false);
                    }
                    //加载发布时间
                    theHolder.timeText.setText(clockData.getPublish_time());

                    break;
                // Only the first row of a multi-message block shows the time bar and the publish
                // time.
                case 1:
                    //头部item
                    setSectionVisibility(theHolder, true, false, false);
                    //头部板块item
                    theHolder.timeText.setText(clockData.getPublish_time());

                    break;
                // Middle rows show only their own title, body and images, with no time bar, gap or
                // related links.
                case 2:
                    setSectionVisibility(theHolder, false, false, false);
                    break;
                case 3:
                    //当整个板块只有多个数据且为最后一个item,只加载相关阅读
                    if (clockData.getRelated_articles() != null && clockData.getRelated_articles().size() > 0) {
                        setSectionVisibility(theHolder, false, true, true);
                        if (theHolder.relatedSection.getChildCount() > 0) {
                            //移除原有内容
                            theHolder.relatedSection.removeAllViews();
                        }
                        for (int i = 0; i < clockData.getRelated_articles().size(); i++) {
                            // Uses the same slot reuse rule as the single-message case.
                            if (relatedTextViews.get(i) == null || relatedTextViews.get(i).getParent() != null) {
                                //初始化每条相关阅读TextView
                                final TextView textView = new TextView(context);
                                textView.setLayoutParams(relatedParams);
                                textView.setTextColor(context.getResources().getColor(R.color.blue_title));
                                // Unlike the single-message case, this view gets no underline
                                // paint flag; the title is underlined through the <u> markup below
                                // instead.
                                textView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (clockClickListener != null) {
                                            clockClickListener.onArticleClick(1,(long)textView.getTag());
                                        }
                                    }
                                });
                                relatedTextViews.put(i, textView);
                            }
                            //关联相关阅读数据到View上
                            if (clockData.getRelated_articles().get(i).getTitle() != null && !clockData.getRelated_articles().get(i).getTitle().equals("")) {
                                relatedTextViews.get(i).setText(Html.fromHtml("<u>" + clockData.getRelated_articles().get(i).getTitle() + "</u>"));
                                relatedTextViews.get(i).setTag(clockData.getRelated_articles().get(i).getArticle_id());

                                if (relatedTextViews.get(i).getParent() != null) {
                                    ((ViewGroup) relatedTextViews.get(i).getParent()).removeAllViews();
                                }
                                theHolder.relatedSection.addView(relatedTextViews.get(i));
                            }
                        }
                    } else {
                        //仅显示底部间距
                        setSectionVisibility(theHolder, false, true, false);
                    }

                    break;
                default:
                    break;
            }

            //主体内容加载
            theHolder.mainTitle.setText(itemBean.getTitle());
            // The body is parsed as HTML; an empty or null body hides the view so it takes no
            // space.
            if (itemBean.getBody() != null && !itemBean.getBody().equals("")) {
                theHolder.mainContent.setVisibility(View.VISIBLE);
                theHolder.mainContent.setText(Html.fromHtml(itemBean.getBody()));
            } else {
                theHolder.mainContent.setVisibility(View.GONE);
            }

            //图片内容cell
            if (itemBean.getImage() != null && itemBean.getImage().size() > 0) {
                theHolder.imgSection.setVisibility(View.VISIBLE);
                // Images and captions left in a recycled holder are dropped before this row's are
                // added.
                theHolder.imgSection.removeAllViews();
                for (int i = 0; i < itemBean.getImage().size(); i++) {
                    ImageBean imageBean = itemBean.getImage().get(i);
                    if (imageBean != null && imageBean.getImg_url() != null && !imageBean.getImg_url().equals("")) {
                        int width = 0;
                        int height = 0;
                        float rate = 0;
                        // With no known size, rate stays 0 and the height wraps the loaded image.
                        if (imageBean.getImg_width() > 0 && imageBean.getImg_height() > 0) {
                            width = imageBean.getImg_width();
                            height = imageBean.getImg_height();
                            // For an 800 x 400 image, rate is 400 / 800 = 0.5.
                            rate = ((float)height / Float.parseFloat("" + width));
                        }
                        //已知图片长宽，长等于图片显示宽度时，计算出实际高度，加载图片
                        int theHeight = Math.round(rate * (Float.parseFloat("" + this.imageWidth)));
                        ImageView imageView = new ImageView(context);
                        // The view is added before its layout params are read, because addView
                        // gives it default LinearLayout params; read earlier, getLayoutParams
                        // would return null.
                        theHolder.imgSection.addView(imageView);
                        LinearLayout.LayoutParams relatedParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                        relatedParams.topMargin = this.imageTopMargin;
                        relatedParams.width = this.imageWidth;
                        relatedParams.height = theHeight > 0 ? theHeight : LinearLayout.LayoutParams.WRAP_CONTENT;
                        imageView.setAdjustViewBounds(true);
                        imageView.setLayoutParams(relatedParams);
                        // Glide loads the URL asynchronously into the view, with the request
                        // options from ImageOptions.defaultOptions().
                        com.bumptech.glide.Glide.with(context).load(imageBean.getImg_url()).apply(ImageOptions.defaultOptions()).into(imageView);

                        // A non-empty source text adds a small grey caption, centred below its
                        // image.
                        if (imageBean.getImg_source() != null && !imageBean.getImg_source().equals("")) {
                            if (imgSourceParams == null) {
                                {
                                    imgSourceParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                    imgSourceParams.gravity = Gravity.CENTER_HORIZONTAL;
                                    imgSourceParams.topMargin = sourceTopMargin;
                                }
                            }
                            TextView textView = new TextView(context);
                            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,DensityUtil.sp2px(context,10));
                            textView.setTextColor(context.getResources().getColor(R.color.nbd_custom_grey));
                            textView.setLayoutParams(imgSourceParams);
                            textView.setText(imageBean.getImg_source());
                            theHolder.imgSection.addView(textView);
                        }
                    }
                }
            } else {
                // Rows without images clear any leftovers and hide the section.
                if (theHolder.imgSection.getChildCount() > 0) {
                    theHolder.imgSection.removeAllViews();
                }
                theHolder.imgSection.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        // Every row type uses the same layout; the type only changes which parts onBindViewHolder
        // shows.
        return new ClockItemHolder(inflater.inflate(R.layout.clock_item_head, viewGroup, false));
    }

    /**
     * Description: 用于设置子项显示
     *
     * @param theHolder    holder
     * @param headVisiable 是否显示头部标签
     * @param tailVisiable 是否需要显示间距
     * @param relatedShow  是否需要显示相关阅读
     */
    public final void setSectionVisibility(ClockItemHolder theHolder, boolean headVisiable, boolean tailVisiable, boolean relatedShow) {
        if (headVisiable) {
            theHolder.timeSection.setVisibility(View.VISIBLE);
            theHolder.timeIcon.setVisibility(View.VISIBLE);
            theHolder.timeText.setVisibility(View.VISIBLE);
        } else {
            theHolder.timeSection.setVisibility(View.GONE);
            theHolder.timeIcon.setVisibility(View.GONE);
            theHolder.timeText.setVisibility(View.GONE);
        }

        if (tailVisiable) {
            theHolder.tailGap.setVisibility(View.VISIBLE);
        } else {
            theHolder.tailGap.setVisibility(View.GONE);
        }

        if (relatedShow) {
            theHolder.relatedSection.setVisibility(View.VISIBLE);
            theHolder.relatedTitle.setVisibility(View.VISIBLE);
        } else {
            theHolder.relatedSection.setVisibility(View.GONE);
            theHolder.relatedTitle.setVisibility(View.GONE);
        }
    }

    /**
     * Holds the views of one message row; its fields are filled by ButterKnife.bind in the
     * constructor.
     */
    public class ClockItemHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.clock_item_flag)
        public TextView timeSection;
        @BindView(R.id.clock_flag_icon)
        public ImageView timeIcon;
        @BindView(R.id.clock_flag_time)
        public TextView timeText;
        @BindView(R.id.clock_title)
        public TextView mainTitle;
        @BindView(R.id.clock_content)
        public TextView mainContent;
        @BindView(R.id.clock_images_section)
        public LinearLayout imgSection;
        @BindView(R.id.clock_related_section)
        public LinearLayout relatedSection;
        @BindView(R.id.clock_related_title)
        public TextView relatedTitle;
        @BindView(R.id.clock_last_gap)
        public TextView tailGap;

        public ClockItemHolder(View item) {
            super(item);
            ButterKnife.bind(this, item);
        }

    }

    /**
     * Clicks on related links are dropped while no listener is set.
     */
    public void setClockClickListener(ClockClickListener clockClickListener) {
        this.clockClickListener = clockClickListener;
    }

    //相关文章点击监听
    public interface ClockClickListener{
        //type 跳转事件  id是相关阅读文章ID
        void onArticleClick(int type, long id);
    }
}
