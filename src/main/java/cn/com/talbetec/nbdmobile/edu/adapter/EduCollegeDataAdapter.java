/*
 * Feeds a RecyclerView one flat list of five row kinds: a province header, one row per
 * ProvinceScore, a major header, one row per SubjectScroe, and a source footer. getItemCount adds
 * the three fixed rows to the two list sizes, and getItemViewType maps each position to a type
 * from 1 to 5. onCreateViewHolder inflates the layout for that type, and onBindViewHolder turns
 * the position into a list index and calls the matching bind method. getItemViewType also caches
 * provinceCount and majorTopPosition, which onBindViewHolder and setMajorCaseData read later. Taps
 * on rows and header labels go to the EduDataClickListener if one is set.
 */
package cn.com.talbetec.nbdmobile.edu.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mobile.app.base.widget.FlashTagViews;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.model.bean.edu.ProvinceScore;
import cn.com.talbetec.nbdmobile.model.bean.edu.SubjectScroe;
import cn.com.talbetec.common.weight.views.FlowLayout;

import java.util.List;

/**
 * Data lives in public fields. The list and source setters only replace a reference and do not
 * notify, so the caller must call a notify method afterwards to redraw.
 */
public class EduCollegeDataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Created once in the constructor from context and reused by onCreateViewHolder for every row
     * layout.
     */
    public LayoutInflater inflater = null;
    public Context context;

    /**
     * Either list may be null or empty; it then adds no rows, and the two headers and the footer
     * still show.
     */
    public List<SubjectScroe> subjects;
    public List<ProvinceScore> provinces;
    public List<String> groups;

    public String source;

    public String provinceCase1Text, provinceCase2Text, provinceCase3Text;

    public String majorCase1Text, majorCase2Text, majorCase4Text;
    /**
     * majorCase3Value is shown only when it is above zero. majorTopPosition is the adapter
     * position of the major header, rewritten on each getItemViewType call as the province count
     * plus one.
     */
    public int majorCase3Value, majorTopPosition;

    public EduDataClickListener listener;
    /**
     * The province count cached by getItemViewType. onBindViewHolder uses it to turn a major row
     * position into a subjects index, so it is only current after types have been requested.
     */
    public int provinceCount;

    public EduCollegeDataAdapter(Context context, List<String> groups, List<SubjectScroe> subjects, List<ProvinceScore> province, String source,
                                 String provinceCase1Text, String provinceCase2Text, String provinceCase3Text,
                                 String majorCase1Text, String majorCase2Text, String majorCase4Text, int majorCase3Value) {
        this.context = context;
        this.subjects = subjects;
        this.provinces = province;
        this.source = source;
        this.groups = groups;
        this.provinceCase1Text = provinceCase1Text;
        this.majorCase3Value = majorCase3Value;
        this.provinceCase2Text = provinceCase2Text;
        this.provinceCase3Text = provinceCase3Text;
        this.majorCase1Text = majorCase1Text;
        this.majorCase2Text = majorCase2Text;
        this.majorCase4Text = majorCase4Text;

        // The inflater is fetched once here so that row creation does not look it up each time.
        inflater = LayoutInflater.from(context);
    }

    /**
     * Replaces the reference only. Count and types follow the new list on the next layout, but
     * nothing is redrawn until the caller notifies.
     */
    public void setSubjects(List<SubjectScroe> subjects) {
        this.subjects = subjects;
    }

    public void setGroups(List<String> groups) {
        this.groups = groups;
    }

    @Override
    public int getItemCount() {
        // The two headers and the footer are always counted. With 3 provinces and 2 subjects, the
        // count is 3 + 3 + 2 = 8.
        int count = 3;
        if (provinces != null && provinces.size() > 0) {
            count += provinces.size();
        }
        if (subjects != null && subjects.size() > 0) {
            count += subjects.size();
        }
        return count;
    }

    // 1: province header, 2: province rows, 3: major header, 4: major rows, 5: source footer
    @Override
    public int getItemViewType(int position) {
        int provinceCount = 0;
        int subjectCount = 0;
        if (provinces != null) {
            provinceCount = provinces.size();
        }
        // Stored for onBindViewHolder, which receives no type and must recompute the major index
        // from this count.
        this.provinceCount = provinceCount;
        if (subjects != null) {
            subjectCount = subjects.size();
        }
        // With 3 provinces and 2 subjects: position 0 is type 1, positions 1 to 3 are type 2, and
        // majorTopPosition is 4. Positions 5 and 6 are type 4 because they are below
        // getItemCount() - 1 = 7, and position 7 is type 5. With both lists empty, positions 0, 1
        // and 2 give types 1, 3 and 5.
        majorTopPosition = provinceCount + 1;

        if (position == 0) {
            return 1;
        } else if (position > 0 && position <= provinceCount) {
            return 2;
        } else if (position == majorTopPosition) {
            return 3;
        } else if (position > majorTopPosition && position < getItemCount() - 1) {
            return 4;
        } else if (position == getItemCount() - 1) {
            return 5;
        }
        return -1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatch goes by holder class rather than by view type. Each branch shifts the position
        // past the rows that come before its list.
        if (holder instanceof ProvinceTopHolder) {
            bindProvinceTopHolder((ProvinceTopHolder) holder, position);
        } else if (holder instanceof ProvinceListHolder) {
            // Subtracts the province header, so position 1 becomes provinces index 0.
            bindProvinceListHolder((ProvinceListHolder) holder, position - 1);
        } else if (holder instanceof MajorTopHolder) {
            bindMajorTopHolder((MajorTopHolder) holder, position);
        } else if (holder instanceof MajorListHolder) {
            // Subtracts the province rows, the province header and the major header. With 3
            // provinces, position 5 gives 5 - 3 - 2 = 0, the first subject.
            bindMajorListHolder((MajorListHolder) holder, position - provinceCount - 2);
        } else if (holder instanceof SourceHolder) {
            bindSourceHolder((SourceHolder) holder);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type numbers match those returned by getItemViewType. Each layout is inflated without
        // attaching it to parent, because RecyclerView attaches the row itself.
        if (viewType == 1) {
            View view = inflater.inflate(R.layout.college_data_top, parent, false);
            return new ProvinceTopHolder(view);
        } else if (viewType == 2) {
            View view = inflater.inflate(R.layout.college_data_list, parent, false);
            return new ProvinceListHolder(view);
        } else if (viewType == 3) {
            View view = inflater.inflate(R.layout.college_data_major_top, parent, false);
            return new MajorTopHolder(view);
        } else if (viewType == 4) {
            View view = inflater.inflate(R.layout.college_data_major_list, parent, false);
            return new MajorListHolder(view);
        } else if (viewType == 5) {
            View view = inflater.inflate(R.layout.college_data_source, parent, false);
            return new SourceHolder(view);
        }

        return null;
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so a row's id changes when rows before it are added or removed.
        return position;
    }

    public void setListener(EduDataClickListener listener) {
        this.listener = listener;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setProvinces(List<ProvinceScore> province) {
        this.provinces = province;
    }

    public final void bindSourceHolder(SourceHolder holder) {
        // A null source hides the footer text; an empty string is still shown as a visible, blank
        // view.
        if (source != null) {
            holder.source.setText(source);
            holder.source.setVisibility(View.VISIBLE);
        } else {
            holder.source.setVisibility(View.GONE);
        }
    }

    public final void bindMajorListHolder(MajorListHolder holder, final int position) {
        // Out-of-range indexes are skipped, leaving whatever the recycled row last showed.
        if (subjects != null && subjects.size() > position) {
            // Text colors and background are set on every bind because holders are reused across
            // rows.
            holder.name.setTextColor(context.getResources().getColor(R.color.edu_text_white));
            holder.low.setTextColor(context.getResources().getColor(R.color.edu_text_white));
            holder.rank.setTextColor(context.getResources().getColor(R.color.edu_text_white));
            holder.ava.setTextColor(context.getResources().getColor(R.color.edu_text_white));

            // Stripes alternate by subjects index, not by adapter position: odd indexes such as 1
            // get the F3 color, and even ones such as 0 get the E7 color.
            if (position % 2 == 1) {
                holder.colorBg.setBackgroundColor(context.getResources().getColor(R.color.edu_data_list_bg_F3));
            } else {
                holder.colorBg.setBackgroundColor(context.getResources().getColor(R.color.edu_data_list_bg_E7));
            }
            // The layout's data_source view is not used in list rows, so it stays hidden.
            holder.source.setVisibility(View.GONE);

            SubjectScroe score = subjects.get(position);
            holder.name.setText(score.getMajor_name());
            holder.low.setText(score.getSubject_name());
            // Appending an empty string turns the count into text before it reaches setText.
            holder.rank.setText(score.getNum() + "");
            holder.ava.setText(score.getSchool_length());

            // A new click handler is attached on each bind so the captured index matches the data
            // now shown. listener is read at tap time, so setting it later still takes effect.
            // Province rows pass their own provinces index to the same onItemClick, so index 0 can
            // come from either list.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(position);
                    }
                }
            });
        }
    }

    /**
     * Stores the four header values and redraws only the row at majorTopPosition, which holds the
     * position computed during the last getItemViewType call.
     */
    public void setMajorCaseData(String case1, String case2, String case4, int case3) {
        majorCase1Text = case1;
        majorCase2Text = case2;
        majorCase4Text = case4;
        majorCase3Value = case3;
        notifyItemChanged(majorTopPosition);
    }

    public final void bindMajorTopHolder(MajorTopHolder holder, final int position) {

        // Null and empty text both clear the view, so a recycled header never keeps an old value.
        if (majorCase1Text != null && !majorCase1Text.equals("")) {
            holder.case1Content.setText(majorCase1Text);
        } else {
            holder.case1Content.setText("");
        }

        if (majorCase2Text != null && !majorCase2Text.equals("")) {
            holder.case2Content.setText(majorCase2Text);
        } else {
            holder.case2Content.setText("");
        }

        // Zero or a negative value leaves the field blank; 4, for example, shows as 4 followed by
        // 年.
        if (majorCase3Value > 0) {
            holder.case3Content.setText(majorCase3Value + "年");
        } else {
            holder.case3Content.setText("");
        }

        if (majorCase4Text != null && !majorCase4Text.equals("")) {
            holder.case4Content.setText(majorCase4Text);
        } else {
            holder.case4Content.setText("");
        }

        // The labels report the fixed codes 4 to 7 to onCaseClick, after the province header's 1
        // to 3, so one listener can tell all seven labels apart.
        holder.case1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCaseClick(4);
                }
            }
        });

        holder.case2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCaseClick(5);
                }
            }
        });

        holder.case3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCaseClick(6);
                }
            }
        });

        holder.case4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCaseClick(7);
                }
            }
        });
    }

    public final void bindProvinceListHolder(ProvinceListHolder holder, final int position) {
        // Uses the same guard, colors and striping as the major rows, applied to the provinces
        // index.
        if (provinces != null && provinces.size() > position) {
            holder.year.setTextColor(context.getResources().getColor(R.color.edu_text_white));
            holder.line.setTextColor(context.getResources().getColor(R.color.edu_text_white));
            holder.low.setTextColor(context.getResources().getColor(R.color.edu_text_white));
            holder.type.setTextColor(context.getResources().getColor(R.color.edu_text_white));
            holder.rank.setTextColor(context.getResources().getColor(R.color.edu_text_white));

            if (position % 2 == 1) {
                holder.colorBg.setBackgroundColor(context.getResources().getColor(R.color.edu_data_list_bg_F3));
            } else {
                holder.colorBg.setBackgroundColor(context.getResources().getColor(R.color.edu_data_list_bg_E7));
            }
            holder.source.setVisibility(View.GONE);
            ProvinceScore score = provinces.get(position);
            // Year is turned into text by appending an empty string; the other fields go to
            // setText as they are.
            holder.year.setText(score.getYear() + "");
            holder.line.setText(score.getProscore());
            holder.low.setText(score.getMin());
            holder.type.setText(score.getEnrolment_category());
            holder.rank.setText(score.getMin_section());

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(position);
                    }
                }
            });
        }
    }

    /**
     * The province header is always position 0, so only that row is redrawn.
     */
    public void setProvinceCaseData(String case1, String case2, String case3) {
        provinceCase1Text = case1;
        provinceCase2Text = case2;
        provinceCase3Text = case3;
        notifyItemChanged(0);
    }

    public final void bindProvinceTopHolder(ProvinceTopHolder holder, final int position) {
        // Old tags are removed before new ones are added; otherwise a rebind would pile duplicates
        // into the reused FlowLayout. A null groups list leaves any existing tags in place.
        if (groups != null) {
            holder.groupFlow.removeAllViews();
            for (int i = 0; i < groups.size(); i++) {
                View view = FlashTagViews.createTagView(context, 1, groups.get(i), null);
                holder.groupFlow.addView(view);
            }
        }

        if (provinceCase1Text != null && !provinceCase1Text.equals("")) {
            holder.case1Content.setText(provinceCase1Text);
        } else {
            holder.case1Content.setText("");
        }

        if (provinceCase2Text != null && !provinceCase2Text.equals("")) {
            holder.case2Content.setText(provinceCase2Text);
        } else {
            holder.case2Content.setText("");
        }

        if (provinceCase3Text != null && !provinceCase3Text.equals("")) {
            holder.case3Content.setText(provinceCase3Text);
        } else {
            holder.case3Content.setText("");
        }

        // The labels report codes 1, 2 and 3 to onCaseClick; with no listener set, a tap does
        // nothing.
        holder.case1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCaseClick(1);
                }
            }
        });

        holder.case2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCaseClick(2);
                }
            }
        });

        holder.case3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCaseClick(3);
                }
            }
        });
    }

    /**
     * Header holder for the province part. ButterKnife.bind fills the annotated fields through
     * EduCollegeDataAdapter$ProvinceTopHolder_ViewBinding.
     */
    public class ProvinceTopHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.college_group_layout1)
        public TextView case1;
        @BindView(R.id.college_group_tv_1)
        public TextView case1Content;
        @BindView(R.id.college_group_layout2)
        public TextView case2;
        @BindView(R.id.college_group_tv_2)
        public TextView case2Content;
        @BindView(R.id.college_group_layout3)
        public TextView case3;
        @BindView(R.id.college_group_tv_3)
        public TextView case3Content;
        @BindView(R.id.college_group_flow)
        public FlowLayout groupFlow;

        public ProvinceTopHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Its year, line, low, type and rank views receive a ProvinceScore's year, proscore, min,
     * enrolment category and min section.
     */
    public class ProvinceListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.college_data_point_high)
        public TextView rank;
        @BindView(R.id.college_data_point_low)
        public TextView low;
        @BindView(R.id.college_data_point_ava)
        public TextView line;
        @BindView(R.id.college_data_point_rank)
        public TextView type;
        @BindView(R.id.data_source)
        public TextView source;
        @BindView(R.id.college_data_provice)
        public TextView year;
        @BindView(R.id.point_layout)
        public TextView colorBg;

        public ProvinceListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Major header holder with four label and content pairs; the first three pairs share ids with
     * the province header.
     */
    public class MajorTopHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.college_group_layout1)
        public TextView case1;
        @BindView(R.id.college_group_tv_1)
        public TextView case1Content;
        @BindView(R.id.college_group_layout2)
        public TextView case2;
        @BindView(R.id.college_group_tv_2)
        public TextView case2Content;
        @BindView(R.id.college_group_layout3)
        public TextView case3;
        @BindView(R.id.college_group_tv_3)
        public TextView case3Content;
        @BindView(R.id.college_group_layout4)
        public TextView case4;
        @BindView(R.id.college_group_tv_4)
        public TextView case4Content;

        public MajorTopHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * Its name, low, rank and ava views receive a SubjectScroe's major name, subject name, num and
     * school length.
     */
    public class MajorListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.college_data_provice)
        public TextView name;
        @BindView(R.id.college_data_point_low)
        public TextView low;
        @BindView(R.id.college_data_point_rank)
        public TextView rank;
        @BindView(R.id.college_data_point_ava)
        public TextView ava;
        @BindView(R.id.data_source)
        public TextView source;
        @BindView(R.id.point_layout)
        public TextView colorBg;

        public MajorListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    public class SourceHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.data_source)
        public TextView source;

        public SourceHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives row taps as a list index and header label taps as a code from 1 to 7: codes 1 to 3
     * come from the province header and 4 to 7 from the major header.
     */
    public interface EduDataClickListener {
        void onItemClick(int position);

        void onCaseClick(int item);
    }

}
