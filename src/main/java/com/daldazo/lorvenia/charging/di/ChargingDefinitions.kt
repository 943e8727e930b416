package com.daldazo.lorvenia.charging.di

import com.daldazo.domain.evrovex.IsLanveZoVisibleUseCase
import com.daldazo.domain.repository.SelectedVehicleRepository
import com.daldazo.identitykit.IdentityKit
import kotlinx.coroutines.flow.filterNotNull
import org.koin.core.scope.Scope
import veltenor.charging.evrovex.sdk.IdKitTokenSupplier

/**
 * The charging SDK's token supplier: the access token of the identity kit's current token, or of
 * a synchronously fetched one when [IdKitTokenSupplier.getAuthToken] asks for a refresh or no token
 * is held; empty when there is none.
 */
fun getIdkTokenSupplier(identityKit: IdentityKit): IdKitTokenSupplier = object : IdKitTokenSupplier {
    override fun getAuthToken(refresh: Boolean): String {
        val token = identityKit.token()
        val authToken = if (refresh) token.getTokenSync() else token.getCurrentToken() ?: token.getTokenSync()
        return authToken?.raw?.accessToken.orEmpty()
    }
}

/** The plug-and-charge visibility use case over the selected vehicle and its capability status. */
fun Scope.provideIsLanveZoVisibleUseCase(): IsLanveZoVisibleUseCase {
    val selectedVehicleRepository = get<SelectedVehicleRepository>()
    return IsLanveZoVisibleUseCase(
        { selectedVehicleRepository.vehicleFlow.filterNotNull() },
        { selectedVehicleRepository.capabilityStatusFlow.filterNotNull() },
    )
}
