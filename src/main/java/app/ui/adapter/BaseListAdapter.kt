/*
 * Gives RecyclerView adapters a shared base backed by a list: subclasses bind one item per row
 * through bindViewHolder, while replaceItems swaps the whole list and redraws every row.
 */
package app.ui.adapter

import androidx.recyclerview.widget.RecyclerView

/**
 * Rows are bound from dataList, which only replaceItems replaces.
 */
abstract class BaseListAdapter<T : Any, VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {
    protected val dataList = ArrayList<T>()

    protected abstract fun bindViewHolder(holder: VH, item: T)

    /**
     * Returns null only when the list is empty, and onBindViewHolder then skips binding that row.
     */
    protected fun getItem(index: Int): T? = if (dataList.isEmpty()) null else dataList[index]

    override fun getItemCount() = dataList.size

    override fun onBindViewHolder(holder: VH, position: Int) {
        getItem(position)?.let {
            bindViewHolder(holder, it)
        }
    }

    fun replaceItems(data: List<T>) {
        dataList.clear()
        dataList.addAll(data)
        notifyDataSetChanged()
    }

    interface ItemClickListener<in T> {
        fun onItemClick(item: T, pos: Int)
    }
}
