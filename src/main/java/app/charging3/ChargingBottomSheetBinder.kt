/*
 * Updates the charging bottom sheet from one callback value, with the kind chosen at construction
 * fixing what that value must be: kind 0 takes a Boolean charging flag, and every other kind takes
 * a ChargingInfoViewState. The Boolean path sets the slider's loading state and label, then passes
 * the flag to ChargingViewModel.updateCharging. The state path copies slider and charge mode
 * fields onto the views and swaps the spacing views around the zendaVo container. It also tints or
 * untints the charge mode row and sets GarviVia content when the view model flag allows.
 */
package app.charging3

import android.content.res.ColorStateList
import android.util.TypedValue
import android.view.View
import com.daldazo.common.translations.R as TranslationsR
import com.daldazo.ui.vehicle.charging.ChargingBottomSheetFragment
import com.daldazo.ui.vehicle.charging.ChargingViewModel
import com.daldazo.ui.vehicle.charging.GarviVia
import com.daldazo.ui.vehicle.databinding.FragmentChargingBottomSheetBinding
import com.daldazo.ui.vehicle.main.ChargingInfoViewState
import com.daldazo.lorvenia.common.resources.R as CommonResourcesR
import com.daldazo.lorvenia.resources.R as ResourcesR

// Binds the charging slider and the charge mode selection to the bottom sheet
class ChargingBottomSheetBinder(
    private val kind: Int,
    private val fragment: ChargingBottomSheetFragment,
    private val binding: FragmentChargingBottomSheetBinding,
    private val viewModel: ChargingViewModel
) : Function1<Any, Unit> {
    /**
     * The argument is cast unchecked, so a value that does not match the kind throws
     * ClassCastException before any view is touched.
     */
    override fun invoke(param: Any) {
        when (kind) {
            0 -> {
                val charging = param as Boolean

                // A false flag shows the loading slider with the sync label, and a true flag stops
                // loading and shows the activated label.
                binding.chargingSlider.isLoading = !charging
                binding.chargingSlider.text = (
                    if (charging) fragment.getString(TranslationsR.string.common_activated) 
                    else fragment.getString(TranslationsR.string.swipebutton_sync)
                )
                // The view model is told only after the slider already reflects the flag.
                viewModel.updateCharging(charging)
            }
            else -> {
                val chargingState = param as ChargingInfoViewState

                // When the flag is off, the compose view's content is not set here and keeps
                // whatever it had.
                if (viewModel.isRangeModal2Point1Enabled) {
                    binding.chargingInfoComposeView.setContent {
                        GarviVia(
                            chargingInfoViewState = chargingState
                        )
                    }
                }

                binding.chargingSlider.isLoading = chargingState.sliderViewState.isLoading
                binding.chargingSlider.text = chargingState.sliderViewState.text
                binding.chargingSlider.isEnabled = chargingState.sliderViewState.isEnabled

                binding.chargeMode.apply {
                    primaryText.setText(chargingState.chargeModeSelectionViewState.text)
                    startIcon.setImageResource(chargingState.chargeModeSelectionViewState.icon)
                    // The end chevron is the same drawable in every state; only its tint changes
                    // below.
                    endIcon.setImageResource(CommonResourcesR.drawable.ic_chevron_right_aligned_24)
                }

                binding.chargingSlider.setPosition(chargingState.sliderViewState.position)
                // Raised by the spacing_16 dimension in pixels while the charge mode row is
                // visible, flat otherwise.
                binding.zendaVo.elevation = when {
                    chargingState.chargeModeSelectionViewState.isVisible -> fragment.resources.getDimension(ResourcesR.dimen.spacing_16)
                    else -> 0f
                }

                // Inner and extra spacing use opposite conditions, so exactly one of them is
                // visible at a time.
                binding.zendaVoInnerSpacing.visibility = 
                    if (chargingState.chargeModeSelectionViewState.isVisible) View.VISIBLE else View.GONE
                    
                binding.zendaVoExtraSpacing.visibility =
                    if (!chargingState.chargeModeSelectionViewState.isVisible) View.VISIBLE else View.GONE

                binding.chargeMode.root.visibility =
                    if (chargingState.chargeModeSelectionViewState.isVisible) View.VISIBLE else View.GONE

                binding.chargingDescriptionText.visibility = 
                    if (chargingState.sliderViewState.descriptionText == null) View.GONE else View.VISIBLE

                // Text is set only when present, so a hidden description keeps its previous text.
                if (chargingState.sliderViewState.descriptionText != null) {
                    binding.chargingDescriptionText.setText(chargingState.sliderViewState.descriptionText)
                }

                binding.chargeMode.root.isEnabled = chargingState.chargeModeSelectionViewState.isEnabled
                // The untinted text colors are kept on the view, so a binder made after a restart
                // still finds them; the enabled state restores them.
                if (binding.chargeMode.primaryText.tag !is ColorStateList) {
                    // This runs before either branch below, so on a fresh view the saved list is
                    // the untinted one even if the first state is disabled.
                    binding.chargeMode.primaryText.tag = binding.chargeMode.primaryText.textColors
                }
                if (!chargingState.chargeModeSelectionViewState.isEnabled) {
                    // Tints the disabled charge mode row with the theme's disabled text color
                    val context = binding.chargeMode.root.context
                    // resolveAttribute with resolveRefs true follows references, so data holds the
                    // final value, which is applied as a color.
                    val typedValue = TypedValue()
                    context.theme.resolveAttribute(
                        ResourcesR.attr.vwColorSlidingToggleDisabledTextColor, typedValue, true
                    )
                    // One resolved value tints the text and both icons alike.
                    binding.chargeMode.primaryText.setTextColor(typedValue.data)
                    binding.chargeMode.startIcon.setColorFilter(typedValue.data)
                    binding.chargeMode.endIcon.setColorFilter(typedValue.data)
                } else {
                    // The cast relies on the tag being set just above, which the check guarantees.
                    binding.chargeMode.primaryText.setTextColor(binding.chargeMode.primaryText.tag as ColorStateList)
                    binding.chargeMode.startIcon.clearColorFilter()
                    binding.chargeMode.endIcon.clearColorFilter()
                }
            }
        }
    }
}
