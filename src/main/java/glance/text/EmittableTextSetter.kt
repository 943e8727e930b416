/*
 * Writes one property of an EmittableText, chosen by kind: 0 sets text, 1 sets modifier, 2 sets
 * style, and any other kind sets maxLines. The companion keeps one shared setter per property.
 */
package glance.text

import androidx.glance.GlanceModifier
import androidx.glance.text.EmittableText
import androidx.glance.text.TextStyle

public class EmittableTextSetter(private val kind: Int) : Function2<EmittableText, Object, Unit> {
    public override fun invoke(emittableText: EmittableText, newValue: Object) {
        when(this.kind) {
            0 -> emittableText.text = newValue as String
            1 -> emittableText.modifier = newValue as GlanceModifier
            2 -> emittableText.style = newValue as TextStyle
            else -> emittableText.maxLines = (newValue as Number).toInt()
        }
    }

    public companion object {
        val TEXT_SETTER: EmittableTextSetter = EmittableTextSetter(kind = 0)

        val MODIFIER_SETTER: EmittableTextSetter = EmittableTextSetter(kind = 1)

        val STYLE_SETTER: EmittableTextSetter = EmittableTextSetter(kind = 2)

        val MAX_LINES_SETTER: EmittableTextSetter = EmittableTextSetter(kind = 3)
    }
}
