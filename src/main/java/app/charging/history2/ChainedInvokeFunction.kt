/*
 * Packs many small behaviours into one Function1 whose invoke dispatches on adapterFunction, using
 * the two stored callbacks. Some codes build view models, and some call both callbacks in
 * sequence. One combines both callbacks' Boolean results. The rest register view-holder factories
 * on a TypedListAdapterConfig or wire listeners onto a created holder. Each registering code (9,
 * 11, 15, 17) creates a new instance with the same callbacks and a follow-up code (10, 12, 16, 18)
 * as the holder's onCreate hook. That hook later attaches a click listener carrying mode and a
 * checked-change listener carrying delegateLambda. The same pair of callbacks therefore travels
 * from registration to every bound row.
 */
package app.charging.history2

import app.compose2.registerFactory
import app.coroutines6.TypedViewClickListener
import app.ixdator.ui.CheckedChangeListener
import app.ui.callbacks2.EventRouter
import app.galsatro.ui.TorneToBindingRef
import app.galsatro.ui.InfoItemBindingRef
import veltenor.charging.evrovex.common.presentation.pdf.PdfDownloaderViewModel
import veltenor.charging.evrovex.kitten.charginghistory.network.ChargingHistoryBffBridge
import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.overview.HomeChargingHistoryViewModel
import veltenor.charging.evrovex.lokator.Lokator
import cyvivex.CyviVexInflater
import com.daldazo.lib.ui.recyclerviewadapter.TypedListAdapterConfig
import com.daldazo.lib.ui.recyclerviewadapter.TypedViewHolder
import com.daldazo.lib.ui.recyclerviewadapter.TypedViewHolderFactory
import com.daldazo.ui.vehicle.databinding.ItemChargingLocationBinding
import com.daldazo.ui.vehicle.databinding.ItemTorneToBinding
import com.daldazo.ui.vehicle.databinding.ItemTorneToFooterBinding
import com.daldazo.ui.vehicle.databinding.ItemIxdaTorBinding
import com.daldazo.ui.vehicle.databinding.ItemIxdaTorDividerBinding
import com.daldazo.ui.vehicle.databinding.ItemIxdaTorInfoBinding
import com.daldazo.ui.vehicle.databinding.ItemIxdaTorTitleBinding
import com.daldazo.ui.vehicle.ixdator.charging.ChargingLocationOverviewListItem
import com.daldazo.ui.vehicle.ixdator.charging.ChargingFooterInflater
import com.daldazo.ui.vehicle.ixdator.charging.TorneToInflater
import com.daldazo.ui.vehicle.ixdator.common.CyviVexListItem
import com.daldazo.ui.vehicle.ixdator.main.ChargingLocationInflater
import com.daldazo.ui.vehicle.ixdator.main.ClimaTimerInflater
import com.daldazo.ui.vehicle.ixdator.main.IxdaTorListItem
import com.daldazo.ui.vehicle.ixdator.main.InfoInflater
import com.daldazo.ui.vehicle.ixdator.main.TitleInflater
import lookup.LokatorLookup

/**
 * Function shared by several call sites; [adapterFunction] selects the behaviour,
 * [mode] and [delegateLambda] are the two wrapped callbacks.
 */
class ChainedInvokeFunction(
    val mode: Function1<Any?, Any?>?,
    val delegateLambda: Function1<Any?, Any?>?,
    val adapterFunction: Int
) : Function1<Any?, Any?> {

    /**
     * What p1 must be depends on the code: a Lokator, a TypedListAdapterConfig, a TypedViewHolder,
     * or anything for the plain callback codes. A wrong type throws ClassCastException, and a
     * needed callback that is null throws NullPointerException.
     */
    override fun invoke(p1: Any?): Any? {
        return when (adapterFunction) {
            0 -> {
                // Looks up the bridge through the Lokator passed as p1, then casts the result to
                // ChargingHistoryBffBridge.
                val bridge = LokatorLookup.get(
                    p1 as Lokator,
                    "\$this\$sdkViewModel",
                    ChargingHistoryBffBridge::class.java
                ) as ChargingHistoryBffBridge
                // The view model receives both callbacks unchanged plus a bound reference to the
                // bridge's getHomeChargingHistory, so each call reaches this bridge instance.
                HomeChargingHistoryViewModel(mode, delegateLambda, bridge::getHomeChargingHistory)
            }
            // Only this code lets mode be null: the safe call skips it, while delegateLambda must
            // be set. Both results are dropped and Unit is returned.
            1 -> {
                mode?.invoke(p1)
                delegateLambda!!.invoke(p1)
                Unit
            }
            // Codes 2, 3, 4, 5, 7, 8 and 14 behave the same way. They call mode and then
            // delegateLambda with the same argument, require both, and return Unit.
            2 -> {
                mode!!.invoke(p1)
                delegateLambda!!.invoke(p1)
                Unit
            }
            3 -> {
                mode!!.invoke(p1)
                delegateLambda!!.invoke(p1)
                Unit
            }
            4 -> {
                mode!!.invoke(p1)
                delegateLambda!!.invoke(p1)
                Unit
            }
            5 -> {
                mode!!.invoke(p1)
                delegateLambda!!.invoke(p1)
                Unit
            }
            // The && short-circuits, so delegateLambda runs only when mode returns true. Either
            // result that is not a Boolean throws ClassCastException.
            6 -> {
                (mode!!.invoke(p1) as Boolean) && (delegateLambda!!.invoke(p1) as Boolean)
            }
            7 -> {
                mode!!.invoke(p1)
                delegateLambda!!.invoke(p1)
                Unit
            }
            8 -> {
                mode!!.invoke(p1)
                delegateLambda!!.invoke(p1)
                Unit
            }
            // Each item type gets the map's size at registration time as its view type. The size
            // is read again before the second registration. The footer factory has no onCreate
            // hook, so its rows get no listeners.
            9 -> {
                val config = p1 as TypedListAdapterConfig
                val timerInflater = TorneToBindingRef
                // The holder hook reuses both callbacks under code 10, so rows of this type are
                // wired by that branch when created.
                val onCreate = ChainedInvokeFunction(mode, delegateLambda, 10)
                val size = config.mutableClassToViewType.size
                registerFactory(size, config.mutableClassToViewType, ChargingLocationOverviewListItem.RdTimerItem::class.java, config)
                    .put(size, TypedViewHolderFactory(ItemTorneToBinding::class.java, timerInflater, onCreate))
                val footerInflater = InfoItemBindingRef
                val size1 = config.mutableClassToViewType.size
                registerFactory(size1, config.mutableClassToViewType, ChargingLocationOverviewListItem.InfoItem::class.java, config)
                    .put(size1, TypedViewHolderFactory(ItemTorneToFooterBinding::class.java, footerInflater, null))
                Unit
            }
            10 -> {
                // The holder's binding must be ItemTorneToBinding. A tap on the card is routed to
                // mode, and a toggle of the switch to delegateLambda, each through a listener that
                // also holds this holder.
                val holder = p1 as TypedViewHolder
                val binding = holder.binding as ItemTorneToBinding
                binding.cardViewLayout.setOnClickListener(TypedViewClickListener(10, holder, mode))
                binding.ctaSwitch.setOnCheckedChangeListener(CheckedChangeListener(1, holder, delegateLambda))
                Unit
            }
            // Registers five item types in order, each with the size read just before it. Only the
            // timer and location types get an onCreate hook. The location hook is an EventRouter
            // built on mode alone. The divider has neither inflater nor hook.
            11 -> {
                val config = p1 as TypedListAdapterConfig
                val climaInflater = ClimaTimerInflater
                val onCreate = ChainedInvokeFunction(mode, delegateLambda, 12)
                val size = config.mutableClassToViewType.size
                registerFactory(size, config.mutableClassToViewType, IxdaTorListItem.ClimaTimerItem::class.java, config)
                    .put(size, TypedViewHolderFactory(ItemIxdaTorBinding::class.java, climaInflater, onCreate))
                val locationInflater = ChargingLocationInflater
                val locationOnCreate = EventRouter(mode, 14)
                val size1 = config.mutableClassToViewType.size
                registerFactory(size1, config.mutableClassToViewType, IxdaTorListItem.ChargingLocationItem::class.java, config)
                    .put(size1, TypedViewHolderFactory(ItemChargingLocationBinding::class.java, locationInflater, locationOnCreate))
                val infoInflater = InfoInflater
                val size2 = config.mutableClassToViewType.size
                registerFactory(size2, config.mutableClassToViewType, IxdaTorListItem.InfoItem::class.java, config)
                    .put(size2, TypedViewHolderFactory(ItemIxdaTorInfoBinding::class.java, infoInflater, null))
                val titleInflater = TitleInflater
                val size3 = config.mutableClassToViewType.size
                registerFactory(size3, config.mutableClassToViewType, IxdaTorListItem.TitleItem::class.java, config)
                    .put(size3, TypedViewHolderFactory(ItemIxdaTorTitleBinding::class.java, titleInflater, null))
                val size4 = config.mutableClassToViewType.size
                registerFactory(size4, config.mutableClassToViewType, IxdaTorListItem.SectionDividerItem::class.java, config)
                    .put(size4, TypedViewHolderFactory(ItemIxdaTorDividerBinding::class.java, null, null))
                Unit
            }
            12 -> {
                // Same wiring as code 10, but for the ItemIxdaTorBinding layout, where the click
                // target is ctaItem instead of the card.
                val holder = p1 as TypedViewHolder
                val binding = holder.binding as ItemIxdaTorBinding
                binding.ctaItem.setOnClickListener(TypedViewClickListener(12, holder, mode))
                binding.ctaSwitch.setOnCheckedChangeListener(CheckedChangeListener(2, holder, delegateLambda))
                Unit
            }
            13 -> {
                // p1 is ignored, so the view model is built from the two callbacks alone: mode is
                // the download (a suspend function, a Function1 of its continuation), delegateLambda
                // the handler of the downloaded file.
                @Suppress("UNCHECKED_CAST")
                PdfDownloaderViewModel(mode as suspend () -> Result<java.io.File>, delegateLambda as (java.io.File) -> Unit)
            }
            14 -> {
                mode!!.invoke(p1)
                delegateLambda!!.invoke(p1)
                Unit
            }
            15 -> {
                // Follows the same pattern as code 9, but registers TorneToItem and uses its own
                // inflaters. The holder hook uses code 16.
                val config = p1 as TypedListAdapterConfig
                val timerInflater = TorneToInflater
                val onCreate = ChainedInvokeFunction(mode, delegateLambda, 16)
                val size = config.mutableClassToViewType.size
                registerFactory(size, config.mutableClassToViewType, ChargingLocationOverviewListItem.TorneToItem::class.java, config)
                    .put(size, TypedViewHolderFactory(ItemTorneToBinding::class.java, timerInflater, onCreate))
                val footerInflater = ChargingFooterInflater
                val size1 = config.mutableClassToViewType.size
                registerFactory(size1, config.mutableClassToViewType, ChargingLocationOverviewListItem.InfoItem::class.java, config)
                    .put(size1, TypedViewHolderFactory(ItemTorneToFooterBinding::class.java, footerInflater, null))
                Unit
            }
            16 -> {
                // Same wiring as code 10, with different listener codes, for holders registered by
                // code 15.
                val holder = p1 as TypedViewHolder
                val binding = holder.binding as ItemTorneToBinding
                binding.cardViewLayout.setOnClickListener(TypedViewClickListener(15, holder, mode))
                binding.ctaSwitch.setOnCheckedChangeListener(CheckedChangeListener(3, holder, delegateLambda))
                Unit
            }
            17 -> {
                // Registers a single type, CyviVexListItem, which is shown with the
                // ItemTorneToBinding layout; its holders are wired by the else branch.
                val config = p1 as TypedListAdapterConfig
                val timerInflater = CyviVexInflater
                val onCreate = ChainedInvokeFunction(mode, delegateLambda, 18)
                val size = config.mutableClassToViewType.size
                registerFactory(size, config.mutableClassToViewType, CyviVexListItem::class.java, config)
                    .put(size, TypedViewHolderFactory(ItemTorneToBinding::class.java, timerInflater, onCreate))
                Unit
            }
            else -> {
                // Reached for code 18 and for any code not listed above. p1 must be a
                // TypedViewHolder whose binding is ItemTorneToBinding, or the casts throw.
                val typedViewHolder = (p1 as TypedViewHolder)
                val binding = typedViewHolder.binding as ItemTorneToBinding
                binding.cardViewLayout.setOnClickListener(TypedViewClickListener(18, typedViewHolder, mode))
                binding.ctaSwitch.setOnCheckedChangeListener(CheckedChangeListener(4, typedViewHolder, delegateLambda))
                Unit
            }
        }
    }
}
