/*
 * Date helpers that parse UTC timestamps of the form yyyy-MM-dd'T'HH:mm:ss'Z', format them for
 * display, test expiry and fill locale codes into link templates. Parse failures are logged and
 * treated as absent.
 */
package com.daldazo.dky.plugin.utils

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

object FormatUtils {
    private val mediumDateFormatter: DateTimeFormatter = DateTimeFormat.mediumDate()

    // 672 hours = 4 weeks
    fun expiresSoon(time: DateTime): Boolean =
        TimeUnit.MILLISECONDS.toHours(time.millis - System.currentTimeMillis()) < 672L

    fun formatMediumDate(timestamp: String): String {
        // If parsing fails, the original text is returned unchanged.
        var result = timestamp
        getUTCDateStringAsDate(timestamp)?.run {
            result = DateTime(this).toString(mediumDateFormatter)
        }
        return result
    }

    fun getDateTime(time: String?): DateTime =
        time?.let { getUTCDateStringAsDate(it) }?.let { DateTime(it) } ?: DateTime.now()

    fun getUTCDateStringAsDate(dateString: String): Date? {
        // A fresh SimpleDateFormat per call avoids sharing this non-thread-safe class across
        // threads.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")

        var convertedDate: Date? = null
        try {
            convertedDate = dateFormat.parse(dateString)
        } catch (e: Exception) {
            Timber.e(e)
        }

        return convertedDate
    }

    fun getLinkWithLanguageCodes(url: String): String {
        val locale = Locale.getDefault()
        val language = locale.language
        val country = locale.country

        val linkLanguage = LinkLanguage.getLinkLanguageFor(language, country)

        return if (linkLanguage != LinkLanguage.UNKNOWN) {
            // For example, locale fr_FR gives "fr_FR" and "FR"; Norwegian instead uses "no_NO"
            // with the locale's own country.
            var finalLanguage = "${language}_$country"
            if (linkLanguage == LinkLanguage.NORWEGIAN) {
                finalLanguage = "no_NO"
            }
            // url must hold two format slots, filled first with the language tag and then with the
            // country code.
            String.format(url, finalLanguage, country)
        } else {
            // Unrecognised locales fall back to en_GB.
            String.format(url, "en_GB", "GB")
        }
    }
}
