/*
 * Models one filter option, tagged by a TYPE_ code. Its methods change selection state (checked,
 * value, head and tail flags) apart from low, high and typeList.
 */
package cn.com.talbetec.fund.data.bean

import java.util.ArrayList

data class FundFilterValue(
    var type: Int,//筛选的类型
    var value : Int= -1,//筛选的值，第一个可以是-1表示不限
    var strValue : String= "",
    var low: String? = "",//下限
    var high: String? = "",//上限
    var checked:Boolean = false,
    var isHead:Boolean = false,//是否为头
    var isTail:Boolean = false,//是否为尾
    var isEnd:Boolean = false,//是否为尾,且是大尾,区别在于大尾可能保留values
    var typeId:Int = -1,//基金属性的type，例如策略
    var typeList:ArrayList<String> = arrayListOf()
) {

    companion object {
        const val TYPE_STRATEGY = 1 //策略
        const val TYPE_INCOME = 2 //收益
        const val TYPE_OUTCOME = 3 //回撤
        const val TYPE_TIME = 4 //持有时间
        const val TYPE_SCALE = 5 //基金规模
        const val TYPE_FUND_NUM = 6 //基金数量
        const val TYPE_WEEK = 7 //近多少周
        const val TYPE_UNIT = 8 //单位口径
    }

    /**
     * Copies only checked, value, isHead and isTail into copyBean; its isEnd, bounds and typeList
     * stay unchanged.
     */
    fun copyToOther(copyBean: FundFilterValue) {
        copyBean.apply {
            checked = this@FundFilterValue.checked
            value = this@FundFilterValue.value
            isHead = this@FundFilterValue.isHead
            isTail = this@FundFilterValue.isTail
        }
    }

    /**
     * Resets selection to the unrestricted value -1 but keeps low, high and typeList, which only
     * clearValue empties.
     */
    fun clearCheckState(){
        this.apply {
            value = -1
            checked = false
            isHead = false
            isTail = false
            isEnd = false
        }
    }

    /**
     * Selects this option alone as both head and tail with value 1; isEnd is left as it was.
     */
    fun resetHead(){
        this.apply {
            value = 1
            checked = true
            isHead = true
            isTail = true
        }
    }

    fun clearValue(){
        this.apply {
            low = ""
            high = ""
            typeList.clear()
        }
    }
}
