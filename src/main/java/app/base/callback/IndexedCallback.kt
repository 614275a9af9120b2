/*
 * Callback contract that receives each value together with its integer position.
 */
package app.base.callback

/**
 * 带索引的回调
 */
interface IndexedCallback<T> {
    fun accept(index: Int, value: T)
}
