/*
 * Renders a college's per-province score table in a RecyclerView. Position 0 is a header with
 * three filter labels for subject, major category and year, each reporting case id 1, 2 or 3 to
 * the ChartActionListener; position 1 is the column heading row; positions from 2 show
 * scores.get(position - 2) and report that index when tapped. getItemViewType sends position 0 to
 * view type 1 and the rest to type 2, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder dispatches on holder class. context and inflater are read while creating and
 * binding rows, so both must be set before the list is shown.
 */
package cn.com.talbetec.nbdmobile.edu.adapter;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.model.bean.edu.SubjectScroe;

import java.util.List;

/**
 * 院校各省分数列表
 */

public class EduCollegeChartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    public Context context;
    public LayoutInflater inflater;

    public ChartActionListener listener;

    public String subjectLabel;
    public String majorLabel;
    public int year;

    public List<SubjectScroe> scores;

    public class CollegeDataTopHolder extends RecyclerView.ViewHolder{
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

        public CollegeDataTopHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    public class CollegeDataListHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.edu_data_list_main)
        public ConstraintLayout mainLayout;

        @BindView(R.id.college_data_provice)
        public TextView provice;

        @BindView(R.id.college_data_point_low)
        public TextView low;

        @BindView(R.id.college_data_point_ava)
        public TextView ava;

        @BindView(R.id.college_data_point_rank)
        public TextView rank;

        @BindView(R.id.data_source)
        public TextView source;

        public CollegeDataListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    public final void bindTopItem(final CollegeDataTopHolder holder, final int position){
        // Null and empty labels fall back to fixed placeholder text, as does any year of 0 or
        // below; a positive year is shown as its decimal digits.
        if (subjectLabel != null && !subjectLabel.equals("")){
            holder.case1Content.setText(subjectLabel);
        }
        else{
            holder.case1Content.setText("科目");
        }

        if (majorLabel != null && !majorLabel.equals("")){
            holder.case2Content.setText(majorLabel);
        }
        else{
            holder.case2Content.setText("专业类别");
        }

        if (year > 0){
            holder.case3Content.setText(year + "");
        }
        else{
            holder.case3Content.setText("年份");
        }

        // The listener field is read at tap time, so a listener set after binding still receives
        // the case id.
        holder.case1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null){
                    listener.onCaseClick(1);
                }
            }
        });

        holder.case2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null){
                    listener.onCaseClick(2);
                }
            }
        });

        holder.case3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null){
                    listener.onCaseClick(3);
                }
            }
        });
    }

    public final void bindListItem(CollegeDataListHolder holder, final int position){
        // Position 1 is the column heading row: gold background, dark text and fixed heading
        // labels. Colors are set in both branches because holders are recycled, so a data row
        // reusing the heading's holder must get white text back.
        if (position == 1){
            holder.mainLayout.setBackgroundColor(context.getResources().getColor(R.color.edu_gold_drak));

            holder.provice.setTextColor(context.getResources().getColor(R.color.edu_dark_text));
            holder.low.setTextColor(context.getResources().getColor(R.color.edu_dark_text));
            holder.rank.setTextColor(context.getResources().getColor(R.color.edu_dark_text));

            holder.provice.setText("省份");
            holder.low.setText("最低分");
            holder.rank.setText("最低位次");
        }
        else{
            holder.provice.setTextColor(context.getResources().getColor(R.color.pure_white));
            holder.low.setTextColor(context.getResources().getColor(R.color.pure_white));
            holder.rank.setTextColor(context.getResources().getColor(R.color.pure_white));
            // Data rows alternate backgrounds by parity: position 2 uses the 49 color, 3 the 6e
            // color, and 4 the 49 color again.
            if (position % 2 == 1){
                holder.mainLayout.setBackgroundColor(context.getResources().getColor(R.color.edu_data_list_bg_6e));
            }else {
                holder.mainLayout.setBackgroundColor(context.getResources().getColor(R.color.edu_data_list_bg_49));
            }
        }
        // The source note shows only on the last row: with 3 scores the count is 5, the last
        // position is 4, and 4 - 1 equals 3. With an empty list the count is 2 and position 1
        // matches size 0, so the note sits under the heading row.
        if (scores != null && scores.size() == position - 1){
            holder.source.setVisibility(View.VISIBLE);
        }
        else{
            holder.source.setVisibility(View.GONE);
        }

        // Data is offset by two to skip the header and heading rows, so position 2 shows
        // scores.get(0); the row text comes from major name, subject name and num, in that order.
        if (scores != null && scores.size() > 0 && position > 1){
            SubjectScroe subjectScroe = scores.get(position - 2);
            holder.provice.setText(subjectScroe.getMajor_name());
            holder.low.setText(subjectScroe.getSubject_name());
            holder.rank.setText(subjectScroe.getNum() + "");
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null){
                    // Reports position - 2, the score index; a tap on the heading row at position
                    // 1 reports -1.
                    listener.onItemClick(position - 2);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Adds two for the header and heading rows, so even a null or empty list yields those two
        // rows.
        if (scores != null && scores.size() > 0){
            return scores.size() + 2;
        }else {
            return 2;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CollegeDataTopHolder){
            bindTopItem((CollegeDataTopHolder) holder,position);
        }
        else if (holder instanceof CollegeDataListHolder){
            bindListItem((CollegeDataListHolder) holder,position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 2){
            View mainView = inflater.inflate(R.layout.college_data_list,parent,false);
            return new CollegeDataListHolder(mainView);
        }
        else if (viewType == 1){
            View topView = inflater.inflate(R.layout.college_data_top,parent,false);
            return new CollegeDataTopHolder(topView);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The id is just the adapter position, so it shifts when rows are inserted or removed.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 1 : 2;
    }

    /**
     * caseId is 1, 2 or 3 for the subject, major and year labels; id is a zero-based score index,
     * or -1 from the heading row.
     */
    public interface ChartActionListener{
        void onCaseClick(int caseId);
        void onItemClick(int id);
    }
}
