package com.daldazo.ui.profile.talvalin

/**
 * What the roadside assistance screen shows (written from talvalin/TalvaLinStateUpdater and
 * TalvaLinScreen): the ID family and other models call buttons, and the damage report (ADM) rows.
 */
data class ViewState(
    val idFamilyVisible: Boolean = false,
    val otherModelsVisible: Boolean = false,
    val admRouteVisible: Boolean = false,
)
