/*
 * A click listener that forwards each click, with its view, to the given header view's onClick.
 */
package app.ui.header

import android.view.View
import com.cyrilin.android.widget.CommonHeaderView

class HeaderBackClickListener(val commonHeaderView: CommonHeaderView) : View.OnClickListener {
    override fun onClick(v: View?) {
        commonHeaderView.onClick(v)
    }
}
