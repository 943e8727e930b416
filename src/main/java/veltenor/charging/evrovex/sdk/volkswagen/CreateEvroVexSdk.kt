/*
 * Builds the Volkswagen SDK entry point. It passes the context and token supplier to the shared
 * factory, along with the VolkswagenBrand object, SdkParams built from the caller's config, and
 * the environment wrapped in EnvironmentDefinition.
 */
package veltenor.charging.evrovex.sdk.volkswagen

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import veltenor.charging.evrovex.sdk.Environment
import veltenor.charging.evrovex.sdk.IdKitTokenSupplier
import veltenor.charging.evrovex.sdk.EvroVexSdk
import veltenor.charging.evrovex.sdk.SdkParams
import veltenor.charging.evrovex.sdk.internal.EnvironmentDefinition
import veltenor.charging.evrovex.sdk.internal.evroVexSdkFactory
import veltenor.charging.evrovex.sdk.volkswagen.internal.VolkswagenBrand

/**
 * darkMode is assigned in apply, after SdkParams is constructed with config, so any darkMode the
 * constructor set from config is replaced.
 */
fun createEvroVexSdk(
    context: Context,
    environment: Environment,
    idKitTokenSupplier: IdKitTokenSupplier,
    config: (SdkParams.() -> Unit)? = null
): EvroVexSdk =
    evroVexSdkFactory(
        context = context,
        brand = VolkswagenBrand,
        // Dark mode starts switched off for this brand
        sdkParams = SdkParams(config).apply { darkMode = mutableStateOf(false) },
        idKitTokenSupplier = idKitTokenSupplier,
        environment = EnvironmentDefinition(environment),
    )
