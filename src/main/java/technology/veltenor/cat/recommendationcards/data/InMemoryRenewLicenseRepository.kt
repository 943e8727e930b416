/*
 * Keeps at most one RenewLicense in memory: store overwrites it, clear drops it, and load returns
 * null before any store or after clearing.
 */
package technology.veltenor.cat.recommendationcards.data

import technology.veltenor.cat.recommendationcards.domain.LocalRenewLicenseRepository
import technology.veltenor.cat.recommendationcards.model.RenewLicense

internal class InMemoryRenewLicenseRepository : LocalRenewLicenseRepository {

    private var renewLicense: RenewLicense? = null

    override fun load(): RenewLicense? = renewLicense

    override fun store(renewLicense: RenewLicense) {
        this.renewLicense = renewLicense
    }

    override fun clear() {
        renewLicense = null
    }
}
