/*
 * Feeds a RecyclerView list of colleges, one row per CollegeBean, and shows one placeholder row
 * when the list is null or empty. getItemCount, getItemViewType and onBindViewHolder all run the
 * same emptiness check, so the view type picked in onCreateViewHolder always matches the holder
 * that onBindViewHolder casts. The mode given to the constructor chooses between a score block and
 * a percentage block on every row. The loaded flag, set only by setColleges, keeps the placeholder
 * hidden until data has been supplied once. Taps go to an optional ItemClickListener.
 */
package cn.com.talbetec.nbdmobile.edu.adapter;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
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
import cn.com.talbetec.nbdmobile.model.bean.edu.CollegeBean;

import java.util.List;

public class EduCollegeItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<CollegeBean> colleges;
    public LayoutInflater inflater;
    /**
     * Fixed at construction; values 1 and 5 select the score block, and any other value selects
     * the percentage block.
     */
    public int mode;
    /**
     * Starts false, so before setColleges is first called an empty list shows a hidden placeholder
     * rather than a visible empty view.
     */
    public boolean loaded = false;
    public ItemClickListener listener;


    public EduCollegeItemAdapter(Context context, List<CollegeBean> colleges, int mode) {
        this.context = context;
        this.colleges = colleges;
        this.mode = mode;
        this.inflater = LayoutInflater.from(context);
    }
    /**
     * Only swaps the list and raises loaded; the list is not redrawn here, so the caller must
     * trigger a refresh afterwards.
     */
    public void setColleges(List<CollegeBean> colleges) {
        this.colleges = colleges;
        this.loaded = true;
    }

    /**
     * For example, null or zero colleges gives a count of 1 (the placeholder), and three colleges
     * gives 3.
     */
    @Override
    public int getItemCount() {
        // one placeholder row when there is no data
        if (colleges != null && colleges.size() > 0)
            return colleges.size();
        else return 1;
    }

    /**
     * The view type depends only on whether data exists, never on position, so every row in a
     * non-empty list has type 1.
     */
    @Override
    public int getItemViewType(int position) {
        // 1: college item, 2: empty placeholder
        if (colleges != null && colleges.size() > 0) {
            return 1;
        } else return 2;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // When this holds, getItemViewType returned 1, so onCreateViewHolder built a CollegeHolder
        // and the cast below holds.
        if (colleges != null && colleges.size() > 0) {
            CollegeHolder college = (CollegeHolder) holder;
            CollegeBean bean = colleges.get(position);
            // modes 1 and 5 show the score block instead of the percentage block
            if (mode == 1 || mode == 5) {
                college.pointLayout.setVisibility(View.VISIBLE);
                college.percentLayout.setVisibility(View.GONE);
            } else {
                college.pointLayout.setVisibility(View.GONE);
                college.percentLayout.setVisibility(View.VISIBLE);
            }

            // Glide loads the logo into the icon asynchronously, using the shared default image
            // options.
            Glide.with(context).load(bean.getLogo()).apply(ImageOptions.defaultOptions()).into(college.icon);
            college.name.setText(bean.getName());
            String subject = null;

            if (bean.getSubjects() != null) {
                for (int i = 0; i < bean.getSubjects().size(); i++) {
                    subject = (i == 0) ? ("设专业: " + bean.getSubjects().get(i)) : (subject + " " + bean.getSubjects().get(i));
                }
            }
            // A null or empty city hides both the text and its icon; otherwise both are shown,
            // because recycled rows may have been hidden before.
            String city = bean.getCity();
            if (city != null && !city.equals("")) {
                college.location.setVisibility(View.VISIBLE);
                college.locationIcon.setVisibility(View.VISIBLE);
                college.location.setText(city);
            } else {
                college.location.setVisibility(View.GONE);
                college.locationIcon.setVisibility(View.GONE);
            }
            // Zero or negative counts as no data. For example, abroad 12 shows "12%", and abroad 0
            // shows "---".
            if (bean.getAbroad() > 0) {
                college.percentLt.setText(bean.getAbroad() + "%");
            } else {
                college.percentLt.setText("---");
            }
            // Unlike the numeric fields, sex ratio and job texts are shown as given, with no "%"
            // added; null or empty becomes "---".
            if (bean.getSex_rate() != null && !bean.getSex_rate().equals("")) {
                college.percentRt.setText(bean.getSex_rate());
            } else {
                college.percentRt.setText("---");
            }
            if (bean.getPostgraduate() > 0) {
                college.percentLb.setText(bean.getPostgraduate() + "%");
            } else {
                college.percentLb.setText("---");
            }
            if (bean.getJob() != null && !bean.getJob().equals("")) {
                college.percentRb.setText(bean.getJob());
            } else {
                college.percentRb.setText("---");
            }
            // The tag text joins the flags in a fixed order with spaces. With all three flags set
            // it reads "双一流 985 211"; with only the 211 flag set it reads "211". With none set,
            // the tag and its background are hidden.
            String type = null;
            if (bean.isIs_double_first_rate()) {
                type = "双一流";
            }
            if (bean.isIs_985()) {
                if (type == null)
                    type = "985";
                else type += " 985";
            }
            if (bean.isIs_211()) {
                if (type == null)
                    type = "211";
                else type += " 211";
            }
            if (type != null) {
                college.typeTag.setVisibility(View.VISIBLE);
                college.typeTagBg.setVisibility(View.VISIBLE);
                college.typeTag.setText(type);
            } else {
                college.typeTag.setVisibility(View.GONE);
                college.typeTagBg.setVisibility(View.GONE);
            }
            // The score block values are set on every row, even when the mode hides that block.
            college.lowPoint.setText(bean.getMin_score());
            college.lowOrder.setText(bean.getMin_section());
            // The click handler captures the position at bind time and always reports type 0.
            college.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null)
                        listener.onItemClick(0, position);
                }
            });
        } else if (holder instanceof CollegeEmptyHolder) {
            // The placeholder stays hidden until setColleges has run; after that it is shown
            // whenever the list is empty.
            CollegeEmptyHolder empty = (CollegeEmptyHolder) holder;
            if (loaded)
                empty.itemView.setVisibility(View.VISIBLE);
            else
                empty.itemView.setVisibility(View.GONE);
        }
    }

    /**
     * Type 1 inflates the college row layout; any other type inflates the empty placeholder
     * layout. Inflating with attachToRoot false lets the RecyclerView attach the view itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == 1) {
            view = inflater.inflate(R.layout.edu_item_college_type_percent, parent, false);
            return new CollegeHolder(view);
        } else {
            view = inflater.inflate(R.layout.empty_view_layout, parent, false);
            return new CollegeEmptyHolder(view);
        }
    }

    /**
     * Row holder; ButterKnife.bind fills the annotated fields through the generated binding class,
     * so each id here must exist in the college row layout.
     */
    public class CollegeHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.edu_item_img)
        public ImageView icon;
        @BindView(R.id.edu_item_name)
        public TextView name;
        @BindView(R.id.edu_item_type)
        public TextView typeTag;
        @BindView(R.id.edu_item_type_bg)
        public ImageView typeTagBg;
        @BindView(R.id.edu_item_location_tv)
        public TextView location;
        @BindView(R.id.edu_item_location_icon)
        public ImageView locationIcon;

        @BindView(R.id.edu_item_point_layout)
        public ConstraintLayout pointLayout;
        @BindView(R.id.edu_item_point_lt_tv)
        public TextView lowPoint;
        @BindView(R.id.edu_item_point_lt)
        public TextView lowPointTv;
        @BindView(R.id.edu_item_point_rt_tv)
        public TextView lowOrder;
        @BindView(R.id.edu_item_point_rt)
        public TextView lowOrderTv;

        @BindView(R.id.edu_item_precent_layout)
        public ConstraintLayout percentLayout;
        @BindView(R.id.edu_item_precent_lt_tv)
        public TextView percentLt;
        @BindView(R.id.edu_item_precent_rt_tv)
        public TextView percentRt;
        @BindView(R.id.edu_item_precent_lb_tv)
        public TextView percentLb;
        @BindView(R.id.edu_item_precent_rb_tv)
        public TextView percentRb;

        public CollegeHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Replaces any earlier listener; passing null turns off click reporting, because the row click
     * handler checks for null.
     */
    public void setClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Callback for row taps; this adapter always passes type 0 together with the bound position.
     */
    public interface ItemClickListener {
        void onItemClick(int type, int position);
    }


}
