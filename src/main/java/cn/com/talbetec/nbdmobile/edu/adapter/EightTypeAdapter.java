/*
 * Fills a single-type block for a vlayout DelegateAdapter. Each row inflates
 * college_item_eight_type into a CollegeEightHolder and gives its PolygonView a list of point
 * values and a fixed list of six point names before refreshing it. The layout helper, row count
 * and context are read from public fields. context must be set before rows are created, because
 * inflation uses it.
 */
package cn.com.talbetec.nbdmobile.edu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.view.PolygonView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;

import java.util.ArrayList;
import java.util.List;

public  class EightTypeAdapter extends DelegateAdapter.Adapter<CollegeEightHolder>{

        public Context context;
        public int itemCount;
        public LayoutHelper layoutHelper;


        @Override
        public LayoutHelper onCreateLayoutHelper() {
            return layoutHelper;
        }

        @Override
        public int getItemCount() {
            return itemCount;
        }

        @Override
        public void onBindViewHolder(CollegeEightHolder holder, final int position) {
            PolygonView view = holder.polygonView;

            List<Float> pointValues = new ArrayList<>();
            // One value per polygon edge, rising in steps of 0.1: for six edges the values are 0,
            // 0.1, 0.2, 0.3, 0.4 and 0.5.
            for (int i = 0; i < view.getEageCount(); i++)
            {
                pointValues.add(i * 0.1f);
            }
            view.setPointValue(pointValues);

            List<String> pointName = new ArrayList<>();
            pointName.add("Activity");
            pointName.add("BroadcastReceiver");
            pointName.add("ContentProvider");
            pointName.add("Service");
            pointName.add("View");
            pointName.add("Handle");

            view.setPointName(pointName);
            view.refresh();

        }

        @Override
        public CollegeEightHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            CollegeEightHolder holder = new CollegeEightHolder(LayoutInflater.from(context).inflate(R.layout.college_item_eight_type, parent, false));


            return holder;
        }




}
