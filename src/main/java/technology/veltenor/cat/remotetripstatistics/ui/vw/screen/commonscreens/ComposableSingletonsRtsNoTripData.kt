package technology.veltenor.cat.remotetripstatistics.ui.vw.screen.commonscreens

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.callbacks6.PreviewLambda

/**
 * ComposableSingletonsRtsNoTripData
 *
 * Manage instances of [androidx.compose.runtime.internal.ComposableLambda] for RtsNoTripData
 */
internal object ComposableSingletonsRtsNoTripData {

    /**
     * Instance for RtsNoTripData
     */
    val lambda1: ComposableLambda =
        composableLambdaInstance(-2084893121, false, PreviewLambda(3))

}
