/*
 * Reads the controller's g on each call, so results reflect its state at that moment: index 1
 * returns the text layout result, and index 0 and every other index return the layout coordinates.
 */
package text.selection;

import androidx.compose.foundation.text.modifiers.SelectionController;

import kotlin.jvm.functions.Function0;

public final class SelectionInfoProvider implements Function0 {

    // Selects which value invoke() returns.
    public final int index;
    public final SelectionController controller;

    public SelectionInfoProvider(SelectionController controller, int index) {
        this.index = index;
        this.controller = controller;
    }

    @Override
    public Object invoke() {
        switch (index) {
            case 0:
                return controller.g.getLayoutCoordinates();
            case 1:
                return controller.g.getTextLayoutResult();
            default:
                return controller.g.getLayoutCoordinates();
        }
    }

}
