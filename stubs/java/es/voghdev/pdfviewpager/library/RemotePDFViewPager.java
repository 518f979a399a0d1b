// Stand-in for PdfViewPager (es.voghdev.pdfviewpager), which no registry serves: downloads the
// PDF at a URL into the cache folder under FileUtil.extractFileNameFromURL(url) and reports to
// the listener on the main thread. With the system property nbd.server set, the file comes from
// the local server (path and query kept), as the app's LocalServerInterceptor does for requests.
package es.voghdev.pdfviewpager.library;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import es.voghdev.pdfviewpager.library.remote.DownloadFile;
import es.voghdev.pdfviewpager.library.util.FileUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

public class RemotePDFViewPager extends PDFViewPager {
    public RemotePDFViewPager(Context context, String url, DownloadFile.Listener listener) {
        super(context);
        File target = new File(context.getCacheDir(), FileUtil.extractFileNameFromURL(url));
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                String server = System.getProperty("nbd.server");
                URLConnection connection = (server == null ? new URL(url) : new URL(new URL(server), new URL(url).getFile())).openConnection();
                int total = connection.getContentLength();
                try (InputStream in = connection.getInputStream();
                     OutputStream out = new FileOutputStream(target)) {
                    byte[] buffer = new byte[8192];
                    int done = 0;
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        final int progress = done;
                        main.post(() -> listener.onProgressUpdate(progress, total));
                    }
                }
                main.post(() -> listener.onSuccess(url, target.getAbsolutePath()));
            } catch (Exception e) {
                target.delete();
                main.post(() -> listener.onFailure(e));
            }
        }).start();
    }
}
