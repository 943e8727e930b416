/*
 * One restart lambda serves two composables, a section header and a Street View map, chosen by the
 * kind field that each constructor fixes. Both constructors fill the same fields. Three of them
 * are typed Object so they can hold either the header's title, size and trailing icon, or the
 * Street View camera state and two callbacks. The invoke method switches on kind, casts those
 * fields back to the types its constructor stored, and forwards them with the Composer to the
 * matching composable.
 */
package app.consent.wiring;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.google.maps.android.compose.streetview.StreetViewCameraPositionState;
import com.google.maps.android.compose.streetview.StreetViewKt;
import com.daldazo.ui.bar.TrailingMenuItem;
import com.daldazo.ui.content.SectionHeaderKt;
import com.daldazo.ui.content.SectionHeaderSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SectionHeaderOrStreetView implements Function2 {
    /**
     * Set to 0 by the header constructor and to 1 by the Street View constructor; no other value
     * is ever assigned.
     */
    public final int kind;
    public final Modifier modifier;
    public final Object subject;
    public final Function0 onClick;
    public final boolean enabled;
    public final boolean selected;
    public final boolean expanded;
    public final boolean visible;
    /**
     * Holds a SectionHeaderSize when kind is 0 and a Function1 when kind is 1. The next field
     * splits the same way: a TrailingIcon for kind 0 and a second Function1 for kind 1.
     */
    public final Object sizeOrCallback;
    public final Object trailingOrCallback;
    public final int changedFlags;
    public final int changedFlags1;

    /**
     * Parameter order follows the header composable's call rather than field order. As a result,
     * enabled comes before onClick here, while the Street View constructor takes onClick first.
     */
    public SectionHeaderOrStreetView(Modifier modifier, String title, SectionHeaderSize size, TrailingMenuItem.TrailingIcon trailingIcon, boolean enabled, Function0 onClick, boolean selected, boolean expanded, boolean visible, int changedFlags, int changedFlags1) {
        this.kind = 0;
        this.modifier = modifier;
        this.subject = title;
        this.sizeOrCallback = size;
        this.trailingOrCallback = trailingIcon;
        this.enabled = enabled;
        this.onClick = onClick;
        this.selected = selected;
        this.expanded = expanded;
        this.visible = visible;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
    }

    public SectionHeaderOrStreetView(Modifier modifier, StreetViewCameraPositionState streetViewCameraPositionState, Function0 onClick, boolean enabled, boolean selected, boolean expanded, boolean visible, Function1 function1, Function1 function12, int changedFlags, int changedFlags1) {
        this.kind = 1;
        this.modifier = modifier;
        this.subject = streetViewCameraPositionState;
        this.onClick = onClick;
        this.enabled = enabled;
        this.selected = selected;
        this.expanded = expanded;
        this.visible = visible;
        this.sizeOrCallback = function1;
        this.trailingOrCallback = function12;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts below hold only while kind matches the constructor that set it. The default
        // branch therefore covers kind 1.
        switch (this.kind) {
            case 0:
                String title = (String) this.subject;
                SectionHeaderSize sectionHeaderSize = (SectionHeaderSize) this.sizeOrCallback;
                TrailingMenuItem.TrailingIcon trailingIcon = (TrailingMenuItem.TrailingIcon) this.trailingOrCallback;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Bit 0 of changedFlags is set before updateChangedFlags to force recomposition,
                // and changedFlags1 goes through untouched. The Street View branch does the same.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                SectionHeaderKt.SectionHeader(this.modifier, title, sectionHeaderSize, trailingIcon, this.enabled, this.onClick, this.selected, this.expanded, this.visible, composer, updateChangedFlags, this.changedFlags1);
                return Unit.INSTANCE;
            default:
                StreetViewCameraPositionState streetViewCameraPositionState = (StreetViewCameraPositionState) this.subject;
                Function1 function1 = (Function1) this.sizeOrCallback;
                Function1 function12 = (Function1) this.trailingOrCallback;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                StreetViewKt.StreetView(this.modifier, streetViewCameraPositionState, this.onClick, this.enabled, this.selected, this.expanded, this.visible, function1, function12, composer2, updateChangedFlags2, this.changedFlags1);
                return Unit.INSTANCE;
        }
    }
}
