/*
 * One shared instance decodes a bitmap resource and shows it with rounded corners.
 */
package com.cyrilin.android.utils

import android.content.Context
import android.graphics.BitmapFactory
import android.widget.ImageView
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory

/** Loads images into views. */
class ImageLoader private constructor() {

    /** Shows a bitmap resource with rounded corners (radius in pixels). */
    fun loadRoundImage(context: Context, resId: Int, imageView: ImageView, radius: Float) {
        // decodeResource gives null for a resource it cannot decode as a bitmap, such as a vector
        // drawable, and the drawable then has no bitmap to draw.
        val drawable = RoundedBitmapDrawableFactory.create(context.resources, BitmapFactory.decodeResource(context.resources, resId))
        drawable.cornerRadius = radius
        imageView.setImageDrawable(drawable)
    }

    companion object {
        private val instance = ImageLoader()

        fun getInstance(): ImageLoader = instance
    }
}
