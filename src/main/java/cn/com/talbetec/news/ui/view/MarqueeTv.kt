/*
 * View subclass with no added behavior; mContext stays available as a property.
 */
package cn.com.talbetec.news.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

class MarqueeTv@JvmOverloads constructor(val mContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(mContext, attrs, defStyleAttr){

}
