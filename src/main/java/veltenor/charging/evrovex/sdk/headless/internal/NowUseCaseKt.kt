/*
 * Each call reads fresh wall-clock time in epoch milliseconds.
 */
package veltenor.charging.evrovex.sdk.headless.internal

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi

@EvroVexSdkInternalApi
public val nowUseCase: () -> Long = { System.currentTimeMillis() }
