/*
 * Shows a bottom dialog that lists CountryCard items in a CountryCardAdapter whose item-click
 * handler does nothing, and ivClose closes it. initView builds the list and makes the only setData
 * call, passing cards once. Nothing shown here refreshes the list afterwards.
 */
package com.ralvanix.obleto.view.dialog

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.ralvanix.core.view.dialog.BaseDialogFragment
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.bean.CountryCard
import app.ui.adapter2.CountryCardAdapter
import com.ralvanix.widget.recyclerview.decoration.SpaceItemDecoration

class CountryCardDialog : BaseDialogFragment() {
    private var cards: ArrayList<CountryCard>? = null
    /**
     * Because adapter is delegated to this Lazy, the adapter is built on its first read in
     * initView and reused after that.
     */
    private val adapterLazy = lazy {
        CountryCardAdapter {}
    }
    val adapter by adapterLazy

    private lateinit var recyclerView: RecyclerView

    override fun getLayoutId(): Int = R.layout.dlg_country_card

    override fun initView(view: View) {
        view.findViewById<ImageView>(R.id.ivClose).setOnClickListener { dismiss() }
        recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView).apply {
            addItemDecoration(SpaceItemDecoration(10))
            // Inside apply, a plain adapter means the RecyclerView property, so the label is
            // needed to pick the dialog's own adapter.
            adapter = this@CountryCardDialog.adapter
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
