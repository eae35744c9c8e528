/*
 * Shows a bottom sheet with a courier name, a tracking number, and either a list of route entries
 * or an empty view. The constructor values are written into the views during initView. The route
 * adapter is created lazily and is attached only when the list has entries. A null or empty list
 * never touches the adapter and shows emptyView instead.
 */
package com.ralvanix.obleto.view.dialog

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralvanix.core.view.dialog.BaseBottomSheetDialogFragment
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.bean.ExpressRoute
import app.ui.adapter2.ExpressRouteAdapter as ExpItemListAdapter

class ExpressDialog(
    private val expressCom: String,
    private val expressNo: String,
    private val expressList: ArrayList<ExpressRoute>?
) : BaseBottomSheetDialogFragment() {

    private lateinit var emptyView: View
    private lateinit var recyclerView: RecyclerView
    private lateinit var tvExpCom: TextView
    private lateinit var tvExpSn: TextView

    /**
     * Built on first access, which happens only in the non-empty branch of initView. isCollapsed
     * is switched off before any data is passed in.
     */
    private val adapter by lazy {
        ExpItemListAdapter().apply { isCollapsed = false }
    }

    override fun getLayoutId() = R.layout.dlg_express

    override fun getContainerId() = R.id.container

    private var viewCache: HashMap<Any, Any>? = null

    override fun initView(view: View) {
        emptyView = view.findViewById(R.id.viewEmpty)
        recyclerView = view.findViewById(R.id.recyclerView)
        tvExpCom = view.findViewById(R.id.tvExpCom)
        tvExpCom.text = expressCom
        tvExpSn = view.findViewById(R.id.tvExpSn)
        tvExpSn.text = expressNo
        view.findViewById<ImageView>(R.id.ivClose).setOnClickListener { dismiss() }
        // isNullOrEmpty covers both a null list and a zero-length one, and either case only makes
        // emptyView visible.
        if (!expressList.isNullOrEmpty()) {
            recyclerView.visibility = View.VISIBLE
            recyclerView.adapter = adapter
            adapter.setData(expressList)
        } else {
            emptyView.visibility = View.VISIBLE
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
