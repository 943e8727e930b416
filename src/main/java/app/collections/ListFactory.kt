package app.collections

/**
 * The list factory that the merged lambdas call as a static member (ListFactory.listOf).
 */
object ListFactory {
    /** A read-only list holding only [element]. */
    @JvmStatic
    fun <T> listOf(element: T): List<T> = kotlin.collections.listOf(element)
}
