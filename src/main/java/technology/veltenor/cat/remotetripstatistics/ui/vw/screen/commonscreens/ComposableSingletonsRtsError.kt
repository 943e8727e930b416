package technology.veltenor.cat.remotetripstatistics.ui.vw.screen.commonscreens

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.callbacks6.PreviewLambda
import recommendation.ErrorItemLambda

/**
 * ComposableSingletonsRtsError
 *
 * Manage instances of [androidx.compose.runtime.internal.ComposableLambda] for RtsError
 */
internal object ComposableSingletonsRtsError {

    /**
     * Composable Lambda for RtsError
     */
    val lambda1: ComposableLambda = composableLambdaInstance(-51438715, false, ErrorItemLambda(27))

    /**
     * Composable Lambda for RtsError
     */
    val lambda2: ComposableLambda = composableLambdaInstance(489368417, false, PreviewLambda(1))

}
