/*
 * Gives a user-center screen typed handles to every view in the fragment_user_center layout, plus
 * two data-binding variables: a UserCenterViewModel and a UserCenterFragment.ProxyClick. A caller
 * gets an instance from an inflate overload, which inflates the layout, or from bind, which wraps
 * a view already inflated from it. Each path ends in a ViewDataBinding helper that is given
 * R.layout.fragment_user_center. The constructor stores each view it receives in a final field, so
 * view references never change afterwards. The two variables are assigned later through the
 * abstract setters and read back through the getters.
 */
package cn.com.talbetec.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.talbetec.user.R;
import cn.com.talbetec.user.ui.fragment.UserCenterFragment;
import cn.com.talbetec.user.viewmodel.UserCenterViewModel;

/**
 * Abstract because setViewmodel and setClick have no body here, so any instance that inflate or
 * bind returns is a concrete subclass that supplies them.
 */
public abstract class FragmentUserCenterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final ProgressBar downApkProgress;

  @NonNull
  public final ImageView funcBottomImg;

  @NonNull
  public final TextView funcBottomName;

  @NonNull
  public final ImageView funcTopImg;

  @NonNull
  public final TextView funcTopName;

  @NonNull
  public final TextView hotlineTv;

  @NonNull
  public final TextView lisenceTv;

  @NonNull
  public final TextView locationTv;

  @NonNull
  public final ImageView nbActivityBg;

  @NonNull
  public final ImageView nbStoreBg;

  @NonNull
  public final ImageView nbTaskBg;

  @NonNull
  public final TextView reportTv;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ImageView topImgBg;

  @NonNull
  public final ConstraintLayout topUserLayout;

  /**
   * Several update-dialog parts are typed as plain View, so only View methods such as
   * setVisibility or setOnClickListener are available on them without a cast.
   */
  @NonNull
  public final View updateBottomLayout;

  @NonNull
  public final TextView updateBottomPercent;

  /**
   * A checkbox, so its checked state is read with isChecked; the label beside it is the separate
   * updateCheckText field.
   */
  @NonNull
  public final AppCompatCheckBox updateCheckIcon;

  @NonNull
  public final TextView updateCheckText;

  @NonNull
  public final View updateContentBg;

  @NonNull
  public final ConstraintLayout updateLayout;

  @NonNull
  public final TextView updateLeftBtn;

  @NonNull
  public final View updateMainBottom;

  @NonNull
  public final TextView updateNoticeInfo;

  /**
   * A ScrollView accepts only one direct child, so views added at runtime must go into that child
   * rather than into the ScrollView itself.
   */
  @NonNull
  public final ScrollView updateNoticeScroll;

  @NonNull
  public final TextView updateNoticeTitle;

  @NonNull
  public final TextView updateRightBtn;

  @NonNull
  public final View userAboutLayout;

  /**
   * The bottom row comes in parallel sets (Fun, Icon, Name) indexed 1 to 4; keep the indices
   * matched when changing one set, since nothing ties them together but the names.
   */
  @NonNull
  public final View userBottomFun1;

  @NonNull
  public final View userBottomFun2;

  @NonNull
  public final View userBottomFun3;

  @NonNull
  public final View userBottomFun4;

  @NonNull
  public final AppCompatImageView userBottomIcon1;

  @NonNull
  public final AppCompatImageView userBottomIcon2;

  @NonNull
  public final AppCompatImageView userBottomIcon3;

  @NonNull
  public final AppCompatImageView userBottomIcon4;

  @NonNull
  public final TextView userBottomName1;

  @NonNull
  public final TextView userBottomName2;

  @NonNull
  public final TextView userBottomName3;

  @NonNull
  public final TextView userBottomName4;

  /**
   * Sub-label fields exist only for slots 2 to 4 and there is no userBottomSub1, so code that
   * loops over all four bottom slots must skip slot 1 for sub-labels.
   */
  @NonNull
  public final TextView userBottomSub2;

  @NonNull
  public final TextView userBottomSub3;

  @NonNull
  public final TextView userBottomSub4;

  @NonNull
  public final View userCollectLayout;

  @NonNull
  public final View userFeeebackLayout;

  @NonNull
  public final View userFollowLayout;

  @NonNull
  public final TextView userFunctions;

  @NonNull
  public final View userFunctionsBg;

  @NonNull
  public final AppCompatImageView userHeadImg;

  @NonNull
  public final View userHistoryLayout;

  @NonNull
  public final AppCompatImageView userIpArrow;

  @NonNull
  public final TextView userIpTv;

  @NonNull
  public final AppCompatTextView userLoginBtn;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so those
   * views are shown or hidden with one call instead of one per view.
   */
  @NonNull
  public final Group userLoginGroup;

  @NonNull
  public final AppCompatTextView userLoginTv;

  @NonNull
  public final View userMessageLayout;

  @NonNull
  public final ImageView userMsgIcon;

  @NonNull
  public final AppCompatTextView userNameTv;

  @NonNull
  public final ImageView userNbIcon;

  /**
   * The pay row follows the same 1-to-4 pattern as the bottom row with Fun, Icon and Name sets,
   * but it has no per-slot sub-label fields.
   */
  @NonNull
  public final View userPayFun1;

  @NonNull
  public final View userPayFun2;

  @NonNull
  public final View userPayFun3;

  @NonNull
  public final View userPayFun4;

  @NonNull
  public final TextView userPayFunctions;

  @NonNull
  public final View userPayFunctionsBg;

  @NonNull
  public final TextView userPayFunctionsDesc;

  @NonNull
  public final AppCompatImageView userPayIcon1;

  @NonNull
  public final AppCompatImageView userPayIcon2;

  @NonNull
  public final AppCompatImageView userPayIcon3;

  @NonNull
  public final AppCompatImageView userPayIcon4;

  @NonNull
  public final TextView userPayName1;

  @NonNull
  public final TextView userPayName2;

  @NonNull
  public final TextView userPayName3;

  @NonNull
  public final TextView userPayName4;

  @NonNull
  public final TextView userPocketBtn;

  @NonNull
  public final ImageView userPocketImg;

  @NonNull
  public final View userPointBg;

  @NonNull
  public final TextView userPointNum;

  @NonNull
  public final AppCompatTextView userSignTv;

  @NonNull
  public final TextView userSubFunctions;

  @NonNull
  public final View userSubFunctionsBg;

  @NonNull
  public final View userSupportLayout;

  @NonNull
  public final View userTipsLayout;

  /**
   * The top row runs only from 1 to 3, unlike the four-slot bottom and pay rows.
   */
  @NonNull
  public final View userTopFun1;

  @NonNull
  public final View userTopFun2;

  @NonNull
  public final View userTopFun3;

  @NonNull
  public final Group userUnLoginGroup;

  @NonNull
  public final ConstraintLayout userVersionLayout;

  @Bindable
  protected UserCenterViewModel mViewmodel;

  /**
   * Same pattern as mViewmodel but holds a UserCenterFragment.ProxyClick; it is null until
   * assigned.
   */
  @Bindable
  protected UserCenterFragment.ProxyClick mClick;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding. The view
   * parameters follow the fields' alphabetical order, and since many share a type (TextView, View,
   * AppCompatImageView), swapping two of them would still compile but would wire the wrong view.
   */
  protected FragmentUserCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backIcon, ProgressBar downApkProgress, ImageView funcBottomImg,
      TextView funcBottomName, ImageView funcTopImg, TextView funcTopName, TextView hotlineTv,
      TextView lisenceTv, TextView locationTv, ImageView nbActivityBg, ImageView nbStoreBg,
      ImageView nbTaskBg, TextView reportTv, AppCompatTextView title, ImageView topImgBg,
      ConstraintLayout topUserLayout, View updateBottomLayout, TextView updateBottomPercent,
      AppCompatCheckBox updateCheckIcon, TextView updateCheckText, View updateContentBg,
      ConstraintLayout updateLayout, TextView updateLeftBtn, View updateMainBottom,
      TextView updateNoticeInfo, ScrollView updateNoticeScroll, TextView updateNoticeTitle,
      TextView updateRightBtn, View userAboutLayout, View userBottomFun1, View userBottomFun2,
      View userBottomFun3, View userBottomFun4, AppCompatImageView userBottomIcon1,
      AppCompatImageView userBottomIcon2, AppCompatImageView userBottomIcon3,
      AppCompatImageView userBottomIcon4, TextView userBottomName1, TextView userBottomName2,
      TextView userBottomName3, TextView userBottomName4, TextView userBottomSub2,
      TextView userBottomSub3, TextView userBottomSub4, View userCollectLayout,
      View userFeeebackLayout, View userFollowLayout, TextView userFunctions, View userFunctionsBg,
      AppCompatImageView userHeadImg, View userHistoryLayout, AppCompatImageView userIpArrow,
      TextView userIpTv, AppCompatTextView userLoginBtn, Group userLoginGroup,
      AppCompatTextView userLoginTv, View userMessageLayout, ImageView userMsgIcon,
      AppCompatTextView userNameTv, ImageView userNbIcon, View userPayFun1, View userPayFun2,
      View userPayFun3, View userPayFun4, TextView userPayFunctions, View userPayFunctionsBg,
      TextView userPayFunctionsDesc, AppCompatImageView userPayIcon1, AppCompatImageView userPayIcon2,
      AppCompatImageView userPayIcon3, AppCompatImageView userPayIcon4, TextView userPayName1,
      TextView userPayName2, TextView userPayName3, TextView userPayName4, TextView userPocketBtn,
      ImageView userPocketImg, View userPointBg, TextView userPointNum, AppCompatTextView userSignTv,
      TextView userSubFunctions, View userSubFunctionsBg, View userSupportLayout, View userTipsLayout,
      View userTopFun1, View userTopFun2, View userTopFun3, Group userUnLoginGroup,
      ConstraintLayout userVersionLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.downApkProgress = downApkProgress;
    this.funcBottomImg = funcBottomImg;
    this.funcBottomName = funcBottomName;
    this.funcTopImg = funcTopImg;
    this.funcTopName = funcTopName;
    this.hotlineTv = hotlineTv;
    this.lisenceTv = lisenceTv;
    this.locationTv = locationTv;
    this.nbActivityBg = nbActivityBg;
    this.nbStoreBg = nbStoreBg;
    this.nbTaskBg = nbTaskBg;
    this.reportTv = reportTv;
    this.title = title;
    this.topImgBg = topImgBg;
    this.topUserLayout = topUserLayout;
    this.updateBottomLayout = updateBottomLayout;
    this.updateBottomPercent = updateBottomPercent;
    this.updateCheckIcon = updateCheckIcon;
    this.updateCheckText = updateCheckText;
    this.updateContentBg = updateContentBg;
    this.updateLayout = updateLayout;
    this.updateLeftBtn = updateLeftBtn;
    this.updateMainBottom = updateMainBottom;
    this.updateNoticeInfo = updateNoticeInfo;
    this.updateNoticeScroll = updateNoticeScroll;
    this.updateNoticeTitle = updateNoticeTitle;
    this.updateRightBtn = updateRightBtn;
    this.userAboutLayout = userAboutLayout;
    this.userBottomFun1 = userBottomFun1;
    this.userBottomFun2 = userBottomFun2;
    this.userBottomFun3 = userBottomFun3;
    this.userBottomFun4 = userBottomFun4;
    this.userBottomIcon1 = userBottomIcon1;
    this.userBottomIcon2 = userBottomIcon2;
    this.userBottomIcon3 = userBottomIcon3;
    this.userBottomIcon4 = userBottomIcon4;
    this.userBottomName1 = userBottomName1;
    this.userBottomName2 = userBottomName2;
    this.userBottomName3 = userBottomName3;
    this.userBottomName4 = userBottomName4;
    this.userBottomSub2 = userBottomSub2;
    this.userBottomSub3 = userBottomSub3;
    this.userBottomSub4 = userBottomSub4;
    this.userCollectLayout = userCollectLayout;
    this.userFeeebackLayout = userFeeebackLayout;
    this.userFollowLayout = userFollowLayout;
    this.userFunctions = userFunctions;
    this.userFunctionsBg = userFunctionsBg;
    this.userHeadImg = userHeadImg;
    this.userHistoryLayout = userHistoryLayout;
    this.userIpArrow = userIpArrow;
    this.userIpTv = userIpTv;
    this.userLoginBtn = userLoginBtn;
    this.userLoginGroup = userLoginGroup;
    this.userLoginTv = userLoginTv;
    this.userMessageLayout = userMessageLayout;
    this.userMsgIcon = userMsgIcon;
    this.userNameTv = userNameTv;
    this.userNbIcon = userNbIcon;
    this.userPayFun1 = userPayFun1;
    this.userPayFun2 = userPayFun2;
    this.userPayFun3 = userPayFun3;
    this.userPayFun4 = userPayFun4;
    this.userPayFunctions = userPayFunctions;
    this.userPayFunctionsBg = userPayFunctionsBg;
    this.userPayFunctionsDesc = userPayFunctionsDesc;
    this.userPayIcon1 = userPayIcon1;
    this.userPayIcon2 = userPayIcon2;
    this.userPayIcon3 = userPayIcon3;
    this.userPayIcon4 = userPayIcon4;
    this.userPayName1 = userPayName1;
    this.userPayName2 = userPayName2;
    this.userPayName3 = userPayName3;
    this.userPayName4 = userPayName4;
    this.userPocketBtn = userPocketBtn;
    this.userPocketImg = userPocketImg;
    this.userPointBg = userPointBg;
    this.userPointNum = userPointNum;
    this.userSignTv = userSignTv;
    this.userSubFunctions = userSubFunctions;
    this.userSubFunctionsBg = userSubFunctionsBg;
    this.userSupportLayout = userSupportLayout;
    this.userTipsLayout = userTipsLayout;
    this.userTopFun1 = userTopFun1;
    this.userTopFun2 = userTopFun2;
    this.userTopFun3 = userTopFun3;
    this.userUnLoginGroup = userUnLoginGroup;
    this.userVersionLayout = userVersionLayout;
  }

  /**
   * No body here; the concrete subclass decides how the value is stored and whether bound views
   * refresh, so nothing in this class guarantees that mViewmodel changes.
   */
  public abstract void setViewmodel(@Nullable UserCenterViewModel viewmodel);

  /**
   * Returns the field directly with no fallback, so callers get null if no view model has been
   * assigned.
   */
  @Nullable
  public UserCenterViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Abstract like setViewmodel; storage and refresh behaviour belong to the concrete subclass.
   */
  public abstract void setClick(@Nullable UserCenterFragment.ProxyClick click);

  /**
   * Returns null until a click proxy has been assigned.
   */
  @Nullable
  public UserCenterFragment.ProxyClick getClick() {
    return mClick;
  }

  /**
   * Passes DataBindingUtil's default component to the four-argument form. attachToRoot follows
   * LayoutInflater's rule: true adds the inflated view to root, while false only uses root for
   * layout params.
   */
  @NonNull
  public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every other inflate overload funnels into this one or the two-argument component form;
   * R.layout.fragment_user_center tells inflateInternal which layout to inflate.
   */
  @NonNull
  @Deprecated
  public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserCenterBinding>inflateInternal(inflater, R.layout.fragment_user_center, root, attachToRoot, component);
  }

  /**
   * With no parent, the inflated root view gets no layout params from a container until it is
   * added somewhere.
   */
  @NonNull
  public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and attachToRoot false, so the result is never attached to anything.
   */
  @NonNull
  @Deprecated
  public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUserCenterBinding>inflateInternal(inflater, R.layout.fragment_user_center, null, false, component);
  }

  /**
   * For a view already inflated from fragment_user_center; uses the default component.
   */
  public static FragmentUserCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Resolves the binding through the layout id, so the view passed in must be the root of a
   * fragment_user_center inflation.
   */
  @Deprecated
  public static FragmentUserCenterBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUserCenterBinding)bind(component, view, R.layout.fragment_user_center);
  }
}
