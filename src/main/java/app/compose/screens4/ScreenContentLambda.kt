/*
 * Renders one of three Compose bodies from a single Function3 whose invoke receives a scope, the
 * Composer and a change-flag mask. The private primary constructor is reached only through the
 * three secondary constructors, and each one fixes caseIndex and packs its arguments into the same
 * eight untyped fields, so one field holds different things per case. invoke casts the fields back
 * by position. Every branch runs the same sequence: fold the scope's change state into the flags,
 * ask the composer whether to run, optionally open a trace, emit content, close the trace, or else
 * call skipToGroupEnd. Branches 1 and 2 also emit a layout node around their children.
 */
package app.compose.screens4

import compose.runtime.CodeHelpers
import app.compose.icons.TrailingIconLambda
import app.compose.lambdas.ContextMenuCloseAction
import app.compose.menus.DropdownItemsLambda
import compose.runtime.CodeHelpers as ComposeNodeHelper
import app.compose.screens.DropdownLabelLambda
import app.compose.selection.ListSelectionLambda
import app.compose.state.MutableStateLambda

import androidx.compose.foundation.ScrollKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.material.ExposedDropdownMenuBoxScope
import androidx.compose.material.ExposedDropdownMenuDefaults
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Html_androidKt

import com.daldazo.ui.VwdDimensionsKt
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.content.TextKt

import technology.veltenor.cat.customerfeedbackui.contactdetails.CustomerFeedbackContactDetailsScreenState
import technology.veltenor.cat.customerfeedbackuivw.contactdetails.FeedbackButtonUtilsKt
import technology.veltenor.cat.customerfeedbackuivw.contactdetails.dataprotection.DataProtectionAccordionKt
import technology.veltenor.cat.customerfeedbackuivw.contactdetails.input.EmailInputKt
import technology.veltenor.cat.customerfeedbackuivw.contactdetails.input.PhoneNumberInputKt
import technology.veltenor.cat.customerfeedbackuivw.vwui.VwDropdownInputKt
import technology.veltenor.cat.design.presentation.PageErrorState
import technology.veltenor.cat.design.system.FullScreenErrorKt
import technology.veltenor.cat.design.system.FullScreenLoadingKt
import technology.veltenor.cat.lifestyleui.presentation.NewsFeedViewModel
import technology.veltenor.cat.lifestyleui.system.NewsFeedScreenKt
import technology.veltenor.cat.videoplayer.system.PlayerPool

/**
 * Shared composable body: [caseIndex] 0 renders the dropdown menu content,
 * 1 the contact details form and 2 the news feed content.
 */
class ScreenContentLambda private constructor(
    val caseIndex: Int,
    val value: Any?,
    val title: Any?,
    val expanded: Any?,
    val items: Any?,
    val onSelected: Function1<*, *>,
    val holder: Any?,
    val modifier: Any?
) : Function3<Any, Composer, Int, Unit> {
    /**
     * Case 0 stores every argument in the field of the same name; value may be any object, because
     * the text field later shows value.toString().
     */
    constructor(
        value: Any?,
        title: String,
        expanded: MutableState<Boolean>,
        items: List<String>,
        onSelected: (String) -> Unit,
        holder: MutableState<String>,
        modifier: Modifier
    ) : this(0, value, title, expanded, items, onSelected, holder, modifier)

    /**
     * Case 1 reuses fields by position: title holds onPhoneNumberChange, expanded holds
     * onPhoneCountryChange, holder holds emailInput and modifier holds dataProtectionCallback.
     * Branch 1 of invoke reads them back with exactly this mapping, so changing the order here
     * means changing those casts too.
     */
    constructor(
        items: List<String>,
        value: CustomerFeedbackContactDetailsScreenState,
        onSelected: (String) -> Unit,
        onPhoneNumberChange: Function2<*, *, *>,
        onPhoneCountryChange: Function2<*, *, *>,
        emailInput: (String) -> Unit,
        dataProtectionCallback: (String) -> Unit
    ) : this(1, value, onPhoneNumberChange, onPhoneCountryChange, items, onSelected, emailInput, dataProtectionCallback)

    /**
     * Case 2 maps title to onRetry, expanded to playerPool, items to onBack, holder to onOpen and
     * modifier to onRefresh, while onSelected keeps its own field. Branch 2 of invoke depends on
     * this exact order.
     */
    constructor(
        value: NewsFeedViewModel.State,
        onRetry: () -> Unit,
        playerPool: PlayerPool,
        onSelected: Function1<*, *>,
        onOpen: Function1<*, *>,
        onBack: () -> Unit,
        onRefresh: () -> Unit
    ) : this(2, value, onRetry, playerPool, onBack, onSelected, onOpen, onRefresh)

    /**
     * Generic casts below check only the outer type, so a MutableState or function of the wrong
     * element type passes the cast and fails only when used; casts such as String or PaddingValues
     * fail at once if the field came from another case.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        scope: Any,
        composer: Composer,
        flags: Int
    ) {
        // Through the public constructors caseIndex is only 0, 1 or 2; any other value would fall
        // into the else branch and be treated as the news feed.
        when (caseIndex) {
            0 -> {
                // In case 0 the scope is an ExposedDropdownMenuBoxScope, cast further down when
                // the menu is emitted.
                val title = this.title as String
                val expanded =
                    (this.expanded as MutableState<Boolean>)
                val items = this.items as List<String>
                val holder =
                    (this.holder as MutableState<String>)
                val modifier = this.modifier as Modifier
                var intValue =
                    flags
                // When bits 1 and 2 of flags are both clear, the caller has not said whether scope
                // changed, so it is checked here: bit 3 chooses changedInstance over changed, and
                // the result adds 4 for changed or 2 for unchanged. Example: flags 0 with an
                // unchanged scope becomes 2; flags 0 with a changed scope becomes 4.
                if ((intValue and 6) == 0) intValue =
                    intValue or (if (if ((intValue and 8) == 0) composer.changed(scope) else composer.changedInstance(
                        scope
                    )) 4 else 2)
                // Masking with 19 keeps bits 0, 1 and 4, and the value 18 means scope unchanged
                // with bit 4 set and bit 0 clear. Example: flags 16 plus an unchanged scope gives
                // 18, so the composer may skip; flags 0 plus an unchanged scope gives 2, so the
                // body runs.
                if (composer.shouldExecute((intValue and 19) != 18, intValue and 1)) {
                    // A trace section opens only while tracing is active and is closed again just
                    // before the return below.
                    if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(
                        -1574766394,
                        intValue,
                        -1,
                        "technology.veltenor.cat.rcc.common.ui.CustomDropDownMenu.<anonymous> (CustomDropDownMenu.kt:66)"
                    )
                    // A null value shows as the text null, because Any?.toString returns that
                    // string for null.
                    val value = this.value.toString()
                    // Colors are taken from ExposedDropdownMenuDefaults each time this branch runs
                    // and are passed to the TextField below.
                    val colors: TextFieldColors =
                        ExposedDropdownMenuDefaults.textFieldColors_DlUQjxs(
                            0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                            0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                            composer,
                            0,
                            0,
                            ExposedDropdownMenuDefaults.stable shl 6,
                            4194303
                        )
                    // The value-change callback is created only while the slot still holds
                    // Composer.Companion.empty, that is on first composition, and the same
                    // instance is reused afterwards.
                    var call = composer.rememberedValue()
                    if (call == Composer.Companion.empty) {
                        call = ContextMenuCloseAction(29)
                        composer.updateRememberedValue(call)
                    }
                    // The label and trailing icon are remembered composable lambdas built around
                    // title and expanded, so the icon reads the same MutableState that opens and
                    // closes the menu.
                    TextFieldKt.TextField(
                        value,
                        call as (String) -> Unit,
                        null,
                        false,
                        true,
                        null,
                        ComposableLambdaKt.rememberComposableLambda(
                            -40150622,
                            true,
                            DropdownLabelLambda(title, 1),
                            composer,
                            54
                        ),
                        null,
                        null,
                        ComposableLambdaKt.rememberComposableLambda(
                            248695487,
                            true,
                            TrailingIconLambda(expanded, 7),
                            composer,
                            54
                        ),
                        false,
                        null,
                        null,
                        null,
                        true,
                        0,
                        0,
                        null,
                        null,
                        colors,
                        composer,
                        806903856,
                        24576,
                        507308
                    )
                    // Reading expanded.value during composition subscribes this branch to it, so
                    // toggling the state recomposes and shows or hides the menu.
                    val booleanValue = expanded.value
                    // The dismiss callback is built once around expanded on first composition and
                    // reused afterwards, like the value-change callback above.
                    var call2 = composer.rememberedValue()
                    if (call2 == Composer.Companion.empty) {
                        // The menu content lambda receives items, onSelected, holder, expanded and
                        // modifier; the flags passed to the menu include this branch's bits 1 to 3
                        // shifted left by 15.
                        call2 = MutableStateLambda(expanded, 9)
                        composer.updateRememberedValue(call2)
                    }
                    (scope as ExposedDropdownMenuBoxScope).ExposedDropdownMenu(
                        booleanValue,
                        call2 as () -> Unit,
                        null,
                        null,
                        ComposableLambdaKt.rememberComposableLambda(
                            1801210455,
                            true,
                            DropdownItemsLambda(items, onSelected, holder, expanded, modifier, 1),
                            composer,
                            54
                        ),
                        composer,
                        ExposedDropdownMenuBoxScope.Companion.stable shl 15 or 24624 or (458752 and (intValue shl 15)),
                        12
                    )
                    // Both paths return here, so skipToGroupEnd below runs only when the composer
                    // chose not to execute the body.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                        return
                    }
                    return
                }
                // Skipping leaves the previously emitted dropdown content in place.
                composer.skipToGroupEnd()
            }
            1 -> {
                // Casts follow the case 1 mapping, and scope must be PaddingValues here, not a
                // dropdown scope.
                val items = this.items as List<String>
                val state = value as CustomerFeedbackContactDetailsScreenState
                val onPhoneNumberChange = title as Function2<*, *, *>
                val onPhoneCountryChange = expanded as Function2<*, *, *>
                val emailInput = holder as Function1<*, *>
                val dataProtectionCallback = modifier as Function1<*, *>
                val values = scope as PaddingValues
                var intValue2 = flags
                // Same flag update as case 0, except the scope is always compared with changed.
                if ((intValue2 and 6) == 0) intValue2 =
                    intValue2 or (if (composer.changed(values)) 4 else 2)
                // Same skip rule as case 0: the masked value 18 lets the composer skip this body.
                if (composer.shouldExecute((intValue2 and 19) != 18, intValue2 and 1)) {
                    if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(
                        -597587999,
                        intValue2,
                        -1,
                        "technology.veltenor.cat.customerfeedbackuivw.contactdetails.ContactDetailsScreenVW.<anonymous>.<anonymous>.<anonymous> (ContactDetailsScreenVW.kt:98)"
                    )
                    val companion: Modifier.Companion =
                        Modifier.Companion
                    // The column scrolls vertically with a remembered scroll state, and only the
                    // bottom inset from values is applied; the other three paddings are passed as
                    // zero.
                    val columnModifier =
                        PaddingKt.`padding_qDBjuR0$default`(
                            ScrollKt.`verticalScroll$default`(
                                companion,
                                ScrollKt.rememberScrollState(0, composer, 0, 1),
                                false,
                                null,
                                false,
                                14,
                                null
                            ),
                            0.0f,
                            0.0f,
                            0.0f,
                            values.calculateBottomPadding_D9Ej5fM(),
                            7,
                            null
                        )
                    // Children stack from the top and align to the start edge.
                    val policy = ColumnKt.columnMeasurePolicy(
                        Arrangement.Top,
                        Alignment.Companion.Start, composer, 0
                    )
                    // Node setup has a fixed order: read the key hash, locals and materialized
                    // modifier, start a reusable node, create or reuse it, write the measure
                    // policy, locals, key hash and modifier, then emit children and finally
                    // endNode.
                    val hashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    val modifier2 = ComposedModifierKt.materializeModifier(composer, columnModifier)
                    val companion2 =
                        ComposeUiNode.Companion
                    val constructor = companion2.constructor
                    // A missing applier is reported through invalidApplier before any node is
                    // started.
                    if (composer.applier == null) ComposablesKt.invalidApplier()
                    composer.startReusableNode()
                    // On first composition inserting is true and createNode builds the node; on
                    // recomposition useNode reuses the existing one.
                    if (composer.inserting) composer.createNode(constructor) else composer.useNode()
                    val updater =
                        Updater.constructor_impl(composer)
                    val function = ComposeNodeHelper.setMeasurePolicyAndLocals(
                        companion2,
                        updater,
                        policy,
                        updater,
                        currentCompositionLocalMap
                    )
                    // The key hash is written only on insertion or when it differs from the stored
                    // value, so an unchanged recomposition does not rewrite it.
                    if (updater.inserting || updater.rememberedValue() != hashCode) CodeHelpers.rememberAndApply(
                        hashCode,
                        function,
                        updater,
                        hashCode
                    )
                    // The modifier is applied to the node after its measure policy and locals have
                    // been set.
                    Updater.set_impl(updater, modifier2, companion2.setModifier)
                    // Spacers of s20, s16 and s24 separate the title, the subtitle and the channel
                    // dropdown.
                    SpacerKt.Spacer(SizeKt.size_3ABfNKs(companion, VwdDimensionsKt.s20), composer, 0)
                    // The title resource is parsed as HTML into an AnnotatedString, so markup in
                    // the string is rendered; the subtitle below is wrapped as plain text.
                    val formTitle = Html_androidKt.`fromHtml$default`(
                        AnnotatedString.Companion,
                        StringResources_androidKt.stringResource(
                            technology.veltenor.cat.translations.volkswagen.R.string.volkswagen_cat_rcc_app2case_contactFormTitle,
                            composer,
                            0
                        ),
                        null,
                        null,
                        6,
                        null
                    )
                    // The theme instance and its stable flag are read once and used for both
                    // typography lookups.
                    val theme = VwdTheme.INSTANCE
                    val intValue3 = VwdTheme.stable
                    TextKt.Text_edWjEy0(
                        null,
                        formTitle,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        theme.getTypography(composer, intValue3).vwdHead32Light,
                        null,
                        composer,
                        0,
                        0,
                        393213
                    )
                    SpacerKt.Spacer(SizeKt.size_3ABfNKs(companion, VwdDimensionsKt.s16), composer, 0)
                    TextKt.Text_edWjEy0(
                        null,
                        AnnotatedString(
                            StringResources_androidKt.stringResource(
                                technology.veltenor.cat.translations.volkswagen.R.string.volkswagen_cat_rcc_app2case_contactFormSubtitle,
                                composer,
                                0
                            ), null, 2, null
                        ),
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        theme.getTypography(composer, intValue3).vwdBody16Regular,
                        null,
                        composer,
                        0,
                        0,
                        393213
                    )
                    SpacerKt.Spacer(SizeKt.size_3ABfNKs(companion, VwdDimensionsKt.s24), composer, 0)
                    val string =
                        StringResources_androidKt.stringResource(
                            technology.veltenor.cat.translations.volkswagen.R.string.volkswagen_cat_rcc_app2case_preferredChannelMenuLabel,
                            composer,
                            0
                        )
                    // indexOf returns -1 when preferredContactChannel is not in items, and that -1
                    // is passed on as the selected index, so integer is never null here.
                    val index = items.indexOf(state.preferredContactChannel)
                    // Whether inputs are enabled depends only on feedbackSendingState; the same
                    // check is repeated for the phone and email inputs.
                    val feedbackUiElementsEnabled =
                        FeedbackButtonUtilsKt.feedbackUiElementsEnabled(state.feedbackSendingState)
                    val integer: Int? = index
                    val call = onSelected as (String) -> Unit
                    // The selection lambda is rebuilt whenever onSelected or items changes, so the
                    // dropdown does not keep an old callback or list.
                    val changed = composer.changed(call) or composer.changed(items)
                    var call2 = composer.rememberedValue()
                    if (changed || call2 == Composer.Companion.empty) {
                        call2 = ListSelectionLambda(call, items, 3)
                        composer.updateRememberedValue(call2)
                    }
                    // The dropdown shows items with the localized label and the index found above,
                    // and reports selections through the remembered lambda.
                    VwDropdownInputKt.VwDropdownInput(
                        null,
                        items,
                        string,
                        integer,
                        null,
                        true,
                        null,
                        call2 as (String) -> Unit,
                        feedbackUiElementsEnabled,
                        composer,
                        196608,
                        81
                    )
                    // Which input appears depends on comparing the chosen channel with localized
                    // menu-item strings, so the stored channel must equal the translated label; a
                    // value matching neither shows no extra input.
                    val preferredContactChannel = state.preferredContactChannel
                    // This outer replace group wraps all three outcomes, so switching the channel
                    // replaces the group's contents rather than shifting later slots.
                    composer.startReplaceGroup(-63298339)
                    if (preferredContactChannel == StringResources_androidKt.stringResource(
                            technology.veltenor.cat.translations.volkswagen.R.string.volkswagen_cat_rcc_app2case_preferredChannelPhoneMenuItem,
                            composer,
                            0
                        )
                    ) {
                        // The phone input gets the whole state, both phone callbacks and the
                        // enabled flag.
                        composer.startReplaceGroup(-63290841)
                        PhoneNumberInputKt.PhoneNumberInput(
                            state, onPhoneNumberChange, onPhoneCountryChange,
                            FeedbackButtonUtilsKt.feedbackUiElementsEnabled(state.feedbackSendingState),
                            composer,
                            CustomerFeedbackContactDetailsScreenState.stable,
                            0
                        )
                        composer.endReplaceGroup()
                    } else {
                        // The email comparison runs only when the phone comparison did not match.
                        if (preferredContactChannel == StringResources_androidKt.stringResource(
                                technology.veltenor.cat.translations.volkswagen.R.string.volkswagen_cat_rcc_app2case_preferredChannelEmailMenuItem,
                                composer,
                                0
                            )
                        ) {
                            // Email and the no-input case open groups with different keys, and the
                            // single endReplaceGroup after the if closes whichever one was opened.
                            composer.startReplaceGroup(-63272728)
                            EmailInputKt.EmailInput(
                                state, emailInput,
                                FeedbackButtonUtilsKt.feedbackUiElementsEnabled(state.feedbackSendingState),
                                composer,
                                CustomerFeedbackContactDetailsScreenState.stable,
                                0
                            )
                        } else composer.startReplaceGroup(-1969730729)
                        composer.endReplaceGroup()
                    }
                    // Closes the outer group, so the data protection section keeps the same slot
                    // position whatever the channel.
                    composer.endReplaceGroup()
                    // The data protection section is always shown after the channel-specific input
                    // and receives dataProtectionCallback.
                    DataProtectionAccordionKt.DataProtectionAccordion(
                        state, dataProtectionCallback, composer,
                        CustomerFeedbackContactDetailsScreenState.stable
                    )
                    // endNode closes the column node and must come after every child emission.
                    composer.endNode()
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                        return
                    }
                    return
                }
                // Reached only when the composer skipped the body; the existing form stays on
                // screen.
                composer.skipToGroupEnd()
            }
            else -> {
                // Casts must match the case 2 constructor's field order; scope again has to be
                // PaddingValues.
                val state2 = value as NewsFeedViewModel.State
                val onRetry = title as () -> Unit
                val playerPool = expanded as PlayerPool
                val onOpen = holder as Function1<*, *>
                val onBack = items as () -> Unit
                val onRefresh = modifier as () -> Unit
                val values2 = scope as PaddingValues
                var intValue4 = flags
                // Same flag update as case 1, comparing the padding with changed.
                if ((intValue4 and 6) == 0) intValue4 =
                    intValue4 or (if (composer.changed(values2)) 4 else 2)
                // Same skip rule as the other branches.
                if (composer.shouldExecute((intValue4 and 19) != 18, intValue4 and 1)) {
                    if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(
                        1808833833,
                        intValue4,
                        -1,
                        "technology.veltenor.cat.lifestyleui.system.NewsFeedScreenContent.<anonymous> (NewsFeedScreen.kt:109)"
                    )
                    // The box fills the available size inside the padding from values.
                    val modifier3 = SizeKt.`fillMaxSize$default`(
                        PaddingKt.padding(
                            Modifier.Companion,
                            values2
                        ), 0.0f, 1, null
                    )
                    // Children are placed at the top start, and the minimum constraints are not
                    // passed on to them.
                    val boxPolicy =
                        BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.TopStart, false)
                    // The box node is emitted in the same order as the column in case 1.
                    val hashCode2 = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val currentCompositionLocalMap2 = composer.currentCompositionLocalMap
                    val modifier4 = ComposedModifierKt.materializeModifier(composer, modifier3)
                    val companion3 = ComposeUiNode.Companion
                    val constructor2 = companion3.constructor
                    if (composer.applier == null) ComposablesKt.invalidApplier()
                    composer.startReusableNode()
                    if (composer.inserting) composer.createNode(constructor2) else composer.useNode()
                    val updater2 =
                        Updater.constructor_impl(composer)
                    val function2 =
                        ComposeNodeHelper.setMeasurePolicyAndLocals(
                            companion3,
                            updater2,
                            boxPolicy,
                            updater2,
                            currentCompositionLocalMap2
                        )
                    // As in case 1, the key hash is written only on insertion or when it has
                    // changed.
                    if (updater2.inserting || updater2.rememberedValue() != hashCode2) CodeHelpers.rememberAndApply(
                        hashCode2,
                        function2,
                        updater2,
                        hashCode2
                    )
                    Updater.set_impl(updater2, modifier4, companion3.setModifier)
                    // Loading takes precedence: when isLoading and isError are both true only the
                    // loading screen appears, and posts render only when neither flag is set.
                    if (state2.isLoading) {
                        // Each of the three outcomes has its own replace group key, so switching
                        // between loading, error and posts replaces the content instead of reusing
                        // the other outcome's slots.
                        composer.startReplaceGroup(-902945150)
                        FullScreenLoadingKt.FullScreenLoading(null, composer, 0, 1)
                        composer.endReplaceGroup()
                    } else if (state2.isError) {
                        composer.startReplaceGroup(-902943427)
                        // The error screen gets the page error state together with onRetry.
                        FullScreenErrorKt.FullScreenError(
                            state2.pageErrorState,
                            onRetry,
                            composer,
                            PageErrorState.stable
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-902940824)
                        // Posts and strings come straight from the state; playerPool and every
                        // callback are passed on unchanged, with onSelected read from its own
                        // field.
                        val posts = state2.posts
                        val newsfeedStrings = state2.newsfeedStrings
                        val i2 = PlayerPool.stable shl 6
                        NewsFeedScreenKt.NewsFeedPosts(
                            posts,
                            newsfeedStrings,
                            playerPool,
                            onSelected,
                            onOpen,
                            onBack,
                            onRefresh,
                            composer,
                            i2
                        )
                        composer.endReplaceGroup()
                    }
                    // endNode closes the box after whichever of the three contents was emitted.
                    composer.endNode()
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                        return
                    }
                    return
                }
                // Reached only when the composer skipped the body, so the previously emitted feed
                // content is kept.
                composer.skipToGroupEnd()
            }
        }
    }

}
