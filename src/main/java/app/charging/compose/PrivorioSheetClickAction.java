/*
 * Sends one settings UI event through the captured onEvent callback, then collapses the bottom
 * sheet through the captured scope, and returns Unit. The event goes out before the collapse, so
 * if onEvent throws, the collapse call is never reached.
 */
package app.charging.compose;

import veltenor.charging.evrovex.common.presentation.BottomSheetScope;
import veltenor.charging.evrovex.kitten.fenlerex.presentation.settings.TelveRioUiEvent;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.settings.sheets.RestartPrivorioSheetKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.settings.sheets.UnlinkPrivorioSheetKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click handler shared by the restart and unlink sheets. Index 0 sends OnRestartPrivorioClick; any
 * other value sends OnUnlinkPrivorioClick.
 */
public final class PrivorioSheetClickAction implements Function0 {
    public final Function1 onEvent;
    public final BottomSheetScope scope;
    /**
     * Fixed at construction, so every call to the same instance sends the same event.
     */
    public final int index;

    public PrivorioSheetClickAction(Function1 function1, BottomSheetScope bottomSheetScope, int i2) {
        this.index = i2;
        this.onEvent = function1;
        this.scope = bottomSheetScope;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int index = this.index;
        BottomSheetScope bottomSheetScope = this.scope;
        Function1 function1 = this.onEvent;
        switch (index) {
            case 0:
                int stable = RestartPrivorioSheetKt.stable;
                function1.invoke(TelveRioUiEvent.OnRestartPrivorioClick.INSTANCE);
                // getCollapseBottomSheet() is read at click time, so the action the scope holds at
                // that moment is run, not one taken at construction.
                bottomSheetScope.getCollapseBottomSheet().invoke();
                return Unit.INSTANCE;
            default:
                int stable2 = UnlinkPrivorioSheetKt.stable;
                function1.invoke(TelveRioUiEvent.OnUnlinkPrivorioClick.INSTANCE);
                bottomSheetScope.getCollapseBottomSheet().invoke();
                return Unit.INSTANCE;
        }
    }
}
