/*
 * Builds the selection magnifier modifier during composition. It reads the current density and
 * remembers one mutable size state that starts at IntSize zero. That state is shared by a center
 * provider, rebuilt when the manager instance changes, and a size updater, rebuilt when density
 * changes. The incoming modifier and both objects go to animatedSelectionMagnifier, and its result
 * is returned. Remembered slots are matched by position, so the three rememberedValue reads must
 * keep this order between startReplaceGroup and endReplaceGroup.
 */
package app.compose.text

import androidx.compose.foundation.text.selection.SelectionMagnifierKt
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize

import magnifier.MagnifierCenterProvider
import sizing.MagnifierSizeUpdater

class SelectionMagnifierModifier(@JvmField val manager: SelectionManager) : Function3<Any?, Any?, Any?, Any?> {

	@Suppress("UNCHECKED_CAST")
	override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
		val modifier = p1 as Modifier
		val composer = p2 as Composer
		val changed = (p3 as Number).toInt()
		composer.startReplaceGroup(-1914520728)
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventStart(
				-1914520728, changed, -1,
				"androidx.compose.foundation.text.selection.selectionMagnifier.<anonymous> (SelectionManager.android.kt:54)"
			)
		}
		val density: Density = composer.consume(CompositionLocalsKt.getLocalDensity())
		var sizeValue = composer.rememberedValue()
		val companion = Composer.Companion
		// The size state is created only on the first composition and kept across recompositions,
		// so the center provider and size updater always share the same state object.
		if (sizeValue === companion.getEmpty()) {
			sizeValue = SnapshotStateKt.`mutableStateOf$default`(
				IntSize.box_impl(IntSize.Companion.getZero_YbymL2g()), null, 2,
				null
			)
			composer.updateRememberedValue(sizeValue)
		}
		val magnifierSize = sizeValue as MutableState<*>
		val manager = this.manager
		val changedInstance = composer.changedInstance(manager)
		var centerValue = composer.rememberedValue()
		// changedInstance compares by identity, so passing a different SelectionManager object
		// rebuilds the center provider even though an older one is still remembered.
		if (changedInstance || centerValue === companion.getEmpty()) {
			centerValue = MagnifierCenterProvider(manager, magnifierSize, 24)
			composer.updateRememberedValue(centerValue)
		}
		val center = centerValue as Function0<Offset>
		val densityChanged = composer.changed(density)
		var sizeUpdater = composer.rememberedValue()
		if (densityChanged || sizeUpdater === companion.getEmpty()) {
			sizeUpdater = MagnifierSizeUpdater(density, magnifierSize, 6)
			composer.updateRememberedValue(sizeUpdater)
		}
		val result = SelectionMagnifierKt.animatedSelectionMagnifier(
			modifier, center,
			sizeUpdater as Function1<Function0<Offset>, Modifier>
		)
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventEnd()
		}
		composer.endReplaceGroup()
		return result
	}
}
