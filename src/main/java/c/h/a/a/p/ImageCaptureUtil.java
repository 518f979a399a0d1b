package c.h.a.a.p;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.MediaStore;
import android.view.View;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/** Screenshots of a view for sharing: drawn to a bitmap, kept as a JPEG file, put in the gallery or deleted. */
public final class ImageCaptureUtil {

    private ImageCaptureUtil() {
    }

    /** Draws the view, laid out at the given size, into a new bitmap. */
    public static Bitmap capture(View view, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Writes the bitmap as a JPEG under the app's pictures folder; returns its path, or "" if it failed. */
    public static String save(Context context, Bitmap bitmap, String fileName) {
        File dir = context.getExternalFilesDir("Pictures");
        if (dir == null) {
            dir = new File(context.getFilesDir(), "Pictures");
        }
        if (!dir.exists() && !dir.mkdirs()) {
            return "";
        }
        File file = new File(dir, fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return "";
        }
    }

    /** Adds the picture at path to the gallery. */
    public static boolean saveToGallery(Context context, String path) {
        try {
            File file = new File(path);
            return MediaStore.Images.Media.insertImage(context.getContentResolver(), path, file.getName(), null) != null;
        } catch (FileNotFoundException e) {
            return false;
        }
    }

    public static boolean deleteImage(Context context, String path) {
        File file = new File(path);
        return file.exists() && file.delete();
    }
}
