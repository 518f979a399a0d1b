/*
 * Turns layout resource ids into binding objects for this module's data-binding layouts, and
 * answers the reverse lookups the binding library asks a mapper for. A static table turns each
 * R.layout id into a dense internal number from 1 to 57. getDataBinder uses that number to pick
 * one of two switch helpers, and the helper checks the root view's tag string before building the
 * matching BindingImpl. getLayoutId goes the other way, from tag string to R.layout id, through a
 * map that is built on first use, and convertBrIdToString turns binding variable ids into names.
 * collectDependencies returns six further mappers for the binding library to consult as
 * dependencies.
 */
package cn.com.talbetec.stock;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.talbetec.stock.databinding.ActivityBrandNuggetsBindingImpl;
import cn.com.talbetec.stock.databinding.ActivityColumnArticleBindingImpl;
import cn.com.talbetec.stock.databinding.ActivityDataNuggetsBindingImpl;
import cn.com.talbetec.stock.databinding.ActivityGraphMainBindingImpl;
import cn.com.talbetec.stock.databinding.ActivityMainBindingImpl;
import cn.com.talbetec.stock.databinding.ActivityProspectReportBindingImpl;
import cn.com.talbetec.stock.databinding.ActivityProspectReportDetailBindingImpl;
import cn.com.talbetec.stock.databinding.ActivitySectionFundsBindingImpl;
import cn.com.talbetec.stock.databinding.ActivityStockFragmentContainerBindingImpl;
import cn.com.talbetec.stock.databinding.ActivityStrategicContanierBindingImpl;
import cn.com.talbetec.stock.databinding.ActivityStrategicNuggetsBindingImpl;
import cn.com.talbetec.stock.databinding.ActivityTrendNuggetsBindingImpl;
import cn.com.talbetec.stock.databinding.ActivityTrendNuggetsDetailBindingImpl;
import cn.com.talbetec.stock.databinding.ActivityUserEditMainBindingImpl;
import cn.com.talbetec.stock.databinding.ActivityUserStockMainBindingImpl;
import cn.com.talbetec.stock.databinding.ActivityUserStockMainContanierBindingImpl;
import cn.com.talbetec.stock.databinding.ActivityUserStockManagerBindingImpl;
import cn.com.talbetec.stock.databinding.ActivityWinnerCollegeBindingImpl;
import cn.com.talbetec.stock.databinding.ActivityWinnerFullScreenPlayBindingImpl;
import cn.com.talbetec.stock.databinding.DebugMainFragmentBindingImpl;
import cn.com.talbetec.stock.databinding.FragmentAStockBindingImpl;
import cn.com.talbetec.stock.databinding.FragmentAbordStockBindingImpl;
import cn.com.talbetec.stock.databinding.FragmentBrandBuggetsCategoryBindingImpl;
import cn.com.talbetec.stock.databinding.FragmentBrandNuggetsBindingImpl;
import cn.com.talbetec.stock.databinding.FragmentCustomUserSelectedBindingImpl;
import cn.com.talbetec.stock.databinding.FragmentGraphColumnNewsBindingImpl;
import cn.com.talbetec.stock.databinding.FragmentKolSingleListBindingImpl;
import cn.com.talbetec.stock.databinding.FragmentKolTabListBindingImpl;
import cn.com.talbetec.stock.databinding.FragmentLunchTeaVideoBindingImpl;
import cn.com.talbetec.stock.databinding.FragmentMainStockNewBindingImpl;
import cn.com.talbetec.stock.databinding.FragmentRefreshListBindingImpl;
import cn.com.talbetec.stock.databinding.FragmentSectorFundMainforceBindingImpl;
import cn.com.talbetec.stock.databinding.FragmentSectorFundNorthwardBindingImpl;
import cn.com.talbetec.stock.databinding.FragmentStockFastNewsBindingImpl;
import cn.com.talbetec.stock.databinding.FragmentStockMainBindingImpl;
import cn.com.talbetec.stock.databinding.FragmentStockSearchBindingImpl;
import cn.com.talbetec.stock.databinding.FragmentStrategicNuggetsBindingImpl;
import cn.com.talbetec.stock.databinding.FragmentStrategicNuggetsHistoryBindingImpl;
import cn.com.talbetec.stock.databinding.FragmentStrategicNuggetsInfoBindingImpl;
import cn.com.talbetec.stock.databinding.FragmentUserGroupEditBindingImpl;
import cn.com.talbetec.stock.databinding.FragmentUserStockEditBindingImpl;
import cn.com.talbetec.stock.databinding.FragmentUserStockMainBindingImpl;
import cn.com.talbetec.stock.databinding.FragmentUserStockNewsBindingImpl;
import cn.com.talbetec.stock.databinding.FragmentUserStockTabEditBindingImpl;
import cn.com.talbetec.stock.databinding.ItemA24HoursNewsBindingImpl;
import cn.com.talbetec.stock.databinding.ItemAAppendGraphBindingImpl;
import cn.com.talbetec.stock.databinding.ItemAAppendGraphImportantBindingImpl;
import cn.com.talbetec.stock.databinding.ItemAAppendGraphTailBindingImpl;
import cn.com.talbetec.stock.databinding.ItemAEmptyKolBindingImpl;
import cn.com.talbetec.stock.databinding.ItemAHorFeatureBindingImpl;
import cn.com.talbetec.stock.databinding.ItemAMoodLayoutBindingImpl;
import cn.com.talbetec.stock.databinding.ItemATopFunctionLayoutBindingImpl;
import cn.com.talbetec.stock.databinding.ItemHorIndexBindingImpl;
import cn.com.talbetec.stock.databinding.ItemStrategicNuggetsInfo2BindingImpl;
import cn.com.talbetec.stock.databinding.ItemUserStockNewsBindingImpl;
import cn.com.talbetec.stock.databinding.ItemUserStockSearchBindingImpl;
import cn.com.talbetec.stock.databinding.LayoutStrategicNuggetsHeaderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps no instance fields. Every table is static and is only read once its static initializer has
 * run, so any number of instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids are dense and start at 1, in the same order as the static table and the switch
   * cases below. 0 stays free because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads that as a layout it does not handle. Adding a layout means four matching
   * edits: a new constant, a table entry, a switch case in the helper whose block of 50 holds the
   * id, and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYBRANDNUGGETS = 1;

  private static final int LAYOUT_ACTIVITYCOLUMNARTICLE = 2;

  private static final int LAYOUT_ACTIVITYDATANUGGETS = 3;

  private static final int LAYOUT_ACTIVITYGRAPHMAIN = 4;

  private static final int LAYOUT_ACTIVITYMAIN = 5;

  private static final int LAYOUT_ACTIVITYPROSPECTREPORT = 6;

  private static final int LAYOUT_ACTIVITYPROSPECTREPORTDETAIL = 7;

  private static final int LAYOUT_ACTIVITYSECTIONFUNDS = 8;

  private static final int LAYOUT_ACTIVITYSTOCKFRAGMENTCONTAINER = 9;

  private static final int LAYOUT_ACTIVITYSTRATEGICCONTANIER = 10;

  private static final int LAYOUT_ACTIVITYSTRATEGICNUGGETS = 11;

  private static final int LAYOUT_ACTIVITYTRENDNUGGETS = 12;

  private static final int LAYOUT_ACTIVITYTRENDNUGGETSDETAIL = 13;

  private static final int LAYOUT_ACTIVITYUSEREDITMAIN = 14;

  private static final int LAYOUT_ACTIVITYUSERSTOCKMAIN = 15;

  private static final int LAYOUT_ACTIVITYUSERSTOCKMAINCONTANIER = 16;

  private static final int LAYOUT_ACTIVITYUSERSTOCKMANAGER = 17;

  private static final int LAYOUT_ACTIVITYWINNERCOLLEGE = 18;

  private static final int LAYOUT_ACTIVITYWINNERFULLSCREENPLAY = 19;

  private static final int LAYOUT_DEBUGMAINFRAGMENT = 20;

  private static final int LAYOUT_FRAGMENTASTOCK = 21;

  private static final int LAYOUT_FRAGMENTABORDSTOCK = 22;

  private static final int LAYOUT_FRAGMENTBRANDBUGGETSCATEGORY = 23;

  private static final int LAYOUT_FRAGMENTBRANDNUGGETS = 24;

  private static final int LAYOUT_FRAGMENTCUSTOMUSERSELECTED = 25;

  private static final int LAYOUT_FRAGMENTGRAPHCOLUMNNEWS = 26;

  private static final int LAYOUT_FRAGMENTKOLSINGLELIST = 27;

  private static final int LAYOUT_FRAGMENTKOLTABLIST = 28;

  private static final int LAYOUT_FRAGMENTLUNCHTEAVIDEO = 29;

  private static final int LAYOUT_FRAGMENTMAINSTOCKNEW = 30;

  private static final int LAYOUT_FRAGMENTREFRESHLIST = 31;

  private static final int LAYOUT_FRAGMENTSECTORFUNDMAINFORCE = 32;

  private static final int LAYOUT_FRAGMENTSECTORFUNDNORTHWARD = 33;

  private static final int LAYOUT_FRAGMENTSTOCKFASTNEWS = 34;

  private static final int LAYOUT_FRAGMENTSTOCKMAIN = 35;

  private static final int LAYOUT_FRAGMENTSTOCKSEARCH = 36;

  private static final int LAYOUT_FRAGMENTSTRATEGICNUGGETS = 37;

  private static final int LAYOUT_FRAGMENTSTRATEGICNUGGETSHISTORY = 38;

  private static final int LAYOUT_FRAGMENTSTRATEGICNUGGETSINFO = 39;

  private static final int LAYOUT_FRAGMENTUSERGROUPEDIT = 40;

  private static final int LAYOUT_FRAGMENTUSERSTOCKEDIT = 41;

  private static final int LAYOUT_FRAGMENTUSERSTOCKMAIN = 42;

  private static final int LAYOUT_FRAGMENTUSERSTOCKNEWS = 43;

  private static final int LAYOUT_FRAGMENTUSERSTOCKTABEDIT = 44;

  private static final int LAYOUT_ITEMA24HOURSNEWS = 45;

  private static final int LAYOUT_ITEMAAPPENDGRAPH = 46;

  private static final int LAYOUT_ITEMAAPPENDGRAPHIMPORTANT = 47;

  private static final int LAYOUT_ITEMAAPPENDGRAPHTAIL = 48;

  private static final int LAYOUT_ITEMAEMPTYKOL = 49;

  private static final int LAYOUT_ITEMAHORFEATURE = 50;

  /**
   * 51 is the first id past the first block of 50, so this constant and every later one up to 57
   * is served by internalGetViewDataBinding1 rather than internalGetViewDataBinding0, since (51 -
   * 1) / 50 = 1.
   */
  private static final int LAYOUT_ITEMAMOODLAYOUT = 51;

  private static final int LAYOUT_ITEMATOPFUNCTIONLAYOUT = 52;

  private static final int LAYOUT_ITEMHORINDEX = 53;

  private static final int LAYOUT_ITEMSTRATEGICNUGGETSINFO2 = 54;

  private static final int LAYOUT_ITEMUSERSTOCKNEWS = 55;

  private static final int LAYOUT_ITEMUSERSTOCKSEARCH = 56;

  /**
   * The last id, 57, equals the initial capacity given to both lookup tables. A larger count would
   * still work, because both tables grow, but the size hint would no longer fit.
   */
  private static final int LAYOUT_LAYOUTSTRATEGICNUGGETSHEADER = 57;

  /**
   * Keyed by R.layout resource ids, which are large and scattered ints, with the dense internal
   * ids above as values. SparseIntArray avoids boxing and yields 0 for any key never put. It is
   * filled once in the static initializer and only read after that.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(57);

  static {
    // Each put pairs a layout resource with its internal id. The order of the puts has no effect
    // on lookup, but a layout left out here makes getDataBinder return null for it instead of a
    // binding, even though its switch case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_brand_nuggets, LAYOUT_ACTIVITYBRANDNUGGETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_column_article, LAYOUT_ACTIVITYCOLUMNARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_data_nuggets, LAYOUT_ACTIVITYDATANUGGETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_graph_main, LAYOUT_ACTIVITYGRAPHMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prospect_report, LAYOUT_ACTIVITYPROSPECTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prospect_report_detail, LAYOUT_ACTIVITYPROSPECTREPORTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_section_funds, LAYOUT_ACTIVITYSECTIONFUNDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stock_fragment_container, LAYOUT_ACTIVITYSTOCKFRAGMENTCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_strategic_contanier, LAYOUT_ACTIVITYSTRATEGICCONTANIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_strategic_nuggets, LAYOUT_ACTIVITYSTRATEGICNUGGETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trend_nuggets, LAYOUT_ACTIVITYTRENDNUGGETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trend_nuggets_detail, LAYOUT_ACTIVITYTRENDNUGGETSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_edit_main, LAYOUT_ACTIVITYUSEREDITMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_stock_main, LAYOUT_ACTIVITYUSERSTOCKMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_stock_main_contanier, LAYOUT_ACTIVITYUSERSTOCKMAINCONTANIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_stock_manager, LAYOUT_ACTIVITYUSERSTOCKMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_winner_college, LAYOUT_ACTIVITYWINNERCOLLEGE);
    // The resource name ends in an underscore. The tag checked for it, and its key in
    // InnerLayoutIdLookup, therefore carry a doubled underscore before the _0 suffix:
    // 'layout/activity_winner_full_screen_play__0'.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_winner_full_screen_play_, LAYOUT_ACTIVITYWINNERFULLSCREENPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.debug_main_fragment, LAYOUT_DEBUGMAINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_a_stock, LAYOUT_FRAGMENTASTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_abord_stock, LAYOUT_FRAGMENTABORDSTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_brand_buggets_category, LAYOUT_FRAGMENTBRANDBUGGETSCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_brand_nuggets, LAYOUT_FRAGMENTBRANDNUGGETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_custom_user_selected, LAYOUT_FRAGMENTCUSTOMUSERSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_graph_column_news, LAYOUT_FRAGMENTGRAPHCOLUMNNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kol_single_list, LAYOUT_FRAGMENTKOLSINGLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kol_tab_list, LAYOUT_FRAGMENTKOLTABLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lunch_tea_video, LAYOUT_FRAGMENTLUNCHTEAVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_stock_new, LAYOUT_FRAGMENTMAINSTOCKNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_refresh_list, LAYOUT_FRAGMENTREFRESHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sector_fund_mainforce, LAYOUT_FRAGMENTSECTORFUNDMAINFORCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sector_fund_northward, LAYOUT_FRAGMENTSECTORFUNDNORTHWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stock_fast_news, LAYOUT_FRAGMENTSTOCKFASTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stock_main, LAYOUT_FRAGMENTSTOCKMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stock_search, LAYOUT_FRAGMENTSTOCKSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_strategic_nuggets, LAYOUT_FRAGMENTSTRATEGICNUGGETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_strategic_nuggets_history, LAYOUT_FRAGMENTSTRATEGICNUGGETSHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_strategic_nuggets_info, LAYOUT_FRAGMENTSTRATEGICNUGGETSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_group_edit, LAYOUT_FRAGMENTUSERGROUPEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_stock_edit, LAYOUT_FRAGMENTUSERSTOCKEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_stock_main, LAYOUT_FRAGMENTUSERSTOCKMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_stock_news, LAYOUT_FRAGMENTUSERSTOCKNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_stock_tab_edit, LAYOUT_FRAGMENTUSERSTOCKTABEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_a_24_hours_news, LAYOUT_ITEMA24HOURSNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_a_append_graph, LAYOUT_ITEMAAPPENDGRAPH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_a_append_graph_important, LAYOUT_ITEMAAPPENDGRAPHIMPORTANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_a_append_graph_tail, LAYOUT_ITEMAAPPENDGRAPHTAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_a_empty_kol, LAYOUT_ITEMAEMPTYKOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_a_hor_feature, LAYOUT_ITEMAHORFEATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_a_mood_layout, LAYOUT_ITEMAMOODLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_a_top_function_layout, LAYOUT_ITEMATOPFUNCTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hor_index, LAYOUT_ITEMHORINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_strategic_nuggets_info2, LAYOUT_ITEMSTRATEGICNUGGETSINFO2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_stock_news, LAYOUT_ITEMUSERSTOCKNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_stock_search, LAYOUT_ITEMUSERSTOCKSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_strategic_nuggets_header, LAYOUT_LAYOUTSTRATEGICNUGGETSHEADER);
  }

  /**
   * Handles internal ids 1 through 50. For each id it compares the tag with the single expected
   * string for that layout, and only on an exact match builds the binding class over the given
   * view and component. A tag belonging to another layout throws IllegalArgumentException carrying
   * the tag received. equals is called on the literal, so a null tag would simply fail the match,
   * though getDataBinder rejects null before this point.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ACTIVITYBRANDNUGGETS: {
        // Example: R.layout.activity_brand_nuggets maps to internal id 1, so getDataBinder lands
        // here. A root tagged 'layout/activity_brand_nuggets_0' gets an
        // ActivityBrandNuggetsBindingImpl. A root tagged 'layout/activity_main_0' throws, because
        // that view does not belong to this layout even though it has a tag.
        if ("layout/activity_brand_nuggets_0".equals(tag)) {
          return new ActivityBrandNuggetsBindingImpl(component, view);
        }
        // Throwing instead of returning null keeps a mismatched view from being reported as an
        // unknown layout. The message names the expected layout and shows the tag actually found,
        // which is the detail needed to trace which view was passed.
        throw new IllegalArgumentException("The tag for activity_brand_nuggets is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOLUMNARTICLE: {
        if ("layout/activity_column_article_0".equals(tag)) {
          return new ActivityColumnArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_column_article is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDATANUGGETS: {
        if ("layout/activity_data_nuggets_0".equals(tag)) {
          return new ActivityDataNuggetsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_data_nuggets is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGRAPHMAIN: {
        if ("layout/activity_graph_main_0".equals(tag)) {
          return new ActivityGraphMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_graph_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        // Internal id 5, block (5 - 1) / 50 = 0. The tag must be exactly 'layout/activity_main_0';
        // a different trailing number is treated as a mismatch and throws.
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROSPECTREPORT: {
        if ("layout/activity_prospect_report_0".equals(tag)) {
          return new ActivityProspectReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_prospect_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROSPECTREPORTDETAIL: {
        if ("layout/activity_prospect_report_detail_0".equals(tag)) {
          return new ActivityProspectReportDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_prospect_report_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSECTIONFUNDS: {
        if ("layout/activity_section_funds_0".equals(tag)) {
          return new ActivitySectionFundsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_section_funds is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTOCKFRAGMENTCONTAINER: {
        if ("layout/activity_stock_fragment_container_0".equals(tag)) {
          return new ActivityStockFragmentContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_stock_fragment_container is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTRATEGICCONTANIER: {
        if ("layout/activity_strategic_contanier_0".equals(tag)) {
          return new ActivityStrategicContanierBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_strategic_contanier is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTRATEGICNUGGETS: {
        if ("layout/activity_strategic_nuggets_0".equals(tag)) {
          return new ActivityStrategicNuggetsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_strategic_nuggets is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRENDNUGGETS: {
        if ("layout/activity_trend_nuggets_0".equals(tag)) {
          return new ActivityTrendNuggetsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_trend_nuggets is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRENDNUGGETSDETAIL: {
        if ("layout/activity_trend_nuggets_detail_0".equals(tag)) {
          return new ActivityTrendNuggetsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_trend_nuggets_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSEREDITMAIN: {
        if ("layout/activity_user_edit_main_0".equals(tag)) {
          return new ActivityUserEditMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_edit_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERSTOCKMAIN: {
        if ("layout/activity_user_stock_main_0".equals(tag)) {
          return new ActivityUserStockMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_stock_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERSTOCKMAINCONTANIER: {
        if ("layout/activity_user_stock_main_contanier_0".equals(tag)) {
          return new ActivityUserStockMainContanierBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_stock_main_contanier is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERSTOCKMANAGER: {
        if ("layout/activity_user_stock_manager_0".equals(tag)) {
          return new ActivityUserStockManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_stock_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWINNERCOLLEGE: {
        if ("layout/activity_winner_college_0".equals(tag)) {
          return new ActivityWinnerCollegeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_winner_college is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWINNERFULLSCREENPLAY: {
        // Matches the doubled-underscore tag of this layout. Dropping one underscore here, or in
        // InnerLayoutIdLookup, would make every binding request for this layout throw or fail the
        // reverse lookup.
        if ("layout/activity_winner_full_screen_play__0".equals(tag)) {
          return new ActivityWinnerFullScreenPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_winner_full_screen_play_ is invalid. Received: " + tag);
      }
      case  LAYOUT_DEBUGMAINFRAGMENT: {
        if ("layout/debug_main_fragment_0".equals(tag)) {
          return new DebugMainFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for debug_main_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTASTOCK: {
        if ("layout/fragment_a_stock_0".equals(tag)) {
          return new FragmentAStockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_a_stock is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTABORDSTOCK: {
        if ("layout/fragment_abord_stock_0".equals(tag)) {
          return new FragmentAbordStockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_abord_stock is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBRANDBUGGETSCATEGORY: {
        if ("layout/fragment_brand_buggets_category_0".equals(tag)) {
          return new FragmentBrandBuggetsCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_brand_buggets_category is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBRANDNUGGETS: {
        if ("layout/fragment_brand_nuggets_0".equals(tag)) {
          return new FragmentBrandNuggetsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_brand_nuggets is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCUSTOMUSERSELECTED: {
        if ("layout/fragment_custom_user_selected_0".equals(tag)) {
          return new FragmentCustomUserSelectedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_custom_user_selected is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGRAPHCOLUMNNEWS: {
        if ("layout/fragment_graph_column_news_0".equals(tag)) {
          return new FragmentGraphColumnNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_graph_column_news is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTKOLSINGLELIST: {
        if ("layout/fragment_kol_single_list_0".equals(tag)) {
          return new FragmentKolSingleListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_kol_single_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTKOLTABLIST: {
        if ("layout/fragment_kol_tab_list_0".equals(tag)) {
          return new FragmentKolTabListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_kol_tab_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLUNCHTEAVIDEO: {
        if ("layout/fragment_lunch_tea_video_0".equals(tag)) {
          return new FragmentLunchTeaVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lunch_tea_video is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINSTOCKNEW: {
        if ("layout/fragment_main_stock_new_0".equals(tag)) {
          return new FragmentMainStockNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_stock_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREFRESHLIST: {
        if ("layout/fragment_refresh_list_0".equals(tag)) {
          return new FragmentRefreshListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_refresh_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSECTORFUNDMAINFORCE: {
        if ("layout/fragment_sector_fund_mainforce_0".equals(tag)) {
          return new FragmentSectorFundMainforceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sector_fund_mainforce is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSECTORFUNDNORTHWARD: {
        if ("layout/fragment_sector_fund_northward_0".equals(tag)) {
          return new FragmentSectorFundNorthwardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sector_fund_northward is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTOCKFASTNEWS: {
        if ("layout/fragment_stock_fast_news_0".equals(tag)) {
          return new FragmentStockFastNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stock_fast_news is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTOCKMAIN: {
        if ("layout/fragment_stock_main_0".equals(tag)) {
          return new FragmentStockMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stock_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTOCKSEARCH: {
        if ("layout/fragment_stock_search_0".equals(tag)) {
          return new FragmentStockSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stock_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTRATEGICNUGGETS: {
        if ("layout/fragment_strategic_nuggets_0".equals(tag)) {
          return new FragmentStrategicNuggetsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_strategic_nuggets is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTRATEGICNUGGETSHISTORY: {
        if ("layout/fragment_strategic_nuggets_history_0".equals(tag)) {
          return new FragmentStrategicNuggetsHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_strategic_nuggets_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTRATEGICNUGGETSINFO: {
        if ("layout/fragment_strategic_nuggets_info_0".equals(tag)) {
          return new FragmentStrategicNuggetsInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_strategic_nuggets_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERGROUPEDIT: {
        if ("layout/fragment_user_group_edit_0".equals(tag)) {
          return new FragmentUserGroupEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_group_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERSTOCKEDIT: {
        if ("layout/fragment_user_stock_edit_0".equals(tag)) {
          return new FragmentUserStockEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_stock_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERSTOCKMAIN: {
        if ("layout/fragment_user_stock_main_0".equals(tag)) {
          return new FragmentUserStockMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_stock_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERSTOCKNEWS: {
        if ("layout/fragment_user_stock_news_0".equals(tag)) {
          return new FragmentUserStockNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_stock_news is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERSTOCKTABEDIT: {
        if ("layout/fragment_user_stock_tab_edit_0".equals(tag)) {
          return new FragmentUserStockTabEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_stock_tab_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMA24HOURSNEWS: {
        // The digits in the resource name are kept as they are in the tag, which still ends with
        // the single _0 suffix. Internal id 45 falls in block (45 - 1) / 50 = 0.
        if ("layout/item_a_24_hours_news_0".equals(tag)) {
          return new ItemA24HoursNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_a_24_hours_news is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAAPPENDGRAPH: {
        if ("layout/item_a_append_graph_0".equals(tag)) {
          return new ItemAAppendGraphBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_a_append_graph is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAAPPENDGRAPHIMPORTANT: {
        if ("layout/item_a_append_graph_important_0".equals(tag)) {
          return new ItemAAppendGraphImportantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_a_append_graph_important is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAAPPENDGRAPHTAIL: {
        if ("layout/item_a_append_graph_tail_0".equals(tag)) {
          return new ItemAAppendGraphTailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_a_append_graph_tail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAEMPTYKOL: {
        if ("layout/item_a_empty_kol_0".equals(tag)) {
          return new ItemAEmptyKolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_a_empty_kol is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAHORFEATURE: {
        // Internal id 50 is the last one this helper serves: (50 - 1) / 50 = 0, whereas 51 already
        // gives block 1.
        if ("layout/item_a_hor_feature_0".equals(tag)) {
          return new ItemAHorFeatureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_a_hor_feature is invalid. Received: " + tag);
      }
    }
    // Reached only for an id that has no case above. getDataBinder sends only ids 1 to 50 here, so
    // through that path this null is not reached; ids 51 to 57 passed in directly would come back
    // null.
    return null;
  }

  /**
   * Handles internal ids 51 through 57, the second block of 50, with the same tag check and
   * exception as internalGetViewDataBinding0. A new layout whose id lands between 58 and 100 also
   * belongs in this switch, since (id - 1) / 50 still equals 1 for it.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ITEMAMOODLAYOUT: {
        // First case of this helper, internal id 51. The tag check and the exception follow the
        // same pattern as every case in the first helper.
        if ("layout/item_a_mood_layout_0".equals(tag)) {
          return new ItemAMoodLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_a_mood_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMATOPFUNCTIONLAYOUT: {
        if ("layout/item_a_top_function_layout_0".equals(tag)) {
          return new ItemATopFunctionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_a_top_function_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHORINDEX: {
        if ("layout/item_hor_index_0".equals(tag)) {
          return new ItemHorIndexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hor_index is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTRATEGICNUGGETSINFO2: {
        // The trailing digit is part of the layout name, so the expected tag is
        // 'layout/item_strategic_nuggets_info2_0'. That string differs from the tag of any layout
        // named without the 2.
        if ("layout/item_strategic_nuggets_info2_0".equals(tag)) {
          return new ItemStrategicNuggetsInfo2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_strategic_nuggets_info2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERSTOCKNEWS: {
        if ("layout/item_user_stock_news_0".equals(tag)) {
          return new ItemUserStockNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_stock_news is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERSTOCKSEARCH: {
        if ("layout/item_user_stock_search_0".equals(tag)) {
          return new ItemUserStockSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_stock_search is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSTRATEGICNUGGETSHEADER: {
        // Internal id 57, the highest in use. A layout added after it would take 58 and still be
        // routed to this block.
        if ("layout/layout_strategic_nuggets_header_0".equals(tag)) {
          return new LayoutStrategicNuggetsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_strategic_nuggets_header is invalid. Received: " + tag);
      }
    }
    // Any id outside 51 to 57 falls through to null; getDataBinder only sends ids in that range
    // here.
    return null;
  }

  /**
   * Builds the binding for a layout with a single root view. The resource id is translated to the
   * internal id, and a layout not in the table yields 0, so the method returns null. A known
   * layout whose root has no tag is treated as an error rather than as unknown, because the
   * helpers can only confirm the view's layout through that tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down unchanged; the helpers only compare it against their
      // expected strings.
      final Object tag = view.getTag();
      if(tag == null) {
        // A plain RuntimeException, unlike the IllegalArgumentException the helpers throw for a
        // wrong tag. A missing tag and a mismatched tag can therefore be told apart by exception
        // type.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split across helper methods in blocks of 50
      switch((localizedLayoutId-1)/50) {
        // (id - 1) / 50 maps ids 1 to 50 onto 0 and ids 51 to 100 onto 1. Subtracting 1 first
        // keeps id 50 in block 0, where plain id / 50 would put it in block 1. Example: internal
        // id 57 gives 56 / 50 = 1, so it goes to internalGetViewDataBinding1.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the layout id is not in the table. It would also be reached for a block number
    // other than 0 or 1, but no id up to 57 produces one.
    return null;
  }

  /**
   * Variant for a layout with several root views. Null or empty input returns null before any
   * lookup. For a known layout it still requires the first root to carry a tag and throws if it
   * does not, but no branch here constructs a binding, so every call that does not throw returns
   * null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the tags of any further roots are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag checks: given a root tag string, it returns the R.layout id registered for
   * it. A null tag returns 0 at once, since no null key is stored. A tag not in the map, such as
   * one from a layout outside this module, also gives 0, the same value the binding code receives
   * for any unknown tag.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup triggers its static initializer. The 57-entry map is
    // therefore built on the first getLayoutId call rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check; unboxing a null Integer directly would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name registered for a binding variable id: 0 gives '_all' and 1 gives
   * 'click'. SparseArray.get returns null for any other id, and that null is passed straight to
   * the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of six dependencies, starting with the binding library's base adapters
   * mapper, for the binding library to query alongside this one. A new list and new mapper
   * instances are created on each call. The capacity of 6 matches the number of adds, so the list
   * never resizes.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.com.talbetec.base.DataBinderMapperImpl());
    result.add(new cn.com.talbetec.common.DataBinderMapperImpl());
    result.add(new cn.com.talbetec.webview.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.donkingliang.groupedadapter.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the variable-id names. As a static nested class it is initialized on first access,
   * so the array is filled only when convertBrIdToString first runs. The keys are small ints,
   * which SparseArray stores without boxing.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Keys are put in ascending order, so each put appends to the end of SparseArray's sorted
      // key array without shifting earlier entries.
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
    }
  }

  /**
   * Holder for the tag-to-layout map, built on first access like InnerBrLookup. Its keys are
   * exactly the strings the two switch helpers accept, and its values are the R.layout ids that
   * INTERNAL_LAYOUT_ID_LOOKUP translates. A layout added to one of these tables but not the others
   * breaks the round trip from tag to id to binding.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 57 rounds up to a 64-slot table with a resize threshold of 48 (64 × 0.75). The 49th
     * put therefore doubles the table to 128 slots, which costs only time during initialization.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(57);

    static {
      // Each key is 'layout/' plus the resource name plus '_0', the same string the matching
      // switch case compares against. For example, 'layout/activity_main_0' maps back to
      // R.layout.activity_main, whose internal id is 5.
      sKeys.put("layout/activity_brand_nuggets_0", R.layout.activity_brand_nuggets);
      sKeys.put("layout/activity_column_article_0", R.layout.activity_column_article);
      sKeys.put("layout/activity_data_nuggets_0", R.layout.activity_data_nuggets);
      sKeys.put("layout/activity_graph_main_0", R.layout.activity_graph_main);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_prospect_report_0", R.layout.activity_prospect_report);
      sKeys.put("layout/activity_prospect_report_detail_0", R.layout.activity_prospect_report_detail);
      sKeys.put("layout/activity_section_funds_0", R.layout.activity_section_funds);
      sKeys.put("layout/activity_stock_fragment_container_0", R.layout.activity_stock_fragment_container);
      sKeys.put("layout/activity_strategic_contanier_0", R.layout.activity_strategic_contanier);
      sKeys.put("layout/activity_strategic_nuggets_0", R.layout.activity_strategic_nuggets);
      sKeys.put("layout/activity_trend_nuggets_0", R.layout.activity_trend_nuggets);
      sKeys.put("layout/activity_trend_nuggets_detail_0", R.layout.activity_trend_nuggets_detail);
      sKeys.put("layout/activity_user_edit_main_0", R.layout.activity_user_edit_main);
      sKeys.put("layout/activity_user_stock_main_0", R.layout.activity_user_stock_main);
      sKeys.put("layout/activity_user_stock_main_contanier_0", R.layout.activity_user_stock_main_contanier);
      sKeys.put("layout/activity_user_stock_manager_0", R.layout.activity_user_stock_manager);
      sKeys.put("layout/activity_winner_college_0", R.layout.activity_winner_college);
      // Doubled underscore again, matching the tag that the switch case checks for this layout.
      sKeys.put("layout/activity_winner_full_screen_play__0", R.layout.activity_winner_full_screen_play_);
      sKeys.put("layout/debug_main_fragment_0", R.layout.debug_main_fragment);
      sKeys.put("layout/fragment_a_stock_0", R.layout.fragment_a_stock);
      sKeys.put("layout/fragment_abord_stock_0", R.layout.fragment_abord_stock);
      sKeys.put("layout/fragment_brand_buggets_category_0", R.layout.fragment_brand_buggets_category);
      sKeys.put("layout/fragment_brand_nuggets_0", R.layout.fragment_brand_nuggets);
      sKeys.put("layout/fragment_custom_user_selected_0", R.layout.fragment_custom_user_selected);
      sKeys.put("layout/fragment_graph_column_news_0", R.layout.fragment_graph_column_news);
      sKeys.put("layout/fragment_kol_single_list_0", R.layout.fragment_kol_single_list);
      sKeys.put("layout/fragment_kol_tab_list_0", R.layout.fragment_kol_tab_list);
      sKeys.put("layout/fragment_lunch_tea_video_0", R.layout.fragment_lunch_tea_video);
      sKeys.put("layout/fragment_main_stock_new_0", R.layout.fragment_main_stock_new);
      sKeys.put("layout/fragment_refresh_list_0", R.layout.fragment_refresh_list);
      sKeys.put("layout/fragment_sector_fund_mainforce_0", R.layout.fragment_sector_fund_mainforce);
      sKeys.put("layout/fragment_sector_fund_northward_0", R.layout.fragment_sector_fund_northward);
      sKeys.put("layout/fragment_stock_fast_news_0", R.layout.fragment_stock_fast_news);
      sKeys.put("layout/fragment_stock_main_0", R.layout.fragment_stock_main);
      sKeys.put("layout/fragment_stock_search_0", R.layout.fragment_stock_search);
      sKeys.put("layout/fragment_strategic_nuggets_0", R.layout.fragment_strategic_nuggets);
      sKeys.put("layout/fragment_strategic_nuggets_history_0", R.layout.fragment_strategic_nuggets_history);
      sKeys.put("layout/fragment_strategic_nuggets_info_0", R.layout.fragment_strategic_nuggets_info);
      sKeys.put("layout/fragment_user_group_edit_0", R.layout.fragment_user_group_edit);
      sKeys.put("layout/fragment_user_stock_edit_0", R.layout.fragment_user_stock_edit);
      sKeys.put("layout/fragment_user_stock_main_0", R.layout.fragment_user_stock_main);
      sKeys.put("layout/fragment_user_stock_news_0", R.layout.fragment_user_stock_news);
      sKeys.put("layout/fragment_user_stock_tab_edit_0", R.layout.fragment_user_stock_tab_edit);
      sKeys.put("layout/item_a_24_hours_news_0", R.layout.item_a_24_hours_news);
      sKeys.put("layout/item_a_append_graph_0", R.layout.item_a_append_graph);
      sKeys.put("layout/item_a_append_graph_important_0", R.layout.item_a_append_graph_important);
      sKeys.put("layout/item_a_append_graph_tail_0", R.layout.item_a_append_graph_tail);
      sKeys.put("layout/item_a_empty_kol_0", R.layout.item_a_empty_kol);
      sKeys.put("layout/item_a_hor_feature_0", R.layout.item_a_hor_feature);
      sKeys.put("layout/item_a_mood_layout_0", R.layout.item_a_mood_layout);
      sKeys.put("layout/item_a_top_function_layout_0", R.layout.item_a_top_function_layout);
      sKeys.put("layout/item_hor_index_0", R.layout.item_hor_index);
      sKeys.put("layout/item_strategic_nuggets_info2_0", R.layout.item_strategic_nuggets_info2);
      sKeys.put("layout/item_user_stock_news_0", R.layout.item_user_stock_news);
      sKeys.put("layout/item_user_stock_search_0", R.layout.item_user_stock_search);
      // Last of the 57 entries. Its layout has internal id 57, which getDataBinder routes to the
      // second helper.
      sKeys.put("layout/layout_strategic_nuggets_header_0", R.layout.layout_strategic_nuggets_header);
    }
  }
}
