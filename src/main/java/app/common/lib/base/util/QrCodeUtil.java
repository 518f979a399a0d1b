/*
 * Encodes a text as a QR code with ZXing and copies the module matrix into an Android bitmap, one
 * pixel per matrix cell.
 */
package app.common.lib.base.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

/** Draws a QR code of a text (black on white, 240dp square). */
public final class QrCodeUtil {

    private QrCodeUtil() {
    }

    public static Bitmap createQrBitmap(Context context, String content) throws WriterException {
        // 240dp converted to pixels: on a screen of density 2 this gives a 480 by 480 code.
        int size = (int) (240 * context.getResources().getDisplayMetrics().density);
        BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size);
        int[] pixels = new int[size * size];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                // The matrix is indexed as (column, row), while the pixel array runs row by row.
                pixels[y * size + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888);
    }
}
