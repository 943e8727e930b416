/*
 * Keeps the two composable lambdas of the charging card warning as single instances, built the
 * same way as the overview ones. One body takes only the Composer and the changed flags, and the
 * other also takes a BottomSheetScope.
 */
package veltenor.charging.evrovex.sdk.volkswagen.internal.content.zendavo.overview

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

import veltenor.charging.evrovex.common.presentation.BottomSheetScope

import app.compose.lambdas6.ComposeLambdaDispatcher
import app.lifestyle.wiring.CatLifestyleLambdaDispatcher

/**
 * Holds the composable lambda singletons of the charging card warning.
 */
@Suppress("UNCHECKED_CAST")
object VolkswagenZendaVoWarningSingletons {
    internal val warningContentLambda: (Composer, Int) -> Unit =
        composableLambdaInstance(364752330, false, CatLifestyleLambdaDispatcher(6))
            as (Composer, Int) -> Unit

    /**
     * This needs a BottomSheetScope receiver, so callers must invoke it from within a bottom
     * sheet's scope.
     */
    internal val warningBottomSheetLambda: (BottomSheetScope, Composer, Int) -> Unit =
        composableLambdaInstance(498038521, false, ComposeLambdaDispatcher(28))
            as (BottomSheetScope, Composer, Int) -> Unit
}
