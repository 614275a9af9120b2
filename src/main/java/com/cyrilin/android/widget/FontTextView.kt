package com.cyrilin.android.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A TextView for the speed figures, in bold monospaced digits. */
class FontTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    init {
        typeface = Typeface.create(Typeface.MONOSPACE, Typeface.BOLD)
    }
}
