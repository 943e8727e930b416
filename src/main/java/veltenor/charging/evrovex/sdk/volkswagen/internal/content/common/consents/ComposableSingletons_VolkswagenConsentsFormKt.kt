/*
 * Keeps three composable lambdas for the consents form, each created once and reused: a toolbar
 * and a loading slot built from preview bodies, and a content body. Each field is paired with a
 * getter that casts the same instance to the function type its caller expects. The toolbar and
 * loading getters take a scope typed to ConsentsFormUiState, while the content getter takes only
 * the composer and an int.
 */
package veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.consents

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import veltenor.charging.evrovex.common.presentation.consent.presentation.form.ConsentsFormUiState
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.LoadingScope
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.ToolbarScope
import contentlambdas.ContentLambda
import previewlambdas.PreviewLambda

internal object ComposableSingletons_VolkswagenConsentsFormKt {
    /**
     * The number is the lambda's key and false marks the instance as untracked.
     */
    @JvmField
    val toolbarLambda: ComposableLambda =
        composableLambdaInstance(867586835, false, PreviewLambda(25))

    @JvmField
    val loadingLambda: ComposableLambda =
        composableLambdaInstance(1691183347, false, PreviewLambda(26))

    @JvmField
    val contentLambda: ComposableLambda =
        composableLambdaInstance(-1954842059, false, ContentLambda(18))

    @Suppress("UNCHECKED_CAST")
    internal val `lambda$-1954842059`: (Composer, Int) -> Unit
        get() = contentLambda as (Composer, Int) -> Unit

    @Suppress("UNCHECKED_CAST")
    internal val `lambda$1691183347`: (LoadingScope<ConsentsFormUiState>, Composer, Int) -> Unit
        get() = loadingLambda as (LoadingScope<ConsentsFormUiState>, Composer, Int) -> Unit

    @Suppress("UNCHECKED_CAST")
    internal val `lambda$867586835`: (ToolbarScope<ConsentsFormUiState>, Composer, Int) -> Unit
        get() = toolbarLambda as (ToolbarScope<ConsentsFormUiState>, Composer, Int) -> Unit
}
