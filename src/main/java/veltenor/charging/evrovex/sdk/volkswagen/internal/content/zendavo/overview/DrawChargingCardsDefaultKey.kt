package veltenor.charging.evrovex.sdk.volkswagen.internal.content.zendavo.overview

/**
 * Default selector that gives no value for any item.
 */
object DrawChargingCardsDefaultKey : (Any?) -> Nothing? {
    /**
     * Always returns null for any item, including a null item.
     */
    override fun invoke(p1: Any?): Nothing? = null
}
