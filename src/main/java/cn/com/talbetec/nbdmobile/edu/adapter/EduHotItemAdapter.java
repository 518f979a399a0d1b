/*
 * Feeds a RecyclerView with a mixed list: a row of four function buttons, a two-tab section
 * header, then either majors or colleges depending on mode, and a final "查看更多" row. getItemCount
 * records where that last row sits, and getItemViewType combines the stored position with mode to
 * pick a view type. onCreateViewHolder inflates a layout per type, and onBindViewHolder hands each
 * holder to its bind method. The section tabs change mode in place and refresh the list, and every
 * click goes out through one EduHotItemListener as a major, a college or an integer function code.
 */
package cn.com.talbetec.nbdmobile.edu.adapter;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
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
import cn.com.talbetec.nbdmobile.model.bean.edu.MajorItem;

import java.util.List;

public class EduHotItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Fixed row types. List rows use mode itself (3 or 4) as their view type, so these three
     * values must stay apart from those.
     */
    private static final int FUNC_ITEM = 1;
    private static final int SECTION_ITEM = 2;
    private static final int MORE_ITEM = 0;
    public Context context;
    public List<CollegeBean> colleges;
    public List<MajorItem> majors;
    /**
     * Selects the list: getItemCount and getItemViewType treat 3 as majors and any other value as
     * colleges, while onCreateViewHolder builds a CollegeHolder only for 4.
     */
    public int mode = 3;
    public LayoutInflater inflater;
    public EduHotItemListener listener;
    /**
     * Adapter positions of the trailing more row, written as a side effect of getItemCount and
     * read by getItemViewType; they match the data only after RecyclerView has asked for the count
     * following a change.
     */
    public int majorMorePosition;
    public int collegeMorePosition;

    /**
     * dtType becomes the starting mode. Either list may be null, which yields just the two header
     * rows plus the more row.
     */
    public EduHotItemAdapter(Context context, List<CollegeBean> colleges, List<MajorItem> majors, int dtType) {
        this.context = context;
        this.colleges = colleges;
        this.majors = majors;
        this.mode = dtType;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Refreshes only when the mode really changes; calling it with the current mode leaves the
     * list as it is.
     */
    public void changeMode(int type) {
        if (mode != type) {
            mode = type;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // Two header rows, then the list items, then one "more" row.
        if (mode == 3) {
            // With five majors the more row lands at 2 + 5 = 7 and the count is 8; with a null
            // list it sits at 2 and the count is 3.
            majorMorePosition = majors != null ? 2 + majors.size() : 2;
            return majors != null ? 3 + majors.size() : 3;
        } else {
            collegeMorePosition = colleges != null ? 2 + colleges.size() : 2;
            return colleges != null ? 3 + colleges.size() : 3;
        }
    }

    /**
     * Headers are fixed at positions 0 and 1. For the rest, the more position cached for the
     * current mode marks MORE_ITEM and all others take mode as their type. For example, in mode 4
     * with three colleges, position 5 is MORE_ITEM and positions 2 to 4 are type 4.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return FUNC_ITEM;
        } else if (position == 1) {
            return SECTION_ITEM;
        } else if (mode == 3) {
            if (position == majorMorePosition) {
                return MORE_ITEM;
            } else {
                return mode;
            }
        } else {
            if (position == collegeMorePosition) {
                return MORE_ITEM;
            } else {
                return mode;
            }
        }
    }

    /**
     * Swaps both lists without notifying RecyclerView, so the caller has to request a refresh;
     * changeMode will not do it if the mode stays the same.
     */
    public void setData(List<CollegeBean> colleges, List<MajorItem> majors) {
        this.colleges = colleges;
        this.majors = majors;
    }

    /**
     * Dispatches on the holder class rather than the view type, and subtracts the two header rows
     * so adapter position 2 becomes list index 0.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CollegeHolder) {
            bindCollege(holder, position - 2);
        } else if (holder instanceof MajorHolder) {
            bindMajor(holder, position - 2);
        } else if (holder instanceof FuncHolder) {
            bindFunc((FuncHolder) holder);
        } else if (holder instanceof SectionHolder) {
            bindSection((SectionHolder) holder);
        } else if (holder instanceof MoreHolder) {
            bindMore((MoreHolder) holder);
        }
    }

    public final void bindCollege(RecyclerView.ViewHolder holder, int position) {
        // position is already a list index; binding stops before any view is touched when the
        // college list is null or empty.
        if (colleges == null || colleges.size() <= 0) {
            return;
        }
        CollegeHolder collegeHolder = (CollegeHolder) holder;
        final CollegeBean college = colleges.get(position);
        String city;
        // Glide loads getLogo's value into icon with ImageOptions.defaultOptions(); the request is
        // tied to the ImageView, so rebinding a recycled row replaces the earlier load.
        Glide.with(context).load(college.getLogo()).apply(ImageOptions.defaultOptions()).into(collegeHolder.icon);
        collegeHolder.name.setText(college.getName());
        String type = null;
        if (college.getSubjects() != null) {
            for (int i = 0; i < college.getSubjects().size(); i++) {
                type = i == 0 ? "设专业: " + college.getSubjects().get(i) : type + " " + college.getSubjects().get(i);
            }
        }
        city = college.getCity();
        // Both branches set visibility because holders are recycled: a row that hid the location
        // for a college without a city must show it again for the next one.
        if (city == null || city.equals("")) {
            collegeHolder.location.setVisibility(View.GONE);
            collegeHolder.locationIcon.setVisibility(View.GONE);
        } else {
            collegeHolder.location.setVisibility(View.VISIBLE);
            collegeHolder.locationIcon.setVisibility(View.VISIBLE);
            collegeHolder.location.setText(city);
        }

        // Only positive values get the percent sign appended, while zero or below prints "---";
        // the postgraduate rate below follows the same rule.
        if (college.getAbroad() > 0) {
            collegeHolder.percentLt.setText(college.getAbroad() + "%");
        } else {
            collegeHolder.percentLt.setText("---");
        }

        // The sex ratio and job values are strings shown verbatim, with null or empty falling back
        // to "---".
        if (college.getSex_rate() != null && !college.getSex_rate().equals("")) {
            collegeHolder.percentRt.setText(college.getSex_rate());
        } else {
            collegeHolder.percentRt.setText("---");
        }
        if (college.getPostgraduate() > 0) {
            collegeHolder.percentLb.setText(college.getPostgraduate() + "%");
        } else {
            collegeHolder.percentLb.setText("---");
        }
        if (college.getJob() != null && !college.getJob().equals("")) {
            collegeHolder.percentRb.setText(college.getJob());
        } else {
            collegeHolder.percentRb.setText("---");
        }

        // Level labels are appended in the fixed order 双一流, 985, 211 with single spaces, so a
        // college where isIs_double_first_rate and isIs_211 are true gets "双一流 211". With no flag
        // set, the tag and its background are hidden.
        String schoolLevel = null;
        if (college.isIs_double_first_rate()) {
            schoolLevel = "双一流";
        }
        if (college.isIs_985()) {
            if (schoolLevel == null) {
                schoolLevel = "985";
            } else {
                schoolLevel = schoolLevel + " 985";
            }
        }
        if (college.isIs_211()) {
            if (schoolLevel == null) {
                schoolLevel = "211";
            } else {
                schoolLevel = schoolLevel + " 211";
            }
        }
        if (schoolLevel != null) {
            collegeHolder.typeTag.setVisibility(View.VISIBLE);
            collegeHolder.typeTagBg.setVisibility(View.VISIBLE);
            collegeHolder.typeTag.setText(schoolLevel);
        } else {
            collegeHolder.typeTag.setVisibility(View.GONE);
            collegeHolder.typeTagBg.setVisibility(View.GONE);
        }

        // Re-set on each bind so a recycled row reports the college it now shows; listener is read
        // at click time, so a later setClickListener still takes effect.
        collegeHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCollegeClick(college);
                }
            }
        });
    }

    /**
     * The buttons report function codes 1, 2, 3 and 6 in layout order; codes 4 and 5 come from the
     * section tabs instead.
     */
    public final void bindFunc(FuncHolder holder) {
        holder.mSupportBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onFuncClick(1);
                }
            }
        });
        holder.mSearchCollageBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onFuncClick(2);
                }
            }
        });
        holder.mSearchSkillBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onFuncClick(3);
                }
            }
        });
        holder.mInfoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onFuncClick(6);
                }
            }
        });
    }

    /**
     * Mode 4 highlights the right tab with the right-hand background and white text, and any other
     * mode highlights the left. Colors are reset on each bind so a recycled header matches the
     * current mode.
     */
    public final void bindSection(SectionHolder holder) {
        if (mode == 4) {
            holder.sectionBg.setBackgroundResource(R.drawable.edu_main_section_right);
            holder.sectionRight.setTextColor(context.getResources().getColor(R.color.pure_white));
            holder.sectionLeft.setTextColor(context.getResources().getColor(R.color.edu_info_red));
        } else {
            holder.sectionBg.setBackgroundResource(R.drawable.edu_main_section_left);
            holder.sectionLeft.setTextColor(context.getResources().getColor(R.color.pure_white));
            holder.sectionRight.setTextColor(context.getResources().getColor(R.color.edu_info_red));
        }

        holder.sectionLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The mode changes and the list refreshes only when this tab was not already
                // active, but code 4 is reported on every click, including on the active tab; the
                // right tab does the same with mode 4 and code 5.
                if (mode != 3) {
                    mode = 3;
                    notifyDataSetChanged();
                }
                if (listener != null) {
                    listener.onFuncClick(4);
                }
            }
        });

        holder.sectionRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mode != 4) {
                    mode = 4;
                    notifyDataSetChanged();
                }
                if (listener != null) {
                    listener.onFuncClick(5);
                }
            }
        });

    }

    public final void bindMajor(RecyclerView.ViewHolder holder, int position) {
        // position is a list index; an index past the end, such as 5 with five majors, returns
        // without touching the views.
        if (majors == null || majors.size() <= position) {
            return;
        }

        final MajorItem major = majors.get(position);

        MajorHolder majorHolder = (MajorHolder) holder;
        majorHolder.name.setText(major.getName());

        // The subject name goes to infoLt unchecked, unlike the sex ratio, which falls back to
        // "---" when null or empty.
        String infoText = major.getSubject_name();
        majorHolder.infoLt.setText(infoText);
        if (major.getSex_rate() != null && !major.getSex_rate().equals("")) {
            majorHolder.infoRt.setText(major.getSex_rate());
        } else {
            majorHolder.infoRt.setText("---");
        }


        // The description is hidden when do_what is null or empty; otherwise Html.fromHtml renders
        // the 就业方向: label in gray ahead of the text.
        if (major.getDo_what() == null || major.getDo_what().equals("")) {
            majorHolder.desc.setVisibility(View.GONE);
        } else {
            majorHolder.desc.setVisibility(View.VISIBLE);
            String descText = "<font color='#969696'> " + "就业方向:</font>" + major.getDo_what();
            majorHolder.desc.setText(Html.fromHtml(descText));
        }

        majorHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onMajorClick(major);
                }
            }
        });
    }

    /**
     * Both modes show the same text and only the click code differs: 2 when colleges are shown
     * (mode 4), 3 otherwise.
     */
    public final void bindMore(MoreHolder holder) {
        if (mode == 4) {
            holder.moreTv.setText("查看更多");
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onFuncClick(2);
                    }
                }
            });
        } else {
            holder.moreTv.setText("查看更多");
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onFuncClick(3);
                    }
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Types 0, 1 and 2 give the fixed rows and 4 gives a college row; every other type,
        // including 3, falls through to the major row layout.
        if (viewType == MORE_ITEM) {
            View view;
            view = inflater.inflate(R.layout.edu_mian_hot_more, parent, false);
            return new MoreHolder(view);
        } else if (viewType == FUNC_ITEM) {
            View view = inflater.inflate(R.layout.edu_main_fun_item, parent, false);
            return new FuncHolder(view);
        } else if (viewType == SECTION_ITEM) {
            View view = inflater.inflate(R.layout.edu_main_section_item, parent, false);
            return new SectionHolder(view);
        } else if (viewType == 4) {
            View view = inflater.inflate(R.layout.edu_item_college_type_percent, parent, false);
            return new CollegeHolder(view);
        } else {
            View view = inflater.inflate(R.layout.edu_major_list_right_item, parent, false);
            return new MajorHolder(view);
        }
    }

    /**
     * Field names must match those assigned in EduHotItemAdapter$CollegeHolder_ViewBinding;
     * ButterKnife.bind in the constructor fills them, and a missing id fails there.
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

        public CollegeHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);

        }
    }

    public class MajorHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.major_name)
        public TextView name;
        @BindView(R.id.edu_major_detail_btn)
        public View enter;
        @BindView(R.id.edu_major_sub_lt)
        public TextView infoLt;
        @BindView(R.id.edu_major_sub_rt)
        public TextView infoRt;
        @BindView(R.id.edu_major_sub_lb)
        public TextView infoLb;
        @BindView(R.id.edu_major_sub_rb)
        public TextView infoRb;
        @BindView(R.id.edu_major_desc)
        public TextView desc;

        public MajorHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);

        }
    }

    public class FuncHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.edu_main_fun1)
        public TextView mSupportBtn;
        @BindView(R.id.edu_main_fun2)
        public TextView mSearchCollageBtn;
        @BindView(R.id.edu_main_fun3)
        public TextView mSearchSkillBtn;
        @BindView(R.id.edu_main_fun4)
        public TextView mInfoBtn;

        public FuncHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public class SectionHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.edu_main_section_img)
        public ImageView sectionBg;
        @BindView(R.id.edu_main_section_left)
        public TextView sectionLeft;
        @BindView(R.id.edu_main_section_right)
        public TextView sectionRight;

        public SectionHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public class MoreHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.hot_more_tv)
        public TextView moreTv;

        public MoreHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives every click from the list. The func codes are 1, 2, 3 and 6 from the function row,
     * 4 and 5 from the section tabs, and 2 or 3 from the more row depending on mode.
     */
    public interface EduHotItemListener {
        void onMajorClick(MajorItem major);

        void onCollegeClick(CollegeBean college);

        void onFuncClick(int func);
    }

    /**
     * May be set at any time, even after rows are bound, because each click handler reads the
     * field when it fires; with a null listener, clicks do nothing.
     */
    public void setClickListener(EduHotItemListener listener) {
        this.listener = listener;
    }

}
