package technology.veltenor.cat.carkeykitui.lostorbroken

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import lostorbrokenlambdas.LostOrBrokenLambdas

// Composable lambdas of the screen, wrapped once under a fixed key each.
object ComposableSingletonsLostOrBrokenPhoneScreenKt {
    /**
     * Created once under a fixed key, so this screen's content keeps a stable group identity.
     */
    internal val lambda_1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(888067861, false, LostOrBrokenLambdas.content1) as Function2<Composer, Int, Unit>
}
