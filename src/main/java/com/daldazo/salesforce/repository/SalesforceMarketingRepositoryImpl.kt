/*
 * Provides the marketing contact id cache-first. A stored value is returned without a network
 * call; otherwise the id is fetched, stored and returned. Clearing the store sends the next lookup
 * back to the network.
 */
package com.daldazo.salesforce.repository

import com.daldazo.lib.storage.Store
import com.daldazo.salesforce.domain.SalesforceMarketingRepository
import com.daldazo.salesforce.service.MarketingService
import timber.log.Timber

class SalesforceMarketingRepositoryImpl(
    private val marketingService: MarketingService,
    private val marketingStore: Store<String?>
) :
    SalesforceMarketingRepository {

    override suspend fun getMarketingContactId(): String? {
        val marketingContactId = marketingStore.current
        Timber.tag(TAG).d("marketingContactId from local storage: $marketingContactId")
        if (marketingContactId != null) {
            return marketingContactId
        }

        val marketingResponse = marketingService.getMarketingContact()
        val marketingContactBean = marketingResponse.body()
        Timber.tag(TAG)
            .d("marketingContactId from network, marketingContactId ${marketingContactBean?.contactId}")
        // Needs both a success status and a non-null body. On any failure nothing is stored, so
        // the next call retries the request.
        return if (marketingResponse.isSuccessful && marketingContactBean != null) {
            val contactId = marketingContactBean.contactId
            // Stored before returning, so later calls are served from the store.
            marketingStore.update(contactId)
            contactId
        } else {
            Timber.e("Failed to fetch marketing contact.")
            null
        }
    }

    override suspend fun clearMarketingStore() {
        Timber.tag(TAG).d("Salesforce marketing local storage is cleared")
        marketingStore.reset()
    }

    companion object {
        const val TAG = "SalesforceMarketingRepo"
    }
}
