/*
 * Lists the given express options in a bottom sheet and reports the one the user picks. A tap in
 * the list passes the chosen ExpressInfo to callback and then dismisses the sheet. The close icon
 * dismisses without calling back.
 */
package com.ralvanix.obleto.view.dialog

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.ralvanix.core.view.dialog.BaseBottomSheetDialogFragment
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.bean.ExpressInfo
import app.ui.adapter2.ExpressSelectAdapter as ExpressListAdapter

class ExpressSelectDialog(
    private val expressList: ArrayList<ExpressInfo>,
    private val callback: (ExpressInfo) -> Unit
) : BaseBottomSheetDialogFragment() {
    private var viewCache: HashMap<Any, Any>? = null

    /**
     * Created lazily on first use in initView. The item lambda calls back before dismissing, so
     * the receiver gets the choice while the dialog is still shown.
     */
    private val adapter by lazy {
        ExpressListAdapter {
            callback.invoke(it)
            dismiss()
        }
    }

    override fun getLayoutId() = R.layout.dlg_express_select

    override fun initView(view: View) {
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.adapter = adapter
        adapter.setData(expressList)

        view.findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dismiss()
        }
    }

    override fun clearViewCache() {
        viewCache?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}
