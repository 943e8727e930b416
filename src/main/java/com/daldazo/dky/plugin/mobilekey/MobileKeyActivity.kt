package com.daldazo.dky.plugin.mobilekey

import android.os.Bundle
import com.daldazo.dky.plugin.R
import com.daldazo.dky.plugin.base.ToolbarActivity

/**
 * The digital key plugin's host: the [ToolbarActivity] over the plugin's nav graph, which the
 * vehicle tab opens for the primary and the secondary user (to_dkyPrimaryUser, to_dkySecondaryUser)
 * and which PermissionDetailsFragment takes as its activity. It starts at the graph's loading
 * screen, which routes on the user's state; the intent's extras (a notification's
 * PARAM_DESTINATION, vin and permissionId) reach the overview through the activity's intent.
 */
class MobileKeyActivity : ToolbarActivity() {

    override fun getStartDestination(): Int = R.Id.loadingDkyFragment

    override fun getNavGraph(): Int = R.navigation.nav_graph

    override fun getStartDestinationArguments(destination: Int): Bundle? = intent.extras
}
