/*
 * Packs many unrelated one-argument callbacks into a single (Any?) -> Any? class, and the mode
 * fixed at construction picks which body runs. Each instance holds two values, first and second.
 * The chosen branch casts them, and the call argument p1, to the types it expects, so a wrong
 * pairing of mode and values fails with a ClassCastException only when invoke runs. The branches
 * register list adapter factories, write Compose state, place layout children, handle map marker
 * clicks, set up an HTTP request and render the screens of two key-setup flows. The suppression
 * lets the file reference library members that would otherwise not be visible to it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch6

import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.Preview
import androidx.camera.view.PreviewView
import androidx.compose.foundation.layout.WindowInsetsHolder
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.window.PopupPositionProvider
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import veltenor.charging.evrovex.kitten.elmerex.presentation.start.RemoteStartData
import veltenor.charging.evrovex.kitten.fenlerex.models.PVInstallation
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.solar.azimuth.SolarSystemSetAzimuthScreenViewModel
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.elmerex.start.PriceUpdateInfo
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.elmerex.start.RemoteStartStatus
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWText
import veltenor.charging.evrovex.common.presentation.asStringResource
import veltenor.charging.evrovex.sdk.volkswagen.R as VwR
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.platform.testTag
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButton
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButtonType
import androidx.compose.foundation.layout.height
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.compose.CameraPositionState
import com.daldazo.dky.plugin.base.model.SetupStepState
import com.daldazo.dky.plugin.creation.AcceptInvitationFragment
import com.daldazo.dky.plugin.creation.KeyCreationFragment
import com.daldazo.dky.plugin.creation.model.AcceptInvitationStep
import com.daldazo.dky.plugin.creation.model.KeyCreationState
import com.daldazo.dky.plugin.creation.model.KeyCreationStep
import com.daldazo.dky.plugin.creation.model.SuAcceptInvitationState
import com.daldazo.dky.plugin.creation.model.VtanError
import com.daldazo.dky.plugin.databinding.FragmentAcceptInvitationBinding
import com.daldazo.dky.plugin.databinding.FragmentKeyCreationBinding
import com.daldazo.dky.plugin.extensions.showGenericErrorDialog
import com.daldazo.domain.models.remoteconfig.LocalFeatureConfig
import com.daldazo.domain.models.remoteconfig.RemoteFeatureConfig
import com.daldazo.lib.ui.recyclerviewadapter.TypedListAdapterConfig
import com.daldazo.lib.ui.recyclerviewadapter.TypedViewHolderFactory
import com.daldazo.lib.ui.utils.extensions.hideKeyboardForView
import com.daldazo.ui.legals.consents.locales.LocaleItem
import com.daldazo.ui.legals.consents.locales.SelectLocaleFragment
import com.daldazo.ui.legals.consents.locales.SelectLocaleViewModel
import com.daldazo.ui.profile.development.FeatureConfigFragment
import com.daldazo.ui.vehicle.clima.settings.zones.ToggleItemRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import com.daldazo.ui.content.Text
import com.daldazo.ui.VwdTheme
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import com.daldazo.ui.vehicle.clima.settings.zones.LorriZaViewState
import com.daldazo.ui.vehicle.settings.VehicleSettingItem
import com.daldazo.ui.vehicle.settings.VehicleSettingsFragment
import com.daldazo.ui.vehicle.settings.lorriza.ClimaZoneSettingItem
import com.daldazo.lorvenia.common.resources.databinding.ItemMenuWithIconTextIconBinding
import com.daldazo.lorvenia.translations.R
import com.daldazo.dky.plugin.R as PluginR
import app.collections.SetFactory
import app.bindings.DispatchingFunctionReference
import app.compose2.registerFactory
import app.compose2.setRequestUrl
import app.remotestart.RemoteStartPricingLambda
import app.remotestart.RemoteStartSectionLambda
import app.keycreation.AcceptInvitationDialogAction
import app.keycreation.InvitationClickListener
import app.keycreation.KeyCreationClickListener
import app.keycreation.KeyCreationDialogAction
import app.map.camera.MarkerCameraUpdate
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import popup.DropdownPopupView
import placement.LayerOffsetPlacer
import placement.OffsetPlacer
import placement.RelativeOffsetPlacer
import technology.veltenor.cat.carkeykit.evreza.pairing.melbeno.MelbeNoRepositoryImpl
import technology.veltenor.cat.couponsui.presentation.CouponPreferencesState
import technology.veltenor.cat.ktor.request.acceptedHttpStatusCodes
import technology.veltenor.cat.navigation.ui.core.map.states.PoiOnMap

/**
 * first and second have no fixed type: each mode reads them as different things, and nothing
 * checks at construction that they match the mode. Any mode outside 0 to 28 runs the code after
 * the when.
 */
class SwitchingFunction1(val first:Any?, val second:Any?, val mode:Int):(Any?)->Any? {
    /**
     * Every numbered branch ends in a return, so only unmatched modes reach the code after the
     * when. Most branches return Unit. The marker branches return false, and the disposable-effect
     * branches return the dispose handle from onDispose.
     */
    override fun invoke(p1: Any?): Any? {
        when(this.mode) {
            // Adds a view-holder factory for LocaleItem rows to the adapter config p1. The size of
            // mutableClassToViewType is read once, before registration, and both registerFactory
            // and put receive it. With three entries already present, both get 3.
            0-> {
                val fragment = this.first as SelectLocaleFragment
                val viewModel = this.second as SelectLocaleViewModel
                p1 as TypedListAdapterConfig
                val inflater = DispatchingFunctionReference(fragment, 6)
                val binder = SwitchFunction(viewModel, 0)
                val size = p1.mutableClassToViewType.size
                // The factory pairs the ItemMenuWithIconTextIconBinding class with the
                // fragment-bound inflater and the view-model-bound binder built just above.
                registerFactory(size, p1.mutableClassToViewType, LocaleItem::class.java, p1)
                    .put(size, TypedViewHolderFactory(ItemMenuWithIconTextIconBinding::class.java, inflater, binder))
                return Unit
            }
            // Copies one float into two states so that readers of either see the same value. For
            // example, p1 = 0.5f leaves both states at 0.5f.
            1-> {
                val state = this.first as MutableFloatState
                val otherState = this.second as MutableFloatState
                p1 as Float
                state.floatValue = p1
                otherState.floatValue = p1
                return Unit
            }
            // Builds a CameraX PreviewView from the Context p1. It also creates a Preview use case
            // that draws into this view.
            2-> {
                val onPreview = this.first as (Preview)->Unit
                val scaleType = this.second as PreviewView.ScaleType
                p1 as Context
                return PreviewView(p1).apply {
                    this.scaleType = scaleType
                    // The preview fills its parent in both directions.
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    // COMPATIBLE makes PreviewView render through a TextureView instead of a
                    // SurfaceView.
                    implementationMode = PreviewView.ImplementationMode.COMPATIBLE
                }.also {
                    // The surface provider is set inside also, before onPreview runs. The callback
                    // therefore gets a Preview already wired to this view, and the view is
                    // returned only after the callback has run.
                    val preview = Preview.Builder().build().apply {
                        setSurfaceProvider(it.surfaceProvider)
                    }
                    onPreview(preview)
                }
            }
            // Builds the azimuth view model from the azimuth and callback held by this instance.
            // The argument p1 is ignored.
            3-> {
                val azimuth = this.first as PVInstallation.Azimuth
                val function = this.second as (Any?)->Unit
                return SolarSystemSetAzimuthScreenViewModel(azimuth, function)
            }
            // Fills the LazyListScope p1 with the remote-start items in a fixed order. Sections
            // are separated by 24dp spacers, and the last spacer is 12dp.
            4-> {
                val data = this.first as RemoteStartData
                val function = this.second as Function1<*, *>
                p1 as LazyListScope
                // The lazy column of RemoteStartContent (VolkswagenRemoteStart.kt) in source form.
                p1.item { Spacer(Modifier.height(24.dp)) }
                p1.item { RemoteStartStatus() }
                // The price-update notice and its leading spacer are added only when
                // showPriceUpdatedToast is true. The list therefore has two more items in that
                // case.
                if(data.showPriceUpdatedToast) {
                    p1.item { Spacer(Modifier.height(24.dp)) }
                    p1.item { PriceUpdateInfo() }
                }
                p1.item { Spacer(Modifier.height(24.dp)) }
                // composableLambdaInstance wraps RemoteStartPricingLambda(data, 0) as the item
                // content. Its first argument is the lambda's group key, and true marks it as
                // tracked.
                p1.item(content = composableLambdaInstance(1346749972, true, RemoteStartPricingLambda(data, 0))
                        as @Composable LazyItemScope.() -> Unit)
                p1.item { Spacer(Modifier.height(24.dp)) }
                p1.item {
                    VWText(
                        text = VwR.string.multi_volkswagen_remoteStart_priceReservation_copy.asStringResource,
                        style = VwdTheme.typography.vwdBody14Regular,
                    )
                }
                p1.item { Spacer(Modifier.height(24.dp)) }
                p1.item {
                    // Opens the how-to-charge sheet; the sheet's dismiss hands false to the same function.
                    VWButton(
                        modifier = Modifier.fillMaxWidth().testTag("remotestart_authorization_how_charging_works"),
                        text = VwR.string.multi_volkswagen_cPOI_chargers_howDoesChargingWork_button.asStringResource,
                        type = VWButtonType.TERTIARY,
                        onClick = { (function as (Boolean) -> Unit)(true) },
                    )
                }
                p1.item { Spacer(Modifier.height(12.dp)) }
                // The last section gets the same function, cast to (Boolean) -> Unit, that the
                // button above calls with true. The cast is unchecked, so a function of another
                // type fails only when it is called.
                p1.item(content = composableLambdaInstance(-364617958, true, RemoteStartSectionLambda(data, function as (Boolean) -> Unit, 1))
                        as @Composable LazyItemScope.() -> Unit)
                return Unit
            }
            // Forwards the new Boolean together with the held category's id. Which category
            // changed comes from second, not from p1.
            5-> {
                val function = this.first as (Any?, Boolean)->Unit
                val categoryState = this.second as CouponPreferencesState.CategoryState
                p1 as Boolean
                function(categoryState.id, p1)
                return Unit
            }
            // Gives the popup view the new position provider, then asks it to update its position.
            // This runs every time the disposable effect starts.
            6-> {
                val popupView = this.first as DropdownPopupView
                val positionProvider = this.second as PopupPositionProvider
                p1 as DisposableEffectScope
                popupView.popupPositionProvider = positionProvider
                popupView.updatePosition()
                // Nothing to undo on dispose.
                return p1.onDispose {}
            }
            // Modes 7, 8 and 9 differ only in the type the held config is cast to. Each passes the
            // toggled Boolean and its config to viewModel.update, and each call is resolved
            // against that config's static type.
            7-> {
                val fragment = this.first as FeatureConfigFragment
                val config = this.second as RemoteFeatureConfig.ComplexBooleanFeatureConfig
                p1 as Boolean
                fragment.viewModel.update(config, p1)
                return Unit
            }
            8-> {
                val fragment = this.first as FeatureConfigFragment
                val config = this.second as LocalFeatureConfig.BooleanLocalFeatureConfig
                p1 as Boolean
                fragment.viewModel.update(config, p1)
                return Unit
            }
            9-> {
                val fragment = this.first as FeatureConfigFragment
                val config = this.second as RemoteFeatureConfig.BooleanRemoteFeatureConfig
                p1 as Boolean
                fragment.viewModel.update(config, p1)
                return Unit
            }
            // Calls function with the pair's second element first, and only then stores the whole
            // pair in ref. While function runs, ref still holds whatever it held before this call.
            10-> {
                val function = this.first as (Any?)->Unit
                val ref = this.second as Ref.ObjectRef<Any?>
                p1 as Pair<*, *>
                function(p1.second)
                ref.element = p1
                return Unit
            }
            // Ties a toggle's new Boolean to the held VehicleSettingItem, so the item identity
            // comes from second.
            11-> {
                val function = this.first as (VehicleSettingItem, Boolean)->Unit
                val item = this.second as VehicleSettingItem.ToggleItem
                p1 as Boolean
                function(item, p1)
                return Unit
            }
            // Hides the soft keyboard for the RecyclerView only when p1 is true. False does
            // nothing, so this branch never shows the keyboard.
            12-> {
                val fragment = this.first as VehicleSettingsFragment
                val recyclerView = this.second as RecyclerView
                p1 as Boolean
                if(p1) {
                    fragment.hideKeyboardForView(recyclerView)
                }
                return Unit
            }
            // Sets up a Ktor request builder for a GET request for one key. Only HTTP 200 is
            // listed in acceptedHttpStatusCodes.
            13-> {
                val repository = this.first as MelbeNoRepositoryImpl
                val keyId = this.second as String
                p1 as HttpRequestBuilder
                p1.acceptedHttpStatusCodes = SetFactory.setOf(HttpStatusCode.OK)
                p1.method = HttpMethod.Get
                // setRequestUrl receives the configured base URL and three path parts in order,
                // with keyId between the two fixed segments.
                setRequestUrl(repository.configuration.baseUrl, "/user/v1/mobiledevicekeys/", keyId, "/pairing", p1)
                p1.contentType(ContentType.Application.Json)
                return Unit
            }
            // Renders one SuAcceptInvitationState into the accept-invitation views. Button
            // visibility, step rows, headline, message and the error dialog are all recomputed on
            // each call.
            14-> {
                val fragment = this.first as AcceptInvitationFragment
                val binding = this.second as FragmentAcceptInvitationBinding
                p1 as SuAcceptInvitationState
                // The start button shows only in INITIAL and the continue button only in FINISHED.
                // The second step row is visible only when showSetupStep is true.
                binding.ctaStartSuBtn.visibility = if(p1.currentState == AcceptInvitationStep.INITIAL) View.VISIBLE else View.GONE
                binding.ctaBtnContinue.visibility = if(p1.currentState == AcceptInvitationStep.FINISHED) View.VISIBLE else View.GONE
                binding.step2.content.visibility = if(p1.showSetupStep) View.VISIBLE else View.GONE
                binding.header.visibility = View.VISIBLE
                // Set to true for every state, then cleared by every branch except INITIAL. Only
                // the initial screen keeps the exit confirmation.
                fragment.showExitDialog = true
                // headlineText and showMessage are vals assigned in every branch, so the when must
                // stay exhaustive over AcceptInvitationStep. messageText stays null in the two
                // processing steps.
                val headlineText: Int
                var messageText: Int? = null
                val showMessage: Boolean
                when(p1.currentState)
                {
                    AcceptInvitationStep.INITIAL -> {
                        fragment.updateToolbarIcon(true)

                        // The listener is attached again on every INITIAL render.
                        // setOnClickListener replaces the previous listener, so listeners do not
                        // pile up.
                        binding.ctaStartSuBtn.setOnClickListener(InvitationClickListener(fragment, 0))

                        headlineText = R.string.screen_mobile_key_mod3_installation_start_headline
                        messageText = R.string.screen_mobile_key_mod3_installation_start_text_invited_users_setup

                        // With the setup step shown, step1 gets the safety icon and step2 the key
                        // icon. Without it, step1 alone carries the key icon.
                        if (p1.showSetupStep) {
                            AcceptInvitationFragment.updateStepView(binding.step1, SetupStepState.INITIAL, PluginR.drawable.ic_safety_24)
                            AcceptInvitationFragment.updateStepView(binding.step2, SetupStepState.INITIAL, PluginR.drawable.ic_key_24)
                        }
                        else {
                            AcceptInvitationFragment.updateStepView(binding.step1, SetupStepState.INITIAL, PluginR.drawable.ic_key_24)
                        }
                        showMessage = true
                    }

                    AcceptInvitationStep.CARDLET_INSTALLATION -> {
                        fragment.updateToolbarIcon(false)
                        fragment.showExitDialog = false

                        headlineText = R.string.screen_mobile_key_mod3_installation_processing_headline

                        // step1 shows progress with no icon while step2 waits with the key icon.
                        // step2 is updated whatever showSetupStep is, and its visibility was
                        // already set above.
                        AcceptInvitationFragment.updateStepView(binding.step1, SetupStepState.PROGRESS, null)
                        AcceptInvitationFragment.updateStepView(binding.step2, SetupStepState.INITIAL, PluginR.drawable.ic_key_24)
                        showMessage = false
                    }

                    AcceptInvitationStep.KEY_INSTALLATION -> {
                        fragment.updateToolbarIcon(false)
                        fragment.showExitDialog = false

                        headlineText = R.string.screen_mobile_key_mod3_installation_processing_headline

                        // With the setup step, step1 is finished and step2 is in progress. Without
                        // it, the single step1 is in progress with the key icon.
                        if (p1.showSetupStep) {
                            AcceptInvitationFragment.updateStepView(binding.step1, SetupStepState.FINISHED, null)
                            AcceptInvitationFragment.updateStepView(binding.step2, SetupStepState.PROGRESS, PluginR.drawable.ic_key_24)
                        }
                        else {
                            AcceptInvitationFragment.updateStepView(binding.step1, SetupStepState.PROGRESS, PluginR.drawable.ic_key_24)
                        }
                        showMessage = false
                    }

                    AcceptInvitationStep.FINISHED -> {
                        fragment.updateToolbarIcon(false)
                        fragment.showExitDialog = false

                        headlineText = R.string.screen_mobile_key_mod3_installation_success_headline
                        messageText = R.string.screen_mobile_key_mod3_installation_success_text

                        // The continue listener is bound only in FINISHED, the only state in which
                        // ctaBtnContinue is visible.
                        binding.ctaBtnContinue.setOnClickListener(InvitationClickListener(fragment, 1))

                        if (p1.showSetupStep) {
                            AcceptInvitationFragment.updateStepView(binding.step1, SetupStepState.FINISHED, null)
                            AcceptInvitationFragment.updateStepView(binding.step2, SetupStepState.FINISHED, null)
                        }
                        else {
                            AcceptInvitationFragment.updateStepView(binding.step1, SetupStepState.FINISHED, null)
                        }
                        showMessage = true
                    }
                }

                // Strings are parsed as HTML in legacy mode, so markup in a translation is
                // rendered instead of shown as text.
                binding.headlineLabel.text = HtmlCompat.fromHtml(fragment.getString(headlineText), HtmlCompat.FROM_HTML_MODE_LEGACY)
                binding.headlineLabel.visibility = View.VISIBLE
                // INVISIBLE, unlike GONE, keeps the message's space in the layout, so the headline
                // does not shift between steps.
                binding.headlineMessage.visibility = if(showMessage) View.VISIBLE else View.INVISIBLE
                // When messageText is null, the view keeps its old text. It is also INVISIBLE
                // then, because showMessage is false in the same branches.
                if (messageText != null) {
                    binding.headlineMessage.text = HtmlCompat.fromHtml(fragment.getString(messageText), HtmlCompat.FROM_HTML_MODE_LEGACY)
                }

                // With the setup step, step1 and step2 get paragraphs 3 and 4. Without it, step1
                // gets paragraph 4, which matches the key icon it was given above.
                if (p1.showSetupStep) {
                    binding.step1.descriptionLabel.text = HtmlCompat.fromHtml(fragment.getString(R.string.screen_mobile_key_mod3_installation_start_paragraph3), HtmlCompat.FROM_HTML_MODE_LEGACY)
                    binding.step2.descriptionLabel.text = HtmlCompat.fromHtml(fragment.getString(R.string.screen_mobile_key_mod3_installation_start_paragraph4), HtmlCompat.FROM_HTML_MODE_LEGACY)
                }
                else {
                    binding.step1.descriptionLabel.text = HtmlCompat.fromHtml(fragment.getString(R.string.screen_mobile_key_mod3_installation_start_paragraph4), HtmlCompat.FROM_HTML_MODE_LEGACY)
                }

                // The error dialog is shown after all views are updated. The same state without
                // genericError leaves any earlier dialog alone.
                if (p1.genericError) {
                    fragment.showGenericErrorDialog(AcceptInvitationDialogAction(fragment, 1))
                }
                return Unit
            }
            // Renders KeyCreationState into the key-creation views. The expiration runnable is
            // cancelled first, and only the ENTER_VTAN branch posts it again. After any other
            // state it is therefore not scheduled.
            15-> {
                val fragment = this.first as KeyCreationFragment
                val binding = this.second as FragmentKeyCreationBinding
                p1 as KeyCreationState
                val expirationRunnable = fragment.runnable
                val handler = fragment.handler

                binding.ctaStartBtn.visibility = if(p1.currentState == KeyCreationStep.INITIAL) View.VISIBLE else View.GONE
                binding.ctaBtnContinue.visibility = if(p1.currentState == KeyCreationStep.FINISHED) View.VISIBLE else View.GONE
                // The header's visibility is written up to three times. The INVISIBLE chosen here
                // for VTAN_CHECK is overwritten by the unconditional VISIBLE below, and the
                // VTAN_CHECK branch then sets it to GONE.
                binding.header.visibility = if(p1.currentState == KeyCreationStep.VTAN_CHECK) View.INVISIBLE else View.VISIBLE
                handler.removeCallbacks(expirationRunnable)
                // The keyboard follows requestFocus on every render, so a state without focus
                // hides it even in ENTER_VTAN.
                if (p1.requestFocus) {
                    binding.vtanInput.showKeyboard()
                }
                else {
                    binding.vtanInput.hideKeyboard()
                }
                // Fades the input and the loading view against each other over 250 ms. Only alpha
                // changes; both views stay laid out.
                if (p1.isLoadingVisible) {
                    binding.vtanInput.animate().setDuration(250L).alpha(0f)
                    binding.vtanInputLoading.animate().setDuration(250L).alpha(1f)
                }
                else {
                    binding.vtanInput.animate().setDuration(250L).alpha(1f)
                    binding.vtanInputLoading.animate().setDuration(250L).alpha(0f)
                }
                // The PIN container shows only in ENTER_VTAN and the check view only in
                // VTAN_CHECK. Both use INVISIBLE, so they keep their space.
                binding.vtanInputContainer.visibility = if(p1.currentState != KeyCreationStep.ENTER_VTAN) View.INVISIBLE else View.VISIBLE
                binding.vtanCheck.visibility = if(p1.currentState != KeyCreationStep.VTAN_CHECK) View.INVISIBLE else View.VISIBLE
                binding.step4.content.visibility = if(p1.showSetupStep) View.VISIBLE else View.GONE
                binding.header.visibility = View.VISIBLE
                // Confirmation stays on in INITIAL, ENTER_VTAN and ERROR_SPIN. FINISHED,
                // KEY_INSTALLATION, CARDLET_INSTALLATION and VTAN_CHECK turn it off.
                fragment.shouldConfirmExit = true
                // Records the rendered step on the fragment. The fragment's other handlers can
                // then read the step last shown.
                fragment.currentStep = p1.currentState
                // These defaults mean no headline text, a hidden message and hidden steps, and
                // each branch turns on what it shows. VTAN_CHECK turns on none of them, so
                // setupSteps is GONE and the message is INVISIBLE there.
                var showHeadline = false
                var headlineText: Int? = null
                var messageText: Int? = null
                var showSteps = false
                when(p1.currentState) {
                    KeyCreationStep.INITIAL -> {
                        fragment.setToolbarCloseIcon(true)

                        binding.ctaStartBtn.setOnClickListener(KeyCreationClickListener(fragment, 0))

                        headlineText = R.string.screen_mobile_key_mod3_installation_start_headline
                        messageText = if (p1.showSetupStep) {
                            R.string.screen_mobile_key_mod3_installation_start_text_initial_setup
                        }
                        else {
                            R.string.screen_mobile_key_mod3_installation_start_text_further_setups
                        }

                        KeyCreationFragment.updateDeviceCheckStep(binding.step1, SetupStepState.INITIAL, PluginR.drawable.ic_permission_24)
                        KeyCreationFragment.updateDeviceCheckStep(binding.step2, SetupStepState.INITIAL, PluginR.drawable.ic_car_verification_vtan_24)

                        if (p1.showSetupStep) {
                            KeyCreationFragment.updateDeviceCheckStep(binding.step3, SetupStepState.INITIAL, PluginR.drawable.ic_safety_24)
                            KeyCreationFragment.updateDeviceCheckStep(binding.step4, SetupStepState.INITIAL, PluginR.drawable.ic_key_24)
                        }
                        else {
                            KeyCreationFragment.updateDeviceCheckStep(binding.step3, SetupStepState.INITIAL, PluginR.drawable.ic_key_24)
                        }

                        showSteps = true; showHeadline=true
                    }

                    KeyCreationStep.FINISHED -> {
                        // The event is sent on every render of a FINISHED state, so a repeated
                        // FINISHED emission sends it again.
                        fragment.viewModel.onEvent("dky_install_complete_shown")
                        fragment.setToolbarCloseIcon(false)
                        fragment.shouldConfirmExit = false

                        headlineText = R.string.screen_mobile_key_mod3_installation_success_headline
                        messageText = R.string.screen_mobile_key_mod3_installation_success_text
                        binding.ctaBtnContinue.setOnClickListener(KeyCreationClickListener(fragment, 2))

                        KeyCreationFragment.updateDeviceCheckStep(binding.step1, SetupStepState.FINISHED, null)
                        KeyCreationFragment.updateDeviceCheckStep(binding.step2, SetupStepState.FINISHED, null)

                        if (p1.showSetupStep) {
                            KeyCreationFragment.updateDeviceCheckStep(binding.step3, SetupStepState.FINISHED, null)
                            KeyCreationFragment.updateDeviceCheckStep(binding.step4, SetupStepState.FINISHED, null)
                        }
                        else {
                            KeyCreationFragment.updateDeviceCheckStep(binding.step3, SetupStepState.FINISHED, null)
                        }

                        showSteps = true; showHeadline = true
                    }

                    // Steps 1 and 2 are finished. The last visible step, step4 with the setup step
                    // or step3 without it, shows progress with the key icon.
                    KeyCreationStep.KEY_INSTALLATION -> {
                        fragment.setToolbarCloseIcon(false)
                        fragment.shouldConfirmExit = false

                        headlineText = R.string.screen_mobile_key_mod3_installation_processing_headline

                        KeyCreationFragment.updateDeviceCheckStep(binding.step1, SetupStepState.FINISHED, null)
                        KeyCreationFragment.updateDeviceCheckStep(binding.step2, SetupStepState.FINISHED, null)

                        if (p1.showSetupStep) {
                            KeyCreationFragment.updateDeviceCheckStep(binding.step3, SetupStepState.FINISHED, null)
                            KeyCreationFragment.updateDeviceCheckStep(binding.step4, SetupStepState.PROGRESS, PluginR.drawable.ic_key_24)
                        }
                        else {
                            KeyCreationFragment.updateDeviceCheckStep(binding.step3, SetupStepState.PROGRESS, PluginR.drawable.ic_key_24)
                        }

                        showSteps = true
                    }

                    KeyCreationStep.CARDLET_INSTALLATION -> {
                        // The preparing event is skipped when the same state also carries a
                        // generic error.
                        if (!p1.genericError) {
                            fragment.viewModel.onEvent("dky_install_preparing_shown")
                        }
                        fragment.setToolbarCloseIcon(false)
                        fragment.shouldConfirmExit = false

                        headlineText = R.string.screen_mobile_key_mod3_installation_processing_headline

                        KeyCreationFragment.updateDeviceCheckStep(binding.step1, SetupStepState.FINISHED, null)
                        KeyCreationFragment.updateDeviceCheckStep(binding.step2, SetupStepState.FINISHED, null)

                        // step3 shows progress and step4 waits whatever showSetupStep is. step4's
                        // visibility was already set from showSetupStep above.
                        KeyCreationFragment.updateDeviceCheckStep(binding.step3, SetupStepState.PROGRESS, null)
                        KeyCreationFragment.updateDeviceCheckStep(binding.step4, SetupStepState.INITIAL, PluginR.drawable.ic_key_24)

                        showSteps = true
                    }
                    KeyCreationStep.VTAN_CHECK -> {
                        fragment.setToolbarCloseIcon(false)
                        binding.header.visibility = View.GONE
                        binding.vtanLink.visibility = View.GONE
                        fragment.shouldConfirmExit = false

                    }
                    KeyCreationStep.ENTER_VTAN -> {
                        fragment.setToolbarCloseIcon(true)

                        headlineText = R.string.screen_mobile_key_mod3_installation_enterVTAN_headline
                        messageText = R.string.screen_mobile_key_mod3_installation_enterVTAN_text

                        // Only VTAN_INVALID clears the entered PIN. Other VTAN errors leave the
                        // digits in place.
                        if (p1.vtanError == VtanError.VTAN_INVALID) {
                            binding.vtanInput.resetPin()
                        }

                        // Bound again on every ENTER_VTAN render, and it replaces the earlier text
                        // listener.
                        binding.vtanInput.setOnTextChangedListener(KeyCreationDialogAction(fragment, 2))

                        // Queues the expiration runnable that was removed at the start of this
                        // render. Each ENTER_VTAN render queues it once more.
                        handler.post(expirationRunnable)
                        showHeadline = true
                        binding.vtanLink.visibility = View.VISIBLE
                        binding.vtanLink.setOnClickListener(KeyCreationClickListener(fragment, 1))
                    }
                    KeyCreationStep.ERROR_SPIN -> {
                        // navigateUp runs only when navController is not null. Otherwise the rest
                        // of the render still runs and the screen stays.
                        fragment.navController?.navigateUp()
                        showSteps = true
                    }
                }

                binding.setupSteps.visibility = if(showSteps) View.VISIBLE else View.GONE
                // The label is updated only when a branch picked a headline. In VTAN_CHECK and
                // ERROR_SPIN it keeps its previous text and visibility.
                if (headlineText != null) {
                    binding.headlineLabel.text = HtmlCompat.fromHtml(fragment.getString(headlineText), HtmlCompat.FROM_HTML_MODE_LEGACY)
                    binding.headlineLabel.visibility = View.VISIBLE
                }
                binding.headlineMessage.visibility = if(showHeadline) View.VISIBLE else View.INVISIBLE
                // The VTAN entry message is not written into the headline message view
                if (messageText != null
                    && p1.currentState != KeyCreationStep.ENTER_VTAN) {
                    binding.headlineMessage.text = HtmlCompat.fromHtml(fragment.getString(messageText), HtmlCompat.FROM_HTML_MODE_LEGACY)

                }

                // Steps 1 and 2 always get paragraphs 1 and 2. step3 gets paragraph 3 with the
                // setup step and paragraph 4 without it, matching the key icon placement above.
                binding.step1.descriptionLabel.text = HtmlCompat.fromHtml(fragment.getString(R.string.screen_mobile_key_mod3_installation_start_paragraph1), HtmlCompat.FROM_HTML_MODE_LEGACY)
                binding.step2.descriptionLabel.text = HtmlCompat.fromHtml(fragment.getString(R.string.screen_mobile_key_mod3_installation_start_paragraph2), HtmlCompat.FROM_HTML_MODE_LEGACY)

                if (p1.showSetupStep) {
                    binding.step3.descriptionLabel.text = HtmlCompat.fromHtml(fragment.getString(R.string.screen_mobile_key_mod3_installation_start_paragraph3), HtmlCompat.FROM_HTML_MODE_LEGACY)
                    binding.step4.descriptionLabel.text = HtmlCompat.fromHtml(fragment.getString(R.string.screen_mobile_key_mod3_installation_start_paragraph4), HtmlCompat.FROM_HTML_MODE_LEGACY)
                }
                else {
                    binding.step3.descriptionLabel.text = HtmlCompat.fromHtml(fragment.getString(R.string.screen_mobile_key_mod3_installation_start_paragraph4), HtmlCompat.FROM_HTML_MODE_LEGACY)
                }

                when {
                    // The first matching case wins. A specific VTAN error goes to showVtanError,
                    // and UNKNOWN is treated like genericError. A state with both a specific
                    // vtanError and genericError shows only the VTAN error.
                    p1.vtanError != null
                            && p1.vtanError != VtanError.UNKNOWN -> fragment.showVtanError(p1.vtanError)
                    p1.genericError
                            || p1.vtanError == VtanError.UNKNOWN -> fragment.showGenericErrorDialog(KeyCreationDialogAction(fragment, 3))
                }
                return Unit
            }
            // Handles a button press on the VTAN error dialog. Expired, finally invalid or already
            // existing errors stop the expiration runnable and leave the screen. Other errors only
            // dismiss the dialog and keep the user on the current step.
            16-> {
                val error = this.first as VtanError
                val fragment = this.second as KeyCreationFragment
                p1 as DialogInterface
                when(error) {
                    VtanError.VTAN_EXPIRED,
                    VtanError.VTAN_INVALID_FINAL,
                    VtanError.KEY_OR_PERMISSION_ALREADY_EXISTS -> {
                        fragment.handler.removeCallbacks(fragment.runnable)
                        fragment.navController?.navigateUp()
                    }
                    else -> null
                }
                // The dialog is dismissed after the navigation decision, for every error.
                p1.dismiss()
                return Unit
            }

            // The marker click passes the held POI, not the Marker, to the callback.
            17->{
                val function = this.first as (PoiOnMap.ChargingPoi) -> Unit
                val chargingPoiOnMap = this.second as PoiOnMap.ChargingPoi
                p1 as Marker
                function(chargingPoiOnMap)
                // Returning false from a map marker click means the click is not consumed, so the
                // map's default marker behaviour also runs.
                return false
            }

            18->{
                val function = this.first as (PoiOnMap.FavoritePoi) -> Unit
                val favoritePoi = this.second as PoiOnMap.FavoritePoi
                p1 as Marker
                function(favoritePoi)
                return false
            }

            // Same pattern as the other POI markers, for a fuel station.
            19->{
                val function = this.first as (PoiOnMap.FuelStationPoi) -> Unit
                val fuelStationPoi = this.second as PoiOnMap.FuelStationPoi
                p1 as Marker
                function(fuelStationPoi)
                return false
            }

            // The camera update runs in a new coroutine in the held scope, so the click callback
            // returns false at once without waiting for the camera.
            20->{
                val scope = this.first as CoroutineScope
                val cameraState = this.second as CameraPositionState
                p1 as Marker
                scope.launch { MarkerCameraUpdate(p1, cameraState) }
                return false
            }

            // Same pattern, for a vehicle POI.
            21->{
                val function = this.first as (PoiOnMap.VehiclePoi) -> Unit
                val vehiclePoi = this.second as PoiOnMap.VehiclePoi
                p1 as Marker
                function(vehiclePoi)
                return false
            }

            22->{
                val function = this.first as (PoiOnMap.ParkingPoi) -> Unit
                val parkingPoi = this.second as PoiOnMap.ParkingPoi
                p1 as Marker
                function(parkingPoi)
                return false
            }

            // Same pattern, for a search result POI.
            23->{
                val function = this.first as (PoiOnMap.SearchPoi) -> Unit
                val searchPoi = this.second as PoiOnMap.SearchPoi
                p1 as Marker
                function(searchPoi)
                return false
            }

            // Places the child at the placer's x and y, rounded to whole pixels with the placement
            // scope's density. placeRelative mirrors x in right-to-left layouts, while place keeps
            // it as given.
            24->{
                val offsetPlacer = this.first as OffsetPlacer
                val placeable = this.second as Placeable
                p1 as Placeable.PlacementScope
                with(p1){
                    if(offsetPlacer.isRelative)
                        placeable.placeRelative(
                            offsetPlacer.x.roundToPx(),
                            offsetPlacer.y.roundToPx()
                        )
                    else
                        placeable.place(
                            offsetPlacer.x.roundToPx(),
                            offsetPlacer.y.roundToPx()
                        )
                }
                return Unit
            }

            // The offset is computed from the placement scope before placing. The child is placed
            // with a graphics layer, with the same relative or absolute choice as the other
            // placers.
            25->{
                val layerOffsetPlacer = this.first as LayerOffsetPlacer
                val placeable = this.second as Placeable
                p1 as Placeable.PlacementScope
                val layerOffset = layerOffsetPlacer.offset(p1)
                if(layerOffsetPlacer.isRelative)
                    with(p1) { placeable.placeRelativeWithLayer(layerOffset.x, layerOffset.y) }
                else
                    with(p1) { placeable.placeWithLayer(layerOffset.x, layerOffset.y) }
                return Unit
            }

            // Same placement as mode 24, reading x, y and isRelative from a RelativeOffsetPlacer.
            26->{
                val relativeOffsetPlacer = this.first as RelativeOffsetPlacer
                val placeable = this.second as Placeable
                p1 as Placeable.PlacementScope
                with(p1){
                    if(relativeOffsetPlacer.isRelative)
                        placeable.placeRelative(
                            relativeOffsetPlacer.x.roundToPx(),
                            relativeOffsetPlacer.y.roundToPx()
                        )
                    else
                        placeable.place(
                            relativeOffsetPlacer.x.roundToPx(),
                            relativeOffsetPlacer.y.roundToPx()
                        )
                }
                return Unit
            }

            27 -> {
                val holder = this.first as WindowInsetsHolder
                val view = this.second as View
                p1 as DisposableEffectScope
                // Incremented when the effect starts; the returned dispose handle decrements it for
                // the same holder and view.
                holder.incrementAccessors(view)
                return p1.onDispose { holder.decrementAccessors(view) }
            }

            28 -> {
                val viewState = this.first as LorriZaViewState
                val itemSelected = this.second as (ClimaZoneSettingItem, Boolean) -> Unit
                // The clima zones list of LorriZaScreen in source form: a toggle row per toggle
                // item (with a divider below every item but the last of the whole list), the text
                // of an info item; other items render nothing.
                (p1 as LazyListScope).itemsIndexed(viewState.items) { index, item ->
                    if (item is ClimaZoneSettingItem.ToggleItem) {
                        ToggleItemRow(item, itemSelected)
                        // index < size - 1 skips the divider only after the last item of the whole
                        // list. With 4 items, indices 0 to 2 get a divider if they are toggles,
                        // and a toggle followed by an info item still gets one.
                        if (index < viewState.items.size - 1) {
                            Divider(
                                modifier = Modifier.padding(horizontal = 20.dp),
                                color = VwdTheme.semColors.linePrimary,
                            )
                        }
                    }
                    if (item is ClimaZoneSettingItem.InfoItem) {
                        Text(
                            modifier = Modifier.padding(start = 20.dp, end = 20.dp, bottom = 20.dp),
                            text = item.info,
                            color = VwdTheme.semColors.foregroundPrimaryVariant,
                            style = VwdTheme.typography.vwdBody16Regular,
                        )
                    }
                }
                return Unit
            }
        }
        // Runs for any mode not matched above. Like mode 11, it passes the held clima zone toggle
        // and the new Boolean to the function.
        val function = this.first as (ClimaZoneSettingItem.ToggleItem, Boolean)->Unit
        val item = this.second as ClimaZoneSettingItem.ToggleItem
        p1 as Boolean
        function(item, p1)
        return Unit
    }
}
