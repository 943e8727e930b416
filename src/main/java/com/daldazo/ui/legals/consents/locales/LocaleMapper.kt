/*
 * Turns locale tags into LocaleItem rows for a picker, and turns LocaleItem rows back into
 * LegalTextLocale values. Every display name is looked up through localeNameMap and resolved by
 * the StringProvider. Each builder drops a locale whose lowercased tag has no entry in that map,
 * so such locales never reach the list. The list builders map each entry, drop the unnamed ones
 * and sort the rest by display name.
 */
package com.daldazo.ui.legals.consents.locales

import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.domain.models.legals.LegalTextLocale
import com.daldazo.domain.models.marketconfig.Market
import com.daldazo.lib.ui.utils.extensions.toUsLocaleLowerCase
import com.daldazo.repository.locale.localeNameMap

internal class LocaleMapper(private val stringProvider: StringProvider) {

    /**
     * Lowercases the tag before the lookup, so "EN-US" and "en-us" resolve to the same entry.
     * Returns null when the map has no entry for the tag.
     */
    private fun localeDisplayName(locale: String): String? {
        return localeNameMap[locale.toUsLocaleLowerCase()]?.let {
            stringProvider.string(it)
        }
    }

    /**
     * Picks the first map key, in the map's iteration order, whose part after the hyphen contains
     * the lowercased country. With a key "en-us", country "US" gives locale "en-us", language "en"
     * and countryCode "us". The match is a substring test, and a key without a hyphen is tested
     * whole.
     */
    fun fromCountryToFirstLocaleItem(country: String, isSelected: Boolean): LocaleItem? {
        val locale = localeNameMap.keys.firstOrNull { localeTag ->
            localeTag.substringAfter("-").contains(country.toUsLocaleLowerCase())
        } ?: return null
        val localeName = localeDisplayName(locale) ?: return null
        val language =
            localeNameMap.keys.firstOrNull { localeTag ->
                localeTag.substringAfter("-").contains(country.toUsLocaleLowerCase())
            }?.substringBefore("-") ?: return null
        return LocaleItem(
            locale = locale,
            countryCode = country.toUsLocaleLowerCase(),
            language = language,
            countryName = localeName,
            isSelected = isSelected
        )
    }

    /**
     * Builds one item per market locale with no de-duplication, so a tag listed by two markets
     * appears twice. The selection only matches when selectedLocale is already lowercase.
     */
    fun fromMarketToLocaleItemList(markets: List<Market>, selectedLocale: String?): List<LocaleItem> {
        markets.flatMap { market ->
            market.locales.map { locale -> MarketItem(locale, market.country) }
        }.mapNotNull { marketItem ->
            localeDisplayName(marketItem.locale)?.let { name ->
                LocaleItem(
                    locale = marketItem.locale.toUsLocaleLowerCase(),
                    countryCode = marketItem.country.toUsLocaleLowerCase(),
                    language = marketItem.locale.substringBefore("-").toUsLocaleLowerCase(),
                    countryName = name,
                    isSelected = selectedLocale == marketItem.locale.toUsLocaleLowerCase()
                )
            }
        }.sortedBy { it.countryName }
        .let { return it }
    }

    fun toLegalTextLocale(localeItem: LocaleItem): LegalTextLocale = LegalTextLocale(
        locale = localeItem.locale.toUsLocaleLowerCase(),
        language = localeItem.language.toUsLocaleLowerCase(),
        country = localeItem.countryCode.toUsLocaleLowerCase()
    )

    fun toLocaleItem(legalTextLocale: LegalTextLocale, selectedLocale: String? = null): LocaleItem? {
        val name = localeDisplayName(legalTextLocale.locale) ?: return null
        return LocaleItem(
            locale = legalTextLocale.locale.toUsLocaleLowerCase(),
            countryCode = legalTextLocale.country.toUsLocaleLowerCase(),
            language = legalTextLocale.language.toUsLocaleLowerCase(),
            countryName = name,
            isSelected = selectedLocale == legalTextLocale.locale.toUsLocaleLowerCase()
        )
    }

    fun toLocaleItemList(
        locales: List<LegalTextLocale>,
        selectedLocale: String?,
    ): List<LocaleItem> = locales.mapNotNull {
        toLocaleItem(legalTextLocale = it, selectedLocale = selectedLocale)
    }.sortedBy { it.countryName }
}
