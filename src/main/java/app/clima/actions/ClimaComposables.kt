/*
 * Renders one of three Compose bodies chosen by kind, and each body observes the ClimaViewModel
 * viewState LiveData so a new state triggers recomposition. Kinds 0 and 1 decide from the state
 * whether to show anything and wrap their content in VwdTheme. Kind 0 hands its themed content to
 * a nested ClimaComposables of kind 2, which draws the divider, icon, label and chevron row. Every
 * body follows the same shape: decide whether to execute or skip, open an optional trace section,
 * emit content, then close the trace section.
 */
package app.clima.actions

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.daldazo.domain.vehicle.clima.GetWeatherStatusUseCase
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.vehicle.clima.ClimaBottomSheetFragment
import com.daldazo.ui.vehicle.clima.ClimaViewModel
import com.daldazo.ui.vehicle.clima.ClimaViewState
import com.daldazo.ui.vehicle.clima.common.VwdMenuItem
import lambdas.WeatherStatusContent

/**
 * Composable content of the clima bottom sheet: kind 0 wraps the settings entry in the theme,
 * kind 1 shows the weather status and any other kind draws the settings menu item.
 */
class ClimaComposables(
    val viewModel: ClimaViewModel,
    val kind: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * The fragment is accepted but not kept, and the result always has kind 1, the weather-status
     * body.
     */
    constructor(viewModel: ClimaViewModel, fragment: ClimaBottomSheetFragment) : this(viewModel, 1)

    /**
     * changed carries the change flags from the caller, and only its low two bits are read here.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // The first argument is true when changed and 3 is not 2. With changed 0 the
                // result is 0 and the body runs. With changed 2 the result is 2, the first
                // argument is false, and the composer may skip to the group end.
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -2037681555, changed, -1,
                            "com.daldazo.ui.vehicle.clima.ClimaBottomSheetFragment.setupToggles.<anonymous> (ClimaBottomSheetFragment.kt:250)",
                        )
                    }
                    // A null value, seen before the LiveData has emitted, is treated the same as a
                    // disabled settings item and shows nothing.
                    val currentState: ClimaViewState? = viewModel.viewState.observeAsState(composer, 0).value
                    if (currentState != null && currentState.isSettingsItemEnabled) {
                        // Both branches open a replace group with their own key and share the
                        // single endReplaceGroup below. This keeps the group count balanced
                        // whichever branch runs, and switching branches replaces the earlier
                        // content.
                        composer.startReplaceGroup(496701462)
                        VwdTheme(
                            false, false, null, null,
                            rememberComposableLambda(
                                779942267, true, ClimaComposables(viewModel, 2), composer, 54
                            ) as Function2<Composer, Int, Unit>, composer, 0x6000, 0x000f
                        )
                    } else {
                        composer.startReplaceGroup(485848021)
                    }
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // When skipping, the content this group emitted before is kept unchanged.
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1887023952, changed, -1,
                            "com.daldazo.ui.vehicle.clima.ClimaBottomSheetFragment.observeOutsideTemperature.<anonymous> (ClimaBottomSheetFragment.kt:209)",
                        )
                    }
                    // Both reads go through the same observed State, so weatherStatus and
                    // currentState come from one value, and weatherStatus is null until a state
                    // arrives.
                    val state = viewModel.viewState.observeAsState(composer, 0)
                    val weatherStatus: GetWeatherStatusUseCase.WeatherStatus? = state.value?.weatherStatus
                    val currentState: ClimaViewState? = state.value
                    // The status content is shown only for a non-null state that the static
                    // ClimaBottomSheetFragment.hidesOutsideTemperature check does not hide.
                    if (currentState != null && !ClimaBottomSheetFragment.hidesOutsideTemperature(currentState)) {
                        composer.startReplaceGroup(496575452)
                        VwdTheme(
                            false, false, null, null,
                            rememberComposableLambda(
                                1722362978, true, WeatherStatusContent(weatherStatus, viewModel, 9), composer, 54
                            ) as Function2<Composer, Int, Unit>, composer, 0x6000, 0x000f
                        )
                    } else {
                        composer.startReplaceGroup(487600146)
                    }
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            779942267, changed, -1,
                            "com.daldazo.ui.vehicle.clima.ClimaBottomSheetFragment.setupToggles.<anonymous>.<anonymous> (ClimaBottomSheetFragment.kt:253)",
                        )
                    }
                    Divider(
                        modifier = Modifier.padding(start = 60.dp, end = 20.dp), color = VwdTheme.semColors.linePrimary
                    )
                    val settingsIcon: Painter = painterResource(
                        com.daldazo.lorvenia.common.resources.R.drawable.ic_settings_24, composer, 0
                    )
                    val strSettings: String = stringResource(
                        com.daldazo.common.translations.R.string.common_settings, composer, 0
                    )
                    val chevronIcon: Painter = painterResource(
                        com.daldazo.lorvenia.common.resources.R.drawable.ic_chevron_right_aligned_12, composer, 0
                    )
                    // The menu action is cached in the composer's remembered slot. It is rebuilt
                    // only when the viewModel instance differs from the last composition, or when
                    // the slot still holds Composer.Empty on the first run. Recompositions
                    // therefore hand VwdMenuItem the same action object.
                    val changedInstance = composer.changedInstance(viewModel)
                    var action: Any? = composer.rememberedValue()
                    if (changedInstance || action === Composer.Empty) {
                        action = IxteTecAction(viewModel, 0)
                        composer.updateRememberedValue(action)
                    }
                    // The cast to () -> Unit relies on IxteTecAction implementing that function
                    // type; otherwise it throws at run time.
                    VwdMenuItem(
                        settingsIcon, strSettings, null, "ixteTecLeadingStatus", action as () -> Unit, chevronIcon, composer, 0xC00, 0x4,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }

                } else {
                    composer.skipToGroupEnd()
                }

            }

        }
    }
}
