package cn.com.talbetec.common.ui.formlist

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

/**
 * 表格列表的适配器：每个单元格是一项，第 position 项在第 position / 列数 行、第 position % 列数 列；
 * 子类给出列数、每列的单元格类型和单元格内容
 */
abstract class BaseHFormAdapter<T>(protected val mContext: Context, var mList: ArrayList<T>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    abstract fun createView(viewGroup: ViewGroup?, viewType: Int): View

    abstract fun createViewHolder(view: View?, viewType: Int): RecyclerView.ViewHolder

    abstract fun getRowData(model: T?, index: Int): String

    abstract fun setData(viewHolder: RecyclerView.ViewHolder?, rowIndex: Int, columnIndex: Int, content: String?)

    abstract fun getColumnCount(): Int

    open fun getColumnItemViewType(column: Int): Int = 0

    override fun getItemViewType(position: Int): Int = getColumnItemViewType(position % getColumnCount())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        createViewHolder(createView(parent, viewType), viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = position / getColumnCount()
        val column = position % getColumnCount()
        setData(holder, row, column, getRowData(mList[row], column))
    }

    override fun getItemCount(): Int = mList.size * getColumnCount()
}
