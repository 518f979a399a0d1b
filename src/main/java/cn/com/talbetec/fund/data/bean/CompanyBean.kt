/*
 * Holds a mutable title and name, both empty unless the secondary constructor sets them.
 */
package cn.com.talbetec.fund.data.bean

class CompanyBean() {

    constructor(title:String="",name:String="") : this() {
        this.title=title
        this.name=name
    }

    var title=""
    var name=""
}
