/*
 * Adapts a single-argument callback to a numbered behaviour: invoke casts its input to the type
 * that the kind expects, then returns a derived value, forwards the input (often wrapped in an
 * address-form or onboarding event), or registers view holder factories on a list adapter config.
 * Kinds 8, 10 and 13 build a nested mapper of kind 9, 11 or 14 around the same callback, so one
 * callback both receives registration and has click listeners attached to created holders. Kinds
 * 0, 1 and 7 return a result, and every other kind returns Unit.
 */
package app.ui.events

import veltenor.charging.evrovex.common.presentation.addressforms.AddressFormUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.pairing.PrivorioPairingUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.OnboardingStep
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.PrideTiaUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.selection.PrivorioSelectionPresentation

import com.patrykandpatrick.vico.core.cartesian.decoration.HorizontalBox
import com.patrykandpatrick.vico.core.cartesian.decoration.HorizontalLine
import com.patrykandpatrick.vico.core.common.data.ExtraStore
import com.daldazo.domain.models.charging.MaxChargingCurrent
import com.daldazo.domain.models.multicharging.ChargingItemType
import com.daldazo.lib.ui.recyclerviewadapter.TypedListAdapterConfig
import com.daldazo.lib.ui.recyclerviewadapter.TypedViewHolder
import com.daldazo.lib.ui.recyclerviewadapter.TypedViewHolderFactory
import com.daldazo.ui.map.databinding.ItemSearchErrorLabelBinding
import com.daldazo.ui.map.databinding.ItemSearchHistoryLabelBinding
import com.daldazo.ui.map.databinding.ItemShareOptionBinding
import com.daldazo.ui.map.search.MapSearchItem
import com.daldazo.ui.map.share.MapShareDialogItem
import com.daldazo.ui.vehicle.databinding.ItemMaxChargingCurrentBinding
import com.daldazo.lorvenia.common.resources.databinding.ItemMenuContentTwoLinesBinding

import app.coroutines6.TypedViewClickListener
import app.compose.screens6.ScreenFactoryDispatcher
import app.charging3.MaxChargingCurrentBindingRef
import app.compose.dispatch2.LambdaDispatcher
import app.compose2.registerFactory

import kotlinx.datetime.format.DateTimeFormatBuilder

/**
 * Forwards values to [function], adapting them first according to [kind].
 */
class UiEventMapper(val function: (Any?) -> Any?, val kind: Int) : (Any?) -> Any? {

    /**
     * The unchecked casts to ClosedFloatingPointRange<Double> and List<String> cannot be checked
     * at run time because of type erasure.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? {
        // An input of the wrong type throws ClassCastException at the branch's cast, and any kind
        // above 28 takes the else branch.
        return when (kind) {
            0 -> {
                val store = o as ExtraStore
                // The callback maps the chart's extra store to a range, and the HorizontalBox
                // label for that range is what the caller receives.
                HorizontalBox.getLabel(function(store) as ClosedFloatingPointRange<Double>)
            }
            1 -> {
                val store = o as ExtraStore
                // The result goes through Number, so an Int, Float or Double returned by the
                // callback all become a Double label value.
                HorizontalLine.getLabel((function(store) as Number).toDouble())
            }
            2 -> {
                val permissions = o as Map<*, *>
                function(permissions)
                // Unit is returned whatever the callback produced.
                Unit
            }
            3 -> {
                val privorio = o as PrivorioSelectionPresentation
                // Both flags must hold to choose PairingOptions: with pairing options but no QR
                // support, the step is a fresh Pairing().
                val step: OnboardingStep = if (privorio.hasPairingOptions && privorio.hasQrCodeSupported)
                    OnboardingStep.PairingOptions else OnboardingStep.Pairing()
                function(PrideTiaUiEvent.OnNext(step))
                Unit
            }
            4 -> {
                val newValue = o as String
                // Longer input is ignored
                if (newValue.length <= 36) {
                    // A string of exactly 36 characters is forwarded and one of 37 is dropped
                    // without calling the callback, while the empty string passes.
                    function(newValue)
                }
                Unit
            }
            5 -> {
                val codes = o as List<String>
                function(PrivorioPairingUiEvent.OnPairingCodeScanner(codes))
                Unit
            }
            6 -> {
                val builder = o as DateTimeFormatBuilder
                function(builder)
                Unit
            }
            7 -> {
                // Flat list of alternating keys and values
                val list = o as List<*>
                val map = LinkedHashMap<String, Any?>()
                // An odd length leaves a key without a value, so it is rejected before any entry
                // is built: 4 elements give 2 entries, 5 throw, and an empty list yields an empty
                // map.
                if (list.size % 2 != 0) {
                    throw IllegalStateException("non-zero remainder")
                }
                var i = 0
                while (i < list.size) {
                    // Keys must be Strings. A repeated key overwrites its value but keeps its
                    // first position, so ["a",1,"b",2,"a",3] gives {a=3, b=2}.
                    map[list[i] as String] = list[i + 1]
                    i += 2
                }
                // Unlike most branches, the callback's own result is returned here.
                function(map)
            }
            8 -> {
                val config = o as TypedListAdapterConfig
                val resultDispatcher = ScreenFactoryDispatcher(26)
                val resultClickBinder = UiEventMapper(function, 9)
                // The size is read again before each registration and is used both in
                // registerFactory and as the key passed to put.
                val size = config.mutableClassToViewType.size
                registerFactory(size, config.mutableClassToViewType, MapSearchItem.SearchResultItem::class.java, config)
                    .put(size, TypedViewHolderFactory(ItemMenuContentTwoLinesBinding::class.java, resultDispatcher, resultClickBinder))
                val size1 = config.mutableClassToViewType.size
                registerFactory(size1, config.mutableClassToViewType, MapSearchItem.Title::class.java, config)
                    .put(size1, TypedViewHolderFactory(ItemSearchHistoryLabelBinding::class.java, null, null))
                val errorDispatcher = ScreenFactoryDispatcher(27)
                val size2 = config.mutableClassToViewType.size
                registerFactory(size2, config.mutableClassToViewType, MapSearchItem.Error::class.java, config)
                    .put(size2, TypedViewHolderFactory(ItemSearchErrorLabelBinding::class.java, errorDispatcher, null))
                Unit
            }
            9 -> {
                val holder = o as TypedViewHolder
                // The listener captures the holder and the callback. The number passed differs per
                // branch (7, 8 or 9).
                holder.itemView.setOnClickListener(TypedViewClickListener(7, holder, function))
                Unit
            }
            10 -> {
                val config = o as TypedListAdapterConfig
                // The binder comes from a shared reference rather than a new instance.
                val binder = MaxChargingCurrentBindingRef.binder
                val clickBinder = UiEventMapper(function, 11)
                val size = config.mutableClassToViewType.size
                registerFactory(size, config.mutableClassToViewType, MaxChargingCurrent::class.java, config)
                    .put(size, TypedViewHolderFactory(ItemMaxChargingCurrentBinding::class.java, binder, clickBinder))
                Unit
            }
            11 -> {
                // The binding is cast to ItemMaxChargingCurrentBinding, so a holder with any other
                // binding throws here.
                val holder = o as TypedViewHolder
                (holder.binding as ItemMaxChargingCurrentBinding).root
                    .setOnClickListener(TypedViewClickListener(8, holder, function))
                Unit
            }
            12 -> {
                val url = o as String
                function(url)
                Unit
            }
            13 -> {
                val config = o as TypedListAdapterConfig
                // This branch uses a LambdaDispatcher, unlike the search items, which use
                // ScreenFactoryDispatcher.
                val dispatcher = LambdaDispatcher(17)
                val clickBinder = UiEventMapper(function, 14)
                val size = config.mutableClassToViewType.size
                registerFactory(size, config.mutableClassToViewType, MapShareDialogItem::class.java, config)
                    .put(size, TypedViewHolderFactory(ItemShareOptionBinding::class.java, dispatcher, clickBinder))
                Unit
            }
            14 -> {
                val holder = o as TypedViewHolder
                // As in kind 9, the whole item view receives the listener.
                holder.itemView.setOnClickListener(TypedViewClickListener(9, holder, function))
                Unit
            }
            15 -> {
                val span = o as String
                function(span)
                Unit
            }
            16 -> {
                val type = o as ChargingItemType
                // Kinds 12, 15, 16, 17, 25, 28 and the else branch forward their cast input
                // unchanged, and differ only in the type they demand.
                function(type)
                Unit
            }
            17 -> {
                val event = o as AddressFormUiEvent
                function(event)
                Unit
            }
            18 -> {
                val text = o as String
                // Each text kind from 18 to 26 wraps the string in the address-form event for one
                // field before forwarding it.
                function(AddressFormUiEvent.OnAddressLine2Input(text))
                Unit
            }
            19 -> {
                val text = o as String
                function(AddressFormUiEvent.OnFirstNameInput(text))
                Unit
            }
            20 -> {
                val text = o as String
                function(AddressFormUiEvent.OnStateInput(text))
                Unit
            }
            21 -> {
                val text = o as String
                function(AddressFormUiEvent.OnLastNameInput(text))
                Unit
            }
            22 -> {
                val text = o as String
                function(AddressFormUiEvent.OnTaxNumberInput(text))
                Unit
            }
            23 -> {
                val text = o as String
                function(AddressFormUiEvent.OnZipInput(text))
                Unit
            }
            24 -> {
                val text = o as String
                function(AddressFormUiEvent.OnAddressLine1Input(text))
                Unit
            }
            25 -> {
                val event = o as AddressFormUiEvent
                function(event)
                Unit
            }
            26 -> {
                val text = o as String
                function(AddressFormUiEvent.OnCityInput(text))
                Unit
            }
            27 -> {
                val index = o as Int
                // The index is forwarded as given, with no range check against the country list.
                function(AddressFormUiEvent.OnCountrySelected(index))
                Unit
            }
            28 -> {
                val event = o as AddressFormUiEvent
                function(event)
                Unit
            }
            else -> {
                // Any unlisted kind also requires an AddressFormUiEvent, so another input type
                // throws ClassCastException.
                val event = o as AddressFormUiEvent
                function(event)
                Unit
            }
        }
    }
}
