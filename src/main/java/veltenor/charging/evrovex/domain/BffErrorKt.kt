package veltenor.charging.evrovex.domain

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.bff.api.models.BffError

/**
 * The [BffError] the backend sent with this failure, or null if it is no API error or carries none.
 */
@EvroVexSdkInternalApi
fun Throwable.getBffError(): BffError? = (this as? ApiErrorException)?.error
