/*
 * Carries one name string, the argument type of IFlipAdapterListener.onAcceptClick.
 */
package cn.com.talbetec.stock.test

class FruitsModel(
    val fname: String
)
