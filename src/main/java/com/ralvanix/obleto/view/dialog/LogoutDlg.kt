/*
 * Asks the user to confirm logging out in a dialog placed at the bottom. Both the confirm and the
 * cancel labels route to onClick, which runs callback only for tvSure.
 */
package com.ralvanix.obleto.view.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.ralvanix.core.view.dialog.BaseDialogFragment
import com.ralvanix.obleto.R

class LogoutDlg(
    private val callback: () -> Unit
) : BaseDialogFragment(), View.OnClickListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.define_dialog)
    }

    override fun getLayoutId(): Int = R.layout.dlg_logout

    private var viewCache: HashMap<Any, Any>? = null

    override fun getDialogLocation(): DialogLocation = DialogLocation.bottom

    override fun initView(view: View) {
        view.findViewById<TextView>(R.id.tvSure).setOnClickListener(this)
        view.findViewById<TextView>(R.id.tvCancel).setOnClickListener(this)
    }

    /**
     * Any other id, including tvCancel or a null view, skips the callback but still reaches
     * dismiss, so every click closes the dialog.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvSure -> {
                callback.invoke()
            }
        }
        dismiss()
    }

    override fun clearViewCache() {
        viewCache?.clear()
    }

    /**
     * viewCache is cleared only after the base class has torn down the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

}
