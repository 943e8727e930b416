package com.daldazo.ui.logout

import androidx.navigation.NavDirections

/** Logout is done: the app starts over at [deepLink]. */
data class ReloadActivityEvent(val deepLink: NavDirections)
