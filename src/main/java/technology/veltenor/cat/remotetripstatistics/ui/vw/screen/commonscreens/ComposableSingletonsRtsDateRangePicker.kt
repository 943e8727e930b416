package technology.veltenor.cat.remotetripstatistics.ui.vw.screen.commonscreens

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.di.definitions3.DefinitionLambda

/**
 * ComposableSingletonsRtsDateRangePicker
 *
 * Manage instances of [androidx.compose.runtime.internal.ComposableLambda] for RtsDateRangePicker
 */
internal object ComposableSingletonsRtsDateRangePicker {

    /**
     * Instance for RtsDateRangePicker
     */
    val lambda1: ComposableLambda =
        composableLambdaInstance(-1668377490, false, DefinitionLambda(29))

}
