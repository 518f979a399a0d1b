/*
 * Shows up to two rows on a major's graduate-study detail, one with the direction text and one
 * with the related courses, both using the same row layout. getItemCount derives the row count
 * from which of the two strings is non-empty, and onBindViewHolder decides per position which
 * string each row shows, so the two methods must stay in step. updateData only swaps the strings,
 * so the caller must notify the adapter afterwards.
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

import cn.com.talbetec.nbdmobile.R;

public class MajorDirectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public LayoutInflater inflater = null;

    public String direction;
    public String courseInfo;

    public MajorDirectAdapter(Context context, String direct, String course, String info) {
        this.direction = direct;
        this.courseInfo = course;
        inflater = LayoutInflater.from(context);
    }

    public void updateData(String direct, String course, String info) {
        this.direction = direct;
        this.courseInfo = course;
    }

    @Override
    public int getItemCount() {
        // Each non-empty string adds one row: direction "x" with courseInfo "" gives 1, both set
        // gives 2, both null gives 0.
        int count = 0;
        if (direction != null && !direction.equals("")) {
            count++;
        }
        if (courseInfo != null && !courseInfo.equals("")) {
            count++;
        }
        return count;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MajorInfoHolder infoHolder = (MajorInfoHolder) holder;
        // Row 0 shows the direction when it is non-empty and otherwise falls back to the courses,
        // which matches a count of 1 when only courseInfo is set.
        if (position == 0) {
            infoHolder.gap.setVisibility(View.VISIBLE);
            if (direction != null && !direction.equals("")) {
                infoHolder.title.setText("考研方向");
                infoHolder.content.setText(direction);
            } else {
                infoHolder.title.setText("相关课程");
                infoHolder.content.setText(Html.fromHtml(courseInfo));
            }
        } else if (position == 1) {
            infoHolder.gap.setVisibility(View.GONE);
            infoHolder.title.setText("相关课程");
            infoHolder.content.setText(Html.fromHtml(courseInfo));
        }
        // The source label is hidden on every row this adapter binds.
        infoHolder.sourceTv.setVisibility(View.GONE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.major_course_item, parent, false);
        return new MajorInfoHolder(view);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class MajorInfoHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.single_text)
        public TextView title;
        @BindView(R.id.major_info_content)
        public TextView content;
        @BindView(R.id.single_top_source)
        public TextView sourceTv;
        @BindView(R.id.major_course_gap)
        public View gap;

        public MajorInfoHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
