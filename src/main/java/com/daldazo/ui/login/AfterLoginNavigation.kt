package com.daldazo.ui.login

import androidx.navigation.ActionOnlyNavDirections
import com.daldazo.common.navgraph.MainNavigationDirections
import com.daldazo.common.navgraph.R
import com.daldazo.lib.navigation.Navigation

/** After login: back to the root splash, which routes on to consent or the bottom navigation. */
val VwP2Home: Navigation = Navigation.RootDirection(MainNavigationDirections.toSplash())

/** After login with a reservation subscription: the reservation flow, on the root nav controller. */
val VwP2Reservation: Navigation = Navigation.RootDirection(ActionOnlyNavDirections(R.id.to_reservation))
