/*
 * Holds one method, testFun, which always returns the constant 5.
 */
package cn.com.talbetec.nbdmobile

class TestClass {
    fun testFun():Int{
        return 5
    }
}
