/*
 * Runs a search screen for schools and majors. Startup reads stored history JSON into tag views
 * and requests a suggestion list, which fills the college and skill tag rows. Typing (debounced),
 * the keyboard action or the search icon sends the query through loadResults and shows the result
 * list. A response becomes one flat name list with schools first and then majors, and collegeCount
 * is the split index the row click uses to choose a detail screen. Clicking a result or history
 * tag moves that word to the front of history, which saveHistory redraws and persists.
 */
package cn.com.talbetec.nbdmobile.edu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import app.common.core.base.listener.OnItemClickListener;
import c.h.a.a.k.e.ActivityObserver;
import c.h.a.a.k.e.ResponseTransformer;
import c.h.a.a.p.RxSchedulers;
import com.mobile.app.base.widget.FlashTagViews;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.activity.BaseActivity;
import cn.com.talbetec.nbdmobile.edu.EduSearchMatchListAdapter;
import cn.com.talbetec.nbdmobile.model.bean.edu.EduCommonBean;
import cn.com.talbetec.nbdmobile.model.bean.edu.SearchBean;
import cn.com.talbetec.common.weight.views.FlowLayout;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.jakewharton.rxbinding2.widget.RxTextView;

import com.gyf.barlibrary.ImmersionBar;

import io.reactivex.Flowable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class EduSearchActivity extends BaseActivity {

    @BindView(R.id.custom_title_text)
    public TextView titleText;
    @BindView(R.id.custom_title_back_layout)
    public TextView mBackBtn;
    @BindView(R.id.edu_title_right_icon_1)
    public ImageView rightIcon;
    @BindView(R.id.edu_title_right_icon_2)
    public ImageView leftIcon;
    @BindView(R.id.edu_title_right_layout1)
    public TextView rightBtn;
    @BindView(R.id.edu_title_right_layout2)
    public TextView leftBtn;
    @BindView(R.id.edu_main_search_et)
    public EditText mSearchEt;
    @BindView(R.id.edu_mian_search_icon)
    public ImageView mSearchBtn;
    @BindView(R.id.edu_search_his_title)
    public TextView hisTitle;
    @BindView(R.id.edu_seach_his_flow)
    public FlowLayout hisFlow;
    @BindView(R.id.edu_search_his_clear)
    public TextView hisClear;
    @BindView(R.id.edu_seach_college_flow)
    public FlowLayout collegeFlow;
    @BindView(R.id.edu_seach_skill_flow)
    public FlowLayout skillFlow;
    @BindView(R.id.edu_search_rv)
    public RecyclerView resultRv;

    /**
     * Created once by setupResultAdapter and reused; it starts with null data until the first
     * accepted response calls updateData.
     */
    public EduSearchMatchListAdapter resultAdapter;
    /**
     * Latest query, set by the text watcher, search() and history tags, and null once the field is
     * emptied; loadResults reads it both when sending and when the response arrives.
     */
    public String keyword;
    /**
     * Only assigned from the stored value at startup; saveHistory serializes the live list instead
     * of touching this field.
     */
    public String historyJson;
    /**
     * Most recent first, null until loaded or until addHistory first runs; hisFlow tag positions
     * index straight into it.
     */
    public List<String> history;
    /**
     * Kept in step with the RecyclerView visibility by setResultsVisible; the back key reads it.
     */
    public boolean resultsShown;

    public RecyclerView.LayoutManager layoutManager;

    /**
     * Flat row list: every school name, then every major name, in response order; cleared and
     * refilled per accepted response.
     */
    public List<String> resultNames;
    /**
     * Number of school rows at the head of resultNames; a row index at or past it maps to
     * majors.get(index - collegeCount).
     */
    public int collegeCount;
    public List<EduCommonBean> schools;
    public int majorCount;
    public List<EduCommonBean> majors;
    /**
     * Filled by loadSuggestions; tag positions in skillFlow and collegeFlow index these lists
     * because tags are added in list order.
     */
    public List<EduCommonBean> suggestedMajors;
    public List<EduCommonBean> suggestedSchools;

    @Override
    public void readExtras(Bundle extras) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.edu_search_page;
    }

    @Override
    public void setupWidgets() {
        titleText.setText("搜索");
        mBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // History widgets start hidden; refreshHistoryViews shows them only when the list has at
        // least one entry.
        hisTitle.setVisibility(View.GONE);
        hisFlow.setVisibility(View.GONE);
        hisClear.setVisibility(View.GONE);

        layoutManager = new LinearLayoutManager(this);
        resultRv.setLayoutManager(layoutManager);
    }

    @Override
    public void initStatusBar() {
        // The builder collects status bar colour and window fitting, and nothing applies until
        // init() is called.
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarColor(R.color.edu_main_color);
        statusBar.fitsSystemWindows(true);
        statusBar.init();
    }

    @Override
    public void injectDependencies() {
        getActivityComponent().inject(this);
    }

    @Override
    public void initViews() {
        // Attaches the adapter before any result response can reach it.
        setupResultAdapter();
        // Null means nothing stored, so history stays null and the history widgets stay hidden.
        historyJson = apiService.getSearchHistory();
        if (historyJson != null) {
            // The TypeToken carries the List<String> element type that erasure would otherwise
            // lose.
            history = new Gson().fromJson(historyJson, new TypeToken<List<String>>() {}.getType());
            refreshHistoryViews();
        }

        // Any editor action id triggers a search; the id is not checked.
        RxTextView.editorActions(mSearchEt).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer actionId) throws Exception {
                search();
            }
        });
        mSearchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });
        // Only the text present after a 300 ms pause is searched, so typing "abc" quickly sends
        // one request for "abc". debounce emits on RxJava's computation scheduler, so observeOn
        // moves delivery back to the main thread before views are touched.
        addDisposable(RxTextView.textChanges(mSearchEt)
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence charSequence) throws Exception {
                        // Clearing the field sets keyword to null, so any response still in flight
                        // fails the keyword check in loadResults and is dropped.
                        if (charSequence.toString() != null && !charSequence.toString().equals("")) {
                            keyword = charSequence.toString();
                            loadResults(false);
                            setResultsVisible(true);
                        } else {
                            keyword = null;
                            setResultsVisible(false);
                        }
                    }
                }));
        // Empties the list in place and saves it; with size zero, refreshHistoryViews hides the
        // history widgets.
        hisClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (history != null) {
                    history.clear();
                }
                saveHistory(history);
            }
        });
        collegeFlow.setItemClickListener(new FlowLayout.OnTagClickListener() {
            @Override
            public void onItemClick(int position) {
                // The size check skips clicks whose position has no entry in the current list.
                if(suggestedSchools != null && suggestedSchools.size() > position){
                    EduCommonBean college = suggestedSchools.get(position);
                    Intent intent = new Intent(EduSearchActivity.this, EduCollegeDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("college_id",college.getId());
                    bundle.putString("college_name",college.getName());
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });
        skillFlow.setItemClickListener(new FlowLayout.OnTagClickListener() {
            @Override
            public void onItemClick(int position) {
                if(suggestedMajors != null && suggestedMajors.size() > position){
                    EduCommonBean major = suggestedMajors.get(position);
                    Intent intent = new Intent(EduSearchActivity.this, EduMajorDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("major_id",major.getId());
                    bundle.putString("major_name",major.getName());
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });
        // Re-runs a past query and moves it to the front of history; the EditText text is left
        // unchanged.
        hisFlow.setItemClickListener(new FlowLayout.OnTagClickListener() {
            @Override
            public void onItemClick(int position) {
                if(history != null && history.size() > position){
                    keyword = history.get(position);
                    addHistory(keyword);
                    loadResults(false);
                    setResultsVisible(true);
                }
            }
        });
        // Suggestions are requested once here, independent of the keyword.
        loadSuggestions();
    }

    /**
     * Reads the field directly instead of waiting for the debounce. History is not updated here,
     * only when a result row or history tag is clicked.
     */
    public final void search(){
        keyword = mSearchEt.getText().toString();
        if (keyword != null && !keyword.equals("")) {
            loadResults(false);
            setResultsVisible(true);
        } else {
            Toast.makeText(EduSearchActivity.this, "请输入搜索关键字", Toast.LENGTH_SHORT).show();
            setResultsVisible(false);
        }
    }

    /**
     * Builds the adapter only on the first call; every call re-attaches it to resultRv.
     */
    public final void setupResultAdapter() {
        if (resultAdapter == null) {
            resultAdapter = new EduSearchMatchListAdapter(activity, null, "北京");
            resultAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    if(resultNames != null && resultNames.size() > position){
                        // The clicked name enters history before the bounds checks below, so it is
                        // recorded even if no detail screen opens.
                        addHistory(resultNames.get(position));
                        // Result rows list all schools first, then all majors
                        if(position >= collegeCount){
                            // With 3 schools and 2 majors, collegeCount is 3 and row 4 opens
                            // majors.get(1).
                            if(majors != null && majors.size() > position - collegeCount){
                                EduCommonBean major = majors.get(position - collegeCount);
                                Intent intent = new Intent(EduSearchActivity.this, EduMajorDetailActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putInt("major_id",major.getId());
                                bundle.putString("major_name",major.getName());
                                intent.putExtras(bundle);
                                startActivity(intent);
                            }
                        }else{
                            // Rows below collegeCount index schools directly, so row 2 opens
                            // schools.get(2).
                            if(schools != null && schools.size() > position){
                                EduCommonBean college = schools.get(position);
                                Intent intent = new Intent(EduSearchActivity.this, EduCollegeDetailActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putInt("college_id",college.getId());
                                bundle.putString("college_name",college.getName());
                                intent.putExtras(bundle);
                                startActivity(intent);
                            }
                        }
                    }
                }
            });
        }
        resultRv.setAdapter(resultAdapter);
    }

    public final void loadSuggestions(){
        // A null keyword with flag "1" is the same flag loadResults sends when suggested is true.
        Flowable<SearchBean> observable = apiService.search(null, "1")
                .compose(RxSchedulers.applySchedulers())
                .map(new ResponseTransformer<SearchBean>());
        ActivityObserver<SearchBean> observer = new ActivityObserver<SearchBean>(activity) {
            @Override
            public void onNext(SearchBean value) {
                if(value != null){
                    suggestedSchools = value.getSchools();
                    if(suggestedSchools != null){
                        // Each row is cleared before refilling so a repeated response does not
                        // duplicate tags; a null list leaves that row's tags as they were.
                        collegeFlow.removeAllViews();
                        for(int i = 0; i < suggestedSchools.size(); i++){
                            collegeFlow.addView(FlashTagViews.createTagView(EduSearchActivity.this.activity, 1,suggestedSchools.get(i).getName(),null));
                        }
                    }
                    suggestedMajors = value.getMajors();
                    if(suggestedMajors != null){
                        skillFlow.removeAllViews();
                        for(int i = 0; i < suggestedMajors.size(); i++){
                            skillFlow.addView(FlashTagViews.createTagView(EduSearchActivity.this.activity, 1,suggestedMajors.get(i).getName(),null));
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        };
        observable.subscribeWith(observer);
        // The observer is registered with addDisposable next to the text-change subscription.
        addDisposable((Disposable) observer);
    }
    /**
     * The suggested argument only selects the flag: true sends "1", false sends null.
     */
    public final void loadResults(boolean suggested) {
        String flag = suggested ? "1" : null;
        // Captured so the response can be compared with the keyword current at arrival time.
        final String requestKeyword = keyword;
        Flowable<SearchBean> observable = apiService.search(keyword, flag)
                .compose(RxSchedulers.applySchedulers())
                .map(new ResponseTransformer<SearchBean>());
        ActivityObserver<SearchBean> observer = new ActivityObserver<SearchBean>(activity) {

            @Override
            public void onNext(SearchBean value) {
                // Drops stale responses: typing "a" then "ab" sends two requests, and if the "a"
                // response lands after keyword became "ab", TextUtils.equals is false and it is
                // ignored.
                if (value != null && TextUtils.equals(requestKeyword, keyword)) {
                    if(resultNames == null){
                        resultNames = new ArrayList<>();
                    }else{
                        resultNames.clear();
                    }
                    schools = value.getSchools();
                    // Reset before counting so a response without schools maps every row to
                    // majors.
                    collegeCount = 0;
                    if(schools != null){
                        collegeCount = schools.size();
                        for (int i = 0; i < schools.size(); i++) {
                            resultNames.add(schools.get(i).getName());
                        }
                    }
                    majors = value.getMajors();
                    if(majors != null){
                        majorCount = majors.size();
                        for (int i = 0; i < majors.size(); i++) {
                            resultNames.add(majors.get(i).getName());
                        }
                    }
                    // The adapter receives names plus the current keyword, which matches the one
                    // the request was sent with.
                    if(resultAdapter != null){
                        resultAdapter.updateData(resultNames,keyword);
                        resultAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        };
        observable.subscribeWith(observer);
        addDisposable((Disposable) observer);
    }

    /**
     * Replaces the list, redraws the tags, then writes the Gson JSON through apiService, so the
     * screen and stored copy change together.
     */
    public final void saveHistory(List<String> results) {
        this.history = results;
        refreshHistoryViews();
        String json = new Gson().toJson(history);
        apiService.saveSearchHistory(json);
    }

    /**
     * A new word goes first, followed by at most nine older entries: adding "d" to ten entries
     * keeps "d" plus the first nine, dropping the last. An existing word not in front moves there:
     * [a,b,c] plus "b" gives [b,a,c]. A word already first changes nothing and saves nothing.
     */
    public final void addHistory(String keyWord){
        if (history == null) {
            history = new ArrayList<>();
            history.add(keyWord);
            saveHistory(history);
        } else {
            int target = -1;//记录当前历史记录中含有的查询词汇的编号
            // Keeps the last matching index; each path inserts only an absent word or moves one,
            // so one match is expected.
            for (int i = 0; i < history.size(); i++) {
                if (history.get(i).equals(keyWord)) {
                    target = i;
                }
            }
            //若历史记录中无此关键词，添加到首位，成为新历史记录
            if (target == -1) {
                List<String> newHistory = new ArrayList<>();
                newHistory.add(0, keyWord);
                // Bounds the copy at nine so the new list holds at most ten.
                for (int i = 0; i < (history.size() > 9 ? 9 : history.size()); i++) {
                    newHistory.add(i + 1, history.get(i));
                }
                saveHistory(newHistory);
            }
            //若历史记录中存在此关键词，但不在首位，则将其移至首位，成为新历史记录
            else if (target != 0) {
                List<String> newHistory = new ArrayList<>();
                newHistory.add(0, keyWord);
                for (int i = 0; i < history.size(); i++) {
                    if (i != target) {
                        newHistory.add(history.get(i));
                    }
                }
                saveHistory(newHistory);
            }
        }
    }

    /**
     * Rebuilds every tag from the list, so tag order and list order stay equal for the hisFlow
     * click handler.
     */
    public final void refreshHistoryViews() {
        if (history != null && history.size() > 0) {
            hisTitle.setVisibility(View.VISIBLE);
            hisFlow.setVisibility(View.VISIBLE);
            hisClear.setVisibility(View.VISIBLE);
            hisFlow.removeAllViews();
            for (int i = 0; i < history.size(); i++) {
                hisFlow.addView(FlashTagViews.createTagView(activity, 1,history.get(i),null));
            }
        } else {
            hisTitle.setVisibility(View.GONE);
            hisFlow.setVisibility(View.GONE);
            hisClear.setVisibility(View.GONE);
        }
    }

    /**
     * Single place that sets resultsShown and the RecyclerView visibility together.
     */
    public final void setResultsVisible(boolean b) {
        resultsShown = b;
        if (resultsShown) {
            resultRv.setVisibility(View.VISIBLE);
        } else {
            resultRv.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first hides a visible result list and only finishes on a second press; returning
        // true skips the default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (resultsShown) {
                resultsShown = false;
                setResultsVisible(false);
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
