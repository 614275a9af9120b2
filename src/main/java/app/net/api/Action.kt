/*
 * Declares a single operation with no arguments or result, invoked through perform.
 */
package app.net.api

interface Action {
    fun perform()
}
