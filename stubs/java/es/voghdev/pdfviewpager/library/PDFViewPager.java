// Stand-in for PdfViewPager (es.voghdev.pdfviewpager), which no registry serves: a pager
// whose pages are the pages of a PDF (given by a PDFPagerAdapter).
package es.voghdev.pdfviewpager.library;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class PDFViewPager extends ViewPager {
    public PDFViewPager(Context context) {
        super(context);
    }

    public PDFViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
