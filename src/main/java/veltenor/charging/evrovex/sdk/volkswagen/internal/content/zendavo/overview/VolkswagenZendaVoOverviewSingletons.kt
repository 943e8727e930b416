/*
 * Keeps the composable lambdas of the charging card overview as single instances. They are created
 * when the object is first accessed and reused on every composition instead of being rebuilt. Each
 * comes from composableLambdaInstance with its own integer key, the untracked flag and a
 * dispatcher object that supplies the body. The result is cast to the function type the caller
 * invokes: either with a scope receiver (toolbar, loading, lazy item, bottom sheet) or with only
 * the Composer and the changed-flags Int.
 */
package veltenor.charging.evrovex.sdk.volkswagen.internal.content.zendavo.overview

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

import veltenor.charging.evrovex.common.presentation.BottomSheetScope
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.LoadingScope
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.ToolbarScope
import veltenor.charging.evrovex.kitten.zendavo.presentation.overview.ZendaVoOverviewUiState

import app.compose.lambdas6.ComposeLambdaDispatcher
import app.lifestyle.wiring.CatLifestyleLambdaDispatcher

/**
 * Holds the composable lambda singletons of the charging card overview.
 */
@Suppress("UNCHECKED_CAST")
object VolkswagenZendaVoOverviewSingletons {
    /**
     * The cast is unchecked, so a mismatch between these declared parameter types and what the
     * dispatcher's body expects shows up only when the lambda runs.
     */
    internal val toolbarLambda: (ToolbarScope<ZendaVoOverviewUiState>, Composer, Int) -> Unit =
        composableLambdaInstance(-1867250903, false, ComposeLambdaDispatcher(21))
            as (ToolbarScope<ZendaVoOverviewUiState>, Composer, Int) -> Unit

    /**
     * This is typed to the same ZendaVoOverviewUiState as toolbarLambda, so both slots must be
     * used with one screen's state.
     */
    internal val loadingLambda: (LoadingScope<ZendaVoOverviewUiState>, Composer, Int) -> Unit =
        composableLambdaInstance(-1014796023, false, ComposeLambdaDispatcher(24))
            as (LoadingScope<ZendaVoOverviewUiState>, Composer, Int) -> Unit

    /**
     * There are four LazyItemScope lambdas (this one, footer, leading and trailing). Each has its
     * own key, so Compose keeps their groups apart even though their signatures match.
     */
    internal val lazyItemLambda: (LazyItemScope, Composer, Int) -> Unit =
        composableLambdaInstance(1935199369, false, ComposeLambdaDispatcher(25))
            as (LazyItemScope, Composer, Int) -> Unit

    internal val lazyItemFooterLambda: (LazyItemScope, Composer, Int) -> Unit =
        composableLambdaInstance(2131319140, false, ComposeLambdaDispatcher(26))
            as (LazyItemScope, Composer, Int) -> Unit

    /**
     * This takes no scope receiver, only the Composer and the changed-flags Int, so any composable
     * context can call it.
     */
    internal val cardLambda: (Composer, Int) -> Unit =
        composableLambdaInstance(-165457622, false, CatLifestyleLambdaDispatcher(4))
            as (Composer, Int) -> Unit

    internal val contentLambda: (Composer, Int) -> Unit =
        composableLambdaInstance(-494736235, false, CatLifestyleLambdaDispatcher(5))
            as (Composer, Int) -> Unit

    /**
     * The first argument must be a BottomSheetScope, so only code holding such a scope can invoke
     * this.
     */
    internal val bottomSheetLambda: (BottomSheetScope, Composer, Int) -> Unit =
        composableLambdaInstance(-387771983, false, ComposeLambdaDispatcher(27))
            as (BottomSheetScope, Composer, Int) -> Unit

    internal val headerLambda: (Composer, Int) -> Unit =
        composableLambdaInstance(-1302972466, false, CatLifestyleLambdaDispatcher(1))
            as (Composer, Int) -> Unit

    internal val emptyStateLambda: (Composer, Int) -> Unit =
        composableLambdaInstance(-724206321, false, CatLifestyleLambdaDispatcher(2))
            as (Composer, Int) -> Unit

    internal val errorLambda: (Composer, Int) -> Unit =
        composableLambdaInstance(1839176747, false, CatLifestyleLambdaDispatcher(3))
            as (Composer, Int) -> Unit

    internal val lazyItemLeadingLambda: (LazyItemScope, Composer, Int) -> Unit =
        composableLambdaInstance(496546022, false, ComposeLambdaDispatcher(22))
            as (LazyItemScope, Composer, Int) -> Unit

    internal val lazyItemTrailingLambda: (LazyItemScope, Composer, Int) -> Unit =
        composableLambdaInstance(-780386275, false, ComposeLambdaDispatcher(23))
            as (LazyItemScope, Composer, Int) -> Unit

    /**
     * The more-options icon of the card options button (the same icon the card row shows).
     */
    internal val optionsButtonContent: @Composable () -> Unit = {
        Icon(Icons.Filled.MoreVert, contentDescription = null)
    }
}
