/*
 * Bundles several deferred Compose calls into one two-argument function object, and the kind field
 * chooses which branch invoke runs. Kinds 0 to 3 and the default branch each cast the captured
 * fields back to their real types and forward them to one screen composable, passing p1 as the
 * Composer and a changed mask with bit 0 set. Kind 4 is a subcompose measure policy instead, where
 * p1 is the SubcomposeMeasureScope and p2 the Constraints. It measures the top bar, snackbar, FAB,
 * bottom bar and main content in that order, because later slots depend on sizes found earlier. It
 * then stores the content padding in a shared holder and returns the layout. Each field means
 * something different in each kind, so a constructor and its branch in invoke must be changed
 * together.
 */
package app.departure.lambdas

import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsKt
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.FabPlacement
import androidx.compose.material.FabPosition
import androidx.compose.material.ScaffoldKt
import androidx.compose.material.`ScaffoldKt$ScaffoldLayout$contentPadding$1$1`
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.ConstraintsKt
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.navigation.NavController

import com.daldazo.ui.vehicle.ixdator.departureprofiles.locations.ChargingLocationsListFragment
import com.daldazo.lorvenia.uvi.ui.development.SnackBarState
import com.daldazo.lorvenia.uvi.ui.development.UviScreenKt

import composables.SlotContentLambda

import measure.MeasureHelper

import technology.cariad.cat.carkeykitui.api.localization.EntryImages
import technology.cariad.cat.carkeykitui.api.localization.EntryStrings
import technology.veltenor.cat.carkeykitui.entry.EntryActionItemsStatus
import technology.veltenor.cat.carkeykitui.vw.screenprovider.EntryScreenKt
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsImages
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsStrings
import technology.veltenor.cat.remotetripstatistics.ui.base.model.TripContent
import technology.veltenor.cat.remotetripstatistics.ui.vw.screen.ralretra.RtsRalreTraScreenKt
import technology.veltenor.cat.videoplayer.model.MediaSource
import technology.veltenor.cat.videoplayer.presentation.VideoPlayerViewModel
import technology.veltenor.cat.videoplayer.system.StandaloneVideoPlayerKt

import app.compose.nested.b6
import app.compose.nested.g6_2

/*
 * Composable lambdas of several screens combined in one class, selected by kind:
	Kind 0
		content of the charging locations list fragment
	Kind 1
		standalone video player
	Kind 2
		entry screen actions
	Kind 3
		UVI screen
	Kind 4
		scaffold layout measurement
	Kind 5
		average statistics period tab
	* */
class ComposableScreenLambda : Function2<Any?, Any?, Any?> {
	/**
	 * Picks the branch in invoke; any value other than 0 to 4 falls into the period-tab branch,
	 * which the kind-5 constructor targets.
	 */
	val kind: Int
	/**
	 * Generic slots whose type depends on kind; for kind 4 the first four hold the top bar,
	 * snackbar, FAB and window insets.
	 */
	val captured1: Any?
	val captured2: Any?
	val captured3: Any?
	val captured4: Any?
	val enabled: Boolean
	/**
	 * A callback in kinds 0, 1, 3 and 5, but the scaffold's content-padding holder in kind 4, so
	 * it is typed Any?.
	 */
	val captured5: Any?
	val callback1: Function<*>?
	val callback2: Any?

	// changed flags of the wrapped call; for kind 4 the FAB position
	val changedFlags: Int

	/**
	 * General constructor taking every slot; kinds 0, 1 and 2 are built only through it, while
	 * kinds 3, 4 and 5 also have dedicated constructors below.
	 */
	constructor(
		captured1: Any?, captured2: Any?, captured3: Any?, captured4: Any?, enabled: Boolean, captured5: Any?,
		callback1: Function<*>?, callback2: Function<*>?, changedFlags: Int, kind: Int
	) {
		this.kind = kind
		this.captured1 = captured1
		this.captured2 = captured2
		this.captured3 = captured3
		this.captured4 = captured4
		this.enabled = enabled
		this.captured5 = captured5
		this.callback1 = callback1
		this.callback2 = callback2
		this.changedFlags = changedFlags
	}

	/**
	 * Composable kinds ignore p2 and return Unit; kind 4 needs both arguments and returns the
	 * MeasureResult from layout.
	 */
	override fun invoke(p1: Any?, p2: Any?): Any? {
		when (kind) {
			0 -> {
				val cLFragment = captured1 as ChargingLocationsListFragment
				val uiState = captured2 as State<*>
				val locationStatus = captured3 as LazyListState
				val topBarHeight = captured4 as Int?
				val showNavigateDialog = captured5 as (Any?) -> Any?
				val locationImageUrl = callback1 as (Any?) -> Any?
				val selectLocation = callback2 as (Any?) -> Any?
				val composer = p1 as Composer
				// ORing 1 sets bit 0 of the changed mask, which the Compose runtime treats as a
				// forced call, so the re-invoked composable does not skip.
				val flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags or 1)
				// The argument order differs from field order, and enabled goes fifth; keep this
				// mapping in step with the constructor that fills the fields.
				cLFragment.ChargingLocationsContent(
					uiState, locationStatus, topBarHeight, enabled, showNavigateDialog, locationImageUrl, selectLocation, composer, flags
				)
				return Unit
			}

			1 -> {
				val modifier = captured1 as Modifier
				val playerState = captured2 as VideoPlayerViewModel.State.PlayerConfigState
				val videoSource = captured3 as MediaSource
				val playerOverlayVisibilityState = captured4 as VideoPlayerViewModel.State.PlayerVisualState
				val onTimeUpdated = captured5 as (Any?) -> Any?
				val onStateUpdated = callback1 as (Any?) -> Any?
				val onMediaTypeChanged = callback2 as (Any?) -> Any?
				val composer = p1 as Composer
				val newFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags or 1)
				// Same forced-mask pattern as kind 0; enabled is passed between the overlay
				// visibility state and the time callback.
				StandaloneVideoPlayerKt.standaloneVideoPlayerContent(
					modifier,
					playerState,
					videoSource,
					playerOverlayVisibilityState,
					enabled,
					onTimeUpdated,
					onStateUpdated,
					onMediaTypeChanged,
					composer,
					newFlags
				)
				return Unit
			}

			2 -> {
				val entryNavController = captured1 as NavController
				val strings = captured2 as EntryStrings
				val images = captured3 as EntryImages
				val secondaryImages = captured4 as EntryImages
				val actionsRequired = captured5 as EntryActionItemsStatus
				val onFirstAction = callback1 as () -> Unit
				val onSecondAction = callback2 as () -> Unit
				val composer = p1 as Composer
				val p2Updated = RecomposeScopeImplKt.updateChangedFlags(changedFlags or 1)
				// enabled sits between the secondary images and the action status here, unlike the
				// other branches.
				EntryScreenKt.actions(
					entryNavController,
					strings,
					images,
					secondaryImages,
					enabled,
					actionsRequired,
					onFirstAction,
					onSecondAction,
					composer,
					p2Updated
				)
				return Unit
			}

			3 -> {
				val upperCaseLabel = captured1 as String
				val userSegmentHeaderLabel = captured2 as String
				val snackBarState = captured3 as SnackBarState
				val openInformationScreen = captured4 as () -> Unit
				val openSideMenu = captured5 as () -> Unit
				val showSnackBarHide = callback1 as () -> Unit
				val composer = p1 as Composer
				val flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags or 1)
				// Here enabled is the first argument and callback2 is cast inline as the last
				// callback.
				UviScreenKt.UviScreen(
					enabled,
					upperCaseLabel,
					userSegmentHeaderLabel,
					snackBarState,
					openInformationScreen,
					openSideMenu,
					showSnackBarHide,
					callback2 as () -> Unit,
					composer,
					flags
				)
				return Unit
			}

			4 -> {
				val topBar = captured1 as Function2<*, *, *>
				val snackBar = captured2 as Function2<*, *, *>
				val floatingActionButton = captured3 as Function2<*, *, *>
				val insets = captured4 as WindowInsets
				val paddingHolder = captured5 as `ScaffoldKt$ScaffoldLayout$contentPadding$1$1`
				val bottomBar = callback1 as Function2<*, *, *>
				val content = callback2 as Function3<*, *, *, *>
				// In kind 4 this field carries the FabPosition value, not a changed mask, which is
				// why this branch never calls updateChangedFlags.
				val fabPosition = changedFlags
				val subComposeMeasureScope = p1 as SubcomposeMeasureScope
				val constraints = p2 as Constraints
				val safePadding = ScaffoldKt.b
				val maxWidth = Constraints.`getMaxWidth-impl`(constraints.`unbox-impl`())
				val maxHeight = Constraints.`getMaxHeight-impl`(constraints.`unbox-impl`())
				// Default mask 10 sets bits 1 and 3, so maxWidth and maxHeight keep their values
				// while both minimums become 0; a fixed 1080x2400 constraint becomes 0..1080 by
				// 0..2400.
				val looseConstraints = Constraints.`copy-Zbe2FdA$default`(constraints.`unbox-impl`(), 0, 0, 0, 0, 10, null)

				val topBarList = subComposeMeasureScope.subcompose(
					g6_2.TopBar, topBar as Function2<Composer?, Int?, Unit?>
				)
				val topBarPlaceables = ArrayList<Placeable>(topBarList.size)
				val topBarListSize = topBarList.size
				var topBarIndex = 0
				while (topBarIndex < topBarListSize) {
					// The index advances only through the value addMeasured returns, so that call
					// must return a larger index or this loop never ends.
					topBarIndex = MeasureHelper.addMeasured(topBarList[topBarIndex], looseConstraints, topBarPlaceables, topBarIndex, 1)
				}
				// Keeps the tallest top-bar placeable, and the strict comparison keeps the first
				// one on ties; with no placeables the height below becomes 0.
				val topAppBarOrNull = if (topBarPlaceables.isEmpty()) {
					null
				} else {
					var tallest = topBarPlaceables[0]
					var height = tallest.height
					for (index in 1..topBarPlaceables.lastIndex) {
						val placeable = topBarPlaceables[index]
						val value = placeable.height
						if (height < value) {
							height = value
							tallest = placeable
						}
					}
					tallest
				}
				// Reduces the main content's maximum height and is passed to the placement block.
				val topBarHeight = if (topAppBarOrNull != null) topAppBarOrNull.height else 0

				val snackBarList = subComposeMeasureScope.subcompose(
					g6_2.Snackbar, snackBar as Function2<Composer?, Int?, Unit?>
				)
				val snackBarPlaceables = ArrayList<Placeable>(snackBarList.size)
				val snackBarListSize = snackBarList.size
				var snackBarIndex = 0
				while (snackBarIndex < snackBarListSize) {
					// The snackbar's maximum size is shrunk by the horizontal and bottom insets;
					// with a left inset of 0, a right inset of 0 and a bottom inset of 48, a
					// 1080x2400 maximum becomes 1080x2352.
					snackBarIndex = MeasureHelper.addMeasured(
						snackBarList[snackBarIndex],
						ConstraintsKt.`offset-NN6Ew-U`(
							looseConstraints,
							-insets.getLeft(subComposeMeasureScope, subComposeMeasureScope.layoutDirection) - insets.getRight(
								subComposeMeasureScope, subComposeMeasureScope.layoutDirection
							),
							-insets.getBottom(subComposeMeasureScope)),
						snackBarPlaceables,
						snackBarIndex,
						1)
				}
				val snackbarOrNull = if (snackBarPlaceables.isEmpty()) {
					null
				} else {
					var tallest = snackBarPlaceables[0]
					var height = tallest.height
					for (index in 1..snackBarPlaceables.lastIndex) {
						val placeable = snackBarPlaceables[index]
						val value = placeable.height
						if (height < value) {
							height = value
							tallest = placeable
						}
					}
					tallest
				}
				val snackbarHeight = if (snackbarOrNull != null) snackbarOrNull.height else 0

				val fabList = subComposeMeasureScope.subcompose(
					g6_2.Fab, floatingActionButton as Function2<Composer?, Int?, Unit?>
				)
				val fabPlaceables = ArrayList<Placeable>(fabList.size)
				val fabListSize = fabList.size
				var fabIndex = 0
				while (fabIndex < fabListSize) {
					// FABs are measured under the same inset-reduced constraints as the snackbar.
					fabIndex = MeasureHelper.addMeasured(
						fabList[fabIndex],
						ConstraintsKt.`offset-NN6Ew-U`(
							looseConstraints,
							-insets.getLeft(subComposeMeasureScope, subComposeMeasureScope.layoutDirection) - insets.getRight(
								subComposeMeasureScope, subComposeMeasureScope.layoutDirection
							),
							-insets.getBottom(subComposeMeasureScope)),
						fabPlaceables,
						fabIndex,
						1)
				}
				// A placement exists only when a FAB was measured and both the widest width and
				// the tallest height are non-zero; these two values may come from different
				// placeables.
				val fabPlacement = if (!fabPlaceables.isEmpty()) {
					// Because of the outer check these inner empty checks are never true.
					val widestFab = if (fabPlaceables.isEmpty()) {
						null
					} else {
						var widest = fabPlaceables[0]
						var width = widest.width
						for (index in 1..fabPlaceables.lastIndex) {
							val placeable = fabPlaceables[index]
							val value = placeable.width
							if (width < value) {
								width = value
								widest = placeable
							}
						}
						widest
					}
					val fabWidth = if (widestFab != null) widestFab.width else 0
					val tallestFab = if (fabPlaceables.isEmpty()) {
						null
					} else {
						var tallest = fabPlaceables[0]
						var height = tallest.height
						for (index in 1..fabPlaceables.lastIndex) {
							val placeable = fabPlaceables[index]
							val value = placeable.height
							if (height < value) {
								height = value
								tallest = placeable
							}
						}
						tallest
					}
					val fabHeight = if (tallestFab != null) tallestFab.height else 0
					if (fabWidth != 0 && fabHeight != 0) {
						// horizontal FAB offset depends on position and layout direction
						val position = if (FabPosition.`equals-impl0`(fabPosition, FabPosition.Companion.`getStart-5ygKITE`())) {
							if (subComposeMeasureScope.layoutDirection == LayoutDirection.Ltr) {
								// Start in left-to-right, or End in right-to-left, places the FAB
								// at the padding from the left edge; the mirrored cases subtract
								// padding and width from maxWidth. Any other position centres it,
								// so maxWidth 1080 and width 154 give (1080 - 154) / 2 = 463.
								subComposeMeasureScope.`roundToPx-0680j_4`(safePadding)
							} else {
								maxWidth - subComposeMeasureScope.`roundToPx-0680j_4`(safePadding) - fabWidth
							}
						} else if (!FabPosition.`equals-impl0`(fabPosition, FabPosition.Companion.`getEnd-5ygKITE`())) {
							(maxWidth - fabWidth) / 2
						} else if (subComposeMeasureScope.layoutDirection != LayoutDirection.Ltr) {
							subComposeMeasureScope.`roundToPx-0680j_4`(safePadding)
						} else {
							// End in left-to-right with 16dp at density 2.75 (44px) and fabWidth
							// 154 gives 1080 - 44 - 154 = 882.
							maxWidth - subComposeMeasureScope.`roundToPx-0680j_4`(safePadding) - fabWidth
						}
						// enabled goes in as the first FabPlacement argument, the same flag that
						// below picks the half-height overlap with the bottom bar.
						FabPlacement(enabled, position, fabWidth, fabHeight)
					} else {
						null
					}
				} else {
					null
				}

				// The bottom bar's slot lambda captures fabPlacement, so the FAB must be measured
				// before the bottom bar is subcomposed.
				val composition = ComposableLambdaKt.composableLambdaInstance(
					-502652347, true, SlotContentLambda(fabPlacement, bottomBar, 6)
				) as Function2<Composer?, Int?, Unit?>
				val bottomBarList = subComposeMeasureScope.subcompose(g6_2.BottomBar, composition)
				val bottomBarPlaceables = ArrayList<Placeable>(bottomBarList.size)
				val bottomBarListSize = bottomBarList.size
				var bottomBarIndex = 0
				while (bottomBarIndex < bottomBarListSize) {
					bottomBarIndex = MeasureHelper.addMeasured(bottomBarList[bottomBarIndex], looseConstraints, bottomBarPlaceables, bottomBarIndex, 1)
				}
				val bottomBarOrNull = if (bottomBarPlaceables.isEmpty()) {
					null
				} else {
					var tallest = bottomBarPlaceables[0]
					var height = tallest.height
					for (index in 1..bottomBarPlaceables.lastIndex) {
						val placeable = bottomBarPlaceables[index]
						val value = placeable.height
						if (height < value) {
							tallest = placeable
							height = value
						}
					}
					tallest
				}
				// Null, unlike 0, means no bottom-bar placeable existed, and the elvis chains
				// below depend on that difference.
				val bottomBarHeight: Int? = if (bottomBarOrNull != null) bottomBarOrNull.height else null

				// FAB offset from the bottom edge
				val fabOffsetFromBottom: Int? = if (fabPlacement != null) {
					// With a FAB height of 154, padding of 44 and a bottom inset of 48: with no
					// bottom bar the offset is 154 + 44 + 48 = 246. A 168 bottom bar with enabled
					// gives 168 + 77 = 245, and without enabled it gives 168 + 154 + 44 = 366.
					if (bottomBarHeight == null) {
						fabPlacement.height + subComposeMeasureScope.`roundToPx-0680j_4`(safePadding) + insets.getBottom(subComposeMeasureScope)
					} else if (enabled) {
						bottomBarHeight + fabPlacement.height / 2
					} else {
						bottomBarHeight + fabPlacement.height + subComposeMeasureScope.`roundToPx-0680j_4`(safePadding)
					}
				} else {
					null
				}
				// A snackbar sits above the first available of the FAB offset, the bottom-bar
				// height or the bottom inset; a 132 snackbar over a 245 FAB offset gives 377, and
				// with no snackbar the offset is 0.
				val snackBarOffsetFromBottom = if (snackbarHeight != 0) {
					snackbarHeight + (fabOffsetFromBottom ?: bottomBarHeight ?: insets.getBottom(subComposeMeasureScope))
				} else {
					0
				}
				val windowInsetsPadding =
					WindowInsetsKt.asPaddingValues(insets, subComposeMeasureScope)
				// The top inset pads the content only when there is no top bar; otherwise the
				// padding is zero and contentHeight is reduced by the top bar's height.
				val placeableTop = if (topBarPlaceables.isEmpty()) {
					windowInsetsPadding.`calculateTopPadding-D9Ej5fM`()
				} else {
					Dp.`constructor-impl`(0f)
				}
				// Uses the bottom bar's height converted to dp when one was measured, and
				// otherwise the bottom window inset.
				val placeableBottom = if (!bottomBarPlaceables.isEmpty() && bottomBarHeight != null) {
					subComposeMeasureScope.`toDp-u2uoSUM`(bottomBarHeight)
				} else {
					windowInsetsPadding.`calculateBottomPadding-D9Ej5fM`()
				}
				// Must run before MainContent is subcomposed, because that slot's lambda is built
				// around this same holder.
				paddingHolder.setPaddingHolder(
					PaddingKt.`PaddingValues-a9UjIt4`(
						PaddingKt.calculateStartPadding(
							windowInsetsPadding, subComposeMeasureScope.layoutDirection
						),
						placeableTop,
						PaddingKt.calculateEndPadding(
							windowInsetsPadding, subComposeMeasureScope.layoutDirection
						),
						placeableBottom
					)
				)
				// For example 2400 - 176 = 2224 when the top bar measured 176 pixels.
				val contentHeight = maxHeight - topBarHeight
				val contentList = subComposeMeasureScope.subcompose(
					g6_2.MainContent,
					ComposableLambdaKt.composableLambdaInstance(
						-574531306, true, SlotContentLambda(content, paddingHolder, 5)
					) as Function2<Composer?, Int?, Unit?>
				)
				val contentPlaceables = ArrayList<Placeable>(contentList.size)
				val contentListSize = contentList.size
				var contentIndex = 0
				while (contentIndex < contentListSize) {
					// Default mask 7 keeps the first three values, so only maxHeight changes to
					// contentHeight, and the minimums stay 0 from looseConstraints.
					contentIndex = MeasureHelper.addMeasured(
						contentList[contentIndex],
						Constraints.`copy-Zbe2FdA$default`(looseConstraints, 0, 0, 0, contentHeight, 7, null),
						contentPlaceables,
						contentIndex,
						1
					)
				}
				// The layout always fills maxWidth by maxHeight and hands every placeable list
				// plus the computed heights and offsets to the placement block; mask 4 leaves
				// alignment lines at their default.
				return MeasureScope.`layout$default`(
					subComposeMeasureScope,
					maxWidth,
					maxHeight,
					null,
					b6(
						contentPlaceables,
						topBarPlaceables,
						snackBarPlaceables,
						bottomBarPlaceables,
						fabPlaceables,
						topBarHeight,
						maxHeight,
						snackBarOffsetFromBottom,
						bottomBarHeight,
						fabPlacement,
						fabOffsetFromBottom
					),
					4, null)
			}
			else -> {
				// Handles kind 5 and any other unmatched kind; onTripDeleted comes from captured5
				// and is passed first.
				val onTripDeleted = captured5 as (Any?) -> Unit
				val ixvaZo = captured1 as TripContent
				val strings = captured2 as RtsStrings
				val images = captured3 as RtsImages
				val content = captured4 as Pair<*, *>
				val onTripFinished = callback1 as (Any?, Any?) -> Unit
				val tabs = callback2 as List<*>
				val composer = p1 as Composer
				val updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags or 1)
				RtsRalreTraScreenKt.PeriodTab(
					onTripDeleted,
					ixvaZo,
					strings,
					images,
					content,
					onTripFinished,
					enabled,
					tabs,
					composer,
					updatedFlags
				)
				return Unit
			}
		}
	}

	/**
	 * Kind-5 constructor; the tabs list goes into callback2, which is why that field is typed Any?
	 * rather than a function.
	 */
	constructor(
		onTripDeleted: Function1<*, *>, ixvaZo: TripContent, strings: RtsStrings, images: RtsImages,
		content: Pair<*, *>, onTripFinished: Function2<*, *, *>, enabled: Boolean, tabs: List<*>, changedFlags: Int
	) {
		kind = 5
		this.captured5 = onTripDeleted
		this.captured1 = ixvaZo
		this.captured2 = strings
		this.captured3 = images
		this.captured4 = content
		this.callback1 = onTripFinished
		this.enabled = enabled
		this.callback2 = tabs
		this.changedFlags = changedFlags
	}

	/**
	 * Kind-4 constructor; fabPosition is stored in changedFlags, and no changed mask is needed
	 * because the measure branch never uses one.
	 */
	constructor(
		topBar: Function2<*, *, *>, snackBar: Function2<*, *, *>, floatingActionButton: Function2<*, *, *>,
		fabPosition: Int, enabled: Boolean, insets: WindowInsets,
		paddingHolder: `ScaffoldKt$ScaffoldLayout$contentPadding$1$1`, bottomBar: Function2<*, *, *>,
		content: Function3<*, *, *, *>
	) {
		kind = 4
		this.captured1 = topBar
		this.captured2 = snackBar
		this.captured3 = floatingActionButton
		this.changedFlags = fabPosition
		this.enabled = enabled
		this.captured4 = insets
		this.captured5 = paddingHolder
		this.callback1 = bottomBar
		this.callback2 = content
	}

	/**
	 * Kind-3 constructor; the final callback goes into callback2 and is cast back inline when the
	 * UVI screen is called.
	 */
	constructor(
		enabled: Boolean, upperCaseLabel: String, userSegmentHeaderLabel: String, snackBarState: SnackBarState,
		openInformationScreen: Function0<*>, openSideMenu: Function0<*>, showSnackBarHide: Function0<*>,
		callback: Function0<*>, changedFlags: Int
	) {
		kind = 3
		this.enabled = enabled
		this.captured1 = upperCaseLabel
		this.captured2 = userSegmentHeaderLabel
		this.captured3 = snackBarState
		this.captured4 = openInformationScreen
		this.captured5 = openSideMenu
		this.callback1 = showSnackBarHide
		this.callback2 = callback
		this.changedFlags = changedFlags
	}
}
