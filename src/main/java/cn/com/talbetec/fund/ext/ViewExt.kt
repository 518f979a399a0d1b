/*
 * Extension helpers for Android screens, built on the framework plus Glide, XPopup, Gson and
 * MagicIndicator. They build tag views, show toasts and copy text, open an image viewer from a
 * RecyclerView item, and parse JSON arrays. They also post work to the main thread, wrap activity
 * results, run ViewModel requests that ignore stale responses, build list UI states, gate actions
 * on login, format numbers and link a tab bar to a ViewPager2. GSON and HANDLER are shared
 * top-level singletons. A launcher from register4Result is what launch4Result needs.
 */
package cn.com.talbetec.fund.ext

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import cn.com.talbetec.base.base.appContext
import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.base.ext.nav
import cn.com.talbetec.base.ext.navigateAction
import cn.com.talbetec.base.ext.util.loge
import cn.com.talbetec.base.ext.util.toHtml
import cn.com.talbetec.base.network.AppException
import cn.com.talbetec.base.network.ExceptionHandle
import cn.com.talbetec.common.app.util.CacheUtil
import cn.com.talbetec.common.autoservice.AutoService
import cn.com.talbetec.common.autoservice.IUserService
import cn.com.talbetec.common.ext.canShow
import cn.com.talbetec.common.ext.px
import cn.com.talbetec.common.model.ListDataUiState
import cn.com.talbetec.fund.R
import cn.com.talbetec.fund.ui.view.CustomTabTitleView

import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.XPopupImageLoader

import java.io.EOFException
import java.io.File

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * Single shared Gson instance; convertT deserializes every array element through it.
 */
val GSON: Gson = Gson()
/**
 * Every size here is converted to pixels by px() first, and the margins set only top and end
 * spacing, so tags placed in a row are spaced apart by their right margin.
 */
fun getQaTag(context: Context, text: String): TextView {
    val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    val textSize = 9f.px()
    val textPadding_left_right = 8f.px()
    val textPadding_top = 10f.px()
    val textPadding_top_bottom = 2f.px()
    val textPadding_left_right_text = 6f.px()
    params.setMargins(0, textPadding_top, textPadding_left_right, 0)
    return TextView(context).apply {
        // The text size is set in raw pixels because textSize already came from px(); setting it
        // as SP would scale it by density a second time.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        layoutParams = params
        setPadding(textPadding_left_right_text, textPadding_top_bottom, textPadding_left_right_text, textPadding_top_bottom)
        setTextColor(context.resources.getColor(R.color.fund_main_blue))
        this.text = text
        setBackgroundResource(R.drawable.fund_main_qa_tag)
    }
}
/**
 * Returns the same holder so that several listener bindings can be chained.
 */
fun BaseViewHolder.setOnClickListener(@IdRes viewId: Int, l: View.OnClickListener): BaseViewHolder {
    getView<View>(viewId).setOnClickListener(l)
    return this
}
fun Fragment.startAct(cls: Class<out Activity>) {
    startActivity(Intent(context, cls))
}

fun Activity.startAct(cls: Class<out Activity>) {
    startActivity(Intent(this, cls))
}

/**
 * Shows a fixed short toast text that the screen is not available yet.
 */
fun Activity.isBuilding() {
    Toast.makeText(this,"正在建设中...",Toast.LENGTH_SHORT).show()
}

fun Fragment.isBuilding() {
    Toast.makeText(activity,"正在建设中...",Toast.LENGTH_SHORT).show()
}

/**
 * Any receiver is shown through its toString(); a null receiver shows nothing. The toast uses the
 * application context from Utils.getApp(), so no Activity is needed.
 */
fun <T> T.showShortToast() {
    if (this != null) {
        Toast.makeText(Utils.getApp(), this.toString(), Toast.LENGTH_SHORT).show()
    }
}


fun <T> T.showLongToast() {
    if (this != null) {
        Toast.makeText(Utils.getApp(), this.toString(), Toast.LENGTH_LONG).show()
    }
}

/**
 * Puts the text on the clipboard as a plain-text clip labelled "text", replacing the current clip,
 * then confirms with a short toast.
 */
fun Activity.copyText(str: String) {
    (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).run {
        this.setPrimaryClip(
            ClipData.newPlainText(
                "text",
                str
            )
        )
        "已复制到剪切板".showShortToast()
    }

}



/**
 * The holder's bindingAdapterPosition is used as the starting index into urls, so urls must be
 * ordered like the adapter's items. The holder's ImageView with ivId is the source view for the
 * opening animation.
 */
fun BaseViewHolder.showXPopupImage(context: Context, ivId: Int, urls: List<String>) {
    XPopup.Builder(context)
        .asImageViewer(
            getView(ivId),//如果不传入srcView，则动画会执行位移动画
            bindingAdapterPosition,
            urls //图片数据集合，可以是任意数据类型，在Loader中处理加载
            //srcView updateSrcViewFun 一块使用
            //动效有时候会和RecyclerView的Item动画冲突.麻烦的是，动画冲突的部分源码中写死的。因此使用updateSrcView()这个方法可以很好的解决这个问题！
            ,
            { popupView, position ->
                try {
                    //srcView新的item中对应的ImageView对象，尺寸相同的view对应衔接动画比较完美
                    val itemView = itemView.parent.let {
                        // When the parent is not a RecyclerView, the thrown exception is caught
                        // below, which skips the source-view update for this page.
                        if (it is RecyclerView) {
                            it
                        } else {
                            throw java.lang.NullPointerException()
                        }
                    }
                    // The holder is looked up by adapter position. If the item's parent is not a
                    // RecyclerView or the holder is not attached, the thrown exception is caught
                    // and the source view is simply left as it was.
                    popupView.updateSrcView(itemView.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(ivId))
                } catch (e: Exception) {
                    // Failures are only printed, so the viewer keeps working with its previous
                    // source view.
                    e.printStackTrace()
                }
            },
            object : XPopupImageLoader {//编辑一个加载器，主要是需要支持从网络加载图片，比如Glide或者Picasso
                override fun loadImage(position: Int, url: Any, imageView: ImageView) {
                    val isHttpUrl = url.toString().lowercase().startsWith("http")
                    Glide.with(imageView).run {
                        val icon = cn.com.talbetec.common.R.drawable.defaule_cover_107_nine_patch
                        if (url.toString().lowercase().endsWith(".gif")) {
                            val builder = asGif()
                            val wrapper = if (isHttpUrl) builder.load(url.toString()) else builder.load(File(url.toString()))

                            wrapper.apply(
                                RequestOptions().placeholder(icon).error(icon).override(Target.SIZE_ORIGINAL)
                            ).into(imageView)

                        } else {
                            val wrapper = if (isHttpUrl) load(url.toString()) else load(File(url.toString()))

                            wrapper.apply(
                                RequestOptions().placeholder(icon).error(icon).override(Target.SIZE_ORIGINAL)
                            ).into(imageView)
                        }
                    }

                }

                // Only http(s) sources get a file. The download blocks the calling thread through
                // submit().get(). Any failure, and any non-http source, yields null.
                override fun getImageFile(context: Context, uri: Any): File? {
                    return if (!uri.toString().lowercase().startsWith("http")) {
                        null
                    } else try {
                        Glide.with(context).downloadOnly().load(uri).submit().get()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }
            })
        .isShowPlaceholder(false) //不显示图片加载的View背后的占位View
        .show()
}

/**
 * A null receiver gives an empty list. Otherwise the string must parse as a JSON array, and each
 * element becomes one item of cls. For example, "[{...},{...}]" gives a list of two items. Gson
 * throws for malformed JSON or a non-array root.
 */
fun <T> String?.convertT(cls: Class<T>): ArrayList<T> {
    val result = ArrayList<T>()
    if (this != null)
    JsonParser.parseString(this)?.asJsonArray?.forEach {
        result.add(GSON.fromJson(it, cls))
    }
    return result
}
/**
 * Main-looper handler shared by both helpers below. post queues the block even when the caller is
 * already on the main thread, so the block runs later rather than inline.
 */
val HANDLER: Handler = Handler(Looper.getMainLooper())
fun <T> T.runOnUiThread(block: T.() -> Unit) = HANDLER.post { block() }

/**
 * Same as runOnUiThread, but the block runs after delayMillis milliseconds. The Boolean result of
 * postDelayed is returned.
 */
fun <T> T.runOnUiThreadDelay(block: T.() -> Unit, delayMillis: Long) = HANDLER.postDelayed({ block() }, delayMillis)
/**
 * The activity result API requires this to be called before the activity is started, for example
 * during initialization. The block runs only for RESULT_OK with non-null data; cancelled or empty
 * results are dropped.
 */
fun FragmentActivity.register4Result(block: (data: Intent) -> Unit) =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            it.data?.run(block)
        }
    }

/**
 * The optional block receives the intent before launch so the caller can add extras. The launcher
 * must come from register4Result or an equivalent registration.
 */
fun FragmentActivity.launch4Result(
    launcher: ActivityResultLauncher<Intent>,
    clazz: Class<*>,
    block: ((data: Intent) -> Unit)? = null
) {
    val intent = Intent(this, clazz)
    block?.invoke(intent)
    launcher.launch(intent)
}

// FRAGMENT 回调

fun Fragment.register4Result(block: (data: Intent) -> Unit) =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            it.data?.run(block)
        }
    }

/**
 * Same as the activity version, but requireActivity() throws if the fragment is not attached.
 */
fun Fragment.launch4Result(
    launcher: ActivityResultLauncher<Intent>,
    clazz: Class<*>,
    block: ((data: Intent) -> Unit)? = null
) {
    val intent = Intent(requireActivity(), clazz)
    block?.invoke(intent)
    launcher.launch(intent)
}

/**
 * The dialog is posted before the coroutine starts. The tag from rt.tag(), taken at launch, is
 * checked with rt.isLatest when the call finishes. A response whose tag is no longer latest is
 * ignored entirely: no callback and no dialog dismissal.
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
    if (isShowDialog) {
        loadingChange.showDialog.postValue(loadingMessage)
    }
    return viewModelScope.launch {
        val requestTag = rt.tag()
        runCatching {
            block()
        }.onSuccess {
            run {
                if (rt.isLatest(requestTag)) {
                    loadingChange.dissmissDialog.postValue(false)
                    success(it)
                }
            }
        }.onFailure {
            run {
                if (rt.isLatest(requestTag)) {
                    // An EOFException counts as an empty successful body only when emptySuccess is
                    // given. Every other failure is logged, mapped through ExceptionHandle and
                    // passed to error.
                    if (emptySuccess == null || it !is EOFException) {
                        loadingChange.dissmissDialog.postValue(false)
                        it.message?.loge()
                        error(ExceptionHandle.handleException(it))
                    } else {
                        loadingChange.dissmissDialog.postValue(false)
                        emptySuccess()
                    }
                }
            }
        }
    }
}

/**
 * hasMore defaults to whether the list has items. An empty list gives isEmpty true and hasMore
 * false unless the caller passes hasMore.
 */
fun <T> ArrayList<T>.toListDataUiStateSuccess(isRefresh: Boolean = false, hasMore: Boolean? = null) : ListDataUiState<T> {
    val listEmpty = this.isEmpty()
    return ListDataUiState(
        isSuccess = true,  // 状态
        isRefresh = isRefresh, // 刷新
        isEmpty = listEmpty,  // 空列表
        hasMore = hasMore ?: !listEmpty,  // 下一页
        listData = this
    )
}

/**
 * Only the failure flag, refresh flag and the exception's errorMsg are set; the other fields keep
 * ListDataUiState's defaults.
 */
fun <T> AppException.toListDataUiStateFail(isRefresh: Boolean = false) : ListDataUiState<T> {
    return ListDataUiState(
        isSuccess = false,  // 状态
        errMessage = this.errorMsg,
        isRefresh = isRefresh, // 刷新
    )
}

/**
 * The block runs only if the cached user's access token passes canShow(). Otherwise the login
 * screen is started through the loaded IUserService, and nothing happens if no service is found.
 * The block is not rerun after login.
 */
fun Activity.checkLogin2Execute(block: () -> Unit) {
    val token = CacheUtil.getUser()?.access_token
    if (token.canShow()) {
        block()
    } else {
        AutoService.load(IUserService::class.java)?.startLoginActivity(this)
    }
}

/**
 * Same check as the Activity version; requireActivity() throws when the fragment is detached.
 */
fun Fragment.checkLogin2Execute(block: () -> Unit) {
    val token = CacheUtil.getUser()?.access_token
    if (token.canShow()) {
        block()
    } else {
        AutoService.load(IUserService::class.java)?.startLoginActivity(requireActivity())
    }
}

/**
 * Every "T" becomes a space, and each dot followed by up to three digits is removed. For example,
 * "12:30:45.678" becomes "12:30:45". A lone dot is also removed because the digit count may be
 * zero.
 */
fun CharSequence.covertDateTime(): String {
    return this.replace("T".toRegex(), " ").replace("\\.[\\d]{0,3}".toRegex(), "")
}

/**
 * The block fills a fresh Bundle, which is passed as the arguments of the navigation action resId.
 */
fun Fragment.nav2Fragment(resId: Int, block: Bundle.() -> Unit) {
    nav().navigateAction(resId, Bundle().also { block(it) })
}

/**
 * 设置数据展示
 * @param value Float?
 * @param content String? 如果设置此值 则直接显示此文本
 */
fun TextView.showTypeNum(value: Float?, content: String? = null, customFontColor : String ? = null ,useBabes:Boolean=true, showPercent: Boolean = true) {
    // customFontColor overrides the sign-based choice, and Color.parseColor throws on an invalid
    // string. Otherwise positive, negative, and zero or null values each get a fixed color. The
    // color follows value even when content is shown.
    if (customFontColor != null) {
        setTextColor(Color.parseColor(customFontColor))
    }else {
        if (value != null) {
            if (value > 0F) {
                setTextColor(Color.parseColor("#EA3F3F"))
            } else if (value < 0F) {
                setTextColor(Color.parseColor("#21C478"))
            } else {
                setTextColor(Color.parseColor("#333333"))
            }
        } else {
            setTextColor(Color.parseColor("#333333"))
        }
    }

    // The Bebas number font is loaded from assets on every call.
    if (useBabes){
        typeface = Typeface.createFromAsset(appContext.assets, "fonts/bebasnum.ttf");
    }
    // content wins over value. With percent, 1.5f shows "+1.5%", -2.0f shows "-2.0%", 0f shows
    // "0.0%" and null shows "--". Without percent, the plain Float text is used, such as "3.0".
    if (content != null) {
        text = content
    } else {
        if (showPercent) {
            var _text = "--"
            if (value != null) {
                if (value > 0F) {
                    _text = "+" + value + "%"
                } else if (value < 0) {
                    _text = value.toString() + "%"
                } else {
                    _text = value.toString() + "%"
                }
            }
            text = _text
        }else {
            var _text = "--"
            if (value != null) {
                value.toString()?.run {
                    _text = this
                }
            }
            text = _text
        }
    }

}

/**
 * Matches the null-value look of showTypeNum: the neutral color with "--".
 */
fun TextView.showEmptyText() {
    setTextColor(Color.parseColor("#333333"))
    text = "--"
}

/**
 * The tab count and titles come from mStringList at bind time. Tapping a title switches the pager
 * page. isAdjustMode spreads the titles across the indicator's width.
 */
fun MagicIndicator.bindMainViewPager2(viewPager: ViewPager2, mStringList: List<String> = ArrayList() , action:(position:Int) -> Unit = {}){
    this.run {
        navigator = CommonNavigator(appContext).apply {
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int { return mStringList.size }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    // The second color given to each title is the same one used for the indicator
                    // line.
                    return CustomTabTitleView(appContext,0xFF333333.toInt() , 0xFFEE2A36.toInt()).apply {
                        setTitleName(mStringList[index].toHtml())
                        setOnClickListener { viewPager.currentItem = index }
                    }
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    return LinePagerIndicator(context).apply {
                        // MODE_EXACTLY keeps the line at the fixed 24dp width, whatever the title
                        // width.
                        mode = LinePagerIndicator.MODE_EXACTLY
                        lineHeight = UIUtil.dip2px(appContext, 3.0).toFloat()
                        lineWidth = UIUtil.dip2px(appContext, 24.0).toFloat()
                        roundRadius = UIUtil.dip2px(appContext, 1.5).toFloat()
                        startInterpolator = AccelerateInterpolator()
                        endInterpolator = DecelerateInterpolator(2.0f)
                        setColors(0xFFEE2A36.toInt())
                    }
                }
            }
            isAdjustMode = true
        }
    }
    viewPager.run {
        // Each call registers a new callback. Forwarding the pager's scroll and selection events
        // is what makes the indicator follow swipes. action runs after the indicator has handled
        // each selection.
        registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                this@bindMainViewPager2.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                this@bindMainViewPager2.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                this@bindMainViewPager2.onPageSelected(position)
                action(position)
            }
        })
    }

}
