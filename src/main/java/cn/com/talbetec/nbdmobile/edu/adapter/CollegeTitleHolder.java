/*
 * Holds the four text views of a section-title item, which CollegeTitleAdapter fills in.
 */
package cn.com.talbetec.nbdmobile.edu.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.talbetec.nbdmobile.R;

public class CollegeTitleHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.left_line)
    public TextView line;

    @BindView(R.id.single_text)
    public TextView title;

    @BindView(R.id.single_top_source)
    public TextView source;

    @BindView(R.id.single_text_more)
    public TextView more;

    public CollegeTitleHolder(View itemView) {
        super(itemView);
        // Fills the annotated fields from itemView at construction, so they are ready before the
        // first bind.
        ButterKnife.bind(this,itemView);
    }
}
