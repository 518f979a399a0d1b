/*
 * Declares a class whose one method has an empty body.
 */
package cn.com.talbetec.fund.ui.fragment

class TestObject {
    fun emotyFUN() {

    }
}
