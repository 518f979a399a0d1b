/*
 * Builds the money section as three sub-tabs. Each one is an ArticleListActivity given its own
 * column id array from resources under the "columns" extra. The tab ids passed to addTab are the
 * same strings that onTabChanged matches to log one analytics event per tab switch.
 */
package cn.com.talbetec.nbdmobile.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.widget.HighlightSlideTabWidget;

import com.mobclick.android.MobclickAgent;

/**
 * 赚钱主页的子标签页Activity
 *
 */
public class MarketActivity extends BaseSubTabActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    ((HighlightSlideTabWidget) getTabWidget()).setSlider(R.drawable.more_select);

    Resources res = getResources();

    addTab("focus"
        , getString(R.string.sub_tab_news)
        , new Intent(this, ArticleListActivity.class)
    .putExtra("columns", res.getIntArray(R.array.market_news)));

    addTab("IPO"
        , getString(R.string.sub_tab_ipo)
        , new Intent(this, ArticleListActivity.class)
    .putExtra("columns", res.getIntArray(R.array.market_survey_of_listed_companies)));

    addTab("new_three_board"
        , getString(R.string.sub_tab_new_three_board)
        , new Intent(this, ArticleListActivity.class)
    .putExtra("columns", res.getIntArray(R.array.market_new_three_board)));
  }
  @Override
  public void onTabChanged(String tabId) {

	  // These ids must match the ones given to addTab above. Any other id logs nothing.
	  if(tabId.equals("focus")){
		  MobclickAgent.onEvent(this, "Make-money-Focus-News");
	  }else if(tabId.equals("IPO")){
		  MobclickAgent.onEvent(this, "IPO");
	  }else if(tabId.equals("new_three_board")){
		  MobclickAgent.onEvent(this, "New-three-borad");
	  }
  }
  
}
