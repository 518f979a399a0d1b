/*
 * Groups the integer codes for what a collect action targets: 1 for an account, 2 for an article.
 */
package cn.com.talbetec.common.model.news

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented

class CollectType {

    companion object {
        /**
         * 1：账号
         */
        const val NBD_ACCOUNT = 1

        /**
         * 2：文章
         */
        const val NBD_ARTICLE = 2
    }

    /**
     * Source-only marker for fields, functions and parameters meant to take these codes; nothing
     * checks it at runtime.
     */
    @Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER)
    @Retention(AnnotationRetention.SOURCE)
    @MustBeDocumented
    annotation class CollectTypeDef
}
