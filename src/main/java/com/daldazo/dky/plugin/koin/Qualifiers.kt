package com.daldazo.dky.plugin.koin

import org.koin.core.qualifier.StringQualifier
import org.koin.core.qualifier.named

// The qualifiers of the plugin's services and stores, moved here from NetworkModule.kt and
// StoreModule.kt: their module bodies are another version (the plugin's definitions are
// registered through app.koin.dispatch.ModuleDispatcher) and stay out of the build.

/**
 * Each access builds a new qualifier; named() compares by value, so lookups still match.
 */
internal val defaultServiceQualifier: StringQualifier
    get() = named("default")

internal val authenticatedServiceQualifier: StringQualifier
    get() = named("authenticated")

internal val authenticatedAtMbbServiceQualifier: StringQualifier
    get() = named("authenticatedMbb")

internal val authenticatedAtVcfServiceQualifier: StringQualifier
    get() = named("authenticatedVcf")


internal val secureElementStoreQualifier: StringQualifier
    get() = named("se")

internal val mbbStoreQualifier: StringQualifier
    get() = named("mbb")

internal val pushStoreQualifier: StringQualifier
    get() = named("push")

internal val bottomSheetStoreQualifier: StringQualifier
    get() = named("bottom")

internal val notificationStoreQualifier: StringQualifier
    get() = named("notification")
