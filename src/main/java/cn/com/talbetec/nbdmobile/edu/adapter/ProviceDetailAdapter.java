/*
 * Feeds a RecyclerView that shows one city: an optional header row with the city's summary,
 * followed by one row per college. The header appears only when city is non-null with an id above
 * zero. getItemCount, getItemViewType and onBindViewHolder all apply that same test, so college
 * rows are bound at adapter position minus one when the header shows. Data comes from the CityInfo
 * passed to the constructor or to setCityInfo, and the school list is kept by reference. Row taps
 * are reported through an optional listener with the college's list index.
 */
package cn.com.talbetec.nbdmobile.edu.adapter;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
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
import app.common.core.base.listener.OnItemClickListener;
import c.h.a.a.p.ImageOptions;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.model.bean.edu.CityInfo;
import cn.com.talbetec.nbdmobile.model.bean.edu.CollegeBean;

import java.util.List;

public class ProviceDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Receives college row taps. It may be null, and then taps do nothing.
     */
    public OnItemClickListener listener;

    public Context context;
    public LayoutInflater inflater = null;

    public CityInfo city;
    /**
     * Taken from city.getSchools() in the constructor and in setCityInfo. A null city leaves it
     * unchanged, so an older list stays in place.
     */
    public List<CollegeBean> colleges;

    /**
     * Created on the first header bind and reused afterwards, with its items replaced on each
     * later bind.
     */
    public CityGridAdapter cityAdapter;
    public GridLayoutManager layoutManager;

    /**
     * Source text shown under the header. Only setCityInfo assigns it, so after the constructor
     * alone it stays null and the source line is hidden.
     */
    public String dataSource;

    public ProviceDetailAdapter(Context context, CityInfo city) {
        this.context = context;
        this.city = city;

        if (city != null) {
            colleges = city.getSchools();
        }

        inflater = LayoutInflater.from(context);
    }

    /**
     * Replaces the backing data without notifying the RecyclerView. A null city removes the header
     * from the count but keeps the previous colleges and dataSource.
     */
    public void setCityInfo(CityInfo city) {
        this.city = city;
        if(city != null) {
            this.colleges = city.getSchools();
            dataSource = city.getData_source();
        }
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType returns 1 only for the header. Every other value gets a college row.
        if (viewType == 1) {
            View view = inflater.inflate(R.layout.edu_provice_detail_top_item, parent, false);
            return new ProviceDetailTopHolder(view);
        }
        View view = inflater.inflate(R.layout.edu_item_college_type_percent, parent, false);
        return new CollegeHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ProviceDetailTopHolder) {
            bindTopHolder((ProviceDetailTopHolder) holder, position);
        } else if (holder instanceof CollegeHolder ){
            // The index is shifted by one when the header occupies position 0, so adapter position
            // 1 maps to colleges index 0.
            bindCollegeHolder((CollegeHolder) holder, position - (city != null && city.getId() > 0 ? 1 : 0));
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        // Example: a city with id 5 and 3 schools gives 1 + 3 = 4 rows. The same schools under id
        // 0 give 3 rows. A null or empty school list adds nothing.
        int count = 0;
        if (city != null && city.getId() > 0) {
            count = 1;
        }
        if (colleges != null && colleges.size() > 0) {
            count += colleges.size();
        }
        return count;
    }

    // View type 1 is the city header, shown only for a city with a valid id.
    @Override
    public int getItemViewType(int position) {
        if (position == 0 && city != null && city.getId() > 0) {
            return 1;
        }
        return 0;
    }

    public class ProviceDetailTopHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.provice_detail_city_name)
        public TextView cityName;
        @BindView(R.id.provice_detail_city_year)
        public TextView year;
        @BindView(R.id.provice_detail_city_des)
        public TextView cityDes;
        @BindView(R.id.provice_detail_city_num)
        public TextView numTv;
        @BindView(R.id.provice_detail_citydes_rv)
        public RecyclerView cityRv;
        @BindView(R.id.single_top_source)
        public TextView sourceTv;


        public ProviceDetailTopHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Fills the header from the current city. It reads city without a null check, which holds
     * because this row exists only when city has a positive id.
     */
    public final void bindTopHolder(ProviceDetailTopHolder holder, int position) {
        holder.cityName.setText(city.getName());
        holder.cityDes.setText(city.getTag());

        // Builds an HTML string in which the school count is wrapped in a colour tag, then renders
        // it through Html.fromHtml.
        String numStr = "已追踪到<font color='#F3BF7E'>" + city.getSchool_num() + "</font>所商学院";
        holder.numTv.setText(Html.fromHtml(numStr));

        // Two spans with horizontal orientation lay the city details out in two rows that scroll
        // sideways. A new manager is created on every header bind.
        layoutManager = new GridLayoutManager(context, 2);
        layoutManager.setOrientation(GridLayoutManager.HORIZONTAL);
        holder.cityRv.setLayoutManager(layoutManager);
        if (cityAdapter == null) {
            cityAdapter = new CityGridAdapter(context, city.getDetails());
        } else {
            // On later binds the existing grid adapter gets the new details and is refreshed,
            // rather than being rebuilt.
            cityAdapter.setItems(city.getDetails());
            cityAdapter.notifyDataSetChanged();
        }
        holder.cityRv.setAdapter(cityAdapter);

        // The source line is shown whenever dataSource is non-null. An empty string still shows
        // it, blank.
        if(dataSource != null){
            holder.sourceTv.setText(dataSource);
            holder.sourceTv.setVisibility(View.VISIBLE);
        }else{
            holder.sourceTv.setVisibility(View.GONE);
        }

    }


    public class CollegeHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.edu_item_img)
        public ImageView icon;
        @BindView(R.id.edu_item_name)
        public TextView name;
        @BindView(R.id.edu_item_type)
        public TextView typeTag;
        @BindView(R.id.edu_item_sub_text)
        public TextView specialty;
        @BindView(R.id.edu_item_location_tv)
        public TextView location;
        @BindView(R.id.edu_item_rt_tag)
        public TextView locationBg;
        @BindView(R.id.edu_item_location_icon)
        public ImageView locationIcon;
        @BindView(R.id.edu_item_type_bg)
        public ImageView typeTagBg;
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
     * position is already the colleges index. On a null or empty list nothing is set, and the
     * recycled row keeps its previous content.
     */
    public final void bindCollegeHolder(CollegeHolder holder, final int position) {
        if (colleges != null && colleges.size() > 0) {

            CollegeBean college = colleges.get(position);

            holder.percentLayout.setVisibility(View.VISIBLE);

            Glide.with(context).load(college.getLogo()).apply(ImageOptions.defaultOptions()).into(holder.icon);

            holder.name.setText(college.getName());

            // Joins the subjects after a fixed prefix, separated by spaces. For example, subjects
            // [A, B] give the prefix followed by "A B". A null or empty subject list leaves the
            // string null, which hides the view.
            String specialtyStr = null;
            if (college.getSubjects() != null) {
                for (int j = 0; j < college.getSubjects().size(); j++) {
                    if (j == 0) {
                        specialtyStr = "设专业: " + college.getSubjects().get(j);
                    } else {
                        specialtyStr += " " + college.getSubjects().get(j);
                    }
                }
            }
            if (specialtyStr != null) {
                holder.specialty.setVisibility(View.VISIBLE);
                holder.specialty.setText(specialtyStr);
            } else {
                holder.specialty.setVisibility(View.GONE);
            }
            // Combines province and city with a space and skips empty parts. Province "X" with
            // city "Y" gives "X Y", and city "Y" alone gives "Y". When both are empty, the
            // location text, its background and its icon are hidden.
            String cityStr = null;
            if (college.getProvince() != null && !college.getProvince().equals("")) {
                cityStr = college.getProvince();
            }
            if (college.getCity() != null && !college.getCity().equals("")) {
                if (cityStr == null) {
                    cityStr = college.getCity();
                } else {
                    cityStr += " " + college.getCity();
                }
            }

            if (cityStr != null && !cityStr.equals("")) {
                holder.locationBg.setVisibility(View.VISIBLE);
                holder.location.setVisibility(View.VISIBLE);
                holder.locationIcon.setVisibility(View.VISIBLE);
                holder.location.setText(cityStr);
            } else {
                holder.locationBg.setVisibility(View.GONE);
                holder.location.setVisibility(View.GONE);
                holder.locationIcon.setVisibility(View.GONE);
            }

            // Zero or negative rates show as dashes. A positive float is printed as it is with a
            // percent sign, so 12.5 gives "12.5%".
            if (college.getAbroad() > 0f) {
                holder.percentLt.setText(college.getAbroad() + "%");
            } else {
                holder.percentLt.setText("---");
            }

            if (college.getAbroad() > 0f) {
                holder.percentLt.setText(college.getAbroad() + "%");
            } else {
                holder.percentLt.setText("---");
            }

            // String-valued stats are shown verbatim, with dashes for null or empty values.
            if (college.getSex_rate() != null && !college.getSex_rate().equals("")) {
                holder.percentRt.setText(college.getSex_rate());
            } else {
                holder.percentRt.setText("---");
            }

            if (college.getPostgraduate() > 0f) {
                holder.percentLb.setText(college.getPostgraduate() + "%");
            } else {
                holder.percentLb.setText("---");
            }

            if (college.getJob() != null && !college.getJob().equals("")) {
                holder.percentRb.setText(college.getJob());
            } else {
                holder.percentRb.setText("---");
            }

            // Collects up to three tier labels in a fixed order, separated by spaces. With the 985
            // and 211 flags set, the result is "985 211". If no flag is set, the tag and its
            // background image are hidden.
            String typeStr = null;
            if (college.isIs_double_first_rate()) {
                typeStr = "双一流";
            }
            if (college.isIs_985()) {
                if (typeStr == null) {
                    typeStr = "985";
                } else {
                    typeStr += " 985";
                }
            }
            if (college.isIs_211()) {
                if (typeStr == null) {
                    typeStr = "211";
                } else {
                    typeStr += " 211";
                }
            }


            if (typeStr != null) {
                holder.typeTag.setVisibility(View.VISIBLE);
                holder.typeTagBg.setVisibility(View.VISIBLE);
                holder.typeTag.setText(typeStr);
            } else {
                holder.typeTag.setVisibility(View.GONE);
                holder.typeTagBg.setVisibility(View.GONE);
            }

            // The click reports the colleges index captured at bind time, not the adapter
            // position. Each rebind replaces the listener set on the row.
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


}
