package com.daldazo.dky.plugin.mobilekey

import android.os.Bundle
import com.daldazo.dky.plugin.R
import com.daldazo.dky.plugin.base.ToolbarActivity
import com.daldazo.dky.plugin.koin.DkyComponent
import com.daldazo.dky.plugin.koin.bottomSheetStoreQualifier
import com.daldazo.dky.plugin.store.Store
import org.koin.core.component.inject

/**
 * The digital key plugin's host: the [ToolbarActivity] over the plugin's nav graph, which the
 * vehicle tab opens for the primary and the secondary user (to_dkyPrimaryUser, to_dkySecondaryUser)
 * and which PermissionDetailsFragment takes as its activity. Until the introduction sheet has
 * recorded that it was shown (its bottom sheet store), the graph starts with it; after that it
 * starts at the loading screen, which routes on the user's state. The intent's extras (a
 * notification's PARAM_DESTINATION, vin and permissionId) reach the overview through the intent.
 */
class MobileKeyActivity : ToolbarActivity(), DkyComponent {

    private val bottomSheetStore: Store<Boolean> by inject(qualifier = bottomSheetStoreQualifier)

    override fun getStartDestination(): Int =
        if ((bottomSheetStore.current as Boolean?) == true) R.id.loadingDkyFragment else R.id.introBottomSheet

    override fun getNavGraph(): Int = R.navigation.nav_graph

    override fun getStartDestinationArguments(destination: Int): Bundle? = intent.extras
}
