/*
 * Resolves a TextResource to a String against the given Resources by matching its concrete type.
 * Resource arguments and wrapped base resources are resolved recursively with the same Resources
 * before formatting, so nesting can go to any depth. A TextResource implementation outside the
 * listed types throws NoWhenBranchMatchedException.
 */
package com.daldazo.lorvenia.resources.utils

import android.content.res.Resources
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

fun TextResource.asString(resources: Resources): String {
    return when (this) {
        is PlainTextResource -> text

        is PlainTextWithArguments -> {
            val args = formatArgs.toTypedArray()
            // Kotlin's format uses the default locale, whereas the getString and getQuantityString
            // branches format through Resources.
            text.format(*args)
        }

        is PlainTextWithResourceArguments -> {
            val args = formatArgs.map { arg -> arg.asString(resources) }.toTypedArray()
            text.format(*args)
        }

        is StringIdTextResource -> {
            resources.getString(stringId)
        }

        is StringIdWithArguments -> {
            val args = formatArgs.toTypedArray()
            resources.getString(stringId, *args)
        }

        is StringIdWithResourceArguments -> {
            val args = formatArgs.map { arg -> arg.asString(resources) }.toTypedArray()
            resources.getString(stringId, *args)
        }

        is PluralTextResource -> {
            // Without arguments the plural form is returned unformatted: for "%d items" and
            // quantity 3, the result still contains "%d".
            resources.getQuantityString(plural, quantity)
        }

        is PluralWithArguments -> {
            val args = formatArgs.toTypedArray()
            resources.getQuantityString(plural, quantity, *args)
        }

        is PluralWithResourceArguments -> {
            val args = formatArgs.map { arg -> arg.asString(resources) }.toTypedArray()
            resources.getQuantityString(plural, quantity, *args)
        }

        is TextResourceWithArguments -> {
            // The base is fully resolved first, including its own arguments, and the result is
            // then used as a format string, so it must still contain placeholders for these
            // arguments.
            val text = textResource.asString(resources)
            val args = formatArgs.toTypedArray()
            text.format(*args)
        }

        is TextResourceWithResourceArguments -> {
            val text = textResource.asString(resources)
            val args = formatArgs.map { arg -> arg.asString(resources) }.toTypedArray()
            text.format(*args)
        }

        else -> throw NoWhenBranchMatchedException()
    }
}
