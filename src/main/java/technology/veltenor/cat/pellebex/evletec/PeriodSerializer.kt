/*
 * Binds Period to the shared data-or-error serializer, pairing it with its DataResult and
 * ErrorResult subtypes.
 */
package technology.veltenor.cat.pellebex.evletec

import technology.veltenor.cat.pellebex.common.serializers.DataOrErrorSerializer

internal object PeriodSerializer :
    DataOrErrorSerializer<Period, Period.DataResult, Period.ErrorResult>(
        Period::class,
        Period.DataResult::class,
        Period.ErrorResult::class
    )
