/*
 * Declares the Koin storage bindings. Most store singletons come from StorageDefinition,
 * DefinitionDispatcher and StoreDefinitions, while the four map-backed stores are built here. Each
 * of those wraps a Store made by Store.Factory from a name, a serializer, a SharedPreferences file
 * and an empty LinkedHashMap. The account and cookie maps go to encrypted preferences, and the two
 * Map<String, Long> stores go to plain private preferences. Moshi and Context are resolved from
 * elsewhere in the graph.
 */
package com.daldazo.service.storage.di

import app.definitions.DefinitionDispatcher
import app.definitions.StorageDefinition
import app.lambda.dispatch.LambdaDispatcher as StoreDefinitions
import com.daldazo.service.storage.stores.DeferredDeeplinkStore
import com.daldazo.service.storage.stores.EldaVoStore
import com.daldazo.service.storage.stores.SelectedVehicleVinStore
import org.koin.core.definition.Definition
import com.daldazo.service.storage.stores.UpdateNoteBubbleShownStore
import com.daldazo.service.storage.stores.SettingsStore
import com.daldazo.service.storage.stores.LocationDeactivatedModalStore
import com.daldazo.service.storage.stores.KnowAboutUpdatesStore
import com.daldazo.service.storage.stores.DestinationsOverriddenModalShownStore
import com.daldazo.lib.storage.CacheStorage
import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.daldazo.lib.storage.Store
import com.daldazo.lib.storage.internal.KotlinSerializer
import com.daldazo.service.storage.stores.AccountCookiesStore
import com.daldazo.service.storage.stores.AccountDTO
import com.daldazo.service.storage.stores.AccountsStore
import com.daldazo.service.storage.stores.ManualCalvaZaStore
import com.daldazo.service.storage.stores.UrlCookie
import com.daldazo.service.storage.stores.VehiclesWakeUpStore
import java.lang.reflect.ParameterizedType
import java.util.LinkedHashMap
import kotlinx.serialization.serializer
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.module

val storageModule: Module = module {
    // The rest of the app's stores: [StorageDefinition].
    StorageDefinition()
    // The stores and the cache storage whose bodies are [DefinitionDispatcher] 0-5.
    single<UpdateNoteBubbleShownStore>(definition = DefinitionDispatcher(0) as Definition<UpdateNoteBubbleShownStore>)
    single<KnowAboutUpdatesStore>(definition = DefinitionDispatcher(1) as Definition<KnowAboutUpdatesStore>)
    single<DestinationsOverriddenModalShownStore>(
        definition = DefinitionDispatcher(2) as Definition<DestinationsOverriddenModalShownStore>,
    )
    single<CacheStorage>(definition = DefinitionDispatcher(3) as Definition<CacheStorage>)
    single<SettingsStore>(definition = DefinitionDispatcher(4) as Definition<SettingsStore>)
    single<LocationDeactivatedModalStore>(
        definition = DefinitionDispatcher(5) as Definition<LocationDeactivatedModalStore>,
    )
    // The encrypted and plain stores whose bodies are [StoreDefinitions] 26-28.
    single<EldaVoStore>(definition = StoreDefinitions(26) as Definition<EldaVoStore>)
    single<DeferredDeeplinkStore>(definition = StoreDefinitions(27) as Definition<DeferredDeeplinkStore>)
    single<SelectedVehicleVinStore>(definition = StoreDefinitions(28) as Definition<SelectedVehicleVinStore>)

    // The preferences file is "dataStore-manualCalvaZa", because openPlainPreferences adds the
    // prefix, while the store itself is named "manualCalvaZa".
    single {
        provideManualCalvaZaStore(get(), openPlainPreferences(get(), "manualCalvaZa"))
    }

    // This follows the same layout as the store above, using the file "dataStore-vehiclesWakeUp".
    single {
        provideVehiclesWakeUpStore(get(), openPlainPreferences(get(), "vehiclesWakeUp"))
    }

    single {
        provideUsersStore()
    }

    single {
        provideUserCookieStore()
    }
}

/**
 * The store is given an empty LinkedHashMap as its default value and is wrapped in the typed
 * ManualCalvaZaStore.
 */
fun provideManualCalvaZaStore(moshi: Moshi, prefs: SharedPreferences): ManualCalvaZaStore {
    val factory = Store.Factory
    // Long::class.javaObjectType yields java.lang.Long; Long::class.java would be the primitive
    // long, which cannot be a generic map value in the Moshi type.
    val type: ParameterizedType = Types.newParameterizedType(
        Map::class.java,
        String::class.java,
        Long::class.javaObjectType
    )
    val store: Store<Map<String, Long>> =
        factory.create(
            "manualCalvaZa",
            factory.moshiSerializer(moshi, type),
            prefs,
            LinkedHashMap<String, Long>(),
        )

    return ManualCalvaZaStore(store)
}

/**
 * This builds the same shape as provideManualCalvaZaStore, with a different name, so a change to
 * one usually belongs in both.
 */
fun provideVehiclesWakeUpStore(moshi: Moshi, prefs: SharedPreferences): VehiclesWakeUpStore {
    val factory = Store.Factory
    val type: ParameterizedType = Types.newParameterizedType(
        Map::class.java,
        String::class.java,
        Long::class.javaObjectType
    )
    val store: Store<Map<String, Long>> =
        factory.create(
            "vehiclesWakeUp",
            factory.moshiSerializer(moshi, type),
            prefs,
            LinkedHashMap<String, Long>(),
        )

    return VehiclesWakeUpStore(store)
}

/**
 * As a Scope extension it pulls Moshi and Context from Koin itself. One name, "users", serves as
 * the store name and also forms the encrypted file "dataStore-encrypted-users".
 */
fun Scope.provideUsersStore(): AccountsStore {
    val factory = Store.Factory
    val moshi = get<Moshi>()
    val type: ParameterizedType = Types.newParameterizedType(
        Map::class.java,
        String::class.java,
        AccountDTO::class.java
    )
    val name = "users"
    val store: Store<Map<String, AccountDTO>> =
        factory.create(
            name,
            factory.moshiSerializer(moshi, type),
            openEncryptedPreferences(get(), "dataStore-encrypted-$name"),
            LinkedHashMap<String, AccountDTO>(),
        )

    return AccountsStore(store)
}

/**
 * Uses kotlinx.serialization instead of Moshi, with a serializer looked up for the whole
 * Map<String, List<UrlCookie>> type, so UrlCookie needs a kotlinx serializer. The file is
 * "dataStore-encrypted-usersCookies".
 */
internal fun Scope.provideUserCookieStore(): AccountCookiesStore {
    val name = "usersCookies"
    val store: Store<Map<String, List<UrlCookie>>> =
        Store.Factory.create(
            name,
            KotlinSerializer(serializer<Map<String, List<UrlCookie>>>()),
            openEncryptedPreferences(get(), "dataStore-encrypted-$name"),
            LinkedHashMap<String, List<UrlCookie>>(),
        )

    return AccountCookiesStore(store)
}

/**
 * Adds the "dataStore-" prefix, so "vehiclesWakeUp" opens "dataStore-vehiclesWakeUp", private to
 * this app.
 */
internal fun openPlainPreferences(
    context: Context,
    name: String,
): SharedPreferences = context.getSharedPreferences("dataStore-$name", Context.MODE_PRIVATE)

/**
 * Unlike openPlainPreferences, this uses the name unchanged, so callers pass the full file name.
 * Each call builds the master key under the default alias, reusing the same Keystore key.
 * Preference keys use deterministic AES256_SIV, so a key always finds its entry, and values use
 * AES256_GCM.
 */
internal fun openEncryptedPreferences(
    context: Context,
    name: String,
): SharedPreferences {
    val masterKey = MasterKey.Builder(context, MasterKey.DEFAULT_MASTER_KEY_ALIAS)
        .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
        .build()
    return EncryptedSharedPreferences.create(
        context,
        name,
        masterKey,
        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
    )
}
