package cn.com.talbetec.news.ui.view.calender

import android.content.Context
import android.view.View

/**
 * The newspaper calendar's month view. The newspaper list creates one lazily and hands it nowhere;
 * the calendar itself draws its months, so this view adds nothing of its own.
 */
class NbdMonthView(context: Context?) : View(context)
