package com.daldazo.ui.vehicle.di

import app.koin.lambdas.LambdaDispatcher
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.lib.ui.capabilitystatusalert.CapabilityStatusAlertDelegateFactory
import com.daldazo.lib.ui.capabilitystatusalert.provideCapabilityStatusAlertDelegateFactory
import com.daldazo.lib.ui.web.JsInterface
import com.daldazo.ui.vehicle.batterycaremode.BatteryTargetTooHighInfoFragmentArgs
import com.daldazo.ui.vehicle.batterycaremode.BatteryTargetTooHighInfoViewModel
import com.daldazo.ui.vehicle.drivingdata.DrivingDataJsBridgeFactory
import org.koin.core.definition.KoinDefinition
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.module

/**
 * The vehicle tab's definitions are those of app/koin/lambdas/LambdaDispatcher 10 (the vehicle view
 * model and the screens of the tab, with the departure-times and UI-model modules included); the
 * two below are the same definitions again, built the same way.
 */
@JvmField
val vehicleModule = module {
    LambdaDispatcher(10).invoke(this)

    factoryDrivingDataJsInterface()

    // The capability alerts' delegate factory that the tab's view models take, as
    // app/compose/screens4/LambdaDispatcher 15 builds it (that dispatcher is not in the build).
    factory<CapabilityStatusAlertDelegateFactory> { provideCapabilityStatusAlertDelegateFactory(get(), get()) }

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
