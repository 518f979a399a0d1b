/*
 * Tracks a file by id and path with a nullable url plus mutable progress, failure and deletion
 * flags that start at 0 and false.
 */
package cn.com.talbetec.fund.data.bean

data class CosFileBean(
    val id: Long,
    val path: String,
    var url: String?,
    var progress: Int = 0,
    var fail: Boolean = false,
    var delFlag: Boolean = false
) {
    override fun toString(): String {
        return "CosFileBean(id=$id, path='$path', url=$url, progress=$progress, fail=$fail, delFlag=$delFlag)"
    }
}
