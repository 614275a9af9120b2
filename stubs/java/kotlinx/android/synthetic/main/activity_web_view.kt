// Stand-in for the kotlin-android-extensions synthetic views (the compiler plugin does not load in
// kotlin-maven-plugin): the views of activity_web_view that its importers use.
package kotlinx.android.synthetic.main.activity_web_view

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import com.cyrilin.android.R
import com.cyrilin.android.widget.NewWebView

val Activity.web_view: NewWebView get() = findViewById(R.id.web_view)
val Activity.toolbar_close_iv: ImageView get() = findViewById(R.id.toolbar_close_iv)
val Activity.toolbar_close_title: TextView get() = findViewById(R.id.toolbar_close_title)
