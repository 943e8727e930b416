/*
 * Builds the delete delegates for screens. The use cases, string provider and error mapper are
 * held once here and handed to each delegate, while each create call ties the delegate to one
 * screen's navigator and response callback. ChargingLocationsListViewModel calls create in its
 * constructor with a callback that clears its loading flag.
 */
package com.daldazo.ui.vehicle.ixdator.departureprofiles.locations

import com.daldazo.common.navgraph.error.ErrorMapper
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile
import com.daldazo.domain.vehicle.ixdator.DeleteDepartureProfileLocationUseCase
import com.daldazo.lib.navigation.Navigator
import kotlinx.coroutines.flow.Flow

/** Builds a [DeleteChargingLocationDelegateImpl] from the shared use cases and the screen's navigator. */
class DeleteChargingLocationDelegateFactoryImpl(
    private val getDepartureProfilesUseCase: () -> Flow<AsyncResult<IxdaTorProfile.DepartureProfilesTimers>?>,
    private val deleteDepartureProfileUseCase: DeleteDepartureProfileLocationUseCase,
    private val stringProvider: StringProvider,
    private val errorMapper: ErrorMapper,
) : DeleteChargingLocationDelegateFactory {
    /**
     * A new delegate is built on every call and nothing is cached, so two screens never share one
     * navigator.
     */
    override fun create(navigator: Navigator, onResponse: () -> Unit): DeleteChargingLocationDelegate =
        DeleteChargingLocationDelegateImpl(
            getDepartureProfilesUseCase,
            deleteDepartureProfileUseCase,
            stringProvider,
            errorMapper,
            navigator,
            onResponse,
        )
}
