/*
 * Shows a remote PDF whose address comes from the intent's "pdf_url" extra. initView shows a
 * loading state and creates a RemotePDFViewPager with this activity as its download listener. When
 * the download finishes, onSuccess builds a PDFPagerAdapter, swaps the pager into the root layout
 * and shows the success state, while onFailure shows the error state. The adapter only exists
 * after a successful download, so onDestroy closes it only if it was set.
 */
package cn.com.talbetec.webview

import android.os.Bundle
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.common.app.base.BaseActivity
import cn.com.talbetec.common.ext.loadServiceInit
import cn.com.talbetec.common.ext.showError
import cn.com.talbetec.common.ext.showLoading
import cn.com.talbetec.webview.databinding.ActivityPdfReaderBinding
import com.kingja.loadsir.core.LoadService
import es.voghdev.pdfviewpager.library.RemotePDFViewPager
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter
import es.voghdev.pdfviewpager.library.remote.DownloadFile
import es.voghdev.pdfviewpager.library.util.FileUtil

class PdfViewActivity : BaseActivity<PdfViewModel, ActivityPdfReaderBinding>(),
    DownloadFile.Listener {
    /**
     * Wraps remotePdfRoot to switch between loading, error and success views, and must be set
     * before either download callback runs.
     */
    private lateinit var loadsir: LoadService<Any>
    lateinit var remotePDFViewReader: RemotePDFViewPager
    lateinit var adapter: PDFPagerAdapter
    override fun layoutId(): Int {
        return R.layout.activity_pdf_reader
    }

    override fun initView(savedInstanceState: Bundle?) {
        val url = intent.getStringExtra("pdf_url")

        loadsir = loadServiceInit(mDatabind.remotePdfRoot) {
        }

        mDatabind.backBtn.setOnClickListener {
            finish()
        }

        loadsir.showLoading()

        // With no URL nothing is downloaded, so the loading state stays on screen.
        if (url != null) {
            remotePDFViewReader = RemotePDFViewPager(this@PdfViewActivity,url,this);
            remotePDFViewReader.setId(R.id.pdf_view);
        }


    }

    override fun onDestroy() {
        super.onDestroy()
        if (::adapter.isInitialized){
            adapter.close()
        }
    }
    override fun onSuccess(url: String, destinationPath: String) {
        // The adapter is given the file name taken from the URL, not destinationPath.
        adapter = PDFPagerAdapter(this@PdfViewActivity,FileUtil.extractFileNameFromURL(url))
        remotePDFViewReader.setAdapter(adapter);
        // Clears the root before adding the pager with -1 (MATCH_PARENT) width and -2
        // (WRAP_CONTENT) height.
        mDatabind.remotePdfRoot.removeAllViewsInLayout();
        mDatabind.remotePdfRoot.addView(remotePDFViewReader,-1,-2);
        loadsir.showSuccess()
    }

    override fun onFailure(e: Exception) {
        "onFailure ".logw()
        loadsir.showError()
    }

    override fun onProgressUpdate(progress: Int, total: Int) {
        "onProgressUpdate ".logw()
    }

}
