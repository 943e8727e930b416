package technology.veltenor.cat.remotetripstatistics.ui.vw.screen.commonscreens

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.di.definitions3.DefinitionLambda

/**
 * ComposableSingletonsRtsDatePicker
 *
 * Manage instances of [androidx.compose.runtime.internal.ComposableLambda] for RtsDatePicker
 */
internal object ComposableSingletonsRtsDatePicker {

    /**
     * Instance for RtsDatePicker
     */
    val lambda1: ComposableLambda =
        composableLambdaInstance(1770221351, false, DefinitionLambda(28))

}
