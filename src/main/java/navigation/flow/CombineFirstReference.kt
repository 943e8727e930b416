package navigation.flow

// Adapted reference to the Triple constructor, used when combining flows.
class CombineFirstReference : suspend (Any?, Any?, Any?) -> Any? {
    /**
     * The three values are packed in argument order, and nulls are kept.
     */
    override suspend fun invoke(a: Any?, b: Any?, c: Any?): Any? = Triple(a, b, c)

    companion object {
        @JvmField
        val INSTANCE = CombineFirstReference()
    }
}
