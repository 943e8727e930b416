package com.daldazo.lorvenia

import com.daldazo.appwidget.domain.di.appWidgetDomainModule
import com.daldazo.appwidget.repository.di.appWidgetRepositoryModule
import com.daldazo.appwidget.ui.di.appWidgetUiModule
import com.daldazo.cat.acf.appointment.booking.di.catAppointmentBookingModule
import app.compose.lambdas6.MultiFunctionLambda
import com.daldazo.cat.alvetra.ui.di.catAlveTraModule
import com.daldazo.cat.app2case.di.catApp2CaseModule
import com.daldazo.cat.garteno.catGarteNoModule
import com.daldazo.cat.recommendation.cards.catRecommendationCardsModule
import com.daldazo.cat.loyalty.products.di.catSelriRioModule
import com.daldazo.cat.norsalia.ui.di.catNorsaLiaModule
import com.daldazo.cat.obrilio.ui.di.catObriLioModule
import com.daldazo.cat.remotetripstatistics.ui.di.catRemoteIxvaZoModule
import com.daldazo.cat.weltetro.catWelteTroModule
import com.daldazo.daemons.di.daemonsModule
import com.daldazo.debugtools.di.debugToolsModule
import com.daldazo.di.authenticationModule
import com.daldazo.di.notificationDomainModule
import com.daldazo.di.repositoryModule
import com.daldazo.domain.shortcuts.shortcutsDomainModule
import com.daldazo.domain.vehiclehealth.vehicleHealthDomainModule
import com.daldazo.lib.ui.mapBehaviorModule
import com.daldazo.lorvenia.charging.di.chargingModule
import com.daldazo.lorvenia.di.appDomainModule
import com.daldazo.lorvenia.di.appModule
import com.daldazo.lorvenia.di.biometricDomainModule
import com.daldazo.lorvenia.di.homeDomainModule
import com.daldazo.lorvenia.di.imageLoaderModule
import com.daldazo.lorvenia.di.legalsDomainModule
import com.daldazo.lorvenia.di.locationModule
import com.daldazo.lorvenia.di.mapDomainModule
import com.daldazo.lorvenia.di.marketConfigDomainModule
import com.daldazo.lorvenia.di.notificationModule
import com.daldazo.lorvenia.di.permissionModule
import com.daldazo.lorvenia.di.pluginModule
import com.daldazo.lorvenia.di.profileDomainModule
import com.daldazo.lorvenia.di.ratingDomainModule
import com.daldazo.lorvenia.di.sharedCatModule
import com.daldazo.lorvenia.di.vehicleDomainModule
import com.daldazo.mobiledevicekey.di.mobileDeviceKeyModule
import com.daldazo.mqtt.di.mqttModule
import com.daldazo.recommendations.di.recommendationsDomainModule
import com.daldazo.repository.notification.di.notificationRepositoryModule
import com.daldazo.rootdetection.di.rootDetectionModule
import com.daldazo.salesforce.daemons.di.daemonsModule as salesforceDaemonsModule
import com.daldazo.salesforce.di.salesforceModule
import com.daldazo.service.biometric.biometricModule
import com.daldazo.service.cyretro.di.cyreTroServiceModule
import com.daldazo.service.database.di.databaseModule
import com.daldazo.service.http.di.httpModule
import com.daldazo.service.http.di.networkModule
import com.daldazo.service.notification.di.serviceNotificationModule
import com.daldazo.service.storage.di.storageModule
import com.daldazo.ui.bottomnav.bottomNavModule
import com.daldazo.ui.di.entryPointModule
import com.daldazo.ui.legals.di.legalsModule
import com.daldazo.ui.map.di.mapModule
import com.daldazo.ui.profile.di.profileModule
import com.daldazo.ui.cyretro.di.cyreTroScreensModule
import com.daldazo.ui.qrcodescanner.di.cameraScannerModule
import com.daldazo.ui.secureoperations.di.secureOperationsModule
import com.daldazo.ui.vehicle.di.vehicleModule
import com.daldazo.ui.vehicle.di.velraRelModule
import com.daldazo.ui.vehicle.main.vehicle.di.uiModelsModule
import com.daldazo.ui.web.di.webModule
import com.daldazo.vehiclehealth.vehicleHealthModule
import org.koin.core.module.Module
import org.koin.dsl.module
import technology.veltenor.appointmentbooking.base.di.modules.appointmentBookingViewModelModule

/*
 * The Koin modules that the app starts with (app/consent2/DispatchLambda 10 loads these lists and
 * uviModules): every module value of the tree that is in the build.
 */

/** The app's own wiring: its start, daemons and app-wide services. */
val appModules: List<Module> = listOf(
    appModule,
    entryPointModule,
    daemonsModule,
    salesforceDaemonsModule,
    salesforceModule,
    mqttModule,
    pluginModule,
    permissionModule,
    imageLoaderModule,
)

/** Repositories and the services, stores and clients behind them. */
val dataModules: List<Module> = listOf(
    storageModule,
    databaseModule,
    httpModule,
    networkModule,
    cyreTroServiceModule,
    authenticationModule,
    repositoryModule,
    notificationRepositoryModule,
    serviceNotificationModule,
)

/**
 * The electric drive share's module, as app/compose/lambdas6/MultiFunctionLambda's module branch
 * registers it: its HTTP client, connectors and view model (ElectricDriveShareModule.kt, another
 * version of it, stays out).
 */
private val electricDriveShareModule: Module = module { MultiFunctionLambda(29).invoke(this) }

/** The features' domain and screen modules. */
val featureModules: List<Module> = listOf(
    appDomainModule,
    homeDomainModule,
    mapDomainModule,
    locationModule,
    marketConfigDomainModule,
    legalsDomainModule,
    profileDomainModule,
    ratingDomainModule,
    biometricDomainModule,
    notificationDomainModule,
    recommendationsDomainModule,
    catRecommendationCardsModule,
    appWidgetDomainModule,
    appWidgetRepositoryModule,
    appWidgetUiModule,
    vehicleDomainModule,
    vehicleHealthDomainModule,
    sharedCatModule,
    notificationModule,
    secureOperationsModule,
    cameraScannerModule,
    mapModule,
    mapBehaviorModule,
    vehicleModule,
    velraRelModule,
    uiModelsModule,
    vehicleHealthModule,
    chargingModule,
    catAppointmentBookingModule,
    catSelriRioModule,
    catNorsaLiaModule,
    catObriLioModule,
    catRemoteIxvaZoModule,
    catWelteTroModule,
    catGarteNoModule,
    electricDriveShareModule,
    appointmentBookingViewModelModule,
    shortcutsDomainModule,
    biometricModule,
    bottomNavModule,
    legalsModule,
    profileModule,
    cyreTroScreensModule,
    catAlveTraModule,
    catApp2CaseModule,
    rootDetectionModule,
    debugToolsModule,
    mobileDeviceKeyModule,
    webModule,
)
