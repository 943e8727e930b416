/*
 * Turns a tap on a menu item into a selection: invoke reads the stored item's destination, hands
 * it to the stored callback and returns Unit.
 */
package app.navigation.setup;

import com.daldazo.ui.design.preview.model.Destination;
import com.daldazo.ui.design.preview.presentation.MenuListViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Click handler for a menu item: passes the item's destination to the selection callback.
public final class MenuItemClickAction implements Function0 {

    public final Function1 onSelect;
    public final MenuListViewModel.State.MenuItem menuItem;

    public MenuItemClickAction(
            Function1 onSelect,
            MenuListViewModel.State.MenuItem menuItem
    ) {
        this.onSelect = onSelect;
        this.menuItem = menuItem;
    }

    @Override
    public final Object invoke() {
        // The destination is read when the click happens, not at construction, so the callback
        // gets whatever getDestination returns at that moment.
        Destination destination = menuItem.getDestination();
        onSelect.invoke(destination);
        return Unit.INSTANCE;
    }
}
