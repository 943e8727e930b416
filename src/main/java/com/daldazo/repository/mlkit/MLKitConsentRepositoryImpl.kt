/*
 * Holds the MLKit consent flag in a boolean store. The getter reads the store's current value, the
 * setter suspends on its update, and the flow mirrors the store.
 */
package com.daldazo.repository.mlkit

import com.daldazo.domain.repository.MLKitConsentRepository
import com.daldazo.lib.storage.Store
import kotlinx.coroutines.flow.Flow

class MLKitConsentRepositoryImpl(
    private val mlKitConsentStore: Store<Boolean>
) : MLKitConsentRepository {

    override fun getMLKitConsent(): Boolean = mlKitConsentStore.current

    override val mlKitConsentFlow: Flow<Boolean>
        get() = consentFlow

    /**
     * Built once at construction, so mlKitConsentFlow always hands out this same Flow instance.
     */
    private val consentFlow = mlKitConsentStore.asFlow()

    override suspend fun setMLKitConsent(consent: Boolean) {
        mlKitConsentStore.update(consent)
    }

}
