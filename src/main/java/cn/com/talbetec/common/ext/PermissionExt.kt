/*
 * Requests runtime permissions through XXPermissions while showing a floating text hint that
 * explains why they are needed. If everything is already granted, it calls back at once. Otherwise
 * it adds a non-interactive overlay view to the window and starts the request. It then removes the
 * overlay in whichever callback fires before passing control to the caller's lambda.
 */
package cn.com.talbetec.common.ext

import android.content.Context
import android.graphics.Color
import android.graphics.PixelFormat
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.util.TypedValue
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import cn.com.talbetec.base.ext.util.getScreenWidth

import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

fun FragmentActivity.requestPermissionWithInfo(
    permissions: Array<String>,
    desc: String,
    refused: (() -> Unit)? = null,
    hasRequested: () -> Unit
) {
    val context = this
    // When all permissions are already granted, no hint is shown and refused is never called.
    if (XXPermissions.isGranted(context, permissions)) {
        hasRequested.invoke()
        return
    }
    // Floating hint at the top of the window explaining why the permission is requested
    val tv = TextView(context)
    val drawable = GradientDrawable()
    drawable.setColor(Color.parseColor("#F8F8F8"))
    drawable.cornerRadius = 10f.fpx()
    tv.setPadding(15f.px(), 10f.px(), 15f.px(), 10f.px())
    tv.setTextColor(Color.parseColor("#000000"))
    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, 16f.fpx())
    tv.text = desc
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
        tv.background = drawable
    } else {
        tv.setBackgroundDrawable(drawable)
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        tv.z = 2f.fpx()
    }
    val wm = windowManager
    val params = WindowManager.LayoutParams()
    params.height = WindowManager.LayoutParams.WRAP_CONTENT
    // Screen width minus 20f.px() leaves that margin split across both sides, since the hint is
    // centered horizontally.
    params.width = getScreenWidth(context) - 20f.px()
    params.format = PixelFormat.TRANSLUCENT
    // Not touchable and not focusable, so the overlay lets touches and key focus pass to whatever
    // lies beneath it.
    params.flags = (WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE or
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
    params.packageName = packageName
    // TOP and CENTER_HORIZONTAL use separate bits, so xor here gives the same value as or: top
    // edge, centered horizontally.
    params.gravity = Gravity.TOP xor Gravity.CENTER_HORIZONTAL
    params.y = 20f.px()
    // If adding the hint fails, the permission request below still proceeds, without the hint.
    try {
        wm.addView(tv, params)
    } catch (e: Exception) {
    }
    XXPermissions.with(context)
        .permission(permissions)
        .request(object : OnPermissionCallback {
            // Runs hasRequested whenever this callback fires, without checking allGranted.
            override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                try {
                    // Removal is guarded because addView may have failed, leaving no view to
                    // remove.
                    wm.removeView(tv)
                } catch (e: Exception) {
                }
                hasRequested.invoke()
            }

            override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                try {
                    wm.removeView(tv)
                } catch (e: Exception) {
                }
                // refused is optional; when none is supplied, denial only removes the hint.
                refused?.invoke()
            }
        })
}
