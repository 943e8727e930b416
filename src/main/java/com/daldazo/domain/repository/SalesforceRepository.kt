package com.daldazo.domain.repository

/**
 * Represents repository responsible for sale force handling
 */
interface SalesforceRepository {

    /**
     * Sets salesforce contact id
     *
     * @param contactId salesforce id
     */
    fun setSalesforceSdkProfileId(contactId: String)

    /**
     * Enables push alerts
     *
     * @param enablePush enables push on SDK
     */
    fun enablePush(enablePush: Boolean)

    /**
     * Sets salesforce token
     *
     * @param token token to be set
     */
    fun setToken(token: String)
}
