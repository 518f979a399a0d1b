/*
 * Binds column entries into an indexed list with separate title and content rows, each inflated
 * from its own layout through the given context. Title rows are created, but binding them only
 * logs the title. Content rows show the column title, a description with a fallback, an avatar and
 * a follow button. The button's look follows user_choose and flips when tapped.
 */
package cn.com.talbetec.news.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.common.ext.canShow
import cn.com.talbetec.common.ext.showColor
import cn.com.talbetec.common.ext.showNetImage
import cn.com.talbetec.common.model.news.ColumnBean
import cn.com.talbetec.common.ui.indexrv.IndexableAdapter
import cn.com.talbetec.news.R

class ColumnSubIndexAdapter(val mContext: Context) : IndexableAdapter<ColumnBean>() {
    inner class TitleHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {}

    /**
     * Looks up its child views once at creation, so binding only has to set their content.
     */
    inner class ContentHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val head: ImageView = itemView.findViewById(R.id.sub_head_img)
        val name: TextView = itemView.findViewById(R.id.sub_item_name)//栏目名
        val desc: TextView = itemView.findViewById(R.id.sub_item_desc)//栏目简介
        val followBtn: TextView = itemView.findViewById(R.id.sub_item_follow_btn)//关注
    }

    override fun onCreateTitleViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(mContext).inflate(R.layout.sub_index_title, parent, false)
        return TitleHolder(view)
    }

    override fun onCreateContentViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(mContext).inflate(R.layout.sub_index_content, parent, false)
        return ContentHolder(view)
    }

    override fun onBindTitleViewHolder(
        holder: RecyclerView.ViewHolder,
        indexTitle: String
    ) {
        "title is $indexTitle".logw()
    }

    override fun onBindContentViewHolder(
        holder: RecyclerView.ViewHolder,
        entity: ColumnBean
    ) {
        if (holder is ContentHolder) {
            holder.name.text = entity.title
            // Takes desc if canShow accepts it, otherwise brief_intro, otherwise an empty string;
            // the ?: operators keep the result non-null.
            val desc = if (entity.desc.canShow()) {
                entity.desc ?: ""
            } else {
                if (entity.brief_intro.canShow()) {
                    entity.brief_intro ?: ""
                } else {
                    ""
                }
            }
            // The chosen text is checked again, so a row with nothing to show hides the
            // description view instead of leaving it empty.
            if (desc.canShow()) {
                holder.desc.visibility = View.VISIBLE
                holder.desc.text = desc
            } else {
                holder.desc.visibility = View.GONE
            }
            holder.head.showNetImage(entity.avatar ?: "", 1)
            // user_choose 1 gets the 已关注 styling; any other value, including 0, gets the 关注
            // styling.
            if (entity.user_choose == 1) {
                holder.followBtn.setBackgroundResource(R.drawable.btn_follow)
                holder.followBtn.text = "已关注"
                holder.followBtn.showColor(R.color.custom_grey_cc)
            } else {
                holder.followBtn.setBackgroundResource(R.drawable.btn_unfollow)
                holder.followBtn.text = "关注"
                holder.followBtn.showColor(R.color.nbd_custom_red)
            }

            // A tap flips user_choose on the bound entity in memory (1 becomes 0, any other value
            // becomes 1) and restyles this holder at once. A later bind of the same entity object
            // then shows the new state.
            holder.followBtn.setOnClickListener {
                if (entity.user_choose == 1) {
                    entity.user_choose = 0
                } else {
                    entity.user_choose = 1
                }
                if (entity.user_choose == 1) {
                    holder.followBtn.setBackgroundResource(R.drawable.btn_follow)
                    holder.followBtn.text = "已关注"
                    holder.followBtn.showColor(R.color.custom_grey_cc)
                } else {
                    holder.followBtn.setBackgroundResource(R.drawable.btn_unfollow)
                    holder.followBtn.text = "关注"
                    holder.followBtn.showColor(R.color.nbd_custom_red)

                }
            }


        }
    }
}
