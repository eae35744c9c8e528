/*
 * Displays a local PDF file, taking the file path and toolbar title from the navigation arguments.
 */
package com.ralvanix.obleto.view.fragment

import androidx.navigation.fragment.navArgs
import com.ralvanix.core.view.BaseBindingFragment
import com.ralvanix.obleto.R
import app.databinding.PdfActivityBinding
import com.orhanobut.logger.Logger
import java.io.File
import app.nav.args.PdfViewerFragmentArgs

class PdfViewerFragment : BaseBindingFragment<PdfActivityBinding>() {
    private val args by navArgs<PdfViewerFragmentArgs>()
    override fun markDataLoaded() {
        super.markDataLoaded()
        binding.toolbar.title = args.title
        Logger.d("加载PDF文件：${args.path}")
        // Opens the document at page 0 with vertical scrolling, swiping and double-tap zoom. Every
        // option is set on the configurator before `load()`, which starts rendering with those
        // settings.
        val configurator = binding.pdfView.fromFile(File(args.path))
        configurator.defaultPage(0)
        configurator.enableDoubletap(true)
        configurator.swipeHorizontal(false)
        configurator.enableSwipe(true)
        configurator.load()

    }

    override fun getLayoutId(): Int= R.layout.frg_pdf_viewer
}
