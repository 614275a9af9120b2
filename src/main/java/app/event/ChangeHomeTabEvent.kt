/*
 * Immutable data class holding an Int type; the companion gives two named constants, 1 and 2.
 */
package app.event

data class ChangeHomeTabEvent(val type: Int) {

    companion object {
        const val TYPE_ONE = 1
        const val TYPE_TWO = 2
    }
}
