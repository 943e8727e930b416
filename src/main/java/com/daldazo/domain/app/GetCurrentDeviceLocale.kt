/*
 * Gives the first locale of the current configuration; throws if none is present.
 */
package com.daldazo.domain.app

import android.content.Context
import androidx.core.os.ConfigurationCompat
import java.util.Locale

class GetCurrentDeviceLocale(private val context: Context) {
    operator fun invoke(): Locale = ConfigurationCompat.getLocales(context.resources.configuration)[0]!!
}
