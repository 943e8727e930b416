/*
 * Picks a language-region tag for the default locale, preferring the first matching entry of
 * localeNameMap.
 */
package com.daldazo.repository.locale

import com.daldazo.lib.ui.utils.extensions.toUsLocaleLowerCase
import com.daldazo.lib.ui.utils.extensions.toUsLocaleUpperCase
import java.util.Locale

class GetUserLocaleUseCase : () -> String {
    override fun invoke(): String {
        val language = Locale.getDefault().toLanguageTag()

        // The first key in map order whose language part contains the device's wins. Device
        // "fr-CA" matches "fr-be" and gives "fr-BE", while an unmatched "zh-CN" stays "zh-CN".
        return localeNameMap.keys.firstOrNull { localeName ->
            localeName.substringBefore("-").contains(language.substringBefore("-").toUsLocaleLowerCase())
        }?.let {
            "${it.substringBefore("-")}-${it.substringAfter("-").toUsLocaleUpperCase()}"
        } ?: "${language.substringBefore("-")}-${language.substringAfter("-").toUsLocaleUpperCase()}"
    }
}
