/*
 * Creates a new EmittableText with default properties each time it is invoked.
 */
package glance.text

import androidx.glance.text.EmittableText

public object EmittableTextFactory : Function0<EmittableText> {
    public override fun invoke(): EmittableText = EmittableText()
}
