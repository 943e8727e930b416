package technology.veltenor.cat.loyalty.products.base.model

/**
 * The loyalty screen manager acts as the source of truth to access specific loyalty screen
 * information.
 *
 * @property screens All the relevant loyalty screens.
 */
object LoyaltyScreenManager {
    private var screens: List<LoyaltyScreen> = emptyList()

    /**
     * Returns null for any position outside the list, including negative positions and any
     * position before setScreens is called.
     */
    fun getScreenByPosition(position: Int): LoyaltyScreen? {
        return try {
            screens[position]
        } catch (e: IndexOutOfBoundsException) {
            null
        }
    }

    fun setScreens(screens: List<LoyaltyScreen>) {
        this.screens = screens
    }
}
