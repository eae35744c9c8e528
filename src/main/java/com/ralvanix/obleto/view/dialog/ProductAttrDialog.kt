/*
 * Dialog anchored at the bottom that shows the product attributes passed to its constructor. The
 * adapter is built by AdapterFactory the first time initView touches it and is then filled with
 * attrs. Both the close icon and the confirm button only dismiss, so nothing is returned to the
 * caller.
 */
package com.ralvanix.obleto.view.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.ralvanix.core.view.dialog.BaseDialogFragment
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.bean.ProductAttr
import app.ui.adapter2.ProductAttrAdapter as ProductAttrDlgAdapter
import com.ralvanix.widget.recyclerview.decoration.SpaceItemDecoration
import kotlinx.android.synthetic.main.dlg_product_attr.view.*

class ProductAttrDialog constructor(
       private val attrs : ArrayList<ProductAttr>
) : BaseDialogFragment() {

    private lateinit var recyclerView: RecyclerView
    // lazy runs AdapterFactory only once, so the same adapter instance is reused if initView runs
    // again for this fragment.
    private val adapter by lazy(AdapterFactory)

    override fun initView(view: View) {

        view.ivClose.setOnClickListener { dismiss() }

        view.btnSure.setOnClickListener { dismiss() }

        this.recyclerView = view.findViewById(R.id.recyclerView)
        recyclerView.addItemDecoration(SpaceItemDecoration(1))
        recyclerView.adapter = adapter
        adapter.setData(attrs)

    }

    override fun getDialogLocation(): DialogLocation {
        return DialogLocation.bottom
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is built, so the untitled define_dialog
        // style takes effect.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.define_dialog)
    }

    override fun getLayoutId(): Int {
        return R.layout.dlg_product_attr
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private object AdapterFactory : () -> ProductAttrDlgAdapter {
        override fun invoke(): ProductAttrDlgAdapter {
            return ProductAttrDlgAdapter()
        }
    }

}
