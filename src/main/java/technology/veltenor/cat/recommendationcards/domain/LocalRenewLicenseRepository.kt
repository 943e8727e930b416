package technology.veltenor.cat.recommendationcards.domain

import technology.veltenor.cat.recommendationcards.model.RenewLicense

/**
 * Local repository for storing and retrieving renew license data.
 */
interface LocalRenewLicenseRepository {

    /**
     * Persists the given renew license data to local storage.
     *
     * @param renewLicense The renew license data to store.
     */
    fun store(renewLicense: RenewLicense)

    /**
     * Loads and returns the currently stored renew license data, or `null` if not present.
     *
     * @return The stored [RenewLicense], or `null`.
     */
    fun load(): RenewLicense?

    /**
     * Clears any stored renew license data from local storage.
     */
    fun clear()
}
