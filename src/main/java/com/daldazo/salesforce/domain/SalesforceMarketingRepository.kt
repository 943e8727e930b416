/*
 * Declares how to fetch the marketing contact id and how to clear its locally cached copy.
 */
package com.daldazo.salesforce.domain

interface SalesforceMarketingRepository {
    suspend fun clearMarketingStore()
    suspend fun getMarketingContactId(): String?
}
