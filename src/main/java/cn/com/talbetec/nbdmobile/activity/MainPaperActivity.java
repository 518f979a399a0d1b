/*
 * Shows the electronic paper list for one date inside a fragment, and lets the user switch dates
 * from a calendar dialog opened from the title bar. A single selectedDate field ties the parts
 * together. readExtras loads it from ServerTimeUtils. addPaperListFragment hands it to the new
 * fragment. The dialog's listener replaces it and pushes the new value both back to
 * ServerTimeUtils and into the existing fragment. The fragment is kept and updated, not replaced.
 */
package cn.com.talbetec.nbdmobile.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import c.h.a.a.p.CalendarDate;
import c.h.a.a.p.ServerTimeUtils;
import app.shared.base.lib.widget.CalendarDialog;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.fragment.RxPaperListFragment;

import java.util.List;

public class MainPaperActivity extends BaseActivity {

    @BindView(R.id.custom_title_back_layout)
    public TextView mBackLayout;

    @BindView(R.id.paper_activity_title_share_icon)
    public ImageView mShareBtn;

    @BindView(R.id.custom_title_text)
    public TextView mTitle;

    @BindView(R.id.paper_activity_title_share_layout)
    public TextView mShareLayout;

    @BindView(R.id.paper_activity_title_calander_layout)
    public TextView mCalanderBtn;

    @BindView(R.id.paper_activity_container)
    public FrameLayout mFrameLayout;

    public FragmentManager fragmentManager;

    public RxPaperListFragment paperListFragment;

    public CalendarDialog calendarDialog;
    /**
     * Null until readExtras assigns it; the fragment factory and the calendar dialog both read it,
     * so both depend on readExtras having run first.
     */
    public CalendarDate selectedDate;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main_paper_v4_constraint;
    }

    @Override
    public void initViews() {
        // Must be assigned before addPaperListFragment, which opens its transaction on this
        // manager.
        fragmentManager = getSupportFragmentManager();
        addPaperListFragment();
        bindListeners();
    }

    public final void addPaperListFragment() {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The fragment receives the date held at this moment; later date changes reach it only
        // through setPaperDate in the dialog listener.
        paperListFragment = RxPaperListFragment.newInstance(selectedDate);
        transaction.add(R.id.paper_activity_container, paperListFragment);
        // commit only schedules the transaction, so the fragment is attached later on the main
        // thread, not by the time this method returns.
        transaction.commit();
    }

    public final void bindListeners() {
        mBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainPaperActivity.this.finish();
            }
        });

        mCalanderBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is built once, on the first click, and then reused. Its starting year
                // and month come from selectedDate at that first click, which therefore must not
                // be null.
                if (calendarDialog == null) {
                    calendarDialog = new CalendarDialog(MainPaperActivity.this,R.style.loading_dialog, selectedDate.year, selectedDate.month,
                            selectedDate,new CalendarDate(),true);
                    calendarDialog.setDateSelectListener(new CalendarDialog.DateSelectListener() {
                        @Override
                        public void onDateSelected(CalendarDate first, List<CalendarDate> datelist) {
                            // Only the first selected date is used; the rest of datelist is
                            // ignored.
                            selectedDate = first;
                            // Saving the date globally is what lets the next readExtras call start
                            // from it.
                            ServerTimeUtils.setPaperDate(selectedDate);
                            if(paperListFragment != null){
                                paperListFragment.setPaperDate(selectedDate);
                            }
                        }
                    });
                }
                calendarDialog.showDialog();
            }
        });
    }

    @Override
    public void readExtras(Bundle bundle) {
        selectedDate = ServerTimeUtils.getPaperDate();
    }

    @Override
    public void setupWidgets() {
        mShareBtn.setVisibility(View.GONE);
        mShareLayout.setVisibility(View.GONE);
        mTitle.setText("电子报");
    }

    @Override
    public void injectDependencies() {
        this.getActivityComponent().inject(this);
    }
}
