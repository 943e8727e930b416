/*
 * Builds eight composable lambdas once, as fields of a Kotlin object that are set up on first
 * access and then shared by every caller. Each one pairs a fixed integer key with false as the
 * tracked flag and a content lambda held elsewhere. No two keys in this object are the same. Seven
 * of the lambdas take their content from PairedKeyLambdas and one from PairedKeyExtraLambdas.
 */
package technology.veltenor.cat.carkeykitui.pairedkey

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import pairedkeylambdas.PairedKeyExtraLambdas
import pairedkeylambdas.PairedKeyLambdas

// Composable lambdas of the screen, wrapped once under a fixed key each.
object ComposableSingletonsPairedKeyScreenKt {

    /**
     * The cast lets callers invoke the wrapper directly as a function of a Composer and an Int
     * that returns nothing.
     */
    internal val lambda_1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1075074469, false, PairedKeyLambdas.content1) as Function2<Composer, Int, Unit>

    internal val lambda_2: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-4407419, false, PairedKeyLambdas.content2) as Function2<Composer, Int, Unit>

    internal val lambda_3: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1721395538, false, PairedKeyLambdas.content3) as Function2<Composer, Int, Unit>

    internal val lambda_4: Function2<Composer, Int, Unit> =
        composableLambdaInstance(410145757, false, PairedKeyLambdas.content4) as Function2<Composer, Int, Unit>

    internal val lambda_5: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1450280236, false, PairedKeyLambdas.content5) as Function2<Composer, Int, Unit>

    /**
     * This is the only entry whose content comes from PairedKeyExtraLambdas, though content6 keeps
     * the same numbering as the rest.
     */
    internal val lambda_6: Function2<Composer, Int, Unit> =
        composableLambdaInstance(292431030, false, PairedKeyExtraLambdas.content6) as Function2<Composer, Int, Unit>

    internal val lambda_7: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1567994963, false, PairedKeyLambdas.content7) as Function2<Composer, Int, Unit>

    internal val lambda_8: Function2<Composer, Int, Unit> =
        composableLambdaInstance(332765116, false, PairedKeyLambdas.content8) as Function2<Composer, Int, Unit>
}
