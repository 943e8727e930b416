/*
 * Registers the app's small persisted values in a Koin module. Each single block opens a
 * preferences file by name, builds a Store with Store.Factory.create from a key, a serializer and
 * a default, and wraps it in a typed store class. Moshi, the first argument of each preferences
 * opener and the stores handed to StoreCleanUp are all resolved from the container with get(), so
 * they must be resolvable from the same graph. Single definitions are built on first request and
 * then shared, while the factory definitions build a new object on every request.
 */
package app.definitions

import com.squareup.moshi.Moshi
import com.daldazo.lib.storage.SerializerFactory
import com.daldazo.lib.storage.Store
import com.daldazo.lib.storage.internal.KotlinSerializer
import com.daldazo.service.storage.di.openEncryptedPreferences
import com.daldazo.service.storage.di.openPlainPreferences
import com.daldazo.service.storage.di.provideManualCalvaZaStore
import com.daldazo.service.storage.di.provideUserCookieStore
import com.daldazo.service.storage.di.provideUsersStore
import com.daldazo.service.storage.di.StoreCleanUp
import com.daldazo.service.storage.stores.AppRatingClickCountEntity
import com.daldazo.service.storage.stores.AppRatingClickCountStore
import com.daldazo.service.storage.stores.CachedOpenIdConfig
import com.daldazo.service.storage.stores.ChargingCareStatusEntity
import com.daldazo.service.storage.stores.ChargingCareStatusStore
import com.daldazo.service.storage.stores.DataSavingModalShownStore
import com.daldazo.service.storage.stores.DeviceNotificationSettingsEntity
import com.daldazo.service.storage.stores.DismissActionStore
import com.daldazo.service.storage.stores.DismissActionStoreEntity
import com.daldazo.service.storage.serializers.EnvironmentSerializer
import com.daldazo.service.storage.stores.Environment
import com.daldazo.service.storage.stores.EnvironmentStore
import com.daldazo.service.storage.stores.defaultEnvironment
import com.daldazo.service.storage.stores.FirstTimeUseStore
import com.daldazo.service.storage.stores.GdcMissingDialogShownStore
import com.daldazo.service.storage.stores.AppRenameModalShownStore
import com.daldazo.service.storage.stores.GoogleMapsConsentStore
import com.daldazo.service.storage.stores.GuestInfoForVinShownStore
import com.daldazo.service.storage.stores.IntelligentPowerSavingModalShownStore
import com.daldazo.service.storage.stores.LocalConfig
import com.daldazo.service.storage.stores.LocalConfigStore
import com.daldazo.service.storage.stores.LocalSmartCardsEntity
import com.daldazo.service.storage.stores.LocalSmartCardsStore
import com.daldazo.service.storage.stores.LocationDeactivatedModalStore
import com.daldazo.service.storage.stores.MLKitConsentStore
import com.daldazo.service.storage.stores.MapFilterBundleEntity
import com.daldazo.service.storage.stores.MapFilterBundleStore
import com.daldazo.service.storage.stores.MapViewTypeEntity
import com.daldazo.service.storage.stores.MapViewTypeStore
import com.daldazo.service.storage.stores.MarketingStore
import com.daldazo.service.storage.stores.MdmUserEntity
import com.daldazo.service.storage.stores.MdmUserStore
import com.daldazo.service.storage.stores.NotificationsSettingsStore
import com.daldazo.service.storage.stores.OpenIdConfigurationStore
import com.daldazo.service.storage.stores.OutdatedSDKDialogShownTimestampStore
import com.daldazo.service.storage.stores.PushNotificationsPermissionStore
import com.daldazo.service.storage.stores.RatingRequestStore
import com.daldazo.service.storage.stores.RatingRequestStoreEntity
import com.daldazo.service.storage.stores.EldaVoStore
import com.daldazo.service.storage.stores.SelectedVehicleVinStore
import com.daldazo.service.storage.stores.TrackingConsentEntity
import com.daldazo.service.storage.stores.TrackingConsentStore
import com.daldazo.service.storage.stores.UserLegalSettingsEntity
import com.daldazo.service.storage.stores.UserLegalSettingsStore
import com.daldazo.service.storage.stores.VehicleRoleChangeEntity
import com.daldazo.service.storage.stores.VehicleRoleChangeStore
import com.daldazo.service.storage.stores.VehiclesWakeUpStore
import kotlinx.serialization.builtins.nullable
import org.koin.android.ext.koin.androidApplication
import org.koin.core.module.Module

/**
 * A lambda with a Module receiver, so its single and factory calls register into whichever Koin
 * module it is invoked on. Nothing here runs until a definition is first resolved.
 */
val StorageDefinition: Module.() -> Unit = {
    single {
        val moshi = get<Moshi>()
        // Opens the plain preferences file named manualCalvaZa; the provider function builds the
        // store from it and the shared Moshi instance.
        val manualCalvaZaStore = openPlainPreferences(get(), "manualCalvaZa")
        provideManualCalvaZaStore(moshi, manualCalvaZaStore)
    }

    single {
        val moshi = get<Moshi>()
        // In most definitions the preferences file name and the Store key are the same string,
        // here appRatingClicks, so each value lives in a file of its own.
        val appRatingClickCountStore = openPlainPreferences(get(), "appRatingClicks")
        AppRatingClickCountStore(
            com.daldazo.lib.storage.Store.Factory.create(
                key = "appRatingClicks",
                serializer = Store.Factory.moshiSerializer(moshi, AppRatingClickCountEntity::class.java),
                store = appRatingClickCountStore,
                default = null
            )
        )
    }

    single {
        val moshi = get<Moshi>()
        // Shares its preferences file name with the OpenId configuration store below, which writes
        // under a different key in that file.
        val appRatingRequestCountStore = openPlainPreferences(get(), "appRatingRequests")
        RatingRequestStore(
            com.daldazo.lib.storage.Store.Factory.create(
                key = "appRatingRequests",
                serializer = Store.Factory.moshiSerializer(moshi, RatingRequestStoreEntity::class.java),
                store = appRatingRequestCountStore,
                default = RatingRequestStoreEntity()
            )
        )
    }

    single {
        val moshi = get<Moshi>()
        // Unlike the click-count store, this one and the rating request store pass a fresh entity
        // as default instead of null.
        val appDismissActionStore = openPlainPreferences(get(), "appDismissActions")
        DismissActionStore(
            com.daldazo.lib.storage.Store.Factory.create(
                key = "appDismissActions",
                serializer = Store.Factory.moshiSerializer(moshi, DismissActionStoreEntity::class.java),
                store = appDismissActionStore,
                default = DismissActionStoreEntity()
            )
        )
    }

    single {
        // shares the preferences file of the rating request store
        val openIdDefaultStore = openPlainPreferences(get(), "appRatingRequests")
        // Reads and writes under the key openIdConfiguration, which keeps this entry apart from
        // the appRatingRequests entry in the same file.
        OpenIdConfigurationStore(
            com.daldazo.lib.storage.Store.Factory.create(
                key = "openIdConfiguration",
                serializer = KotlinSerializer(CachedOpenIdConfig.serializer().nullable),
                store = openIdDefaultStore,
                default = null
            )
        )
    }

    single {
        val moshi = get<Moshi>()
        val smartCardsLocalPreferences = openPlainPreferences(get(), "smartCardsLocal")
        // The default carries an empty list, so the wrapped store starts from an entity with no
        // cards rather than from null.
        LocalSmartCardsStore(
            Store.Factory.create(
                key = "smartCardsLocal",
                serializer = Store.Factory.moshiSerializer(moshi, LocalSmartCardsEntity::class.java),
                store = smartCardsLocalPreferences,
                default = LocalSmartCardsEntity(localSmartCards = listOf())
            )
        )
    }

    factory {
        // Registered as a factory, so every request gets a new SerializerFactory around the same
        // container-held Moshi.
        SerializerFactory(get<Moshi>())
    }

    single {
        val moshi = get<Moshi>()
        val chargingCareStatusPreferences = openPlainPreferences(get(), "chargingCareStatus")
        // The default holds an empty list, in the same way as the smart-cards store. This store is
        // also one of those handed to StoreCleanUp.
        ChargingCareStatusStore(
            com.daldazo.lib.storage.Store.Factory.create(
                key = "chargingCareStatus",
                serializer = Store.Factory.moshiSerializer(moshi, ChargingCareStatusEntity::class.java),
                store = chargingCareStatusPreferences,
                default = ChargingCareStatusEntity(listOf())
            )
        )
    }

    single {
        LocalConfigStore(
            Store.Factory.create(
                key = "localConfig",
                serializer = Store.Factory.moshiSerializer(get(), LocalConfig::class.java),
                store = openPlainPreferences(get(), "localConfig"),
                default = null
            )
        )
    }

    single {
        val dataSavingModalShownStore = openPlainPreferences(get(), "dataSavingModalShown")
        DataSavingModalShownStore(
            Store.Factory.create(
                key = "dataSavingModalShown",
                serializer = Store.Factory.moshiSerializer(get(), Map::class.java),
                store = dataSavingModalShownStore,
                default = emptyMap<String, Long>()
            ) as Store<Map<String, Boolean>>
        )
    }

    single {
        // The only boolean store here whose default is true; every other boolean store in this
        // module defaults to false.
        FirstTimeUseStore(
            Store.Factory.create(
                key = "firstTimeUse",
                serializer = Store.Factory.booleanSerializer(),
                store = openPlainPreferences(get(), "firstTimeUse"),
                default = true
            )
        )
    }

    single {
        val gdcMissingDialogShownPreferences = openPlainPreferences(get(), "gdcMissingDialogShown")
        GdcMissingDialogShownStore(
            Store.Factory.create(
                key = "gdcMissingDialogShown",
                serializer = Store.Factory.moshiSerializer(get(), Map::class.java),
                store = gdcMissingDialogShownPreferences,
                default = emptyMap<String, Unit>()
            ) as Store<Map<String, Boolean>>
        )
    }

    single {
        // Holds device notification settings as a Moshi-encoded entity with a null default; it is
        // not part of the StoreCleanUp list.
        NotificationsSettingsStore(
            Store.Factory.create(
                key = "notificationSettings",
                serializer = Store.Factory.moshiSerializer(get(), DeviceNotificationSettingsEntity::class.java),
                store = openPlainPreferences(get(), "notificationSettings"),
                default = null
            )
        )
    }

    single {
        val moshi = get<Moshi>()
        val mapViewTypePreferences = openPlainPreferences(get(), "mapViewType")
        // Passes a fresh MapViewTypeEntity as default. The same single instance is also handed to
        // StoreCleanUp.
        MapViewTypeStore(
            com.daldazo.lib.storage.Store.Factory.create(
                key = "mapViewType",
                serializer = Store.Factory.moshiSerializer(moshi, MapViewTypeEntity::class.java),
                store = mapViewTypePreferences,
                default = MapViewTypeEntity()
            )
        )
    }

    single {
        // Keeps a single string under the key marketingId with a null default, using the plain
        // string serializer.
        MarketingStore(
            Store.Factory.create(
                key = "marketingId",
                serializer = Store.Factory.stringSerializer(),
                store = openPlainPreferences(get(), "marketingId"),
                default = null
            )
        )
    }

    single {
        // androidApplication() is Koin's accessor for the Android Application registered with the
        // container; it is passed directly because this is the one store opened through
        // openEncryptedPreferences.
        val application = androidApplication()
        MdmUserStore(
            Store.Factory.create(
                key = "mdmUser",
                serializer = Store.Factory.moshiSerializer(get(), MdmUserEntity::class.java),
                store = openEncryptedPreferences(application, "dataStore-encrypted-mdmUser"),
                default = MdmUserEntity()
            )
        )
    }

    single {
        // A boolean flag with a false default, stored in its own mlKitConsentBanner file.
        MLKitConsentStore(
            Store.Factory.create(
                key = "mlKitConsentBanner",
                serializer = Store.Factory.booleanSerializer(),
                store = openPlainPreferences(get(), "mlKitConsentBanner"),
                default = false
            )
        )
    }

    single {
        // Whether the renaming onboarding has been shown; the onboarding sets it when it ends.
        AppRenameModalShownStore(
            Store.Factory.create(
                key = "appRenameModalShown",
                serializer = Store.Factory.booleanSerializer(),
                store = openPlainPreferences(get(), "appRenameModalShown"),
                default = false
            )
        )
    }

    single {
        // Another boolean flag defaulting to false, with the file and the key both named
        // googleMapsConsentPopup.
        GoogleMapsConsentStore(
            Store.Factory.create(
                key = "googleMapsConsentPopup",
                serializer = Store.Factory.booleanSerializer(),
                store = openPlainPreferences(get(), "googleMapsConsentPopup"),
                default = false
            )
        )
    }

    single {
        // Stored as a Moshi entity whose default is a fresh TrackingConsentEntity. It is the last
        // store in the StoreCleanUp list.
        TrackingConsentStore(
            Store.Factory.create(
                key = "trackingConsent",
                serializer = Store.Factory.moshiSerializer(get(), TrackingConsentEntity::class.java),
                store = openPlainPreferences(get(), "trackingConsent"),
                default = TrackingConsentEntity()
            )
        )
    }

    factory {
        // Built anew on each request from sixteen stores resolved from the container. Those
        // defined in this module as single are the same shared instances other classes hold, so
        // changes made through them are seen everywhere. Stores left out of the list, such as the
        // environment or first-time-use stores, are never handed to StoreCleanUp.
        StoreCleanUp(
            listOf(
                get<SelectedVehicleVinStore>(),
                get<UserLegalSettingsStore>(),
                get<MapFilterBundleStore>(),
                get<MapViewTypeStore>(),
                get<GuestInfoForVinShownStore>(),
                get<VehicleRoleChangeStore>(),
                get<LocationDeactivatedModalStore>(),
                get<VehiclesWakeUpStore>(),
                get<EldaVoStore>(),
                get<RatingRequestStore>(),
                get<ChargingCareStatusStore>(),
                get<DataSavingModalShownStore>(),
                get<GdcMissingDialogShownStore>(),
                get<MarketingStore>(),
                get<MdmUserStore>(),
                get<TrackingConsentStore>()
            )
        )
    }

    factory {
        // As a factory, the provider function is called again on every resolution; whether it
        // returns a new store each time depends on the function itself.
        provideUsersStore()
    }

    factory {
        // Resolved the same way as the users store, with one provider call per request.
        provideUserCookieStore()
    }

    single {
        val moshi = get<Moshi>()
        val userLegalSettingsStorePreferences = openPlainPreferences(get(), "userLegalSettings")
        // The trailing comma after the create call is only syntax; the store has a null default
        // and appears in the StoreCleanUp list.
        UserLegalSettingsStore(
            Store.Factory.create(
                key = "userLegalSettings",
                serializer = Store.Factory.moshiSerializer(moshi, UserLegalSettingsEntity::class.java),
                store = userLegalSettingsStorePreferences,
                default = null
            ),
        )
    }

    single {
        val moshi = get<Moshi>()
        // The preferences file and key are named chargingStationFilters, while the entity and
        // store classes carry the map filter bundle name.
        val mapFiltersStorePreferences = openPlainPreferences(get(), "chargingStationFilters")
        MapFilterBundleStore(
            Store.Factory.create(
                key = "chargingStationFilters",
                serializer = Store.Factory.moshiSerializer(moshi, MapFilterBundleEntity::class.java),
                store = mapFiltersStorePreferences,
                default = null
            )
        )
    }

    single {
        // The environment that the development screen picks is kept in these preferences; with
        // none stored, the store gives defaultEnvironment.
        val deviceStore = openPlainPreferences(get(), "environment")
        // The suppression covers the unchecked cast of the created Store to Store<Environment>
        // below, which passes the custom EnvironmentSerializer object.
        @Suppress("UNCHECKED_CAST")
        EnvironmentStore(
            Store.Factory.create(
                key = "environment",
                serializer = EnvironmentSerializer,
                store = deviceStore,
                default = defaultEnvironment,
            ) as Store<Environment>
        )
    }

    single {
        // Stores one string under guestInfoShownForVin with a null default, and is among the
        // stores given to StoreCleanUp.
        GuestInfoForVinShownStore(
            Store.Factory.create(
                key = "guestInfoShownForVin",
                serializer = Store.Factory.stringSerializer(),
                store = openPlainPreferences(get(), "guestInfoShownForVin"),
                default = null
            )
        )
    }

    single {
        val moshi = get<Moshi>()
        val vehicleRoleChangeStore = openPlainPreferences(get(), "vehicleRoleChange")
        // Passes a fresh VehicleRoleChangeEntity as default and is also listed for StoreCleanUp.
        VehicleRoleChangeStore(
            Store.Factory.create(
                key = "vehicleRoleChange",
                serializer = Store.Factory.moshiSerializer(moshi, VehicleRoleChangeEntity::class.java),
                store = vehicleRoleChangeStore,
                default = VehicleRoleChangeEntity()
            )
        )
    }

    single {
        // A boolean flag with a false default, kept in the file pushNotificationsPermissionPopup.
        PushNotificationsPermissionStore(
            Store.Factory.create(
                key = "pushNotificationsPermissionPopup",
                serializer = Store.Factory.booleanSerializer(),
                store = openPlainPreferences(get(), "pushNotificationsPermissionPopup"),
                default = false
            )
        )
    }

    single {
        // A boolean flag, false by default, in the file intelligentPowerSavingModalShown under the
        // same key.
        IntelligentPowerSavingModalShownStore(
            Store.Factory.create(
                key = "intelligentPowerSavingModalShown",
                serializer = Store.Factory.booleanSerializer(),
                store = openPlainPreferences(get(), "intelligentPowerSavingModalShown"),
                default = false
            )
        )
    }

    single {
        // The shown timestamp is kept through the string serializer rather than as a number, with
        // a null default and its own outdatedSDKDialog file.
        OutdatedSDKDialogShownTimestampStore(
            Store.Factory.create(
                key = "outdatedSDKDialog",
                serializer = Store.Factory.stringSerializer(),
                store = openPlainPreferences(get(), "outdatedSDKDialog"),
                default = null
            )
        )
    }
}
