/*
 * Acts as one function object whose behaviour depends on mode, all sharing callback and
 * enabledProvider. Mode 0 registers the PreferredChargingTime view type, with OnBindTimerItemRef
 * binding the row and a mode 1 instance setting it up. Mode 1 sets up a toggle row, and mode 2
 * handles a map of permission results. Any other mode returns a new MonthsSelectionViewModel.
 */
package app.ixdator.ui

import adapterhelpers.AdapterConfigHelpers
import android.view.View
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.monthselection.MonthsSelectionViewModel
import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile
import com.daldazo.lib.ui.recyclerviewadapter.TypedListAdapterConfig
import com.daldazo.lib.ui.recyclerviewadapter.TypedViewHolder
import com.daldazo.lib.ui.recyclerviewadapter.TypedViewHolderFactory
import com.daldazo.lorvenia.common.resources.databinding.ItemMenuMultilinesToggleWithWarningBinding
import com.daldazo.lorvenia.resources.R
import com.daldazo.lorvenia.resources.utils.AttributeConverter
import technology.veltenor.cat.carkeykitui.keysetup.logTag
import technology.veltenor.cat.loggerinterface.Logger

class MultiModeFunction(
    val callback: (Any?) -> Any?,
    val enabledProvider: () -> Any?,
    val mode: Int,
) : (Any?) -> Any?
{

    /**
     * Swaps the argument order and fixes mode 3, which lands in the else branch.
     */
    constructor(enabledProvider: () -> Any?, callback: (Any?) -> Any?) : this(callback, enabledProvider, 3)


    override fun invoke(param: Any?): Any? = when (mode) {
        // Registers the view type for preferred charging times
        0 -> {
            val vertical = param as TypedListAdapterConfig
            val onBind = OnBindTimerItemRef.instance
            // Shares this instance's callback and enabledProvider, so each row set up later reads
            // the provider again.
            val onClick = MultiModeFunction(callback, enabledProvider, 1)
            // The current count is the next free view type: with two types registered, the new one
            // gets 2, and the factory is stored under the same number.
            val size = vertical.mutableClassToViewType.size
            AdapterConfigHelpers.registerViewType(
                size,
                vertical.mutableClassToViewType,
                IxdaTorProfile.PreferredChargingTime::class.java,
                vertical
            ).put(
                size,
                TypedViewHolderFactory(ItemMenuMultilinesToggleWithWarningBinding::class.java, onBind, onClick)
            )
            Unit
        }
        // Sets up the toggle row of a preferred charging time
        1 -> {
            val typedViewHolder = param as TypedViewHolder
            // The provider must return a Boolean, and it is read once per setup, so a change takes
            // effect only when the row is set up again.
            val secondValue = enabledProvider() as Boolean
            val binding = typedViewHolder.binding as ItemMenuMultilinesToggleWithWarningBinding

            if (secondValue) {
                binding.toggle.setEnabled(true)
                // Only an enabled toggle gets a listener; a disabled one only gets the
                // vwColorOnSurface theme colour.
                binding.toggle.setOnCheckedChangeListener(CheckedChangeListener(callback, typedViewHolder, 0))
            } else {
                binding.toggle.setEnabled(false)
                binding.toggle.setTextColor(AttributeConverter.getThemeColor(binding.root.context, R.attr.vwColorOnSurface))
            }
            // The warning text, warning icon and secondary text are hidden whatever the toggle
            // state.
            for (view in arrayOf<View>(binding.warningText, binding.warningIcon, binding.secondaryText)) {
                view.visibility = View.GONE
            }
            Unit
        }
        // Handles a permission request result
        2 -> {
            val checks = param as Map<String, Boolean>
            // For {A=true, B=false} one entry is false, so a warning is logged and callback
            // receives [A, B], every key including granted ones.
            val disabledValues = checks.entries.filter { !it.value }
            if (disabledValues.isEmpty()) {
                Logger.d(logTag) { "All values are checked" }
            } else {
                Logger.w(logTag) { "Not all values are checked" }
                callback(checks.keys.toList())
            }
            // Runs after every result, whether or not all were granted; its return value is
            // discarded.
            enabledProvider()
            Unit
        }
        else -> {
            MonthsSelectionViewModel(enabledProvider, callback)
        }
    }
}
