package app.layout2

import androidx.glance.GlanceModifier
import androidx.glance.layout.PaddingModifier

// Folds the padding modifiers of a modifier chain into one
object PaddingModifierMerger : Function2<PaddingModifier?, GlanceModifier.Element, PaddingModifier?> {
    override fun invoke(prev: PaddingModifier?, element: GlanceModifier.Element): PaddingModifier? {
        if (element is PaddingModifier) {
            // The first padding starts from an empty PaddingModifier, and later ones add onto it.
            return (prev ?: PaddingModifier()).plus(element)
        }
        // If no padding element appears, the fold yields null.
        return prev
    }
}
