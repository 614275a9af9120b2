// Stand-in for the kotlin-android-extensions synthetic views (the compiler plugin does not load in
// kotlin-maven-plugin): the views of activity_wifi_detail that its importers use.
package kotlinx.android.synthetic.main.activity_wifi_detail

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyrilin.android.R

val Activity.recycler_view: RecyclerView get() = findViewById(R.id.recycler_view)
val Activity.btn_operate: TextView get() = findViewById(R.id.btn_operate)
val Activity.toolbar_close_iv: ImageView get() = findViewById(R.id.toolbar_close_iv)
val Activity.toolbar_close_title: TextView get() = findViewById(R.id.toolbar_close_title)
