package com.daldazo.ui.vehicle.di

import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.lib.ui.web.JsInterface
import com.daldazo.ui.vehicle.batterycaremode.BatteryTargetTooHighInfoFragmentArgs
import com.daldazo.ui.vehicle.batterycaremode.BatteryTargetTooHighInfoViewModel
import com.daldazo.ui.vehicle.drivingdata.DrivingDataJsBridgeFactory
import com.daldazo.ui.vehicle.main.vehicle.di.uiModelsModule
import org.koin.core.definition.KoinDefinition
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.module

@JvmField
val vehicleModule = module {
    // As this version's module body does (app/koin/lambdas/LambdaDispatcher kind 10), the
    // departure-times and vehicle-tab UI-model modules load with it.
    includes(velraRelModule, uiModelsModule)

    factoryDrivingDataJsInterface()

    // Each lookup builds a new view model, and the caller must pass the fragment args as a
    // parameter.
    factory { (args: BatteryTargetTooHighInfoFragmentArgs) ->
        provideBatteryTargetTooHighViewModel(args)
    }
}

fun Module.factoryDrivingDataJsInterface(): KoinDefinition<JsInterface> =
    factory<JsInterface>(DrivingDataJsBridgeFactory.QUALIFIER) {
        JsInterface(DrivingDataJsBridgeFactory.NAME, DrivingDataJsBridgeFactory())
    }

fun Scope.provideBatteryTargetTooHighViewModel(args: BatteryTargetTooHighInfoFragmentArgs) =
    BatteryTargetTooHighInfoViewModel(
        args = args,
        stringProvider = get<StringProvider>()
    )
