/*
 * Carries an integer type, with companion constants naming 1 through 4.
 */
package app.event

data class ScanWifiAntiRubNetEvent(
    val type: Int
) {
    companion object {
        const val TYPE_1 = 1
        const val TYPE_2 = 2
        const val TYPE_4 = 4
        const val TYPE_3 = 3
    }
}
