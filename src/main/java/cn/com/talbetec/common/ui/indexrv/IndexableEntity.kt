package cn.com.talbetec.common.ui.indexrv

/** An item of an index-letter list: the text it is indexed by, and its pinyin. */
interface IndexableEntity {

    fun getFieldIndexBy(): String

    fun setFieldIndexBy(indexField: String)

    fun setFieldPinyinIndexBy(pinyin: String)
}
