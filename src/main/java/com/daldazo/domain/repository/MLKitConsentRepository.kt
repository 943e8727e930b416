/*
 * Reads the ML Kit consent flag synchronously, writes it through a suspend call, and also exposes
 * it as a Flow.
 */
package com.daldazo.domain.repository

import kotlinx.coroutines.flow.Flow

interface MLKitConsentRepository {
    fun getMLKitConsent(): Boolean
    suspend fun setMLKitConsent(consent: Boolean)
    val mlKitConsentFlow: Flow<Boolean>
}
