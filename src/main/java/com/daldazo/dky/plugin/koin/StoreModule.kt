/*
 * Defines the plugin's qualified stores: four EncryptedStore instances that share one cipher and
 * JSON serializer and differ by name and version, plus a MobileDeviceStore and a MutableState for
 * bottom sheets. All are singletons, so each qualifier yields one store object shared by every
 * repository that resolves it.
 */
package com.daldazo.dky.plugin.koin

import android.content.Context
import com.daldazo.dky.plugin.store.Store
import java.time.Instant
import kotlinx.serialization.json.Json
import org.koin.core.qualifier.StringQualifier
import org.koin.core.qualifier.named
import org.koin.dsl.module

// Its own qualifier: a Koin definition's key is the erased type and the qualifier, so under
// mbbStoreQualifier this store and the vehicle data store would share one key.
internal val mobileDeviceStoreQualifier: StringQualifier
    get() = named("mobileDevice")

internal val storeModule = module {
    // Every encrypted store resolves its cipher and Json under the hydratedStore qualifiers, so
    // changing either binding affects all four.
    single<Store<SEData>>(qualifier = secureElementStoreQualifier) {
        EncryptedStore(
            context = get<Context>(),
            encryptor = get<Cipher>(hydratedStoreCipherQualifier),
            name = "secure-element-data",
            version = 1,
            serializer = get<Json>(
                hydratedStoreJsonQualifier
            )
        )
    }
    // The start instant is taken when this singleton is first resolved, not when the module is
    // loaded.
    single<Store<MobileDeviceEntity>>(qualifier = mobileDeviceStoreQualifier) {
        MobileDeviceStore(startAt = Instant.now())
    }
    // Both VehicleRepository and NotificationRepository resolve this qualifier and share this one
    // instance.
    single<Store<VehicleDataEntity>>(qualifier = mbbStoreQualifier) {
        EncryptedStore(
            context = get<Context>(),
            encryptor = get<Cipher>(hydratedStoreCipherQualifier),
            name = "vehicle-data",
            version = 1,
            serializer = get<Json>(hydratedStoreJsonQualifier)
        )
    }
    single<Store<PushEntity>>(qualifier = pushStoreQualifier) {
        EncryptedStore(
            context = get<Context>(),
            encryptor = get<Cipher>(hydratedStoreCipherQualifier),
            name = "push-token",
            version = 4,
            serializer = get<Json>(hydratedStoreJsonQualifier)
        )
    }
    // Starts as an empty sequence and, unlike the other stores, needs no context, cipher or
    // serializer.
    single<Store<BottomSheetEntity>>(qualifier = bottomSheetStoreQualifier) {
        MutableState(default = sequenceOf())
    }
    single<Store<NotificationEntity>>(qualifier = notificationStoreQualifier) {
        EncryptedStore(
            context = get<Context>(),
            encryptor = get<Cipher>(hydratedStoreCipherQualifier),
            name = "push-notifications",
            version = 6,
            serializer = get<Json>(hydratedStoreJsonQualifier)
        )
    }
}
