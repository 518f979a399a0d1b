/*
 * Renders each ArticleColumn as a single-line row holding the article title and its time. Views
 * are recycled through a ViewHolder in the tag, and reset restores the normal title color before a
 * read article is dimmed. Articles older than one day show an absolute date in
 * R.string.standard_date_format; newer ones show PrettyTime's relative text, with the spaces
 * removed under a CN locale.
 */
package cn.com.talbetec.nbdmobile.widget;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.model.Article;
import cn.com.talbetec.nbdmobile.model.ArticleColumn;

import com.ocpsoft.pretty.time.PrettyTime;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class SingleLineAdapter extends ArrayAdapter<ArticleColumn> {

	/**
	 * Milliseconds in a day: 1000 × 60 × 60 × 24 = 86,400,000.
	 */
	private long ONE_DAY = 1000 * 60 * 60 * 24;
	private Resources mResources;
	private LayoutInflater mInflater;

	protected PrettyTime mPrettyTime;
	protected SimpleDateFormat mSimpleDateFormat;
	protected boolean mIsChinese;

	public SingleLineAdapter(Context context, List<ArticleColumn> objects) {
		super(context, 0, objects);
		mResources = context.getResources();
		mInflater = LayoutInflater.from(context);
		mPrettyTime = new PrettyTime(); 
		mSimpleDateFormat = new SimpleDateFormat(
				context.getString(R.string.standard_date_format));

		mIsChinese = mResources.getConfiguration().locale.getCountry()
				.equalsIgnoreCase("CN");
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.widget.ArrayAdapter#getView(int, android.view.View,
	 * android.view.ViewGroup)
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ArticleColumn column = getItem(position);
		final Article article = column.article;
		ViewGroup item = null;
		ViewHolder holder;
		if (convertView != null) {
			item = (ViewGroup) convertView;
		} else {
			item = (ViewGroup) mInflater.inflate(
					R.layout.article_single_line_list_item, null);
			holder = new ViewHolder();
			holder.title = (TextView) item.findViewById(R.id.title);
			holder.time = (TextView) item.findViewById(R.id.time);
			item.setTag(holder);
		}

		holder = (ViewHolder) item.getTag();
		// Needed because a recycled row may still carry the dimmed color from an earlier read
		// article.
		holder.reset();

		if (!article.unread) {
			holder.title.setTextColor(mResources
					.getColorStateList(R.color.list_item_description_color));
		}
		holder.title.setText(article.title);
		// For example, an article from 25 hours ago gives 90,000,000 > 86,400,000, so the absolute
		// date is shown. A future createdAt gives a negative difference and goes to the relative
		// branch.
		if ((System.currentTimeMillis() - article.createdAt) > ONE_DAY) {
			holder.time.setText(mSimpleDateFormat.format(new Date(article.createdAt)));
		} else {
			String timeString = mPrettyTime.format(new Date(article.createdAt));
			holder.time.setText(mIsChinese ? timeString.replace(" ", "")
					: timeString);
		}
		return item;
	}

	private class ViewHolder {
		/**
		 * The article title
		 */
		public TextView title;

		/**
		 * The article time
		 */
		public TextView time;

		/**
		 * Sets the title back to the unread color; getView calls this before applying the read
		 * color.
		 */
		public void reset() {
			title.setTextColor(mResources.getColorStateList(R.color.list_item_title_color));
		}
	}

}
