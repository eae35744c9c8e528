/*
 * Shows a full-width drop-down that lists home tabs in a RecyclerView. Picking a tab passes it to
 * the callback and then dismisses the popup. The content view is built only inside showAsDropDown,
 * so the view and the adapter data exist only after that call.
 */
package app.ui.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter2.HomeTabAdapter
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.bean.HomeTabInfo
import com.ralvanix.widget.recyclerview.decoration.GridCenterDecoration

class ClassicPopupWindow(
        val context: Context,
        val tabs: ArrayList<HomeTabInfo>,
        private val currentTab: HomeTabInfo?,
        private val callback: (HomeTabInfo) -> Unit
) : PopupWindow(MATCH_PARENT, WRAP_CONTENT) {
    private lateinit var recyclerView: RecyclerView
    /**
     * Created once on first use, so every showing reuses this adapter while the content view is
     * inflated afresh.
     */
    private val adapter: HomeTabAdapter by lazy {
        HomeTabAdapter(currentTab) {
            callback.invoke(it)
            dismiss()
        }
    }

    init {
        isOutsideTouchable = true
        isTouchable = true
    }

    private fun initContentView() {
        contentView = LayoutInflater.from(context).inflate(R.layout.popup_classic, null).also {
            recyclerView = it.findViewById(R.id.recyclerView)
            recyclerView.addItemDecoration(GridCenterDecoration(20))
            recyclerView.adapter = adapter
            adapter.setData(tabs)
        }
    }

    override fun showAsDropDown(anchor: View) {
        // Runs on every call and replaces the previous content view with a newly inflated one
        // before the window is shown.
        initContentView()
        super.showAsDropDown(anchor)
    }
}
