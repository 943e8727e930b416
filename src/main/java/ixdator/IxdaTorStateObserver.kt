/*
 * Pushes values observed by the edit screen onto its view binding, with one instance per kind of
 * value, chosen by the mode given at construction. The value arrives untyped and is cast to the
 * type that mode expects, so pairing a mode with the wrong stream fails with a ClassCastException.
 * The message path also reads the fragment's snackbar holder and its activity; when the fragment
 * has no activity, the anchor view passed is null.
 */
package ixdator

import android.view.View
import androidx.core.view.isVisible
import com.google.android.material.snackbar.Snackbar
import app.compose.screens2.DispatchingClickListener
import com.daldazo.ui.vehicle.databinding.FragmentEditIxdaTorBinding
import com.daldazo.ui.vehicle.ixdator.minuteController
import com.daldazo.ui.vehicle.ixdator.edit.EditIxdaTorFragment
import com.daldazo.ui.vehicle.ixdator.edit.ToolbarState
import com.daldazo.ui.vehicle.ixdator.edit.ViewState
import com.daldazo.lorvenia.common.resources.R
import com.daldazo.common.translations.R as TranslationsR

class IxdaTorStateObserver(
    private val fragment: EditIxdaTorFragment,
    private val binding: FragmentEditIxdaTorBinding,
    // 0 renders a ViewState, 1 a ToolbarState, anything else shows a message in a snackbar
    private val mode: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        // In the message branch the string becomes a long snackbar whose close action goes through
        // DispatchingClickListener with the fragment and 19, and which is anchored to the bottom
        // navigation view found in the activity.
        when (mode) {
            0 -> binding.run {
                // The whole state is applied on every call, so each field overwrites what the
                // views showed before, and nothing is compared with the previous state.
                with(value as ViewState) {
                    layoutWeekdays.run {
                        ctaMonday.isSelected = isMondayEnabled
                        ctaTuesday.isSelected = isTuesdayEnabled
                        ctaWednesday.isSelected = isWednesdayEnabled
                        ctaThursday.isSelected = isThursdayEnabled
                        ctaFriday.isSelected = isFridayEnabled
                        ctaSaturday.isSelected = isSaturdayEnabled
                        ctaSunday.isSelected = isSundayEnabled
                    }
                    ctaRepeat.isChecked = isRepeatEnabled
                    layoutRepeat.visibility = if (isRepeatVisible) View.VISIBLE else View.GONE
                    timePicker.view.setHour(hour)
                    timePicker.view.minuteController.setMinute(minute)
                    groupSelection.isVisible = isSelectionVisible
                    groupCharging.isVisible = isChargingVisible
                    // The clima label, switch and icon share one visibility flag, so they always
                    // appear or disappear together.
                    climaLabel.isVisible = isAirConditioningVisible
                    ctaClima.isVisible = isAirConditioningVisible
                    iconClima.isVisible = isAirConditioningVisible
                    ctaClima.isChecked = isAirConditioningEnabled
                    ctaCharging.isChecked = isChargingEnabled
                    // The preferred-times row is enabled only while charging is switched on, even
                    // when it is visible.
                    layoutPreferredTimes.isEnabled = isChargingEnabled
                    // When preferred times are available a chevron is shown, otherwise an info
                    // icon.
                    endIcon.setImageResource(
                        if (isPreferredTimesAvailable) {
                            R.drawable.ic_chevron_right_aligned_12
                        } else {
                            R.drawable.ic_info_12
                        }
                    )
                    preferredTimesActiveLabel.isVisible = isPreferredTimesActive
                    layoutSelection.isVisible = isSelectionGroupVisible
                    // This is the same rule as layoutSelection above, written negated: the
                    // subtitle is VISIBLE exactly when isSelectionGroupVisible is true.
                    subtitleSelection.visibility =
                        if (!isSelectionGroupVisible) View.GONE else View.VISIBLE
                }
            }
            1 -> {
                val state = value as ToolbarState
                binding.toolbar.setEditModeEnabled(state.isEditModeEnabled)
                binding.toolbar.progressVisibility(state.isLoading)
            }
            else -> fragment.snackbar.show(
                Snackbar.make(binding.root, value as String, Snackbar.LENGTH_LONG)
                    .setAction(
                        TranslationsR.string.common_button_close,
                        DispatchingClickListener(fragment, 19)
                    )
                    .setAnchorView(
                        fragment.activity?.findViewById<View>(R.id.bottom_navigation_view)
                    )
            )
        }
    }
}
