/*
 * Binds a timeline of shows, one row per show, with the row text "start-end" and the show name.
 * The row whose start-to-end span contains judgeTime is drawn in red with the voice animation
 * showing, and every other row is grey. All rows share one layout because the delegate always
 * returns type 1. The last row also hides its connector circles and lines. judgeTime is read only
 * inside convert, so after changing it the caller must rebind rows for the highlight to move.
 */
package cn.com.talbetec.news.ui.adapter

import android.graphics.Color
import android.view.View
import android.widget.TextView
import cn.com.talbetec.common.app.util.SettingUtil
import cn.com.talbetec.common.ext.setAdapterAnimation
import cn.com.talbetec.common.model.news.AiTvTimeShowBean
import cn.com.talbetec.news.R
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.wang.avi.AVLoadingIndicatorView
import java.text.SimpleDateFormat
import java.util.Date

class VideoShowListAdapter(data: MutableList<AiTvTimeShowBean>) : BaseDelegateMultiAdapter<AiTvTimeShowBean, BaseViewHolder>(data) {
    val redColor = Color.parseColor("#EE2A36")
    val greyColor = Color.parseColor("#999999")
    /**
     * All three times are parsed with this pattern, so a show is compared by time of day. For
     * example, judgeTime "10:30" against a show from "10:00" to "11:00" is highlighted, but
     * "11:00" is not, because the end is exclusive.
     */
    val df = SimpleDateFormat("HH:mm")
    var selectPos = 0
    /**
     * Every time string used in convert, this one as well as started_at and ended_at, must contain
     * a ":". Otherwise split(":")[1] throws, and df.parse throws ParseException on text it cannot
     * read.
     */
    var judgeTime = "0:0"

    init {
        setAdapterAnimation(SettingUtil.getListMode())

        setMultiTypeDelegate(object : BaseMultiTypeDelegate<AiTvTimeShowBean>() {
            override fun getItemType(data: List<AiTvTimeShowBean>, position: Int): Int {
                return 1
            }
        })

        getMultiTypeDelegate()?.addItemType(1, R.layout.item_video_show_list)
    }

    override fun convert(helper: BaseViewHolder, item: AiTvTimeShowBean) {
        val timeTv = helper.getView<TextView>(R.id.show_time_tv)
        val nameTv = helper.getView<TextView>(R.id.show_name_tv)
        val leftCircle = helper.getView<View>(R.id.show_left_circle)
        val leftLine = helper.getView<View>(R.id.show_left_line)
        val midLine = helper.getView<View>(R.id.show_mid_line)
        val rightLine = helper.getView<View>(R.id.show_right_line)
        val rightCircle = helper.getView<View>(R.id.show_right_circle)
        val topVoiceAnim = helper.getView<AVLoadingIndicatorView>(R.id.show_top_voice_anim)
        // The adapter position is compared with itemCount, so whether a row counts as the last row
        // is decided at bind time, not stored per item.
        val position = helper.bindingAdapterPosition
        // The last row has no following show to connect to, so its circles and lines are hidden.
        // Every other row resets them to visible because holders are recycled.
        if (position == itemCount - 1) {
            leftCircle.visibility = View.GONE
            leftLine.visibility = View.GONE
            midLine.visibility = View.GONE
            rightLine.visibility = View.GONE
            rightCircle.visibility = View.GONE
            topVoiceAnim.visibility = View.GONE
        } else {
            leftCircle.visibility = View.VISIBLE
            leftLine.visibility = View.VISIBLE
            midLine.visibility = View.VISIBLE
            rightLine.visibility = View.VISIBLE
            rightCircle.visibility = View.VISIBLE
            topVoiceAnim.visibility = View.VISIBLE
        }

        val judgeHour = judgeTime.split(":")[0]
        val judgeMinute = judgeTime.split(":")[1]
        val startHour = item.started_at.split(":")[0]
        val startMinute = item.started_at.split(":")[1]
        val endHour = item.ended_at.split(":")[0]
        val endMinute = item.ended_at.split(":")[1]
        val date: Date? = df.parse(judgeTime)
        val date1: Date? = df.parse(item.started_at)
        val date2: Date? = df.parse(item.ended_at)
        // Highlight the show whose time span contains judgeTime
        if (date != null && date1 != null && date2 != null && date.time >= date1.time
            && date.time < date2.time) {
            // Red text, a red circle and red lines mark the current show. The right line and right
            // circle keep whatever color their layout gives them.
            timeTv.setTextColor(redColor)
            nameTv.setTextColor(redColor)
            leftCircle.setBackgroundResource(R.drawable.video_show_red_circle)
            leftLine.setBackgroundColor(redColor)
            midLine.setBackgroundColor(redColor)
            topVoiceAnim.visibility = View.VISIBLE
        } else {
            // The grey branch must undo every change the red branch makes, or a recycled holder
            // would keep a stale highlight.
            timeTv.setTextColor(greyColor)
            nameTv.setTextColor(greyColor)
            leftCircle.setBackgroundResource(R.drawable.video_show_grey_circle)
            leftLine.setBackgroundColor(greyColor)
            midLine.setBackgroundColor(greyColor)
            topVoiceAnim.visibility = View.GONE
        }
        // For example, this gives "10:00-11:00".
        timeTv.text = "${item.started_at}-${item.ended_at}"
        nameTv.text = item.name

    }
}
