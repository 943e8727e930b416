package veltenor.charging.evrovex.sdk.volkswagen.internal.content.zendavo.overview

/**
 * Gives the key selector's value for the item at an index.
 */
class DrawChargingCardsKey(
    @JvmField val keySelector: (Any?) -> Any,
    @JvmField val items: List<Any?>,
) : (Int) -> Any {
    /**
     * The index must be within items, or List.get throws IndexOutOfBoundsException.
     */
    override fun invoke(index: Int) = keySelector(items[index])
}
