/*
 * Shows a list of TopicSelfJoin entries as RecyclerView rows, each with an icon and title picked
 * by the entry's type and the topic title below them. onCreateViewHolder inflates one row layout
 * into a MessageHolder. onBindViewHolder fills that row, applies day or night colours through
 * ThemeUtil, and sends row taps to the registered onJoinBeanClick listener.
 */
package cn.com.talbetec.nbdmobile.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.utility.ThemeUtil;

import com.talbetec.nbdnewsarticle.bean.TopicSelfJoin;

import java.util.List;

public class TopicSelfJoinAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	private Context mContext;
	private LayoutInflater inflater;

	private List<TopicSelfJoin> mContentList;

	private boolean isDayTheme;
	private boolean isTextMode;
	private Bundle mBundle;
	/**
	 * Optional. While it is null, row taps do nothing.
	 */
	private onJoinBeanClick mListener;

	public void setOnJoinClickListener(onJoinBeanClick callback){
		mListener = callback;
	}

	public TopicSelfJoinAdapter(Context mContext, List<TopicSelfJoin> strings,
								  boolean isDayTheme, boolean isTextMode) {
		this.mContext = mContext;
		this.mContentList = strings;
		this.isDayTheme = isDayTheme;
		this.isTextMode = isTextMode;
		inflater = LayoutInflater.from(mContext);
	}

	public void setDataChange(List<String> strings){

	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = inflater.inflate(R.layout.topic_item_self_join, parent, false);
		return new MessageHolder(view);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
		MessageHolder msgHolder = (MessageHolder) holder;

		// The size check skips filling when the position is past the list's end, so the row keeps
		// whatever text and icon an earlier binding left.
		if (mContentList != null && mContentList.size() > position){
			TopicSelfJoin joinBean = mContentList.get(position);
			// Type 1 shows the question with the reply icon. Types 2 and 3 show the body with the
			// comment icon. Any other type leaves the icon and title as they were.
			if (joinBean.getType() == 1){
				msgHolder.tagIcon.setBackgroundResource(R.drawable.icon_topic_guest_reply);
				msgHolder.titleTv.setText(joinBean.getQuestion());
			} else if (joinBean.getType() == 2 || joinBean.getType() == 3){
				msgHolder.tagIcon.setBackgroundResource(R.drawable.icon_topic_guest_comment);
				msgHolder.titleTv.setText(joinBean.getBody());
			}
			msgHolder.contentTv.setText(joinBean.getTopic_title());
		}

		setThemeColor(msgHolder, isDayTheme);

		// The position is captured at bind time, but the entry is looked up in the list only when
		// the row is clicked.
		holder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (mListener != null){
					mListener.onClickJoinBean(mContentList.get(position));
				}
			}
		});
	}

	@Override
	public int getItemCount() {
		// A null list gives zero rows.
		return mContentList == null ? 0 : mContentList.size();
	}

	public class MessageHolder extends RecyclerView.ViewHolder {
		private TextView titleTv, contentTv;
		private ImageView tagIcon;

		public MessageHolder(View itemView) {
			super(itemView);
			titleTv = (TextView) itemView.findViewById(R.id.topic_self_msg_top_title);
			tagIcon = (ImageView) itemView.findViewById(R.id.topic_self_msg_top_icon);
			contentTv = (TextView) itemView.findViewById(R.id.topic_self_msg_top_content);
		}
	}

	private void setThemeColor(MessageHolder mHolder, boolean isDayTheme) {
		// Casts the context to Activity, so the adapter must be built with an Activity context or
		// binding throws ClassCastException.
		ThemeUtil.setItemClickRipple((Activity) mContext, isDayTheme, mHolder.itemView);
		ThemeUtil.setTextColorRes((Activity) mContext, isDayTheme, mHolder.titleTv);
		ThemeUtil.setGapBackgroundColorRes((Activity) mContext, isDayTheme, mHolder.contentTv);
	}

	/**
	 * Only stores the flag. Rows already on screen keep their colours until they are bound again.
	 */
	public void changeTheme(boolean isDayTheme){
		this.isDayTheme = isDayTheme;
	}

	public void changeMode(boolean isBigMode){
		this.isTextMode = isBigMode;
	}

	public interface onJoinBeanClick{
		void onClickJoinBean(TopicSelfJoin joinBean);
	}
}
