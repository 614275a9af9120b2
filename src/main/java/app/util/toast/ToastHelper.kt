package app.util.toast

import android.widget.Toast
import com.cyrilin.android.App

/** A short toast from anywhere in the app. */
object ToastHelper {
    @JvmStatic
    fun show(message: String) {
        Toast.makeText(App.instance, message, Toast.LENGTH_SHORT).show()
    }
}
