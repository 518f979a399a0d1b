/*
 * Callback contract that is given a FruitsModel when an accept click is reported.
 */
package cn.com.talbetec.stock.test

public interface IFlipAdapterListener {
    public fun onAcceptClick(model: FruitsModel)
}
