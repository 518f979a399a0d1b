/*
 * Shared Kotlin helpers for Android views in one place: dp-to-pixel conversion and screen size,
 * LoadSir page states, keyboard hiding, ViewPager2 and bottom-bar setup, theme tinting, Glide
 * image options and small TextView styling. Density and screen size are read from system resources
 * on every call. Most size arguments are given in dp and pass through px(). The LoadSir helpers
 * depend on each other: loadServiceInit registers a view and tints it from SettingUtil, and the
 * show* helpers then switch the registered view between error, empty and loading states.
 */
package cn.com.talbetec.common.ext

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import cn.com.talbetec.base.base.appContext
import cn.com.talbetec.common.R
import cn.com.talbetec.common.app.util.SettingUtil
import cn.com.talbetec.common.weight.loadcallback.EmptyCallback
import cn.com.talbetec.common.weight.loadcallback.ErrorCallback
import cn.com.talbetec.common.weight.loadcallback.LoadingCallback
import cn.com.talbetec.common.weight.recyclerview.DefineLoadMoreView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir

import java.util.regex.Pattern

/**
 * Converts dp to whole pixels by rounding half up: at density 2.75, 2f becomes 5.5 + 0.5 = 6.0,
 * which truncates to 6. The result is never rounded down for positive input below 0.5 px, so 0.1f
 * at density 1 gives 0.
 */
fun Float.px():Int = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

val screenWidth: Int
    get() = Resources.getSystem().displayMetrics.widthPixels

/**
 * Returns the scaled value with 0.5 added but not truncated, so at density 2, 3f gives 6.5 rather
 * than a whole pixel count.
 */
fun Float.fpx():Float = this * Resources.getSystem().displayMetrics.density + 0.5f

fun screenFullWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

fun screenFullHeight(): Int = Resources.getSystem().displayMetrics.heightPixels

/**
 * Acts only when the message is non-empty, and then calls setCallBack on the already registered
 * ErrorCallback.
 */
fun LoadService<*>.setErrorText(message : String){
    if (message.isNotEmpty()){
        setCallBack(ErrorCallback::class.java){
                _, _ ->
        }
    }
}

/**
 * With the default empty message, setErrorText does nothing and the error callback is shown as it
 * was last configured.
 */
fun LoadService<*>.showError(message: String = ""){
    setErrorText(message)
    showCallback(ErrorCallback::class.java)
}

fun LoadService<*>.showEmpty(){
    showCallback(EmptyCallback::class.java)
}

fun LoadService<*>.showLoading(){
    showCallback(LoadingCallback::class.java)
}

/**
 * Registers the view with the default LoadSir so that a reload tap on any state view runs the
 * callback. It shows the success state at once, so the original content stays visible until a
 * show* helper is called. The loading indicator is then tinted with the saved theme colour.
 */
fun loadServiceInit(view:View,callback:() ->Unit):LoadService<Any>{
    val loadService = LoadSir.getDefault().register(view, Callback.OnReloadListener {
        callback.invoke()
    })
    loadService.showSuccess()
    val color = SettingUtil.getColor(appContext)
    SettingUtil.setLoadingColor(color, loadService)
    return loadService
}

/**
 * The JvmName is needed because both overloads would otherwise compile to the same static
 * loadServiceInit(View, Function0) method on the JVM.
 */
@JvmName("loadServiceInitOn")
fun View.loadServiceInit(callback: () -> Unit): LoadService<Any> = loadServiceInit(this, callback)

/**
 * 隐藏输入法
 */
fun hideSoftKeyboard(activity: Activity?) {
    // A null activity, or a window with no focused view, makes this a no-op, because the window
    // token is taken from the focused view.
    activity?.apply {
        activity.currentFocus?.let {
            val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.hideSoftInputFromWindow(it.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }
}


/**
 * The adapter is bound to the host fragment's lifecycle. It reads the list on each call, so size
 * and order must match the pages shown. Returns the pager for chaining.
 */
fun ViewPager2.init(
    fragment: Fragment,
        fragments:ArrayList<Fragment> ,
        isUserInputEnabled: Boolean = true
    ): ViewPager2 {
        this.isUserInputEnabled = isUserInputEnabled
        this.adapter = object : FragmentStateAdapter(fragment) {
            override fun getItemCount(): Int = fragments.size

            override fun createFragment(position: Int): Fragment = fragments[position]

        }
        return this
    }

 /**
  * Turns off animation and both shifting modes so every item keeps a fixed layout. It tints icons
  * with the saved theme colour and applies 12 sp labels.
  */
 fun BottomNavigationViewEx.init (navigationItemSelectedAction: (Int) -> Unit): BottomNavigationViewEx {
        this.enableAnimation(false)
        this.enableShiftingMode(false)
        this.enableItemShiftingMode(false)
        this.itemIconTintList = SettingUtil.getColorStateList(SettingUtil.getColor(appContext))
        this.setItemTextColor(SettingUtil.getColorStateList(appContext))
        this.setTextSize(12F)

        // Returning true marks the tapped item as selected after the action runs with its menu id.
        setOnNavigationItemSelectedListener {
            navigationItemSelectedAction(it.itemId)
            true
        }
        return this
    }

 /**
  * Child 0 is treated as the menu container. The i-th id is looked up only inside the i-th item
  * view, so ids must follow menu order and not exceed the item count.
  */
 fun BottomNavigationViewEx.interceptLongClick(vararg ids: Int) {
        val view = this.getChildAt(0) as ViewGroup
        for (i in ids.indices) {
            val viewById = view.getChildAt(i).findViewById<View>(ids[i])
            // Consuming the long click stops the default long-press handling on that item.
            viewById.setOnLongClickListener { true }
        }
    }

/**
 * Each argument is matched by the first fitting branch only, so a view that is an instance of
 * several listed types gets only the earliest treatment. Nulls and unlisted types are ignored.
 */
fun setUiTheme(color: Int, vararg anyList: Any?) {
    anyList.forEach {
        when (it) {
            is LoadService<*> -> SettingUtil.setLoadingColor(color, it)
            is FloatingActionButton -> it.backgroundTintList =
                SettingUtil.getOneColorStateList(color)
            is SwipeRefreshLayout -> it.setColorSchemeColors(color)
            is DefineLoadMoreView -> it.setLoadViewColor(SettingUtil.getOneColorStateList(color))
            is BottomNavigationViewEx -> {
                it.itemIconTintList = SettingUtil.getColorStateList(color)
                it.setItemTextColor(SettingUtil.getColorStateList(color))
            }
            is Toolbar -> {
                it.setBackgroundColor(color)
            }
            is TextView -> {
                it.setTextColor(color)
            }
            is LinearLayout -> {
                it.setBackgroundColor(color)
            }
            is ConstraintLayout ->{
                it.setBackgroundColor(color)
            }
            is FrameLayout ->{
                it.setBackgroundColor(color)
            }
        }
    }
}

/**
 * type 1-圆形头像 2-16/9封面 3-21封面 4-147  6-21封面(5dp圆角) 7-报纸
 * 8- 竖屏视频默认为圆角，横屏视频分流
 */
fun getGlideRequestOptions(
    type: Int,
    corner:Float = 0f,
    lineType:Boolean = false
): RequestOptions {

    // Only types 3 and 9 use this radius. A non-positive corner falls back to 2 dp, and a positive
    // one is treated as dp, so 6f becomes 6.px().
    val cornerF =if (corner>0){
        corner.px()
    }else{
        2f.px()
    }

    // Unlisted types, including 5 and 11, get the default 2 dp rounded cover in the else branch.
    return when (type) {
        1 -> RequestOptions().placeholder(R.drawable.default_user_head)
            .transform(MultiTransformation(CircleCrop()))
        2 -> RequestOptions().placeholder(R.drawable.default_cover_169).transform(
            MultiTransformation(CenterCrop(), RoundedCorners(2f.px()))
        )
        3 -> RequestOptions().placeholder(R.drawable.default_cover_21).transform(
            MultiTransformation(CenterCrop(), RoundedCorners(cornerF))
        )
        4 -> RequestOptions().placeholder(R.drawable.defaule_cover_147)
            .transform(MultiTransformation(CenterCrop(), RoundedCorners(4f.px())))
        6 -> RequestOptions().placeholder(R.drawable.default_cover_21)
            .transform(MultiTransformation(CenterCrop(), RoundedCorners(5f.px())))
        // Fits the whole image inside the view instead of cropping it, and skips the disk cache so
        // each load fetches again.
        7 -> RequestOptions().placeholder(R.drawable.default_paper_bg)
            .transform(MultiTransformation(CenterInside(), RoundedCorners(3f.px())))
            .diskCacheStrategy(DiskCacheStrategy.NONE)
        // When lineType is true the corners are left square and only the crop is applied.
        8 -> {
            if (!lineType){
                RequestOptions().placeholder(R.drawable.default_ver_video_cover)
                    .transform(MultiTransformation(CenterCrop(), RoundedCorners(5f.px())))
            }else{
                RequestOptions().placeholder(R.drawable.default_ver_video_cover)
                    .transform(MultiTransformation(CenterCrop()))
            }
        }
        9 -> {
            if (!lineType){
                RequestOptions().placeholder(R.drawable.default_cover_none)
                    .transform(MultiTransformation(CenterCrop(), RoundedCorners(cornerF)))
            }else{
                RequestOptions().placeholder(R.drawable.default_cover_none)
                    .transform(MultiTransformation(CenterCrop()))
            }
        }
        10 -> RequestOptions().placeholder(R.drawable.default_cover_21_ver).transform(
            MultiTransformation(CenterCrop(), RoundedCorners(10f.px()))
        )
        12 -> RequestOptions().placeholder(R.drawable.default_reading_cirlce)
            .transform(MultiTransformation(CircleCrop()))
        13->RequestOptions().placeholder(R.drawable.default_cover_175).transform(MultiTransformation(CenterCrop(), RoundedCorners(2f.px())))
        14->RequestOptions().placeholder(R.drawable.default_cover_169).transform(MultiTransformation(CenterCrop(), RoundedCorners(12f.px())))
        // The only option set here without a placeholder, so the view shows nothing until the
        // image arrives.
        15 ->RequestOptions().transform(MultiTransformation(CenterCrop()))
        16 -> RequestOptions().placeholder(R.drawable.title_user_head_img_unloigin)
            .transform(MultiTransformation(CircleCrop()))
        else -> RequestOptions().placeholder(R.drawable.default_cover_21).transform(
            MultiTransformation(CenterCrop(), RoundedCorners(2f.px()))
        )
    }
}

/**
 * The canvas is scaled twice, so the view is drawn at double size. Width and height must be about
 * twice the view's size to hold all of it: a 300x200 view needs 600x400, and anything beyond the
 * bitmap is clipped.
 */
fun getCacheBitmapFromView(view: View, width: Int, height: Int): Bitmap {
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    canvas.scale(2f, 2f)
    view.draw(canvas)
    return bitmap
}

/**
 * Positive, negative and exactly zero values each get their own fixed colour. NaN fails both
 * comparisons and takes the zero colour.
 */
fun TextView.changeFundColor(value: Float) {
    if (value > 0) {
        setTextColor(Color.parseColor("#E63640"))
    } else if (value < 0) {
        setTextColor(Color.parseColor("#179901"))
    } else {
        setTextColor(Color.parseColor("#333333"))
    }
}

/**
 * Loads the typeface from assets on every call. A null content keeps the current text and only
 * changes the font.
 */
fun TextView.showNumFont(content: String? = null) {
    this.typeface = Typeface.createFromAsset(appContext.assets, "fonts/bebasnum.ttf")
    content?.let {
        text = content
    }
}

/**
 * Expects a colour resource id, not an ARGB value, because ContextCompat.getColor resolves it as a
 * resource.
 */
fun TextView.showColor(color: Int) {
    setTextColor(ContextCompat.getColor(context, color))
}

/**
 * Each view resolves the resource against its own context, so theme-dependent colours can differ
 * between views.
 */
fun changeTvsColor(color: Int, vararg tv: TextView) {
    tv.forEach {
        it.setTextColor(ContextCompat.getColor(it.context, color))
    }
}

/**
 * Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws IllegalArgumentException
 * otherwise. The radius is in dp and is converted with px(), and any existing background is
 * replaced.
 */
fun View.setTagColorBg(colorRgb: String, cornerRadiusDp: Float = 5.0f) {
    val gradientDrawable = GradientDrawable()
    gradientDrawable.setColor(ColorStateList.valueOf(Color.parseColor(colorRgb)))
    gradientDrawable.cornerRadius = cornerRadiusDp.px().toFloat()
    background = gradientDrawable
}

/**
 * Zero saturation turns colours to grey, and the hardware layer applies the filter to the view and
 * all its children when composited.
 */
fun View.setViewGrey() {
    val paint = Paint()
    val colorMatrix = ColorMatrix()
    colorMatrix.setSaturation(0f)
    paint.colorFilter = ColorMatrixColorFilter(colorMatrix)
    setLayerType(View.LAYER_TYPE_HARDWARE, paint)
}

fun ImageView.showNetImage(url: String, type: Int,corner:Float = 0f) {
    // Only type 9 uses this value. Here a missing corner falls back to 1 px, not 2 dp as in
    // getGlideRequestOptions.
    val cornerF =if (corner>0){
        corner.px()
    }else{
        1
    }
    // The type codes do not fully match getGlideRequestOptions. For example, type 4 uses another
    // placeholder, 11 exists only here, and 12 to 15 fall to the default.
    val options: RequestOptions = when (type) {
        1 -> RequestOptions().placeholder(R.drawable.default_user_head)
            .transform(MultiTransformation(CircleCrop()))
        2 -> RequestOptions().placeholder(R.drawable.default_cover_169).transform(
            MultiTransformation(
                CenterCrop(),
                RoundedCorners(2f.px())
            )
        )
        3 -> RequestOptions().placeholder(R.drawable.default_cover_21).transform(
            MultiTransformation(CenterCrop(), RoundedCorners(2f.px()))
        )
        4 -> RequestOptions().placeholder(R.drawable.defaule_cover_107)
            .transform(MultiTransformation(CenterCrop(), RoundedCorners(2f.px())))
        16 -> RequestOptions().placeholder(R.drawable.title_user_head_img_unloigin)
            .transform(MultiTransformation(CircleCrop()))
        6 -> RequestOptions().placeholder(R.drawable.default_cover_21)
            .transform(MultiTransformation(CenterCrop(), RoundedCorners(5f.px())))
        7 -> RequestOptions().placeholder(R.drawable.default_paper_bg)
            .transform(MultiTransformation(CenterInside(), RoundedCorners(3f.px())))
            .diskCacheStrategy(DiskCacheStrategy.NONE)
        8 -> RequestOptions().placeholder(R.drawable.default_ver_video_cover)
            .transform(MultiTransformation(CenterCrop(), RoundedCorners(5f.px())))
        9 -> RequestOptions().placeholder(R.drawable.default_cover_none)
            .transform(MultiTransformation(CenterCrop(), RoundedCorners(cornerF)))
        10 -> RequestOptions().placeholder(R.drawable.default_cover_21_ver).transform(
            MultiTransformation(CenterCrop(), RoundedCorners(10f.px()))
        )
        11 -> RequestOptions().placeholder(R.drawable.default_cover_41).transform(
            MultiTransformation(CenterCrop(), RoundedCorners(2f.px()))
        )
        else -> RequestOptions().placeholder(R.drawable.default_cover_21).transform(
            MultiTransformation(CenterCrop(), RoundedCorners(2f.px()))
        )
    }
    // The Glide request is tied to the view's context, so it follows that context's lifecycle.
    Glide.with(context).load(url).apply(options).into(this)
}

fun TextView.matchTextColor(
    showText: String,
    matchText: String,
    color: String = "#E73741"
) {
    val spannable = SpannableString(showText)
    // matchText is compiled as a regular expression, so characters like "." or "(" act as regex
    // syntax. An invalid pattern throws PatternSyntaxException.
    val p = Pattern.compile(matchText)
    val m = p.matcher(showText)
    // Every match gets its own span, so all occurrences are coloured, not just the first.
    while (m.find()) {
        spannable.setSpan(
            ForegroundColorSpan(Color.parseColor(color)),
            m.start(), m.end(),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    text = spannable
}

fun getShareFundTagTv(context: Context, text: String): TextView {
    val tv = TextView(context)
    val params = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.WRAP_CONTENT,
        LinearLayout.LayoutParams.WRAP_CONTENT
    )
    // The size is set in raw pixels from an 11 dp conversion, so it follows screen density but not
    // the user's font scale.
    val textSize = 11f.px()
    val marginRight = 6f.px()
    val marginTop = 10f.px()
    val paddingV = 2f.px()
    val paddingH = 3f.px()

    params.setMargins(0, marginTop, marginRight, 0)
    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
    tv.layoutParams = params
    tv.setPadding(paddingH, paddingV, paddingH, paddingV)
    tv.setTextColor(Color.parseColor("#EE2A36"))
    tv.text = text
    tv.setBackgroundResource(R.drawable.shot_fund_tag_bg)
    return tv
}
