package com.daldazo.appwidget.ui

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.glance.LocalContext
import androidx.glance.action.Action
import androidx.glance.appwidget.action.actionStartActivity
import androidx.navigation.NavDeepLinkBuilder
import com.daldazo.common.navgraph.R
import com.daldazo.common.navgraph.arguments.BottomNavTab
import com.daldazo.ui.bottomnav.BottomNavFragmentArgs
import com.daldazo.ui.splash.SplashFragmentArgs

internal fun getActionStartActivity(context: Context): Action {

    // The splash destination is added before the vehicle tab, so the splash sees close
    // and the stack ends on the bottom nav with widgetClicked set.
    val intent = NavDeepLinkBuilder(context).apply {
        setGraph(R.navigation.main_navigation)
        addDestination(
            R.id.splashFragment,
            SplashFragmentArgs(close = true).toBundle()
        )
        addDestination(
            R.id.bottomNavFragment,
            BottomNavFragmentArgs(initialTab = BottomNavTab.VEHICLE, widgetClicked = true).toBundle()
        )
    }.createTaskStackBuilder().intents[0] // Handling Intent Directly instead of Pending Intent

    // Glance's actionStartActivity takes this plain Intent, not a PendingIntent.
    return actionStartActivity(intent = intent)
}

/**
 * Resolves against Glance's LocalContext, as widget content is not rendered in an app Activity.
 */
@Composable
internal fun glanceColorResource(@ColorRes colorRes: Int): Int =
    LocalContext.current.getColor(colorRes)

@Composable
internal fun glanceStringResource(@StringRes stringRes: Int): String =
    LocalContext.current.getString(stringRes)
