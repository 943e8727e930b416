/*
 * Binds one MobileSecureElementService singleton built from the Android context and a push
 * credential qualifier.
 */
package com.daldazo.dky.plugin.koin

import android.content.Context
import org.koin.dsl.module

internal val seModule = module {
    single {
        MobileSecureElementService(
            context = get<Context>(),
            pushCredentialQualifier = "pushCredential"
        )
    }
}
