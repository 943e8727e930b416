package com.daldazo.service.storage.stores

import com.daldazo.lib.storage.Store

/**
 * The OpenID configuration last fetched, with its fetch time and environment; null before the first fetch.
 */
class OpenIdConfigurationStore(
    private val delegate: Store<CachedOpenIdConfig?>,
) : Store<CachedOpenIdConfig?> by delegate
