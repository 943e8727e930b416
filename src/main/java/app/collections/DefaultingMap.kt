/*
 * Map contract that adds lookups falling back to a computed default.
 */
package app.collections

sealed interface DefaultingMap : Map<Any?, Any?> {
    val map: Map<Any?, Any?>
    fun getOrImplicitDefault(key: Any?): Any?
}
