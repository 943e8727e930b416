package veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.consents

// Builds the key of a list item from its index and element.
internal class VolkswagenConsentDocumentItemLambda1(
    private val key: Function2<Int, Any?, Any?>,
    private val items: List<Any?>
) : Function1<Any?, Any?> {
    /**
     * The index arrives as any Number and is narrowed to Int. An index outside items throws.
     */
    final override fun invoke(p1: Any?): Any? = invoke((p1 as Number).toInt())
    fun invoke(i: Int): Any? {
        return key.invoke(i, items[i])
    }
}
