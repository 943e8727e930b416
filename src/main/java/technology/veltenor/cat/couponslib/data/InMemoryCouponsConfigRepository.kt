/*
 * Holds at most one coupons config in memory: store replaces it, load returns it or null, and
 * clear drops it.
 */
package technology.veltenor.cat.couponslib.data

import technology.veltenor.cat.couponslib.domain.LocalCouponsConfigRepository
import technology.veltenor.cat.couponslib.model.CouponsConfig

internal class InMemoryCouponsConfigRepository : LocalCouponsConfigRepository {

    /**
     * Null until the first store, and null again after each clear.
     */
    private var couponsConfig: CouponsConfig? = null

    override fun clear() {
        couponsConfig = null
    }

    override fun load(): CouponsConfig? {
        return couponsConfig
    }

    override fun store(config: CouponsConfig) {
        this.couponsConfig = config
    }
}
