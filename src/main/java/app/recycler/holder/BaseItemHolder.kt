package app.recycler.holder

import android.util.SparseArray
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import d.k.f_2

open class BaseItemHolder<T>(view: View) : RecyclerView.ViewHolder(view) {
    private val bindingCache = SparseArray<ViewDataBinding>()

    /**
     * Does nothing by default; subclasses override it to show item at position.
     */
    open fun bind(item: T, position: Int) {

    }

    open fun <B : ViewDataBinding> getBinding(): B {
        return f_2.d(itemView)
    }
}
