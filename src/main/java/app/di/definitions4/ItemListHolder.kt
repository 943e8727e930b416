/*
 * Holds the given list as items, the same reference, not a copy.
 */
package app.di.definitions4

class ItemListHolder(list: List<Any?>) {
    val items: List<Any?> = list
}
