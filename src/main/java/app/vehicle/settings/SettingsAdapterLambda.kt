/*
 * Wires up the vehicle settings list. An instance with kind 0 fills a TypedListAdapterConfig with
 * one view type and one TypedViewHolderFactory per VehicleSettingItem subtype. For most subtypes
 * it hands the factory a new instance of this class with another kind, which sets up each new view
 * holder. Those setup kinds attach listeners that send clicks, text, focus, slider and toggle
 * events to the one shared VehicleSettingsViewModel. Every branch returns Unit, so the class works
 * as a plain (Any) -> Any function.
 */
package app.vehicle.settings

import android.view.View
import android.view.inputmethod.EditorInfo
import app.compose2.registerFactory
import app.consent.wiring.MultiLambdaDispatcher
import app.listeners.ToggleClickListener
import com.daldazo.common.navgraph.arguments.AlertAction
import com.daldazo.lib.ui.recyclerviewadapter.TypedListAdapterConfig
import com.daldazo.lib.ui.recyclerviewadapter.TypedViewHolder
import com.daldazo.lib.ui.recyclerviewadapter.TypedViewHolderFactory
import com.daldazo.ui.vehicle.databinding.ItemVehicleSettingsActionBinding
import com.daldazo.ui.vehicle.databinding.ItemVehicleSettingsCategoryBinding
import com.daldazo.ui.vehicle.databinding.ItemVehicleSettingsDeleteVehicleBinding
import com.daldazo.ui.vehicle.databinding.ItemVehicleSettingsSliderBinding
import com.daldazo.ui.vehicle.databinding.ItemVehicleSettingsVehicleNameBinding
import com.daldazo.ui.vehicle.settings.CategoryItemBindingFunction
import com.daldazo.ui.vehicle.settings.NameTextWatcher
import com.daldazo.ui.vehicle.settings.PluginCategoryItemBindingFunction
import com.daldazo.ui.vehicle.settings.PluginTextItemBindingFunction
import com.daldazo.ui.vehicle.settings.TextItemBindingFunction
import com.daldazo.ui.vehicle.settings.VehicleSettingItem
import com.daldazo.ui.vehicle.settings.VehicleSettingsViewModel
import com.daldazo.ui.vehicle.settings.onInitSliderItem
import com.daldazo.lorvenia.common.resources.databinding.ItemMenuMultilinesBinding
import com.daldazo.lorvenia.common.resources.databinding.ItemMenuMultilinesToggleWithWarningBinding
import com.daldazo.lorvenia.common.resources.databinding.ItemSeparatorBinding

// kind 0 builds the adapter config, 1..7 initialise view holders, any other kind handles the alert result.
class SettingsAdapterLambda(
    private val viewModel: VehicleSettingsViewModel,
    private val kind: Int
) : (Any) -> Any {

    /**
     * p1 is cast to whatever type the kind expects, so calling an instance with the wrong argument
     * type throws ClassCastException.
     */
    override fun invoke(p1: Any): Any = when (kind) {
        0 -> {
            val config = p1 as TypedListAdapterConfig
            // Each item type gets the next free view type, registered before the factory is stored under it.
            val categorySize = config.mutableClassToViewType.size
            // Both category types share ItemVehicleSettingsCategoryBinding and differ only in
            // binding function. Neither gets a setup instance, so this class attaches no listeners
            // to their rows.
            registerFactory(
                categorySize,
                config.mutableClassToViewType,
                VehicleSettingItem.CategoryItem::class.java,
                config
            ).put(
                categorySize,
                TypedViewHolderFactory<ItemVehicleSettingsCategoryBinding>(
                    ItemVehicleSettingsCategoryBinding::class.java,
                    CategoryItemBindingFunction,
                    null
                )
            )
            val pluginCategorySize = config.mutableClassToViewType.size
            registerFactory(
                pluginCategorySize,
                config.mutableClassToViewType,
                VehicleSettingItem.PluginCategoryItem::class.java,
                config
            ).put(
                pluginCategorySize,
                TypedViewHolderFactory<ItemVehicleSettingsCategoryBinding>(
                    ItemVehicleSettingsCategoryBinding::class.java,
                    PluginCategoryItemBindingFunction,
                    null
                )
            )
            // Name rows get kind 4 as their setup, which adds the text watcher and the focus
            // listener.
            val nameSize = config.mutableClassToViewType.size
            registerFactory(
                nameSize,
                config.mutableClassToViewType,
                VehicleSettingItem.NameItem::class.java,
                config
            ).put(
                nameSize,
                TypedViewHolderFactory<ItemVehicleSettingsVehicleNameBinding>(
                    ItemVehicleSettingsVehicleNameBinding::class.java,
                    MultiLambdaDispatcher(22),
                    SettingsAdapterLambda(viewModel, 4)
                )
            )
            // Slider rows get kind 5, which feeds slider values to onSliderChange.
            val sliderSize = config.mutableClassToViewType.size
            registerFactory(
                sliderSize,
                config.mutableClassToViewType,
                VehicleSettingItem.SliderItem::class.java,
                config
            ).put(
                sliderSize,
                TypedViewHolderFactory<ItemVehicleSettingsSliderBinding>(
                    ItemVehicleSettingsSliderBinding::class.java,
                    MultiLambdaDispatcher(23),
                    SettingsAdapterLambda(viewModel, 5)
                )
            )
            // Toggle rows get kind 6, which listens on the toggle view only.
            val toggleSize = config.mutableClassToViewType.size
            registerFactory(
                toggleSize,
                config.mutableClassToViewType,
                VehicleSettingItem.ToggleItem::class.java,
                config
            ).put(
                toggleSize,
                TypedViewHolderFactory<ItemMenuMultilinesToggleWithWarningBinding>(
                    ItemMenuMultilinesToggleWithWarningBinding::class.java,
                    MultiLambdaDispatcher(24),
                    SettingsAdapterLambda(viewModel, 6)
                )
            )
            // TextItem and PluginTextItem share ItemMenuMultilinesBinding. They differ in binding
            // function and in setup: kind 7 here, kind 1 below. These two kinds give
            // ActionClickListener different kinds.
            val textSize = config.mutableClassToViewType.size
            registerFactory(
                textSize,
                config.mutableClassToViewType,
                VehicleSettingItem.TextItem::class.java,
                config
            ).put(
                textSize,
                TypedViewHolderFactory<ItemMenuMultilinesBinding>(
                    ItemMenuMultilinesBinding::class.java,
                    TextItemBindingFunction,
                    SettingsAdapterLambda(viewModel, 7)
                )
            )
            val pluginTextSize = config.mutableClassToViewType.size
            registerFactory(
                pluginTextSize,
                config.mutableClassToViewType,
                VehicleSettingItem.PluginTextItem::class.java,
                config
            ).put(
                pluginTextSize,
                TypedViewHolderFactory<ItemMenuMultilinesBinding>(
                    ItemMenuMultilinesBinding::class.java,
                    PluginTextItemBindingFunction,
                    SettingsAdapterLambda(viewModel, 1)
                )
            )
            // TextCta rows get kind 2, which listens on the subtitle CTA view rather than on the
            // whole row.
            val textCtaSize = config.mutableClassToViewType.size
            registerFactory(
                textCtaSize,
                config.mutableClassToViewType,
                VehicleSettingItem.TextCtaItem::class.java,
                config
            ).put(
                textCtaSize,
                TypedViewHolderFactory<ItemVehicleSettingsActionBinding>(
                    ItemVehicleSettingsActionBinding::class.java,
                    MultiLambdaDispatcher(21),
                    SettingsAdapterLambda(viewModel, 2)
                )
            )
            // The delete row has no binding function, only the kind 3 setup.
            val deleteVehicleSize = config.mutableClassToViewType.size
            registerFactory(
                deleteVehicleSize,
                config.mutableClassToViewType,
                VehicleSettingItem.DeleteVehicleItem::class.java,
                config
            ).put(
                deleteVehicleSize,
                TypedViewHolderFactory<ItemVehicleSettingsDeleteVehicleBinding>(
                    ItemVehicleSettingsDeleteVehicleBinding::class.java,
                    null,
                    SettingsAdapterLambda(viewModel, 3)
                )
            )
            // Separators get neither a binding function nor a setup.
            val separatorSize = config.mutableClassToViewType.size
            registerFactory(
                separatorSize,
                config.mutableClassToViewType,
                VehicleSettingItem.Separator::class.java,
                config
            ).put(
                separatorSize,
                TypedViewHolderFactory<ItemSeparatorBinding>(
                    ItemSeparatorBinding::class.java,
                    null,
                    null
                )
            )
            Unit
        }
        // Setup for PluginTextItem rows: a tap anywhere on the row goes to ActionClickListener
        // with kind 2, built with this holder.
        1 -> {
            val holder = p1 as TypedViewHolder
            holder.itemView.setOnClickListener(ActionClickListener(viewModel, holder, 2))
            Unit
        }
        // Setup for TextCta rows: only the subtitle CTA reacts. A click goes through
        // ActionClickListener with kind 0, and a long click goes through ActionLongClickListener.
        2 -> {
            val holder = p1 as TypedViewHolder
            (holder.binding as ItemVehicleSettingsActionBinding).subtitleCta
                .setOnClickListener(ActionClickListener(viewModel, holder, 0))
            (holder.binding as ItemVehicleSettingsActionBinding).subtitleCta
                .setOnLongClickListener(ActionLongClickListener(viewModel, holder))
            Unit
        }
        // Setup for the delete row: the listener is built from the view model and kind 0 only,
        // without the holder.
        3 -> {
            val holder = p1 as TypedViewHolder
            holder.itemView.setOnClickListener(VehicleActionListener(viewModel, 0))
            Unit
        }
        // Setup for the name row. The text watcher and the focus listener both report to
        // viewModel::onNameChanged, which must accept (String, Boolean) as NameFocusListener
        // requires. The focus listener calls it only when focus is lost, passing false.
        4 -> {
            val holder = p1 as TypedViewHolder
            val lambda = viewModel::onNameChanged
            (holder.binding as ItemVehicleSettingsVehicleNameBinding).vehicleName.editText.imeOptions =
                EditorInfo.IME_ACTION_DONE
            (holder.binding as ItemVehicleSettingsVehicleNameBinding).vehicleName.editText
                .addTextChangedListener(NameTextWatcher(lambda))
            (holder.binding as ItemVehicleSettingsVehicleNameBinding).vehicleName.editText.onFocusChangeListener =
                NameFocusListener(holder, lambda, 0)
            Unit
        }
        // Setup for slider rows: onInitSliderItem gets a lambda that passes each value it is
        // handed on to onSliderChange.
        5 -> {
            val holder = p1 as TypedViewHolder
            holder.onInitSliderItem { viewModel.onSliderChange(it) }
            Unit
        }
        // Setup for toggle rows: the same toggle view gets the listener and is also passed to
        // ToggleClickListener, with kind 1, along with the holder.
        6 -> {
            val holder = p1 as TypedViewHolder
            val onToggle = viewModel::onToggleTapped
            val toggle: View = (holder.binding as ItemMenuMultilinesToggleWithWarningBinding).toggle
            toggle.setOnClickListener(ToggleClickListener(holder, onToggle, 1, toggle))
            Unit
        }
        // Setup for TextItem rows: this is the same as kind 1, but ActionClickListener gets kind
        // 1.
        7 -> {
            val holder = p1 as TypedViewHolder
            holder.itemView.setOnClickListener(ActionClickListener(viewModel, holder, 1))
            Unit
        }
        else -> {
            // Any kind outside 0..7 is the alert handler. The cast throws ClassCastException for
            // any argument that is not an AlertAction.Result, before onConfirmPressed runs.
            val result = p1 as AlertAction.Result
            viewModel.onConfirmPressed()
            Unit
        }
    }
}
