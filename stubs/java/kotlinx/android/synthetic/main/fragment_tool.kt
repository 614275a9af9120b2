// Stand-in for the kotlin-android-extensions synthetic views (the compiler plugin does not load in
// kotlin-maven-plugin): the views of fragment_tool that its importers use.
package kotlinx.android.synthetic.main.fragment_tool

import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cyrilin.android.R

/**
 * requireView throws when the fragment has no view; the plugin's synthetic properties give null
 * then and cache each view.
 */
val Fragment.btn_query_ip: Button get() = requireView().findViewById(R.id.btn_query_ip)
val Fragment.edt_ip: EditText get() = requireView().findViewById(R.id.edt_ip)
val Fragment.feed_container_my: FrameLayout get() = requireView().findViewById(R.id.feed_container_my)
val Fragment.ll_personal_center: RelativeLayout get() = requireView().findViewById(R.id.ll_personal_center)
val Fragment.rl_ip_result: LinearLayout get() = requireView().findViewById(R.id.rl_ip_result)
val Fragment.tv_curr_ip: TextView get() = requireView().findViewById(R.id.tv_curr_ip)
val Fragment.tv_curr_ip_location: TextView get() = requireView().findViewById(R.id.tv_curr_ip_location)
val Fragment.tv_search_ip: TextView get() = requireView().findViewById(R.id.tv_search_ip)
val Fragment.tv_search_ip_location: TextView get() = requireView().findViewById(R.id.tv_search_ip_location)
