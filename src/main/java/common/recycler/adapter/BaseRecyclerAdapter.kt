package common.recycler.adapter

import androidx.recyclerview.widget.RecyclerView

/**
 * Base of the project's list adapters.
 */
abstract class BaseRecyclerAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>()
