/*
 * Immutable set of four packed Compose color values for a mode-selection control. The values are
 * compared, hashed and printed field by field in the order background, foreground,
 * foregroundSecondary, border.
 */
package vehicle.clima.ui;

import androidx.compose.ui.graphics.Color;

import com.daldazo.ui.vehicle.clima.common.ModeSelectionColors$Companion;

import app.compose2.UiHelpersKt;

import formatting.MessageFormatter;

import strings.StringFormatter;

public final class ModeSelectionColors {
    public static final ModeSelectionColors$Companion Companion = new ModeSelectionColors$Companion(null);
    /**
     * Each field holds a Color as its packed long, so the Color helpers are needed to compare,
     * hash or print it.
     */
    public final long background;
    public final long border;
    public final long foreground;
    public final long foregroundSecondary;

    public ModeSelectionColors(long background2, long foreground2, long foregroundSecondary2, long border2) {
        this.background = background2;
        this.foreground = foreground2;
        this.foregroundSecondary = foregroundSecondary2;
        this.border = border2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ModeSelectionColors)) {
            return false;
        }
        ModeSelectionColors modeSelectionColors = (ModeSelectionColors) obj;
        // Fields are compared with Color.equals_impl0 one at a time, returning false at the first
        // mismatch.
        if (!Color.equals_impl0(this.background, modeSelectionColors.background)) {
            return false;
        }
        if (!Color.equals_impl0(this.foreground, modeSelectionColors.foreground)) {
            return false;
        }
        if (!Color.equals_impl0(this.foregroundSecondary, modeSelectionColors.foregroundSecondary)) {
            return false;
        }
        if (!Color.equals_impl0(this.border, modeSelectionColors.border)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Background's hash times 31 is chained through hashColor with foreground and then
        // foregroundSecondary. Border's hash is added last without a multiplier.
        return Color.hashCode_impl(this.border) + UiHelpersKt.hashColor(UiHelpersKt.hashColor(Color.hashCode_impl(this.background) * 31, 31, this.foreground), 31, this.foregroundSecondary);
    }

    @Override
    public final String toString() {
        // The first five pieces go to startBuilder and the rest to appendAndBuild. This yields
        // text such as ModeSelectionColors(background=..., foreground=...,
        // foregroundSecondary=..., border=...).
        return StringFormatter.appendAndBuild(MessageFormatter.startBuilder("ModeSelectionColors(background=", Color.toString_impl(this.background), ", foreground=", Color.toString_impl(this.foreground), ", foregroundSecondary="), Color.toString_impl(this.foregroundSecondary), ", border=", Color.toString_impl(this.border), ")");
    }
}
