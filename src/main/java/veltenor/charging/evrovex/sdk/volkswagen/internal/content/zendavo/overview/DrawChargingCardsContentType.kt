package veltenor.charging.evrovex.sdk.volkswagen.internal.content.zendavo.overview

/**
 * Gives the content type selector's value for the item at an index.
 */
class DrawChargingCardsContentType(
    @JvmField val keySelector: (Any?) -> Any,
    @JvmField val items: List<Any?>,
) : (Int) -> Any {
    /**
     * Null items are passed to the selector as null; an index outside items throws.
     */
    override fun invoke(index: Int) = keySelector(items[index])
}
