/*
 * Builds and wires up the charging location settings list through one class whose single invoke
 * method does different work depending on the kind it was created with. Kind 0 receives the
 * adapter config and registers each setting item class against a view type. Each registration
 * pairs the class with a holder factory made from a binding class, an optional bind function and,
 * for the interactive rows, another instance of this class with a kind from 1 to 5. Those
 * instances expect a view holder instead of a config. They attach click, text, focus, touch or
 * change listeners, most of which call back into the view model shared by every instance. The kind
 * therefore decides which argument type the call expects and which binding type the holder must
 * carry.
 */
package app.ui.handlers

import com.daldazo.lib.ui.recyclerviewadapter.TypedListAdapterConfig
import com.daldazo.lib.ui.recyclerviewadapter.TypedViewHolder
import com.daldazo.lib.ui.recyclerviewadapter.TypedViewHolderFactory
import com.daldazo.lib.ui.utils.extensions.resizeToTextWidth
import com.daldazo.ui.vehicle.databinding.ItemChargingSettingsLocationInfoBinding
import com.daldazo.ui.vehicle.databinding.ItemChargingSettingsNameBinding
import com.daldazo.ui.vehicle.databinding.ItemChargingSettingsSliderBinding
import com.daldazo.ui.vehicle.databinding.ItemChargingSettingsSliderCardBinding
import com.daldazo.ui.vehicle.databinding.ItemChargingSettingsTextBinding
import com.daldazo.ui.vehicle.ixdator.charging.settings.ChargingLocationSettingItem
import com.daldazo.ui.vehicle.ixdator.charging.settings.ChargingLocationSettingsViewModel
import com.daldazo.ui.vehicle.ixdator.charging.settings.onBindInfoItem
import com.daldazo.ui.vehicle.ixdator.charging.settings.onBindTextItem
import com.daldazo.ui.vehicle.ixdator.charging.settings.ChargingLocationSettingsNameTextWatcher
import com.daldazo.ui.vehicle.ixdator.charging.settings.SliderTouchListener
import com.daldazo.ui.vehicle.ixdator.charging.settings.SliderCardTouchListener
import com.daldazo.lorvenia.common.resources.databinding.ItemMenuMultilinesToggleWithWarningBinding
import com.daldazo.lorvenia.common.resources.databinding.ItemMenuWithStatusLabelBinding
import com.daldazo.lorvenia.common.resources.databinding.ItemSeparatorBinding
import app.compose2.registerFactory
import app.functions.DispatchingFunction
import app.coroutines.ViewClickListener
import cyretro.navigation.ViewModelCallbackReference
import app.charging.callbacks.BridgeFunctionReference
import app.vehicle.settings.NameFocusListener
import app.vehicle.settings.SliderChangeListener
import app.callbacks9.ViewModelMethodReference
import app.logging.lambda.ClickHandler
import app.compose.screens2.ClickActionListener

/**
 * Implements a plain (Any?) -> Unit so one type can serve as both the adapter configuration
 * callback and the per-holder setup callbacks; kind 0 passes its own view model to every instance
 * it creates.
 */
internal class ChargingLocationAdapterConfigurator(
    private val viewModel: ChargingLocationSettingsViewModel,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // Every branch casts its argument unchecked, so passing the wrong object for a kind throws
        // ClassCastException; the else branch takes kind 5 and any unlisted kind alike, all
        // handled as a toggle row.
        when (kind) {
            0 -> {
                val config = p1 as TypedListAdapterConfig
          
                // Each item class gets the next free view type, which then keys its view holder factory
                val infoViewType = config.mutableClassToViewType.size
                // The size is read right before each registration, so the numbering depends on
                // each registerFactory call growing the map. If each call adds one entry, an empty
                // map gives InfoItem 0, TextItem 1 and so on up to Separator 6. Reordering these
                // blocks changes which number each item class receives.
                registerFactory(infoViewType, config.mutableClassToViewType, ChargingLocationSettingItem.InfoItem::class.java, config)
                    .put(infoViewType, TypedViewHolderFactory(ItemChargingSettingsLocationInfoBinding::class.java, ::onBindInfoItem, null))
          
                val textViewType = config.mutableClassToViewType.size
                // Like the info row, the text row binds through a top-level function and passes
                // null for holder setup, so it gets no listeners.
                registerFactory(textViewType, config.mutableClassToViewType, ChargingLocationSettingItem.TextItem::class.java, config)
                    .put(textViewType, TypedViewHolderFactory(ItemChargingSettingsTextBinding::class.java, ::onBindTextItem, null))
          
                val nameViewType = config.mutableClassToViewType.size
                // From here on each interactive row gets a new configurator whose kind must match
                // the binding class given alongside it, because the holder branches cast
                // holder.binding to that exact type: NameItem pairs with kind 2, SliderItem with
                // 3, SliderCardItem with 4, ToggleItem with 5 and TextWithStatusLabelItem with 1.
                registerFactory(nameViewType, config.mutableClassToViewType, ChargingLocationSettingItem.NameItem::class.java, config)
                    .put(nameViewType, TypedViewHolderFactory(ItemChargingSettingsNameBinding::class.java, DispatchingFunction(7), ChargingLocationAdapterConfigurator(viewModel, 2)))
          
                val sliderViewType = config.mutableClassToViewType.size
                registerFactory(sliderViewType, config.mutableClassToViewType, ChargingLocationSettingItem.SliderItem::class.java, config)
                    .put(sliderViewType, TypedViewHolderFactory(ItemChargingSettingsSliderBinding::class.java, DispatchingFunction(8), ChargingLocationAdapterConfigurator(viewModel, 3)))
          
                val sliderCardViewType = config.mutableClassToViewType.size
                registerFactory(sliderCardViewType, config.mutableClassToViewType, ChargingLocationSettingItem.SliderCardItem::class.java, config)
                    .put(sliderCardViewType, TypedViewHolderFactory(ItemChargingSettingsSliderCardBinding::class.java, DispatchingFunction(9), ChargingLocationAdapterConfigurator(viewModel, 4)))
          
                val toggleViewType = config.mutableClassToViewType.size
                registerFactory(toggleViewType, config.mutableClassToViewType, ChargingLocationSettingItem.ToggleItem::class.java, config)
                    .put(toggleViewType, TypedViewHolderFactory(ItemMenuMultilinesToggleWithWarningBinding::class.java, DispatchingFunction(10), ChargingLocationAdapterConfigurator(viewModel, 5)))
          
                val statusLabelViewType = config.mutableClassToViewType.size
                registerFactory(statusLabelViewType, config.mutableClassToViewType, ChargingLocationSettingItem.TextWithStatusLabelItem::class.java, config)
                    .put(statusLabelViewType, TypedViewHolderFactory(ItemMenuWithStatusLabelBinding::class.java, DispatchingFunction(11), ChargingLocationAdapterConfigurator(viewModel, 1)))
          
                val separatorViewType = config.mutableClassToViewType.size
                // Separator rows have neither a bind function nor holder setup, so nothing reacts
                // to them.
                registerFactory(separatorViewType, config.mutableClassToViewType, ChargingLocationSettingItem.Separator::class.java, config)
                    .put(separatorViewType, TypedViewHolderFactory(ItemSeparatorBinding::class.java, null, null))
            }
            1 -> {
                val holder = p1 as TypedViewHolder
          
                // The listener goes on the whole row view, not a child, and receives the holder
                // together with the view model callback reference.
                holder.itemView.setOnClickListener(
                    ViewClickListener(
                        holder,
                        ViewModelCallbackReference(viewModel, 21),
                        11
                    )
                )
            }
            2 -> {
                val holder = p1 as TypedViewHolder
                // A single callback object serves both the text watcher and the focus listener, so
                // text edits and focus changes reach the view model through the same reference.
                val nameCallback = BridgeFunctionReference(viewModel, 14)
          
                (holder.binding as ItemChargingSettingsNameBinding).chargingLocationName.editText.addTextChangedListener(
                    ChargingLocationSettingsNameTextWatcher(
                        holder,
                        nameCallback as (String, Boolean) -> String?
                    )
                )
                (holder.binding as ItemChargingSettingsNameBinding).chargingLocationName.editText.onFocusChangeListener =
                    NameFocusListener(
                        holder,
                        nameCallback,
                        1
                    )
            }
            3 -> {
                // The value label is sized against a fixed sample text first; then a touch
                // listener and a change listener go on the slider, and a click handler goes on the
                // info icon.
                val holder = p1 as TypedViewHolder
          
                (holder.binding as ItemChargingSettingsSliderBinding).value.resizeToTextWidth("%100")
                (holder.binding as ItemChargingSettingsSliderBinding).slider.addOnSliderTouchListener(
                    SliderTouchListener(
                        ViewModelCallbackReference(viewModel, 22) as (ChargingLocationSettingItem) -> Unit,
                        holder
                    )
                )
                (holder.binding as ItemChargingSettingsSliderBinding).slider.addOnChangeListener(
                    SliderChangeListener(
                        holder,
                        2
                    )
                )
                (holder.binding as ItemChargingSettingsSliderBinding).infoIcon.setOnClickListener(
                    ClickHandler(
                        ViewModelMethodReference(viewModel, 7),
                        2
                    )
                )
            }
            4 -> {
                // Same setup as the plain slider, but it uses the card binding, its own touch
                // listener and view model reference, and has no info icon.
                val holder = p1 as TypedViewHolder
          
                (holder.binding as ItemChargingSettingsSliderCardBinding).value.resizeToTextWidth("%100")
                (holder.binding as ItemChargingSettingsSliderCardBinding).slider.addOnSliderTouchListener(
                    SliderCardTouchListener(
                        ViewModelCallbackReference(viewModel, 23) as (ChargingLocationSettingItem) -> Unit,
                        holder
                    )
                )
                (holder.binding as ItemChargingSettingsSliderCardBinding).slider.addOnChangeListener(
                    SliderChangeListener(
                        holder,
                        1
                    )
                )
            }
            else -> {
                // Only the toggle view gets a listener, and the toggle itself is passed to it
                // along with the holder and the view model reference.
                val holder = p1 as TypedViewHolder
          
                (holder.binding as ItemMenuMultilinesToggleWithWarningBinding).toggle.setOnClickListener(
                    ClickActionListener(
                        holder,
                        ViewModelCallbackReference(viewModel, 20),
                        3,
                        (holder.binding as ItemMenuMultilinesToggleWithWarningBinding).toggle
                    )
                )
            }
        }

    }
}
