package com.cyrilin.android.utils

object ListUtils {
    /** A new list holding the same items. */
    fun <T> toList(list: List<T>): MutableList<T> = ArrayList(list)
}
