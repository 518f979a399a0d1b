/*
 * Shows an update prompt with a title, body text and two buttons, and can then turn into a
 * download progress view. convertView binds every view from the holder and fills in the text.
 * setProgress and showLoading only act on views bound there, so calls made earlier do nothing.
 * Button taps reach actionListener as 0 or 1.
 */
package cn.com.talbetec.nbdmobile

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import cn.com.talbetec.common.ui.dialog.BaseNbdDialog
import cn.com.talbetec.common.ui.dialog.DialogHolder

class UpdateDownloadDialog(title: String, info: String, private val isForce: Boolean) : BaseNbdDialog() {

    private var mInfoText: TextView? = null
    private var mTitleText: TextView? = null
    private var mleftBtn: TextView? = null
    private var mRightBtn: TextView? = null
    private var mTipsCheckIcon: ImageView? = null
    private var mTipsText: TextView? = null
    private var mProgressBar: ProgressBar? = null
    private var mPrecentTv: TextView? = null

    private val mInfoStr:String? = info
    private val mTitleStr:String? = title

    override fun intLayoutId(): Int {
        return R.layout.dialog_version_update
    }

    override fun convertView(holder: DialogHolder?, dialog: BaseNbdDialog?) {
        mInfoText = holder?.getView(R.id.update_notice_info)
        mTitleText = holder?.getView(R.id.update_notice_title)
        // These two use a hard cast, so a null holder or a view that is not a TextView throws here
        // instead of leaving the field null.
        mleftBtn = holder?.getView(R.id.update_left_btn) as TextView
        mRightBtn = holder?.getView(R.id.update_right_btn) as TextView
        mTipsCheckIcon = holder?.getView(R.id.update_check_icon)
        mTipsText = holder?.getView(R.id.update_check_text)
        mProgressBar = holder?.getView(R.id.down_apk_progress)
        mPrecentTv = holder?.getView(R.id.update_bottom_percent)
        if(mInfoStr != null){
            mInfoText?.setText(mInfoStr)
        }
        if(mTitleStr != null){
            mTitleText?.setText(mTitleStr)
        }
        // A forced update hides the check icon, replaces the tips text and labels the left button
        // as exit; otherwise it is labelled skip.
        if(isForce){
            mTipsCheckIcon?.setVisibility(View.GONE)
            mTipsText?.setText("当前版本需要升级更新后方能正常使用")
            mleftBtn?.setText("退出")
        }else{
            mleftBtn?.setText("跳过")
        }
        // The listener is read at click time, so it can be set after the views are bound.
        mleftBtn?.setOnClickListener { actionListener?.invoke(0) }
        mRightBtn?.setOnClickListener { actionListener?.invoke(1) }
    }

    /** Gets 0 for the left button (exit or skip) and 1 for the right one (update). */
    var actionListener:((Int) -> Unit)? = null


    /**
     * Truncates toward zero: 42.9 sets the bar to 42 and the label to 42%. The first call also
     * makes the label visible.
     */
    fun setProgress(progress: Float) {
        mProgressBar?.progress = progress.toInt()
        if(mPrecentTv != null) {
            mPrecentTv?.setVisibility(View.VISIBLE)

            mPrecentTv?.let {
                it.text = "正在更新${progress.toInt()}%"
            }


        }
    }

    /**
     * Switches to download mode. INVISIBLE keeps the hidden buttons' and tips' space in the
     * layout, so the dialog does not change size.
     */
    fun showLoading() {
        mProgressBar?.setVisibility(View.VISIBLE)
        mleftBtn?.setVisibility(View.INVISIBLE)
        mRightBtn?.setVisibility(View.INVISIBLE)
        mTipsCheckIcon?.setVisibility(View.INVISIBLE)
        mTipsText?.setVisibility(View.INVISIBLE)
    }
}
