/*
 * Carries an integer type; TYPE_1 is the only named value.
 */
package app.event

data class WifiCheckSSIDEvent(
    val type: Int
) {
    companion object {
        const val TYPE_1 = 1

    }
}
