/*
 * Shows a bottom list of phone numbers and calls the one the user taps. A tap stores the number in
 * phone. It then dials at once if CALL_PHONE is already granted, or asks for that permission
 * first. onRequestPermissionsResult reads the same stored number, so the field carries the choice
 * across the permission round trip. dialNumber starts the call and closes the dialog.
 */
package com.ralvanix.obleto.view.dialog

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.ralvanix.core.view.dialog.BaseDialogFragment
import com.ralvanix.obleto.R
import app.ui.adapter2.CallItemAdapter
import com.ralvanix.widget.recyclerview.decoration.SpaceItemDecoration

class CallDialog(private val mobiles: ArrayList<String>) : BaseDialogFragment() {

    private var phone: String = ""

    override fun initView(view: View) {
        view.findViewById<TextView>(R.id.tvCancel).setOnClickListener { dismiss() }
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView).apply {
            addItemDecoration(SpaceItemDecoration(10))
        }
        // Each tap overwrites phone, so if the permission answer comes later, only the most recent
        // tap is dialled.
        val adapter = CallItemAdapter { mobile ->
            phone = mobile
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED)
                // The request code 10001 must match the check in onRequestPermissionsResult. A
                // result with any other code is ignored.
                requestPermissions(arrayOf(Manifest.permission.CALL_PHONE), 10001)
            else
                dialNumber()
        }
        adapter.setData(mobiles)
        recyclerView.adapter = adapter

    }

    override fun getDialogLocation(): DialogLocation = DialogLocation.bottom

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.define_dialog)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == 10001) {
            var needApply = false
            // Any entry that is not granted sets needApply. The labelled return only ends the
            // current lambda call, but the flag stays true for the rest of the loop.
            grantResults.forEachIndexed { _, i ->
                if (i != PackageManager.PERMISSION_GRANTED) {
                    needApply = true;
                    return@forEachIndexed
                }
            }
            // An empty result means the request was cancelled
            if (!needApply && grantResults.isNotEmpty()) dialNumber()
        }
    }

    private fun dialNumber() {
        // ACTION_CALL places the call with no confirm screen, which is why CALL_PHONE must be
        // granted first. For a phone of 555, the data becomes tel:555.
        val intent = Intent(Intent.ACTION_CALL)
        val data = Uri.parse("tel:" + phone)
        intent.setData(data)
        startActivity(intent)
        dismiss()
    }

    override fun getLayoutId(): Int = R.layout.dlg_call

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
