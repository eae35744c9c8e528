package app.recycler.holder

import android.util.SparseArray
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil

open class BaseItemHolder<T>(view: View) : RecyclerView.ViewHolder(view) {
    private val bindingCache = SparseArray<ViewDataBinding>()

    /** The data binding of the item view, null when its layout was not inflated with one. */
    @get:JvmName("bindingOrNull")
    val binding: ViewDataBinding? get() = DataBindingUtil.getBinding(itemView)

    /**
     * Does nothing by default; subclasses override it to show item at position.
     */
    open fun bind(item: T, position: Int) {

    }

    open fun <B : ViewDataBinding> getBinding(): B {
        return DataBindingUtil.bind<B>(itemView)!!
    }
}
