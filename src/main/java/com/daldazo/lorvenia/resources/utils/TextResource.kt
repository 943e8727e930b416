/*
 * Builds TextResource values that describe text without resolving it yet: plain strings, string
 * ids or plurals, optionally with format arguments that are either raw values or further
 * TextResources. Each factory copies its varargs into a list and wraps them in a matching app.ui
 * type, and asString later turns them into a String.
 */
package com.daldazo.lorvenia.resources.utils

import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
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

/**
 * Represents possible sources for getting text.
 *
 * If in your consumer you are using the string resource directly you can make use of the asString extension.
 */
interface TextResource {
    companion object {

        /**
         * Calling fromPlainText with no extra arguments picks this overload, not the vararg one,
         * so the text is never run through format.
         */
        fun fromPlainText(text: String): TextResource = PlainTextResource(text)
        /**
         * quantity only chooses the plural form; it is not inserted into the string unless it is
         * also given as a format argument.
         */
        fun fromPlural(@PluralsRes plural: Int, quantity: Int): TextResource =
            PluralTextResource(plural, quantity)

        fun fromStringId(@StringRes stringId: Int): TextResource =
            StringIdTextResource(stringId)

        fun fromTextResource(textResource: TextResource, vararg formatArgs: Any): TextResource =
            TextResourceWithArguments(textResource, formatArgs.toList())

        /**
         * When every extra argument is a TextResource, the resource-argument overload below is
         * chosen; mixing in any other type selects this one.
         */
        fun fromPlainText(text: String, vararg formatArgs: Any): TextResource =
            PlainTextWithArguments(text, formatArgs.toList())

        fun fromPlural(@PluralsRes plural: Int, quantity: Int, vararg formatArgs: Any): TextResource =
            PluralWithArguments(plural, quantity, formatArgs.toList())

        fun fromStringId(@StringRes stringId: Int, vararg formatArgs: Any): TextResource =
            StringIdWithArguments(stringId, formatArgs.toList())

        // args - resource arguments
        fun fromTextResource(textResource: TextResource, vararg formatArgs: TextResource): TextResource =
            TextResourceWithResourceArguments(textResource, formatArgs.toList())

        fun fromPlainText(text: String, vararg formatArgs: TextResource): TextResource =
            PlainTextWithResourceArguments(text, formatArgs.toList())

        fun fromPlural(@PluralsRes plural: Int, quantity: Int, vararg formatArgs: TextResource): TextResource =
            PluralWithResourceArguments(plural, quantity, formatArgs.toList())

        fun fromStringId(@StringRes stringId: Int, vararg formatArgs: TextResource): TextResource =
            StringIdWithResourceArguments(stringId, formatArgs.toList())
    }
}
