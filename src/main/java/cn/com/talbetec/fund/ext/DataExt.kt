/*
 * String extensions read and toggle a per-position '1'/'0' check mask; nullable String and Float
 * formatters substitute "--" when the value is absent.
 */
package cn.com.talbetec.fund.ext

fun String.isPosChecked(pos: Int): Boolean {
    return this[pos] == '1'
}

fun String.changePosChecked(pos: Int): String {
    val cs = this.toCharArray()
    // Any character other than '1' becomes '1', so "101" toggled at pos 1 gives "111".
    if(cs[pos] == '1'){
        cs[pos] = '0'
    }else{
        cs[pos] = '1'
    }
    val sb = StringBuilder()
    cs.forEach {
        sb.append(it)
    }
    return sb.toString()
}

fun String?.getNullDefaultString(): String {
    if(this == null || this == ""){
        return "--"
    }else{
        return this
    }
}

fun Float?.getNullDefaultString(): String {
    return if(this != null){
        this.toString() + "%"
    }else{
        "--"
    }
}

fun Float?.getNullDefaultStringNoPercent(): String {
    return if(this != null){
        this.toString()
    }else{
        "--"
    }
}
