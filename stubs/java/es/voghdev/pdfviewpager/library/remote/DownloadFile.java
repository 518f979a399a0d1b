// Stand-in for PdfViewPager (es.voghdev.pdfviewpager), which no registry serves: downloads a
// file over HTTP into the cache folder on a background thread.
package es.voghdev.pdfviewpager.library.remote;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import es.voghdev.pdfviewpager.library.util.FileUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class DownloadFile {
    public interface Listener {
        void onSuccess(String url, String destinationPath);

        void onFailure(Exception e);

        void onProgressUpdate(int progress, int total);
    }

    private DownloadFile() {
    }

    public static void start(Context context, final String url, final Listener listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        final File target = new File(context.getCacheDir(), FileUtil.extractFileNameFromURL(url));
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                int total = connection.getContentLength();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(target)) {
                    byte[] buffer = new byte[8192];
                    int read, done = 0;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        done += read;
                        final int progress = done;
                        main.post(() -> listener.onProgressUpdate(progress, total));
                    }
                } finally {
                    connection.disconnect();
                }
                main.post(() -> listener.onSuccess(url, target.getAbsolutePath()));
            } catch (Exception e) {
                main.post(() -> listener.onFailure(e));
            }
        }, "DownloadFile").start();
    }
}
