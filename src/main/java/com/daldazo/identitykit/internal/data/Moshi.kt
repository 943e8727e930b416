@file:JvmName("MoshiKt")

package com.daldazo.identitykit.internal.data

import com.daldazo.identitykit.data.JwtAudienceAdapterFactory
import com.squareup.moshi.Moshi

/**
 * The Moshi instance that reads tokens and JWT payloads; it knows the [JwtAudience] qualifier.
 */
internal val moshi: Moshi = Moshi.Builder().add(JwtAudienceAdapterFactory()).build()
