/*
 * Builds the charging history Module by passing the module builder receiver to
 * MultiFunctionLambda(2)'s invoke.
 */
package veltenor.charging.evrovex.kitten.charginghistory

import veltenor.charging.evrovex.lokator.Module
import veltenor.charging.evrovex.lokator.module
import app.compose.lambdas6.MultiFunctionLambda

fun chargingHistoryModule(): Module {
    return module { MultiFunctionLambda(2).invoke(this) }
}
