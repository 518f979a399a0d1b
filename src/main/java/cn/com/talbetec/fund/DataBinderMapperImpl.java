/*
 * Picks the binding class to build for a view inflated from one of 48 data binding layouts, and
 * answers the reverse lookups the data binding runtime asks for. INTERNAL_LAYOUT_ID_LOOKUP turns
 * an R.layout id into a local number from 1 to 48. getDataBinder switches on that number and
 * builds the matching BindingImpl only if the root view's tag is "layout/<layout name>_0".
 * getLayoutId maps such a tag back to its R.layout id through InnerLayoutIdLookup, and
 * convertBrIdToString names binding variable ids through InnerBrLookup. collectDependencies
 * returns five further mappers the runtime can consult alongside this one. All tables are static,
 * filled once at class initialization and only read afterwards.
 */
package cn.com.talbetec.fund;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.talbetec.fund.databinding.ActivityChooseAreaBindingImpl;
import cn.com.talbetec.fund.databinding.ActivityChooseFundBindingImpl;
import cn.com.talbetec.fund.databinding.ActivityChooseFundsByStockBindingImpl;
import cn.com.talbetec.fund.databinding.ActivityChooseHotManagerBindingImpl;
import cn.com.talbetec.fund.databinding.ActivityChooseManagerIndexBindingImpl;
import cn.com.talbetec.fund.databinding.ActivityChooseRiskBindingImpl;
import cn.com.talbetec.fund.databinding.ActivityChooseRiskResultBindingImpl;
import cn.com.talbetec.fund.databinding.ActivityChooseSceneBindingImpl;
import cn.com.talbetec.fund.databinding.ActivityFundDetailBindingImpl;
import cn.com.talbetec.fund.databinding.ActivityFundDetailCompanyBindingImpl;
import cn.com.talbetec.fund.databinding.ActivityFundFeatureContainerBindingImpl;
import cn.com.talbetec.fund.databinding.ActivityFundManagerDetailBindingImpl;
import cn.com.talbetec.fund.databinding.ActivityMainBindingImpl;
import cn.com.talbetec.fund.databinding.ActivityNoticeListBindingImpl;
import cn.com.talbetec.fund.databinding.ActivityQuestionAskBindingImpl;
import cn.com.talbetec.fund.databinding.ActivityQuestionHallListBindingImpl;
import cn.com.talbetec.fund.databinding.ActivityQuestionInfoBindingImpl;
import cn.com.talbetec.fund.databinding.ActivitySearchFundBindingImpl;
import cn.com.talbetec.fund.databinding.ActivitySingleFragmentBindingImpl;
import cn.com.talbetec.fund.databinding.ActivityUserFundBindingImpl;
import cn.com.talbetec.fund.databinding.DebugMainFragmentBindingImpl;
import cn.com.talbetec.fund.databinding.FragmentChooseFundsByStockBindingImpl;
import cn.com.talbetec.fund.databinding.FragmentChooseFundsByStockListBindingImpl;
import cn.com.talbetec.fund.databinding.FragmentChooseFundsByStockSearchBindingImpl;
import cn.com.talbetec.fund.databinding.FragmentEasyFundListBindingImpl;
import cn.com.talbetec.fund.databinding.FragmentEtfChangeListBindingImpl;
import cn.com.talbetec.fund.databinding.FragmentFundChooseInputBindingImpl;
import cn.com.talbetec.fund.databinding.FragmentFundFilterResultBindingImpl;
import cn.com.talbetec.fund.databinding.FragmentFundFilterResultContainerBindingImpl;
import cn.com.talbetec.fund.databinding.FragmentFundMain3BindingImpl;
import cn.com.talbetec.fund.databinding.FragmentFundMainBindingImpl;
import cn.com.talbetec.fund.databinding.FragmentFundMainTwoBindingImpl;
import cn.com.talbetec.fund.databinding.FragmentFundManFilterResultBindingImpl;
import cn.com.talbetec.fund.databinding.FragmentHotEtfListBindingImpl;
import cn.com.talbetec.fund.databinding.FragmentInnerChooseInputBindingImpl;
import cn.com.talbetec.fund.databinding.FragmentMainFastNewsBindingImpl;
import cn.com.talbetec.fund.databinding.FragmentMainTabNewsPageBindingImpl;
import cn.com.talbetec.fund.databinding.FragmentMainTabPageBindingImpl;
import cn.com.talbetec.fund.databinding.FragmentMainTabQusBindingImpl;
import cn.com.talbetec.fund.databinding.FragmentMainVideoListBindingImpl;
import cn.com.talbetec.fund.databinding.FragmentManagerDynamicBindingImpl;
import cn.com.talbetec.fund.databinding.FragmentManagerFundListBindingImpl;
import cn.com.talbetec.fund.databinding.FragmentManagerStockHoldBindingImpl;
import cn.com.talbetec.fund.databinding.FragmentSearchFundBindingImpl;
import cn.com.talbetec.fund.databinding.FragmentSearchFundListBindingImpl;
import cn.com.talbetec.fund.databinding.FragmentSingleListPageBindingImpl;
import cn.com.talbetec.fund.databinding.FragmentUserFundListBindingImpl;
import cn.com.talbetec.fund.databinding.SingleListPageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the androidx DataBinderMapper. The four overrides below are how the data binding
 * runtime asks this module about its layouts. An instance holds no state of its own; everything it
 * reads lives in static tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold. getDataBinder relies on 0 meaning "not one of these layouts", so no constant may ever be
   * 0.
   */
  private static final int LAYOUT_ACTIVITYCHOOSEAREA = 1;

  /**
   * Each constant must be distinct and must appear both in the static put list and as a case label
   * in getDataBinder. A number that has a put but no case falls through the switch and gets null.
   */
  private static final int LAYOUT_ACTIVITYCHOOSEFUND = 2;

  private static final int LAYOUT_ACTIVITYCHOOSEFUNDSBYSTOCK = 3;

  private static final int LAYOUT_ACTIVITYCHOOSEHOTMANAGER = 4;

  private static final int LAYOUT_ACTIVITYCHOOSEMANAGERINDEX = 5;

  private static final int LAYOUT_ACTIVITYCHOOSERISK = 6;

  private static final int LAYOUT_ACTIVITYCHOOSERISKRESULT = 7;

  private static final int LAYOUT_ACTIVITYCHOOSESCENE = 8;

  private static final int LAYOUT_ACTIVITYFUNDDETAIL = 9;

  private static final int LAYOUT_ACTIVITYFUNDDETAILCOMPANY = 10;

  private static final int LAYOUT_ACTIVITYFUNDFEATURECONTAINER = 11;

  private static final int LAYOUT_ACTIVITYFUNDMANAGERDETAIL = 12;

  private static final int LAYOUT_ACTIVITYMAIN = 13;

  private static final int LAYOUT_ACTIVITYNOTICELIST = 14;

  private static final int LAYOUT_ACTIVITYQUESTIONASK = 15;

  private static final int LAYOUT_ACTIVITYQUESTIONHALLLIST = 16;

  private static final int LAYOUT_ACTIVITYQUESTIONINFO = 17;

  private static final int LAYOUT_ACTIVITYSEARCHFUND = 18;

  private static final int LAYOUT_ACTIVITYSINGLEFRAGMENT = 19;

  private static final int LAYOUT_ACTIVITYUSERFUND = 20;

  /**
   * Numbers follow the alphabetical order of the layout file names: activity_, then debug_, then
   * fragment_, then single_. That is why debug_main_fragment sits at 21, between the activity and
   * fragment layouts. Only distinctness matters to the lookups.
   */
  private static final int LAYOUT_DEBUGMAINFRAGMENT = 21;

  private static final int LAYOUT_FRAGMENTCHOOSEFUNDSBYSTOCK = 22;

  private static final int LAYOUT_FRAGMENTCHOOSEFUNDSBYSTOCKLIST = 23;

  private static final int LAYOUT_FRAGMENTCHOOSEFUNDSBYSTOCKSEARCH = 24;

  private static final int LAYOUT_FRAGMENTEASYFUNDLIST = 25;

  private static final int LAYOUT_FRAGMENTETFCHANGELIST = 26;

  private static final int LAYOUT_FRAGMENTFUNDCHOOSEINPUT = 27;

  private static final int LAYOUT_FRAGMENTFUNDFILTERRESULT = 28;

  private static final int LAYOUT_FRAGMENTFUNDFILTERRESULTCONTAINER = 29;

  /**
   * fragment_fund_main, fragment_fund_main_3 and fragment_fund_main_two get 30, 31 and 32 in
   * layout name order. The imported class FragmentFundMain3BindingImpl sorts before
   * FragmentFundMainBindingImpl, but that order plays no part here.
   */
  private static final int LAYOUT_FRAGMENTFUNDMAIN = 30;

  private static final int LAYOUT_FRAGMENTFUNDMAIN3 = 31;

  private static final int LAYOUT_FRAGMENTFUNDMAINTWO = 32;

  private static final int LAYOUT_FRAGMENTFUNDMANFILTERRESULT = 33;

  private static final int LAYOUT_FRAGMENTHOTETFLIST = 34;

  private static final int LAYOUT_FRAGMENTINNERCHOOSEINPUT = 35;

  private static final int LAYOUT_FRAGMENTMAINFASTNEWS = 36;

  private static final int LAYOUT_FRAGMENTMAINTABNEWSPAGE = 37;

  private static final int LAYOUT_FRAGMENTMAINTABPAGE = 38;

  private static final int LAYOUT_FRAGMENTMAINTABQUS = 39;

  private static final int LAYOUT_FRAGMENTMAINVIDEOLIST = 40;

  private static final int LAYOUT_FRAGMENTMANAGERDYNAMIC = 41;

  private static final int LAYOUT_FRAGMENTMANAGERFUNDLIST = 42;

  private static final int LAYOUT_FRAGMENTMANAGERSTOCKHOLD = 43;

  private static final int LAYOUT_FRAGMENTSEARCHFUND = 44;

  private static final int LAYOUT_FRAGMENTSEARCHFUNDLIST = 45;

  private static final int LAYOUT_FRAGMENTSINGLELISTPAGE = 46;

  private static final int LAYOUT_FRAGMENTUSERFUNDLIST = 47;

  /**
   * The last and highest number, 48, equals the count of layouts and the initial capacity given to
   * both lookup tables below.
   */
  private static final int LAYOUT_SINGLELISTPAGE = 48;

  /**
   * Keys are this module's R.layout resource ids and values are the local numbers above. The table
   * is filled once in the static block and only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(48);

  static {
    // Each put pairs one layout resource with its local number. A layout left out of this list
    // yields 0 from get, and getDataBinder returns null for it even though a BindingImpl class for
    // it is imported.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_area, LAYOUT_ACTIVITYCHOOSEAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_fund, LAYOUT_ACTIVITYCHOOSEFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_funds_by_stock, LAYOUT_ACTIVITYCHOOSEFUNDSBYSTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_hot_manager, LAYOUT_ACTIVITYCHOOSEHOTMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_manager_index, LAYOUT_ACTIVITYCHOOSEMANAGERINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_risk, LAYOUT_ACTIVITYCHOOSERISK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_risk_result, LAYOUT_ACTIVITYCHOOSERISKRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_scene, LAYOUT_ACTIVITYCHOOSESCENE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fund_detail, LAYOUT_ACTIVITYFUNDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fund_detail_company, LAYOUT_ACTIVITYFUNDDETAILCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fund_feature_container, LAYOUT_ACTIVITYFUNDFEATURECONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fund_manager_detail, LAYOUT_ACTIVITYFUNDMANAGERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice_list, LAYOUT_ACTIVITYNOTICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_question_ask, LAYOUT_ACTIVITYQUESTIONASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_question_hall_list, LAYOUT_ACTIVITYQUESTIONHALLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_question_info, LAYOUT_ACTIVITYQUESTIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_fund, LAYOUT_ACTIVITYSEARCHFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_single_fragment, LAYOUT_ACTIVITYSINGLEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_fund, LAYOUT_ACTIVITYUSERFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.debug_main_fragment, LAYOUT_DEBUGMAINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_funds_by_stock, LAYOUT_FRAGMENTCHOOSEFUNDSBYSTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_funds_by_stock_list, LAYOUT_FRAGMENTCHOOSEFUNDSBYSTOCKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_funds_by_stock_search, LAYOUT_FRAGMENTCHOOSEFUNDSBYSTOCKSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_easy_fund_list, LAYOUT_FRAGMENTEASYFUNDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_etf_change_list, LAYOUT_FRAGMENTETFCHANGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fund_choose_input, LAYOUT_FRAGMENTFUNDCHOOSEINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fund_filter_result, LAYOUT_FRAGMENTFUNDFILTERRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fund_filter_result_container, LAYOUT_FRAGMENTFUNDFILTERRESULTCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fund_main, LAYOUT_FRAGMENTFUNDMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fund_main_3, LAYOUT_FRAGMENTFUNDMAIN3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fund_main_two, LAYOUT_FRAGMENTFUNDMAINTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fund_man_filter_result, LAYOUT_FRAGMENTFUNDMANFILTERRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hot_etf_list, LAYOUT_FRAGMENTHOTETFLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inner_choose_input, LAYOUT_FRAGMENTINNERCHOOSEINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_fast_news, LAYOUT_FRAGMENTMAINFASTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_tab_news_page, LAYOUT_FRAGMENTMAINTABNEWSPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_tab_page, LAYOUT_FRAGMENTMAINTABPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_tab_qus, LAYOUT_FRAGMENTMAINTABQUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_video_list, LAYOUT_FRAGMENTMAINVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manager_dynamic, LAYOUT_FRAGMENTMANAGERDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manager_fund_list, LAYOUT_FRAGMENTMANAGERFUNDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manager_stock_hold, LAYOUT_FRAGMENTMANAGERSTOCKHOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_fund, LAYOUT_FRAGMENTSEARCHFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_fund_list, LAYOUT_FRAGMENTSEARCHFUNDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_single_list_page, LAYOUT_FRAGMENTSINGLELISTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_fund_list, LAYOUT_FRAGMENTUSERFUNDLIST);
    // single_list_page and fragment_single_list_page are separate layouts, with separate resource
    // ids and the local numbers 48 and 46.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_list_page, LAYOUT_SINGLELISTPAGE);
  }

  /**
   * Builds the binding for a single root view. The layoutId is first narrowed to a local number,
   * then the view's tag is checked against the tag text expected for that layout. Only on a match
   * is the BindingImpl constructed with the given component and view; a known layout with a wrong
   * tag throws instead of returning null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown ids give 0 here and skip straight to the null return at the end. For example, the
    // R.layout id of a layout held by another mapper does this.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so a tagless view of a foreign layout
      // still returns null rather than throwing.
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag cannot be checked, so this fails with a
      // RuntimeException before any case is tried.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local number from 1 to 48 has a case, and every case either returns or throws, so
      // control never leaves this switch normally.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHOOSEAREA: {
          // Calling equals on the literal means a non-String tag just fails the match. Example: a
          // view tagged "layout/activity_choose_fund_0" but passed with the activity_choose_area
          // id fails here and throws with that tag in the message.
          if ("layout/activity_choose_area_0".equals(tag)) {
            return new ActivityChooseAreaBindingImpl(component, view);
          }
          // A mismatch is reported, not answered with null, so pairing a view with the wrong
          // layout id surfaces at once instead of quietly producing no binding.
          throw new IllegalArgumentException("The tag for activity_choose_area is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSEFUND: {
          if ("layout/activity_choose_fund_0".equals(tag)) {
            return new ActivityChooseFundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_fund is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSEFUNDSBYSTOCK: {
          if ("layout/activity_choose_funds_by_stock_0".equals(tag)) {
            return new ActivityChooseFundsByStockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_funds_by_stock is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSEHOTMANAGER: {
          if ("layout/activity_choose_hot_manager_0".equals(tag)) {
            return new ActivityChooseHotManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_hot_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSEMANAGERINDEX: {
          if ("layout/activity_choose_manager_index_0".equals(tag)) {
            return new ActivityChooseManagerIndexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_manager_index is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSERISK: {
          if ("layout/activity_choose_risk_0".equals(tag)) {
            return new ActivityChooseRiskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_risk is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSERISKRESULT: {
          if ("layout/activity_choose_risk_result_0".equals(tag)) {
            return new ActivityChooseRiskResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_risk_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSESCENE: {
          if ("layout/activity_choose_scene_0".equals(tag)) {
            return new ActivityChooseSceneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_scene is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFUNDDETAIL: {
          if ("layout/activity_fund_detail_0".equals(tag)) {
            return new ActivityFundDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fund_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFUNDDETAILCOMPANY: {
          if ("layout/activity_fund_detail_company_0".equals(tag)) {
            return new ActivityFundDetailCompanyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fund_detail_company is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFUNDFEATURECONTAINER: {
          if ("layout/activity_fund_feature_container_0".equals(tag)) {
            return new ActivityFundFeatureContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fund_feature_container is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFUNDMANAGERDETAIL: {
          if ("layout/activity_fund_manager_detail_0".equals(tag)) {
            return new ActivityFundManagerDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fund_manager_detail is invalid. Received: " + tag);
        }
        // As in every case, the expected tag is "layout/", then the layout name, then "_0". For
        // activity_main, local number 13, that gives "layout/activity_main_0".
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTICELIST: {
          if ("layout/activity_notice_list_0".equals(tag)) {
            return new ActivityNoticeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notice_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUESTIONASK: {
          if ("layout/activity_question_ask_0".equals(tag)) {
            return new ActivityQuestionAskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_question_ask is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUESTIONHALLLIST: {
          if ("layout/activity_question_hall_list_0".equals(tag)) {
            return new ActivityQuestionHallListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_question_hall_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUESTIONINFO: {
          if ("layout/activity_question_info_0".equals(tag)) {
            return new ActivityQuestionInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_question_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHFUND: {
          if ("layout/activity_search_fund_0".equals(tag)) {
            return new ActivitySearchFundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_fund is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSINGLEFRAGMENT: {
          if ("layout/activity_single_fragment_0".equals(tag)) {
            return new ActivitySingleFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_single_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERFUND: {
          if ("layout/activity_user_fund_0".equals(tag)) {
            return new ActivityUserFundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_fund is invalid. Received: " + tag);
        }
        // debug_main_fragment follows the same rule as the others, with no extra condition: any
        // view tagged "layout/debug_main_fragment_0" and passed with its id gets a
        // DebugMainFragmentBindingImpl.
        case  LAYOUT_DEBUGMAINFRAGMENT: {
          if ("layout/debug_main_fragment_0".equals(tag)) {
            return new DebugMainFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for debug_main_fragment is invalid. Received: " + tag);
        }
        // fragment_choose_funds_by_stock (22) and activity_choose_funds_by_stock (3) are different
        // layouts. Each constructor is reached only by its own id and tag pair.
        case  LAYOUT_FRAGMENTCHOOSEFUNDSBYSTOCK: {
          if ("layout/fragment_choose_funds_by_stock_0".equals(tag)) {
            return new FragmentChooseFundsByStockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_funds_by_stock is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHOOSEFUNDSBYSTOCKLIST: {
          if ("layout/fragment_choose_funds_by_stock_list_0".equals(tag)) {
            return new FragmentChooseFundsByStockListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_funds_by_stock_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHOOSEFUNDSBYSTOCKSEARCH: {
          if ("layout/fragment_choose_funds_by_stock_search_0".equals(tag)) {
            return new FragmentChooseFundsByStockSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_funds_by_stock_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEASYFUNDLIST: {
          if ("layout/fragment_easy_fund_list_0".equals(tag)) {
            return new FragmentEasyFundListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_easy_fund_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTETFCHANGELIST: {
          if ("layout/fragment_etf_change_list_0".equals(tag)) {
            return new FragmentEtfChangeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_etf_change_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFUNDCHOOSEINPUT: {
          if ("layout/fragment_fund_choose_input_0".equals(tag)) {
            return new FragmentFundChooseInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fund_choose_input is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFUNDFILTERRESULT: {
          if ("layout/fragment_fund_filter_result_0".equals(tag)) {
            return new FragmentFundFilterResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fund_filter_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFUNDFILTERRESULTCONTAINER: {
          if ("layout/fragment_fund_filter_result_container_0".equals(tag)) {
            return new FragmentFundFilterResultContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fund_filter_result_container is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFUNDMAIN: {
          if ("layout/fragment_fund_main_0".equals(tag)) {
            return new FragmentFundMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fund_main is invalid. Received: " + tag);
        }
        // The tag for fragment_fund_main_3 ends in "_3_0" because "_0" is appended after the full
        // layout name. So this case and the one for "layout/fragment_fund_main_0" (30) never
        // accept each other's views.
        case  LAYOUT_FRAGMENTFUNDMAIN3: {
          if ("layout/fragment_fund_main_3_0".equals(tag)) {
            return new FragmentFundMain3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fund_main_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFUNDMAINTWO: {
          if ("layout/fragment_fund_main_two_0".equals(tag)) {
            return new FragmentFundMainTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fund_main_two is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFUNDMANFILTERRESULT: {
          if ("layout/fragment_fund_man_filter_result_0".equals(tag)) {
            return new FragmentFundManFilterResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fund_man_filter_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOTETFLIST: {
          if ("layout/fragment_hot_etf_list_0".equals(tag)) {
            return new FragmentHotEtfListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hot_etf_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINNERCHOOSEINPUT: {
          if ("layout/fragment_inner_choose_input_0".equals(tag)) {
            return new FragmentInnerChooseInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inner_choose_input is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINFASTNEWS: {
          if ("layout/fragment_main_fast_news_0".equals(tag)) {
            return new FragmentMainFastNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_fast_news is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINTABNEWSPAGE: {
          if ("layout/fragment_main_tab_news_page_0".equals(tag)) {
            return new FragmentMainTabNewsPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_tab_news_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINTABPAGE: {
          if ("layout/fragment_main_tab_page_0".equals(tag)) {
            return new FragmentMainTabPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_tab_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINTABQUS: {
          if ("layout/fragment_main_tab_qus_0".equals(tag)) {
            return new FragmentMainTabQusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_tab_qus is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINVIDEOLIST: {
          if ("layout/fragment_main_video_list_0".equals(tag)) {
            return new FragmentMainVideoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_video_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMANAGERDYNAMIC: {
          if ("layout/fragment_manager_dynamic_0".equals(tag)) {
            return new FragmentManagerDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_manager_dynamic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMANAGERFUNDLIST: {
          if ("layout/fragment_manager_fund_list_0".equals(tag)) {
            return new FragmentManagerFundListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_manager_fund_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMANAGERSTOCKHOLD: {
          if ("layout/fragment_manager_stock_hold_0".equals(tag)) {
            return new FragmentManagerStockHoldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_manager_stock_hold is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHFUND: {
          if ("layout/fragment_search_fund_0".equals(tag)) {
            return new FragmentSearchFundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_fund is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHFUNDLIST: {
          if ("layout/fragment_search_fund_list_0".equals(tag)) {
            return new FragmentSearchFundListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_fund_list is invalid. Received: " + tag);
        }
        // The tags for fragment_single_list_page and single_list_page differ only by the
        // "fragment_" prefix. Since equals compares whole strings, neither case accepts the
        // other's view.
        case  LAYOUT_FRAGMENTSINGLELISTPAGE: {
          if ("layout/fragment_single_list_page_0".equals(tag)) {
            return new FragmentSingleListPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_single_list_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERFUNDLIST: {
          if ("layout/fragment_user_fund_list_0".equals(tag)) {
            return new FragmentUserFundListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_fund_list is invalid. Received: " + tag);
        }
        // This is the last case, local number 48. A layout added to the tables also needs a case
        // here, or its known number falls through to the null below.
        case  LAYOUT_SINGLELISTPAGE: {
          if ("layout/single_list_page_0".equals(tag)) {
            return new SingleListPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for single_list_page is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, since all 48 cases return or throw. The null tells the
    // caller this mapper has no binding for that layout id.
    return null;
  }

  /**
   * Variant for a binding built over several root views. It applies the same lookup and tag rules,
   * but reads the tag from the first view only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, which also keeps views[0] below from
    // being read out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; a null tag on it throws, just as in the single-view
      // variant.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so for any of the 48 known layouts a tagged first view still
      // leads to the null return. Example: R.layout.activity_main with a tagged views[0] passes
      // both checks and returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Turns a root tag back into its R.layout id, returning 0 when there is nothing to map.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is answered before the lookup, with 0 as the value that means "no layout" here.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/activity_main_0" yields R.layout.activity_main. "layout/activity_main_1",
    // or any other unlisted string, yields null, which the next line turns into 0 instead of
    // unboxing it.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the name for a binding variable id. Only id 0, named "_all", is known; SparseArray.get
   * returns null for any other id, such as 1, and that null is returned as is.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call holding five mappers: the androidx base adapters mapper and
   * four mappers from other packages the app uses.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five adds below, so the list does not grow while it is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // Each entry is created with new on every call, so the list holds no instance shared with this
    // class or with earlier calls.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.com.talbetec.base.DataBinderMapperImpl());
    result.add(new cn.com.talbetec.common.DataBinderMapperImpl());
    result.add(new cn.com.talbetec.webview.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class. In Java a nested class is initialized on its own, so this static block runs on
   * the first access to sKeys from convertBrIdToString, not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is named "_all". It is the only entry, matching the capacity of 1.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder. Each key must be the exact tag string compared
   * there, and its value the R.layout id that INTERNAL_LAYOUT_ID_LOOKUP maps to the matching local
   * number. Like InnerBrLookup, it is filled on first use, here by getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 48 entries, one per layout, with tag strings as keys and resource ids boxed as
     * Integer.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(48);

    static {
      // Example round trip: getLayoutId("layout/activity_choose_area_0") gives
      // R.layout.activity_choose_area. The outer lookup maps that to 1, and case 1 accepts exactly
      // this tag.
      sKeys.put("layout/activity_choose_area_0", R.layout.activity_choose_area);
      sKeys.put("layout/activity_choose_fund_0", R.layout.activity_choose_fund);
      sKeys.put("layout/activity_choose_funds_by_stock_0", R.layout.activity_choose_funds_by_stock);
      sKeys.put("layout/activity_choose_hot_manager_0", R.layout.activity_choose_hot_manager);
      sKeys.put("layout/activity_choose_manager_index_0", R.layout.activity_choose_manager_index);
      sKeys.put("layout/activity_choose_risk_0", R.layout.activity_choose_risk);
      sKeys.put("layout/activity_choose_risk_result_0", R.layout.activity_choose_risk_result);
      sKeys.put("layout/activity_choose_scene_0", R.layout.activity_choose_scene);
      sKeys.put("layout/activity_fund_detail_0", R.layout.activity_fund_detail);
      sKeys.put("layout/activity_fund_detail_company_0", R.layout.activity_fund_detail_company);
      sKeys.put("layout/activity_fund_feature_container_0", R.layout.activity_fund_feature_container);
      sKeys.put("layout/activity_fund_manager_detail_0", R.layout.activity_fund_manager_detail);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_notice_list_0", R.layout.activity_notice_list);
      sKeys.put("layout/activity_question_ask_0", R.layout.activity_question_ask);
      sKeys.put("layout/activity_question_hall_list_0", R.layout.activity_question_hall_list);
      sKeys.put("layout/activity_question_info_0", R.layout.activity_question_info);
      sKeys.put("layout/activity_search_fund_0", R.layout.activity_search_fund);
      sKeys.put("layout/activity_single_fragment_0", R.layout.activity_single_fragment);
      sKeys.put("layout/activity_user_fund_0", R.layout.activity_user_fund);
      sKeys.put("layout/debug_main_fragment_0", R.layout.debug_main_fragment);
      sKeys.put("layout/fragment_choose_funds_by_stock_0", R.layout.fragment_choose_funds_by_stock);
      sKeys.put("layout/fragment_choose_funds_by_stock_list_0", R.layout.fragment_choose_funds_by_stock_list);
      sKeys.put("layout/fragment_choose_funds_by_stock_search_0", R.layout.fragment_choose_funds_by_stock_search);
      sKeys.put("layout/fragment_easy_fund_list_0", R.layout.fragment_easy_fund_list);
      sKeys.put("layout/fragment_etf_change_list_0", R.layout.fragment_etf_change_list);
      sKeys.put("layout/fragment_fund_choose_input_0", R.layout.fragment_fund_choose_input);
      sKeys.put("layout/fragment_fund_filter_result_0", R.layout.fragment_fund_filter_result);
      sKeys.put("layout/fragment_fund_filter_result_container_0", R.layout.fragment_fund_filter_result_container);
      sKeys.put("layout/fragment_fund_main_0", R.layout.fragment_fund_main);
      // "layout/fragment_fund_main_3_0" and "layout/fragment_fund_main_0" (the entry above) are
      // distinct keys, so neither overwrites the other in the map.
      sKeys.put("layout/fragment_fund_main_3_0", R.layout.fragment_fund_main_3);
      sKeys.put("layout/fragment_fund_main_two_0", R.layout.fragment_fund_main_two);
      sKeys.put("layout/fragment_fund_man_filter_result_0", R.layout.fragment_fund_man_filter_result);
      sKeys.put("layout/fragment_hot_etf_list_0", R.layout.fragment_hot_etf_list);
      sKeys.put("layout/fragment_inner_choose_input_0", R.layout.fragment_inner_choose_input);
      sKeys.put("layout/fragment_main_fast_news_0", R.layout.fragment_main_fast_news);
      sKeys.put("layout/fragment_main_tab_news_page_0", R.layout.fragment_main_tab_news_page);
      sKeys.put("layout/fragment_main_tab_page_0", R.layout.fragment_main_tab_page);
      sKeys.put("layout/fragment_main_tab_qus_0", R.layout.fragment_main_tab_qus);
      sKeys.put("layout/fragment_main_video_list_0", R.layout.fragment_main_video_list);
      sKeys.put("layout/fragment_manager_dynamic_0", R.layout.fragment_manager_dynamic);
      sKeys.put("layout/fragment_manager_fund_list_0", R.layout.fragment_manager_fund_list);
      sKeys.put("layout/fragment_manager_stock_hold_0", R.layout.fragment_manager_stock_hold);
      sKeys.put("layout/fragment_search_fund_0", R.layout.fragment_search_fund);
      sKeys.put("layout/fragment_search_fund_list_0", R.layout.fragment_search_fund_list);
      sKeys.put("layout/fragment_single_list_page_0", R.layout.fragment_single_list_page);
      sKeys.put("layout/fragment_user_fund_list_0", R.layout.fragment_user_fund_list);
      // This is the last of the 48 entries. A tag added here without matching entries in
      // INTERNAL_LAYOUT_ID_LOOKUP and the switch would make getLayoutId return a resource id that
      // getDataBinder then answers with null.
      sKeys.put("layout/single_list_page_0", R.layout.single_list_page);
    }
  }
}
