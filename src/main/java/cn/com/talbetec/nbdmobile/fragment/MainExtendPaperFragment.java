/*
 * Hosts a RxPaperPicFragment for a selected date and provides three header actions: pick a date,
 * open MainPaperActivity, and share the visible section. initFragment binds the header clicks,
 * then initPaper creates a CalendarDate, stores it in ServerTimeUtils and adds the picture
 * fragment for it. Date changes, from the calendar dialog or on return from MainPaperActivity,
 * update selectedDate, ServerTimeUtils and the picture fragment together. The share button reads
 * the visible section title, requests storage permission, records the outcome in storagePermitted
 * and shows a share dialog. The channel picked in that dialog goes to shareInternal.
 */
package cn.com.talbetec.nbdmobile.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;

import c.h.a.a.p.ShareChannel;
import c.h.a.a.p.CalendarDate;
import c.h.a.a.p.ServerTimeUtils;
import c.h.a.a.p.ShareHelper;
import app.shared.base.lib.widget.CalendarDialog;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.activity.MainPaperActivity;
import cn.com.talbetec.nbdmobile.activity.QrScanActivity;
import cn.com.talbetec.nbdmobile.base.BaseStatusFragment;
import cn.com.talbetec.nbdmobile.dialog.NbdShareDialog;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;

public class MainExtendPaperFragment extends BaseStatusFragment {
    @BindView(R.id.logo_title_right_layout)
    public RelativeLayout mCanlenderLayout;
    @BindView(R.id.logo_title_left_layout)
    public RelativeLayout mPaperLayout;
    @BindView(R.id.logo_title_qr_layout)
    public RelativeLayout mShareLayout;

    public FragmentManager fragmentManager;
    public RxPaperPicFragment paperPicFragment;
    /**
     * The date shown by the picture fragment. The calendar listener and onActivityResult keep it
     * in step with ServerTimeUtils.
     */
    public CalendarDate selectedDate;

    /**
     * Both dialogs are created on first use and reused afterwards, so the listeners attached at
     * creation stay for the fragment's lifetime.
     */
    public CalendarDialog calendarDialog;
    public NbdShareDialog shareDialog;
    /**
     * Set on each share tap from the visible section title. The dialog listener reads it when a
     * channel is chosen, so the title is the one from the latest tap.
     */
    public String shareContent;

    public boolean storagePermitted;

    @Override
    public void initViews() {
        createComponent().inject(this);
    }

    /**
     * Both routes dismiss the share dialog on completion, error or cancel. Only the ShareHelper
     * call differs: with permission it uses share, and without it uses shareWithTitle with fixed
     * heading strings.
     */
    public final void shareInternal(ShareChannel channel, String title, boolean storage) {
        // The share method follows the stored permission result, not the flag argument
        if (storagePermitted) {
            ShareHelper.share(activity, channel, title, new PlatformActionListener() {
                @Override
                public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                    if (shareDialog != null) {
                        shareDialog.dismiss();
                    }
                }

                @Override
                public void onError(Platform platform, int i, Throwable throwable) {
                    if (shareDialog != null) {
                        shareDialog.dismiss();
                    }
                }

                @Override
                public void onCancel(Platform platform, int i) {
                    if (shareDialog != null) {
                        shareDialog.dismiss();
                    }
                }
            });
        } else {
            ShareHelper.shareWithTitle(activity, channel, title, "晨星商报", "电子报",
                    "", new PlatformActionListener() {
                        @Override
                        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                            if (shareDialog != null) {
                                shareDialog.dismiss();
                            }
                        }

                        @Override
                        public void onError(Platform platform, int i, Throwable throwable) {
                            if (shareDialog != null) {
                                shareDialog.dismiss();
                            }
                        }

                        @Override
                        public void onCancel(Platform platform, int i) {
                            if (shareDialog != null) {
                                shareDialog.dismiss();
                            }
                        }
                    });
        }
    }

    public void initPaper() {
        // Stored for addPicFragment, so initPaper must set it before the fragment is added.
        fragmentManager = getChildFragmentManager();
        selectedDate = new CalendarDate();
        // Publishes the starting date to ServerTimeUtils. onActivityResult reads it back later.
        ServerTimeUtils.setCurrentDate(selectedDate);
        addPicFragment();
    }

    public final void requestStoragePermission() {
        // The subscription is registered through addDisposable. The consumer gets true when the
        // permission is granted. In both cases a share dialog is shown, and only the recorded flag
        // differs.
        addDisposable(new RxPermissions(activity).
                request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (aBoolean) {
                    storagePermitted = true;
                    // The dialog is built only once, and its listener's boolean comes from the
                    // first result. shareInternal decides by storagePermitted, which every result
                    // overwrites.
                    if (shareDialog == null) {
                        shareDialog = new NbdShareDialog();
                        shareDialog.setListener(new NbdShareDialog.SharePlatformListener() {
                            @Override
                            public void onPlatformSelected(ShareChannel channel) {
                                shareInternal(channel, shareContent, true);
                            }
                        });
                    }
                    // setShowBottom(true) is applied before every show, whichever branch created
                    // the dialog.
                    shareDialog.setShowBottom(true);
                    shareDialog.showDialog(getChildFragmentManager());
                } else {
                    storagePermitted = false;
                    if (shareDialog == null) {
                        shareDialog = new NbdShareDialog();
                        shareDialog.setListener(new NbdShareDialog.SharePlatformListener() {
                            @Override
                            public void onPlatformSelected(ShareChannel channel) {
                                shareInternal(channel, shareContent, false);
                            }
                        });
                    }
                    shareDialog.setShowBottom(true);
                    shareDialog.showDialog(getChildFragmentManager());
                }
            }
        }));
    }

    public final void addPicFragment() {
        // add is used rather than replace, so each call puts another fragment into
        // feature_container. paperPicFragment keeps only the newest one.
        FragmentTransaction fragmentTraction = fragmentManager.beginTransaction();
        paperPicFragment = RxPaperPicFragment.newInstance(selectedDate);
        fragmentTraction.add(R.id.feature_container, paperPicFragment);
        fragmentTraction.commit();
    }

    public void bindClickListeners() {
        mCanlenderLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The dialog opens on selectedDate's year and month as they are at its first
                // creation. Later returns from MainPaperActivity move it by calling updateDate.
                if (calendarDialog == null) {
                    calendarDialog = new CalendarDialog(activity, R.style.loading_dialog,
                            selectedDate.year, selectedDate.month, selectedDate,
                            new CalendarDate(), true);
                    calendarDialog.setDateSelectListener(new CalendarDialog.DateSelectListener() {
                        @Override
                        public void onDateSelected(CalendarDate calendarDate, List<CalendarDate> list) {
                            // A calendar pick updates the local date, the shared ServerTimeUtils
                            // date and the picture fragment in that order. The null check skips
                            // the last step if no picture fragment exists yet.
                            selectedDate = calendarDate;
                            ServerTimeUtils.setCurrentDate(selectedDate);
                            if (paperPicFragment != null) {
                                paperPicFragment.setCheckDate(selectedDate);
                            }
                        }
                    });
                }
                calendarDialog.showDialog();
            }
        });

        mPaperLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, MainPaperActivity.class);
                // Request code 9999 is matched in onActivityResult, which then reads the date back
                // from ServerTimeUtils.
                startActivityForResult(intent, 9999);
            }
        });

        mShareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, QrScanActivity.class);
                startActivity(intent);
            }
        });

        // Replaces the scan listener set just above
        mShareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (paperPicFragment != null) {
                    shareContent = paperPicFragment.getVisibleSectionTitle();
                    // A null or empty title shows a toast and requests no permission. A null
                    // paperPicFragment makes the tap do nothing at all.
                    if (shareContent != null && !shareContent.equals("")) {
                        requestStoragePermission();
                    } else {
                        Toast.makeText(activity, "暂无可分享的内容", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 9999:
                // This compares references, not date values. Any CalendarDate object from
                // ServerTimeUtils other than the one held triggers the update of the picture
                // fragment and of the calendar dialog, if one was built.
                if (selectedDate != ServerTimeUtils.getCurrentDate()) {
                    selectedDate = ServerTimeUtils.getCurrentDate();
                    paperPicFragment.setCheckDate(selectedDate);
                    if (calendarDialog != null) {
                        calendarDialog.updateDate(selectedDate);
                    }
                }
            default:
        }
    }

    @Override
    public void initArguments(Bundle bundle) {
        presenter.isFeatureEnabled();
        presenter.reloadUserInfo();
    }

    @Override
    public void initFragment() {
        // Listeners are bound before initPaper creates the date and the picture fragment. The
        // handlers read those fields only when a tap happens.
        bindClickListeners();
        initPaper();
    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_paper;
    }
}
