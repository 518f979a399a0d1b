package cn.com.talbetec.common.ext

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import cn.com.talbetec.common.model.news.ArticleInfo
import java.io.File
import java.io.FileOutputStream
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

/**
 * True for text worth showing: not null, not blank and not the literal "null" some servers send.
 */
@OptIn(ExperimentalContracts::class)
fun String?.canShow(): Boolean {
    contract { returns(true) implies (this@canShow != null) }
    return !this.isNullOrBlank() && this != "null"
}

/**
 * Timestamps from the servers come in seconds or in milliseconds; anything below 10^11 is taken
 * as seconds (10^11 ms is in 1973).
 */
private fun Long.toMillis(): Long = if (this < 100_000_000_000L) this * 1000 else this

private fun Long.format(pattern: String): String =
    SimpleDateFormat(pattern, Locale.CHINA).format(Date(this.toMillis()))

/** Day of a timestamp, yyyy-MM-dd. */
fun Long.getFeatureTime(): String = format("yyyy-MM-dd")

/** Full date and time of a timestamp in seconds; withTime false leaves out the clock. */
fun Long.getSecondFullTime(withTime: Boolean): String =
    format(if (withTime) "yyyy-MM-dd HH:mm" else "yyyy-MM-dd")

fun Long.getHm(): String = format("HH:mm")

fun Long.getTimeMs(): String = format("HH:mm")

fun Long.getWeek(): String {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = toMillis()
    return arrayOf("星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六")[calendar.get(Calendar.DAY_OF_WEEK) - 1]
}

/** Recent times read as minutes or hours ago, older ones as their date. */
fun Long.getShowRecentTime(): String {
    val diff = (System.currentTimeMillis() - toMillis()) / 1000
    return when {
        diff < 60 -> "刚刚"
        diff < 3600 -> "${diff / 60}分钟前"
        diff < 24 * 3600 -> "${diff / 3600}小时前"
        else -> format("MM-dd HH:mm")
    }
}

/** dateTime as yyyy-MM-dd HH:mm:ss; text in another form is shown as it is. */
fun String.getShowRecentTime(): String {
    val time = try {
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(this)?.time
    } catch (e: Exception) {
        null
    }
    return time?.getShowRecentTime() ?: this
}

/** Seconds as m:ss, e.g. 75 gives 01:15. */
fun Int.getClockTime(): String = String.format(Locale.CHINA, "%02d:%02d", this / 60, this % 60)

/** Seconds as HH:mm:ss, or mm:ss under an hour. */
fun Int.toHMS(): String {
    val h = this / 3600
    val m = this % 3600 / 60
    val s = this % 60
    return if (h > 0) String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s)
    else String.format(Locale.CHINA, "%02d:%02d", m, s)
}

/** The share shots take the time as the text of a timestamp. */
fun String.getShareDate(): String = (toLongOrNull() ?: 0L).format("yyyy/MM/dd")

fun String.getShareTime(): String = (toLongOrNull() ?: 0L).format("HH:mm")

fun String.getShareDateFullTime(): String = (toLongOrNull() ?: 0L).format("yyyy/MM/dd HH:mm")

fun String.getShareDateYMD(): String = (toLongOrNull() ?: 0L).format("yyyy年MM月dd日")

/**
 * The image size an image url carries at its end, as in ..._1050x591.jpg or ...?w=1050&h=591; 0
 * when it carries none.
 */
private fun String.tailSize(): Pair<Float, Float> {
    Regex("(\\d+)[xX*](\\d+)(?:\\.\\w+)?$").find(substringBefore('?'))?.let {
        return it.groupValues[1].toFloat() to it.groupValues[2].toFloat()
    }
    val w = Regex("[?&]w(?:idth)?=(\\d+)").find(this)?.groupValues?.get(1)?.toFloat() ?: 0f
    val h = Regex("[?&]h(?:eight)?=(\\d+)").find(this)?.groupValues?.get(1)?.toFloat() ?: 0f
    return w to h
}

fun String.getTailWidth(): Float = tailSize().first

fun String.getTailHeight(): Float = tailSize().second

/** '1' or '0': the bit at pos, counted from the lowest. */
fun Int.getBitValue(pos: Int): Char = if ((this shr pos) and 1 == 1) '1' else '0'

fun Int.setBitValue(pos: Int, value: Int): Int =
    if (value == 1) this or (1 shl pos) else this and (1 shl pos).inv()

/** A missing id is sent as an empty parameter. */
fun Int?.covertNetParam(): String = this?.toString() ?: ""

/** Byte count as B, KB, MB or GB with two decimals. */
fun Double.getFormatSize(): String {
    val kb = this / 1024
    if (kb < 1) return "${BigDecimal(this).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()}B"
    val mb = kb / 1024
    if (mb < 1) return "${BigDecimal(kb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()}KB"
    val gb = mb / 1024
    if (gb < 1) return "${BigDecimal(mb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()}MB"
    return "${BigDecimal(gb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()}GB"
}

/** Articles of the quant service (its host names lianghua) get their own share shot. */
fun ArticleInfo.isLhArticle(): Boolean = url?.contains("lianghua") == true

/**
 * A page of the app's own hosts (all under .example, or the local server the setting nbd.server
 * names): only such a page is handed the user's token or a signature made from it.
 */
fun String?.isOwnPage(): Boolean {
    val host = this?.let { Uri.parse(it).host } ?: return false
    return host.endsWith(".example", true) || host == System.getProperty("nbd.server")?.let { Uri.parse(it).host }
}

/** The app's external cache folder, or the internal one when there is no external storage. */
fun getCacheDir(context: Context): String =
    (context.externalCacheDir ?: context.cacheDir).absolutePath

fun File.sizeOfDirectory(): Long =
    if (isDirectory) (listFiles() ?: arrayOf()).sumOf { it.sizeOfDirectory() } else if (exists()) length() else 0L

/** Deletes the folder's content, keeping the folder. */
fun File.clearFile() {
    listFiles()?.forEach { if (it.isDirectory) it.deleteRecursively() else it.delete() }
}

/** Writes a share image under the cache's "shares" folder and returns its path. */
fun saveShareImageToLocal(context: Context, bitmap: Bitmap, fileName: String): String {
    val folder = File(getCacheDir(context), "shares")
    folder.mkdirs()
    val file = File(folder, fileName)
    FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
    return file.absolutePath
}

/** Saves the image in the Pictures collection, where the gallery shows it. */
fun Bitmap.saveToAlbum(context: Context, fileName: String) {
    val values = ContentValues().apply {
        put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
        put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
        }
    }
    val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        ?: throw IllegalStateException("no album to save to")
    context.contentResolver.openOutputStream(uri)?.use { compress(Bitmap.CompressFormat.JPEG, 100, it) }
}

/** Name of the process with this pid, read from /proc; null when it can't be read. */
fun getProcessName(pid: Int): String? = try {
    File("/proc/$pid/cmdline").readText().trim { it <= ' ' }.ifEmpty { null }
} catch (e: Exception) {
    null
}

fun getScreenWidth(): Int = android.content.res.Resources.getSystem().displayMetrics.widthPixels

/** A message dialog; the negative button shows only when it has a text. */
fun Fragment.showMessage(
    message: String,
    title: String = "温馨提示",
    positiveButtonText: String = "确定",
    positiveAction: () -> Unit = {},
    negativeButtonText: String = "",
    negativeAction: () -> Unit = {}
) {
    val builder = AlertDialog.Builder(requireContext())
        .setTitle(title)
        .setMessage(message)
        .setCancelable(true)
        .setPositiveButton(positiveButtonText) { _, _ -> positiveAction() }
    if (negativeButtonText.isNotEmpty()) {
        builder.setNegativeButton(negativeButtonText) { _, _ -> negativeAction() }
    }
    builder.show()
}
