/*
 * Collects Kotlin extension helpers for the stock screens: tab-strip setup for MagicIndicator,
 * network-request wrappers on BaseViewModel, list-state conversion, and view styling and
 * formatting. The request wrappers launch in viewModelScope and run the work on Dispatchers.IO.
 * They take a tag from an RTListener before the request and deliver success, error or empty
 * callbacks only when that tag is still the latest. Their results usually become ListDataUiState
 * through toListDataUiStateSuccess or toListDataUiStateFail, and loadListData2 then turns that
 * state into LoadService, SwipeRecyclerView and SwipeRefreshLayout updates. The other helpers
 * stand alone and need no call order.
 */
package cn.com.talbetec.stock.ext

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.text.Html
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import cn.com.talbetec.base.base.appContext
import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.base.ext.util.loge
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.base.ext.util.nbdClientLog
import cn.com.talbetec.base.ext.util.toHtml
import cn.com.talbetec.base.network.AppException
import cn.com.talbetec.base.network.ExceptionHandle
import cn.com.talbetec.common.app.ext.Constant
import cn.com.talbetec.common.app.util.CacheUtil
import cn.com.talbetec.common.autoservice.AutoService
import cn.com.talbetec.common.autoservice.IUserService
import cn.com.talbetec.common.ext.canShow
import cn.com.talbetec.common.ext.fpx
import cn.com.talbetec.common.ext.px
import cn.com.talbetec.common.ext.showEmpty
import cn.com.talbetec.common.ext.showError
import cn.com.talbetec.common.model.ListDataUiState
import cn.com.talbetec.stock.R
import cn.com.talbetec.stock.ui.view.GraphIndicatorTitleView
import cn.com.talbetec.stock.ui.view.LineNoPagerIndicator
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.kingja.loadsir.core.LoadService
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import java.io.EOFException
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

fun MagicIndicator.bindGraphNewsViewPager2(
    viewPager: ViewPager2,
    mStringList: List<String> = arrayListOf(),
    action: (idx: Int) -> Unit = {},
    checkColor:Int=0xffee2a36.toInt(),
    unCheckColor:Int=0xff333333.toInt(),
    lineColor:Int=0xffee2a36.toInt()
) {
    // The adapter builds one title per entry of mStringList, so an empty list gives an indicator
    // with no tabs. A tap on a title only moves the ViewPager2; the highlight then follows through
    // the page callback registered below.
    val commonNavigator = CommonNavigator(appContext)
    commonNavigator.adapter = object : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            return mStringList.size
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val titleView = GraphIndicatorTitleView(appContext,unCheckColor,checkColor)
            with(titleView) {
                // Each title string is passed through toHtml before it is shown, so it may carry
                // markup.
                mStringList[index].toHtml().let {
                    setTitleName(it)
                }
                setOnClickListener {
                    viewPager.currentItem = index
                }
            }
            return titleView
        }

        override fun getIndicator(context: Context): IPagerIndicator {
            val indicator = LinePagerIndicator(context)
            indicator.mode = LinePagerIndicator.MODE_EXACTLY
            indicator.lineHeight = UIUtil.dip2px(appContext, 2.0).toFloat()
            indicator.lineWidth = UIUtil.dip2px(appContext, 17.5).toFloat()
            indicator.roundRadius = UIUtil.dip2px(appContext, 1.0).toFloat()
            indicator.startInterpolator = AccelerateInterpolator()
            indicator.endInterpolator = DecelerateInterpolator(2.0f)
            indicator.setColors(lineColor)
            return indicator
        }
    }
    commonNavigator.isAdjustMode = true
    this.navigator = commonNavigator
    // Forwarding all three page events keeps the indicator line and the selected title in step
    // with swipes as well as taps. Each call registers another callback on the same pager, so
    // binding twice forwards every event twice and runs action twice per selection.
    viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            this@bindGraphNewsViewPager2.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            this@bindGraphNewsViewPager2.onPageSelected(position)
            // action fires on every page selection, whether it came from a swipe, a tap on a title
            // or a programmatic currentItem change.
            action(position)
        }

        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            this@bindGraphNewsViewPager2.onPageScrollStateChanged(state)
        }
    })
}


fun MagicIndicator.bindKolHead(
    mStringList: List<String> = arrayListOf(),
    justMode: Boolean = true,
    action: (idx: Int) -> Unit = {}
) {
    // No ViewPager is bound here, so a tap only calls action(index). The highlighted tab moves
    // only if the caller forwards selection to this MagicIndicator.
    val commonNavigator = CommonNavigator(appContext)
    commonNavigator.adapter = object : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            return mStringList.size
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            // The last argument true is passed to GraphIndicatorTitleView; the other title
            // builders in this file leave it out.
            val titleView = GraphIndicatorTitleView(appContext,0xff333333.toInt(),0xffee2a36.toInt(),true)
            with(titleView) {
                mStringList[index].toHtml().let {
                    setTitleName(it)
                }
                setOnClickListener {
                    action(index)
                }
            }
            return titleView
        }

        override fun getIndicator(context: Context): IPagerIndicator {
            val indicator = LineNoPagerIndicator(context)
            indicator.mode = LinePagerIndicator.MODE_EXACTLY
            indicator.lineHeight = UIUtil.dip2px(appContext, 2.0).toFloat()
            indicator.lineWidth = UIUtil.dip2px(appContext, 17.5).toFloat()
            indicator.roundRadius = UIUtil.dip2px(appContext, 1.0).toFloat()
            indicator.startInterpolator = AccelerateInterpolator()
            indicator.endInterpolator = DecelerateInterpolator(2.0f)
            indicator.setColors(0xffee2a36.toInt())
            return indicator
        }
    }
    // Adjust mode is set off here no matter what justMode is.
    commonNavigator.isAdjustMode = false
    this.navigator = commonNavigator
}


/**
 * The block runs exactly once and its result is returned unchanged. Timing happens only when
 * nbdClientLog is on: the elapsed milliseconds (for example 12 for a 12 ms block) go to logw with
 * the tag "222".
 */
inline fun <R> measureBlockTime(block: () -> R): R {
    if (!nbdClientLog) return block()
    val startTime = System.currentTimeMillis()
    val result = block()
    val endTime = System.currentTimeMillis()
    (endTime - startTime).toString().logw("222")
    return result
}

/**
 *
 * @param block suspend () -> T
 * @param success Function1<T, Unit>
 * @param error Function1<AppException, Unit>
 * @param emptySuccess Function0<Unit>?
 * @param isShowDialog Boolean
 * @param loadingMessage String
 */
fun <T> BaseViewModel.requestNoCheckWithTag(
    rt: RTListener,
    block: suspend () -> T,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    emptySuccess: (() -> Unit)? = null,
    isShowDialog: Boolean = false,
    loadingMessage: String = "请求网络中..."
): Job {
    // The dialog is posted before launch, so it shows even if the coroutine is cancelled before
    // the request runs.
    if (isShowDialog) loadingChange.showDialog.postValue(loadingMessage)
    return viewModelScope.launch {
        // The tag is taken before the request starts. Each callback below runs only when
        // rt.isLatest returns true for this same tag.
        val requestTag = rt.tag()
        // runCatching wraps the IO switch, so any exception from block, including cancellation,
        // ends up in onFailure instead of crashing the scope.
        val result = kotlin.runCatching {
            withContext(Dispatchers.IO) {
                block()
            }
        }
        result.onSuccess {
            // When a newer request has taken a tag, this result is dropped and no dismiss is
            // posted here either; the dialog is left for the newer request's callbacks.
            if (rt.isLatest(requestTag)) {
                loadingChange.dissmissDialog.postValue(false)
                if(!nbdClientLog){
                    success(it)
                }else{
                    val startTime = System.currentTimeMillis()
                    success(it)
                    val endTime = System.currentTimeMillis()
                    (endTime - startTime).toString().logw("222")
                }
            }
        }
        result.onFailure {
            if (rt.isLatest(requestTag)) {
                // An EOFException counts as an empty response only when emptySuccess is supplied.
                // With emptySuccess null, or with any other exception, the error path runs.
                if(null==emptySuccess || it !is EOFException){
                    loadingChange.dissmissDialog.postValue(false)
                    it.message?.let { m ->
                        m.loge()
                    }
                    if(!nbdClientLog){
                        // ExceptionHandle.handleException maps the raw Throwable to the
                        // AppException that the error callback receives.
                        error(ExceptionHandle.handleException(it))
                    }else{
                        val startTime = System.currentTimeMillis()
                        error(ExceptionHandle.handleException(it))
                        val endTime = System.currentTimeMillis()
                        (endTime - startTime).toString().logw("222")
                    }
                }else{
                    // Empty-response branch: the dialog is dismissed and emptySuccess runs in
                    // place of both success and error.
                    loadingChange.dissmissDialog.postValue(false)
                    if(!nbdClientLog){
                        emptySuccess()
                    }else{
                        val startTime = System.currentTimeMillis()
                        emptySuccess()
                        val endTime = System.currentTimeMillis()
                        (endTime - startTime).toString().logw("222")
                    }
                }
            }
        }
    }
}

/**
 *
 * @param blocks List<suspend () -> Any>
 * @param success Function1<ArrayList<Any?>, Unit>
 * @param error Function1<AppException, Unit>
 * @param emptySuccess Function1<Int, Boolean>?
 * @param isShowDialog Boolean
 * @param loadingMessage String
 */
fun BaseViewModel.requestCombineNoCheckWithTag(
    rt: RTListener,
    blocks: List<suspend () -> Any>,
    success: (ArrayList<Any?>) -> Unit,
    error: (AppException) -> Unit = {},
    emptySuccess: ((idx: Int) -> Boolean)? = null,
    isShowDialog: Boolean = false,
    loadingMessage: String = "请求网络中..."
): Job {
    if (isShowDialog) loadingChange.showDialog.postValue(loadingMessage)
    // Takes the tag before the blocks run, just as requestNoCheckWithTag does, so only the latest
    // combined request reports back.
    return viewModelScope.launch {
        val requestTag = rt.tag()
        val result = kotlin.runCatching {
            withContext(Dispatchers.IO) {
                // The blocks run one after another inside a single IO context, not in parallel.
                // The list order matches the blocks order, so success can read each result by its
                // index.
                val list = arrayListOf<Any?>()
                blocks.forEachIndexed { idx, item ->
                    try {
                        // Any exception other than EOFException stops the loop here. The later
                        // blocks never run, and the whole call goes to onFailure.
                        list.add(item())
                    } catch (e: EOFException) {
                        // 空响应时由 emptySuccess 决定是否继续
                        if (emptySuccess?.invoke(idx) == true) list.add(null) else throw e
                    }
                }
                list
            }
        }
        result.onSuccess {
            if (rt.isLatest(requestTag)) {
                loadingChange.dissmissDialog.postValue(false)
                if(!nbdClientLog){
                    success(it)
                }else{
                    val startTime = System.currentTimeMillis()
                    success(it)
                    val endTime = System.currentTimeMillis()
                    (endTime - startTime).toString().logw("222")
                }
            }
        }
        result.onFailure {
            if (rt.isLatest(requestTag)) {
                // Unlike the single-request version, every failure here, EOF included, goes to
                // error. An accepted EOF never reaches this point because it was turned into a
                // null entry.
                loadingChange.dissmissDialog.postValue(false)
                it.message?.let { m ->
                    m.loge()
                }
                if(!nbdClientLog){
                    error(ExceptionHandle.handleException(it))
                }else{
                    val startTime = System.currentTimeMillis()
                    error(ExceptionHandle.handleException(it))
                    val endTime = System.currentTimeMillis()
                    (endTime - startTime).toString().logw("222")
                }

            }
        }
    }
}

/**
 * 封装http接口请求token
 * @receiver 需要填充的对象
 * @return T：填充好的对象
 */
inline fun <reified T : Any> T.setTokenFiled(): T {
    // Fields are matched by their declared name through reflection, so only properties of T with
    // exactly these names are filled. Other fields, and fields inherited from superclasses, are
    // left untouched.
    val constant = Constant
    T::class.java.declaredFields.forEach {
        it.isAccessible = true
        when (it.name) {
            "app_key" -> it.set(this, "YOUR_APP_KEY")
            "uuid" -> if (!constant.devUUID.isNullOrEmpty()) it.set(this, constant.devUUID)
            "timestamp" -> it.set(
                this,
                ((System.currentTimeMillis() / 1000 + constant.timeCount).toString())
            )
            "app_version_name" -> it.set(this, "8.0.13")
            "app_token" -> if (!constant.userToken.isNullOrEmpty()) it.set(this, constant.userToken)
        }
    }
    return this
}

/**
 * 通过相对比例设置高度
 */
fun View.setHeightByDesignWH(w: Int,h:Int,offset:Int=0) {
    // Runs inside post so that measuredWidth comes from a finished layout pass. Called before
    // layout, the width would still be 0.
    post {
        // Height is width times h/w plus offset. With w=375, h=200, a measured width of 750 and
        // offset 10, the height is 750*0.5333 → 400, plus 10 = 410.
        this.layoutParams= layoutParams.apply { height = (measuredWidth*(h*1f/w)).toInt()+offset }
    }
}

fun MagicIndicator.setNoViewPagerIndicator(
    activity: Activity,
    tabNames: Array<String>,
    normalColor: Int,
    selectedColor: Int,
    isAdjustMode: Boolean = true,
    listener: ((index: Int) -> Unit)? = null
) {
    // The navigator is built on the given activity, and colors are resolved as color resources
    // through it. This means normalColor and selectedColor must be resource ids, not ARGB values.
    val commonNavigator = CommonNavigator(activity)
    commonNavigator.isAdjustMode = isAdjustMode
    commonNavigator.adapter = object : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            return tabNames.size
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val pagerTitleView = object : SimplePagerTitleView(context) {}
            with(pagerTitleView) {
                text = tabNames[index]
                textSize = 15f
                typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                this.normalColor = ActivityCompat.getColor(activity, normalColor)
                this.selectedColor = ActivityCompat.getColor(activity, selectedColor)
                // A tap only calls listener; with no ViewPager bound, the selected tab changes
                // only if the caller forwards selection to the indicator.
                setOnClickListener {
                    listener?.invoke(index)
                }

                return this
            }
        }

        fun newLinePagerIndicator(context: Context?): IPagerIndicator {
            val indicator = LinePagerIndicator(context)
            indicator.lineHeight = UIUtil.dip2px(context, 2.0).toFloat()
            indicator.mode = LinePagerIndicator.MODE_EXACTLY
            indicator.roundRadius = UIUtil.dip2px(context, 1.0).toFloat()
            indicator.lineWidth = UIUtil.dip2px(context, 18.0).toFloat()
            indicator.setColors(ActivityCompat.getColor(activity, selectedColor))
            return indicator
        }

        override fun getIndicator(context: Context): IPagerIndicator {
            return newLinePagerIndicator(context)
        }
    }

    navigator = commonNavigator
}


fun <T> ArrayList<T>.toListDataUiStateSuccess(
    isRefresh: Boolean = false,
    hasMore: Boolean? = null,
    isEmpty: Boolean? = null
): ListDataUiState<T> {
    // By default isEmpty and hasMore are taken from the list itself: an empty list gives
    // isEmpty=true and hasMore=false, and a non-empty one gives false and true. Non-null arguments
    // override either value.
    return ListDataUiState(
        isSuccess = true,
        isRefresh = isRefresh,
        isEmpty = isEmpty ?: this.isEmpty(),
        hasMore = hasMore ?: !this.isEmpty(),
        listData = this
    )
}

fun <T> AppException.toListDataUiStateFail(isRefresh: Boolean = false): ListDataUiState<T> {
    // Failure states carry only the exception's errorMsg and the refresh flag; other fields keep
    // ListDataUiState's defaults.
    return ListDataUiState(isSuccess = false, errMessage = this.errorMsg, isRefresh = isRefresh)
}

fun <T> loadListData2(
    data: ListDataUiState<T>,
    loadService: LoadService<*>,
    recyclerView: SwipeRecyclerView,
    swipeRefreshLayout: SwipeRefreshLayout
) {
    // The refresh spinner is stopped first and on every outcome, including errors.
    swipeRefreshLayout.isRefreshing = false
    //设置 是否加载完成  以及是否还有更多数据
    recyclerView.loadMoreFinish(data.isEmpty, data.hasMore)
    if (data.isSuccess) {
        // isFirstEmpty is checked before isRefresh, so a state that is both refresh and
        // first-empty shows the empty page.
        if (data.isFirstEmpty) loadService.showEmpty()
        else if (data.isRefresh) {
            if (data.isEmpty) {
                loadService.showEmpty()
            } else {
                loadService.showSuccess()
            }
        } else loadService.showSuccess()
    } else {
        // A failed refresh replaces the page with the error view. A failed load-more keeps the
        // list and shows the error in the footer through loadMoreError with code 0.
        if (data.isRefresh) {
            loadService.showError(data.errMessage)
        } else {
            recyclerView.loadMoreError(0, data.errMessage)
        }
    }
}

/**
 * One shared Gson instance is reused by convertT for every element.
 */
val GSON = Gson()

fun <T> String?.convertT(cls: Class<T>): ArrayList<T> {
    val list = arrayListOf<T>()
    this?.let {
        // A null string gives an empty list. A non-null string must parse as a JSON array: Gson
        // throws when parsing fails or the root is not an array. Each element is then mapped to
        // cls separately.
        JsonParser.parseString(it).asJsonArray.forEach { element ->
            list.add(GSON.fromJson(element, cls))
        }
    }
    return list
}

fun View.setRoundBackground(color: Int, cornerRadiusDp: Float = 5f) {
    val drawable = GradientDrawable().apply {
        setColor(ColorStateList.valueOf(color))
        // The radius is given in dp and converted with px, so the default of 5 gives a 5 dp
        // radius.
        cornerRadius = cornerRadiusDp.px().toFloat()
    }
    background = drawable
}

fun View.setRoundBackgroundByColorId(@ColorRes colorId: Int, cornerRadiusDp: Float = 5f) {
    // The color resource is resolved through the application context, so it ignores any theme of
    // the view's own context.
    setRoundBackground(ActivityCompat.getColor(Utils.getApp(), colorId), cornerRadiusDp)
}

inline fun <reified T : Enum<T>> Enum<T>?.changeSort(baseSort: T, targetSortStep: Int = 1): T {
    // With no current value, the first constant of the enum is returned.
    if (null == this) return enumValues<T>()[0]
    val base = baseSort.ordinal
    val index = this.ordinal
    // Cycles through the window of targetSortStep+1 constants starting at baseSort, then falls
    // back to the first constant. For example, with four constants, base ordinal 1 and step 2:
    // ordinal 1→2, 2→3, 3→0, and ordinal 0 (outside the window)→1.
    return enumValues<T>()[when {
        index in base until (base + targetSortStep) -> {
            index + 1
        }
        index == base + targetSortStep -> {
            0
        }
        else -> {
            base
        }
    }]
}


/**
 * 构建一个loading dialog
 */
fun Fragment.loadingDialog(cancelable: Boolean = false) =
    requireActivity().loadingDialog(cancelable)

/**
 * The dialog is only configured, not shown; the caller must call show. cancelable controls whether
 * back presses and outside taps can close it.
 */
fun Activity.loadingDialog(cancelable: Boolean = false) = MaterialDialog(this).apply {
    customView(
        R.layout.layout_dialog_loading,
        scrollable = true,
        noVerticalPadding = true,
        dialogWrapContent = true
    )
    cancelable(cancelable)
}

fun Activity.checkLogin2Execute(block: () -> Unit) {
    // The login check treats the cached user's access_token as missing when canShow rejects it;
    // with no cached user the token is null.
    val accessTokenIsEmpty = !(CacheUtil.getUser()?.access_token).canShow()
    if (accessTokenIsEmpty) {
        // When not logged in, block is dropped and not run after login. If AutoService.load
        // returns null, nothing happens at all.
        AutoService.load(IUserService::class.java)?.startLoginActivity(this)
    } else {
        block()
    }
}

fun Fragment.checkLogin2Execute(block: () -> Unit) {
    val accessTokenIsEmpty = !(CacheUtil.getUser()?.access_token).canShow()
    if (accessTokenIsEmpty) {
        // requireActivity throws when the fragment is not attached, so this must run while the
        // fragment is attached.
        AutoService.load(IUserService::class.java)?.startLoginActivity(requireActivity())
    } else {
        block()
    }
}


inline fun getGraphNewsTag(
    context: Context,
    type: Int,
    text: String,
    color: String,
    index: Float?
): View {
    // Type 2 builds a two-part chip on the graph_stock_tag_bg background and ignores the color
    // argument. Every other type builds a single TextView colored by color.
    return if (type == 2) {
        LinearLayout(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                15f.px()
            ).apply {
                setMargins(0, 10f.px(), 8f.px(), 0)
            }
            orientation = LinearLayout.HORIZONTAL
            layoutParams = layoutParams
            gravity = Gravity.CENTER_VERTICAL
            setPadding(7f.px(), 0, 7f.px(), 0)
            setBackgroundResource(R.drawable.graph_stock_tag_bg)
            addView(
                TextView(context).apply {
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, 9f.fpx())
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    setTextColor(Color.parseColor("#333333"))
                    this.text = text
                })
            addView(
                TextView(context).apply {
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, 9f.fpx())
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    // The second text's color follows the sign of index, and it shows the value as
                    // a percent with two leading spaces. For example, 1.5f gives "  1.5%". Zero
                    // keeps the neutral color, and null shows empty text.
                    if (index != null) {
                        when {
                            index > 0f -> {
                                setTextColor(Color.parseColor("#EE2A36"))
                            }
                            index < 0f -> {
                                setTextColor(Color.parseColor("#21C478"))
                            }
                            else -> {
                                setTextColor(Color.parseColor("#333333"))
                            }
                        }
                        this.text = "  ${index}%"
                    } else {
                        setTextColor(Color.parseColor("#333333"))
                        this.text = ""
                    }
                })
        }
    } else {
        TextView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                15f.px()
            ).apply {
                2f.px()
                setMargins(0, 10f.px(), 8f.px(), 0)
            }
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 9f.fpx())
            layoutParams = layoutParams
            setPadding(0, 0, 6f.px(), 0)
            // Color.parseColor throws IllegalArgumentException when color is not a valid color
            // string, so callers must pass one for types other than 2.
            setTextColor(Color.parseColor(color))
            gravity = Gravity.CENTER_VERTICAL
            this.text = text
        }
    }
}

fun Activity.copyText(str: String) {
    // The string replaces the current primary clip, labelled "text", and a short toast confirms
    // the copy.
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip: ClipData = ClipData.newPlainText("text", str)
    clipboard.setPrimaryClip(clip)
    showShortToast("已复制到剪切板")
}

fun <T> showShortToast(value: T) {
    // A null value shows no toast; any other value is shown through toString on the application
    // context.
    value?.let { it ->
        Toast.makeText(Utils.getApp(), it.toString(), Toast.LENGTH_SHORT).show()
    }
}

fun MagicIndicator.bindRedNewsNoPager(
    mStringList: List<String> = arrayListOf(),
    justMode: Boolean = true,
    action: (idx: Int) -> Unit = {}
) {
    val commonNavigator = CommonNavigator(appContext)
    // The structure matches bindKolHead, except that adjust mode follows justMode and the
    // indicator is LinePagerIndicator.
    commonNavigator.adapter = object : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            return mStringList.size
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val simplePagerTitleView = GraphIndicatorTitleView(appContext,0xff333333.toInt(),0xffee2a36.toInt())
            simplePagerTitleView.setTitleName(mStringList[index].toHtml())
            simplePagerTitleView.setOnClickListener {
                action(index)
            }
            return simplePagerTitleView
        }

        override fun getIndicator(context: Context): IPagerIndicator {
            val indicator = LinePagerIndicator(context)
            indicator.mode = LinePagerIndicator.MODE_EXACTLY
            indicator.lineHeight = UIUtil.dip2px(appContext, 2.0).toFloat()
            indicator.lineWidth = UIUtil.dip2px(appContext, 17.5).toFloat()
            indicator.roundRadius = UIUtil.dip2px(appContext, 1.0).toFloat()
            indicator.startInterpolator = AccelerateInterpolator()
            indicator.endInterpolator = DecelerateInterpolator(2.0f)
            indicator.setColors(0xffee2a36.toInt())
            return indicator
        }
    }
    commonNavigator.isAdjustMode = justMode
    this.navigator = commonNavigator
}


fun TextView.showGroupSelected(seleted: Boolean) {
    // Switches both text color and background together, so the two states never mix.
    if (seleted) {
        setTextColor(
            ContextCompat.getColor(
                context,
                R.color.custom_pure_white
            )
        )
        setBackgroundResource(R.drawable.stock_group_title_slected)
    } else {
        setTextColor(
            ContextCompat.getColor(
                context,
                R.color.custom_grey_99
            )
        )
        setBackgroundResource(R.drawable.stock_group_title_normal)
    }
}


fun TextView.showTypeNum(value: Float, text: String, textColor: String? = null) {
    // An explicit textColor wins. Otherwise the sign of value picks the color, so 0 and NaN both
    // take the last branch.
    textColor?.let {
        setTextColor(Color.parseColor(textColor))
    } ?: run {
        if (value > 0) {
            setTextColor(Color.parseColor("#E63640"))
        } else if (value < 0) {
            setTextColor(Color.parseColor("#21C478"))
        } else {
            setTextColor(Color.parseColor("#666666"))
        }
    }
    // The typeface is loaded from assets again on every call.
    typeface = Typeface.createFromAsset(appContext.assets, "fonts/bebasnum.ttf")
    this.text = text
}

fun TextView.showStockColor(
    text: String?,
    flag: Float?,
    showColor: Boolean = false,
    showBg: Boolean = false,
    hasBg: Boolean = false,
    textColor: String? = null
) {
    if (showBg || showColor) {
        // The sign of flag becomes 1, -1 or 0, and null counts as 0. For example, flag=-0.3f gives
        // -1, which selects stock_list_item_bg_green when showBg is true.
        val type = flag?.let {
            when {
                it > 0f -> 1
                it < 0f -> -1
                else -> 0
            }
        } ?: 0
        // textColor overrides only the text color. The background still follows the sign of flag
        // when showBg is set.
        textColor?.let {
            setTextColor(Color.parseColor(textColor))
        } ?: when {
            type > 0 -> {
                setTextColor(Color.parseColor("#EE2A36"))
            }
            type < 0 -> {
                setTextColor(Color.parseColor("#1FB14B"))
            }
            else -> {
                setTextColor(Color.parseColor("#333333"))
            }
        }

        if (showBg) {
            when {
                type > 0 -> {
                    setBackgroundResource(R.drawable.stock_list_item_bg_red)
                }
                type < 0 -> {
                    setBackgroundResource(R.drawable.stock_list_item_bg_green)
                }
                else -> {
                    setBackgroundResource(R.drawable.stock_list_item_bg_none)
                }
            }
        } else {
            // hasBg keeps whatever background the view already has when showBg is off; without it
            // the background is reset to stock_list_item_bg_none.
            if (!hasBg) {
                setBackgroundResource(R.drawable.stock_list_item_bg_none)
            }
        }
    } else {
        // With both showColor and showBg false, flag, hasBg and textColor are all ignored.
        setTextColor(Color.parseColor("#333333"))
        setBackgroundResource(R.drawable.stock_list_item_bg_none)
    }
    typeface = Typeface.createFromAsset(appContext.assets, "fonts/bebasnum.ttf")
    this.text = text
}

fun TextView.showHtmlText(content: String) {
    // Newlines are turned into <br /> first because HTML parsing treats a bare newline as plain
    // whitespace. The API level check only picks which fromHtml overload is called.
    text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(
            content.replace("\n", "<br />"),
            Html.FROM_HTML_MODE_LEGACY
        ) // for 24 api and more
    } else {
        Html.fromHtml(content.replace("\n", "<br />")) // or for older api
    }
}

/**
 * A null value gives "--". Otherwise the sign is written first and the absolute value is scaled
 * with two decimals.
 */
fun Float?.showPrice() = this?.run {
    val sb = StringBuilder()
    sb.append(
        if (this < 0f) {
            "-"
        } else {
            ""
        }
    )
    val value = abs(this)
    // The comparisons are strict. 250000000 gives "2.50亿", -12345 gives "-1.23万", 5000 gives
    // "5000.00元", and exactly 10000 gives "10000.00元".
    when {
        (value / 100000000) > 1 ->
            sb.append(String.format("%.2f", (value / 100000000))).append("亿")
        (value / 10000) > 1 -> {
            sb.append(String.format("%.2f", (value / 10000))).append("万")
        }
        else -> {
            sb.append(String.format("%.2f", value)).append("元")
        }
    }
    sb.toString()
} ?: "--"
