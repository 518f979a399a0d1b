/*
 * Resolves layout resource ids and root-view tags to the binding classes for this package's
 * layouts. A static table first turns each R.layout id into a local number from 1 to 26. The two
 * getDataBinder overloads switch on that number, check that the root view's tag names the same
 * layout, and construct the matching binding. They throw on a missing or mismatched tag and return
 * null for layouts not in the table. getLayoutId runs the reverse direction, from tag string to
 * R.layout id, and convertBrIdToString turns the ids in BR into variable names, while
 * collectDependencies lists mapper instances from five other packages.
 */
package cn.com.talbetec.user;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.talbetec.user.databinding.ActivityLoginBindingImpl;
import cn.com.talbetec.user.databinding.ActivityMainBindingImpl;
import cn.com.talbetec.user.databinding.ActivityUserCenterBindingImpl;
import cn.com.talbetec.user.databinding.ActivityUserPocketBindingImpl;
import cn.com.talbetec.user.databinding.FabListBindingImpl;
import cn.com.talbetec.user.databinding.FragmentAboutBindingImpl;
import cn.com.talbetec.user.databinding.FragmentBindPhoneBindingImpl;
import cn.com.talbetec.user.databinding.FragmentEditNicknameBindingImpl;
import cn.com.talbetec.user.databinding.FragmentEditPwdBindingImpl;
import cn.com.talbetec.user.databinding.FragmentFeedbackBindingImpl;
import cn.com.talbetec.user.databinding.FragmentForgetPwdBindingImpl;
import cn.com.talbetec.user.databinding.FragmentLoginMainBindingImpl;
import cn.com.talbetec.user.databinding.FragmentMoreInfoBindingImpl;
import cn.com.talbetec.user.databinding.FragmentRegisterBindingImpl;
import cn.com.talbetec.user.databinding.FragmentSlideCertifyBindingImpl;
import cn.com.talbetec.user.databinding.FragmentSmsLoginBindingImpl;
import cn.com.talbetec.user.databinding.FragmentSmsVerfyCodeBindingImpl;
import cn.com.talbetec.user.databinding.FragmentUserCenterBindingImpl;
import cn.com.talbetec.user.databinding.FragmentUserJoinActivityBindingImpl;
import cn.com.talbetec.user.databinding.FragmentUserManagerBindingImpl;
import cn.com.talbetec.user.databinding.FragmentUserMessageBindingImpl;
import cn.com.talbetec.user.databinding.FragmentUserPocketBindingImpl;
import cn.com.talbetec.user.databinding.FragmentUserPocketDetailBindingImpl;
import cn.com.talbetec.user.databinding.FragmentUserPocketTakeoutBindingImpl;
import cn.com.talbetec.user.databinding.FragmentUserPushSettingBindingImpl;
import cn.com.talbetec.user.databinding.IncludeRecyclerviewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every table and switch below keys on the same 26 layouts. Adding a layout means adding a
 * constant, an entry in each static map and a case in the single-view overload; without these,
 * lookups for it end in null or 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for absent keys and getDataBinder
   * treats 0 as not found, so no constant may be 0 or repeat another.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYUSERCENTER = 3;

  private static final int LAYOUT_ACTIVITYUSERPOCKET = 4;

  private static final int LAYOUT_FABLIST = 5;

  private static final int LAYOUT_FRAGMENTABOUT = 6;

  private static final int LAYOUT_FRAGMENTBINDPHONE = 7;

  private static final int LAYOUT_FRAGMENTEDITNICKNAME = 8;

  private static final int LAYOUT_FRAGMENTEDITPWD = 9;

  private static final int LAYOUT_FRAGMENTFEEDBACK = 10;

  private static final int LAYOUT_FRAGMENTFORGETPWD = 11;

  private static final int LAYOUT_FRAGMENTLOGINMAIN = 12;

  private static final int LAYOUT_FRAGMENTMOREINFO = 13;

  private static final int LAYOUT_FRAGMENTREGISTER = 14;

  private static final int LAYOUT_FRAGMENTSLIDECERTIFY = 15;

  private static final int LAYOUT_FRAGMENTSMSLOGIN = 16;

  private static final int LAYOUT_FRAGMENTSMSVERFYCODE = 17;

  private static final int LAYOUT_FRAGMENTUSERCENTER = 18;

  private static final int LAYOUT_FRAGMENTUSERJOINACTIVITY = 19;

  private static final int LAYOUT_FRAGMENTUSERMANAGER = 20;

  private static final int LAYOUT_FRAGMENTUSERMESSAGE = 21;

  private static final int LAYOUT_FRAGMENTUSERPOCKET = 22;

  private static final int LAYOUT_FRAGMENTUSERPOCKETDETAIL = 23;

  private static final int LAYOUT_FRAGMENTUSERPOCKETTAKEOUT = 24;

  private static final int LAYOUT_FRAGMENTUSERPUSHSETTING = 25;

  private static final int LAYOUT_INCLUDERECYCLERVIEW = 26;

  /**
   * Maps each R.layout resource id to its local constant; the initial capacity of 26 equals the
   * number of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(26);

  static {
    // Translating resource ids to fixed local constants lets getDataBinder use them as switch case
    // labels; for example R.layout.activity_login maps to 1, which selects the first case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_center, LAYOUT_ACTIVITYUSERCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_pocket, LAYOUT_ACTIVITYUSERPOCKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fab_list, LAYOUT_FABLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bind_phone, LAYOUT_FRAGMENTBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_nickname, LAYOUT_FRAGMENTEDITNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_pwd, LAYOUT_FRAGMENTEDITPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback, LAYOUT_FRAGMENTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forget_pwd, LAYOUT_FRAGMENTFORGETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_main, LAYOUT_FRAGMENTLOGINMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more_info, LAYOUT_FRAGMENTMOREINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_slide_certify, LAYOUT_FRAGMENTSLIDECERTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sms_login, LAYOUT_FRAGMENTSMSLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sms_verfy_code, LAYOUT_FRAGMENTSMSVERFYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_center, LAYOUT_FRAGMENTUSERCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_join_activity, LAYOUT_FRAGMENTUSERJOINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_manager, LAYOUT_FRAGMENTUSERMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_message, LAYOUT_FRAGMENTUSERMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_pocket, LAYOUT_FRAGMENTUSERPOCKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_pocket_detail, LAYOUT_FRAGMENTUSERPOCKETDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_pocket_takeout, LAYOUT_FRAGMENTUSERPOCKETTAKEOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_push_setting, LAYOUT_FRAGMENTUSERPUSHSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_recyclerview, LAYOUT_INCLUDERECYCLERVIEW);
  }

  /**
   * Builds the binding for a layout inflated with one root view: look up the local id, return null
   * when the layout is unknown, insist the root has a tag, then require that tag to equal the
   * layout's key string before constructing the binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown layout ids come back as 0, the SparseIntArray default, which the check below turns
    // into a null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so an untagged view from a layout outside
      // this table still yields null rather than an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on the string literal, so a tag that is not a String, or that names
      // a different layout, fails the match and reaches the IllegalArgumentException carrying the
      // received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLOGIN: {
          // Worked case: layoutId R.layout.activity_login gives local id 1; a root tagged
          // "layout/activity_login_0" yields an ActivityLoginBindingImpl, while a root tagged
          // "layout/activity_main_0" throws.
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          // Throwing here, instead of returning null, separates a known layout with a wrong tag
          // from a layout this mapper does not handle at all.
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERCENTER: {
          if ("layout/activity_user_center_0".equals(tag)) {
            return new ActivityUserCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERPOCKET: {
          if ("layout/activity_user_pocket_0".equals(tag)) {
            return new ActivityUserPocketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_pocket is invalid. Received: " + tag);
        }
        case  LAYOUT_FABLIST: {
          if ("layout/fab_list_0".equals(tag)) {
            return new FabListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fab_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUT: {
          if ("layout/fragment_about_0".equals(tag)) {
            return new FragmentAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBINDPHONE: {
          if ("layout/fragment_bind_phone_0".equals(tag)) {
            return new FragmentBindPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bind_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITNICKNAME: {
          if ("layout/fragment_edit_nickname_0".equals(tag)) {
            return new FragmentEditNicknameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_nickname is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITPWD: {
          if ("layout/fragment_edit_pwd_0".equals(tag)) {
            return new FragmentEditPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDBACK: {
          if ("layout/fragment_feedback_0".equals(tag)) {
            return new FragmentFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORGETPWD: {
          if ("layout/fragment_forget_pwd_0".equals(tag)) {
            return new FragmentForgetPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forget_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINMAIN: {
          if ("layout/fragment_login_main_0".equals(tag)) {
            return new FragmentLoginMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMOREINFO: {
          if ("layout/fragment_more_info_0".equals(tag)) {
            return new FragmentMoreInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTER: {
          if ("layout/fragment_register_0".equals(tag)) {
            return new FragmentRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSLIDECERTIFY: {
          if ("layout/fragment_slide_certify_0".equals(tag)) {
            return new FragmentSlideCertifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_slide_certify is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSMSLOGIN: {
          if ("layout/fragment_sms_login_0".equals(tag)) {
            return new FragmentSmsLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sms_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSMSVERFYCODE: {
          if ("layout/fragment_sms_verfy_code_0".equals(tag)) {
            return new FragmentSmsVerfyCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sms_verfy_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERCENTER: {
          if ("layout/fragment_user_center_0".equals(tag)) {
            return new FragmentUserCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_center is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERJOINACTIVITY: {
          if ("layout/fragment_user_join_activity_0".equals(tag)) {
            return new FragmentUserJoinActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_join_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERMANAGER: {
          if ("layout/fragment_user_manager_0".equals(tag)) {
            return new FragmentUserManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERMESSAGE: {
          if ("layout/fragment_user_message_0".equals(tag)) {
            return new FragmentUserMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERPOCKET: {
          if ("layout/fragment_user_pocket_0".equals(tag)) {
            return new FragmentUserPocketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_pocket is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERPOCKETDETAIL: {
          if ("layout/fragment_user_pocket_detail_0".equals(tag)) {
            return new FragmentUserPocketDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_pocket_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERPOCKETTAKEOUT: {
          if ("layout/fragment_user_pocket_takeout_0".equals(tag)) {
            return new FragmentUserPocketTakeoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_pocket_takeout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERPUSHSETTING: {
          if ("layout/fragment_user_push_setting_0".equals(tag)) {
            return new FragmentUserPushSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_push_setting is invalid. Received: " + tag);
        }
        // Unlike every other case, this binding is constructed from a View array, so the single
        // root is wrapped in a one-element array; the array overload below builds the same class
        // from several roots.
        case  LAYOUT_INCLUDERECYCLERVIEW: {
          if ("layout/include_recyclerview_0".equals(tag)) {
            return new IncludeRecyclerviewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for include_recyclerview is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the lookup table, since every one of the 26 cases
    // above either returns or throws.
    return null;
  }

  /**
   * Builds a binding for a layout that arrives as an array of root views; only
   * include_recyclerview is handled, and the tag is taken from the first view alone.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so indexing views[0] below cannot go
    // out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload; a layout missing from the table gives 0 and
    // ends in null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Any known layout other than include_recyclerview has no case here, so it falls out of the
      // switch and returns null even when its tag is valid.
      switch(localizedLayoutId) {
        case  LAYOUT_INCLUDERECYCLERVIEW: {
          if ("layout/include_recyclerview_0".equals(tag)) {
            return new IncludeRecyclerviewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for include_recyclerview is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root-view tag such as "layout/fragment_about_0" to its R.layout id,
   * returning 0 for a null or unrecognised tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching InnerLayoutIdLookup, so the nested class and its map
    // are not initialized for it.
    if (tag == null) {
      return 0;
    }
    // This is the only reference to InnerLayoutIdLookup, so Java builds its map on the first call
    // with a non-null tag rather than when this mapper class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map holds boxed Integers; a miss gives null, which becomes 0 here instead of being
    // unboxed.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a BR field value into its variable name, for example 1 into "click".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 2, and that null is returned unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, holding fresh instances of the five mappers added below; this
   * mapper keeps no reference to them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the number of add calls that follow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.com.talbetec.base.DataBinderMapperImpl());
    result.add(new cn.com.talbetec.common.DataBinderMapperImpl());
    result.add(new cn.com.talbetec.webview.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept as a nested class so its table is built only when convertBrIdToString first runs.
   */
  private static class InnerBrLookup {
    /**
     * Keys are the values in BR (_all 0, click 1, viewmodel 2); a change to BR needs the same
     * change here or the new id maps to null.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
      sKeys.put(2, "viewmodel");
    }
  }

  /**
   * Mirror of INTERNAL_LAYOUT_ID_LOOKUP in the other direction, keyed by the tag strings
   * getDataBinder compares against; each key must match the literal in the corresponding switch
   * case, and the capacity of 26 is one per layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(26);

    static {
      // Every key is the exact literal its switch case tests, so a tag accepted by getLayoutId is
      // also accepted by the single-view getDataBinder for the layout id it returns.
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_user_center_0", R.layout.activity_user_center);
      sKeys.put("layout/activity_user_pocket_0", R.layout.activity_user_pocket);
      sKeys.put("layout/fab_list_0", R.layout.fab_list);
      sKeys.put("layout/fragment_about_0", R.layout.fragment_about);
      sKeys.put("layout/fragment_bind_phone_0", R.layout.fragment_bind_phone);
      sKeys.put("layout/fragment_edit_nickname_0", R.layout.fragment_edit_nickname);
      sKeys.put("layout/fragment_edit_pwd_0", R.layout.fragment_edit_pwd);
      sKeys.put("layout/fragment_feedback_0", R.layout.fragment_feedback);
      sKeys.put("layout/fragment_forget_pwd_0", R.layout.fragment_forget_pwd);
      sKeys.put("layout/fragment_login_main_0", R.layout.fragment_login_main);
      sKeys.put("layout/fragment_more_info_0", R.layout.fragment_more_info);
      sKeys.put("layout/fragment_register_0", R.layout.fragment_register);
      sKeys.put("layout/fragment_slide_certify_0", R.layout.fragment_slide_certify);
      sKeys.put("layout/fragment_sms_login_0", R.layout.fragment_sms_login);
      sKeys.put("layout/fragment_sms_verfy_code_0", R.layout.fragment_sms_verfy_code);
      sKeys.put("layout/fragment_user_center_0", R.layout.fragment_user_center);
      sKeys.put("layout/fragment_user_join_activity_0", R.layout.fragment_user_join_activity);
      sKeys.put("layout/fragment_user_manager_0", R.layout.fragment_user_manager);
      sKeys.put("layout/fragment_user_message_0", R.layout.fragment_user_message);
      sKeys.put("layout/fragment_user_pocket_0", R.layout.fragment_user_pocket);
      sKeys.put("layout/fragment_user_pocket_detail_0", R.layout.fragment_user_pocket_detail);
      sKeys.put("layout/fragment_user_pocket_takeout_0", R.layout.fragment_user_pocket_takeout);
      sKeys.put("layout/fragment_user_push_setting_0", R.layout.fragment_user_push_setting);
      sKeys.put("layout/include_recyclerview_0", R.layout.include_recyclerview);
    }
  }
}
