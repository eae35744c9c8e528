package com.ralvanix.obleto.view.fragment

import androidx.navigation.fragment.navArgs
import com.ralvanix.core.view.BaseBindingFragment
import com.ralvanix.obleto.R
import app.databinding.PdfActivityBinding
import f.m.b.b
import java.io.File

class PdfViewerFragment : BaseBindingFragment<PdfActivityBinding>() {
    private val args by navArgs<PdfViewerFragmentArgs>()
    override fun markDataLoaded() {
        super.markDataLoaded()
        binding.toolbar.title = args.title
        b.c("加载PDF文件：${args.path}")
        // args.path is wrapped directly in a File, so it must be a local file path, not a URI.
        val configurator = binding.pdfView.fromFile(File(args.path))
        configurator.f(1)
        configurator.g(true)
        configurator.j(false)
        configurator.h(true)
        configurator.i()

    }

    override fun getLayoutId(): Int= R.layout.frg_pdf_viewer
}
