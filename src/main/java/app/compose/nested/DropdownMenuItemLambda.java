/*
 * Holds the arguments of one dropdown-menu-item composable call and, when invoked with a Composer,
 * calls that composable again with the same values. The constructor captures nine values, and
 * invoke picks the target by index: 0 calls AndroidMenu_androidKt.DropdownMenuItem, and any other
 * value calls MenuKt.DropdownMenuItemContent.
 */
package app.compose.nested;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.AndroidMenu_androidKt;
import androidx.compose.material.MenuKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class DropdownMenuItemLambda implements Function2 {
    public final int index;

    public final Function0 onClick;

    public final Modifier modifier;

    public final boolean enabled;

    public final PaddingValues contentPadding;

    public final MutableInteractionSource interactionSource;

    public final Function3 registriesProvider;

    public final int eventHub;

    public final int onEvent;

    /**
     * Index is the last parameter here even though it is stored first. All fields are final, so
     * the target and its arguments are fixed once the object is built.
     */
    public DropdownMenuItemLambda(final Function0 onClick, final Modifier modifier, final boolean enabled, final PaddingValues contentPadding, final MutableInteractionSource interactionSource, final Function3 registriesProvider, final int eventHub, final int onEvent, final int index) {
        this.index  = index;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.contentPadding = contentPadding;
        this.interactionSource = interactionSource;
        this.registriesProvider = registriesProvider;
        this.eventHub = eventHub;
        this.onEvent = onEvent;
    }

    /**
     * The first argument must be a Composer or the cast fails. The second argument is ignored, and
     * Unit is returned on both paths.
     */
    @Override
    public final Object invoke(final Object o, final Object o2) {
        // index selects which composable this restart lambda re-invokes
        switch (this.index) {
            case 0:
                // The low bit is ORed into eventHub before updateChangedFlags, so for example 0x6
                // becomes 0x7. onEvent is passed through unchanged as the final int.
                AndroidMenu_androidKt.DropdownMenuItem(this.onClick, this.modifier, this.enabled, this.contentPadding, this.interactionSource, this.registriesProvider, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.eventHub | 0x1), this.onEvent);
                return Unit.INSTANCE;
            // Every index other than 0, including negative values, reaches this branch.
            default:
                MenuKt.DropdownMenuItemContent(this.onClick, this.modifier, this.enabled, this.contentPadding, this.interactionSource, this.registriesProvider, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.eventHub | 0x1), this.onEvent);
                return Unit.INSTANCE;
        }
    }
}
