/*
 * Offers a prepare entry point that takes a context and does no work.
 */
package app.device

import android.content.Context

object AppInitializer {

    fun prepare(context: Context) {
    }

}
