/*
 * Builds the shared CAT Koin module from the definitions of KoinModuleDefinitions 12 plus a
 * factory for Logger, so every request for Logger gets a new anonymous object. That Logger has
 * five level methods of the same shape. Each one returns before evaluating the message lambda when
 * the caller flags sensitive content. Otherwise it uses Timber's throwable overload only when a
 * throwable is present.
 */
package com.daldazo.lorvenia.di

import app.di.definitions2.KoinModuleDefinitions
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module
import technology.veltenor.cat.loggerinterface.Logger
import timber.log.Timber

val sharedCatModule = module {
    // The rest of the module's definitions: [KoinModuleDefinitions] 12.
    KoinModuleDefinitions(12).invoke(this)
    // factoryOf can wire the function directly because provideLogger takes no arguments, so
    // building it needs no other definitions.
    factoryOf(::provideLogger)
}

// Forwards CAT logging to Timber, using "CAT" as the tag when none is given.
// Messages flagged as sensitive are not logged.
fun provideLogger(): Logger {
    // The anonymous object keeps no state, so separate factory instances behave the same way.
    return object : Logger {
        override fun v(
            tag: String?,
            throwable: Throwable?,
            containsSensitiveInformation: Boolean,
            message: () -> String
        ) {
            // Returning first leaves the message lambda uncalled, so the sensitive text is never
            // built.
            if (containsSensitiveInformation) return
            // With a throwable, Timber's (Throwable, String) overload logs the stack trace as
            // well; without one, only the message is logged.
            if (throwable != null) {
                // Example: a null tag and throwable t give Timber.tag("CAT").v(t, message()).
                Timber.tag(tag ?: "CAT").v(throwable, message())
            } else {
                // Timber.tag applies only to the next log call, which is why it is chained
                // directly onto each one.
                Timber.tag(tag ?: "CAT").v(message())
            }
        }

        override fun d(
            tag: String?,
            throwable: Throwable?,
            containsSensitiveInformation: Boolean,
            message: () -> String
        ) {
            if (containsSensitiveInformation) return
            if (throwable != null) {
                Timber.tag(tag ?: "CAT").d(throwable, message())
            } else {
                Timber.tag(tag ?: "CAT").d(message())
            }
        }

        override fun i(
            tag: String?,
            throwable: Throwable?,
            containsSensitiveInformation: Boolean,
            message: () -> String
        ) {
            if (containsSensitiveInformation) return
            if (throwable != null) {
                Timber.tag(tag ?: "CAT").i(throwable, message())
            } else {
                Timber.tag(tag ?: "CAT").i(message())
            }
        }

        override fun w(
            tag: String?,
            throwable: Throwable?,
            containsSensitiveInformation: Boolean,
            message: () -> String
        ) {
            if (containsSensitiveInformation) return
            if (throwable != null) {
                Timber.tag(tag ?: "CAT").w(throwable, message())
            } else {
                Timber.tag(tag ?: "CAT").w(message())
            }
        }

        override fun e(
            tag: String?,
            throwable: Throwable?,
            containsSensitiveInformation: Boolean,
            message: () -> String
        ) {
            if (containsSensitiveInformation) return
            if (throwable != null) {
                Timber.tag(tag ?: "CAT").e(throwable, message())
            } else {
                Timber.tag(tag ?: "CAT").e(message())
            }
        }
    }
}
