/*
 * Packs any one of seven call shapes into a single object that Compose can call with a composer: a
 * mode number plus nine untyped slots, filled by whichever secondary constructor is used. Each
 * constructor fixes its mode and the slot each of its parameters lands in, and the matching branch
 * of invoke casts those slots back to the parameter types of the screen it calls. A constructor
 * and its branch must therefore always be changed together. Mode 1 forwards to a stored
 * ComposableLambdaImpl, and every other mode renders a named screen through runComposable. The
 * changed argument passed to invoke is never read.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.subscription.confirmation

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.Box

import veltenor.charging.evrovex.kitten.kola.presentation.wizard.common.Season
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.common.WizardData
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.enterslots.EnterSlotsScreen
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.utils.SlotsPerDay
import veltenor.charging.evrovex.kitten.subscription.presentation.FormData
import veltenor.charging.evrovex.kitten.subscription.presentation.confirmation.MibeNorScreen

import com.daldazo.ui.s20
import com.daldazo.ui.VwdTheme

import java.util.Locale

import technology.veltenor.cat.customerfeedbackui.api.RequestTypeConfig
import technology.veltenor.cat.customerfeedbackui.contactdetails.CustomerFeedbackContactDetailsScreenState
import technology.veltenor.cat.customerfeedbackui.start.CustomerFeedbackRootScreenState
import technology.veltenor.cat.customerfeedbackui.start.RootScreenFeedback
import technology.veltenor.cat.customerfeedbackuivw.common.VwAppBarTop
import technology.veltenor.cat.customerfeedbackuivw.contactdetails.ContactDetailsScreenVW
import technology.veltenor.cat.customerfeedbackuivw.start.RootScreenVW
import technology.veltenor.cat.customerfeedbackui.api.InternalAffectedDevice
import technology.veltenor.cat.customerfeedbackui.start.DESCRIPTION_MAX_LENGTH
import technology.cariad.cat.customerfeedbackui.api.Country
import technology.veltenor.cat.remotetripstatistics.ui.base.model.InfoModalEntry
import technology.veltenor.cat.remotetripstatistics.ui.base.model.NavigationCommand
import technology.veltenor.cat.remotetripstatistics.ui.base.model.RtsTrailingActionItem
import veltenor.charging.evrovex.kitten.kola.models.KolaDay
import veltenor.charging.evrovex.kitten.kola.models.KolaHourSlot
import veltenor.charging.evrovex.common.presentation.consent.presentation.document.ConsentDocumentUiState
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsImages
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsStrings
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsUnitsProvider
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.ralretra.RtsRalreTraScreenContract
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.common.RtsSharedViewModel
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.dashboard.RtsDashboardScreenContract
import technology.veltenor.cat.remotetripstatistics.ui.vw.screen.ralretra.RtsRalreTraScreen
import technology.veltenor.cat.remotetripstatistics.ui.vw.screen.dashboard.RtsDashboardScreen

// Composable lambda whose mode selects which screen it renders
internal class ComposeScreenLambda private constructor(
    val mode: Int, val changedFlags: Int,
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val arg4: Any?,
    val arg5: Any?,
    val arg6: Any?,
    val arg7: Any?,
    val arg8: Any?,
    val arg9: Any?
) : Function2<Composer?, Int?, Any?> {
    /**
     * Mode 1 stores the lambda in arg1 and p1 to p8 in arg2 to arg9, in order, so invoke can
     * forward them unchanged as the lambda's eight leading arguments. This mode is the only one
     * whose branch reads changedFlags.
     */
    constructor(
        lambda: ComposableLambdaImpl,
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
        p5: Any?,
        p6: Any?,
        p7: Any?,
        p8: Any?,
        changedFlags: Int,
    ) : this(1, changedFlags, lambda, p1, p2, p3, p4, p5, p6, p7, p8)
    /**
     * Mode 5 stores the parameters out of declaration order: strings in arg3, unitsProvider in
     * arg4, images in arg5, onEvent in arg6, locale in arg7, items in arg8 and content in arg9.
     * The mode 5 branch reads exactly these slots, so moving a value on one side alone breaks the
     * casts there.
     */
    constructor(
        contract: RtsRalreTraScreenContract,
        sharedViewModel: RtsSharedViewModel,
        onEvent: Function1<Any?, Unit>,
        strings: RtsStrings,
        unitsProvider: RtsUnitsProvider,
        images: RtsImages,
        locale: Locale,
        items: List<*>,
        content: Function2<Composer?, Int?, Unit>,
        changedFlags: Int,
    ) : this(5, changedFlags, contract, sharedViewModel, strings, unitsProvider, images, onEvent, locale, items, content)

    /**
     * Mode 6 stores onClick in arg2, ahead of sharedViewModel in arg3, then strings, images,
     * onEvent, locale and unitsProvider in arg4 to arg8, and content in arg9. The mode 6 branch
     * depends on this layout.
     */
    constructor(
        contract: RtsDashboardScreenContract,
        sharedViewModel: RtsSharedViewModel,
        onEvent: Function1<Any?, Unit>,
        strings: RtsStrings,
        images: RtsImages,
        locale: Locale,
        unitsProvider: RtsUnitsProvider,
        content: Function2<Composer?, Int?, Unit>,
        onClick: Function0<Unit>,
        changedFlags: Int,
    ) : this(6, changedFlags, contract, onClick, sharedViewModel, strings, images, onEvent, locale, unitsProvider, content)

    /**
     * Mode 2 stores bodyContent in arg5 and onEvent in arg6, the reverse of their parameter order.
     * The mode 2 branch relies on that swap: it passes arg6 and arg7 before arg5.
     */
    constructor(
        state: CustomerFeedbackContactDetailsScreenState,
        onClose: Function0<Unit>,
        onBack: Function0<Unit>,
        headerContent: Function2<Composer?, Int?, Unit>,
        onEvent: Function1<Any?, Unit>,
        onTextChange: Function1<String?, Unit>,
        bodyContent: Function2<Composer?, Int?, Unit>,
        onSubmit: Function1<Any?, Unit>,
        footerContent: Function2<Composer?, Int?, Unit>,
        changedFlags: Int,
    ) : this(2, changedFlags, state, onClose, onBack, headerContent, bodyContent, onEvent, onTextChange, onSubmit, footerContent)

    /**
     * Mode 3 moves state to arg1 and onClose to arg2, followed by submitFeedback,
     * requestTypeConfig, affectedDevices, openContactDetails, onRequestTypeSelected,
     * onAffectedDeviceChange and onDescriptionChange in arg3 to arg9. The mode 3 branch looks up
     * each callback by these positions.
     */
    constructor(
        onClose: Function0<Unit>,
        submitFeedback: Function0<RootScreenFeedback?>,
        openContactDetails: Function1<Any?, Unit>,
        state: CustomerFeedbackRootScreenState,
        requestTypeConfig: RequestTypeConfig,
        onRequestTypeSelected: Function1<Any?, Unit>,
        affectedDevices: List<*>,
        onAffectedDeviceChange: Function1<String?, Unit>,
        onDescriptionChange: Function1<Any?, Unit>,
        changedFlags: Int,
    ) : this(3, changedFlags, state, onClose, submitFeedback, requestTypeConfig, affectedDevices, openContactDetails, onRequestTypeSelected, onAffectedDeviceChange, onDescriptionChange)

    /**
     * Mode 4 puts season in arg1, onBack in arg2, and wizardData through onChange in arg3 to arg8.
     * The title is the first parameter, yet it is stored last, in arg9.
     */
    constructor(
        title: String, season: Season, wizardData: WizardData, slotsPerDay: SlotsPerDay, slots: List<*>,
        onAdd: Function1<Any?, Unit>, onRemove: Function1<Any?, Unit>,
        onChange: Function1<Any?, Unit>, onBack: Function0<Unit>, changedFlags: Int,
    ) : this(4, changedFlags, season, onBack, wizardData, slotsPerDay, slots, onAdd, onRemove, onChange, title)
    /**
     * Mode 0 has no branch of its own. The else branch handles it, so any unmatched mode also
     * renders MibeNorScreen.
     */
    constructor(
        formData: FormData, onClose: Function0<Unit>, onEvent: Function1<Any?,
                Unit>, label: String, onConfirm: Function0<Unit>, onCancel: Function0<Unit>,
        onDismiss: Function0<Unit>, onFirstDialogAction: Function1<Any?, Unit>, onSecondDialogAction: Function1<Any?, Unit>,
        changedFlags: Int,
    ) : this(0, changedFlags, formData, onClose, onConfirm, onCancel, onDismiss, onEvent, onFirstDialogAction, onSecondDialogAction, label)
    /**
     * Renders whatever the constructor stored, using the composer it is given. The changed
     * argument is ignored. Every branch returns Unit, so the Any? result type exists only to
     * satisfy Function2. A null composer fails at the cast to Composer on whichever path runs.
     */
    override fun invoke(composer: Composer?, changed: Int?): Any? {
        when (mode) {
            1 -> {
                // Only this path uses changedFlags. It runs the stored flags through
                // updateChangedFlags and sets the lowest bit before passing them to the stored
                // lambda as its final argument.
                val c = updateChangedFlags(changedFlags) or 1
                (this.arg1 as ComposableLambdaImpl).invoke(
                    this.arg2,
                    this.arg3, this.arg4, this.arg5, this.arg6, this.arg7, this.arg8,
                    this.arg9, composer as Composer, c
                )
                return Unit
            }

            2 -> {
                // ContactDetailsScreenVW in source form, its arguments in its declared order.
                runComposable(composer) {
                    // Passing arg6, then arg7, then arg5 undoes the swap made in the mode 2
                    // constructor. arg8 and arg9 keep the positions they were stored in.
                    ContactDetailsScreenVW(
                        this.arg1 as CustomerFeedbackContactDetailsScreenState,
                        this.arg2 as () -> Unit, this.arg3 as () -> Unit,
                        this.arg4 as (Context, String?) -> Pair<Country, List<Country>>,
                        this.arg6 as (Boolean) -> Unit,
                        this.arg7 as (String) -> Unit, this.arg5 as (Country, String) -> Unit,
                        this.arg8 as (String) -> Unit,
                        this.arg9 as @Composable () -> Unit,
                    )
                }
                return Unit
            }

            5 -> {
                // RtsRalreTraScreen in source form, its arguments in its declared order.
                runComposable(composer) {
                    // onEvent, stored in arg6, is passed third, right after the shared view model.
                    // Casts to function types check only the arity, not the parameter types, so a
                    // mismatch would only show up when the screen calls the callback.
                    RtsRalreTraScreen(
                        this.arg1 as RtsRalreTraScreenContract,
                        this.arg2 as RtsSharedViewModel,
                        this.arg6 as (NavigationCommand) -> Unit,
                        this.arg3 as RtsStrings, this.arg4 as RtsUnitsProvider, this.arg5 as RtsImages,
                        this.arg7 as Locale, this.arg8 as List<InfoModalEntry>,
                        this.arg9 as (String, RtsTrailingActionItem) -> Unit,
                    )
                }
                return Unit
            }

            6 -> {
                // RtsDashboardScreen in source form, its arguments in its declared order.
                runComposable(composer) {
                    // The shared view model comes from arg3 rather than arg2, because the mode 6
                    // constructor put onClick in arg2. onClick is passed as the last argument.
                    RtsDashboardScreen(
                        this.arg1 as RtsDashboardScreenContract, this.arg3 as RtsSharedViewModel,
                        this.arg6 as (NavigationCommand) -> Unit,
                        this.arg4 as RtsStrings,
                        this.arg5 as RtsImages,
                        this.arg7 as Locale,
                        this.arg8 as RtsUnitsProvider,
                        this.arg9 as (String, RtsTrailingActionItem) -> Unit,
                        this.arg2 as () -> Unit,
                    )
                }
                return Unit
            }

            3 -> {
                // Column with the app bar above a constraint layout holding the root screen content
                // (customer feedback root screen, RootScreenVW.kt:78 of that version), in source
                // form: background, app bar with the close action (arg2), an S20 gap, then the
                // root screen content filling the rest with the default horizontal padding (the
                // other version's constraint layout lambda RootScreenConstraintLayout5 is the
                // tree's RootScreenVW).
                runComposable(composer) {
                    // The column has no size modifier, so its size comes from its content. The
                    // inner Box fills whatever space the column's incoming constraints allow.
                    Column(
                        modifier = Modifier.background(VwdTheme.semColors.backgroundPrimary),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // The title and close icon are read from resources. arg2, the onClose
                        // stored by the mode 3 constructor, is passed as the app bar's action.
                        VwAppBarTop(
                            stringResource(technology.veltenor.cat.translations.volkswagen.R.string.volkswagen_cat_rcc_app2case_rootViewNavigationTitle),
                            painterResource(technology.veltenor.cat.customerfeedbackuivolkswagen.R.drawable.icon_vw_close),
                            this@ComposeScreenLambda.arg2 as () -> Unit,
                        )
                        Spacer(Modifier.height(s20))
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(horizontal = VwdTheme.dimensions.defaultPadding),
                        ) {
                            // The tree's root screen content; the stored callbacks map onto it by
                            // meaning (arg3 submit -> feedback, arg6 -> contact details, arg7
                            // request type, arg8 affected device, arg9 description). This version
                            // shows no interruption screen of its own; back is left to the caller.
                            RootScreenVW(
                                state = this@ComposeScreenLambda.arg1 as CustomerFeedbackRootScreenState,
                                requestTypeDropdownConfig = this@ComposeScreenLambda.arg4 as RequestTypeConfig,
                                affectedDeviceDropDownList = this@ComposeScreenLambda.arg5 as List<InternalAffectedDevice>,
                                onRequestTypeConfigChange = this@ComposeScreenLambda.arg7 as Function1<Any?, Unit>,
                                onAffectedDeviceChange = this@ComposeScreenLambda.arg8 as Function1<String?, Unit>,
                                onDescriptionChange = this@ComposeScreenLambda.arg9 as Function1<Any?, Unit>,
                                submitFeedback = this@ComposeScreenLambda.arg3 as () -> RootScreenFeedback?,
                                openContactDetails = this@ComposeScreenLambda.arg6 as Function1<Any?, Unit>,
                                showInterruptionScreen = null,
                                interruptionScreen = {},
                                maxDescriptionLength = DESCRIPTION_MAX_LENGTH,
                            )
                        }
                    }
                }
                return Unit
            }

            4 -> {
                // EnterSlotsScreen in source form; its first argument (the VIN) is read from arg9.
                runComposable(composer) {
                    // Each slot is cast back to the type the mode 4 constructor took for it.
                    // List<*> is narrowed to List<KolaDay>, and the three Any? callbacks become
                    // functions of List<KolaHourSlot>. These generic casts are unchecked, so
                    // element types are not verified at this point.
                    EnterSlotsScreen(
                        this@ComposeScreenLambda.arg9 as String,
                        this@ComposeScreenLambda.arg1 as Season,
                        this@ComposeScreenLambda.arg3 as WizardData,
                        this@ComposeScreenLambda.arg4 as SlotsPerDay,
                        this@ComposeScreenLambda.arg5 as List<KolaDay>,
                        this@ComposeScreenLambda.arg6 as (List<KolaHourSlot>) -> Unit,
                        this@ComposeScreenLambda.arg7 as (List<KolaHourSlot>) -> Unit,
                        this@ComposeScreenLambda.arg8 as (List<KolaHourSlot>) -> Unit,
                        this@ComposeScreenLambda.arg2 as () -> Unit,
                    )
                }
                return Unit
            }

            else -> {
                // Mode 0 and any unknown mode: MibeNorScreen in source form; the VIN is read from
                // arg9 and goToDocument from arg6.
                runComposable(composer) {
                    // The slots follow the mode 0 constructor's layout: formData in arg1, onClose
                    // in arg2, onConfirm in arg3, onCancel in arg4, onDismiss in arg5, onEvent in
                    // arg6, the two dialog actions in arg7 and arg8, and label in arg9. A
                    // constructor that stores them in a different order would feed the wrong
                    // callbacks here.
                    MibeNorScreen(
                        this@ComposeScreenLambda.arg1 as FormData,
                        this@ComposeScreenLambda.arg2 as () -> Unit,
                        this@ComposeScreenLambda.arg6 as (ConsentDocumentUiState) -> Unit,
                        this@ComposeScreenLambda.arg9 as String?,
                        this@ComposeScreenLambda.arg3 as () -> Unit,
                        this@ComposeScreenLambda.arg4 as () -> Unit,
                        this@ComposeScreenLambda.arg5 as () -> Unit,
                        this@ComposeScreenLambda.arg7 as (String) -> Unit,
                        this@ComposeScreenLambda.arg8 as (String) -> Unit,
                    )
                }
                return Unit
            }
        }
    }

    /** Runs a composable body with the composer this lambda was called with. */
    @Suppress("UNCHECKED_CAST")
    private fun runComposable(composer: Composer?, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit).invoke(composer as Composer, 0)
    }
}
