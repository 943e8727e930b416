/*
 * Wires the vehicle settings list and toolbar to VehicleSettingsViewModel. Item lists from the
 * view model go into a typed ListAdapter, whose per-type binders route taps, toggles, slider moves
 * and name edits back to the view model. Toolbar clicks, view-state flags, focus loss, haptic
 * events and a capability-alert result are each connected to one view-model member. Recycled row
 * views keep their listeners across binds by marking them with view tags. The slider reads its
 * current item from a tag, so a recycled row always reports the item it is bound to now.
 */
package com.daldazo.ui.vehicle.settings

import androidx.core.text.HtmlCompat
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daldazo.common.navgraph.arguments.AlertAction
import com.daldazo.common.navgraph.findRootNavController
import com.daldazo.common.navgraph.onDestinationResult
import com.daldazo.dky.plugin.utils.observe
import com.daldazo.lib.ui.fragment.ViewFragment
import com.daldazo.lib.ui.fragment.ViewFragmentComponent
import com.daldazo.lib.ui.recyclerviewadapter.createTypedListAdapter
import com.daldazo.lib.ui.utils.extensions.VibrationEffectAmplitude
import com.daldazo.lib.ui.utils.extensions.hideKeyboard
import com.daldazo.lib.ui.utils.extensions.hideKeyboardForView
import com.daldazo.lib.ui.utils.extensions.setTextOrHide
import com.daldazo.lib.ui.utils.extensions.vibrate
import com.daldazo.lorvenia.common.resources.databinding.ItemMenuMultilinesBinding
import com.daldazo.lorvenia.common.resources.databinding.ItemMenuMultilinesToggleWithWarningBinding
import com.daldazo.lorvenia.common.resources.databinding.ItemSeparatorBinding
import com.daldazo.lorvenia.resources.utils.AttributeConverter
import com.daldazo.ui.vehicle.databinding.FragmentVehicleSettingsBinding
import com.daldazo.ui.vehicle.databinding.ItemVehicleSettingsActionBinding
import com.daldazo.ui.vehicle.databinding.ItemVehicleSettingsCategoryBinding
import com.daldazo.ui.vehicle.databinding.ItemVehicleSettingsDeleteVehicleBinding
import com.daldazo.ui.vehicle.databinding.ItemVehicleSettingsSliderBinding
import com.daldazo.ui.vehicle.databinding.ItemVehicleSettingsVehicleNameBinding

/**
 * The vehicle settings screen: the settings list (rows registered as app/vehicle/settings/
 * SettingsAdapterLambda registers them, bound as the package's binders and
 * app/consent/wiring/MultiLambdaDispatcher 21-24 bind them), the toolbar's edit mode, save and
 * loading (app/dispatch6/SwitchFunction 9), haptic feedback (SwitchFunction 8) and the keyboard
 * hidden once the name field loses focus (SwitchingFunction1 12).
 */
internal class VehicleSettingsFragment : ViewFragment<VehicleSettingsViewModel, FragmentVehicleSettingsBinding, NavArgs>(
    ViewFragmentComponent.Types(VehicleSettingsViewModel::class.java, FragmentVehicleSettingsBinding::class.java, null)
) {

    override fun setupView(viewModel: VehicleSettingsViewModel, binding: FragmentVehicleSettingsBinding, lifecycle: LifecycleOwner) {
        // The same adapter instance receives every submitted list, and the cancel listener uses it
        // to rebind all rows.
        val adapter = createAdapter(viewModel)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter

        binding.toolbar.setOnNavigationClickListener { viewModel.onUpPressed() }
        binding.toolbar.setOnSaveClickListener { viewModel.onSavePressed() }
        binding.toolbar.setOnCancelClickListener {
            // The keyboard is hidden before the view model restores the confirmed settings.
            hideKeyboard()
            viewModel.onCancelPressed()
            // Every row is rebound, so the views show the restored items.
            adapter.notifyDataSetChanged()
        }

        // ListAdapter diffs each new list against the current one and rebinds only the rows it
        // finds changed.
        viewModel.vehicleSettingsItems.observe(lifecycle) { adapter.submitList(it) }
        // All three toolbar controls are updated from each view state together, e.g.
        // (isSaveEnabled false, isInEditMode true) shows cancel/save with save disabled.
        viewModel.viewState.observe(lifecycle) { viewState ->
            binding.toolbar.setEditModeEnabled(viewState.isInEditMode)
            binding.toolbar.setSaveButtonEnabled(viewState.isSaveEnabled)
            binding.toolbar.progressVisibility(viewState.isLoading)
        }
        // Only a true value hides the keyboard; a false value does nothing.
        viewModel.vehicleNameFocusLost.observe(lifecycle) { lost ->
            if (lost) hideKeyboardForView(binding.recyclerView)
        }
        // The emitted value is ignored; each emission gives one light vibration.
        viewModel.hapticFeedback.observe(lifecycle) {
            context.vibrate(amplitude = VibrationEffectAmplitude.Light.value)
        }
        // A capability alert's answer lets the next save check the capabilities again.
        findRootNavController().onDestinationResult<AlertAction.Result>(
            "com.daldazo.ui.vehicle.capabilitystatus.ALERT",
            lifecycle,
        ) { viewModel.onConfirmPressed() }
    }

    /**
     * Each viewType pairs an item class with its layout inflater and its bind or click code.
     * Several item classes share a layout but bind it differently.
     */
    private fun createAdapter(
        viewModel: VehicleSettingsViewModel,
    ): ListAdapter<VehicleSettingItem, out RecyclerView.ViewHolder> = createTypedListAdapter {
        viewType<VehicleSettingItem.CategoryItem, ItemVehicleSettingsCategoryBinding>(
            ItemVehicleSettingsCategoryBinding::inflate,
            onBind = CategoryItemBindingFunction,
        )
        viewType<VehicleSettingItem.PluginCategoryItem, ItemVehicleSettingsCategoryBinding>(
            ItemVehicleSettingsCategoryBinding::inflate,
            onBind = PluginCategoryItemBindingFunction,
        )
        viewType<VehicleSettingItem.NameItem, ItemVehicleSettingsVehicleNameBinding>(
            ItemVehicleSettingsVehicleNameBinding::inflate,
        ) { item, itemBinding -> bindNameItem(item, itemBinding, viewModel) }
        viewType<VehicleSettingItem.SliderItem, ItemVehicleSettingsSliderBinding>(
            ItemVehicleSettingsSliderBinding::inflate,
        ) { item, itemBinding -> bindSliderItem(item, itemBinding, viewModel) }
        // isChecked is set in code before the click listener is attached. A click listener, unlike
        // a checked-change listener, does not fire on that assignment, so binding never reports a
        // change.
        viewType<VehicleSettingItem.ToggleItem, ItemMenuMultilinesToggleWithWarningBinding>(
            ItemMenuMultilinesToggleWithWarningBinding::inflate,
        ) { item, itemBinding ->
            itemBinding.secondaryText.setTextOrHide(item.info)
            itemBinding.toggle.setText(item.title)
            itemBinding.toggle.visibility = android.view.View.VISIBLE
            itemBinding.toggle.isChecked = item.toggleValue
            // Only the toggle takes the tap; the item goes on with the switch's new state.
            itemBinding.toggle.setOnClickListener {
                viewModel.onItemChanged(item.copy(toggleValue = itemBinding.toggle.isChecked))
            }
        }
        // The whole row is clickable, and the bound item goes to the view model unchanged.
        viewType<VehicleSettingItem.TextItem, ItemMenuMultilinesBinding>(
            ItemMenuMultilinesBinding::inflate,
            onClick = { viewModel.onItemChanged(it) },
            onBind = TextItemBindingFunction,
        )
        viewType<VehicleSettingItem.PluginTextItem, ItemMenuMultilinesBinding>(
            ItemMenuMultilinesBinding::inflate,
            onClick = { viewModel.onItemChanged(it) },
            onBind = PluginTextItemBindingFunction,
        )
        viewType<VehicleSettingItem.TextCtaItem, ItemVehicleSettingsActionBinding>(
            ItemVehicleSettingsActionBinding::inflate,
        ) { item, itemBinding ->
            itemBinding.subtitleCta.setText(item.title)
            itemBinding.subtitleCta.isEnabled = item.enabled
            // The underline flag is OR-ed into the existing paint flags. Binding a row many times
            // keeps the others and changes nothing further.
            itemBinding.subtitleCta.paintFlags = itemBinding.subtitleCta.paintFlags or android.graphics.Paint.UNDERLINE_TEXT_FLAG
            itemBinding.info.setTextOrHide(item.info)
            // Only the call to action is clickable, with a short and a long click.
            itemBinding.subtitleCta.setOnClickListener { viewModel.onItemChanged(item) }
            // The listener returns whatever onItemLongPressed returns, which decides whether the
            // long press is consumed.
            itemBinding.subtitleCta.setOnLongClickListener { viewModel.onItemLongPressed(item) }
        }
        // The delete row's click ignores its item and calls one fixed view-model method.
        viewType<VehicleSettingItem.DeleteVehicleItem, ItemVehicleSettingsDeleteVehicleBinding>(
            ItemVehicleSettingsDeleteVehicleBinding::inflate,
            onClick = { viewModel.onDeleteVehiclePressed() },
        )
        // Separators have no bind code; the inflated layout is shown as is.
        viewType<VehicleSettingItem.Separator, ItemSeparatorBinding>(ItemSeparatorBinding::inflate)
    }

    /** The name field: the name with the initial name as hint; edits and focus loss go to the view model. */
    private fun bindNameItem(
        item: VehicleSettingItem.NameItem,
        itemBinding: ItemVehicleSettingsVehicleNameBinding,
        viewModel: VehicleSettingsViewModel,
    ) {
        val editText = itemBinding.vehicleName.editText
        // The name is written only when it differs from the field. Writing it every time would
        // fire the text listener, report the name again and trigger another rebind, and would also
        // reset the cursor while the user types.
        if (editText.text.toString() != item.vehicleName) editText.setText(item.vehicleName)
        editText.hint = item.vehicleGhostName
        // Listeners are attached once per row view.
        if (editText.getTag(NAME_LISTENERS_TAG) == null) {
            editText.setTag(NAME_LISTENERS_TAG, true)
            editText.imeOptions = android.view.inputmethod.EditorInfo.IME_ACTION_DONE
            // This listener captures only the view model, not the item, so it stays correct when
            // the row view is rebound. Every text change sends the full current text.
            editText.doAfterTextChanged { viewModel.onNameChanged(it.toString()) }
            // The field's wrapper is told of every focus change. The view model hears only about
            // focus loss, with hasFocus passed as false.
            editText.setOnFocusChangeListener { view, hasFocus ->
                itemBinding.vehicleName.onFocusChange(hasFocus)
                if (!hasFocus) viewModel.onNameChanged((view as android.widget.EditText).text.toString(), hasFocus)
            }
        }
    }

    /** The target state of charge: info (HTML), value in its colour, slider with the warning mark. */
    private fun bindSliderItem(
        item: VehicleSettingItem.SliderItem,
        itemBinding: ItemVehicleSettingsSliderBinding,
        viewModel: VehicleSettingsViewModel,
    ) {
        // info is read as HTML in legacy mode; a null info is passed on as null.
        itemBinding.info.setTextOrHide(item.info?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY, null, null) })
        itemBinding.value.text = item.value
        // valueColor is a theme attribute (for example the error colour when the target exceeds
        // the care target), resolved against this row's context.
        itemBinding.value.setTextColor(AttributeConverter.getThemeColor(itemBinding.value.context, item.valueColor))
        val slider = itemBinding.slider
        // The progress is clamped to the slider's range, e.g. 110 with a range of 0 to 100 becomes
        // 100. A value set in code reaches the change listener with fromUser false, so it only
        // updates the text.
        slider.value = item.progress.coerceIn(slider.valueFrom, slider.valueTo)
        slider.setWarningEnabled(true)
        slider.setWarningValue(item.warningValue)
        // The row's current item, read by the listener attached once per row view.
        slider.setTag(SLIDER_ITEM_TAG, item)
        if (slider.getTag(SLIDER_LISTENER_TAG) == null) {
            slider.setTag(SLIDER_LISTENER_TAG, true)
            slider.addOnChangeListener { _, value, fromUser ->
                itemBinding.value.text = "${value.toInt()}%"
                // The item is read from the tag when the change happens, not when the listener is
                // attached. A recycled slider therefore reports the item it is currently bound to.
                val current = slider.getTag(SLIDER_ITEM_TAG) as? VehicleSettingItem.SliderItem
                // Only progress changes in the copy. A user move to 80 sends progress 80.0 with
                // the old value text and colour, which the view model's next list replaces.
                if (fromUser && current != null) viewModel.onItemChanged(current.copy(progress = value))
            }
        }
    }

    /**
     * View-tag keys must be resource ids, so these ids from the module's R serve as the tag keys
     * on the name field, the slider and its row item.
     */
    private companion object {
        val NAME_LISTENERS_TAG = com.daldazo.ui.vehicle.R.id.vehicle_name
        val SLIDER_LISTENER_TAG = com.daldazo.ui.vehicle.R.id.slider
        val SLIDER_ITEM_TAG = com.daldazo.ui.vehicle.R.id.value
    }
}
