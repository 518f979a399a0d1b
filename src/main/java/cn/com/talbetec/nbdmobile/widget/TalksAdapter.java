/*
 * Adapter over a list of LiveTalk items. Each row shows the talk content rendered from HTML, its
 * creation time in the R.string.live_talk_time pattern, and the user's avatar. Avatars come from
 * the AppDataManager cache by URL, or else from AsyncImageLoader, whose result is cached and put
 * in the row's image view. The holder keeps the talk its row showed last, so a reused row can
 * cancel the load started for its earlier avatar.
 */
package cn.com.talbetec.nbdmobile.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.model.LiveTalk;
import cn.com.talbetec.nbdmobile.util.AppDataManager;
import cn.com.talbetec.nbdmobile.util.AsyncImageLoader;
import cn.com.talbetec.nbdmobile.util.AsyncImageLoader.OnImageLoadListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class TalksAdapter extends BaseAdapter {
	private ArrayList<LiveTalk> mTalks;
	private Context mContext;
	private Drawable mDefaultPicture;
	private SimpleDateFormat mSimpleDateFormat;

	public TalksAdapter(Context context, ArrayList<LiveTalk> talks) {
		mTalks = talks;
		mContext = context;
		mDefaultPicture = context.getResources().getDrawable(
				R.drawable.nbd_logo);
		mSimpleDateFormat = new SimpleDateFormat(
				context.getString(R.string.live_talk_time));
	}

	@Override
	public int getCount() {
		return mTalks.size();
	}

	@Override
	public LiveTalk getItem(int position) {
		return mTalks.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every position returns id 0, so item ids do not tell rows apart.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LiveTalk talk = getItem(position);
		View root = null;

		final ViewHolder holder;
		if (convertView == null) {
			root = LayoutInflater.from(mContext).inflate(
					R.layout.talk_list_item, null);
			ViewHolder newHolder = new ViewHolder();
			newHolder.root = root;
			newHolder.messageTitle = (TextView) root
					.findViewById(R.id.message_title);
			// Starts as the talk being bound, so the cancel check below sees matching URLs on a
			// fresh row and cancels nothing.
			newHolder.talk = talk;
			newHolder.userAvatar = (ImageView) root.findViewById(R.id.user_avatar);
			newHolder.messageTime = (TextView) root
					.findViewById(R.id.message_time);
			root.setTag(newHolder);
		} else {
			root = convertView;
		}
		holder = (ViewHolder) root.getTag();
		// Shows the default logo until a cached or loaded avatar replaces it.
		holder.reset();
		holder.messageTitle.setText(Html.fromHtml(talk.content));
		holder.messageTime.setText(mSimpleDateFormat.format(new Date(
				talk.createdAt)));
		final String url = talk.avatar;
		// Cancel the load still running for the talk this view showed before
		if (holder.talk.avatar != null && !holder.talk.avatar.equals(url)) {
			AsyncImageLoader.getInstance(mContext).cancel(holder.talk.avatar);
		}
		holder.talk = talk;
		// A talk without an avatar URL gets an empty image, not the default logo.
		if (url == null) {
			holder.userAvatar.setImageBitmap(null);
		} else {
			Bitmap bitmap = (Bitmap) AppDataManager.getInstance()
					.getData(url);
			if (bitmap != null) {
				holder.userAvatar.setImageBitmap(bitmap);
			} else {
				AsyncImageLoader asyncImageLoader = AsyncImageLoader
						.getInstance(mContext);
				
				// Cancel any load still running for this view's avatar before starting it again
				if (!talk.avatar.equals(holder.talk.avatar)) {
					asyncImageLoader.cancel(holder.talk.avatar);
				}
				asyncImageLoader.cancel(holder.talk.avatar);
				asyncImageLoader.loadImage(url,
						new OnImageLoadListener() {

							@Override
							public boolean preImageLoad(String imageUrl) {
								return false;
							}

							@Override
							public void onLoaded(Bitmap bitmap,
									String loadedImageUrl, boolean loadFromCache) {
								// A failed load keeps the default picture.
								if (bitmap == null) {
									return;
								}
								AppDataManager
										.getInstance().addData(bitmap, url);
								// Shown without checking which talk the holder shows now. A reused
								// row depends on the cancel made when it was rebound.
								holder.userAvatar
										.setImageBitmap(bitmap);
							}
						});
				// Already recorded above, before the cache lookup.
				holder.talk = talk;
			}
		}
		return root;
	}

	private class ViewHolder {

		/**
		 * The message title
		 */
		public TextView messageTitle;

		/**
		 * The message time
		 */
		public TextView messageTime;

		/**
		 * The user avatar view
		 */
		public ImageView userAvatar;

		/**
		 * The root View
		 */
		public View root;

		public LiveTalk talk;

		/**
		 * Called at the start of every bind so no earlier talk's avatar stays visible.
		 */
		public void reset() {
			userAvatar.setImageDrawable(mDefaultPicture);
		}
	}
}
