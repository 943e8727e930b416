/*
 * Dispatches on kind to one of several unrelated four-argument callbacks, each casting target and
 * the arguments to its own types. Kind 0 starts a selection at a pointer offset, kind 1 composes a
 * plain chip preview, kind 2 opens a SQLite cursor for a support query, and kind 3 resolves a
 * typeface for paragraph intrinsics. Kind 4 stores vehicle key-exchange credentials and runs a
 * task, kind 5 draws a lifestyle card image, and any other kind shows a menu list screen for a
 * navigation destination. Argument types must match what the kind expects, or a cast fails. The
 * composable branches use Compose changed bits to skip their body when inputs are unchanged.
 */
package app.compose.text

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteQuery
import android.graphics.Typeface

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.text.input.internal.TextLayoutStateKt
import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.foundation.text.selection.SelectionManagerKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.TypefaceResult
import androidx.compose.ui.text.platform.AndroidParagraphIntrinsics
import androidx.navigation.NavBackStackEntry
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.sqlite.db.framework.FrameworkSQLiteProgram

import com.daldazo.ui.VwdDimensionsKt
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.chip.ChipLColors
import com.daldazo.ui.content.TextKt
import com.daldazo.ui.design.preview.model.Destination
import com.daldazo.ui.design.preview.system.common.MenuListScreenKt

import technology.veltenor.cat.design.system.VwdAsyncImageKt
import technology.veltenor.cat.genx.GenXErrorKt
import technology.cariad.cat.genx.VehicleManagerImpl
import technology.veltenor.cat.genx.crypto.EdDSASigning
import technology.veltenor.cat.genx.keyexchange.encryptedkeyexchange.EncryptionKeyType
import technology.veltenor.cat.genx.keyexchange.encryptedkeyexchange.KeyExchangeEncryptionCredentials
import technology.veltenor.cat.lifestyleui.presentation.LifestyleCardViewModel

import app.chiplayout.ChipLPlainVariant
import compose.runtime.CodeHelpers as KeyHashUpdates
import compose.runtime.CodeHelpers as NodeUpdates
import support.InlineHelpers
import typeface.TypefaceTracker
import vehicle.VehicleManagerTask

class SwitchFunction4(@JvmField val target: Any?, @JvmField val kind: Int) : Function4<Any?, Any?, Any?, Any?, Any?> {

	override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
		val target = this.target
		when (kind) {
			0 -> {
				val manager = target as SelectionManager
				val inTouchMode = p1 as Boolean
				val coordinates = p2 as LayoutCoordinates
				val offset = p3 as Offset
				val adjustment = p4 as SelectionAdjustment
				val size = coordinates.getSize_YbymL2g()
				// The packed size holds width in the high 32 bits and height in the low 32 bits,
				// so a 100 by 40 layout gives a rect from (0,0) to (100,40).
				val rect = Rect(0.0f, 0.0f, (size shr 32).toInt().toFloat(), (size and 0xffffffffL).toInt().toFloat())
				// An offset outside the rect is clamped into it before being passed with the
				// coordinates to manager.a. For example, (120, 10) in a 100 by 40 rect becomes
				// (100, 10), and a point on the border is kept as is.
				val position = manager.a(
					coordinates,
					if (SelectionManagerKt.containsInclusive_Uv8p0NA(rect, offset.unbox_impl())) offset.unbox_impl()
					else TextLayoutStateKt.coerceIn_3MmeM6k(offset.unbox_impl(), rect)
				)
				// An unspecified Offset has both packed halves set to NaN.
				if ((0x7fffffff7fffffffL and position) != 9205357640488583168L) {
					// Only a specified position changes state. Touch mode is set, u is cleared,
					// the selection is updated, focus is requested, the toolbar is hidden and v
					// becomes true.
					manager.setInTouchMode(inTouchMode)
					manager.u = null
					manager.`updateSelection_jyLRC_s$foundation_release`(
						position,
						Offset.Companion.getUnspecified_F1C5BW0(), false, adjustment
					)
					FocusRequester.`requestFocus_3ESFkO8$default`(manager.i, 0, 1, null)
					manager.`setShowToolbar$foundation_release`(false)
					manager.v = true
				}
				return Unit
			}
			1 -> {
				val variant = target as ChipLPlainVariant
				val colors = p2 as ChipLColors
				val composer = p3 as Composer
				var changed = p4 as Int
				// When the caller left bits 0x30 clear, the composer is asked whether colors
				// changed, and 32 (changed) or 16 (same) is ORed in.
				if ((changed and 0x30) == 0) {
					changed = changed or if (composer.changed(colors)) 32 else 16
				}
				// The body is skipped only when the bits masked by 0x91 equal 144. For example,
				// changed 0x90 masks to 144 and skips to the group end, while 0xA0 masks to 0x80
				// and composes.
				if (composer.shouldExecute((changed and 0x91) != 144, changed and 1)) {
					if (ComposerKt.isTraceInProgress()) {
						ComposerKt.traceEventStart(
							905193538, changed, -1,
							"com.daldazo.ui.chip.ChipLPlainPreviewContent.<anonymous>.<anonymous>.<anonymous> (ChipLPlain.kt:96)"
						)
					}
					val center = Alignment.Companion.getCenter()
					val modifier = PaddingKt.padding_3ABfNKs(Modifier.Companion, VwdDimensionsKt.getS20())
					val policy = BoxKt.maybeCachedBoxMeasurePolicy(center, false)
					val keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
					val localMap = composer.getCurrentCompositionLocalMap()
					val materialized = ComposedModifierKt.materializeModifier(composer, modifier)
					val companion = ComposeUiNode.Companion
					val constructor = companion.getConstructor()
					// A missing applier is reported through invalidApplier before any node is
					// created.
					if (composer.getApplier() == null) {
						ComposablesKt.invalidApplier()
					}
					composer.startReusableNode()
					// A new layout node is created when inserting for the first time. On
					// recomposition the existing node is reused.
					if (composer.getInserting()) {
						composer.createNode(constructor)
					} else {
						composer.useNode()
					}
					val nodeComposer = Updater.constructor_impl(composer)
					val setKeyHash = NodeUpdates.setPolicyAndLocals(companion, nodeComposer, policy, nodeComposer, localMap)
					// The composite key hash is written only when inserting or when the remembered
					// value differs, which avoids redundant writes on recomposition.
					if (nodeComposer.getInserting() || nodeComposer.rememberedValue() != keyHash) {
						KeyHashUpdates.applyKeyHash(keyHash, setKeyHash, nodeComposer, keyHash)
					}
					Updater.set_impl_2(nodeComposer, materialized, companion.getSetModifier())
					// The label is the fixed prefix joined with the variant label, drawn in the
					// chip's content color with the label typography.
					TextKt.Text_IbK3jfQ(
						null, InlineHelpers.concat("Plain ChipL: ", variant.label), colors.getContent_0d7_KjU(), 0L, null,
						null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
						VwdTheme.INSTANCE.getTypography(composer, 6).getVwdLabel16Regular(), composer, 0, 0,
						131065
					)
					composer.endNode()
					if (ComposerKt.isTraceInProgress()) {
						ComposerKt.traceEventEnd()
					}
				} else {
					composer.skipToGroupEnd()
				}
				return Unit
			}
			2 -> {
				val query = target as SupportSQLiteQuery
				val driver = p2 as SQLiteCursorDriver
				val editTable = p3 as String?
				val sqliteQuery = p4 as SQLiteQuery?
				query.bindTo(FrameworkSQLiteProgram(sqliteQuery!!))
				return SQLiteCursor(driver, editTable, sqliteQuery)
			}
			3 -> {
				val intrinsics = target as AndroidParagraphIntrinsics
				val family = p1 as FontFamily?
				val weight = p2 as FontWeight
				val style = p3 as FontStyle
				val synthesis = p4 as FontSynthesis
				// Style and synthesis are unboxed before resolution. Only an Immutable result is
				// treated as final, and anything else goes through a TypefaceTracker.
				val state = intrinsics.e.resolve_DPcqOEQ(family, weight, style.unbox_impl(), synthesis.unbox_impl())
				val typeface: Typeface
				if (state !is TypefaceResult.Immutable) {
					// Chain the non-final result so later font loads can be detected.
					val previous = intrinsics.j
					val tracker = TypefaceTracker(state, previous)
					intrinsics.j = tracker
					// intrinsics.j is replaced by a tracker built from the new state and the
					// previous value of j, and the tracker's initial value is returned.
					typeface = tracker.initial as Typeface
				} else {
					typeface = state.getValue() as Typeface
				}
				return typeface
			}
			4 -> {
				val manager = target as VehicleManagerImpl
				val uuid = p1 as ByteArray
				val credentials = p2 as KeyExchangeEncryptionCredentials
				val keyType = p3 as EncryptionKeyType
				val keyPair = p4 as EdDSASigning.KeyPair
				// The credentials are stored on the manager before the task is built, so the task
				// already sees them. The value from checkStatus is returned.
				manager.keyExchangeEncryptionCredentials = credentials
				return GenXErrorKt.checkStatus(VehicleManagerTask(17, manager, uuid, keyType, keyPair))
			}
			5 -> {
				val lifestyleState = target as LifestyleCardViewModel.State.LifestyleState
				val scope = p1 as BoxScope
				val imageModifier = p2 as Modifier
				val composer = p3 as Composer
				val changed = p4 as Int
				var dirty: Int
				// Bits 6 record whether scope changed (4 changed, 2 same), and bits 0x30 record
				// imageModifier (32 changed, 16 same). Each pair is filled in only when the caller
				// left it clear.
				if ((changed and 6) == 0) {
					dirty = (if (composer.changed(scope)) 4 else 2) or changed
				} else {
					dirty = changed
				}
				if ((changed and 0x30) == 0) {
					dirty = dirty or if (composer.changed(imageModifier)) 32 else 16
				}
				// The image is skipped only when dirty masked by 0x93 equals 146 (0x80, 0x10 and
				// 0x02 set, bit 1 clear). For example, dirty 0x92 skips, while 0x94 masks to 0x90
				// and composes.
				if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
					if (ComposerKt.isTraceInProgress()) {
						ComposerKt.traceEventStart(
							-1493862120, dirty, -1,
							"technology.veltenor.cat.lifestyleui.system.LifestyleCardContent.<anonymous>.<anonymous> (LifestyleCard.kt:60)"
						)
					}
					// The image fills the enclosing box and is cropped to it, loaded from the
					// state's image URL.
					val modifier = scope.matchParentSize(imageModifier)
					VwdAsyncImageKt.VwdAsyncImage(
						lifestyleState.getImageUrl(), null, modifier,
						ContentScale.Companion.getCrop(), null, null, composer, 3120, 48
					)
					if (ComposerKt.isTraceInProgress()) {
						ComposerKt.traceEventEnd()
					}
				} else {
					composer.skipToGroupEnd()
				}
				return Unit
			}
			else -> {
				val destination = target as Destination
				val scope = p1 as AnimatedContentScope
				val entry = p2 as NavBackStackEntry
				val composer = p3 as Composer
				// The checked flags feed only the trace event. The screen itself is called with
				// zero flags.
				val changed = InlineHelpers.checkParams(p4 as Int, scope, "\$this\$composable", entry, "it")
				if (ComposerKt.isTraceInProgress()) {
					ComposerKt.traceEventStart(
						1644902618, changed, -1,
						"com.daldazo.ui.design.preview.system.common.menuListScreens.<anonymous>.<anonymous> (NavigationGraph.kt:147)"
					)
				}
				// The destination's menu list is the only data passed to the screen. The back
				// stack entry is not read beyond the parameter check.
				MenuListScreenKt.MenuListScreen(destination.getMenuList(), null, composer, 0, 2)
				if (ComposerKt.isTraceInProgress()) {
					ComposerKt.traceEventEnd()
				}
				return Unit
			}
		}
	}
}
