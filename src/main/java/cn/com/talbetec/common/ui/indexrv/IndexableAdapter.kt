package cn.com.talbetec.common.ui.indexrv

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** An index-letter list's adapter: title rows for the index letters and content rows for items. */
abstract class IndexableAdapter<T> {

    abstract fun onCreateTitleViewHolder(parent: ViewGroup): RecyclerView.ViewHolder

    abstract fun onCreateContentViewHolder(parent: ViewGroup): RecyclerView.ViewHolder

    abstract fun onBindTitleViewHolder(holder: RecyclerView.ViewHolder, indexTitle: String)

    abstract fun onBindContentViewHolder(holder: RecyclerView.ViewHolder, entity: T)
}
