/*
 * Resolves string resource names at runtime through the application's Resources and package name.
 * It returns the text, formatted when arguments are given, or null. A null name or unknown
 * identifier is logged as a warning, format errors are logged at info level, and a missing
 * resource returns null without a log.
 */
package com.daldazo.repository.notification

import android.content.Context
import android.content.res.Resources
import java.util.MissingFormatArgumentException
import java.util.UnknownFormatConversionException
import timber.log.Timber

internal class StringResourceFinderImpl(context: Context) :
    StringResourceFinder {

    private val resources = context.resources
    private val packageName = context.packageName

    override fun find(idName: String?, vararg formatArgs: Any): String? {
        if (idName == null) {
            Timber.w(IllegalArgumentException("No string identifier provided"))
        } else {
            // getIdentifier returns 0 when no string resource of that name exists in the package.
            val stringId = resources.getIdentifier(idName, "string", packageName)
            if (stringId == 0) {
                Timber.w(IllegalArgumentException("Unknown string identifier: $idName"))
            } else {
                try {
                    // With no arguments the raw text is returned, so any format markers in it are
                    // left as they are.
                    return if (formatArgs.isEmpty()) {
                        resources.getString(stringId)
                    } else {
                        resources.getString(stringId, *formatArgs)
                    }
                } catch (e: Resources.NotFoundException) {
                    // resource not found!
                } catch (e: UnknownFormatConversionException) {
                    Timber.i("Unknown format conversion: $idName, $formatArgs")
                } catch (e: MissingFormatArgumentException) {
                    Timber.i("Missing format: $idName, $formatArgs")
                }

            }
        }
        // Every path that does not return a text ends here.
        return null
    }
}
