// Stand-in for PdfViewPager (es.voghdev.pdfviewpager), which no registry serves: a PDF pager
// that first downloads its file into the cache folder, reporting progress and the outcome to its
// listener on the main thread.
package es.voghdev.pdfviewpager.library;

import android.content.Context;

import es.voghdev.pdfviewpager.library.remote.DownloadFile;

public class RemotePDFViewPager extends PDFViewPager {
    public RemotePDFViewPager(Context context, String url, DownloadFile.Listener listener) {
        super(context);
        DownloadFile.start(context, url, listener);
    }
}
