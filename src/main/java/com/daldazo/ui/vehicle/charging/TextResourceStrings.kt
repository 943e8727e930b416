package com.daldazo.ui.vehicle.charging

import app.ui.PlainTextResource
import app.ui.PlainTextWithArguments
import app.ui.PlainTextWithResourceArguments
import app.ui.PluralTextResource
import app.ui.PluralWithArguments
import app.ui.PluralWithResourceArguments
import app.ui.StringIdTextResource
import app.ui.StringIdWithArguments
import app.ui.StringIdWithResourceArguments
import app.ui.TextResourceWithArguments
import app.ui.TextResourceWithResourceArguments
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.lorvenia.resources.utils.TextResource

/**
 * Resolves a [TextResource] through a [StringProvider], as TextResource.asString(resources) does
 * through Resources, for view models that hold no Context.
 */
internal fun TextResource.asString(strings: StringProvider): String = when (this) {
    is PlainTextResource -> text
    is PlainTextWithArguments -> text.format(*formatArgs.toTypedArray())
    is PlainTextWithResourceArguments -> text.format(*formatArgs.map { it.asString(strings) }.toTypedArray())
    is StringIdTextResource -> strings.string(stringId)
    is StringIdWithArguments -> strings.string(stringId, *formatArgs.toTypedArray())
    is StringIdWithResourceArguments -> strings.string(stringId, *formatArgs.map { it.asString(strings) }.toTypedArray())
    is PluralTextResource -> strings.plural(plural, quantity)
    is PluralWithArguments -> strings.plural(plural, quantity, *formatArgs.toTypedArray())
    is PluralWithResourceArguments -> strings.plural(plural, quantity, *formatArgs.map { it.asString(strings) }.toTypedArray())
    is TextResourceWithArguments -> textResource.asString(strings).format(*formatArgs.toTypedArray())
    is TextResourceWithResourceArguments ->
        textResource.asString(strings).format(*formatArgs.map { it.asString(strings) }.toTypedArray())
    else -> throw NoWhenBranchMatchedException()
}
