// Stand-in for PdfViewPager (es.voghdev.pdfviewpager), which no registry serves.
package es.voghdev.pdfviewpager.library.util;

import android.net.Uri;

public final class FileUtil {
    private FileUtil() {
    }

    /** The last path segment of the URL, e.g. "a.pdf" for "https://host/x/a.pdf?v=1". */
    public static String extractFileNameFromURL(String url) {
        String name = Uri.parse(url).getLastPathSegment();
        return name == null || name.isEmpty() ? "download.pdf" : name;
    }
}
