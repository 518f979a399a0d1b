/*
 * Mutable area entry; name and initial default to empty, and both flags default to false.
 */
package cn.com.talbetec.fund.data.bean

class AreasBean {
    var initial: String = ""
    var initialShow: Boolean = false
    var name: String = ""
    var isChoose: Boolean = false
}
