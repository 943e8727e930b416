/*
 * Holds up to six untyped values plus an int, and when called as a two-argument composable lambda
 * it picks one screen by caseIndex, casts the stored values to that screen's parameter types and
 * calls it with the composer from p1. Each constructor fixes where arguments land in the six
 * slots, and invoke reads the slots back in a matching order, so a constructor and the cases that
 * use it must agree. Most cases only forward the values, passing on changedFlags with its lowest
 * bit set. Case 5 instead emits a trip segment layout directly, using p2 as its changed flags and
 * changedFlags as a drawable resource id. Every call returns Unit, and its work is done through
 * the composer.
 */
package app.compose.screens

import android.net.Uri
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.IconKt
import androidx.compose.material.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.common.ratetypeselection.KolaWizardRateTypeSelectionScreenKt
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.common.ratetypeselection.KolaWizardRateTypeSelectionUiState
import com.google.maps.android.compose.CameraPositionState
import com.daldazo.cat.alvetra.ui.CatAlveTraScreenKt
import com.daldazo.cat.alvetra.ui.CatAlveTraViewModel
import com.daldazo.cat.alvetra.ui.PelleBexHolder
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.list.ListItemKt
import com.daldazo.ui.list.ListItemSizeType
import com.daldazo.ui.qrcodescanner.mlkitconsent.MLKitConsentScreenKt
import com.daldazo.ui.s04
import com.daldazo.ui.s12
import com.daldazo.ui.s20
import com.daldazo.ui.s24
import com.daldazo.ui.vehicle.clima.settings.IxteTecScreenKt
import com.daldazo.ui.vehicle.clima.settings.IxteTecViewState
import compose.runtime.CodeHelpers
import app.charging3.DispatchingFunction1
import compose.runtime.CodeHelpers as ComposeNodeHelper
import app.poi.VwThemedComposables
import technology.veltenor.appointmentbooking.base.api.AppointmentBookingDatePickerStringsMSL
import technology.veltenor.appointmentbooking.base.api.AppointmentBookingDatePickerStringsSBO
import technology.veltenor.appointmentbooking.base.api.AppointmentBookingNewRequestStringsMSL
import technology.veltenor.appointmentbooking.base.api.AppointmentBookingNewRequestStringsSBO
import technology.veltenor.appointmentbooking.base.api.AppointmentBookingSummaryStringsMSL
import technology.veltenor.appointmentbooking.base.api.AppointmentBookingSummaryStringsSBO
import technology.veltenor.appointmentbooking.base.ui.screens.appointmentschedule.AppointmentScheduleViewState
import technology.veltenor.appointmentbooking.base.ui.screens.newrequest.NewRequestViewState
import technology.veltenor.appointmentbooking.base.ui.screens.sboappointmentschedule.SBOAppointmentScheduleViewState
import technology.veltenor.appointmentbooking.base.ui.screens.sbonewrequest.SBONewRequestViewState
import technology.cariad.appointmentbooking.base.ui.screens.gardevan.GardeVanViewState
import technology.cariad.appointmentbooking.base.ui.screens.summary.SummaryViewState
import technology.veltenor.appointmentbooking.vw.VolkswagenAppointmentBookingScreenProvider
import technology.cariad.cat.carkeykitui.api.localization.EntryCollections
import technology.cariad.cat.carkeykitui.api.localization.EntryImages
import technology.cariad.cat.carkeykitui.api.localization.EntryStrings
import technology.cariad.cat.carkeykitui.api.localization.PairedKeyImages
import technology.cariad.cat.carkeykitui.api.localization.PairedKeyStrings
import technology.veltenor.cat.carkeykitui.vw.screenprovider.PairedKeyScreenKt
import technology.veltenor.cat.carkeykitui.vw.screenprovider.VolkswagenScreenProvider
import technology.veltenor.cat.core.helpers.CatUIStatus
import technology.veltenor.cat.couponsui.presentation.CouponPreferencesViewModel
import technology.veltenor.cat.couponsui.system.CouponPreferencesScreenKt
import technology.veltenor.cat.navigation.presentation.screen.BrideVioScreenKt
import technology.veltenor.cat.navigation.presentation.screen.TorvoRioOperatorsPreferAvoidScreenKt
import technology.veltenor.cat.navigation.presentation.uistate.BrideVioUiState
import technology.veltenor.cat.navigation.presentation.uistate.TorvoRioOperatorsPreferAvoidUiState
import technology.veltenor.cat.navigation.routing.domain.VehicleEngineType
import technology.veltenor.cat.navigation.ui.core.map.MapState
import technology.veltenor.cat.navigation.ui.core.search.SearchComposables
import technology.veltenor.cat.navigation.ui.vw.R
import technology.veltenor.cat.navigation.ui.vw.map.MapComposableImpl
import technology.veltenor.cat.navigation.ui.vw.poidetails.PoiDetailsComposablesImpl
import technology.veltenor.cat.navigation.ui.vw.search.SearchComposablesImpl
import technology.veltenor.cat.rcc.common.ui.HeaderSetter
import technology.veltenor.cat.recommendationcardsui.system.RenewLicenseScreenKt
import technology.veltenor.cat.remotediagnosticsui.AlveTraRepository
import technology.veltenor.cat.remotediagnosticsui.ScreenProvider
import technology.cariad.cat.remotediagnosticsui.api.DiagnoseCallbacks
import technology.cariad.cat.remotediagnosticsui.api.AlveTraCallbacks
import technology.cariad.cat.remotediagnosticsui.api.AlveTraEventDetailsStringsV2
import technology.cariad.cat.remotediagnosticsui.api.AlveTraImages
import technology.veltenor.cat.remotediagnosticsui.api.AlveTraStringsV2
import technology.veltenor.cat.remotediagnosticsui.details.AlveTraDetailsScreenBaseKt
import technology.veltenor.cat.remotediagnosticsui.details.AlveTraDetailsViewState
import technology.veltenor.cat.remotediagnosticsui.volkswagen.start.AlveTraRootScreenVolkswagenKt
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsImages
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsInitialTeaserStrings
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsStrings
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsUnitsProvider
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.common.RtsSharedViewModel
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.export.RtsExportScreenViewModel
import technology.veltenor.cat.remotetripstatistics.ui.vw.RtsVolkswagenScreenProvider
import technology.veltenor.cat.ui.blocks.helpers.BlockDrawable

/**
 * Composable content lambda that holds up to six captured values and, depending on
 * [caseIndex], renders one of several screens with them.
 */
class ComposableScreenLambda : Function2<Any?, Any?, Any?> {
	// Changed flags passed on to the screen; for case 5 the drawable resource of the track icon.
	val changedFlags: Int
	/**
	 * Chooses the branch in invoke: 0 to 28 each name a screen, and any other value falls through
	 * to the operator prefer/avoid screen in the final else branch.
	 */
	val caseIndex: Int
	/**
	 * The six slots are untyped and are cast only in invoke, so a value of the wrong type, or null
	 * where a non-null type is cast, makes invoke throw at composition time rather than at
	 * construction.
	 */
	val first: Any?
	val second: Any?
	val third: Any?
	val fourth: Any?
	val fifth: Any?
	val sixth: Any?

	constructor(
		iconRes: Int,
		subtitle: String?,
		engineType: VehicleEngineType?,
		title: String?,
		trailingText: String?,
		energyIcon: Painter?,
		chipText: String?,
	) {
		// This constructor always yields case 5, the inline trip segment layout that invoke builds
		// itself instead of calling another screen.
		this.caseIndex = 5
		// The icon resource is kept in changedFlags because case 5 reads its changed flags from p2
		// and hands this value to painterResource instead.
		this.changedFlags = iconRes
		this.second = subtitle
		// The engine type goes into first and the subtitle into second, which is the pairing case
		// 5 reads back.
		this.first = engineType
		this.third = title
		this.fourth = trailingText
		this.fifth = energyIcon
		this.sixth = chipText
	}

	/**
	 * Stores each argument in the slot of the same name, for cases whose invoke reads first to
	 * sixth in order.
	 */
	constructor(
		first: Any?,
		second: Any?,
		third: Any?,
		fourth: Any?,
		fifth: Any?,
		sixth: Any?,
		changedFlags: Int, caseIndex: Int
	) {
		this.caseIndex = caseIndex
		this.first = first
		this.second = second
		this.third = third
		this.fourth = fourth
		this.fifth = fifth
		this.sixth = sixth
		this.changedFlags = changedFlags
	}

	/**
	 * The third argument lands in fifth and the fourth and fifth move up one slot, so cases 7, 16
	 * and 17, which read first, second, fifth, third, fourth, sixth, hand the arguments back in
	 * the order given here.
	 */
	constructor(
		first: Any?,
		second: Any?,
		third: Function0<*>?,
		fourth: Function<*>?,
		fifth: Any?,
		sixth: Any?,
		changedFlags: Int, caseIndex: Int
	) {
		this.caseIndex = caseIndex
		this.first = first
		this.second = second
		// A Function0 passed as third is read back through fifth, for example as the Function0 in
		// the third parameter position of case 7.
		this.fifth = third
		this.third = fourth
		this.fourth = fifth
		this.sixth = sixth
		this.changedFlags = changedFlags
	}

	/**
	 * The second argument lands in fifth and third to fifth each move down one slot, so cases 9,
	 * 10, 18 and 28, which read first, fifth, second, third, fourth, sixth, restore the order
	 * given here.
	 */
	constructor(
		first: Any?,
		second: Function0<*>?,
		third: Any?,
		fourth: Any?,
		fifth: Any?,
		sixth: Any?,
		changedFlags: Int, caseIndex: Int
	) {
		this.caseIndex = caseIndex
		this.first = first
		this.fifth = second
		this.second = third
		this.third = fourth
		this.fourth = fifth
		this.sixth = sixth
		this.changedFlags = changedFlags
	}

	/**
	 * Always case 6; the three strings rotate so that first goes to second, second to third and
	 * third to first. Invoke passes second, third, first, so strings given as a, b, c reach the
	 * consent screen as a, b, c.
	 */
	constructor(
		first: String?,
		second: String?,
		third: String?,
		fourth: Function1<*, *>?,
		fifth: Function0<*>?,
		sixth: Function0<*>?,
		changedFlags: Int
	) {
		// The case index is fixed here rather than passed in, so this constructor only ever builds
		// the consent screen.
		this.caseIndex = 6
		this.second = first
		this.third = second
		this.first = third
		this.fourth = fourth
		this.fifth = fifth
		this.sixth = sixth
		this.changedFlags = changedFlags
	}

	/**
	 * Always case 8; fourth and fifth trade slots, and invoke reads fifth before fourth, so the
	 * callbacks reach the paired key screen in the order given.
	 */
	constructor(
		first: PairedKeyStrings?,
		second: PairedKeyImages?,
		third: technology.veltenor.cat.core.helpers.BlockDrawable?,
		fourth: Function0<*>?,
		fifth: Function0<*>?,
		sixth: Function0<*>?,
		changedFlags: Int
	) {
		this.caseIndex = 8
		this.first = first
		this.second = second
		this.third = third
		this.fifth = fourth
		this.fourth = fifth
		this.sixth = sixth
		this.changedFlags = changedFlags
	}

	/**
	 * The action text goes into sixth and the callback into fifth, matching the EmptyView calls in
	 * cases 3 and 15, which pass sixth as the String and then fifth as the Function0.
	 */
	constructor(
		composables: SearchComposables?,
		title: String?,
		message: String?,
		image: Painter?,
		actionText: String?,
		onAction: Function0<*>?,
		changedFlags: Int, caseIndex: Int
	) {
		this.caseIndex = caseIndex
		this.first = composables
		this.second = title
		this.third = message
		this.fourth = image
		this.sixth = actionText
		this.fifth = onAction
		this.changedFlags = changedFlags
	}

	/**
	 * The casts to generic function types cannot be checked at runtime, so a lambda of the wrong
	 * arity or type fails only when it is called.
	 */
	@Suppress("UNCHECKED_CAST")
	override fun invoke(p1: Any?, p2: Any?): Any? {
		// p1 is always the Composer. Only case 5 reads p2; every other case derives its flags from
		// the stored changedFlags.
		when (caseIndex) {
			// Sets the lowest bit of the stored flags before updateChangedFlags, the same bit case
			// 5 tests with changed and 1 before it decides whether it may skip.
			0 -> AlveTraRootScreenVolkswagenKt.AlveTraRootScreenContent(
				first as Modifier, second as String, third as String, fourth as BlockDrawable.Vector,
				fifth as Function0<Unit>, sixth as CatUIStatus, p1 as Composer,
				RecomposeScopeImplKt.updateChangedFlags(changedFlags or 1)
			)
			// first holds another composable lambda, which receives the remaining five slots along
			// with the composer.
			1 -> {
				val composer = p1 as Composer
				// Here the lowest bit is set after updateChangedFlags instead of before it, as in
				// the other cases.
				val flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags) or 1
				(first as ComposableLambdaImpl).invoke(second, third, fourth, fifth, sixth, composer, flags)
			}
			// Cases 2 and 11 call MapContent with the same arguments on different receiver types.
			2 -> (first as VwThemedComposables).MapContent(
				second as MapState, third as CameraPositionState, fourth as Function1<Any?, Unit>,
				fifth as Function1<Any?, Unit>, sixth as Function1<Any?, Unit>, p1 as Composer,
				RecomposeScopeImplKt.updateChangedFlags(changedFlags or 1)
			)
			// The image is fourth, the action text sixth and the callback fifth, the layout made
			// by the constructor that takes an image and an action.
			3 -> (first as VwThemedComposables).EmptyView(
				second as String, third as String, fourth as Painter, sixth as String, fifth as Function0<Unit>,
				p1 as Composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags or 1)
			)
			// Cases 4 and 12 share this KeyValueList call shape; sixth must hold a Map of strings.
			4 -> (first as VwThemedComposables).KeyValueList(
				second as String, third as String, fourth as String, fifth as String, sixth as Map<String, String>,
				p1 as Composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags or 1)
			)
			// Emits a full-width row holding a track icon and a column. The column holds a title
			// row with optional trailing text, an optional subtitle and, for BEV engines only, a
			// chip row with an energy icon and text.
			5 -> {
				val subtitle = second as String?
				val engineType = first as VehicleEngineType?
				val title = third as String?
				val trailingText = fourth as String?
				var energyIcon = fifth as Painter?
				val chipText = sixth as String?
				val composer = p1 as Composer
				// These flags come from the caller for this invocation and are not the stored
				// field, which holds the icon resource here.
				val changed = p2 as Int
				// When the low two bits of changed equal 2 and shouldExecute allows it, the whole
				// body is skipped and skipToGroupEnd keeps the output from the previous
				// composition.
				if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
					// The trace event is recorded only while a composition trace is running, so
					// normal runs pay just this check.
					if (ComposerKt.isTraceInProgress()) {
						ComposerKt.traceEventStart(
							-1685939977,
							changed,
							-1,
							"technology.veltenor.cat.navigation.ui.vw.components.TripOverviewCardSegment.<anonymous>.<anonymous> (TripOverviewCardSegment.kt:62)"
						)
					}
					// The outer row fills the width with s20 padding at start, end and bottom and
					// 18 dp at the top.
					val companion = Modifier
					val fillMaxWidth = companion.fillMaxWidth()
					val start = s20
					val end = s20
					val rowModifier = fillMaxWidth.padding(start, Dp(18f), end, s20)
					val arrangement = Arrangement
					val startArrangement = arrangement.Start
					val alignment = Alignment
					// Children go from the start and align to the top, so a multi-line column next
					// to the icon does not recentre the icon.
					val rowPolicy = RowKt.rowMeasurePolicy(startArrangement, alignment.Top, composer, 0)
					// The current composite key hash is stored on the node below, and
					// rememberAndApply writes it again only when inserting or when it has changed.
					val rowHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
					val rowLocals = composer.currentCompositionLocalMap
					val rowMaterialized = composer.materializeModifier(rowModifier)
					val nodeCompanion = ComposeUiNode.Companion
					val rowFactory = nodeCompanion.Constructor
					// Emitting a layout node needs an applier; invalidApplier is called when none
					// is present.
					if (composer.applier == null) {
						invalidApplier()
					}
					// A new node is created on first composition and the existing one is reused on
					// recomposition; each startReusableNode needs a matching endNode.
					composer.startReusableNode()
					if (composer.inserting) {
						composer.createNode(rowFactory)
					} else {
						composer.useNode()
					}
					// The measure policy and composition locals are set before the modifier, and
					// the key hash is refreshed only when the stored one differs.
					val rowUpdater = Updater.constructor_impl(composer)
					val rowSetKeyHash = ComposeNodeHelper.setMeasurePolicyAndLocals(
						nodeCompanion, rowUpdater, rowPolicy, rowUpdater, rowLocals
					)
					if (rowUpdater.inserting || rowUpdater.rememberedValue() != rowHash) {
						CodeHelpers.rememberAndApply(rowHash, rowSetKeyHash, rowUpdater, rowHash)
					}
					Updater.set_impl(rowUpdater, rowMaterialized, nodeCompanion.SetModifier)
					// The row scope gives access to weight, used for the title and trailing text
					// inside the middle row.
					val trackIndicator = RowScopeInstance
					val segSize = companion.size(s24)
					// The resource id held in changedFlags becomes the painter for the s24-sized
					// track icon.
					ImageKt.Image(
						PainterResources_androidKt.painterResource(changedFlags, composer, 0),
						"Location Segment Track Icon",
						segSize,
						null,
						null,
						0.0f,
						null,
						composer,
						48,
						120
					)
					// Keeps s20 of space between the track icon and the text column.
					SpacerKt.Spacer(companion.size(s20), composer, 0)
					val spacing = 2f
					// The 2 dp top padding and the 2 dp gap before the subtitle share this one
					// spacing value.
					val columnModifier = companion.padding(top = Dp(spacing))
					// Lays out the title row, subtitle and chip row top to bottom, aligned to the
					// start.
					val columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.Top, alignment.Start, composer, 0)
					val columnHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
					val columnLocals = composer.currentCompositionLocalMap
					val columnMaterialized = composer.materializeModifier(columnModifier)
					val columnFactory = nodeCompanion.Constructor
					if (composer.applier == null) {
						invalidApplier()
					}
					composer.startReusableNode()
					if (composer.inserting) {
						composer.createNode(columnFactory)
					} else {
						composer.useNode()
					}
					val columnUpdater = Updater.constructor_impl(composer)
					val columnSetKeyHash = ComposeNodeHelper.setMeasurePolicyAndLocals(
						nodeCompanion, columnUpdater, columnPolicy, columnUpdater, columnLocals
					)
					if (columnUpdater.inserting || columnUpdater.rememberedValue() != columnHash) {
						CodeHelpers.rememberAndApply(columnHash, columnSetKeyHash, columnUpdater, columnHash)
					}
					Updater.set_impl(columnUpdater, columnMaterialized, nodeCompanion.SetModifier)
					// The title row pushes the title and trailing text to opposite ends and
					// centres them vertically.
					val middleCenter = companion.fillMaxWidth()
					val middlePolicy = RowKt.rowMeasurePolicy(
						arrangement.SpaceBetween, alignment.CenterVertically, composer, 54
					)
					val middleHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
					val middleLocals = composer.currentCompositionLocalMap
					val middleMaterialized = composer.materializeModifier(middleCenter)
					val middleFactory = nodeCompanion.Constructor
					if (composer.applier == null) {
						invalidApplier()
					}
					composer.startReusableNode()
					if (composer.inserting) {
						composer.createNode(middleFactory)
					} else {
						composer.useNode()
					}
					val middleUpdater = Updater.constructor_impl(composer)
					val middleSetKeyHash = ComposeNodeHelper.setMeasurePolicyAndLocals(
						nodeCompanion, middleUpdater, middlePolicy, middleUpdater, middleLocals
					)
					if (middleUpdater.inserting || middleUpdater.rememberedValue() != middleHash) {
						CodeHelpers.rememberAndApply(middleHash, middleSetKeyHash, middleUpdater, middleHash)
					}
					Updater.set_impl(middleUpdater, middleMaterialized, nodeCompanion.SetModifier)
					// Weights 3 and 1 split the row's width 3 to 1 when trailing text is present,
					// so in a 400 px row the title may take up to 300 px; since fill is false,
					// each text can use less than its share.
					val titleModifier = with(trackIndicator) { companion.weight(3.0f, false) }
					val theme = VwdTheme
					val themeStable = VwdTheme.`$stable`
					// The title is limited to one line and cut with an ellipsis, so a long title
					// never wraps the card.
					TextKt.Text(
						title,
						titleModifier,
						theme.getSemColors(composer, themeStable).foregroundPrimaryVariant,
						0L,
						null,
						null,
						null,
						0L,
						null,
						null,
						0L,
						TextOverflow.Ellipsis,
						false,
						1,
						0,
						null,
						theme.getTypography(composer, themeStable).vwdTitle16Regular,
						composer,
						0,
						3120,
						55288
					)
					// Null trailing text still opens and closes an empty group, so the composer
					// sees a distinct group in each branch and can tell when the branch changes.
					if (trailingText == null) {
						composer.startReplaceGroup(206217733)
						composer.endReplaceGroup()
					} else {
						composer.startReplaceGroup(206217734)
						TextKt.Text(
							trailingText,
							with(trackIndicator) { companion.weight(1.0f, false) },
							theme.getSemColors(composer, themeStable).foregroundPrimaryVariant,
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
							1,
							0,
							null,
							theme.getTypography(composer, themeStable).vwdLabel16Regular,
							composer,
							0,
							3072,
							57336
						)
						composer.endReplaceGroup()
					}
					// Closes the middle row; the column and the outer row stay open until the end
					// of the body.
					composer.endNode()
					// The subtitle and its 2 dp spacer appear only when subtitle is non-null, each
					// branch in its own group.
					if (subtitle == null) {
						composer.startReplaceGroup(-223684640)
						composer.endReplaceGroup()
					} else {
						composer.startReplaceGroup(-223684639)
						SpacerKt.Spacer(companion.size(Dp(spacing)), composer, 6)
						val subtitleStyle = theme.getTypography(composer, themeStable).vwdLabel14Regular
						TextKt.Text(
							subtitle,
							companion,
							theme.getSemColors(composer, themeStable).foregroundSubdued,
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
							1,
							0,
							null,
							subtitleStyle,
							composer,
							48,
							3072,
							57336
						)
						composer.endReplaceGroup()
					}
					// Only BEV engine types get the chip row; any other value, including null,
					// takes the empty branch.
					if (engineType == VehicleEngineType.BEV) {
						composer.startReplaceGroup(-223176115)
						// Puts s12 of space between the text above and the chip row.
						SpacerKt.Spacer(companion.size(s12), composer, 0)
						val chipRowModifier = companion.fillMaxWidth()
						val centerVertically = alignment.CenterVertically
						// The chip icon and text are centred vertically against each other in a
						// row that starts at the leading edge.
						val chipPolicy = RowKt.rowMeasurePolicy(arrangement.Start, centerVertically, composer, 48)
						val chipHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
						val chipLocals = composer.currentCompositionLocalMap
						val chipMaterialized = composer.materializeModifier(chipRowModifier)
						val chipFactory = nodeCompanion.Constructor
						if (composer.applier == null) {
							invalidApplier()
						}
						composer.startReusableNode()
						if (composer.inserting) {
							composer.createNode(chipFactory)
						} else {
							composer.useNode()
						}
						val chipUpdater = Updater.constructor_impl(composer)
						val chipSetKeyHash = ComposeNodeHelper.setMeasurePolicyAndLocals(
							nodeCompanion, chipUpdater, chipPolicy, chipUpdater, chipLocals
						)
						if (chipUpdater.inserting || chipUpdater.rememberedValue() != chipHash) {
							CodeHelpers.rememberAndApply(chipHash, chipSetKeyHash, chipUpdater, chipHash)
						}
						Updater.set_impl(chipUpdater, chipMaterialized, nodeCompanion.SetModifier)
						val chipIconSize = companion.size(s12)
						// The semantics block is created once, on first composition when the slot
						// is still Empty, and the same instance is reused on every recomposition.
						var semanticsBlock = composer.rememberedValue()
						if (semanticsBlock === Composer.Empty) {
							semanticsBlock = DispatchingFunction1(25)
							composer.updateRememberedValue(semanticsBlock)
						}
						val chipIconModifier = chipIconSize.semantics(
							properties = semanticsBlock as (SemanticsPropertyReceiver) -> Unit
						)
						// A null energy icon is replaced by the icon_energy drawable; the given
						// painter is used otherwise, each branch in its own group.
						if (energyIcon == null) {
							composer.startReplaceGroup(-333976278)
							energyIcon = PainterResources_androidKt.painterResource(R.drawable.icon_energy, composer, 0)
						} else {
							composer.startReplaceGroup(-333976898)
						}
						// This one endReplaceGroup closes whichever group the two branches above
						// opened.
						composer.endReplaceGroup()
						// Uses the primary variant colour, the same as the title, so the icon and
						// the chip text match.
						IconKt.Icon_ww6aTOc(
							energyIcon,
							"Chip Icon",
							chipIconModifier,
							theme.getSemColors(composer, themeStable).foregroundPrimaryVariant,
							composer,
							48,
							0
						)
						// Keeps s04 of space between the chip icon and its text.
						SpacerKt.Spacer(companion.size(s04), composer, 0)
						// The chip text has no modifier, so it takes only the width it needs after
						// the icon.
						TextKt.Text(
							chipText,
							null,
							theme.getSemColors(composer, themeStable).foregroundPrimaryVariant,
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
							1,
							0,
							null,
							theme.getTypography(composer, themeStable).vwdLabel14Regular,
							composer,
							0,
							3072,
							57338
						)
						// Closes the chip row node inside the BEV group, before that group is
						// ended.
						composer.endNode()
					} else {
						// The non-BEV branch opens an empty group so that the shared
						// endReplaceGroup below closes a group in both branches.
						composer.startReplaceGroup(-228527707)
					}
					// Closes the group from either branch of the BEV check; moving this line
					// inside one branch would unbalance groups in the other.
					composer.endReplaceGroup()
					// The first endNode closes the column and the second closes the outer row, in
					// reverse order of their creation.
					composer.endNode()
					composer.endNode()
					// The trace event is ended only when the helper reports it should be, pairing
					// the start recorded at the top of the body.
					if (tracing.TraceHelper.endAndCheckTrace(composer)) {
						ComposerKt.traceEventEnd()
					}
				} else {
					// When skipping, the composer keeps this group's previous content and none of
					// the layout above runs.
					composer.skipToGroupEnd()
				}
			}
			// Passes second, third, first, which undoes the rotation done by the string-taking
			// constructor.
			6 -> MLKitConsentScreenKt.MLKitConsentScreen(
				second as String, third as String, first as String, fourth as Function1<Any?, Unit>,
				fifth as Function0<Unit>, sixth as Function0<Unit>, p1 as Composer,
				RecomposeScopeImplKt.updateChangedFlags(changedFlags or 1)
			)
			// Reads fifth before third and fourth, matching the constructor that moves its third
			// argument into fifth.
			7 -> KolaWizardRateTypeSelectionScreenKt.KolaWizardRateTypeSelectionScreen(
				first as KolaWizardRateTypeSelectionUiState, second as Function1<Any?, Unit>,
				fifth as Function0<Unit>, third as Function0<Unit>, fourth as Function0<Unit>,
				sixth as Function0<Unit>, p1 as Composer,
				RecomposeScopeImplKt.updateChangedFlags(changedFlags or 1)
			)
			// fifth comes before fourth, which undoes the swap made by the paired key constructor.
			8 -> PairedKeyScreenKt.PairedKeyScreen(
				first as PairedKeyStrings, second as PairedKeyImages,
				third as technology.veltenor.cat.core.helpers.BlockDrawable, fifth as Function0<Unit>,
				fourth as Function0<Unit>, sixth as Function0<Unit>, p1 as Composer,
				RecomposeScopeImplKt.updateChangedFlags(changedFlags or 1)
			)
			// The callback in fifth is passed first, followed by the Uri, images, strings and
			// collections.
			9 -> (first as VolkswagenScreenProvider).IncompatiblePhone(
				fifth as Function0<Unit>, second as Uri, third as EntryImages, fourth as EntryStrings,
				sixth as EntryCollections, p1 as Composer,
				RecomposeScopeImplKt.updateChangedFlags(changedFlags or 1)
			)
			// The view state is followed by the Function0 from fifth, then strings, images,
			// callbacks and the holder.
			10 -> CatAlveTraScreenKt.CatAlveTraScreen(
				first as CatAlveTraViewModel.ViewState, fifth as Function0<Unit>,
				second as AlveTraStringsV2, third as AlveTraImages,
				fourth as AlveTraCallbacks, sixth as PelleBexHolder, p1 as Composer,
				RecomposeScopeImplKt.updateChangedFlags(changedFlags or 1)
			)
			// The same slot layout as case 2, but the receiver must be the map composable
			// implementation.
			11 -> (first as MapComposableImpl).MapContent(
				second as MapState, third as CameraPositionState, fourth as Function1<Any?, Unit>,
				fifth as Function1<Any?, Unit>, sixth as Function1<Any?, Unit>, p1 as Composer,
				RecomposeScopeImplKt.updateChangedFlags(changedFlags or 1)
			)
			// The same slot layout as case 4; sixth must hold a Map of strings.
			12 -> (first as PoiDetailsComposablesImpl).KeyValueList(
				second as String, third as String, fourth as String, fifth as String, sixth as Map<String, String>,
				p1 as Composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags or 1)
			)
			// The teaser screen takes a Function1 first and a two-argument callback in fifth, read
			// in plain slot order.
			13 -> (first as RtsVolkswagenScreenProvider).RtsInitialTeaserScreen(
				second as Function1<Any?, Unit>, third as RtsInitialTeaserStrings, fourth as RtsImages,
				fifth as Function2<Any?, Any?, Unit>, sixth as RtsUnitsProvider, p1 as Composer,
				RecomposeScopeImplKt.updateChangedFlags(changedFlags or 1)
			)
			// Unlike case 13, the two-argument callback is in sixth and the units provider is in
			// fifth.
			14 -> (first as RtsVolkswagenScreenProvider).RtsExportScreen(
				second as RtsExportScreenViewModel, third as RtsSharedViewModel, fourth as RtsStrings,
				fifth as RtsUnitsProvider, sixth as Function2<Any?, Any?, Unit>, p1 as Composer,
				RecomposeScopeImplKt.updateChangedFlags(changedFlags or 1)
			)
			// Reads the same slots as case 3: image in fourth, action text in sixth and callback
			// in fifth.
			15 -> (first as SearchComposablesImpl).EmptyView(
				second as String, third as String, fourth as Painter, sixth as String, fifth as Function0<Unit>,
				p1 as Composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags or 1)
			)
			// The Function0 in fifth goes between the scroll state and the two Function2 slots,
			// and sixth holds a four-argument callback.
			16 -> RenewLicenseScreenKt.RenewLicenseScreen(
				first as Modifier, second as ScrollState, fifth as Function0<Unit>,
				third as Function2<Any?, Any?, Unit>, fourth as Function2<Any?, Any?, Unit>,
				sixth as Function4<Any?, Any?, Any?, Any?, Unit>, p1 as Composer,
				RecomposeScopeImplKt.updateChangedFlags(changedFlags or 1)
			)
			// Two scroll states arrive in fourth and sixth; the Function0 in fifth comes third.
			17 -> CouponPreferencesScreenKt.CouponPreferencesScreen(
				first as CouponPreferencesViewModel.State, second as Function2<Any?, Any?, Unit>,
				fifth as Function0<Unit>, third as Function1<Any?, Unit>, fourth as ScrollState,
				sixth as ScrollState, p1 as Composer,
				RecomposeScopeImplKt.updateChangedFlags(changedFlags or 1)
			)
			// The Function0 in fifth is passed right after the view state, as cases 9, 10 and 28
			// do.
			18 -> IxteTecScreenKt.IxteTecScreen(
				first as IxteTecViewState, fifth as Function0<Unit>, second as Function0<Unit>,
				third as Function0<Unit>, fourth as Function2<Any?, Any?, Unit>, sixth as Function1<Any?, Unit>,
				p1 as Composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags or 1)
			)
			// Cases 19 to 24 share one receiver type and one slot pattern: strings, a Function1, a
			// view state, then two more Function1 values.
			19 -> (first as VolkswagenAppointmentBookingScreenProvider).GardeVanScreen(
				second as AppointmentBookingSummaryStringsSBO, third as Function1<Any?, Unit>,
				fourth as GardeVanViewState, fifth as Function1<Any?, Unit>, sixth as Function1<Any?, Unit>,
				p1 as Composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags or 1)
			)
			// The MSL summary screen, with the same slot pattern as case 19 and its own strings
			// and view state types.
			20 -> (first as VolkswagenAppointmentBookingScreenProvider).MSLSummaryScreen(
				second as AppointmentBookingSummaryStringsMSL, third as Function1<Any?, Unit>,
				fourth as SummaryViewState, fifth as Function1<Any?, Unit>, sixth as Function1<Any?, Unit>,
				p1 as Composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags or 1)
			)
			// The SBO schedule screen, taking the date picker strings of that variant.
			21 -> (first as VolkswagenAppointmentBookingScreenProvider).SBOAppointmentScheduleScreen(
				second as AppointmentBookingDatePickerStringsSBO, third as Function1<Any?, Unit>,
				fourth as SBOAppointmentScheduleViewState, fifth as Function1<Any?, Unit>,
				sixth as Function1<Any?, Unit>, p1 as Composer,
				RecomposeScopeImplKt.updateChangedFlags(changedFlags or 1)
			)
			// The MSL schedule screen, with the same slot pattern as case 21.
			22 -> (first as VolkswagenAppointmentBookingScreenProvider).MSLAppointmentScheduleScreen(
				second as AppointmentBookingDatePickerStringsMSL, third as Function1<Any?, Unit>,
				fourth as AppointmentScheduleViewState, fifth as Function1<Any?, Unit>,
				sixth as Function1<Any?, Unit>, p1 as Composer,
				RecomposeScopeImplKt.updateChangedFlags(changedFlags or 1)
			)
			// The MSL new request screen; only the strings and view state types differ from case
			// 24.
			23 -> (first as VolkswagenAppointmentBookingScreenProvider).MSLNewRequestScreen(
				second as AppointmentBookingNewRequestStringsMSL, third as Function1<Any?, Unit>,
				fourth as NewRequestViewState, fifth as Function1<Any?, Unit>, sixth as Function1<Any?, Unit>,
				p1 as Composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags or 1)
			)
			// The SBO new request screen, the last of the six appointment cases.
			24 -> (first as VolkswagenAppointmentBookingScreenProvider).SBONewRequestScreen(
				second as AppointmentBookingNewRequestStringsSBO, third as Function1<Any?, Unit>,
				fourth as SBONewRequestViewState, fifth as Function1<Any?, Unit>, sixth as Function1<Any?, Unit>,
				p1 as Composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags or 1)
			)
			// Called as a top-level function with a repository and a screen provider, unlike case
			// 27, which calls the details screen on a provider with a view state.
			25 -> AlveTraDetailsScreenBaseKt.AlveTraDetailsScreen(
				first as AlveTraRepository, second as AlveTraImages,
				third as AlveTraEventDetailsStringsV2, fourth as DiagnoseCallbacks,
				fifth as HeaderSetter, sixth as ScreenProvider, p1 as Composer,
				RecomposeScopeImplKt.updateChangedFlags(changedFlags or 1)
			)
			// Three constrained layout references must be created in the ConstraintLayoutScope
			// held in first.
			26 -> ListItemKt.ListItemContent(
				first as ConstraintLayoutScope, second as ListItemSizeType, third as ConstrainedLayoutReference,
				fourth as ConstrainedLayoutReference, fifth as ConstrainedLayoutReference,
				sixth as Function2<Any?, Any?, Unit>, p1 as Composer,
				RecomposeScopeImplKt.updateChangedFlags(changedFlags or 1)
			)
			// The details screen is called on the receiver in first, with the header setter last.
			27 -> (first as technology.veltenor.cat.remotediagnosticsui.volkswagen.VolkswagenScreenProvider).AlveTraDetailsScreen(
				second as AlveTraDetailsViewState, third as AlveTraImages,
				fourth as AlveTraEventDetailsStringsV2, fifth as DiagnoseCallbacks,
				sixth as HeaderSetter, p1 as Composer,
				RecomposeScopeImplKt.updateChangedFlags(changedFlags or 1)
			)
			// The Function0 from fifth comes right after the UI state, in the same pattern as
			// cases 9, 10 and 18.
			28 -> BrideVioScreenKt.BrideVioScreen(
				first as BrideVioUiState, fifth as Function0<Unit>, second as Function0<Unit>,
				third as Function1<Any?, Unit>, fourth as Function1<Any?, Unit>, sixth as Function0<Unit>,
				p1 as Composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags or 1)
			)
			else -> TorvoRioOperatorsPreferAvoidScreenKt.TorvoRioOperatorsPreferAvoidScreen(
				first as TorvoRioOperatorsPreferAvoidUiState, fifth as Function0<Unit>,
				second as Function1<Any?, Unit>, third as Function1<Any?, Unit>, fourth as Function1<Any?, Unit>,
				sixth as Function1<Any?, Unit>, p1 as Composer,
				RecomposeScopeImplKt.updateChangedFlags(changedFlags or 1)
			)
		}
		// Every branch works only through the composer, so the lambda's result is always Unit.
		return Unit
	}
}
