/*
 * Shows a list of items as RecyclerView rows inflated from a single layout, and leaves filling
 * each row's views to subclasses through bindView. On each bind, the adapter stores the row's
 * position in the view's tag and registers itself as the click handler. A click reads that tag
 * back and passes the position and item to the callback, if one is set.
 */
package com.cyrilin.android.adapter.base

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.annotation.NonNull
import androidx.recyclerview.widget.RecyclerView
import app.base.callback.IndexedCallback

abstract class BaseAdapter<T>(
    @NonNull val context: Context,
    @LayoutRes val layoutId: Int,
    @NonNull var list: List<T>
) : RecyclerView.Adapter<BaseViewHolder>(), View.OnClickListener {

    private var mListener: IndexedCallback<T>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder.create(context, parent, layoutId)
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // The tag is rewritten on every bind, so a recycled row reports its current position
        // rather than the one it had before.
        holder.itemView.tag = position
        holder.itemView.setOnClickListener(this)
        bindView(holder, list[position])
    }

    abstract fun bindView(holder: BaseViewHolder, data: T)

    fun setItemClickListener(listener: IndexedCallback<T>) {
        mListener = listener
    }

    fun updateAllData(list: List<T>) {
        this.list = list
        notifyDataSetChanged()
    }

    override fun onClick(view: View) {
        // The item position is stored in the view's tag by onBindViewHolder.
        val position = view.tag as Int
        mListener?.run { accept(position, list[position]) }
    }
}
