@file:JvmName("FlagEmojiKt")

package com.daldazo.ui.legals.views

import java.util.Locale

/**
 * The flag emoji of a two-letter country code, e.g. "de" gives the German flag: each letter becomes
 * its regional indicator symbol.
 */
fun getFlagEmoji(countryCode: String): String =
    countryCode.uppercase(Locale.US).fold(StringBuilder()) { flag, letter ->
        flag.appendCodePoint(REGIONAL_INDICATOR_A + (letter - 'A'))
    }.toString()

/** The pirate flag (black flag, zero-width joiner, skull and crossbones), shown while no country is chosen. */
const val pirateFlagEmoji = "\uD83C\uDFF4\u200D\u2620\uFE0F"

private const val REGIONAL_INDICATOR_A = 0x1F1E6
