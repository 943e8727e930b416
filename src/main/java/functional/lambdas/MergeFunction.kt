/*
 * Holds three fixed binary merge strategies chosen by an id. They can only be reached through the
 * companion constants, because the constructor is private.
 */
package functional.lambdas

class MergeFunction private constructor(private val id: Int): (Any?, Any?) -> Any?{
    override fun invoke(v1: Any?, v2: Any?): Any? {
        return when(id){
            // Copies the first list and appends the second, so [1] and [2, 3] give [1, 2, 3]. A
            // null first list returns the second list unchanged.
            0 -> (v1 as kotlin.collections.List<*>?)?.let { a -> a.toMutableList()
                    .apply {
                        addAll(v2 as kotlin.collections.List<*>)
                    }
            } ?: v2 as kotlin.collections.List<*>?
            1 -> v1 as String?
            else -> v1 ?: v2
        }
    }

    companion object{
        val LIST_MERGE = MergeFunction(0)
        val STRING_FIRST = MergeFunction(1)
        val COALESCE = MergeFunction(2)
    }
}
