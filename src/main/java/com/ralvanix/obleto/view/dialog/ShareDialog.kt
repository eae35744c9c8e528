/*
 * Bottom-sheet share menu for a product. The text share button and the WeChat icon share the same
 * way, passing the product and link to WechatShareHelper and then closing. The close icon and
 * cancel button only dismiss.
 */
package com.ralvanix.obleto.view.dialog

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.account.WechatShareHelper
import com.ralvanix.core.view.dialog.BaseDialogFragment
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.bean.Product

class ShareDialog(private val product: Product, private val url: String) : BaseDialogFragment(), View.OnClickListener {
    override fun getDialogLocation(): DialogLocation {
        return DialogLocation.bottom
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.define_dialog)
    }

    override fun getLayoutId(): Int {
        return R.layout.dlg_share
    }

    override fun initView(view: View) {
        view.findViewById<TextView>(R.id.tvShare).setOnClickListener(this)
        view.findViewById<ImageView>(R.id.ivWechat).setOnClickListener(this)
        view.findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dismiss()
        }
        view.findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            //取消，同关闭
            dismiss()
        }

    }

    /**
     * Only tvShare and ivWechat use this listener, so the view id is not checked; requireContext
     * throws if the fragment is no longer attached.
     */
    override fun onClick(view: View?) {
        WechatShareHelper.share(requireContext(), product, url)
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
