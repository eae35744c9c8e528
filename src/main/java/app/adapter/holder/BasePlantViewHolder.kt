/*
 * Common base for holders of IPlant items, carrying a url for subclasses.
 */
package app.adapter.holder

import android.view.View

import app.recycler.holder.BaseItemHolder

import com.ralvanix.obleto.model.bean.IPlant

open class BasePlantViewHolder(itemView: View, val url: String) : BaseItemHolder<IPlant>(itemView)
