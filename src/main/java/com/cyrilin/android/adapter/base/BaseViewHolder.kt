/*
 * Wraps an inflated row view so callers can set its image and text widgets by view id. Each setter
 * returns the holder, so calls can be chained. Widget lookups go through a cache kept per holder,
 * so rebinding a recycled row skips repeated findViewById searches.
 */
package com.cyrilin.android.adapter.base

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.annotation.NonNull
import androidx.recyclerview.widget.RecyclerView

class BaseViewHolder(@NonNull context: Context, @NonNull itemView: View, viewGroup: ViewGroup)
    : RecyclerView.ViewHolder(itemView) {

    private val mSparseArray = SparseArray<View>()

    companion object {
        fun create(@NonNull context: Context, @NonNull viewGroup: ViewGroup, @LayoutRes layoutId: Int): BaseViewHolder {
            // Inflating with attachToRoot false lets the parent supply layout params while
            // RecyclerView attaches the view itself.
            val itemView = LayoutInflater.from(context)
                .inflate(layoutId, viewGroup, false)
            return BaseViewHolder(context, itemView, viewGroup)
        }
    }

    // Views are cached by id after the first lookup.
    fun <T : View> getWidgetFromId(id: Int): T = mSparseArray.get(id)?.let { it as T }
        ?: itemView.findViewById<T>(id).apply {
            mSparseArray.put(id, this)
        }

    /**
     * The cast in getWidgetFromId is unchecked, so an id whose view is not an ImageView throws
     * ClassCastException here, where the result is used.
     */
    fun setImageResource(id: Int, resId: Int) =
            apply { getWidgetFromId<ImageView>(id).setImageResource(resId) }

    fun setImageResource(id: Int, drawable: Drawable) =
            apply { getWidgetFromId<ImageView>(id).setImageDrawable(drawable) }

    fun setTextResource(id: Int, resId: Int) =
            apply { getWidgetFromId<TextView>(id).setText(resId) }

    fun setTextResource(id: Int, str: String) = apply {
        getWidgetFromId<TextView>(id).text = str
    }
}
