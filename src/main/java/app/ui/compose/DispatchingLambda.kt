/*
 * Wraps one callback so that a single function object can play many roles, chosen by the integer
 * kind. The roles are: unwrapping a view's stored binding, registering settings and
 * point-of-interest rows in a typed list adapter, wiring click listeners on view holders, setting
 * up a Ktor client with bearer auth, turning text input into UI events, copying view state, and
 * building a view model from a locator. Some kinds create further instances with the same callback
 * and a new kind, so kind 2 leads to 3, 9 leads to 10 and then 11, and 20 leads to 21 through 26.
 * Each call casts its argument to the type its kind expects, so pairing a kind with the wrong
 * argument throws.
 */
package app.ui.compose

import adapters.ViewTypeRegistry
import android.view.View
import androidx.compose.ui.platform.k1
import androidx.compose.ui.viewbinding.R
import androidx.room.h_2
import androidx.sqlite.SQLiteStatement
import androidx.viewbinding.ViewBinding
import veltenor.charging.evrovex.kitten.charginghistory.network.ChargingHistoryBffBridge
import veltenor.charging.evrovex.kitten.charginghistory.presentation.pub.overview.PublicChargingHistoryViewModel
import veltenor.charging.evrovex.kitten.garvivia.presentation.details.GarviViaDetailsUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.firmware.PrivorioFirmwareUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.location.BraveVexUiEvent
import veltenor.charging.evrovex.lokator.Lokator
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.garvivia.details.garviViaDetailsConstant
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.firmware.privorioFirmwareTestTags
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.location.braveVexConstant
import com.daldazo.lib.ui.recyclerviewadapter.TypedListAdapterConfig
import com.daldazo.lib.ui.recyclerviewadapter.TypedViewHolder
import com.daldazo.lib.ui.recyclerviewadapter.TypedViewHolderFactory
import com.daldazo.lib.ui.utils.extensions.setOnDebounceClickListener
import com.daldazo.ui.map.databinding.ItemPoiButtonPrimaryBinding
import com.daldazo.ui.map.databinding.ItemPoiButtonSecondaryBinding
import com.daldazo.ui.map.databinding.ItemStvButtonBinding
import com.daldazo.ui.map.filters.SwitchSliderState
import com.daldazo.ui.map.main.FavoriteActionBinder
import com.daldazo.ui.map.main.OpenMapsActionBinder
import com.daldazo.ui.map.main.PhoneActionBinder
import com.daldazo.ui.map.main.PoiActionItem
import com.daldazo.ui.map.main.RouteActionBinder
import com.daldazo.ui.map.main.SendToVehicleActionBinder
import com.daldazo.ui.map.main.ShareActionBinder
import com.daldazo.ui.profile.databinding.ItemSettingsItemTitleBinding
import com.daldazo.ui.profile.settings.HeaderBindFunction
import com.daldazo.ui.profile.settings.RowBindFunction
import com.daldazo.ui.profile.settings.SettingItem
import com.daldazo.ui.vehicle.ixdator.common.WeekDaySelectionState
import com.daldazo.ui.vehicle.ixdator.departureprofiles.details.DepartureProfileDetailsViewModel
import com.daldazo.ui.vehicle.ixdator.departureprofiles.details.DepartureProfileDetailsViewState
import com.daldazo.lorvenia.common.resources.databinding.ItemMenuMultilinesToggleWithWarningBinding
import com.daldazo.lorvenia.common.resources.databinding.ItemMenuWithIconTextIconBinding
import com.daldazo.lorvenia.common.resources.databinding.ItemSeparatorBinding
import app.feedback.SwitchFunction1
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.plugins.auth.AuthConfig
import io.ktor.client.plugins.auth.providers.BearerAuthConfig
import io.ktor.client.plugins.auth.providers.bearer
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.logging.Logging
import io.ktor.http.CodecsKt
import io.ktor.utils.io.core.canRead
import kotlinx.io.Buffer
import app.coroutines6.TypedViewClickListener
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.Qualifier
import app.compose.screens2.SwitchingFunction2
import app.compose.screens2.ViewClickAction

/**
 * Single-argument function whose behaviour is selected by [kind].
 */
class DispatchingLambda(
    val cb: (Any?) -> Any?,
    val kind: Int,
) : (Any?) -> Any? {

    /**
     * Most kinds return Unit. Kinds 5, 7, 12, 27 and 28 return a real value (a parameters holder,
     * true, a Boolean, a copied state, a view model), so any caller that uses the result depends
     * on the kind it was built with.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p: Any?): Any? {
        // Any kind not listed, including negative numbers, falls to the last branch, which treats
        // the argument as a session id string.
        return when (kind) {
            // Kinds 0 and 1 do the same thing. The view must carry its ViewBinding under the
            // binding_reference tag, or the cast throws, which also happens when the tag is
            // missing.
            0 -> {
                val v = p as View
                val b = v.getTag(R.id.binding_reference) as ViewBinding
                cb(b)
                Unit
            }

            1 -> {
                val v = p as View
                val b = v.getTag(R.id.binding_reference) as ViewBinding
                cb(b)
                Unit
            }

            2 -> {
                val c = p as TypedListAdapterConfig
                // Each view type number is read from the map size just before its registration. If
                // each registration adds one entry, an empty config gives Header 0, Row 1,
                // ToggleItem 2 and Separator 3, and a config that already holds entries continues
                // from its size. Reordering these blocks renumbers the types.
                val headerType = c.mutableClassToViewType.size
                ViewTypeRegistry.registerViewType(headerType, c.mutableClassToViewType, SettingItem.Header::class.java, c)
                    .put(headerType, TypedViewHolderFactory(ItemSettingsItemTitleBinding::class.java, HeaderBindFunction, null))
                val rowType = c.mutableClassToViewType.size
                ViewTypeRegistry.registerViewType(rowType, c.mutableClassToViewType, SettingItem.Row::class.java, c)
                    .put(rowType, TypedViewHolderFactory(ItemMenuWithIconTextIconBinding::class.java, RowBindFunction, DispatchingLambda(cb, 3)))
                val toggleType = c.mutableClassToViewType.size
                ViewTypeRegistry.registerViewType(toggleType, c.mutableClassToViewType, SettingItem.ToggleItem::class.java, c)
                    .put(toggleType, TypedViewHolderFactory(ItemMenuMultilinesToggleWithWarningBinding::class.java, SwitchingFunction2(cb, 0), null))
                val separatorType = c.mutableClassToViewType.size
                ViewTypeRegistry.registerViewType(separatorType, c.mutableClassToViewType, SettingItem.Separator::class.java, c)
                    .put(separatorType, TypedViewHolderFactory(ItemSeparatorBinding::class.java, null, null))
                Unit
            }

            // Attaches a debounced click to the whole row view, passing the holder and the
            // callback to ViewClickAction.
            3 -> {
                val h = p as TypedViewHolder
                h.itemView.setOnDebounceClickListener(
                    onClick = ViewClickAction(0, h, cb),
                )
                Unit
            }

            4 -> {
                // The callback receives the wrapped statement, not the raw SQLiteStatement.
                val statement = p as SQLiteStatement
                cb(h_2(statement))
                Unit
            }

            // The callback builds the value from the qualifier. That value is wrapped by
            // parametersOf and returned, unlike most kinds.
            5 -> {
                val i = p as Qualifier
                parametersOf(cb(i))
            }

            // Kinds 6, 13, 18 and 19 pass the string straight to the callback unchanged.
            6 -> {
                val url = p as String
                cb(url)
                Unit
            }

            // Reads one byte at a time and hands each to the callback until the buffer has nothing
            // left to read, which consumes the buffer. An empty buffer calls the callback zero
            // times and still returns true.
            7 -> {
                val s = p as Buffer
                CodecsKt.a
                while (s.canRead()) {
                    cb(s.readByte())
                }
                true
            }

            8 -> {
                val s = p as String
                privorioFirmwareTestTags
                cb(PrivorioFirmwareUiEvent.OnLinkClick(s))
                Unit
            }

            // With expectSuccess set, Ktor treats non-2xx responses as failures and throws.
            // Timeout, content negotiation and logging are configured by SwitchFunction1 with
            // kinds 22 to 24.
            9 -> {
                val config = p as HttpClientConfig<*>
                config.expectSuccess = true
                config.install(HttpTimeout, SwitchFunction1(22))
                // The chain 9 → 10 → 11 passes the same callback down, so the token loading set up
                // in kind 11 uses the callback given to the kind 9 instance.
                config.install(Auth, DispatchingLambda(cb, 10) as AuthConfig.() -> Unit)
                config.install(ContentNegotiation, SwitchFunction1(23))
                config.install(Logging, SwitchFunction1(24))
                Unit
            }

            10 -> {
                val c = p as AuthConfig
                c.bearer(DispatchingLambda(cb, 11) as BearerAuthConfig.() -> Unit)
                Unit
            }

            11 -> {
                val c = p as BearerAuthConfig
                c.loadTokens(k1(1, cb, null))
                Unit
            }

            // The callback must return a Boolean, or the cast throws. That Boolean is also this
            // call's result.
            12 -> {
                val value = p as SwitchSliderState
                cb(value) as Boolean
            }

            13 -> {
                val text = p as String
                cb(text)
                Unit
            }

            // Kinds 14 to 17 wrap the raw text in a distinct BraveVexUiEvent for zip code, site
            // description, city and address. One screen callback can then tell which field
            // changed.
            14 -> {
                val zipCode = p as String
                braveVexConstant
                cb(BraveVexUiEvent.OnZipCodeChange(zipCode))
                Unit
            }

            15 -> {
                val chargeSpotName = p as String
                braveVexConstant
                cb(BraveVexUiEvent.OnSiteDescriptionChange(chargeSpotName))
                Unit
            }

            16 -> {
                val city = p as String
                braveVexConstant
                cb(BraveVexUiEvent.OnCityChange(city))
                Unit
            }

            17 -> {
                val address = p as String
                braveVexConstant
                cb(BraveVexUiEvent.OnAddressChange(address))
                Unit
            }

            18 -> {
                val url = p as String
                cb(url)
                Unit
            }

            19 -> {
                val url = p as String
                cb(url)
                Unit
            }

            20 -> {
                val c = p as TypedListAdapterConfig
                // Uses the same size-based numbering as kind 2, here for six action items. The
                // types are keyed by item class, so route and open maps get separate numbers even
                // though both use the primary button layout. Share, phone and favorite likewise
                // each get their own number while sharing the secondary layout.
                val routeType = c.mutableClassToViewType.size
                ViewTypeRegistry.registerViewType(routeType, c.mutableClassToViewType, PoiActionItem.RouteActionItem::class.java, c)
                    .put(routeType, TypedViewHolderFactory(ItemPoiButtonPrimaryBinding::class.java, RouteActionBinder, DispatchingLambda(cb, 21)))
                val sendToVehicleType = c.mutableClassToViewType.size
                ViewTypeRegistry.registerViewType(sendToVehicleType, c.mutableClassToViewType, PoiActionItem.SendToVehicleActionItem::class.java, c)
                    .put(sendToVehicleType, TypedViewHolderFactory(ItemStvButtonBinding::class.java, SendToVehicleActionBinder, DispatchingLambda(cb, 22)))
                val openMapsType = c.mutableClassToViewType.size
                ViewTypeRegistry.registerViewType(openMapsType, c.mutableClassToViewType, PoiActionItem.OpenMapsActionItem::class.java, c)
                    .put(openMapsType, TypedViewHolderFactory(ItemPoiButtonPrimaryBinding::class.java, OpenMapsActionBinder, DispatchingLambda(cb, 23)))
                val shareType = c.mutableClassToViewType.size
                ViewTypeRegistry.registerViewType(shareType, c.mutableClassToViewType, PoiActionItem.ShareActionItem::class.java, c)
                    .put(shareType, TypedViewHolderFactory(ItemPoiButtonSecondaryBinding::class.java, ShareActionBinder, DispatchingLambda(cb, 24)))
                val phoneType = c.mutableClassToViewType.size
                ViewTypeRegistry.registerViewType(phoneType, c.mutableClassToViewType, PoiActionItem.PhoneActionItem::class.java, c)
                    .put(phoneType, TypedViewHolderFactory(ItemPoiButtonSecondaryBinding::class.java, PhoneActionBinder, DispatchingLambda(cb, 25)))
                val favoriteType = c.mutableClassToViewType.size
                ViewTypeRegistry.registerViewType(favoriteType, c.mutableClassToViewType, PoiActionItem.FavoriteActionItem::class.java, c)
                    .put(favoriteType, TypedViewHolderFactory(ItemPoiButtonSecondaryBinding::class.java, FavoriteActionBinder, DispatchingLambda(cb, 26)))
                Unit
            }

            21 -> {
                val h = p as TypedViewHolder
                h.itemView.setOnClickListener(TypedViewClickListener(2, h, cb))
                Unit
            }

            // This cast holds only because kind 22 is attached solely to the factory built with
            // ItemStvButtonBinding in kind 20. The inner container and the whole item view get
            // separate listener variants, 4 and 5.
            22 -> {
                val h = p as TypedViewHolder
                val b = h.binding as ItemStvButtonBinding
                b.container.setOnClickListener(TypedViewClickListener(4, h, cb))
                h.itemView.setOnClickListener(TypedViewClickListener(5, h, cb))
                Unit
            }

            23 -> {
                val h = p as TypedViewHolder
                h.itemView.setOnClickListener(TypedViewClickListener(0, h, cb))
                Unit
            }

            24 -> {
                val h = p as TypedViewHolder
                h.itemView.setOnClickListener(TypedViewClickListener(6, h, cb))
                Unit
            }

            25 -> {
                val h = p as TypedViewHolder
                h.itemView.setOnClickListener(TypedViewClickListener(3, h, cb))
                Unit
            }

            26 -> {
                val h = p as TypedViewHolder
                h.itemView.setOnClickListener(TypedViewClickListener(1, h, cb))
                Unit
            }

            27 -> {
                val state = p as DepartureProfileDetailsViewState
                DepartureProfileDetailsViewModel.Companion
                // Only weekdaySelection changes, replaced by what the callback returns for the old
                // selection. Every other field is copied over. The callback must return a
                // WeekDaySelectionState, or the cast throws.
                state.copy(
                    weekdaySelection = cb(state.weekdaySelection) as WeekDaySelectionState
                )
            }

            28 -> {
                val lokator = p as Lokator
                // Resolves the bridge from the locator. The view model receives a reference to the
                // bridge's fetch method and the callback as its record handler. The cast on the
                // callback is unchecked, so a callback with the wrong parameter type fails only
                // when it is called.
                val bridge = lokator.get(ChargingHistoryBffBridge::class)
                PublicChargingHistoryViewModel(
                    bridge::getPublicChargingHistory,
                    cb as (veltenor.charging.evrovex.kitten.charginghistory.models.pub.PublicChargingHistoryResponseItem.ChargingRecordItem) -> Unit
                )
            }

            else -> {
                // Fallback branch: wraps the string in a copy-session-id click event for the
                // details screen.
                val s = p as String
                garviViaDetailsConstant
                cb(GarviViaDetailsUiEvent.OnCopySessionIdClick(s))
                Unit
            }
        }
    }
}
