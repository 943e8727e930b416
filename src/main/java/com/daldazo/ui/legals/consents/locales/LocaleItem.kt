/*
 * Parcelable locale choice whose equality covers isSelected, so selected and unselected copies
 * differ.
 */
package com.daldazo.ui.legals.consents.locales

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LocaleItem(
    val locale: String,
    val countryCode: String,
    val language: String,
    val countryName: String,
    val isSelected: Boolean = false,
) : Parcelable
