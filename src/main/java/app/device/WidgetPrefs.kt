package app.device

/** The id of the widget the app last placed, kept in PreferenceStore. */
object WidgetPrefs {
    fun getCurrentWidgetId(): String? = PreferenceStore.getInstance().getString("current_widget_id")
}
