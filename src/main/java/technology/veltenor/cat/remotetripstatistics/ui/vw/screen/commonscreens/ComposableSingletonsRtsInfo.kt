package technology.veltenor.cat.remotetripstatistics.ui.vw.screen.commonscreens

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.callbacks6.PreviewLambda

/**
 * ComposableSingletonsRtsInfo
 *
 * Manage instances of [androidx.compose.runtime.internal.ComposableLambda] for RtsInfo
 */
internal object ComposableSingletonsRtsInfo {

    /**
     * Instance for RtsInfo
     */
    val lambda1: ComposableLambda =
        composableLambdaInstance(778932163, false, PreviewLambda(2))

}
