package veltenor.charging.evrovex.sdk.internal

import android.content.Context
import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.common.presentation.Brand
import veltenor.charging.evrovex.sdk.IdKitTokenSupplier
import veltenor.charging.evrovex.sdk.EvroVexSdk
import veltenor.charging.evrovex.sdk.SdkParams

/**
 * Factory returning the implementation of [EvroVexSdk] (the class stands in EvroVexSdkImpl.2.kt;
 * this file's other version of it, built on an SdkComponent that the tree doesn't hold, went).
 */
@EvroVexSdkInternalApi
fun evroVexSdkFactory(
    context: Context,
    brand: Brand,
    sdkParams: SdkParams,
    idKitTokenSupplier: IdKitTokenSupplier,
    environment: EnvironmentDefinition,
): EvroVexSdk =
    EvroVexSdkImpl(
        context = context,
        brand = brand,
        p = sdkParams,
        environmentDefinition = environment,
        idKitTokenSupplier = idKitTokenSupplier,
    )
