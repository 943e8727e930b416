package com.daldazo.ui.profile.talvalin

import androidx.annotation.DrawableRes

/** One row of the roadside screen's damage report card: its label, icon, the report it opens and its UI-test tag. */
data class DamageReportData(
    val text: String,
    @DrawableRes val icon: Int,
    val type: DamageReportType,
    val testTag: String,
)
