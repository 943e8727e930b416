package navigation.flow

// Adapted reference to the Triple constructor, used when combining flows.
class CombineSecondReference : suspend (Any?, Any?, Any?) -> Any? {
    /**
     * The values are packed as a, b, c. The instance holds no state.
     */
    override suspend fun invoke(a: Any?, b: Any?, c: Any?): Any? = Triple(a, b, c)

    companion object {
        @JvmField
        val INSTANCE = CombineSecondReference()
    }
}
