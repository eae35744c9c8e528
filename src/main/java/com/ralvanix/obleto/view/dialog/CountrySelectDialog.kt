/*
 * Shows a bottom list of CountryCoupon items and returns the chosen id. The adapter is created
 * with selectedId as its first choice. btnSure reads the adapter's selectedId, passes it to
 * callback and closes, while ivClose closes with no result.
 */
package com.ralvanix.obleto.view.dialog

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.ralvanix.core.view.dialog.BaseDialogFragment
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.bean.CountryCoupon
import app.ui.adapter2.CountryCouponAdapter
import com.ralvanix.widget.recyclerview.decoration.SpaceItemDecoration

class CountrySelectDialog(
        private val list: ArrayList<CountryCoupon>,
        val selectedId: Long,
        val callback: ((Long) -> Unit)?
) : BaseDialogFragment() {

    private lateinit var sureButton: Button

    /**
     * The adapter is built on the first read of adapter in initView, so selectedId is fixed into
     * it at that point.
     */
    private val adapterLazy = lazy {
        CountryCouponAdapter(selectedId)
    }
    val adapter by adapterLazy

    private lateinit var recyclerView: RecyclerView

    override fun getLayoutId(): Int = R.layout.dlg_country_coupon

    override fun initView(view: View) {
        view.findViewById<ImageView>(R.id.ivClose).setOnClickListener { dismiss() }

        sureButton = view.findViewById(R.id.btnSure)
        sureButton.setOnClickListener {
            // The adapter's selectedId must be non-null when btnSure is pressed, because !! throws
            // a NullPointerException otherwise. A null callback skips the call, but the dialog
            // still dismisses.
            callback?.invoke(adapter.selectedId!!)
            dismiss()
        }

        recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView).apply {
            addItemDecoration(SpaceItemDecoration(10))
            adapter = this@CountrySelectDialog.adapter
        }
        adapter.setData(list)

    }

    override fun getDialogLocation(): DialogLocation = DialogLocation.bottom

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.define_dialog)
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
