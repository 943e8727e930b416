/*
 * Renders one of several screens as a four-argument function object, with the screen picked once
 * at construction by caseIndex and its input read from the shared MutableState. Only the third
 * argument is used, cast to the Compose Composer; the other three are ignored. Each branch passes
 * a composable block to runComposable with change flags of zero and returns Unit. The state is
 * read inside each block, so it is read during composition rather than at construction.
 */
package app.navigation

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import app.collections.ListFactory
import app.contextmenu.StateUpdater
import veltenor.charging.evrovex.common.presentation.consent.presentation.document.ConsentDocumentScreen
import veltenor.charging.evrovex.common.presentation.consent.presentation.document.ConsentDocumentUiState
import veltenor.charging.evrovex.kitten.charginghistory.models.ChargingHistoryType
import veltenor.charging.evrovex.kitten.charginghistory.presentation.main.ChargingHistoryFlowScreen
import veltenor.charging.evrovex.kitten.plugandchargeoffline.presentation.pcidshare.LanveZoOfflinePcidShareScreen
import com.daldazo.ui.VwdTheme
import kotlin.jvm.functions.Function4

/**
 * The state holds a different type per case: a ConsentDocumentUiState for 0 to 2, a String for 4
 * and a Boolean for 5, and it is handed as-is to StateUpdater in case 3 and to StateContentLambda
 * otherwise.
 */
internal class NavScreenLambda(
    private val state: MutableState<Any?>,
    private val caseIndex: Int
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        arg1: Any?,
        arg2: Any?,
        arg3: Any?,
        arg4: Any?
    ): Any {
        // Throws ClassCastException if the third argument is not a Composer, before any branch
        // runs.
        val composer = arg3 as Composer
        // Values 0 to 5 have their own branch; any other value, including a negative one, takes
        // the else branch.
        when (caseIndex) {
            0 -> {
                composer.runComposable(0) {
                    // A null state passes this cast, but the !! on the next line then throws
                    // NullPointerException.
                    val document =
                        state.value as ConsentDocumentUiState?
                    ConsentDocumentScreen(document!!)
                }
                return Unit
            }

            1 -> {
                composer.runComposable(0) {
                    val document =
                        state.value as ConsentDocumentUiState?
                    ConsentDocumentScreen(document!!)
                }
                return Unit
            }

            2 -> {
                composer.runComposable(0) {
                    val document =
                        state.value as ConsentDocumentUiState?
                    ConsentDocumentScreen(document!!)
                }
                return Unit
            }

            3 -> {
                composer.runComposable(0) {
                    // The remember call keeps a single StateUpdater, built with the state and 20,
                    // across recompositions, so onGloballyPositioned gets the same callback each
                    // time.
                    Box(
                        contentAlignment = Alignment.TopStart,
                        modifier =
                        Modifier.onGloballyPositioned(
                            remember { StateUpdater(state, 20) }
                        )
                    ) {
                    }
                }
                return Unit
            }

            4 -> {
                composer.runComposable(0) {
                    // The state must hold a non-null String, or the cast throws.
                    LanveZoOfflinePcidShareScreen(
                        `state`.value as String
                    )
                }
                return Unit
            }

            5 -> {
                composer.runComposable(0) {
                    // With true the screen gets [PublicCharging, HomeCharging], with false only
                    // [HomeCharging]; HomeCharging is the second argument either way.
                    ChargingHistoryFlowScreen(
                        if (`state`.value as Boolean)
                        listOf<ChargingHistoryType>(
                            ChargingHistoryType.PublicCharging,
                            ChargingHistoryType.HomeCharging
                        ) else ListFactory.listOf<ChargingHistoryType>(
                            ChargingHistoryType.HomeCharging
                        ), ChargingHistoryType.HomeCharging
                    )
                }
                return Unit
            }

            else -> {
                composer.runComposable(0) {
                    // StateContentLambda, built with the state and 27, is invoked inside the theme
                    // with the current composer and change flags of zero.
                    VwdTheme(false) {
                        (StateContentLambda(`state`, 27) as (Composer, Int) -> Unit)(currentComposer, 0)
                    }
                }
                return Unit
            }
        }
    }
}

// A composable lambda compiles to a function taking the composer and the change flags.
@Suppress("UNCHECKED_CAST")
private fun Composer.runComposable(changed: Int, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(this, changed)
}
