/*
 * Lets the user choose one CountryCouponSource from a bottom list and reports it through callback.
 * The adapter starts with selectedSource marked and tracks the choice while the list is shown.
 * btnSure passes the adapter's current selectedSource, which may be null, to callback and then
 * closes. ivClose closes without calling it. The dialog shares dlg_country_coupon with
 * CountrySelectDialog and sets its own title text.
 */
package com.ralvanix.obleto.view.dialog

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.ralvanix.core.view.dialog.BaseDialogFragment
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.bean.CountryCouponSource
import app.ui.adapter2.CountryCouponSourceAdapter as CountryCardSelectAdapter
import com.ralvanix.widget.recyclerview.decoration.SpaceItemDecoration

/**
 * Every argument defaults to null, so the dialog can be created with none. With a null callback,
 * btnSure only closes the dialog.
 */
class CountryCardSelectDialog(
        private val cards: ArrayList<CountryCouponSource>? = null,
        val selectedSource: CountryCouponSource? = null,
        val callback: ((CountryCouponSource?) -> Unit)? = null

) : BaseDialogFragment() {

    private lateinit var titleView: TextView

    private lateinit var sureButton: Button

    private val adapterLazy = lazy {
        CountryCardSelectAdapter(selectedSource)
    }
    val adapter by adapterLazy

    private lateinit var recyclerView: RecyclerView

    override fun getLayoutId(): Int = R.layout.dlg_country_coupon

    override fun initView(view: View) {
        view.findViewById<ImageView>(R.id.ivClose).setOnClickListener { dismiss() }
        titleView = view.findViewById(R.id.tvTitle)
        titleView.setText(R.string.country_send_source)

        sureButton = view.findViewById(R.id.btnSure)
        sureButton.setOnClickListener {
            callback?.invoke(adapter.selectedSource)
            dismiss()
        }

        recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView).apply {
            addItemDecoration(SpaceItemDecoration(10))
            // The label picks the dialog's adapter, because inside apply a plain adapter is the
            // RecyclerView's own property.
            adapter = this@CountryCardSelectDialog.adapter
        }
        adapter.setData(cards)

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
