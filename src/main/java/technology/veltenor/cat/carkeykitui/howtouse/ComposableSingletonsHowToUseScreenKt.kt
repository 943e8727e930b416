package technology.veltenor.cat.carkeykitui.howtouse

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import howtouselambdas.HowToUseLambdas

// Composable lambdas of the screen, wrapped once under a fixed key each.
object ComposableSingletonsHowToUseScreenKt {
    /**
     * Built once when the object loads. The fixed key gives this group the same identity in every
     * composition, and false creates the lambda untracked.
     */
    internal val lambda_1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1399492275, false, HowToUseLambdas.content1) as Function2<Composer, Int, Unit>
}
