/*
 * Maps Android layout resources to the data-binding classes built for them, and back from view
 * tags to layout ids. A request for a binding passes through two steps: the resource id is first
 * turned into a small local id by a static sparse table, then a switch on that id checks the root
 * view's tag and constructs the matching binding class. A second table, held in a nested class,
 * reverses the mapping from tag string to resource id, and a third turns the two known
 * binding-variable ids into names. Every table is filled in a static initializer, so no setup call
 * is needed before any method is used. The list of other mappers returned by collectDependencies
 * lets layouts from other modules and libraries be resolved alongside these.
 */
package cn.com.talbetec.news;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.talbetec.news.databinding.ActivityAiFastNewsBindingImpl;
import cn.com.talbetec.news.databinding.ActivityAitvDetailBindingImpl;
import cn.com.talbetec.news.databinding.ActivityColumnFragmentBindingImpl;
import cn.com.talbetec.news.databinding.ActivityColumnVideoDetailBindingImpl;
import cn.com.talbetec.news.databinding.ActivityFeatureContainerBindingImpl;
import cn.com.talbetec.news.databinding.ActivityFeatureDetailListBindingImpl;
import cn.com.talbetec.news.databinding.ActivityFollowNewsBindingImpl;
import cn.com.talbetec.news.databinding.ActivityFragmentContainerBindingImpl;
import cn.com.talbetec.news.databinding.ActivityFullVideoBindingImpl;
import cn.com.talbetec.news.databinding.ActivityLivingDetailBindingImpl;
import cn.com.talbetec.news.databinding.ActivityMainBindingImpl;
import cn.com.talbetec.news.databinding.ActivityNewspaperBindingImpl;
import cn.com.talbetec.news.databinding.ActivityPureFragmentContainerBindingImpl;
import cn.com.talbetec.news.databinding.ActivityReadingDetailBindingImpl;
import cn.com.talbetec.news.databinding.ActivitySearchPageBindingImpl;
import cn.com.talbetec.news.databinding.ActivitySlideArticleBindingImpl;
import cn.com.talbetec.news.databinding.ActivityVideoDetailBindingImpl;
import cn.com.talbetec.news.databinding.ActivityVideoFullScreenBindingImpl;
import cn.com.talbetec.news.databinding.ActivityXxpdContainerBindingImpl;
import cn.com.talbetec.news.databinding.ColumnWithHeadLayoutBindingImpl;
import cn.com.talbetec.news.databinding.DebugMainFragmentBindingImpl;
import cn.com.talbetec.news.databinding.FabListBindingImpl;
import cn.com.talbetec.news.databinding.FabListTransBindingImpl;
import cn.com.talbetec.news.databinding.FabListWithGapBindingImpl;
import cn.com.talbetec.news.databinding.FragmentFeatureDetailBindingImpl;
import cn.com.talbetec.news.databinding.FragmentNewsHoursBindingImpl;
import cn.com.talbetec.news.databinding.FragmentNewspaperArticlesBindingImpl;
import cn.com.talbetec.news.databinding.FragmentNewspaperMainListBindingImpl;
import cn.com.talbetec.news.databinding.FragmentSearchContainerBindingImpl;
import cn.com.talbetec.news.databinding.FragmentSearchInputBindingImpl;
import cn.com.talbetec.news.databinding.FragmentSearchListBindingImpl;
import cn.com.talbetec.news.databinding.FragmentVideoGridColumnBindingImpl;
import cn.com.talbetec.news.databinding.FragmentVideoListBindingImpl;
import cn.com.talbetec.news.databinding.FragmentViewpagerBindingImpl;
import cn.com.talbetec.news.databinding.IncludeMianPageTitlebarBindingImpl;
import cn.com.talbetec.news.databinding.IncludeRecyclerviewBindingImpl;
import cn.com.talbetec.news.databinding.IncludeViewpagerBindingImpl;
import cn.com.talbetec.news.databinding.NewsFragmentRecommondBindingImpl;
import cn.com.talbetec.news.databinding.NewsFragmentRecommondNestedBindingImpl;
import cn.com.talbetec.news.databinding.NewsMainNavLayoutBindingImpl;
import cn.com.talbetec.news.databinding.NewsRecommondNavLayoutBindingImpl;
import cn.com.talbetec.news.databinding.RecylerListWithFabBindingImpl;
import cn.com.talbetec.news.databinding.VideoFragmentColumnNestedBindingImpl;
import cn.com.talbetec.news.databinding.VideoMainFragmentWithAitvBindingImpl;
import cn.com.talbetec.news.databinding.VideoMainLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; every lookup reads static tables, so separate instances behave
 * identically and can be created freely.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not hold;
   * 0 therefore means "not one of these layouts", and getDataBinder relies on every real local id
   * being greater than 0.
   */
  private static final int LAYOUT_ACTIVITYAIFASTNEWS = 1;

  private static final int LAYOUT_ACTIVITYAITVDETAIL = 2;

  private static final int LAYOUT_ACTIVITYCOLUMNFRAGMENT = 3;

  private static final int LAYOUT_ACTIVITYCOLUMNVIDEODETAIL = 4;

  private static final int LAYOUT_ACTIVITYFEATURECONTAINER = 5;

  private static final int LAYOUT_ACTIVITYFEATUREDETAILLIST = 6;

  private static final int LAYOUT_ACTIVITYFOLLOWNEWS = 7;

  private static final int LAYOUT_ACTIVITYFRAGMENTCONTAINER = 8;

  private static final int LAYOUT_ACTIVITYFULLVIDEO = 9;

  private static final int LAYOUT_ACTIVITYLIVINGDETAIL = 10;

  private static final int LAYOUT_ACTIVITYMAIN = 11;

  private static final int LAYOUT_ACTIVITYNEWSPAPER = 12;

  private static final int LAYOUT_ACTIVITYPUREFRAGMENTCONTAINER = 13;

  private static final int LAYOUT_ACTIVITYREADINGDETAIL = 14;

  private static final int LAYOUT_ACTIVITYSEARCHPAGE = 15;

  private static final int LAYOUT_ACTIVITYSLIDEARTICLE = 16;

  private static final int LAYOUT_ACTIVITYVIDEODETAIL = 17;

  private static final int LAYOUT_ACTIVITYVIDEOFULLSCREEN = 18;

  private static final int LAYOUT_ACTIVITYXXPDCONTAINER = 19;

  /**
   * The local ids run from 1 to 45 without gaps, one per layout, and the only meaning they carry
   * is which switch case to take; renumbering is harmless as long as each value stays positive and
   * unique.
   */
  private static final int LAYOUT_COLUMNWITHHEADLAYOUT = 20;

  private static final int LAYOUT_DEBUGMAINFRAGMENT = 21;

  private static final int LAYOUT_FABLIST = 22;

  private static final int LAYOUT_FABLISTTRANS = 23;

  private static final int LAYOUT_FABLISTWITHGAP = 24;

  private static final int LAYOUT_FRAGMENTFEATUREDETAIL = 25;

  private static final int LAYOUT_FRAGMENTNEWSHOURS = 26;

  private static final int LAYOUT_FRAGMENTNEWSPAPERARTICLES = 27;

  private static final int LAYOUT_FRAGMENTNEWSPAPERMAINLIST = 28;

  private static final int LAYOUT_FRAGMENTSEARCHCONTAINER = 29;

  private static final int LAYOUT_FRAGMENTSEARCHINPUT = 30;

  private static final int LAYOUT_FRAGMENTSEARCHLIST = 31;

  private static final int LAYOUT_FRAGMENTVIDEOGRIDCOLUMN = 32;

  private static final int LAYOUT_FRAGMENTVIDEOLIST = 33;

  private static final int LAYOUT_FRAGMENTVIEWPAGER = 34;

  private static final int LAYOUT_INCLUDEMIANPAGETITLEBAR = 35;

  private static final int LAYOUT_INCLUDERECYCLERVIEW = 36;

  private static final int LAYOUT_INCLUDEVIEWPAGER = 37;

  private static final int LAYOUT_NEWSFRAGMENTRECOMMOND = 38;

  private static final int LAYOUT_NEWSFRAGMENTRECOMMONDNESTED = 39;

  private static final int LAYOUT_NEWSMAINNAVLAYOUT = 40;

  private static final int LAYOUT_NEWSRECOMMONDNAVLAYOUT = 41;

  private static final int LAYOUT_RECYLERLISTWITHFAB = 42;

  private static final int LAYOUT_VIDEOFRAGMENTCOLUMNNESTED = 43;

  private static final int LAYOUT_VIDEOMAINFRAGMENTWITHAITV = 44;

  /**
   * The highest local id, 45, equals the layout count and the initial capacity given to both
   * lookup tables, so adding a layout means a new constant here, a lookup entry, a switch case and
   * a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_VIDEOMAINLAYOUT = 45;

  // Maps R.layout ids to the local layout ids above
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(45);

  static {
    // Keys are the R.layout resource ids and values the local ids above; for example
    // R.layout.activity_main is stored against 11, which is the value the switch later uses to
    // pick ActivityMainBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ai_fast_news, LAYOUT_ACTIVITYAIFASTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_aitv_detail, LAYOUT_ACTIVITYAITVDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_column_fragment, LAYOUT_ACTIVITYCOLUMNFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_column_video_detail, LAYOUT_ACTIVITYCOLUMNVIDEODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feature_container, LAYOUT_ACTIVITYFEATURECONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feature_detail_list, LAYOUT_ACTIVITYFEATUREDETAILLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_follow_news, LAYOUT_ACTIVITYFOLLOWNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fragment_container, LAYOUT_ACTIVITYFRAGMENTCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_full_video, LAYOUT_ACTIVITYFULLVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_living_detail, LAYOUT_ACTIVITYLIVINGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_newspaper, LAYOUT_ACTIVITYNEWSPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pure_fragment_container, LAYOUT_ACTIVITYPUREFRAGMENTCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reading_detail, LAYOUT_ACTIVITYREADINGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_page, LAYOUT_ACTIVITYSEARCHPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_slide_article, LAYOUT_ACTIVITYSLIDEARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_detail, LAYOUT_ACTIVITYVIDEODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_full_screen, LAYOUT_ACTIVITYVIDEOFULLSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_xxpd_container, LAYOUT_ACTIVITYXXPDCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.column_with_head_layout, LAYOUT_COLUMNWITHHEADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.debug_main_fragment, LAYOUT_DEBUGMAINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fab_list, LAYOUT_FABLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fab_list_trans, LAYOUT_FABLISTTRANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fab_list_with_gap, LAYOUT_FABLISTWITHGAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feature_detail, LAYOUT_FRAGMENTFEATUREDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_hours, LAYOUT_FRAGMENTNEWSHOURS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_newspaper_articles, LAYOUT_FRAGMENTNEWSPAPERARTICLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_newspaper_main_list, LAYOUT_FRAGMENTNEWSPAPERMAINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_container, LAYOUT_FRAGMENTSEARCHCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_input, LAYOUT_FRAGMENTSEARCHINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_list, LAYOUT_FRAGMENTSEARCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_grid_column, LAYOUT_FRAGMENTVIDEOGRIDCOLUMN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_list, LAYOUT_FRAGMENTVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_viewpager, LAYOUT_FRAGMENTVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_mian_page_titlebar, LAYOUT_INCLUDEMIANPAGETITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_recyclerview, LAYOUT_INCLUDERECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_viewpager, LAYOUT_INCLUDEVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_fragment_recommond, LAYOUT_NEWSFRAGMENTRECOMMOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_fragment_recommond_nested, LAYOUT_NEWSFRAGMENTRECOMMONDNESTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_main_nav_layout, LAYOUT_NEWSMAINNAVLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_recommond_nav_layout, LAYOUT_NEWSRECOMMONDNAVLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recyler_list_with_fab, LAYOUT_RECYLERLISTWITHFAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_fragment_column_nested, LAYOUT_VIDEOFRAGMENTCOLUMNNESTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_main_fragment_with_aitv, LAYOUT_VIDEOMAINFRAGMENTWITHAITV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_main_layout, LAYOUT_VIDEOMAINLAYOUT);
  }

  /**
   * Builds the binding for one inflated root view: resolve the local id, require a tag, then
   * accept only the exact tag string expected for that layout. For R.layout.activity_main the
   * lookup gives 11, the tag must equal "layout/activity_main_0", and an ActivityMainBindingImpl
   * is returned; a different tag throws instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that is not in the table, such as a layout owned by another module's mapper,
    // yields 0, skips the whole block and ends in the null return below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the switch because every case needs it; a missing tag is reported
      // with a RuntimeException, while a present but wrong tag is reported with an
      // IllegalArgumentException inside the case.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so control never leaves the switch
      // normally for any local id from 1 to 45.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAIFASTNEWS: {
          // The literal is compared with equals on the string side, so a tag that is not a String
          // never matches and leads to the exception rather than a ClassCastException; the same
          // literal is the key stored in InnerLayoutIdLookup.
          if ("layout/activity_ai_fast_news_0".equals(tag)) {
            return new ActivityAiFastNewsBindingImpl(component, view);
          }
          // The received tag is appended to the message so the mismatching value shows up in the
          // stack trace; no fallback binding is tried.
          throw new IllegalArgumentException("The tag for activity_ai_fast_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAITVDETAIL: {
          if ("layout/activity_aitv_detail_0".equals(tag)) {
            return new ActivityAitvDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_aitv_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOLUMNFRAGMENT: {
          if ("layout/activity_column_fragment_0".equals(tag)) {
            return new ActivityColumnFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_column_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOLUMNVIDEODETAIL: {
          if ("layout/activity_column_video_detail_0".equals(tag)) {
            return new ActivityColumnVideoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_column_video_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEATURECONTAINER: {
          if ("layout/activity_feature_container_0".equals(tag)) {
            return new ActivityFeatureContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feature_container is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEATUREDETAILLIST: {
          if ("layout/activity_feature_detail_list_0".equals(tag)) {
            return new ActivityFeatureDetailListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feature_detail_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFOLLOWNEWS: {
          if ("layout/activity_follow_news_0".equals(tag)) {
            return new ActivityFollowNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_follow_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFRAGMENTCONTAINER: {
          if ("layout/activity_fragment_container_0".equals(tag)) {
            return new ActivityFragmentContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fragment_container is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFULLVIDEO: {
          if ("layout/activity_full_video_0".equals(tag)) {
            return new ActivityFullVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_full_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVINGDETAIL: {
          if ("layout/activity_living_detail_0".equals(tag)) {
            return new ActivityLivingDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_living_detail is invalid. Received: " + tag);
        }
        // Trace for the main screen: local id 11 lands here, "layout/activity_main_0" must match,
        // and the view is handed to the binding constructor together with the component passed in
        // by the caller.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWSPAPER: {
          if ("layout/activity_newspaper_0".equals(tag)) {
            return new ActivityNewspaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_newspaper is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUREFRAGMENTCONTAINER: {
          if ("layout/activity_pure_fragment_container_0".equals(tag)) {
            return new ActivityPureFragmentContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pure_fragment_container is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREADINGDETAIL: {
          if ("layout/activity_reading_detail_0".equals(tag)) {
            return new ActivityReadingDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reading_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHPAGE: {
          if ("layout/activity_search_page_0".equals(tag)) {
            return new ActivitySearchPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSLIDEARTICLE: {
          if ("layout/activity_slide_article_0".equals(tag)) {
            return new ActivitySlideArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_slide_article is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEODETAIL: {
          if ("layout/activity_video_detail_0".equals(tag)) {
            return new ActivityVideoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOFULLSCREEN: {
          if ("layout/activity_video_full_screen_0".equals(tag)) {
            return new ActivityVideoFullScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_full_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYXXPDCONTAINER: {
          if ("layout/activity_xxpd_container_0".equals(tag)) {
            return new ActivityXxpdContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_xxpd_container is invalid. Received: " + tag);
        }
        // Cases are ordered by local id, not by any priority; the switch picks the case only by
        // value, so their order carries no meaning.
        case  LAYOUT_COLUMNWITHHEADLAYOUT: {
          if ("layout/column_with_head_layout_0".equals(tag)) {
            return new ColumnWithHeadLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for column_with_head_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DEBUGMAINFRAGMENT: {
          if ("layout/debug_main_fragment_0".equals(tag)) {
            return new DebugMainFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for debug_main_fragment is invalid. Received: " + tag);
        }
        // The three fab_list layouts have separate local ids, separate tags and separate binding
        // classes; a view whose tag says fab_list_trans never matches here even though the names
        // share a prefix.
        case  LAYOUT_FABLIST: {
          if ("layout/fab_list_0".equals(tag)) {
            return new FabListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fab_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FABLISTTRANS: {
          if ("layout/fab_list_trans_0".equals(tag)) {
            return new FabListTransBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fab_list_trans is invalid. Received: " + tag);
        }
        case  LAYOUT_FABLISTWITHGAP: {
          if ("layout/fab_list_with_gap_0".equals(tag)) {
            return new FabListWithGapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fab_list_with_gap is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEATUREDETAIL: {
          if ("layout/fragment_feature_detail_0".equals(tag)) {
            return new FragmentFeatureDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feature_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWSHOURS: {
          if ("layout/fragment_news_hours_0".equals(tag)) {
            return new FragmentNewsHoursBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news_hours is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWSPAPERARTICLES: {
          if ("layout/fragment_newspaper_articles_0".equals(tag)) {
            return new FragmentNewspaperArticlesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_newspaper_articles is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWSPAPERMAINLIST: {
          if ("layout/fragment_newspaper_main_list_0".equals(tag)) {
            return new FragmentNewspaperMainListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_newspaper_main_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHCONTAINER: {
          if ("layout/fragment_search_container_0".equals(tag)) {
            return new FragmentSearchContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_container is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHINPUT: {
          if ("layout/fragment_search_input_0".equals(tag)) {
            return new FragmentSearchInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_input is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHLIST: {
          if ("layout/fragment_search_list_0".equals(tag)) {
            return new FragmentSearchListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOGRIDCOLUMN: {
          if ("layout/fragment_video_grid_column_0".equals(tag)) {
            return new FragmentVideoGridColumnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_grid_column is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOLIST: {
          if ("layout/fragment_video_list_0".equals(tag)) {
            return new FragmentVideoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIEWPAGER: {
          if ("layout/fragment_viewpager_0".equals(tag)) {
            return new FragmentViewpagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_viewpager is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEMIANPAGETITLEBAR: {
          if ("layout/include_mian_page_titlebar_0".equals(tag)) {
            return new IncludeMianPageTitlebarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_mian_page_titlebar is invalid. Received: " + tag);
        }
        // This layout's binding constructor takes an array of views, so the single root view is
        // wrapped in a one-element array; the array overload below builds the same class from
        // several views.
        case  LAYOUT_INCLUDERECYCLERVIEW: {
          if ("layout/include_recyclerview_0".equals(tag)) {
            // Wrapping keeps the same binding class for both overloads, so the result does not
            // depend on which entry point was used.
            return new IncludeRecyclerviewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for include_recyclerview is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEVIEWPAGER: {
          if ("layout/include_viewpager_0".equals(tag)) {
            // Same wrapping as for include_recyclerview; these two layouts are the only ones whose
            // constructors take a View array.
            return new IncludeViewpagerBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for include_viewpager is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSFRAGMENTRECOMMOND: {
          if ("layout/news_fragment_recommond_0".equals(tag)) {
            return new NewsFragmentRecommondBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_fragment_recommond is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSFRAGMENTRECOMMONDNESTED: {
          if ("layout/news_fragment_recommond_nested_0".equals(tag)) {
            return new NewsFragmentRecommondNestedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_fragment_recommond_nested is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSMAINNAVLAYOUT: {
          if ("layout/news_main_nav_layout_0".equals(tag)) {
            return new NewsMainNavLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_main_nav_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSRECOMMONDNAVLAYOUT: {
          if ("layout/news_recommond_nav_layout_0".equals(tag)) {
            return new NewsRecommondNavLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_recommond_nav_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYLERLISTWITHFAB: {
          if ("layout/recyler_list_with_fab_0".equals(tag)) {
            return new RecylerListWithFabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recyler_list_with_fab is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOFRAGMENTCOLUMNNESTED: {
          if ("layout/video_fragment_column_nested_0".equals(tag)) {
            return new VideoFragmentColumnNestedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_fragment_column_nested is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOMAINFRAGMENTWITHAITV: {
          if ("layout/video_main_fragment_with_aitv_0".equals(tag)) {
            return new VideoMainFragmentWithAitvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_main_fragment_with_aitv is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOMAINLAYOUT: {
          if ("layout/video_main_layout_0".equals(tag)) {
            return new VideoMainLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_main_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0, meaning the resource id is not one of these 45
    // layouts; null tells the caller this mapper has no binding for it.
    return null;
  }

  /**
   * Array overload for layouts whose root yields several views; only include_recyclerview and
   * include_viewpager are handled. Any other known layout, for example activity_main with local id
   * 11, matches no case and falls through to null rather than throwing.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The guard comes before views[0] is read, so a null or empty array returns null instead of
    // failing with an index or null-pointer error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the remaining views are passed to the binding
      // constructor without any tag check here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch lists just two cases, unlike the single-view overload, so a positive local id
      // can still end in null here.
      switch(localizedLayoutId) {
        case  LAYOUT_INCLUDERECYCLERVIEW: {
          if ("layout/include_recyclerview_0".equals(tag)) {
            // The whole array, not just its first element, is handed to the binding.
            return new IncludeRecyclerviewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for include_recyclerview is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEVIEWPAGER: {
          if ("layout/include_viewpager_0".equals(tag)) {
            return new IncludeViewpagerBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for include_viewpager is invalid. Received: " + tag);
        }
      }
    }
    // Reached both for unknown resource ids and for known layouts that have no multi-view form.
    return null;
  }

  /**
   * Reverses the tag format used in getDataBinder: "layout/fab_list_0" gives R.layout.fab_list,
   * while an unknown tag such as one not in the table gives 0, the same "no layout" value the
   * sparse table uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key and would also return null here, so this check only returns 0
    // early without touching the table.
    if (tag == null) {
      return 0;
    }
    // InnerLayoutIdLookup is a separate nested class, so its 45-entry map is built by the JVM only
    // on its first use, not when DataBinderMapperImpl itself is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The explicit null check is needed because unboxing a missing Integer would throw a
    // NullPointerException instead of returning 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name; only ids 0 and 1 are known, and SparseArray.get
   * returns null for any other id, which is passed straight back to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a fresh list on every call with five mappers, one from the base adapters library and
   * the rest from other modules and a list library, so their layouts can be resolved next to this
   * module's; the capacity of 5 matches the entries added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // Each call creates new mapper instances; since they are added in a fixed order, the list
    // order is the same on every call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.com.talbetec.base.DataBinderMapperImpl());
    result.add(new cn.com.talbetec.common.DataBinderMapperImpl());
    result.add(new cn.com.talbetec.webview.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table for binding variables; like the layout table it is built on first
   * access of its field.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is named "_all" and id 1 "click"; an unknown id returns null from
      // convertBrIdToString.
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
    }
  }

  /**
   * Mirrors INTERNAL_LAYOUT_ID_LOOKUP in the opposite direction with the same 45 layouts. Its keys
   * must stay identical to the tag literals in the switch: if a key here differed from the literal
   * checked there, getLayoutId would report a layout whose getDataBinder call then throws on the
   * tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(45);

    static {
      // Each key is "layout/" plus the layout name plus "_0", the one tag form that getDataBinder
      // accepts for that layout.
      sKeys.put("layout/activity_ai_fast_news_0", R.layout.activity_ai_fast_news);
      sKeys.put("layout/activity_aitv_detail_0", R.layout.activity_aitv_detail);
      sKeys.put("layout/activity_column_fragment_0", R.layout.activity_column_fragment);
      sKeys.put("layout/activity_column_video_detail_0", R.layout.activity_column_video_detail);
      sKeys.put("layout/activity_feature_container_0", R.layout.activity_feature_container);
      sKeys.put("layout/activity_feature_detail_list_0", R.layout.activity_feature_detail_list);
      sKeys.put("layout/activity_follow_news_0", R.layout.activity_follow_news);
      sKeys.put("layout/activity_fragment_container_0", R.layout.activity_fragment_container);
      sKeys.put("layout/activity_full_video_0", R.layout.activity_full_video);
      sKeys.put("layout/activity_living_detail_0", R.layout.activity_living_detail);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_newspaper_0", R.layout.activity_newspaper);
      sKeys.put("layout/activity_pure_fragment_container_0", R.layout.activity_pure_fragment_container);
      sKeys.put("layout/activity_reading_detail_0", R.layout.activity_reading_detail);
      sKeys.put("layout/activity_search_page_0", R.layout.activity_search_page);
      sKeys.put("layout/activity_slide_article_0", R.layout.activity_slide_article);
      sKeys.put("layout/activity_video_detail_0", R.layout.activity_video_detail);
      sKeys.put("layout/activity_video_full_screen_0", R.layout.activity_video_full_screen);
      sKeys.put("layout/activity_xxpd_container_0", R.layout.activity_xxpd_container);
      sKeys.put("layout/column_with_head_layout_0", R.layout.column_with_head_layout);
      sKeys.put("layout/debug_main_fragment_0", R.layout.debug_main_fragment);
      sKeys.put("layout/fab_list_0", R.layout.fab_list);
      sKeys.put("layout/fab_list_trans_0", R.layout.fab_list_trans);
      sKeys.put("layout/fab_list_with_gap_0", R.layout.fab_list_with_gap);
      sKeys.put("layout/fragment_feature_detail_0", R.layout.fragment_feature_detail);
      sKeys.put("layout/fragment_news_hours_0", R.layout.fragment_news_hours);
      sKeys.put("layout/fragment_newspaper_articles_0", R.layout.fragment_newspaper_articles);
      sKeys.put("layout/fragment_newspaper_main_list_0", R.layout.fragment_newspaper_main_list);
      sKeys.put("layout/fragment_search_container_0", R.layout.fragment_search_container);
      sKeys.put("layout/fragment_search_input_0", R.layout.fragment_search_input);
      sKeys.put("layout/fragment_search_list_0", R.layout.fragment_search_list);
      sKeys.put("layout/fragment_video_grid_column_0", R.layout.fragment_video_grid_column);
      sKeys.put("layout/fragment_video_list_0", R.layout.fragment_video_list);
      sKeys.put("layout/fragment_viewpager_0", R.layout.fragment_viewpager);
      sKeys.put("layout/include_mian_page_titlebar_0", R.layout.include_mian_page_titlebar);
      sKeys.put("layout/include_recyclerview_0", R.layout.include_recyclerview);
      sKeys.put("layout/include_viewpager_0", R.layout.include_viewpager);
      sKeys.put("layout/news_fragment_recommond_0", R.layout.news_fragment_recommond);
      sKeys.put("layout/news_fragment_recommond_nested_0", R.layout.news_fragment_recommond_nested);
      sKeys.put("layout/news_main_nav_layout_0", R.layout.news_main_nav_layout);
      sKeys.put("layout/news_recommond_nav_layout_0", R.layout.news_recommond_nav_layout);
      sKeys.put("layout/recyler_list_with_fab_0", R.layout.recyler_list_with_fab);
      sKeys.put("layout/video_fragment_column_nested_0", R.layout.video_fragment_column_nested);
      sKeys.put("layout/video_main_fragment_with_aitv_0", R.layout.video_main_fragment_with_aitv);
      // Last of the 45 entries; a new layout needs its entry here as well, or getLayoutId returns
      // 0 for its tag even though getDataBinder can bind it.
      sKeys.put("layout/video_main_layout_0", R.layout.video_main_layout);
    }
  }
}
