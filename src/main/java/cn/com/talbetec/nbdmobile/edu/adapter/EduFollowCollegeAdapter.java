/*
 * Fills a RecyclerView with followed colleges, one row per CollegeBean, using the same row layout
 * as the general college list but always showing percentage statistics. Unlike that list, it has
 * no placeholder row: a null or empty list gives zero rows, and there is one view type.
 * onBindViewHolder fills the logo, name, location, statistics and type tag from the bean, and
 * reports taps by position through an optional OnItemClickListener. setColleges only replaces the
 * list, so the caller has to refresh the view after calling it.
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
import app.common.core.base.listener.OnItemClickListener;
import c.h.a.a.p.ImageOptions;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.model.bean.edu.CollegeBean;

import java.util.List;

public class EduFollowCollegeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<CollegeBean> colleges;
    /**
     * Created in the constructor from the given context and used for every row inflation.
     */
    public LayoutInflater inflater = null;
    public OnItemClickListener listener;

    /**
     * No refresh happens here; the RecyclerView keeps showing the old rows until the caller
     * notifies it.
     */
    public void setColleges(List<CollegeBean> colleges) {
        this.colleges = colleges;
    }

    public EduFollowCollegeAdapter(Context context, List<CollegeBean> colleges) {
        this.context = context;
        this.colleges = colleges;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // For example, a null list gives 0 rows and three colleges give 3.
        return colleges == null ? 0 : colleges.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Checks the position against the list size so that a list shrunk without a refresh leaves
        // a stale row unchanged instead of throwing.
        if (colleges != null && colleges.size() > position) {
            final CollegeBean bean = colleges.get(position);
            // Safe to cast because onCreateViewHolder only ever builds CollegeHolder.
            CollegeHolder college = (CollegeHolder) holder;
            Glide.with(context).load(bean.getLogo()).apply(ImageOptions.defaultOptions()).into(college.icon);
            college.name.setText(bean.getName());
            String subject = null;

            if (bean.getSubjects() != null) {
                for (int i = 0; i < bean.getSubjects().size(); i++) {
                    subject = (i == 0) ? ("设专业: " + bean.getSubjects().get(i)) : (subject + " " + bean.getSubjects().get(i));
                }
            }
            // Shows or hides the city and its icon together; both branches set visibility
            // explicitly because holders are recycled.
            String city = bean.getCity();
            if (city != null && !city.equals("")) {
                college.location.setVisibility(View.VISIBLE);
                college.locationIcon.setVisibility(View.VISIBLE);
                college.location.setText(city);
            } else {
                college.location.setVisibility(View.GONE);
                college.locationIcon.setVisibility(View.GONE);
            }
            // Abroad and postgraduate figures get a "%" suffix only when above zero; for example,
            // postgraduate 35 shows "35%", and 0 shows "---".
            if (bean.getAbroad() > 0) {
                college.percentLt.setText(bean.getAbroad() + "%");
            } else {
                college.percentLt.setText("---");
            }
            // Text fields are shown as given, and null or empty values become "---".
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
            // Joins the flags in order with spaces: first-class, then 985, then 211. For example,
            // the 985 and 211 flags alone give "985 211".
            String type = null;
            if(bean.isIs_double_first_rate()){
                type = "双一流";
            }
            if(bean.isIs_985()){
                if(type == null)
                    type = "985";
                else type = type + " 985";
            }
            if(bean.isIs_211()){
                if(type == null)
                    type = "211";
                else type = type + " 211";
            }
            // With no flags set, the tag and its background are both hidden.
            if(type != null) {
                college.typeTag.setVisibility(View.VISIBLE);
                college.typeTagBg.setVisibility(View.VISIBLE);
                college.typeTag.setText(type);
            }else{
                college.typeTag.setVisibility(View.GONE);
                college.typeTagBg.setVisibility(View.GONE);
            }

            // Reports the position captured when the row was bound.
            college.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener!=null)
                        listener.onItemClick(position);
                }
            });
        }
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * There is only one view type, so viewType is ignored and every row uses the college layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.edu_item_college_type_percent, parent, false);
        return new CollegeHolder(view);
    }

    /**
     * Returns the position as the id, so an id identifies a slot in the list rather than a
     * particular college.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Row holder with no score block; ButterKnife.bind fills the fields, so every id must exist in
     * the inflated layout.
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
}
