/*
 * Registers the notification repository and its helpers in a Koin module. The
 * NotificationRepository and the local settings handler are singles, so each container builds them
 * once, on first request. The mappers, the message factory and the NotificationRepositoryImpl type
 * are factories, so each lookup builds a new instance. The NotificationRepository single is built
 * by provideNotificationRepository from six dependencies resolved in the definition plus the rest,
 * which it pulls from the scope itself.
 */
package com.daldazo.repository.notification.di

import org.koin.core.definition.Definition
import app.di.definitions2.ScopeProvider
import app.di.lambdas.DefinitionDispatcher
import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import com.daldazo.domain.notification.NotificationGroupMapper
import com.daldazo.domain.repository.AnalyticsRepository
import com.daldazo.domain.repository.NotificationRepository
import com.daldazo.repository.notification.LocalNotificationSettingsHandler
import com.daldazo.repository.notification.LocalNotificationSettingsHandlerImpl
import com.daldazo.repository.notification.LoudNotificationMapper
import com.daldazo.repository.notification.NotificationFactory
import com.daldazo.repository.notification.NotificationRepositoryImpl
import com.daldazo.repository.notification.NotificationSettingsMapper
import com.daldazo.service.http.devicesettings.DeviceSettingsService
import com.daldazo.service.http.notification.NotificationService
import com.daldazo.service.notification.CloudToDeviceMessageListener
import com.daldazo.service.notification.FirebaseTokenService
import com.daldazo.service.notification.NotificationDisplayService
import com.daldazo.service.storage.stores.NotificationsSettingsStore
import com.daldazo.service.storage.stores.SelectedVehicleVinStore
import com.daldazo.lorvenia.plugin.internal.PluginPushNotificationHandlerRegistry
import kotlinx.coroutines.CoroutineScope
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.core.scope.Scope
import org.koin.dsl.module

@JvmField
val notificationRepositoryModule: Module = module {
    // The six get() calls resolve by parameter type, in order: token service, notification
    // service, factory, display service, coroutine scope and analytics repository.
    single<NotificationRepository> { provideNotificationRepository(get(), get(), get(), get(), get(), get()) }
    // As a single, the handler built here is the same instance that provideNotificationRepository
    // later fetches, so the repository and any other consumer share it.
    single<LocalNotificationSettingsHandler> { provideLocalNotificationsHandler() }
    // Each resolution gives a new mapper (its lambdas from [DefinitionDispatcher] 0), so the
    // repository keeps its own instance rather than a shared one.
    factory<LoudNotificationMapper>(definition = DefinitionDispatcher(0) as Definition<LoudNotificationMapper>)
    // factoryOf resolves the mapper's constructor arguments by type and builds a new instance on
    // each lookup.
    factoryOf(::NotificationSettingsMapper)
    // The factory the repository parses the messages with, and the repository under its own
    // type: [DefinitionDispatcher] 3 and 4.
    factory<NotificationFactory>(definition = DefinitionDispatcher(3) as Definition<NotificationFactory>)
    factory<NotificationRepositoryImpl>(definition = DefinitionDispatcher(4) as Definition<NotificationRepositoryImpl>)
    // The repository is the listener that the cloud-to-device message service hands each message on to.
    factory<CloudToDeviceMessageListener> { get<NotificationRepositoryImpl>() }
}

fun Scope.provideLocalNotificationsHandler(): LocalNotificationSettingsHandler =
    LocalNotificationSettingsHandlerImpl(get<NotificationsSettingsStore>())

/**
 * The arguments are passed by position, so their order must match NotificationRepositoryImpl's
 * constructor parameters.
 */
fun Scope.provideNotificationRepository(
    firebaseTokenService: FirebaseTokenService,
    notificationService: NotificationService,
    notificationFactory: NotificationFactory,
    notificationDisplayService: NotificationDisplayService,
    coroutineScope: CoroutineScope,
    analyticsRepository: AnalyticsRepository
): NotificationRepository {
    val loudNotificationMapper = get<LoudNotificationMapper>()
    val registry = get<PluginPushNotificationHandlerRegistry>()
    val deviceSettingsService = get<DeviceSettingsService>()
    val localNotificationSettingsHandler = get<LocalNotificationSettingsHandler>()
    // The mapper is passed as a value directly rather than resolved from Koin.
    val notificationGroupMapper = NotificationGroupMapper
    val notificationSettingsMapper = get<NotificationSettingsMapper>()
    val selectedVehicleVinStore = get<SelectedVehicleVinStore>()
    // Koin throws here if no Android context was given when it was started.
    val context: Context = androidContext()
    // The flag lambdas (definitions.ScopeFunction 19 to 23) read the remote config from this scope each time
    // the repository invokes them; the lifecycle lambda reads the app process's current state.
    return NotificationRepositoryImpl(
        firebaseTokenService,
        notificationService,
        notificationFactory,
        coroutineScope,
        loudNotificationMapper,
        notificationDisplayService,
        analyticsRepository,
        registry,
        { ProcessLifecycleOwner.get().lifecycle.currentState },
        ScopeProvider(this, 19),
        ScopeProvider(this, 20),
        ScopeProvider(this, 21),
        ScopeProvider(this, 22),
        deviceSettingsService,
        localNotificationSettingsHandler,
        notificationGroupMapper,
        notificationSettingsMapper,
        selectedVehicleVinStore,
        context,
        ScopeProvider(this, 23)
    )
}
