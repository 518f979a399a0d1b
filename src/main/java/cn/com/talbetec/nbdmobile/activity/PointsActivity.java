/*
 * Shows the user's points screen with two tabs: a task list, and a rules section holding two
 * lists. loadData starts two independent requests keyed by the access token read in readExtras.
 * The daily-points result fills the total and the task list, and the rules result fills the
 * newcomer and daily rule lists. The two observers share dailyTasks, so what the daily rule list
 * shows depends on which response arrives first. The total is also pushed into the
 * PointsAssistantManager singleton, which onResume reads back.
 */
package cn.com.talbetec.nbdmobile.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import common.core.app.base.adapter.PointListAdapter;
import common.core.app.base.adapter.TaskListAdapter;
import cn.com.talbetec.nbdmobile.manager.PointsAssistantManager;
import c.h.a.a.k.e.ActivityObserver;
import c.h.a.a.k.e.ResponseTransformer;
import c.h.a.a.p.RxSchedulers;
import c.h.a.a.s.LoadingDialog2;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.model.bean.PointBean;
import cn.com.talbetec.nbdmobile.model.bean.PointDaily;
import cn.com.talbetec.nbdmobile.model.bean.PointRule;

import io.reactivex.Flowable;

import java.util.List;

/**
 * 积分规则界面
 */
public class PointsActivity extends BaseActivity {

	@BindView(R.id.custom_title_back_layout)
	public RelativeLayout mBackLayout;
	@BindView(R.id.custom_title_text)
	public TextView mTitleTv;
	@BindView(R.id.points_activity_self_point_textview)
	public TextView mSelfPointTv;
	@BindView(R.id.points_task_title)
	public TextView mPointsTaskBtn;
	@BindView(R.id.points_rule_title)
	public TextView mPointsRuleBtn;

	@BindView(R.id.points_left_task_layout)
	public RelativeLayout mTaskSectionLayout;
	@BindView(R.id.points_activity_detail_lv)
	public ListView mTaskLv;

	@BindView(R.id.points_right_scroll)
	public ScrollView mRuleSectionLayout;
	@BindView(R.id.points_rule_first_lv)
	public ListView mNewsRuleLv;
	@BindView(R.id.points_rule_second_lv)
	public ListView mDailyRuleLv;

	@BindView(R.id.points_cast_rule_text)
	public TextView mCastTuleTv;

	public int totalPoints;
	/**
	 * Written by the points observer and read as a fallback source by the rules observer.
	 */
	public List<PointBean> dailyTasks;
	public List<PointBean> newsRules;

	public TaskListAdapter taskAdapter;
	public PointListAdapter newsAdapter;
	public PointListAdapter dailyAdapter;

	/**
	 * Created only in setupWidgets, so every use checks it for null.
	 */
	public LoadingDialog2 loadingDialog;
	public String userId;

	@Override
	public int getLayoutId() {
		return R.layout.activity_points;
	}

	@Override
	public void injectDependencies() {
		getActivityComponent().inject(this);
	}

	@Override
	public void initViews() {
		loadData();
		setupListeners();
	}

	@Override
	public void setupWidgets() {
		fillViewsContent();
		loadingDialog = new LoadingDialog2(this, R.style.loading_dialog, "正在同步...");
	}

	@Override
	public void readExtras(Bundle args) {
		// The field holds the access token from apiService, and both requests in loadData send it.
		userId = apiService.getAccessToken();
	}

	/**
	 * 加载数据
	 */
	public final void loadData() {
		// If setupWidgets has not yet created the dialog, the requests run without a loading
		// indicator.
		if (null != loadingDialog) {
			loadingDialog.showLoading();
		}
        // ResponseTransformer maps each response to its payload, so the observer below receives a
        // PointDaily.
        Flowable pointObservable = apiService.getDailyPoints(userId)
				.compose(RxSchedulers.applySchedulers())
                .map(new ResponseTransformer<>());

		ActivityObserver<PointDaily> pointObserver = new ActivityObserver<PointDaily>(activity) {
			@Override
			public void onNext(PointDaily point) {
				// Only this request drives the dialog; the rules request never shows or dismisses
				// it.
				if (null != loadingDialog) {
					loadingDialog.dismiss();
				}
				// The total is also stored in PointsAssistantManager so that onResume can show it again.
				totalPoints = point.getTotal_credits();
				dailyTasks = point.getDaily_credits();
				// Concatenating with an empty string passes a String, because
				// TextView.setText(int) would treat the number as a string resource id.
				mSelfPointTv.setText(totalPoints + "");
				PointsAssistantManager.getInstance().setTotalPoints(totalPoints);
				// The adapter is rebuilt from the new list on every result, not updated in place.
				taskAdapter = new TaskListAdapter(getApplicationContext(), dailyTasks, true);
				mTaskLv.setAdapter(taskAdapter);
			}

			@Override
			public void onError(Throwable e) {
				super.onError(e);
				if (null != loadingDialog) {
					loadingDialog.dismiss();
				}
			}
		};
		pointObservable.subscribeWith(pointObserver);
		addDisposable(pointObserver);

		Flowable ruleObservable = apiService.getPointRules(userId)
				.compose(RxSchedulers.applySchedulers())
				.map(new ResponseTransformer<>());

		// This observer overrides only onNext, so errors go to ActivityObserver's default
		// handling.
		ActivityObserver<PointRule> ruleObserver = new ActivityObserver<PointRule>(activity) {
			@Override
			public void onNext(PointRule rule) {
				newsRules = rule.getNewcomer();
				// If the rules response arrives first, dailyTasks is still null and the rule's
				// daily_tasks is used. A later points response replaces dailyTasks and the task
				// adapter, but dailyAdapter keeps the rule list it was built with.
				if (dailyTasks == null || dailyTasks.size() < 1) {
					dailyTasks = rule.getDaily_tasks();
				}
				newsAdapter = new PointListAdapter(getApplicationContext(), newsRules, true);
				dailyAdapter = new PointListAdapter(getApplicationContext(), dailyTasks, true);
				mNewsRuleLv.setAdapter(newsAdapter);
				// Each height call follows its setAdapter, because the measurement reads the
				// adapter that was just set.
				setListViewHeightBasedOnChildren(mNewsRuleLv);
				mDailyRuleLv.setAdapter(dailyAdapter);
				setListViewHeightBasedOnChildren(mDailyRuleLv);
			}
		};
		ruleObservable.subscribeWith(ruleObserver);
		addDisposable(ruleObserver);
	}

	/**
	 * 设置listview的高度
	 *
	 * @param listView
	 */
	public final void setListViewHeightBasedOnChildren(ListView listView) {
		ListAdapter listAdapter = listView.getAdapter();
		// With no adapter, the list keeps whatever height it had.
		if (listAdapter == null) {
			return;
		}

		int totalHeight = 0;
		for (int i = 0, len = listAdapter.getCount(); i < len; i++) {
			// Each row is inflated anew with no recycled view, and measure(0, 0) passes
			// UNSPECIFIED specs, so each row reports its natural height.
			View listItem = listAdapter.getView(i, null, listView);
			listItem.measure(0, 0);
			totalHeight += listItem.getMeasuredHeight();
		}

		ViewGroup.LayoutParams params = listView.getLayoutParams();
		// Rows are summed, plus one divider between each pair: three rows of 40px with a 2px
		// divider give 120 + 2 × 2 = 124.
		params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
		listView.setLayoutParams(params);
	}

	public final void setupListeners() {
		mBackLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		mPointsTaskBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showTab(0);
			}
		});

		mPointsRuleBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showTab(1);
			}
		});
	}

	/**
	 * 显示section
	 *
	 * @param index
	 */
	public final void showTab(int index) {
		// Index 0 colours the task title red and shows the task section; index 1 does the reverse.
		// Any other index changes nothing.
		switch (index) {
		case 0:
			mPointsTaskBtn.setTextColor(getResources().getColor(R.color.nbd_custom_red));
			mPointsRuleBtn.setTextColor(getResources().getColor(R.color.nbd_custom_text));
			mTaskSectionLayout.setVisibility(View.VISIBLE);
			mRuleSectionLayout.setVisibility(View.GONE);
			break;
		case 1:
			mPointsTaskBtn.setTextColor(getResources().getColor(R.color.nbd_custom_text));
			mPointsRuleBtn.setTextColor(getResources().getColor(R.color.nbd_custom_red));
			mTaskSectionLayout.setVisibility(View.GONE);
			mRuleSectionLayout.setVisibility(View.VISIBLE);
			break;
		}
	}

	/**
	 * 设置固定文字
	 */
	public final void fillViewsContent() {
		// Html.fromHtml renders the font tag, so only the wrapped words appear in that colour.
		mCastTuleTv.setText(Html.fromHtml("可以在星河的<font color='#ed2a36'>积分商城</font>中兑换商品、服务和活动资格。"));
		mTitleTv.setText(R.string.self_point);
		// The screen always opens on the task tab.
		showTab(0);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Null before binding and after unbind. Shows the PointsAssistantManager total, which the points
		// observer updates.
		if (mSelfPointTv != null) {
			mSelfPointTv.setText(PointsAssistantManager.getInstance().getTotalPoints() + "");
		}
	}


}
