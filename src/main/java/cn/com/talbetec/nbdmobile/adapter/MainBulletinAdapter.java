/*
 * Shows bulletins in a RecyclerView as rows with an image, a title and a time, coloured for day or
 * night, and reports row and share taps to an optional listener by position and action code. Every
 * position uses the same row layout and BulletinHolder, whatever the view type. changeTheme and
 * changeMode only change flags read during binding, so rows already on screen keep their look
 * until they are bound again.
 */
package cn.com.talbetec.nbdmobile.adapter;

import android.app.Activity;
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
import cn.com.talbetec.nbdmobile.model.bean.Bulletin;
import cn.com.talbetec.nbdmobile.utility.ThemeUtil;

import java.util.ArrayList;
import java.util.List;

public class MainBulletinAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public LayoutInflater inflater=null;
    public Activity activity;
    /**
     * The constructor always overwrites this initial list, and getItemCount calls size() without a
     * null check, so the list passed in must not be null.
     */
    public List<Bulletin> bulletins=new ArrayList<>();
    public OnBulletinClickListener listener;
    public boolean showShare;
    public boolean hideAvatar;
    /**
     * Starts true and is changed only by changeTheme; binding passes it to ThemeUtil for
     * background and title colours.
     */
    public boolean isDayTheme = true;

    public MainBulletinAdapter(Activity activity, List<Bulletin> list,boolean showShare,boolean hideAvatar,boolean isNight) {
        this.activity=activity;
        this.bulletins=list;
        this.showShare=showShare;
        this.hideAvatar=hideAvatar;
        inflater = LayoutInflater.from(activity);
    }

    public void setBulletins(List<Bulletin> bulletins) {
        this.bulletins = bulletins;
    }

    @Override
    public int getItemCount() {
        return bulletins.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Positions past the end of the list are skipped, and a null bulletin leaves the holder as
        // it was last bound.
        if (bulletins!=null&&bulletins.size()>position){
            final BulletinHolder bulletinHolder=(BulletinHolder)holder;
            updateHolderLayout(bulletinHolder, showShare);
            final Bulletin bulletin =bulletins.get(position);
            if(bulletin!=null){
                if(hideAvatar){
                    Glide.with(activity).load("")
                            .apply(ImageOptions.defaultOptions())
                            .into(bulletinHolder.featureImg);
                }else {
                    Glide.with(activity).load(bulletin.getAvatar())
                            .apply(ImageOptions.defaultOptions())
                            .into(bulletinHolder.featureImg);
                }
                bulletinHolder.featureTime.setText(bulletin.getTime());
                bulletinHolder.featureTitle.setText(bulletin.getTitle());
                // Colours are applied on every bind because recycled holders may last have been
                // bound under the other theme.
                ThemeUtil.setMainBackgroundColorRes(activity, isDayTheme, bulletinHolder.itemView);
                ThemeUtil.setTextColorRes(activity, isDayTheme, bulletinHolder.featureTitle);

                bulletinHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            // A row tap reports action type 0 and a share tap reports action type
                            // 1, both with the position captured at bind time.
                            listener.onItemAction(position, 0);
                        }
                    }
                });
                bulletinHolder.shareLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onItemAction(position, 1);
                        }
                    }
                });
            }
        }

    }

    public final void updateHolderLayout(BulletinHolder holder, boolean showShare) {

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_feature_list_v5, parent, false);

        return new BulletinHolder(view);
    }

    public void changeTheme(boolean isDay) {
        isDayTheme = isDay;
    }

    /**
     * Text mode loads no images, as hideAvatar does.
     */
    public void changeMode(boolean isText) {
        hideAvatar = isText;
    }

    public void setListener(OnBulletinClickListener listener){
        this.listener=listener;
    }

    public interface OnBulletinClickListener{
        void onItemAction(int position, int actionType);
    }

    /**
     * Fields are filled by ButterKnife.bind through
     * MainBulletinAdapter$BulletinHolder_ViewBinding.
     */
    public class BulletinHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.feature_item_img)
        public ImageView featureImg;

        @BindView(R.id.feature_item_title)
        public TextView featureTitle;

        @BindView(R.id.feature_item_time_text)
        public TextView featureTime;

        @BindView(R.id.feature_item_share_layout)
        public TextView shareLayout;

        public BulletinHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this,itemView);
        }
    }

}
