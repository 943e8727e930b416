package app.glance.widget2

import androidx.glance.GlanceModifier
import androidx.glance.appwidget.SelectableGroupModifier

/**
 * A predicate that is true only for SelectableGroupModifier elements. One shared instance is
 * exposed as a static field.
 */
class SelectableGroupFilter : (GlanceModifier.Element) -> Boolean {
    companion object {
        @JvmField
        val instance = SelectableGroupFilter()
    }

    override fun invoke(modifier: GlanceModifier.Element): Boolean =
        modifier is SelectableGroupModifier
}
