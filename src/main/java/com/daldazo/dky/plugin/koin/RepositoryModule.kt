/*
 * Binds the data repositories and VwAppService as singletons. Each repository takes the shared
 * DataLoadingHandler and a qualified store from storeModule. Some repositories take others:
 * NotificationRepository feeds VehicleRepository, and VehicleRepository feeds
 * MobileDeviceRepository and VwAppService.
 */
package com.daldazo.dky.plugin.koin

import android.content.Context
import com.daldazo.dky.plugin.base.DataLoadingHandler
import com.daldazo.dky.plugin.store.Store
import kotlinx.coroutines.CoroutineScope
import org.koin.core.qualifier.named
import org.koin.dsl.module

internal val repositoryModule = module {
    // Takes the global scope from mainModule, which is cancelled when the container closes.
    single {
        BottomSheetRepository(
            scope = get<CoroutineScope>(qualifier = named(GLOBAL_SCOPE)),
            store = get<Store<BottomSheetEntity>>(qualifier = bottomSheetStoreQualifier),
            dataLoadingHandler = get<DataLoadingHandler>()
        )
    }
    // Receives the rx view of the vehicle data store, while NotificationRepository receives the
    // same singleton store directly.
    single {
        VehicleRepository(
            dataLoadingHandler = get<DataLoadingHandler>(),
            notificationRepository = get<NotificationRepository>(),
            vehicleDataStore = get<Store<VehicleDataEntity>>(qualifier = mbbStoreQualifier).rx,
        )
    }
    single {
        MobileDeviceRepository(
            dataLoadingHandler = get<DataLoadingHandler>(),
            vehicleRepository = get<VehicleRepository>(),
            store = get<Store<MobileDeviceEntity>>(qualifier = mobileDeviceStoreQualifier),
        )
    }
    // getTokenAssets is passed as a function reference, so it runs when VwAppService calls it, not
    // while this singleton is built.
    single {
        VwAppService(
            mboCore = get<MboCore>(),
            appInfo = get<AppInfo>(),
            getTokenAssets = ::getTokenAssets,
            context = get<Context>(),
            vehicleRepository = get<VehicleRepository>(),
            mobileDeviceRepository = get<MobileDeviceRepository>(),
            bottomSheetRepository = get<BottomSheetRepository>(),
            featureToggle = get<FeatureToggle>(),
            pushNotificationService = get<PushNotificationService>(),
            notificationCenterService = get<NotificationCenterService>(),
            appConfig = get<AppConfig>(),
            dataLoadingHandler = get<DataLoadingHandler>(),
            mockConfig = get<MockConfig>(),
            mboAuth = get<MboAuth>(),
        )
    }
    single {
        NotificationRepository(
            dataLoadingHandler = get<DataLoadingHandler>(),
            notificationStore = get<Store<NotificationEntity>>(qualifier = notificationStoreQualifier),
            vehicleDataStore = get<Store<VehicleDataEntity>>(qualifier = mbbStoreQualifier),
        )
    }
}
