/*
 * Wraps a single integer image id as an immutable value holder.
 */
package cn.com.talbetec.fund.data.entry

class IotResource(
    val imageId:Int
){
}
