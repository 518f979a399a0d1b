// Stand-in for PdfViewPager (es.voghdev.pdfviewpager), which no registry serves: the file name a
// downloaded PDF is kept under.
package es.voghdev.pdfviewpager.library.util;

import android.net.Uri;

public class FileUtil {
    public static String extractFileNameFromURL(String url) {
        String name = Uri.parse(url).getLastPathSegment();
        return name == null || name.isEmpty() ? "download.pdf" : name;
    }
}
