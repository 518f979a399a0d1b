/*
 * Shows one news column as a list under a head section fed from a separate head column. The
 * factory stores both column ids as arguments, the adapter gets both headList and contentList, and
 * getHeadConfig and getContentConfig build a COLUMN_DATA request for each column. Item clicks
 * release any playing video, then open, share or read the article; feature clicks open a topic
 * list, a web link or a feature detail screen.
 */
package cn.com.talbetec.nbdmobile.showview;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import cn.com.talbetec.nbdmobile.activity.FeatureDetailActivity;
import cn.com.talbetec.nbdmobile.activity.SigleFragmentActivity;
import cn.com.talbetec.nbdmobile.activity.WebviewForLinkActivity;
import cn.com.talbetec.nbdmobile.adapter.RecyleviewAdapter;
import cn.com.talbetec.nbdmobile.fragment.BaseRecyleviewFragment;
import cn.com.talbetec.nbdmobile.manager.NewsReadingManager;
import cn.com.talbetec.nbdmobile.utility.ArticleJumpUtil;
import cn.com.talbetec.nbdmobile.utility.ShareUtile;

import com.talbetec.nbdnetworkprivoder.bean.RequestType;
import com.talbetec.nbdnewsarticle.bean.ArticleConfig;
import cn.com.talbetec.nbdmobile.model.bean.ArticleInfo;
import cn.com.talbetec.nbdmobile.model.bean.FeatureInfo;

public class NewsFragmentTypeNormal extends BaseRecyleviewFragment {


	/**
	 * Packs the options into the argument Bundle, which Android keeps when it re-creates the
	 * fragment; head_column and content_column are stored separately so each list can come from
	 * its own column.
	 */
	public static BaseRecyleviewFragment newInstance(
			boolean isDayTheme, boolean isTextMode,int headColumn,int contentColumn,
			boolean isPosArticle, boolean isMainPage,String title){
		NewsFragmentTypeNormal fragment=new NewsFragmentTypeNormal();
		Bundle bundle=new Bundle();
		bundle.putBoolean("day_theme", isDayTheme);
		bundle.putBoolean("text_mode", isTextMode);
		bundle.putInt("head_column", headColumn);
		bundle.putInt("content_column", contentColumn);
		bundle.putBoolean("is_pos", isPosArticle);
		bundle.putBoolean("is_main_news", isMainPage);
		bundle.putString("title", title);
		fragment.setArguments(bundle);
		return fragment;
	}
	
	@Override
	protected void setListener() {
		super.setListener();
	}


	
	@Override
	protected RecyleviewAdapter creatAdapter() {
			// Both lists are handed over, so the adapter can show head items above the content
			// rows; the fourth flag is the inverse of the day theme.
			mRecyleAdapter = new RecyleviewAdapter(activity, mFragmentType, contentList, headList, !isDayTheme, isTextMode);

		mRecyleAdapter.setBaseNewsClickListener(new RecyleviewAdapter.OnNewsClickListener() {
			@Override
			public void onItemClick(int viewType,ArticleInfo articleInfo,int position) {
				//滑动处理点击，停止视频播放
				if(mRecyleAdapter != null){
					mRecyleAdapter.releaseCurrentVideo();
				}
				// View type 0 opens the article, 1 shares it and 2 passes it to readArticle; other
				// values do nothing.
				switch (viewType) {
				case 0:

					ArticleJumpUtil.jumpToArticleDetal(activity, articleInfo, title, false);

					// After the jump, reading playback stops and the article is flagged read; the
					// row is redrawn only when its position is above 0.
					NewsReadingManager.getInstence().stopPlay();
					articleInfo.setRead(true);
					if(mRecyleAdapter != null && position >0)
						mRecyleAdapter.notifyItemChanged(position);
					break;
				case 1:
					// 分享
					ShareUtile.showShare(activity, articleInfo, null);
					break;
				case 2:
					readArticle(articleInfo);
					break;
				default:
					break;
				}
			}

		});

		mRecyleAdapter.setFeatureClickListener(new RecyleviewAdapter.FeatureClickListener() {
			@Override
			public void onFeatureClick(View v,FeatureInfo featureInfo) {
				NewsReadingManager.getInstence().stopPlay();
				//滑动处理点击，停止视频播放
				if(mRecyleAdapter != null){
					mRecyleAdapter.releaseCurrentVideo();
				}
				// With a view, opens SigleFragmentActivity as fragment type 2 titled 专题 with
				// column -1, without using featureInfo; with no view, the feature picks the
				// target.
				if(v != null){
					Log.e("Network>>", "click feature jump");
					Intent intent =new Intent(activity,
							SigleFragmentActivity.class);
					intent.putExtra("fragmentType", 2);
					intent.putExtra("title", "专题");
					intent.putExtra("column", -1);
					startActivity(intent);
				}else {
					// A non-empty redirect opens WebviewForLinkActivity, with link, title and
					// share data nested in one Bundle under "urlbundle"; otherwise the feature id
					// opens FeatureDetailActivity.
					if(featureInfo.getRedirect_to() != null && !featureInfo.getRedirect_to().equals("")){
						Log.i("[>>News Click<<]", "CASE_____>>[redirect_to]<<");
						Intent intent1 = new Intent(activity, WebviewForLinkActivity.class);
						Bundle bundle1 = new Bundle();
						bundle1.putString("link", featureInfo.getRedirect_to());
						bundle1.putString("title", featureInfo.getTitle());
						bundle1.putString("share_img", featureInfo.getAvatar());
						bundle1.putString("share_title", featureInfo.getTitle());
						bundle1.putString("share_digest", featureInfo.getLead());
						intent1.putExtra("urlbundle", bundle1);
						activity.startActivity(intent1);
					}else {
						Intent intent1 = new Intent(activity, FeatureDetailActivity.class);
						intent1.putExtra("featureId", featureInfo.getFeature_id());
						startActivity(intent1);
					}

				}
			}
		});
		return mRecyleAdapter;
	}

	@Override
	protected ArticleConfig getHeadConfig(boolean isForceLoad) {
		// The head request differs from the content one only by setHead(true), the head column id
		// and a page count of 5.
		ArticleConfig lbConfig = new ArticleConfig();
		lbConfig.setLocalArticle(isForceLoad);
		lbConfig.setType(RequestType.COLUMN_DATA);
		lbConfig.setHead(true);
		lbConfig.setColumnId(mHeadColumn);
		lbConfig.setPageCount(5);
		return lbConfig;
	}

	@Override
	protected ArticleConfig getContentConfig(boolean isForceLoad) {
		// isForceLoad goes straight into setLocalArticle here too, so head and content requests
		// share the same local flag.
		ArticleConfig contentConfig =  new ArticleConfig();
		contentConfig.setLocalArticle(isForceLoad);
		contentConfig.setType(RequestType.COLUMN_DATA);
		contentConfig.setColumnId(mContentColumn);
		return contentConfig;
	}
	
}
