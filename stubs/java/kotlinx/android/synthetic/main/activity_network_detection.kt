// Stand-in for the kotlin-android-extensions synthetic views (the compiler plugin does not load in
// kotlin-maven-plugin): the views of activity_network_detection that its importers use.
package kotlinx.android.synthetic.main.activity_network_detection

import android.app.Activity
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import com.cyrilin.android.R

/**
 * Each access calls findViewById anew; the kotlin-android-extensions synthetic properties cache
 * each view per activity.
 */
val Activity.toolbar_close_iv: ImageView get() = findViewById(R.id.toolbar_close_iv)
val Activity.rl_detect: RelativeLayout get() = findViewById(R.id.rl_detect)
val Activity.tv_detect: TextView get() = findViewById(R.id.tv_detect)
val Activity.tv_one: TextView get() = findViewById(R.id.tv_one)
val Activity.tv_two: TextView get() = findViewById(R.id.tv_two)
val Activity.tv_three: TextView get() = findViewById(R.id.tv_three)
val Activity.tv_four: TextView get() = findViewById(R.id.tv_four)
val Activity.tv_five: TextView get() = findViewById(R.id.tv_five)
val Activity.pb_one: ProgressBar get() = findViewById(R.id.pb_one)
val Activity.pb_two: ProgressBar get() = findViewById(R.id.pb_two)
val Activity.pb_three: ProgressBar get() = findViewById(R.id.pb_three)
val Activity.pb_four: ProgressBar get() = findViewById(R.id.pb_four)
val Activity.pb_five: ProgressBar get() = findViewById(R.id.pb_five)
