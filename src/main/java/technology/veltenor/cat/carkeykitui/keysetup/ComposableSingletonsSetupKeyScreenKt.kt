/*
 * Builds four composable lambdas once, as fields of a Kotlin object that are set up on first
 * access and then shared by every caller. Three wrap content from SetupKeyLambdas and one wraps
 * content from SetupKeyExtraLambdas.
 */
package technology.veltenor.cat.carkeykitui.keysetup

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import setupkeylambdas.SetupKeyExtraLambdas
import setupkeylambdas.SetupKeyLambdas

// Composable lambdas of the screen, wrapped once under a fixed key each.
object ComposableSingletonsSetupKeyScreenKt {

    /**
     * Each wrapper gets its own fixed integer key and false as the tracked flag. The cast exposes
     * it as a function of a Composer and an Int.
     */
    internal val lambda_1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-182127584, false, SetupKeyLambdas.content1) as Function2<Composer, Int, Unit>

    internal val lambda_2: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1820617559, false, SetupKeyLambdas.content2) as Function2<Composer, Int, Unit>

    internal val lambda_3: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1949363565, false, SetupKeyLambdas.content3) as Function2<Composer, Int, Unit>

    internal val lambda_4: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1661683116, false, SetupKeyExtraLambdas.content4) as Function2<Composer, Int, Unit>
}
