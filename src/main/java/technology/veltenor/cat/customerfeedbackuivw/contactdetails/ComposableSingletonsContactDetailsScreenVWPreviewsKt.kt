/*
 * Holds one composable lambda, created once when the object is first used and exposed as a plain
 * function of Composer and Int.
 */
package technology.veltenor.cat.customerfeedbackuivw.contactdetails

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import app.garvivia.compose.ModuleLambdaDispatcher

internal object ComposableSingletonsContactDetailsScreenVWPreviewsKt {

    /**
     * The unchecked cast turns the returned lambda object into that function type.
     */
    @Suppress("UNCHECKED_CAST")
    val contactDetailsPreviewLambda: (Composer, Int) -> Unit =
        composableLambdaInstance(-1736463559, false, ModuleLambdaDispatcher(1)) as (Composer, Int) -> Unit
}
