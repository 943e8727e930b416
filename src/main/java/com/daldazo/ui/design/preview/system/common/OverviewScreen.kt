package com.daldazo.ui.design.preview.system.common

import androidx.compose.runtime.Composable
import com.daldazo.ui.design.preview.model.Destination

/**
 * Start screen of the design system preview: the menu of every other destination.
 */
@Composable
fun OverviewScreen() {
    MenuListScreen(sections = Destination.Overview.menuList)
}
