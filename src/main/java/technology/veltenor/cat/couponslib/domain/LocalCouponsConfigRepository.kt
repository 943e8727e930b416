/*
 * Declares how a coupons config is stored, read back (possibly as null) and cleared locally.
 */
package technology.veltenor.cat.couponslib.domain

import technology.veltenor.cat.couponslib.model.CouponsConfig

interface LocalCouponsConfigRepository {
    fun store(config: CouponsConfig)
    fun load(): CouponsConfig?
    fun clear()
}
