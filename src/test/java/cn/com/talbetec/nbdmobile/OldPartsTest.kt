/*
 * Runs a set of older app views under Robolectric with native graphics, so drawing writes real
 * pixels. Almost every test builds a bare FragmentActivity host and then does one of three things:
 * adds a fragment with commitNow, lays out a ViewPager, or calls an adapter's create and bind
 * steps directly. Each test then checks one visible result. Small nested subclasses fill in the
 * abstract hooks of the fragment base classes with no work of their own. Two tests run with
 * NbdNewsApp as the application, and the last one also clears the user it stored.
 */
package cn.com.talbetec.nbdmobile

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import android.support.v4.content.ContextCompat
import android.support.v4.view.PagerAdapter
import android.support.v4.view.ViewPager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import cn.com.talbetec.nbdmobile.adapter.ColumnVideoAdapter
import cn.com.talbetec.nbdmobile.adapter.MainColumnV6Adapter
import cn.com.talbetec.nbdmobile.adapter.NbdMixTypeAdapter
import cn.com.talbetec.nbdmobile.adapter.NewspaperListAdapter
import cn.com.talbetec.nbdmobile.adapter.RecyleVideoAdapter
import cn.com.talbetec.nbdmobile.base.BaseInjectFragment
import cn.com.talbetec.nbdmobile.base.BaseRefreshingFragment
import cn.com.talbetec.nbdmobile.edu.CollegeInfoFragment
import cn.com.talbetec.nbdmobile.edu.adapter.CollegePiechartAdapter
import cn.com.talbetec.nbdmobile.edu.adapter.EduCollegeChartAdapter
import cn.com.talbetec.nbdmobile.fragment.MainExtendAmTabFragment
import cn.com.talbetec.nbdmobile.model.bean.ArticleDisplayMode
import cn.com.talbetec.nbdmobile.model.bean.ArticleInfo
import cn.com.talbetec.nbdmobile.model.bean.NewspaperDailyArticle
import cn.com.talbetec.nbdmobile.model.bean.UserInfo
import cn.com.talbetec.nbdmobile.model.bean.edu.EduCommonInt
import cn.com.talbetec.nbdmobile.model.bean.edu.SubjectScroe
import cn.com.talbetec.nbdmobile.refreshview.PulldownViewMerge
import cn.com.talbetec.nbdmobile.view.RingCircleView
import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Parts of the older version: its fragment base, the ring chart, the mixed news list, pagers, lists and the college info page. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OldPartsTest {

    /**
     * Copies the title into titleInInitViews during initViews, which shows whether initArguments
     * has already run by the time views are set up.
     */
    class TitledFragment : BaseInjectFragment() {
        var title: String? = null
        var titleInInitViews: String? = null
        override fun getLayoutId() = R.layout.fragment_layout_with_section
        /**
         * With no arguments bundle, title stays null.
         */
        override fun initArguments(args: Bundle?) { title = args?.getString("title") }
        override fun initViews() { titleInInitViews = title }
        override fun initFragment() {}
    }

    @Test
    fun initViewsSeesTheArgumentsReadWhenTheViewIsMade() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = TitledFragment().apply { arguments = Bundle().apply { putString("title", "要闻") } }
        // commitNow runs the fragment up to its view synchronously, so initViews has run before
        // the assertion.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        assertEquals("要闻", page.titleInInitViews)
    }

    @Test
    fun theRingChartLeavesItsCentreOpen() {
        // The view is built in code with null attributes.
        val ring = RingCircleView(Robolectric.buildActivity(FragmentActivity::class.java).setup().get(), null)
        // A single red entry is given, so any drawn ring pixel is expected to be pure red.
        ring.setPercent(listOf(EduCommonInt().apply { value = 100; color = "#FF0000" }))
        ring.layout(0, 0, 200, 200)
        val shot = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)
        ring.draw(Canvas(shot))
        // (100, 195) lies just inside the bottom edge of the 200 by 200 bounds, on the ring; (100,
        // 100) is the centre, which must stay unpainted or another colour.
        assertEquals(Color.RED, shot.getPixel(100, 195))
        assertNotEquals(Color.RED, shot.getPixel(100, 100))
    }

    @Test
    fun aLargePictureRowPutsTheAdTitleUnderTheTitleAndLoadsItsPicture() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // ImageLoader is a process-wide singleton, so the guard initialises it only once across
        // tests.
        if (!ImageLoader.getInstance().isInited) ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(host))
        val article = ArticleInfo().apply {
            // The cast of the row's tag below expects this display form to yield a VHLargePic
            // holder.
            title = "央行降准"; image = "http://127.0.0.1:9/cover.jpg"; list_show_control = ArticleDisplayMode().apply { display_form = 3 }
        }
        // With a null convertView the adapter inflates a new row and keeps its holder in the row's
        // tag.
        val row = NbdMixTypeAdapter(host, listOf(article), null, true, false).getView(0, null, FrameLayout(host))
        // The width is exactly 1080 and the height unspecified, so the row takes its natural
        // height; layout is what gives top and bottom real values.
        row.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        row.layout(0, 0, 1080, row.measuredHeight)
        val h = row.tag as NbdMixTypeAdapter.VHLargePic
        // Both the BELOW rule and the laid-out positions are checked, so a rule that layout
        // ignored would still fail.
        assertEquals(R.id.large_img_article_title, (h.largeImgAdvTitleLayout.layoutParams as RelativeLayout.LayoutParams).rules[RelativeLayout.BELOW])
        assertTrue(h.largeImgAdvTitleLayout.top >= h.largeImgTitleTxt.bottom)
        // orEmpty turns a null uri into "" when no load started, so the check fails instead of
        // throwing.
        assertTrue(ImageLoader.getInstance().getLoadingUriForView(h.largeImgImage).orEmpty().startsWith("http://127.0.0.1:9/cover.jpg"))
    }

    /**
     * A minimal concrete refreshing fragment, used as a pager page.
     */
    class ListPage : BaseRefreshingFragment() {
        override fun getLayoutId() = R.layout.recyleview_refresh_layout
        override fun initArguments(args: Bundle?) {}
        override fun initViews() {}
        override fun initPresenter() {}
        override fun initFragment() {}
    }

    /** A pager laid out in the host, so that it instantiates its pages. */
    private fun layOutPager(host: FragmentActivity, adapter: PagerAdapter) {
        // The pager gets a generated id, so fragment pages have a container id to be added under.
        val pager = ViewPager(host).apply { id = View.generateViewId() }
        host.setContentView(pager)
        pager.adapter = adapter
        // Exact measure and layout make the pager populate, instantiating its current page and
        // neighbours.
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        pager.layout(0, 0, 1080, 1920)
    }

    @Test
    fun theVideoColumnPagerAddsItsFirstPage() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = ListPage()
        // The page list is assigned after the adapter is built, before the pager lays out.
        layOutPager(host, object : ColumnVideoAdapter(host.supportFragmentManager) {}.apply { fragments = listOf(page) })
        assertTrue(page.isAdded)
    }

    @Test
    fun theMainColumnPagerAddsItsFirstPages() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // getItem is overridden to hand back plain fragments, so page creation depends on nothing
        // else.
        layOutPager(host, object : MainColumnV6Adapter(host.supportFragmentManager) {
            override fun getItem(position: Int): Fragment = Fragment()
        })
        // ViewPager's default offscreen limit of one means that at position 0 pages 0 and 1 are
        // created, giving two fragments.
        assertEquals(2, host.supportFragmentManager.fragments.size)
    }

    @Test
    fun aNewspaperRowTakesTheDayBackground() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val adapter = NewspaperListAdapter(host, listOf(NewspaperDailyArticle().apply { articleTitle = "头版" }), false)
        val holder = adapter.onCreateViewHolder(FrameLayout(host), 0)
        adapter.onBindViewHolder(holder, 0)
        // The cast fails if the background is anything but a ColorDrawable.
        assertEquals(ContextCompat.getColor(host, R.color.pure_white), (holder.itemView.background as ColorDrawable).color)
    }

    @Test
    fun tappingAVideoRowPassesItsArticleId() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // article_id is set as the number 42, while the listener receives a String, so the check
        // below covers the conversion to "42".
        val adapter = RecyleVideoAdapter(host, listOf(ArticleInfo().apply { article_id = 42; title = "快讯" }), true, true)
        var played: String? = null
        adapter.setVideoClickListener(object : RecyleVideoAdapter.OnVideoClickListener {
            override fun onVideoPlay(aid: String, title: String, position: Int) { played = aid }
            override fun onShareClick(view: View, article: ArticleInfo) {}
        })
        val holder = adapter.onCreateViewHolder(FrameLayout(host), 0) as RecyleVideoAdapter.VideoHolder
        adapter.onBindViewHolder(holder, 0)
        // The click goes to the holder's layout view, not to itemView.
        holder.layout.performClick()
        assertEquals("42", played)
    }

    @Test
    @Config(application = NbdNewsApp::class)
    fun theCollegeInfoPageFillsTheListItsFieldNames() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = CollegeInfoFragment.newInstance()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // The safe call makes assertNotNull fail cleanly when either the RecyclerView or its
        // adapter is missing.
        assertNotNull(page.view!!.findViewById<RecyclerView>(R.id.swipe_target)?.adapter)
    }

    @Test
    fun theCollegePieCellIsBuiltAndShowsItsSource() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // One entry and a source text; the two null arguments are not needed for this check.
        val adapter = CollegePiechartAdapter(host, null, null, 1, listOf(EduCommonInt().apply { name = "国企"; value = 60 }), "来源：教育部")
        val holder = adapter.onCreateViewHolder(FrameLayout(host), 0)
        adapter.onBindViewHolder(holder, 0)
        assertEquals("来源：教育部", holder.sourceTv.text.toString())
    }

    @Test
    fun aCollegeScoreRowShowsItsScore() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val adapter = EduCollegeChartAdapter().apply {
            context = host; inflater = LayoutInflater.from(host)
            scores = listOf(SubjectScroe().apply { major_name = "计算机类"; subject_name = "物理"; num = 12 })
        }
        // View type 2 is passed to both create and bind, and the cast expects a
        // CollegeDataListHolder for it.
        val holder = adapter.onCreateViewHolder(FrameLayout(host), 2) as EduCollegeChartAdapter.CollegeDataListHolder
        adapter.onBindViewHolder(holder, 2)
        // provice shows major_name, and rank shows num rendered as text.
        assertEquals("计算机类", holder.provice.text.toString())
        assertEquals("12", holder.rank.text.toString())
    }

    @Test
    fun thePullHeaderAsksToReleasePastItsThreshold() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Moving 150 with a threshold of 100 puts the header past its threshold.
        val header = PulldownViewMerge(host, null).apply { threshold = 100 }
        header.onMove(150, false, false)
        assertEquals(host.getString(R.string.p2refresh_release_refresh), header.textView.text.toString())
    }

    @Test
    @Config(application = NbdNewsApp::class)
    fun askingAQuestionWithNoRealNameShowsTheRealNamePrompt() {
        val api = NbdNewsApp.getApiComponent().answerApi()
        // The stored user has a token and an id but no real name data, which the prompt relies on.
        api.saveUserInfo(UserInfo().apply { setAccess_token("t1"); setUser_id(7) })
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = MainExtendAmTabFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        page.mSearchLayout.performClick()
        // Logging out before the assertion clears the stored user even when the assertion fails.
        api.logout()
        // The dialog is nullable, and == true counts a missing dialog as not showing.
        assertTrue(page.mRealNameDialog?.isShowing == true)
    }
}
