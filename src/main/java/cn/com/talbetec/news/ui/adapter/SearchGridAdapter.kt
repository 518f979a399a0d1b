/*
 * Shows search keywords as rows of one layout, item_list_search_grid, through the multi-type
 * delegate of a base adapter. The constructor copies the given list into a mutable one. convert
 * writes each keyword into its row and shows the head_line divider only at even positions.
 */
package cn.com.talbetec.news.ui.adapter

import android.view.View
import android.widget.TextView

import cn.com.talbetec.base.ext.view.gone
import cn.com.talbetec.base.ext.view.visible
import cn.com.talbetec.common.ext.setAdapterAnimation
import cn.com.talbetec.news.R

import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SearchGridAdapter(data: List<String>) :
  BaseDelegateMultiAdapter<String, BaseViewHolder>(data.toMutableList()) {


  companion object {
    const val SEARCH_KEY = 1
  }

  init {
    setAdapterAnimation(0)

    setMultiTypeDelegate(object : BaseMultiTypeDelegate<String>() {
      // Every position maps to SEARCH_KEY whatever the data, so only one layout is registered.
      override fun getItemType(data: List<String>, position: Int): Int = SEARCH_KEY
    })

    getMultiTypeDelegate()?.apply {
      addItemType(SEARCH_KEY, R.layout.item_list_search_grid)
    }

  }

  override fun convert(helper: BaseViewHolder, content: String) {
    val key = helper.getView<TextView>(R.id.search_key)
    val head_line = helper.getView<View>(R.id.head_line)
    // Position 0, 2, 4 show head_line and odd ones hide it, so 3 % 2 = 1 gives gone; both branches
    // run because views are reused.
    if ((helper.bindingAdapterPosition % 2) == 0){
      head_line.visible()
    } else {
      head_line.gone()
    }
    key.text = content
  }



}
