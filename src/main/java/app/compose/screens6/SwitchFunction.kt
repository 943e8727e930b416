// Koin publishes Module._createdAtStart and ScopeRegistry.rootScopeQualifier only for its inline DSL.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.screens6

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.media3.ui.PlayerView
import androidx.viewbinding.ViewBinding
import app.charging2.MapHolder
import com.daldazo.common.navgraph.arguments.AlertAction
import com.daldazo.domain.vehiclehealth.GetVehicleHealthInspectionCapabilityStateUseCase
import com.daldazo.domain.vehiclehealth.ShouldShowHealthWarningUseCase
import com.daldazo.domain.vehiclehealth.ShouldShowWarningLightsSectionUseCase
import com.daldazo.lib.ui.AccountContext
import com.daldazo.ui.login.GetAfterLoginNavigationUseCase
import com.daldazo.ui.login.LoginIdKitViewModel
import com.daldazo.ui.login.LoginViewModel
import com.daldazo.ui.logout.LogoutViewModel
import com.daldazo.ui.qrcodescanner.mlkitconsent.MLKitConsentViewModel
import com.daldazo.ui.splash.SplashViewModel
import com.daldazo.ui.tracking.TrackingConsentModalViewModel
import com.daldazo.ui.vehicle.charging.state.EvveViaState
import app.util2.UtilityFunctions as FactoryDsl
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry
import app.di.registration.CommonUtils2 as SingleDsl
import technology.veltenor.cat.alvebex.presentation.OverviewState
import technology.veltenor.cat.alvebex.system.ObriLioSemantics
import technology.veltenor.cat.alvebex.system.OverviewItem
import technology.veltenor.cat.videoplayer.R

/**
 * Single-argument callbacks (semantics, Koin module setup, player view factory, no-op handlers),
 * selected by [extensionPackageLimit].
 */
class SwitchFunction(
    val extensionPackageLimit: Int,
) : (Any?) -> Any? {
    /**
     * Every branch first casts the argument to the type it expects, so an argument of another type
     * (or null, where a non-null type is cast) throws instead of being ignored. Most branches
     * return Unit; only 0, 19 to 21 and 23 return a value. Any code outside 0 to 28 falls to the
     * else branch, which behaves like 27.
     */
    override fun invoke(
        _protoMsg: Any?,
    ): Any? = when (extensionPackageLimit) {
        // The argument is only checked to be an AdditionalFunctionState; its contents are never
        // read.
        0 -> {
            // The result is the same OverviewItem.AdditionalFunctions object every time, whatever
            // state is passed.
            _protoMsg as OverviewState.AdditionalFunctionState
            OverviewItem.AdditionalFunctions
        }
        1 -> {
            // Branches 1 to 4, 7 to 9, 11, 14 and 15 share this shape: they set one testTag on the
            // receiver and differ only in which ObriLioSemantics id they assign.
            val protoMsg = _protoMsg as SemanticsPropertyReceiver
            // HeaderTitle supplies its inCarAppId here, unlike the other header tags, which use an
            // id property.
            protoMsg.testTag = ObriLioSemantics.HeaderTitle.inCarAppId
            Unit
        }
        2 -> {
            val protoMsg = _protoMsg as SemanticsPropertyReceiver
            protoMsg.testTag = ObriLioSemantics.HeaderImage.id
            Unit
        }
        3 -> {
            val protoMsg = _protoMsg as SemanticsPropertyReceiver
            protoMsg.testTag = ObriLioSemantics.AlreadyPurchasedTitle.id
            Unit
        }
        4 -> {
            val protoMsg = _protoMsg as SemanticsPropertyReceiver
            protoMsg.testTag = ObriLioSemantics.SectionUpgradesTitle.id
            Unit
        }
        // Codes 5, 6, 10, 12, 16 and 17 are no-op String handlers: a String is accepted and
        // dropped, and anything else throws at the cast.
        5 -> {
            _protoMsg as String
            Unit
        }
        6 -> {
            _protoMsg as String
            Unit
        }
        7 -> {
            val protoMsg = _protoMsg as SemanticsPropertyReceiver
            // Description, Image and Title all take their pageId, so these three tags come from
            // the page-level id set.
            protoMsg.testTag = ObriLioSemantics.Description.pageId
            Unit
        }
        8 -> {
            val protoMsg = _protoMsg as SemanticsPropertyReceiver
            protoMsg.testTag = ObriLioSemantics.Image.pageId
            Unit
        }
        9 -> {
            val protoMsg = _protoMsg as SemanticsPropertyReceiver
            protoMsg.testTag = ObriLioSemantics.Title.pageId
            Unit
        }
        10 -> {
            _protoMsg as String
            Unit
        }
        11 -> {
            val protoMsg = _protoMsg as SemanticsPropertyReceiver
            protoMsg.testTag = ObriLioSemantics.PricingOptionLayout.id
            Unit
        }
        12 -> {
            _protoMsg as String
            Unit
        }
        13 -> {
            val protoMsg = _protoMsg as SemanticsPropertyReceiver
            // Turning on testTagsAsResourceId lets UI Automator see the Compose test tags set in
            // the other branches as view resource ids. Code 26 does the same thing.
            protoMsg.testTagsAsResourceId = true
            Unit
        }
        14 -> {
            val protoMsg = _protoMsg as SemanticsPropertyReceiver
            // Button and VatIncludedText take purchaseId, which keeps them apart from the pageId
            // tags used by codes 7 to 9.
            protoMsg.testTag = ObriLioSemantics.Button.purchaseId
            Unit
        }
        15 -> {
            val protoMsg = _protoMsg as SemanticsPropertyReceiver
            protoMsg.testTag = ObriLioSemantics.VatIncludedText.purchaseId
            Unit
        }
        16 -> {
            _protoMsg as String
            Unit
        }
        17 -> {
            _protoMsg as String
            Unit
        }
        18 -> {
            // The three use cases are added to whatever Module the caller passes in, so this code
            // must run while that module is being declared, before Koin loads it.
            val module = _protoMsg as Module
            // Koin's inline DSL reaches rootScopeQualifier through the companion object; the
            // file-level suppression is what makes this member reachable here.
            val companion = ScopeRegistry.Companion
            val kind = Kind.Factory

            // Each use case binds in the root scope with no qualifier or secondary types.
            // Kind.Factory makes ScreenFactoryDispatcher(3) to (5) run on every request.
            val healthWarningFactory = FactoryDsl.registerFactory(
                BeanDefinition(
                    companion.rootScopeQualifier,
                    ShouldShowHealthWarningUseCase::class,
                    null,
                    ScreenFactoryDispatcher(3),
                    kind,
                    emptyList(),
                ),
                module,
            )
            KoinDefinition(module, healthWarningFactory)

            // Each registration gets its own dispatcher code (3, 4, 5), so the three definitions
            // never share a factory body.
            val inspectionCapabilityFactory = FactoryDsl.registerFactory(
                BeanDefinition(
                    companion.rootScopeQualifier,
                    GetVehicleHealthInspectionCapabilityStateUseCase::class,
                    null,
                    ScreenFactoryDispatcher(4),
                    kind,
                    emptyList(),
                ),
                module,
            )
            KoinDefinition(module, inspectionCapabilityFactory)

            val warningLightsFactory = FactoryDsl.registerFactory(
                BeanDefinition(
                    companion.rootScopeQualifier,
                    ShouldShowWarningLightsSectionUseCase::class,
                    null,
                    ScreenFactoryDispatcher(5),
                    kind,
                    emptyList(),
                ),
                module,
            )
            KoinDefinition(module, warningLightsFactory)
            Unit
        }
        // This is an identity branch: the binding is returned unchanged once it is confirmed to be
        // a ViewBinding.
        19 -> _protoMsg as ViewBinding
        20 -> {
            // The unchecked cast only verifies the value is a Map. Its key and value types are not
            // checked at runtime.
            val protoMsg = _protoMsg as Map<String, Any?>

            // The map is passed to MapHolder as its spec without being copied here.
            MapHolder(
                spec = protoMsg,
            )
        }
        // The argument is returned as is, with no cast, so null is accepted too.
        21 -> _protoMsg
        22 -> {
            // Six factories and one singleton are registered into the caller's module, with
            // dispatcher codes 13 to 19 in order. Adding a binding means choosing a dispatcher
            // code that none of the existing definitions uses.
            val module = _protoMsg as Module
            val companion = ScopeRegistry.Companion
            val kind = Kind.Factory

            // With Kind.Factory, the view models and the use case below are built anew on every
            // lookup.
            val splashFactory = FactoryDsl.registerFactory(
                BeanDefinition(
                    companion.rootScopeQualifier,
                    SplashViewModel::class,
                    null,
                    ScreenFactoryDispatcher(13),
                    kind,
                    emptyList(),
                ),
                module,
            )
            KoinDefinition(module, splashFactory)

            val loginIdKitFactory = FactoryDsl.registerFactory(
                BeanDefinition(
                    companion.rootScopeQualifier,
                    LoginIdKitViewModel::class,
                    null,
                    ScreenFactoryDispatcher(14),
                    kind,
                    emptyList(),
                ),
                module,
            )
            KoinDefinition(module, loginIdKitFactory)

            val loginFactory = FactoryDsl.registerFactory(
                BeanDefinition(
                    companion.rootScopeQualifier,
                    LoginViewModel::class,
                    null,
                    ScreenFactoryDispatcher(15),
                    kind,
                    emptyList(),
                ),
                module,
            )
            KoinDefinition(module, loginFactory)

            val logoutFactory = FactoryDsl.registerFactory(
                BeanDefinition(
                    companion.rootScopeQualifier,
                    LogoutViewModel::class,
                    null,
                    ScreenFactoryDispatcher(16),
                    kind,
                    emptyList(),
                ),
                module,
            )
            KoinDefinition(module, logoutFactory)

            val afterLoginNavigationFactory = FactoryDsl.registerFactory(
                BeanDefinition(
                    companion.rootScopeQualifier,
                    GetAfterLoginNavigationUseCase::class,
                    null,
                    ScreenFactoryDispatcher(17),
                    kind,
                    emptyList(),
                ),
                module,
            )
            KoinDefinition(module, afterLoginNavigationFactory)

            val trackingConsentFactory = FactoryDsl.registerFactory(
                BeanDefinition(
                    companion.rootScopeQualifier,
                    TrackingConsentModalViewModel::class,
                    null,
                    ScreenFactoryDispatcher(18),
                    kind,
                    emptyList(),
                ),
                module,
            )
            KoinDefinition(module, trackingConsentFactory)

            // AccountContext is the only Kind.Singleton here, so every consumer of this module
            // receives one shared instance instead of a fresh one.
            val accountContextFactory = SingleDsl.registerSingle(
                BeanDefinition(
                    companion.rootScopeQualifier,
                    AccountContext::class,
                    null,
                    ScreenFactoryDispatcher(19),
                    Kind.Singleton,
                    emptyList(),
                ),
                module,
            )
            // The private createdAtStart flag is set when the module was declared to start
            // eagerly. When it is set, the singleton is queued to be built as soon as Koin starts
            // rather than on first request. The factories above need no such step because a
            // factory is never created eagerly.
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(accountContextFactory)
            }
            KoinDefinition(module, accountContextFactory)
            Unit
        }
        23 -> {
            val context = _protoMsg as Context
            // The view is inflated with a null root and attachToRoot false, so the layout params
            // from the XML root are dropped. The cast throws if player_view's root is not a
            // PlayerView.
            val playerView = LayoutInflater.from(context)
                .inflate(R.layout.player_view, null, false) as PlayerView

            // Each -1 is MATCH_PARENT, which restores full width and height after the inflation
            // above dropped the layout's own params.
            playerView.setLayoutParams(FrameLayout.LayoutParams(-1, -1))
            // The subtitle button is shown while next and previous are hidden, so the controller
            // offers no playlist navigation.
            playerView.setShowSubtitleButton(true)
            playerView.setShowNextButton(false)
            playerView.setShowPreviousButton(false)
            // Keeping content on reset leaves the last frame visible when the player is reset,
            // rather than blanking the view.
            playerView.setKeepContentOnPlayerReset(true)
            // Media3 offers this workaround for surface sync when a PlayerView is hosted inside
            // Compose.
            playerView.setEnableComposeSurfaceSyncWorkaround(true)
            playerView
        }
        24 -> {
            // Only one factory is added here. ScopeRegistry.rootScopeQualifier is read directly
            // instead of through the companion, and it resolves to the same root scope.
            val module = _protoMsg as Module

            // Dispatcher code 28 supplies the instance for MLKitConsentViewModel, and because the
            // kind is Factory it runs on every request.
            val mlKitConsentFactory = FactoryDsl.registerFactory(
                BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    MLKitConsentViewModel::class,
                    null,
                    ScreenFactoryDispatcher(28),
                    Kind.Factory,
                    emptyList(),
                ),
                module,
            )
            KoinDefinition(module, mlKitConsentFactory)
            Unit
        }
        25 -> {
            // The alert result is type-checked and then discarded.
            _protoMsg as AlertAction.Result
            Unit
        }
        26 -> {
            val protoMsg = _protoMsg as SemanticsPropertyReceiver
            protoMsg.testTagsAsResourceId = true
            Unit
        }
        27 -> {
            // Code 27 and the else branch share this body: an EvveViaState is accepted and nothing
            // is done with it.
            _protoMsg as EvveViaState
            Unit
        }
        28 -> {
            // A Boolean is required, so null or any other type throws. The value itself is never
            // used.
            _protoMsg as Boolean
            Unit
        }
        else -> {
            _protoMsg as EvveViaState
            Unit
        }
    }
}
