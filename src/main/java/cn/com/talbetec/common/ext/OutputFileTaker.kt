/*
 * Holds a mutable, nullable File that callers can set and read later.
 */
package cn.com.talbetec.common.ext

import java.io.File

internal class OutputFileTaker(
    var file: File? = null
)
