package com.daldazo.ui.map.di

import definitions.EntryScreenLambda
import org.koin.androidx.viewmodel.dsl.viewModel
import com.daldazo.domain.models.base.Coordinates
import com.daldazo.domain.rating.TrackRatingRelevantActionUseCase
import com.daldazo.domain.repository.VehicleLocationRepository
import com.daldazo.lib.ui.web.JsInterface
import com.daldazo.ui.map.compass.CompassJsBridgeFactory
import java.util.Locale
import org.koin.core.definition.KoinDefinition
import org.koin.core.module.Module
import org.koin.dsl.module

@JvmField
val mapModule = module {
    factoryCompassJsInterface()
    // The map tab's view models and mappers, as [EntryScreenLambda] holds their definitions (its
    // compass bridge is the one above).
    with(EntryScreenLambda) {
        viewModel(definition = mapViewModelDefinition)
        viewModel(definition = mapFilterViewModelDefinition)
        viewModel(definition = mapViewTypeViewModelDefinition)
        viewModel(definition = mapSearchViewModelDefinition)
        viewModel(definition = mapShareDialogViewModelDefinition)
        viewModel(definition = callOptionsViewModelDefinition)
        viewModel(definition = chargingPoiViewModelDefinition)
        viewModel(definition = googleMapsConsentViewModelDefinition)
        viewModel(definition = googleMapsUsageInfoViewModelDefinition)
        factory(definition = callOptionsMapperDefinition)
        factory(definition = compassParamsMapperDefinition)
        factory(definition = poiItemMapperDefinition)
        factory(definition = poiDetailsBottomSheetMapperDefinition)
        factory(definition = poisDelegateFactoryDefinition)
    }
}

/**
 * Formats the coordinates as "latitude,longitude" with eight decimal places.
 */
private fun Coordinates.toRepo(): String =
    String.format(Locale.ENGLISH, "%.8f,%.8f", latitude, longitude)

/**
 * Refreshes the vehicle location; the result of the refresh is ignored.
 */
private suspend fun refreshVehicleLocation(repository: VehicleLocationRepository) {
    repository.refreshVehicleLocation()
}

/**
 * Factory scope: every lookup of JsInterface builds a new "appInterface" bridge over the compass
 * bridge factory (as the map view model's definition asks for it: get<JsInterface>()).
 */
fun Module.factoryCompassJsInterface(): KoinDefinition<JsInterface> =
    factory<JsInterface> {
        JsInterface("appInterface", CompassJsBridgeFactory(get(), { get<TrackRatingRelevantActionUseCase>()(it) }))
    }
