package veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.consents

internal class VolkswagenConsentDocumentItemLambda2(
    private val items: List<Any?>
) : Function1<Any?, Any?> {
    /**
     * The index is narrowed to Int. An index outside items throws.
     */
    final override fun invoke(p1: Any?): Any? = invoke((p1 as Number).toInt())

    // The item is read, but no content type is assigned to it.
    fun invoke(i: Int): Any? {
        items[i]
        return null
    }
}
