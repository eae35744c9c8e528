/*
 * Extends BaseItemHolder with an extra type parameter F and no further members.
 */
package app.recycler.holder

import android.view.View

open class GenericItemHolder<T, F>(itemView: View) : BaseItemHolder<T>(itemView) {
}
