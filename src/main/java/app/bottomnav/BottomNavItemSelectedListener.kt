/*
 * Turns bottom bar selection events into a single view model call with the old and new item ids.
 */
package app.bottomnav

import android.view.MenuItem
import com.daldazo.ui.bottomnav.BottomBarNavigationView
import com.daldazo.ui.bottomnav.BottomNavFragment

class BottomNavItemSelectedListener(
    private val fragment: BottomNavFragment
) : BottomBarNavigationView.OnNavigationItemSelectedListener {
    override fun onNavigationItemSelected(currentItem: MenuItem?, newItem: MenuItem) {
        // If there is no current item, the old id is passed as null.
        fragment.viewModel.onNavigationChanged(
            currentItem?.itemId,
            newItem.itemId
        )
    }
}
