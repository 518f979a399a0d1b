/*
 * Renders text as a square QR code bitmap, with an optional logo in the middle. The encoder
 * returns a bit matrix at the target size. Each set bit becomes a black pixel and each clear bit a
 * white one. The logo is then drawn over the centre of a mutable copy.
 */
package cn.com.talbetec.webview.utility

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

/**
 * 生成二维码图片，中间放上logo
 */
object ZXingCreateBitmapUtil {

    /**
     * Returns null when there is no content or it cannot be encoded.
     */
    fun createQRImage(context: Context?, content: String?, logo: Bitmap?): Bitmap? {
        if (content.isNullOrEmpty()) return null
        // 120 dp in pixels. Without a context the density defaults to 2, giving a 240 px side; at
        // density 3 the side is 360 px.
        val size = (120 * (context?.resources?.displayMetrics?.density ?: 2f)).toInt()
        // Error correction level H, the highest, keeps the code scannable with its centre hidden
        // under the logo; MARGIN 1 keeps the quiet zone narrow.
        val hints = mapOf(
            EncodeHintType.CHARACTER_SET to "UTF-8",
            EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.H,
            EncodeHintType.MARGIN to 1
        )
        val matrix = try {
            QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints)
        } catch (e: WriterException) {
            // An encoding failure returns null just like empty content, so callers need only one
            // check.
            return null
        }
        // Row-major order: index i is column i % size and row i / size. With size 240, i = 241 is
        // column 1, row 1.
        val pixels = IntArray(size * size) { i ->
            if (matrix.get(i % size, i / size)) Color.BLACK else Color.WHITE
        }
        // createBitmap from an array gives an immutable bitmap, and Canvas needs a mutable one,
        // hence the copy.
        val bitmap = Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888)
            .copy(Bitmap.Config.ARGB_8888, true)
        if (logo != null && logo.width > 0 && logo.height > 0) {
            // The logo takes a fifth of the side and is centred. With size 240, logoSize is 48 and
            // left is 96, so it covers 96 to 144 on both axes.
            val logoSize = size / 5
            val left = (size - logoSize) / 2
            // A null source rect draws the whole logo, scaled into the target square whatever its
            // own size.
            Canvas(bitmap).drawBitmap(
                logo, null, Rect(left, left, left + logoSize, left + logoSize), null
            )
        }
        return bitmap
    }
}
