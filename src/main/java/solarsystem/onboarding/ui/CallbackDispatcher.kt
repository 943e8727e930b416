/*
 * Turns one untyped callback into many typed adapters and picks the behaviour by the integer kind
 * fixed at construction. Most kinds cast the argument and forward it to the callback, sometimes
 * after changing it. Other kinds build an object, fill inspector metadata, or configure a list
 * adapter or an HTTP client. The configuring kinds create further dispatchers that share the same
 * callback: 10 leads to 11–13, 22 leads to 23, and 26 leads to 27 and then 28. An argument of the
 * wrong type fails with ClassCastException at the cast.
 */
package solarsystem.onboarding.ui

import android.content.Context
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.k1
import app.compose3.SwitchLambda
import app.composable.lambdas.ComposableLambda2
import app.callbacks5.OnBindItemFunction
import app.callbacks5.ResultDispatcher
import app.coroutines6.TypedViewClickListener
import app.compose2.registerFactory
import veltenor.charging.evrovex.common.presentation.addressforms.AddressFormUiEvent
import veltenor.charging.evrovex.kitten.subscription.presentation.billingadress.BillingAddressUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.solar.SolarSystemOnboardingUiEvent
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.subscription.billingaddress.defaultIndex
import com.daldazo.lib.ui.recyclerviewadapter.TypedListAdapterConfig
import com.daldazo.lib.ui.recyclerviewadapter.TypedViewHolder
import com.daldazo.lib.ui.recyclerviewadapter.TypedViewHolderFactory
import com.daldazo.lib.ui.utils.extensions.setOnDebounceClickListener
import com.daldazo.ui.profile.main.ProfileItem
import com.daldazo.ui.cyretro.change.models.CyreTroListItem
import com.daldazo.ui.cyretro.databinding.ItemNoResultBinding
import com.daldazo.ui.cyretro.databinding.ItemStartSearchBinding
import com.daldazo.ui.vehicle.databinding.ItemServiceDeactivationInfoItemBinding
import com.daldazo.ui.vehicle.settings.lorriza.ClimaZoneSettingItem
import com.daldazo.ui.vehicle.settings.lorriza.OnBindInfoItemReference
import com.daldazo.lorvenia.common.resources.databinding.ItemMenuContentTwoLinesBinding
import com.daldazo.lorvenia.common.resources.databinding.ItemMenuMultilinesToggleWithWarningBinding
import com.daldazo.lorvenia.common.resources.databinding.ItemMenuWithIconTextIconBinding
import com.daldazo.lorvenia.resources.composables.slider.TemperatureItem
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.plugins.auth.AuthConfig
import io.ktor.client.plugins.auth.providers.BearerAuthConfig
import io.ktor.client.plugins.auth.providers.bearer
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import profiledevelopment.OnBindRowRef
import profiledevelopment.OnBindSecureElementRef
import profiledevelopment.OnBindPluginItemRef
import technology.veltenor.cat.customerfeedbackui.api.CustomerFeedbackError
import technology.veltenor.cat.navigation.ui.core.utils.toCoordinate

/**
 * The callback is typed to return Unit, yet some branches cast it to another function type, so
 * those kinds need a callback that really returns the value they expect.
 */
class CallbackDispatcher(
    private val callback: Function1<Any?, Unit>,
    private val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * The result is whatever the chosen branch yields: the callback's Unit for forwarding kinds,
     * the created state for kind 2 and the View for kind 8.
     */
    override operator fun invoke(p1: Any?): Any? = when (kind) {
        0 -> callback(p1 as SolarSystemOnboardingUiEvent)
        1 -> callback(p1 as SolarSystemOnboardingUiEvent)
        // The callback is cast to a Boolean-returning function, and because generic function types
        // are erased, a wrong return type only shows up when the state calls it.
        2 -> AnchoredDraggableState(
            p1,
            callback as (Any?) -> Boolean,
        )
        3 -> callback(p1 as Boolean)
        4 -> callback(p1 as Boolean)
        // Only the item's value is passed on, not the TemperatureItem itself.
        5 -> callback((p1 as TemperatureItem).value)
        6 -> Unit.also {
            val items = p1 as List<Any?>
            // An empty list is dropped without calling the callback, and a non-empty list is
            // passed on unchanged.
            if (items.isNotEmpty()) callback(items)
        }
        7 -> callback(p1 as String)
        // The callback must return a View for the Context, or the cast fails.
        8 -> (callback as (Any?) -> Any?)(p1 as Context) as android.view.View
        9 -> callback(p1 as String)
        10 -> Unit.also {
            val cfg = p1 as TypedListAdapterConfig<ProfileItem>
            // each item class is registered under the next free view type
            val fixedItemViewType = cfg.mutableClassToViewType.size
            registerFactory(fixedItemViewType, cfg.mutableClassToViewType, ProfileItem.FixedItem::class.java, cfg)
                .put(fixedItemViewType, TypedViewHolderFactory(ItemMenuWithIconTextIconBinding::class.java, OnBindRowRef, CallbackDispatcher(callback, 11)))
            val secureElementViewType = cfg.mutableClassToViewType.size
            registerFactory(secureElementViewType, cfg.mutableClassToViewType, ProfileItem.SecureElementItem::class.java, cfg)
                .put(secureElementViewType, TypedViewHolderFactory(ItemMenuWithIconTextIconBinding::class.java, OnBindSecureElementRef, CallbackDispatcher(callback, 12)))
            val pluginViewType = cfg.mutableClassToViewType.size
            registerFactory(pluginViewType, cfg.mutableClassToViewType, ProfileItem.PluginDevelopmentItem::class.java, cfg)
                .put(pluginViewType, TypedViewHolderFactory(ItemMenuWithIconTextIconBinding::class.java, OnBindPluginItemRef, CallbackDispatcher(callback, 13)))
        }
        11 -> {
            val holder = p1 as TypedViewHolder<ItemMenuWithIconTextIconBinding>
            holder.itemView.setOnDebounceClickListener { callback(holder) }
        }
        12 -> {
            val holder = p1 as TypedViewHolder<ItemMenuWithIconTextIconBinding>
            holder.itemView.setOnDebounceClickListener { callback(holder) }
        }
        13 -> {
            val holder = p1 as TypedViewHolder<ItemMenuWithIconTextIconBinding>
            // Clearing the tint list lets the plugin row's start icon draw in its own colours,
            // unlike the other two row types.
            holder.binding.startIcon.imageTintList = null
            holder.itemView.setOnDebounceClickListener { callback(holder) }
        }
        14 -> callback(p1 as Boolean)
        15 -> callback(p1 as Float)
        16 -> callback(p1 as Float)
        17 -> callback?.invoke(p1 as Boolean)
        18 -> callback?.invoke(p1 as Boolean)
        // The LatLng is converted with toCoordinate, so the callback never receives the Google
        // Maps type.
        19 -> callback((p1 as com.google.android.gms.maps.model.LatLng).toCoordinate())
        20 -> {
            val inspector = p1 as InspectorInfo
            inspector.name = "offset"
            inspector.properties.set("offset", callback)
        }
        21 -> {
            val inspector = p1 as InspectorInfo
            inspector.name = "absoluteOffset"
            // As in kind 20, the callback is stored under the key "offset" even though the
            // inspector name differs.
            inspector.properties.set("offset", callback)
        }
        22 -> Unit.also {
            val cfg = p1 as TypedListAdapterConfig<ClimaZoneSettingItem>
            val toggleViewType = cfg.mutableClassToViewType.size
            registerFactory(toggleViewType, cfg.mutableClassToViewType, ClimaZoneSettingItem.ToggleItem::class.java, cfg)
                .put(toggleViewType, TypedViewHolderFactory(ItemMenuMultilinesToggleWithWarningBinding::class.java, ComposableLambda2(13), CallbackDispatcher(callback, 23)))
            val infoViewType = cfg.mutableClassToViewType.size
            registerFactory(infoViewType, cfg.mutableClassToViewType, ClimaZoneSettingItem.InfoItem::class.java, cfg)
                .put(infoViewType, TypedViewHolderFactory(ItemServiceDeactivationInfoItemBinding::class.java, OnBindInfoItemReference, null))
        }
        23 -> Unit.also {
            val holder = p1 as TypedViewHolder<ItemMenuMultilinesToggleWithWarningBinding>
            // Only the toggle view listens, not the whole row, and the listener holds both the
            // holder and the callback.
            holder.binding.toggle.setOnClickListener(TypedViewClickListener(13, holder, callback))
        }
        24 -> {
            // the value is read but not used
            defaultIndex
            // The address form event is wrapped in an AddressFieldUpdate before it reaches the
            // callback.
            callback(BillingAddressUiEvent.AddressFieldUpdate(p1 as AddressFormUiEvent))
        }
        25 -> callback(p1 as CustomerFeedbackError)
        26 -> {
            val config = p1 as HttpClientConfig<*>
            // With expectSuccess on, Ktor treats non-2xx responses as exceptions instead of
            // returning them.
            config.expectSuccess =true
            // Auth setup is handed to a kind 27 dispatcher that shares this callback, and that
            // dispatcher hands bearer setup to kind 28.
            config.install(Auth, CallbackDispatcher(callback, 27) as AuthConfig.() -> Unit)
            config.install(ContentNegotiation, SwitchLambda(2))
            config.install(io.ktor.client.plugins.logging.Logging, SwitchLambda(3))
        }
        27 -> Unit.also {
            val cfg = p1 as AuthConfig
            cfg.bearer(CallbackDispatcher(callback, 28) as BearerAuthConfig.() -> Unit)
        }
        28 -> Unit.also {
            val cfg = p1 as BearerAuthConfig
            cfg.loadTokens(k1(4, callback, null))
        }
        else -> Unit.also {
            // Any kind not matched above, including negatives and values over 28, lands here and
            // must receive a CyreTroListItem adapter config.
            val cfg = p1 as TypedListAdapterConfig<CyreTroListItem>
            val partnerViewType = cfg.mutableClassToViewType.size
            registerFactory(partnerViewType, cfg.mutableClassToViewType, CyreTroListItem.CyreTroItem::class.java, cfg)
                .put(partnerViewType, TypedViewHolderFactory(ItemMenuContentTwoLinesBinding::class.java, OnBindItemFunction, ResultDispatcher(callback, 0)))
            val noResultViewType = cfg.mutableClassToViewType.size
            registerFactory(noResultViewType, cfg.mutableClassToViewType, CyreTroListItem.NoResultItem::class.java, cfg)
                .put(noResultViewType, TypedViewHolderFactory(ItemNoResultBinding::class.java, null, SwitchLambda(23)))
            val startSearchViewType = cfg.mutableClassToViewType.size
            registerFactory(startSearchViewType, cfg.mutableClassToViewType, CyreTroListItem.StartSearchItem::class.java, cfg)
                .put(startSearchViewType, TypedViewHolderFactory(ItemStartSearchBinding::class.java, null, null))
        }
    }
}
