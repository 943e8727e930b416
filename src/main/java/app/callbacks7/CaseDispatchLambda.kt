/*
 * Packs many small callbacks into one function object: each instance stores two captured values
 * and a case number, and invoke casts those values and its argument to the types that case expects
 * before running the case's body. The cases build lazy-list content for tariff screens and render
 * view state and handle dialogs for an invitation flow. Others run Room insert, upsert and query
 * bodies on an SQLiteConnection, set up Compose effects with matching disposal, track animations
 * and transitions, pick a pager target page from a fling, and shut down a recomposer. Case 9
 * creates a case 10 instance, so those two run one after the other.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.callbacks7

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import actions.ActionDispatchLambda
import android.content.DialogInterface
import android.view.View
import androidx.collection.MutableScatterSet
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.layout.ObservableScopeInvalidator
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.layout.Placeable
import androidx.core.text.HtmlCompat
import androidx.datastore.preferences.core.MutablePreferences
import androidx.fragment.app.FragmentManager
import androidx.room.RoomRawQuery
import androidx.sqlite.SQLiteConnection
import veltenor.charging.evrovex.common.presentation.FullScreenWrapper
import veltenor.charging.evrovex.common.presentation.ViewModelNavigator
import veltenor.charging.evrovex.common.presentation.fullscreen.FullScreenComponentManager
import veltenor.charging.evrovex.kitten.subscription.presentation.overview.SubscriptionOverviewUiState
import veltenor.charging.evrovex.kitten.subscription.presentation.tariffcomponent.TariffCommonContentUiState
import veltenor.charging.evrovex.kitten.fenlerex.network.FenlerexBffBridge
import veltenor.charging.evrovex.kitten.fenlerex.presentation.overview2.HomeChargingStation
import veltenor.charging.evrovex.kitten.fenlerex.presentation.solarsystemdetails.SolarSystemDetailsViewModel
import veltenor.charging.evrovex.lokator.Lokator
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.subscription.overview.`ComposableSingletons$VolkswagenSubscriptionOverviewKt`
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.subscription.overview.drawCancellationButtons
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.subscription.overview.drawFollowUpCancellation
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.subscription.tariffcomponent.drawConditions
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.subscription.tariffcomponent.drawElliHeader
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.subscription.tariffcomponent.drawInternationalTariffsSelectedPartners
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.subscription.tariffcomponent.drawLegalInfo
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.subscription.tariffcomponent.drawMonthlyPrice
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.subscription.tariffcomponent.drawTariffName
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.subscription.tariffcomponent.tariffDetailsContent
import com.daldazo.common.navgraph.arguments.AlertAction
import com.daldazo.dky.plugin.base.model.SetupStepState
import com.daldazo.dky.plugin.creation.model.VtanError
import com.daldazo.dky.plugin.databinding.FragmentDkyInvitationBinding
import com.daldazo.dky.plugin.databinding.FragmentDkyVehicleUserListBinding
import com.daldazo.dky.plugin.extensions.navigateSafe
import com.daldazo.dky.plugin.extensions.showGenericErrorDialog
import com.daldazo.dky.plugin.invitation.InvitationFragment
import com.daldazo.dky.plugin.invitation.InvitationUserListFragment
import com.daldazo.dky.plugin.invitation.InvitationUserListFragmentDirections
import com.daldazo.dky.plugin.invitation.model.InvitationProcessState
import com.daldazo.dky.plugin.invitation.model.InvitationProcessStep
import com.daldazo.dky.plugin.invitation.model.InvitationUserState
import com.daldazo.dky.plugin.invitation.model.UserModel
import com.daldazo.service.database.bravovio.versions.NotifiedLegalTextDao_Impl
import com.daldazo.service.database.bravovio.versions.NotifiedLegalTextEntity
import com.daldazo.service.database.pois.PoiCacheDao_Impl
import com.daldazo.service.database.pois.PoiCacheEntity
import com.daldazo.service.database.pois.PoiIsFavoriteEntity
import com.daldazo.service.database.search.PlaceDao_Impl
import com.daldazo.service.database.search.PlaceEntity
import com.daldazo.ui.entrypoint.databinding.FragmentLoginBinding
import com.daldazo.ui.login.LoginIdKitViewModel
import com.daldazo.lorvenia.translations.R
import handlers.ActionHandlerLambda
import headers.HeaderContentLambda
import app.invitation.InvitationClickListener
import invitationcallbacks.InvitationFragmentCallback
import itemcontent.ItemContentLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import lokatorext.LokatorLookup
import pager.FilterItemLambda
import app.compose.lambdas.PlaceLayoutAction
import prefs.PreferenceKey
import solarsystem.DeletePvInstallationAction
import java.util.concurrent.CancellationException
import kotlin.math.roundToInt
import technology.veltenor.cat.genx.CallbackRunnable
import technology.veltenor.cat.navigation.ui.core.search.SearchResultItem
import technology.veltenor.cat.navigation.ui.core.search.SearchViewModel
import technology.veltenor.cat.network.tracing.offline.dao.EventDao_Impl
import technology.veltenor.cat.network.tracing.offline.entities.EventEntity
import app.animation.pager.AnimationStateLambda

/**
 * Each instance is fixed to one case when it is constructed. boundFirst and boundSecond must hold
 * the types that case casts them to, or invoke throws ClassCastException at the first cast. The
 * argument o is read differently by each case, so a caller must pair the right case number with
 * the right argument type.
 */
class CaseDispatchLambda(
    val boundFirst: Any?,
    val boundSecond: Any?,
    val caseIndex: Int,
) : (Any?) -> Any? {

    /**
     * Secondary constructor for the raw query case: it stores sql and rawQuery as the two bound
     * values and selects case 15, so invoke later expects an SQLiteConnection and returns the
     * matching rows.
     */
    constructor(sql: String, rawQuery: RoomRawQuery, dao: PoiCacheDao_Impl) : this(
        sql,
        rawQuery,
        15
    )

    /**
     * Returns a value only where a case returns early: a DisposableEffectResult from the effect
     * cases, a row list from case 15, a view model from case 17 and null from case 19. Every other
     * case falls through to Unit.
     */
    override fun invoke(o: Any?): Any? {
        // Case numbers 0 to 28 have their own branches. Any other value, including a negative one,
        // lands in the else branch and is treated as a place insert.
        when (caseIndex) {
            0 -> {
                // Case 0 fills a LazyListScope for the subscription overview: an optional sticky
                // header, the active tariff section, the cancellation buttons and, when visible, a
                // follow-up tariff section. Items appear in the list in the order these calls run,
                // so reordering the calls reorders the screen.
                val uiState = boundFirst as SubscriptionOverviewUiState
                val onAction = boundSecond as (Any?) -> Unit
                val scope = o as LazyListScope
                // The sticky header is added first, so when it is present it sits above the active
                // tariff items.
                if (uiState.isUpgradeOrFollowUpHeaderVisible) {
                    scope.stickyHeader(
                        content = composableLambdaInstance(2144891781, true, HeaderContentLambda(onAction, 8)) as @Composable LazyItemScope.(Int) -> Unit
                    )
                }
                // Each draw helper for the active tariff gets the same prefix. The follow-up
                // section below calls the same helpers with a different prefix.
                scope.drawElliHeader("active_")
                val tariff = uiState.active.tariff
                scope.drawMonthlyPrice(tariff.monthlyFeeValue, tariff.monthlyFeeUnit, "active_")
                scope.drawTariffName(tariff.tariffName, "active_")
                // This item comes from a composable lambda bound to the active tariff with
                // sub-case 0. The follow-up section uses the same lambda type with sub-case 1.
                scope.item(
                    content = composableLambdaInstance(1334587924, true, TariffComposableLambda(tariff, 0)) as @Composable LazyItemScope.() -> Unit
                )
                scope.drawConditions(tariff.conditionGroups, "active_")
                // Both click lambdas capture onAction together with the tariff, so a click reports
                // the tariff whose section was tapped.
                scope.drawInternationalTariffsSelectedPartners(
                    uiState.active.tariff.localizedPdfLinkLabel, "active_",
                    PdfLinkClickLambda(onAction, tariff, 0)
                )
                scope.drawLegalInfo(tariff.legalDisclaimers, "active_", LegalInfoClickLambda(onAction, tariff, 0))
                // The cancellation buttons read the whole ui state and come after the active
                // section but before any follow-up content.
                scope.drawCancellationButtons(uiState, onAction)
                // Everything in this block is skipped when the follow-up flag is false, so the
                // list then ends with the cancellation buttons.
                if (uiState.isFollowUpVisible) {
                    // Two prebuilt singleton lambdas are added as plain items before the follow-up
                    // header.
                    val singletons = `ComposableSingletons$VolkswagenSubscriptionOverviewKt`
                    scope.item(content = singletons.`getLambda$_1238604717$sdk_volkswagen_release`())
                    scope.item(content = singletons.`getLambda$1321147134$sdk_volkswagen_release`())
                    scope.drawElliHeader("followUp_")
                    val followUpTariff = uiState.followUp.tariff
                    scope.drawMonthlyPrice(followUpTariff.monthlyFeeValue, followUpTariff.monthlyFeeUnit, "followUp_")
                    scope.drawTariffName(followUpTariff.tariffName, "followUp_")
                    scope.item(
                        content = composableLambdaInstance(555335674, true, TariffComposableLambda(followUpTariff, 1)) as @Composable LazyItemScope.() -> Unit
                    )
                    scope.drawConditions(followUpTariff.conditionGroups, "followUp_")
                    scope.drawInternationalTariffsSelectedPartners(
                        uiState.followUp.tariff.localizedPdfLinkLabel, "followUp_",
                        PdfLinkClickLambda(onAction, followUpTariff, 1)
                    )
                    scope.drawLegalInfo(
                        followUpTariff.legalDisclaimers, "followUp_",
                        LegalInfoClickLambda(onAction, followUpTariff, 1)
                    )
                    // Follow-up cancellation content needs both the follow-up section and its own
                    // visibility flag.
                    if (uiState.followUp.isCancellationOrEmailVisible) {
                        scope.drawFollowUpCancellation(uiState)
                    }
                }
            }
            1 -> {
                // Case 1 renders one InvitationProcessState into the invitation screen's views. It
                // runs once for each emitted state, so every view it touches is set again each
                // time.
                val fragment = boundFirst as InvitationFragment
                val binding = boundSecond as FragmentDkyInvitationBinding
                val state = o as InvitationProcessState
                val runnable = fragment.postedRunnable;

                val handler = fragment.handler
                // The continue button shows only for FINISHED; every other step hides it with
                // GONE.
                binding.ctaBtnContinue.visibility =
                    if (state.currentState == InvitationProcessStep.FINISHED) View.VISIBLE else View.GONE
                binding.header.visibility =
                    if (state.currentState == InvitationProcessStep.VTAN_CHECK) View.INVISIBLE else View.VISIBLE
                // The posted runnable is removed on every state and posted again only in
                // ENTER_VTAN, so repeated states leave at most one pending post of it on the
                // handler.
                handler.removeCallbacks(runnable)
                // Keyboard visibility follows requestFocus directly, so a state without it closes
                // the keyboard even while the input is shown.
                if (state.requestFocus) {
                    binding.vtanInput.showKeyboard()
                } else {
                    binding.vtanInput.hideKeyboard()
                }
                // The input and loading views cross-fade over 250 ms. Each branch animates both
                // views, so the state that arrives last decides the final alphas.
                if (state.isLoadingVisible) {
                    binding.vtanInput.animate().setDuration(250).alpha(0f)
                    binding.vtanInputLoading.animate().setDuration(250).alpha(1f)
                } else {
                    binding.vtanInputLoading.animate().setDuration(250).alpha(0f)
                    binding.vtanInput.animate().setDuration(250).alpha(1f)
                }
                // The input container is visible only for ENTER_VTAN and GONE for every other
                // step.
                binding.vtanInputContainer.visibility =
                    if (state.currentState == InvitationProcessStep.ENTER_VTAN) View.VISIBLE else View.GONE
                binding.header.visibility = View.VISIBLE
                // isInputPhase is reset to true on every state, and only the VTAN_CHECK and
                // FINISHED branches set it back to false.
                fragment.isInputPhase = true
                // text and stringEnterVtanText hold string resource ids chosen by the step below.
                // Null means the branch left that label untouched.
                var text: Int? = null
                var stringEnterVtanText: Int? = null
                var showSetupSteps = false
                var showMessageContainer = false
                when (state.currentState) {
                    InvitationProcessStep.INITAL -> {
                        binding.vtanLink.visibility = View.GONE
                    }

                    InvitationProcessStep.ERROR_SPIN -> {
                        // ERROR_SPIN leaves the screen via navigateUp when a nav controller
                        // exists. With a null controller nothing navigates, but the setup steps
                        // are still shown.
                        fragment.navController?.navigateUp()
                        showSetupSteps = true
                    }

                    InvitationProcessStep.ENTER_VTAN -> {
                        // An invalid VTAN clears the entered pin so the user types a fresh one.
                        if (state.vtanError == VtanError.VTAN_INVALID) {
                            binding.vtanInput.resetPin()
                        }
                        // The text listener and the link click listener are attached each time
                        // ENTER_VTAN arrives, replacing any earlier ones on those views.
                        binding.vtanInput.setOnTextChangedListener(InvitationFragmentCallback(fragment, 1))
                        fragment.setInputActive(true)
                        text = R.string.screen_mobile_key_mod3_installation_enterVTAN_headline
                        handler.post(runnable)
                        stringEnterVtanText = R.string.screen_mobile_key_mod3_installation_enterVTAN_text
                        binding.vtanLink.visibility = View.VISIBLE
                        binding.vtanLink.setOnClickListener(InvitationClickListener(fragment, 0))
                        showMessageContainer = true
                    }

                    InvitationProcessStep.VTAN_CHECK -> {
                        // VTAN_CHECK marks steps 1 to 3 finished and step 4 in progress. It also
                        // hides the input and the link, and turns input off.
                        fragment.tracker().onEvent("dky_invite_preparing_shown")
                        InvitationFragment.updateStepState(binding.step1, SetupStepState.FINISHED)
                        InvitationFragment.updateStepState(binding.step2, SetupStepState.FINISHED)
                        InvitationFragment.updateStepState(binding.step3, SetupStepState.FINISHED)
                        InvitationFragment.updateStepState(binding.step4, SetupStepState.PROGRESS)
                        text = R.string.screen_settings_mobile_key_mod3_invite_user_progressing_headline
                        binding.vtanInputContainer.visibility = View.GONE
                        binding.vtanLink.visibility = View.GONE
                        fragment.isInputPhase = false
                        fragment.setInputActive(false)
                        showSetupSteps = true
                    }

                    InvitationProcessStep.FINISHED -> {
                        // FINISHED marks all four steps finished and wires the continue button,
                        // which the visibility rule above has already made visible for this step.
                        fragment.tracker().onEvent("dky_invite_complete_shown")
                        InvitationFragment.updateStepState(binding.step1, SetupStepState.FINISHED)
                        InvitationFragment.updateStepState(binding.step2, SetupStepState.FINISHED)
                        InvitationFragment.updateStepState(binding.step3, SetupStepState.FINISHED)
                        InvitationFragment.updateStepState(binding.step4, SetupStepState.FINISHED)
                        fragment.setInputActive(false)
                        fragment.isInputPhase = false
                        text = R.string.screen_mobile_key_mod3_installation_success_headline
                        stringEnterVtanText = R.string.screen_mobile_key_mod3_installation_success_text
                        binding.ctaBtnContinue.setOnClickListener(InvitationClickListener(fragment, 1))
                        showSetupSteps = true
                        showMessageContainer = true
                    }

                    InvitationProcessStep.LOADING_USERS -> {
                        showSetupSteps = true
                    }
                }
                // Setup steps show for ERROR_SPIN, VTAN_CHECK, FINISHED and LOADING_USERS, and are
                // GONE for INITAL and ENTER_VTAN.
                binding.setupSteps.visibility = if (showSetupSteps) View.VISIBLE else View.GONE
                // Headline text is parsed as HTML in legacy mode. When no step chose a headline,
                // the label keeps its earlier text and visibility.
                if (text != null) {
                    binding.headlineLabel.text =
                        HtmlCompat.fromHtml(fragment.getString(text), HtmlCompat.FROM_HTML_MODE_LEGACY, null, null)
                    binding.headlineLabel.visibility = View.VISIBLE
                }
                // The message container uses INVISIBLE rather than GONE, so it keeps its space in
                // the layout while hidden.
                binding.headlineMessage.visibility = if (showMessageContainer) View.VISIBLE else View.INVISIBLE

                if (stringEnterVtanText != null && state.currentState != InvitationProcessStep.ENTER_VTAN) {
                    binding.headlineMessage.text =
                        HtmlCompat.fromHtml(
                            fragment.getString(stringEnterVtanText), HtmlCompat.FROM_HTML_MODE_LEGACY, null, null
                        )
                }
                // Step descriptions are set on every state, not only when the steps are shown.
                binding.step1.descriptionLabel.text =
                    HtmlCompat.fromHtml(fragment.getString(
                        R.string.screen_settings_mobile_key_mod3_invite_user_progressing_paragraph1),
                        HtmlCompat.FROM_HTML_MODE_LEGACY, null, null)
                binding.step2.descriptionLabel.text =
                    HtmlCompat.fromHtml(fragment.getString(
                        R.string.screen_settings_mobile_key_mod3_invite_user_progressing_paragraph2),
                        HtmlCompat.FROM_HTML_MODE_LEGACY, null, null)
                binding.step3.descriptionLabel.text =
                    HtmlCompat.fromHtml(fragment.getString(
                        R.string.screen_settings_mobile_key_mod3_invite_user_progressing_paragraph3),
                        HtmlCompat.FROM_HTML_MODE_LEGACY, null, null)
                binding.step4.descriptionLabel.text =
                    HtmlCompat.fromHtml(fragment.getString(
                        R.string.screen_settings_mobile_key_mod3_invite_user_progressing_paragraph4),
                        HtmlCompat.FROM_HTML_MODE_LEGACY, null, null);

                // A specific VTAN error goes to showVtanError. UNKNOWN, or no VTAN error with
                // genericError set, opens the generic dialog instead, whose callback is sub-case 2
                // of InvitationFragmentCallback. Example: vtanError VTAN_EXPIRED shows the
                // specific error even when genericError is true.
                if (state.vtanError != null && state.vtanError != VtanError.UNKNOWN) {
                    fragment.showVtanError(state.vtanError)
                } else if (state.genericError || state.vtanError == VtanError.UNKNOWN) {
                    fragment.showGenericErrorDialog(InvitationFragmentCallback(fragment, 2))
                }
            }
            2 -> {
                // Case 2 handles a button on the VTAN error dialog; the bound error may be null.
                val vtanError = boundFirst as VtanError?;
                val fragment = boundSecond as InvitationFragment
                val dialog = o as DialogInterface;
                // These three errors end the flow. The pending runnable is removed so it cannot
                // run after leaving, and then the screen navigates up. Any other error, or null,
                // only closes the dialog.
                if (vtanError == VtanError.VTAN_EXPIRED
                    || vtanError == VtanError.VTAN_INVALID_FINAL
                    || vtanError == VtanError.KEY_OR_PERMISSION_ALREADY_EXISTS) {
                    fragment.handler.removeCallbacks(fragment.postedRunnable)
                    fragment.navController?.navigateUp()
                }
                // The dialog is dismissed in every outcome.
                dialog.dismiss()

            }
            3 -> {
                // Case 3 renders InvitationUserState. The loading indicator and the user list are
                // never shown together, and the empty-list message text is set on every state.
                val fragment = boundFirst as InvitationUserListFragment
                val binding = boundSecond as FragmentDkyVehicleUserListBinding
                val state = o as InvitationUserState
                binding.loadVehicleUsers.visibility = if (state.isLoading) View.VISIBLE else View.GONE
                binding.userList.visibility = if (!state.isLoading) View.VISIBLE else View.GONE
                binding.headlineMessage.text =
                    HtmlCompat.fromHtml(
                        fragment.getString(R.string.screen_settings_mobile_key_mod3_invite_user_empty_userlist_text),
                        HtmlCompat.FROM_HTML_MODE_LEGACY, null, null)
            }
            4 -> {
                // Case 4 runs when a selected vehicle user is confirmed in a dialog. It tracks the
                // start event, navigates to the invitation process with that user's id and mail
                // address, then dismisses the dialog.
                val fragment = boundFirst as InvitationUserListFragment
                val selectedValue = boundSecond as UserModel;
                val dialog = o as DialogInterface;
                fragment.tracker().onEvent("dky_invite_started")
                val navController = fragment.navController
                // navigateSafe is called only when the fragment has a nav controller; the dialog
                // is dismissed either way.
                navController?.navigateSafe(
                    InvitationUserListFragmentDirections.actionUserlistToInvitationProcess(
                        selectedValue.userId, selectedValue.userMailAddress
                    )
                )
                dialog.dismiss()
            }

            5 -> {
                // Cases 5, 6, 13 and the else branch run a DAO's generated insert adapter on the
                // given connection. The caller owns the connection and any transaction around it.
                val dao = boundFirst as EventDao_Impl
                val entities = boundSecond as Array<EventEntity>
                val _connection = o as SQLiteConnection
                // The whole array is inserted in one call; an empty array inserts nothing.
                dao.__insertAdapterOfEventEntity.insert(
                    _connection,
                    entities
                )
            }
            6 -> {
                val dao = boundFirst as NotifiedLegalTextDao_Impl
                val entities = boundSecond as List<NotifiedLegalTextEntity>
                val _connection = o as SQLiteConnection
                // The list is written through the adapter in one call, in list order.
                dao.__insertAdapterOfNotifiedLegalTextEntity.insert(_connection, entities)
            }
            7 -> {
                // Case 7 reacts to an alert result by posting sub-case 2 of CallbackRunnable with
                // the view model to the root view. That work then runs later on the view's message
                // queue instead of inside this callback.
                val binding = boundFirst as FragmentLoginBinding
                val viewModel = boundSecond as LoginIdKitViewModel
                val result = o as AlertAction.Result
                binding.root.post(CallbackRunnable(viewModel, 2))
            }
            8 -> {
                // Case 8 is a DisposableEffect body. On entry the wrapper is shown and registered
                // with the manager, and the returned result makes the manager dismiss that same
                // wrapper when the effect leaves composition or restarts.
                val wrapper = boundFirst as FullScreenWrapper
                val manager = boundSecond as FullScreenComponentManager
                val effectScope = o as DisposableEffectScope;
                wrapper.show()
                manager.manageComponent(wrapper)
                return effectScope.onDispose { manager.dismissManagedComponent(wrapper) }
            }
            9 -> {
                // Case 9 wraps the navigation function and its argument o in a case 10 instance
                // and hands it to the navigator, which supplies References when it calls back.
                val navigator = boundFirst as ViewModelNavigator
                val navigation = boundSecond as (Any?, Any?) -> Any?
                navigator.wthReferences(CaseDispatchLambda(navigation, o, 10))
            }
            10 -> {
                // Case 10 completes case 9: the argument captured there is passed along with the
                // nav controller taken from the References.
                val navigation = boundFirst as (Any?, Any?) -> Any?
                val argument = boundSecond
                val references = o as ViewModelNavigator.References
                navigation.invoke(references.navController, argument)
            }
            11 -> {
                // Case 11 places the measured placeables through PlaceLayoutAction sub-case 6
                // using motion frame of reference placement. It then attaches an invalidator built
                // on the given state to the current scope.
                val invalidationState = boundFirst as MutableState<Unit>
                val placeables = boundSecond as ArrayList<Placeable>
                val layout = o as Placeable.PlacementScope;
                layout.withMotionFrameOfReferencePlacement(PlaceLayoutAction(placeables, 6));
                ObservableScopeInvalidator(invalidationState).attachToScope()
            }
            12 -> {
                val filterItem = boundFirst as FilterItemLambda
                val scrollScope = boundSecond as ScrollScope
                val velocity = o as Float;
                // Case 12 turns fling velocity into a target page. Example: velocity 1300 with
                // pageSizeWithSpacing 600 gives 2.17, which rounds to 2, so from currentPage 4 the
                // target is 6. Velocity -900 gives -1.5, which roundToInt rounds up to -1. A zero
                // page size makes the delta 0, which also keeps 0/0 from producing NaN, on which
                // roundToInt would throw.
                val pagerState = filterItem.pagerState
                // pages to move, derived from the fling distance
                val pageDelta = (
                    if (pagerState.pageSizeWithSpacing != 0) velocity / pagerState.pageSizeWithSpacing else 0f
                    ).roundToInt()
                // updateTargetPage is reached with pagerState as the implicit receiver and
                // scrollScope as the explicit one, so the with block is needed for the call to
                // resolve.
                with(pagerState) {
                    scrollScope.updateTargetPage(pagerState.currentPage + pageDelta)
                }
            }
            13 -> {
                val dao = boundFirst as PoiCacheDao_Impl
                val entities = boundSecond as List<PoiCacheEntity>
                val _connection = o as SQLiteConnection
                dao.__insertAdapterOfPoiCacheEntity.insert(_connection, entities)
            }
            14 -> {
                // Case 14 writes one favorite flag through the upsert adapter, so an existing row
                // is updated rather than causing a conflict.
                val dao = boundFirst as PoiCacheDao_Impl
                val entity = boundSecond as PoiIsFavoriteEntity
                val _connection = o as SQLiteConnection
                dao.__upsertAdapterOfPoiIsFavoriteEntity.handle(_connection, entity)
            }
            15 -> {
                // Case 15 runs the raw query on the connection and maps every row to a
                // PoiCacheEntity.
                val sql = boundFirst as String
                val rawQuery = boundSecond as RoomRawQuery
                val _connection = o as SQLiteConnection
                val _stmt = _connection.prepare(sql)
                try {
                    // The statement must be bound before the first step; the bindingFunction fills
                    // in the query's arguments.
                    rawQuery.bindingFunction.invoke(_stmt)
                    val _result = ArrayList<PoiCacheEntity>()
                    // step returns true while a row is available, so a query with no matches
                    // returns an empty list.
                    while (_stmt.step()) {
                        _result.add(PoiCacheDao_Impl.readPoiCacheEntity(_stmt))
                    }
                    return _result
                } finally {
                    // Closing in finally releases the statement even when binding or row reading
                    // throws.
                    _stmt.close()
                }
            }
            16 -> {
                // Case 16 only registers cleanup: when the effect ends, the fragment result
                // listener under requestKey is cleared, so that key no longer has a listener.
                val fragmentManager = boundFirst as FragmentManager
                val requestKey = boundSecond as String
                val effectScope = o as DisposableEffectScope
                return effectScope.onDispose { fragmentManager.clearFragmentResultListener(requestKey) }
            }

            17 -> {
                // Case 17 is a factory. It resolves the bridge from the Lokator passed as o,
                // builds a delete action bound to that bridge and the solar system, and returns a
                // new details view model holding both with onClose.
                val solarSystem = boundFirst as HomeChargingStation.SolarSystem
                val onClose = boundSecond as Function0<Unit>
                val sdkViewModel = LokatorLookup.resolve(
                    o as Lokator,
                    "\$this\$sdkViewModel",
                    FenlerexBffBridge::class.java
                ) as FenlerexBffBridge;
                return SolarSystemDetailsViewModel(
                    solarSystem,
                    DeletePvInstallationAction(sdkViewModel, solarSystem, null),
                    onClose
                )

            }

            18 -> {
                // Case 18 builds a tariff detail list: the header, then the shared details content
                // with two action lambdas bound to the same callback, then one trailing composable
                // item.
                val tariffContent = boundFirst as TariffCommonContentUiState
                val onTariffAction = boundSecond as (Any?) -> Unit
                val scope = o as LazyListScope
                scope.drawElliHeader()
                scope.tariffDetailsContent(
                    tariffContent,
                    ActionDispatchLambda(onTariffAction, 23),
                    ActionHandlerLambda(onTariffAction, 26)
                )
                scope.item(
                    content = composableLambdaInstance(-1476267011, true, ItemContentLambda(onTariffAction, 23)) as @Composable LazyItemScope.() -> Unit
                )
            }

            19 -> {
                // Case 19 is a preferences edit. statusId is written under statusKey first, so
                // updateStatus then receives preferences that already hold the new value. It
                // returns null rather than Unit.
                val DataStoreKey = boundFirst as PreferenceKey
                val statusId = boundSecond as String
                val mutablePreferences = o as MutablePreferences;
                mutablePreferences[PreferenceKey.statusKey] = statusId
                DataStoreKey.updateStatus(mutablePreferences, statusId)
                return null
            }

            20 -> {
                // Case 20 forwards a tapped search result and the selection callback to the view
                // model.
                val searchViewModel = boundFirst as SearchViewModel
                val onSelected = boundSecond as (Any?, Any?) -> Unit
                val searchResultItem = o as SearchResultItem;
                searchViewModel.onSearchResponseSelected(searchResultItem, onSelected)

            }

            21 -> {
                // Case 21 registers the animation state with the infinite transition on entry and
                // removes the same instance on dispose, so each add has a matching remove.
                val transition = boundFirst as InfiniteTransition
                val animationState = boundSecond as InfiniteTransition.TransitionAnimationState<*, *>
                val effectScope = o as DisposableEffectScope;
                transition.addAnimation(animationState)
                return effectScope.onDispose { transition.removeAnimation(animationState) }
            }

            22 -> {
                // Case 22 is a per-frame callback. It passes the current animated value, and the
                // velocity converted from its vector form back to the value type.
                val onFrame = boundFirst as (Any?, Any?) -> Any?
                val converter = boundSecond as TwoWayConverter<Any?, AnimationVector>
                val scope = o as AnimationScope<*, *>
                onFrame(scope.value, converter.convertFromVector(scope.velocityVector))
            }

            23 -> {
                // Case 23 starts AnimationStateLambda for the transition with UNDISPATCHED, so the
                // block runs on the caller's thread until its first suspension before the effect
                // result is returned.
                val coroutineScope = boundFirst as CoroutineScope
                val transition = boundSecond as Transition<*>
                val effectScope = o as DisposableEffectScope;
                coroutineScope.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = AnimationStateLambda(transition, null) as suspend CoroutineScope.() -> Unit
                );
                return effectScope.onDispose { };
            }
            24 -> {
                // Case 24 adds the child transition to the parent on entry and removes it on
                // dispose, keeping the pair matched.
                val parent = boundFirst as Transition<*>
                val child = boundSecond as Transition<*>
                val effectScope = o as DisposableEffectScope;
                parent.addTransition(child)
                return effectScope.onDispose { parent.removeTransition(child) }
            }
            25 -> {
                // Case 25 registers nothing on entry; it only removes the deferred animation from
                // the transition when the effect ends.
                val transition = boundFirst as Transition<Any?>
                val deferredAnimation = boundSecond as Transition<Any?>.DeferredAnimation<*, *>
                val effectScope = o as DisposableEffectScope;
                return effectScope.onDispose { transition.removeAnimation(deferredAnimation) }
            }
            26 -> {
                // Case 26 adds the animation state to the transition on entry and removes the same
                // instance on dispose.
                val transition = boundFirst as Transition<Any?>
                val animationState = boundSecond as Transition<Any?>.TransitionAnimationState<*, *>
                val effectScope = o as DisposableEffectScope;
                transition.addAnimation(animationState)
                return effectScope.onDispose { transition.removeAnimation(animationState) }
            }
            27 -> {
                // Case 27 records a write of o in the composition and, when a set was supplied,
                // also collects o into it. A null set skips only the collection.
                val composition = boundFirst as ControlledComposition
                val modifiedValues = boundSecond as MutableScatterSet<Any?>?
                composition.recordWriteOf(o)
                modifiedValues?.add(o)
            }
            28 -> {
                val recomposer = boundFirst as Recomposer
                // Case 28 shuts the recomposer down while holding its state lock, so the close
                // cause and the ShutDown state are updated together for any code that takes the
                // same lock.
                val throwable = boundSecond as Throwable?
                val runnerJobCause = o as Throwable?
                synchronized(recomposer.stateLock) {
                    // closeCause stays null when no throwable is given; otherwise a
                    // non-cancellation runner cause is attached as suppressed. Example: an
                    // IllegalStateException with runner cause IOException keeps the IOException as
                    // suppressed, while a CancellationException runner cause is dropped.
                    val closeCause = throwable?.also {
                        if (runnerJobCause != null && runnerJobCause !is CancellationException) {
                            it.addSuppressed(runnerJobCause)
                        }
                    }
                    recomposer.closeCause = closeCause
                    recomposer._state.value = Recomposer.State.ShutDown
                }
            }
            else -> {
                // Any case number without its own branch inserts a single place entity through the
                // place DAO's insert adapter.
                val dao = boundFirst as PlaceDao_Impl
                val entity = boundSecond as PlaceEntity
                val _connection = o as SQLiteConnection
                dao.__insertAdapterOfPlaceEntity.insert(
                    _connection, entity
                )
            }
        }
        // Cases that produce no value end here and return Unit, matching the (Any?) -> Any?
        // signature.
        return Unit
    }
}
