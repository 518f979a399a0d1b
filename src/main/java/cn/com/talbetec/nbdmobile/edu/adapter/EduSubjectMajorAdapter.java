/*
 * Shows one list made of two sections: first rows of college subjects, two subjects per row, then
 * one row per major. getItemCount works out how many subject rows there are and stores that number
 * in subjectCount. getItemViewType and onBindViewHolder use that value to split positions between
 * the sections, so they rely on getItemCount having run since the last data change. Subject rows
 * inflate college_subject_item into a SubjectHolder, and major rows inflate
 * edu_major_list_right_item into a MajorRightHolder. Clicks on major rows report the index inside
 * the major list.
 */
package cn.com.talbetec.nbdmobile.edu.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.common.core.base.listener.OnItemClickListener;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.model.bean.edu.CollegeSubject;
import cn.com.talbetec.nbdmobile.model.bean.edu.MajorItem;

import java.util.List;

public class EduSubjectMajorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    public List<CollegeSubject> subjectList;
    public List<MajorItem> majorList;
    public LayoutInflater inflater = null;
    public OnItemClickListener itemClickListener;
    public int subjectCount;

    public EduSubjectMajorAdapter(Context context, List<CollegeSubject> subjectList, List<MajorItem> majorList)
    {
        this.subjectList = subjectList;
        this.majorList = majorList;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Only replaces the references; subjectCount is refreshed on the next getItemCount call.
     */
    public void setData(List<CollegeSubject> subjectList, List<MajorItem> majorList) {
        this.subjectList = subjectList;
        this.majorList = majorList;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount()
    {
        int count = 0;
        if (subjectList != null)
        {
            // The number of subject rows rounds up: 5 subjects give 5/2 = 2, plus 1 for the
            // remainder, so 3 rows.
            count = subjectList.size() / 2 ;
            if (subjectList.size() % 2 > 0) count++;
        }
        // Kept in a field because view type and binding need the section boundary. With a null
        // subject list it is 0 and every row is a major.
        subjectCount = count;
        if (majorList != null)
        {
            // Example: 5 subjects and 4 majors give 3 + 4 = 7 rows.
            count += majorList.size();
        }


        return count;
    }

    @Override
    public int getItemViewType(int position)
    {
        // Type 1 marks subject rows and type 2 marks major rows. With subjectCount 3, positions 0
        // to 2 are subjects and 3 onward are majors.
        return position < subjectCount ? 1 : 2;
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        if (holder instanceof  MajorRightHolder) {
            // Converts the adapter position to a major index: position 3 with subjectCount 3 binds
            // majorList item 0.
            bindMajorHolder(holder, position - subjectCount);
        }
        else if (holder instanceof SubjectHolder) {
            bindSubjectHolder(holder, position);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        RecyclerView.ViewHolder holder = null;
        // Any type other than 2 gets a subject row.
        if (viewType == 2) {
            View view = inflater.inflate(R.layout.edu_major_list_right_item, parent, false);
            holder =  new MajorRightHolder(view);
        }
        else
        {
            View view = inflater.inflate(R.layout.college_subject_item, parent, false);
            holder =  new SubjectHolder(view);
        }


        return holder;
    }

    public final void bindMajorHolder(RecyclerView.ViewHolder holder, final int position)
    {
        // Indexes past the end of the list are skipped, leaving the row unchanged.
        if (majorList != null && majorList.size() > position)
        {
            MajorRightHolder majorRightHolder = (MajorRightHolder)holder;
            MajorItem item = majorList.get(position);

            majorRightHolder.name.setText(item.getName());
            majorRightHolder.infoLt.setText(item.getSubject_name());
            // A null or empty sex rate shows "---", so the cell never keeps a value from a
            // recycled row.
            if (item.getSex_rate() != null && !item.getSex_rate().equals(""))
            {
                majorRightHolder.infoRt.setText(item.getSex_rate());
            }
            else
            {
                majorRightHolder.infoRt.setText("---");
            }
            // The description appears only when there is do-what text, prefixed with a grey label
            // built as HTML. Otherwise it is removed from the layout with GONE.
            if (item.getDo_what() != null && !item.getDo_what().equals(""))
            {
                majorRightHolder.desc.setVisibility(View.VISIBLE);
                String str = "<font color='#969696'> 就业方向:</font>" + item.getDo_what();
                majorRightHolder.desc.setText(Html.fromHtml(str));

            }
            else
            {
                majorRightHolder.desc.setVisibility(View.GONE);
            }

            // position here is already the major index, so the listener receives 0 for the first
            // major, not its adapter position.
            majorRightHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null)
                    {
                        itemClickListener.onItemClick(position);
                    }

                }
            });

        }

    }

    public final void bindSubjectHolder(RecyclerView.ViewHolder holder, int position)
    {
        if (subjectList != null )
        {
            SubjectHolder subjectHolder = (SubjectHolder)holder;
            // Only the first subject row shows the top line and section title.
            if (position == 0){
                subjectHolder.topLine.setVisibility(View.VISIBLE);
                subjectHolder.topTitle.setVisibility(View.VISIBLE);
            }
            else
            {
                subjectHolder.topLine.setVisibility(View.GONE);
                subjectHolder.topTitle.setVisibility(View.GONE);
            }

            // Row p shows subject 2p on the left and subject 2p+1 on the right. With 5 subjects,
            // row 2 has only index 4, so the right pair is hidden.
            if (subjectList.size() > position * 2)
            {
                if (subjectList.size() > position * 2 + 1)
                {
                    subjectHolder.tvRb.setVisibility(View.VISIBLE);
                    subjectHolder.tvRt.setVisibility(View.VISIBLE);
                    subjectHolder.tvRt.setText(subjectList.get(position * 2 + 1).getLevel());
                    subjectHolder.tvRb.setText(subjectList.get(position * 2 + 1).getSubject());
                }
                else
                {
                    subjectHolder.tvRb.setVisibility(View.GONE);
                    subjectHolder.tvRt.setVisibility(View.GONE);
                }
                subjectHolder.tvLt.setText(subjectList.get(position * 2).getLevel());
                subjectHolder.tvLb.setText(subjectList.get(position * 2).getSubject());
            }

            // The bottom gap is visible only on the last subject row, at subjectCount - 1.
            if (position == subjectCount - 1)
            {
                subjectHolder.bottomGap.setVisibility(View.VISIBLE);
            }
            else
            {
                subjectHolder.bottomGap.setVisibility(View.GONE);
            }
        }
    }

    public class SubjectHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.left_line)
        public View topLine;
        @BindView(R.id.single_text)
        public TextView topTitle;
        @BindView(R.id.left_tv)
        public TextView tvLt;
        @BindView(R.id.left_sub_tv)
        public TextView tvLb;
        @BindView(R.id.right_tv)
        public TextView tvRt;
        @BindView(R.id.right_sub_tv)
        public TextView tvRb;
        @BindView(R.id.bottom_gap)
        public View bottomGap;

        public SubjectHolder(View view)
        {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    public class MajorRightHolder extends RecyclerView.ViewHolder
    {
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

        public MajorRightHolder(View view)
        {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

}
