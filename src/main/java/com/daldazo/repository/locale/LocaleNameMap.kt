/*
 * Maps lowercase language-region keys to string resource ids from the translations R class.
 * GetUserLocaleUseCase reads only the keys. It scans them in declaration order and returns the
 * first key whose language part contains the device language. Because mapOf keeps insertion order,
 * the order of entries decides which region a shared language resolves to. Several languages
 * appear under more than one region, so reordering or inserting entries can change the locale that
 * use case returns.
 */
package com.daldazo.repository.locale

import com.daldazo.common.translations.R

/**
 * Each key is a lowercase language part, one hyphen and a lowercase region part, and the language
 * part may have three letters, as in "cnr-me". The caller lowercases only the device language
 * before matching, so key language parts must stay lowercase to match. It upper-cases the region
 * itself and splits on the first hyphen. For shared languages the first declared entry wins: "de"
 * gives "de-DE", "fr" gives "fr-BE" ahead of "fr-fr", "en" gives "en-GB" and "sr" gives "sr-BA"
 * ahead of "sr-rs". Matching uses containment, not equality, so a device language that is a
 * substring of a listed language part also matches.
 */
val localeNameMap: Map<String, Int> = mapOf(
    "de-de" to R.string.terms_conditions_countryselection_dropdown_germany,
    "fr-be" to R.string.terms_conditions_countryselection_dropdown_belgium_fr,
    "nl-be" to R.string.terms_conditions_countryselection_dropdown_belgium_nl,
    "de-be" to R.string.terms_conditions_countryselection_dropdown_belgium_de,
    "nb-no" to R.string.terms_conditions_countryselection_dropdown_norway,
    "es-es" to R.string.terms_conditions_countryselection_dropdown_spain,
    "bg-bg" to R.string.terms_conditions_countryselection_dropdown_bulgaria,
    "sk-sk" to R.string.terms_conditions_countryselection_dropdown_slovakia,
    "pt-pt" to R.string.terms_conditions_countryselection_dropdown_portugal,
    "it-it" to R.string.terms_conditions_countryselection_dropdown_italy,
    "da-dk" to R.string.terms_conditions_countryselection_dropdown_denmark,
    "de-ch" to R.string.terms_conditions_countryselection_dropdown_CH_de,
    "fr-ch" to R.string.terms_conditions_countryselection_dropdown_CH_fr,
    "it-ch" to R.string.terms_conditions_countryselection_dropdown_CH_it,
    "fr-fr" to R.string.terms_conditions_countryselection_dropdown_france,
    "en-gb" to R.string.terms_conditions_countryselection_dropdown_uk,
    "sv-se" to R.string.terms_conditions_countryselection_dropdown_sweden,
    "nl-nl" to R.string.terms_conditions_countryselection_dropdown_netherlands,
    "de-at" to R.string.terms_conditions_countryselection_dropdown_austria,
    "pl-pl" to R.string.terms_conditions_countryselection_dropdown_poland,
    "en-ie" to R.string.terms_conditions_countryselection_dropdown_ireland,
    "de-lu" to R.string.terms_conditions_countryselection_dropdown_luxembourg_de,
    "fr-lu" to R.string.terms_conditions_countryselection_dropdown_luxembourg_fr,
    "el-gr" to R.string.terms_conditions_countryselection_dropdown_greece,
    "cs-cz" to R.string.terms_conditions_countryselection_dropdown_czech,
    "fi-fi" to R.string.terms_conditions_countryselection_dropdown_finland,
    "ro-ro" to R.string.terms_conditions_countryselection_dropdown_romania,
    "hu-hu" to R.string.terms_conditions_countryselection_dropdown_hungary,
    "hr-hr" to R.string.terms_conditions_countryselection_dropdown_croatia,
    "et-ee" to R.string.terms_conditions_countryselection_dropdown_estonia_et,
    "lt-lt" to R.string.terms_conditions_countryselection_dropdown_lithuania_lt,
    "lv-lv" to R.string.terms_conditions_countryselection_dropdown_latvia_lv,
    "sl-si" to R.string.terms_conditions_countryselection_dropdown_slovenia,
    "is-is" to R.string.terms_conditions_countryselection_dropdown_iceland,
    "el-cy" to R.string.terms_conditions_countryselection_dropdown_cyprus_el,
    "en-cy" to R.string.terms_conditions_countryselection_dropdown_cyprus_en,
    "en-mt" to R.string.terms_conditions_countryselection_dropdown_malta,
    "sq-al" to R.string.terms_conditions_countryselection_dropdown_albania,
    "bs-ba" to R.string.terms_conditions_countryselection_dropdown_bosnia_and_herzegovina_bs,
    "hr-ba" to R.string.terms_conditions_countryselection_dropdown_bosnia_and_herzegovina_hr,
    "sr-ba" to R.string.terms_conditions_countryselection_dropdown_bosnia_and_herzegovina_sr,
    "sq-mk" to R.string.terms_conditions_countryselection_dropdown_north_macedonia_sq,
    "mk-mk" to R.string.terms_conditions_countryselection_dropdown_north_macedonia_mk,
    "sr-rs" to R.string.terms_conditions_countryselection_dropdown_serbia,
    "cnr-me" to R.string.terms_conditions_countryselection_dropdown_montenegro,
    "ja-jp" to R.string.terms_conditions_countryselection_dropdown_japan,
    "uk-ua" to R.string.terms_conditions_countryselection_dropdown_ukraine,
    "en-gi" to R.string.terms_conditions_countryselection_dropdown_gibraltar,
    "fr-re" to R.string.terms_conditions_countryselection_dropdown_reunion,
    "es-ic" to R.string.terms_conditions_countryselection_dropdown_canaryislands,
)
