/*
 * Binds a list of TalkGuest records to swipe-menu RecyclerView rows, each showing a circular
 * avatar, a name, a profession and a title. The swipe library takes the row layout from
 * onCreateContentView and the holder from onCompatCreateViewHolder, where GuestItemVh looks up its
 * four views once. onBindViewHolder fills those views for a position, applies the day or night
 * ripple and name colour, and sends row taps to the onFollowClick listener. The setters only store
 * a new list, theme flag or listener and redraw nothing, so new values show only when rows are
 * bound again.
 */
package cn.com.talbetec.nbdmobile.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.talbetec.nbdmobile.R;
import com.bumptech.glide.request.RequestOptions;
import cn.com.talbetec.nbdmobile.utility.ThemeUtil;

import com.bumptech.glide.Glide;
import cn.com.talbetec.nbdmobile.model.bean.TalkGuest;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.List;

public class FollowGuestMenuAdapter extends SwipeMenuAdapter<FollowGuestMenuAdapter.GuestItemVh> {
    private boolean isDayTheme;
    private boolean isTextMode;
    private List<TalkGuest> mGuestList;
    private LayoutInflater inflater;
    private Context mContext;
    private onFollowClick mListener;

    /**
     * May be called before or after binding, since each click reads the field at tap time; a null
     * listener makes taps do nothing.
     */
    public void setOnGuestClickListener(onFollowClick l) {
        this.mListener = l;
    }

    /**
     * The context must be an Activity because binding casts it for ThemeUtil; the guest list is
     * kept by reference.
     */
    public FollowGuestMenuAdapter(Context mContext, List<TalkGuest> guests, boolean isDayTheme, boolean isTextMode) {
        this.mContext = mContext;
        this.mGuestList = guests;
        this.isDayTheme = isDayTheme;
        this.isTextMode = isTextMode;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public void onBindViewHolder(GuestItemVh holder, int position) {
        // Skips binding when the list is null or shorter than position, for example after
        // setDataChange swapped in a shorter list before a refresh; such a row keeps its earlier
        // content.
        if (mGuestList != null && mGuestList.size() > position) {
            final TalkGuest info = mGuestList.get(position);
            // Loading through the application context keeps the request from being tied to the
            // Activity lifecycle; the avatar is cropped to a circle, with comment_head shown until
            // it loads.
            Glide.with(mContext.getApplicationContext()).load(info.getAvatar())
                    .apply(RequestOptions.circleCropTransform().placeholder(R.drawable.comment_head)).into(holder.headImg);
            holder.guestName.setText(info.getGuest_name());
            holder.guestWork.setText(info.getGuest_profession());
            holder.guestInfo.setText(((info.getTitle())));
            // A new listener is set on every bind because recycled holders move between positions;
            // the captured info is the guest at this position.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onGuestClick(info);
                    }
                }
            });
            // Both calls cast mContext to Activity and read the theme flag at bind time, so a
            // changeTheme call shows only on rows bound after it.
            ThemeUtil.setItemClickRipple((Activity) mContext, isDayTheme, holder.itemView);
            ThemeUtil.setTextColorRes((Activity) mContext, isDayTheme, holder.guestName);
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, which matches the null guard in onBindViewHolder.
        return mGuestList == null ? 0 : mGuestList.size();
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {

        return inflater.inflate(R.layout.item_talk_guest, parent, false);
    }

    @Override
    public GuestItemVh onCompatCreateViewHolder(View realContentView, int viewType) {
        GuestItemVh holder = new GuestItemVh(realContentView);

        return holder;
    }

    /**
     * Looks up its four views once when created, so each bind only sets their content.
     */
    public class GuestItemVh extends RecyclerView.ViewHolder {
        private ImageView headImg;
        private TextView guestName;
        private TextView guestWork;
        private TextView guestInfo;

        public GuestItemVh(View itemView) {
            super(itemView);
            headImg = ((ImageView) itemView.findViewById(R.id.guest_item_head_img));
            guestName = ((TextView) itemView.findViewById(R.id.guest_item_name));
            guestWork = (TextView) itemView.findViewById(R.id.guest_item_work_tv);
            guestInfo = ((TextView) itemView.findViewById(R.id.guest_item_detail_info));
        }
    }

    private void setThemeColor(GuestItemVh mHolder, boolean isDayTheme) {
    }

    /**
     * Replaces only the list reference; rows change after the owner refreshes the RecyclerView.
     */
    public void setDataChange(List<TalkGuest> listData) {
        mGuestList = listData;
    }

    public void changeTheme(boolean isDay) {
        isDayTheme = isDay;
    }

    public void changeMode(boolean isText) {
        isTextMode = isText;
    }

    /**
     * Called on a row tap with the guest bound to that row.
     */
    public interface onFollowClick {
        void onGuestClick(TalkGuest info);
    }

}
