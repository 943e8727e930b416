/*
 * Declares an asynchronous check of whether the current device is supported, wrapped in a Result.
 */
package technology.cariad.cat.carkeykit.evreza.supported

import kotlin.Result

import technology.cariad.cat.rcc.common.annotations.InternalApi

@InternalApi
interface IsSupportedRepository {

    suspend fun isSupported(): Result<Boolean>
}
