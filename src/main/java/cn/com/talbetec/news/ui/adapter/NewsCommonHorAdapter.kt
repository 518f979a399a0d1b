/*
 * Binds article items into a horizontal row of video covers. Each cover may carry a duration
 * label, and the first position also shows a leading blank view. The adapter has a single view
 * type. In convert, showTime and the article's video_duration decide whether the duration is
 * shown, then the first list image is loaded with Glide and the row click is wired to itemClick.
 */
package cn.com.talbetec.news.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cn.com.talbetec.common.ext.getClockTime
import cn.com.talbetec.common.ext.getGlideRequestOptions
import cn.com.talbetec.common.ext.setAdapterAnimation
import cn.com.talbetec.common.model.news.ArticleInfo
import cn.com.talbetec.news.R
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * showTime is fixed at construction and gates the duration label for every row.
 */
class NewsCommonHorAdapter(data: MutableList<ArticleInfo>, val showTime: Boolean=false) :
    BaseDelegateMultiAdapter<ArticleInfo, BaseViewHolder>(
        data
    ) {
    /**
     * Receives the item, the constant 1 and the holder's binding position at click time. While it
     * is null, clicks do nothing.
     */
    var itemClick :((ArticleInfo, Int, Int) -> Unit) ?=null
                      init {
                          this.setAdapterAnimation(0)

                          setMultiTypeDelegate(object : BaseMultiTypeDelegate<ArticleInfo>() {
                              override fun getItemType(data: List<ArticleInfo>, position: Int): Int {

                                  return 1
                              }
                          })
                          getMultiTypeDelegate()?.addItemType(
                              1,
                              R.layout.item_sub_hor_video
                          )
                      }
                override fun convert(helper: BaseViewHolder, item: ArticleInfo) {
                val videoImg = helper.getView<ImageView>(R.id.hor_video_cover)
                val timeTv = helper.getView<TextView>(R.id.video_time_tv)
                val timeIcon = helper.getView<ImageView>(R.id.video_time_icon)
                          // The duration appears only when showTime is set and video_duration is
                          // non-null and positive, formatted by getClockTime. Every other path
                          // hides both the text and its icon, which also clears state left on
                          // recycled holders.
                          if(showTime){
                              val dur = item.access_control?.video_duration
                              if(dur!=null){
                                  if(dur>0){
                                      timeTv.visibility = View.VISIBLE
                                      timeIcon.visibility = View.VISIBLE
                                      timeTv.text = dur.getClockTime()
                                  }else{
                                      timeTv.visibility = View.GONE
                                      timeIcon.visibility = View.GONE
                                  }
                              } else {
                                  timeTv.visibility = View.GONE
                                  timeIcon.visibility = View.GONE
                              }
                          }else{
                              timeTv.visibility = View.GONE
                              timeIcon.visibility = View.GONE
                          }

                val headBlankView = helper.getView<View>(R.id.head_view)
                    val pos = helper.bindingAdapterPosition
                          // The blank head view is reset to GONE first because holders are
                          // recycled, then shown only for position 0.
                          headBlankView.visibility = View.GONE
                          if(pos==0){
                              headBlankView.visibility = View.VISIBLE
                          }
                    // With no images the URL stays empty, and Glide is still called on the cover
                    // view rather than being skipped.
                    var imgUrl = ""
                    val images = item.list_show_control?.images

                    if(!images.isNullOrEmpty()){
                        // Only the first image is used, taken through toString.
                        imgUrl = images[0].toString()
                    }
                          Glide.with(context).load(imgUrl).apply(
                              getGlideRequestOptions(
                                  8
                              )
                          )
                              .into(videoImg)


                // The position is read when the click happens rather than at bind time, so it
                // reflects any later moves in the list.
                helper.itemView.setOnClickListener {
                    itemClick?.invoke(item,1,helper.bindingAdapterPosition)
                }

                }




}
