/*
 * Handles a view click by asking the Navigation component to move up one level, using the stored
 * NavController and AppBarConfiguration. The kind field selects a switch branch, but both branches
 * make the same NavigationUI.navigateUp call with the same two fields, so every kind value behaves
 * alike.
 */
package app.navigation.clicks;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

public final class NavigateUpClickListener implements View.OnClickListener {
    public final int kind;
    public final AppBarConfiguration appBarConfiguration;
    public final NavController navController;

    public NavigateUpClickListener(NavController navController, AppBarConfiguration appBarConfiguration, int kind) {
        this.kind = kind;
        this.navController = navController;
        this.appBarConfiguration = appBarConfiguration;
    }

    @Override
    public final void onClick(View view) {
        // The boolean result of navigateUp is discarded, and the listener takes no other action
        // when there is no destination to move up to.
        switch (kind) {
            case 0:
                NavController navController = this.navController;
                AppBarConfiguration appBarConfiguration = this.appBarConfiguration;
                NavigationUI.navigateUp(navController, appBarConfiguration);
                break;
            default:
                NavController navController2 = this.navController;
                AppBarConfiguration appBarConfiguration2 = this.appBarConfiguration;
                NavigationUI.navigateUp(navController2, appBarConfiguration2);
                break;
        }
    }
}
