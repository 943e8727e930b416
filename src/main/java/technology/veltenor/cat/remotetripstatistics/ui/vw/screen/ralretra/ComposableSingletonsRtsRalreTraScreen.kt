package technology.veltenor.cat.remotetripstatistics.ui.vw.screen.ralretra

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import di.definitions.DefinitionDispatcher

/**
 * ComposableSingletonsRtsRalreTraScreen
 *
 * Manage instances of [androidx.compose.runtime.internal.ComposableLambda] for RtsRalreTraScreen
 */
internal object ComposableSingletonsRtsRalreTraScreen {

    /**
     * Instance for RtsRalreTraScreen
     */
    val lambda1: ComposableLambda =
        composableLambdaInstance(475595028, false, DefinitionDispatcher(7))


    /**
     * Instance for RtsRalreTraScreen
     */
    val lambda2: ComposableLambda =
        composableLambdaInstance(945520752, false, DefinitionDispatcher(9))

    /**
     * Instance for RtsRalreTraScreen
     */
    val lambda3: ComposableLambda =
        composableLambdaInstance(1142391742, false, DefinitionDispatcher(10))

}
