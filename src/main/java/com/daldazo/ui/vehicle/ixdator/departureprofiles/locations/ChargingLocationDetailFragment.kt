/*
 * Shows the edit screen for a charging location. The fragment hosts a Compose screen that collects
 * the view model's state and draws nothing until that state is Data. From Data it builds an app
 * bar whose leading icon and save action depend on whether saving is offered. Below that it shows
 * classic Android views through view binding: a name field, a target state-of-charge slider, rows
 * that open the preferred-time and max-current pickers, two switches and an optional delete
 * button. User input flows back only through the view-model callbacks, and each recomposition
 * pushes the current Data into the views' update blocks.
 */
package com.daldazo.ui.vehicle.ixdator.departureprofiles.locations

import androidx.compose.runtime.Composable
import androidx.lifecycle.LifecycleOwner
import com.daldazo.lib.ui.fragment.ComposeViewFragment
import com.daldazo.lib.ui.fragment.ComposeViewFragmentComponent
import com.daldazo.ui.VwdTheme
import android.text.InputType
import android.view.View
import android.widget.TextView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.core.content.ContextCompat
import com.daldazo.common.translations.R
import com.daldazo.ui.bar.AppBarTop
import com.daldazo.ui.bar.LeadingMenuItem
import com.daldazo.ui.bar.TrailingMenuItem
import com.daldazo.ui.card.Card
import com.daldazo.ui.progress.ProgressSize
import com.daldazo.ui.vehicle.databinding.ItemChargingLocationTargetSocBinding
import com.daldazo.ui.vehicle.databinding.ItemLabelTextInputBinding
import com.daldazo.ui.vehicle.databinding.ItemServiceNavigationBinding
import com.daldazo.ui.vehicle.databinding.SwitchPreferenceBinding
import com.daldazo.lorvenia.resources.composables.buttons.VwdCautionButtonSecondary

class ChargingLocationDetailFragment :
    ComposeViewFragment<ChargingLocationDetailViewModel, ChargingLocationDetailFragmentArgs>(
        ComposeViewFragmentComponent.Types(
            viewModelClass = ChargingLocationDetailViewModel::class.java,
            navArgsClass = ChargingLocationDetailFragmentArgs::class.java,
        ),
    ) {
    /**
     * The view model comes from the ComposeViewFragment base class, which is built from the class
     * objects passed above; this override only wraps the screen in the app theme.
     */
    @Composable
    override fun setupView(viewModel: ChargingLocationDetailViewModel, lifecycle : LifecycleOwner){
        VwdTheme {
            ChargingLocationDetailScreen(model = viewModel)
        }
    }
}

/**
 * These tags are given to the app bar items, to a view's root tag and to Modifier.testTag, so
 * lookups that use them must keep these exact strings.
 */
const val CHARGING_LOCATION_MAX_CURRENT_TAG = "chargingLocationMaxCurrent"
const val CHARGING_LOCATION_PREFERRED_TIME_TAG = "chargingLocationPreferredTime"
const val CHARGING_LOCATION_CHARGING_TAG = "chargingLocationCharging"
const val CHARGING_LOCATION_AIR_CONDITIONING_TAG = "chargingLocationAirConditioning"
const val CHARGING_LOCATION_BACK_TAG = "chargingLocationBack"
const val CHARGING_LOCATION_CANCEL_TAG = "chargingLocationCancel"
const val CHARGING_LOCATION_SAVE_TAG = "chargingLocationSave"

@Composable
internal fun ChargingLocationDetailScreen(
    model: ChargingLocationDetailViewModel
) {
    // NoData is the initial value until the flow emits, so the first frame always takes the early
    // return below.
    val viewState by model.viewState.collectAsState(initial = ChargingLocationViewState.NoData)

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Any state other than Data leaves the Column empty: no app bar and no content are drawn.
        val data = viewState as? ChargingLocationViewState.Data ?: return@Column

        // While a change is pending, the title is replaced by the sync string and the larger S
        // progress size is used. The spinner shows if either isLoadingVisible or isPending is set.
        AppBarTop(
            title = stringResource(if (data.isPending) R.string.common_sync else data.title),
            loading = data.isLoadingVisible || data.isPending,
            progressSize = if (data.isPending) ProgressSize.S else ProgressSize.XS,
            leadingMenuItems = listOf(
                LeadingIcon(
                    saveVisible = data.isSaveVisible,
                    onBackPressed = model::onBackPressed,
                    onCancelPressed = model::onCancelPressed
                )
            ),
            trailingMenuItems = TrailingItem(
                saveVisible = data.isSaveVisible,
                saveEnabled = data.isSaveEnabled,
                onSavePressed = model::onSavePressed
            )
        )

        ChargingLocationDetail(
            data = data,
            onNameChange = model::onNameChange,
            onTargetSocChanged = model::onTargetSocChanged,
            onChargingChanged = model::onChargingChanged,
            onClimaChanged = model::onClimaChanged,
            onPreferredTimePressed = model::onPreferredTimePressed,
            onMaxChargingCurrentPressed = model::onMaxChargingCurrentPressed,
            onDeletePressed = model::onDeletePressed
        )
    }
}

/**
 * The leading icon swaps with save visibility: a back arrow calling onBackPressed when save is
 * hidden, and a close icon calling onCancelPressed when save is shown.
 */
@Composable
private fun LeadingIcon(
    saveVisible: Boolean,
    onBackPressed: () -> Unit,
    onCancelPressed: () -> Unit
): LeadingMenuItem.LeadingIcon =
    if (!saveVisible) {
        LeadingMenuItem.LeadingIcon(
            iconRes = com.daldazo.lorvenia.common.resources.R.drawable.ic_arrow_back_24,
            onLeadingIconClick = onBackPressed,
            leadingIconTag = CHARGING_LOCATION_BACK_TAG,
            contentDescription = ""
        )
    } else {
        LeadingMenuItem.LeadingIcon(
            iconRes = com.daldazo.lorvenia.common.resources.R.drawable.ic_close_left_aligned_24,
            onLeadingIconClick = onCancelPressed,
            leadingIconTag = CHARGING_LOCATION_CANCEL_TAG,
            contentDescription = ""
        )
    }

/**
 * The save action exists only while save is visible; saveEnabled can still grey it out. An empty
 * list leaves the trailing side of the app bar blank.
 */
@Composable
private fun TrailingItem(
    saveVisible: Boolean,
    saveEnabled: Boolean,
    onSavePressed: () -> Unit
): List<TrailingMenuItem> =
    if (saveVisible) {
        listOf(
            TrailingMenuItem.TrailingText(
                id = R.string.common_button_save,
                trailingTextTag = CHARGING_LOCATION_SAVE_TAG,
                enabled = saveEnabled,
                onTrailingTextClick = onSavePressed
            )
        )
    } else {
        emptyList()
    }

@Composable
internal fun ChargingLocationDetail(
    data: ChargingLocationViewState.Data,
    onNameChange: (String) -> Unit,
    onTargetSocChanged: (Float) -> Unit,
    onChargingChanged: (Boolean) -> Unit,
    onClimaChanged: (Boolean) -> Unit,
    onPreferredTimePressed: () -> Unit,
    onMaxChargingCurrentPressed: () -> Unit,
    onDeletePressed: () -> Unit
) {
    val context = LocalContext.current

    Column(
        modifier = Modifier
            .padding(
                horizontal = VwdTheme.dimensions.screenHorizontalSpacing,
                vertical = 8.dp
            )
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.departure_timer_subscreen_editcharginglocation_footnote),
            modifier = Modifier.padding(bottom = 12.dp),
            color = VwdTheme.semColors.foregroundPrimaryVariant,
            style = VwdTheme.typography.vwdBody16Regular,
        )

        // The factory runs once per view. The text is set from profileName only at creation, so
        // later recompositions do not overwrite what the user has typed; each edit reaches the
        // view model through onNameChange.
        AndroidViewBinding(
            factory = { inflater, parent, attachToParent ->
                val viewBinding = ItemLabelTextInputBinding.inflate(inflater, parent, attachToParent)

                viewBinding.inputEditText.run {
                    setText(data.profileName)
                    addTextChangedListener(DoAfterTextChangedWatcher(onNameChange))
                }

                viewBinding
            },
            update = {
                inputLayout.error = if (data.isNameValid || data.profileName.isEmpty()) {
                    null
                } else {
                    context.getString(R.string.charging_location_input_error)
                }
            },
            modifier = Modifier.padding(bottom = 20.dp)
        )

        Card {
            AndroidViewBinding(
                factory = { inflater, parent, attachToParent ->
                    ItemChargingLocationTargetSocBinding.inflate(inflater, parent, attachToParent).apply {
                        // Only user drags are forwarded. The update block below sets the slider
                        // value from data, and that programmatic change is filtered out here
                        // instead of being sent back to the view model.
                        slider.addOnChangeListener { _, value, fromUser ->
                            if (fromUser) {
                                onTargetSocChanged(value)
                            }
                        }
                    }
                },
                update = {
                    slider.validValue = data.targetChargeLevel
                    updateTargetSocLabels(value = data.targetChargeLevel)
                },
            )
        }

        Text(
            text = stringResource(R.string.departure_times_set_time_selection_subhead),
            modifier = Modifier.padding(top = 24.dp, bottom = 20.dp),
            color = VwdTheme.semColors.foregroundSubdued,
            style = VwdTheme.typography.vwdTitle18Bold
        )

        Card {
            AndroidViewBinding(
                factory = { inflater, parent, attachToParent ->
                    ItemServiceNavigationBinding.inflate(inflater, parent, attachToParent).apply {
                        // Only labelText gets the click listener, so taps must land on the label
                        // to open the preferred-time selection.
                        labelText.setText(R.string.departure_times_departure_times_set_preferred_time_title)
                        labelText.setOnClickListener {
                            onPreferredTimePressed()
                        }
                        root.tag = CHARGING_LOCATION_PREFERRED_TIME_TAG
                    }
                }
            )

            AndroidViewBinding(
                factory = { inflater, parent, attachToParent ->
                    val viewBinding = ItemLabelTextInputBinding.inflate(inflater, parent, attachToParent)
                    viewBinding.label.text = viewBinding.root.context.getString(R.string.departure_times_departure_times_set_charging_current_title)

                    viewBinding.inputEditText.run {
                        // The field is made non-editable and non-focusable, so a tap raises a
                        // click that opens the current picker instead of the keyboard.
                        inputType = InputType.TYPE_NULL
                        isFocusable = false
                        isCursorVisible = false
                        isFocusableInTouchMode = false

                        setOnClickListener {
                            onMaxChargingCurrentPressed()
                        }
                    }

                    viewBinding
                },
                update = {
                    inputLayout.error = null
                    inputEditText.setText(root.context.getString(R.string.chargingcurrent_ampere, data.maxChargingCurrent))
                }
            )

            AndroidViewBinding(
                factory = { inflater, parent, attachToParent ->
                    SwitchPreferenceBinding.inflate(inflater, parent, attachToParent)
                },
                modifier = Modifier.testTag(CHARGING_LOCATION_CHARGING_TAG),
                update = {
                    this.data = data.toCharging()

                    setOnSwitchClick {
                        onChargingChanged(it)
                    }
                }
            )

            AndroidViewBinding(
                factory = { inflater, parent, attachToParent ->
                    SwitchPreferenceBinding.inflate(inflater, parent, attachToParent)
                },
                modifier = Modifier.testTag(CHARGING_LOCATION_AIR_CONDITIONING_TAG),
                update = {
                    this.data = data.toAirConditioning()

                    setOnSwitchClick {
                        onClimaChanged(it)
                    }
                }
            )
        }

        // The button is shown only when isDeleteVisible is true. It is disabled while a change is
        // pending even if isDeleteEnabled is true.
        if (data.isDeleteVisible) {
            val deleteText = stringResource(R.string.common_delete)

            VwdCautionButtonSecondary(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, top = 32.dp, end = 20.dp, bottom = 32.dp),
                text = deleteText,
                enabled = data.isDeleteEnabled && data.isPending.not(),
                onClick = onDeletePressed
            )
        }
    }
}

/**
 * Highlights the end label that the value has reached and hides the middle label at either end.
 * INVISIBLE still reserves its space. For example, with a 0..100 slider at 100, the max label is
 * coloured, the min label is grey and the actual-value label is hidden.
 */
internal fun ItemChargingLocationTargetSocBinding.updateTargetSocLabels(value: Float) {
    labelMinValue.setSocTextColor(value, slider.valueFrom)
    labelMaxValue.setSocTextColor(value, slider.valueTo)
    labelActualValue.visibility = if (value == slider.valueTo || value == slider.valueFrom) {
        View.INVISIBLE
    } else {
        View.VISIBLE
    }

    // toInt truncates, so 79.6 is shown as "79%".
    labelActualValue.text = StringBuilder().append(value.toInt()).append("%").toString()
    // Comparing the value with itself always matches, so this label always gets the active colour:
    // orange above 80 and blue otherwise.
    labelActualValue.setSocTextColor(value, value)

    // The layout request is posted to the view's queue, so it runs after the current pass once the
    // new text and visibility are set.
    labelActualValue.post {
        labelActualValue.requestLayout()
    }
}

/**
 * Exact float equality selects the active colour. A label is orange only when the matched value is
 * strictly above 80, so 80 is blue and 81 is orange; any mismatch gives grey.
 */
private fun TextView.setSocTextColor(value: Float, desiredValue: Float) {
    val colorRes = when {
        value == desiredValue -> {
            if (desiredValue > 80) {
                com.daldazo.lorvenia.resources.R.color.orange_100
            } else {
                com.daldazo.lorvenia.resources.R.color.blue_200
            }
        }
        else -> com.daldazo.lorvenia.resources.R.color.grey_400
    }
    setTextColor(ContextCompat.getColor(context, colorRes))
}

@Preview
@Composable
fun ChargingLocationDetailPreview() {
    VwdTheme {
    }
}
