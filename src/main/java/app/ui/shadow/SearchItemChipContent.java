/*
 * Repeats either a search-result item call (case 0) or a chip call (case 1) when invoke receives a
 * Composer. The two constructors share Object fields, plus the typed onClick and selected fields
 * that both target calls take directly. invoke picks the branch by caseIndex, casts the Object
 * fields back by the constructor's mapping and passes the Composer with an adjusted changed mask
 * and the captured default mask. Field names often do not match their contents, so the constructor
 * of a case is the reference for its branch.
 */
package app.ui.shadow;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.ChipColors;
import androidx.compose.material.ChipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.collections.immutable.ImmutableList;

import technology.veltenor.cat.navigation.ui.core.search.SearchResultItem;
import technology.veltenor.cat.navigation.ui.vw.components.SearchItemKt;

public final class SearchItemChipContent implements Function2 {
    /**
     * Only 0 or 1 is ever set. Every value except 0 reaches the chip branch.
     */
    public final int caseIndex;
    public final Object item;
    public final Object text;
    public final Object title;
    public final Object detail;
    /**
     * In case 0 this field holds the duration String, not an icon. In case 1 it holds the
     * BorderStroke.
     */
    public final Object icon;
    public final boolean selected;
    /**
     * Holds the Painter icon in case 0 and the leadingIcon Function2 in case 1. Neither is a list.
     */
    public final Object items;
    public final Object content;
    /**
     * Both cases take their click callback from this typed field, so neither branch needs a cast.
     */
    public final Function0 onClick;
    public final int changedFlags;
    public final int defaultFlags;

    // ---- ctor 1: case 0 ----
    public SearchItemChipContent(String itemText,
                                 SearchResultItem item,
                                 String dateString,
                                 String timeString,
                                 String duration,
                                 Painter icon,
                                 boolean selected,
                                 ImmutableList items,
                                 Function0 onClick,
                                 int changedFlags,
                                 int defaultFlags) {
        // Note the shifted mapping in case 0: duration goes to icon, the Painter goes to items,
        // and the ImmutableList goes to content.
        this.caseIndex = 0;
        this.text = itemText;
        this.item = item;
        this.title = dateString;
        this.detail = timeString;
        this.icon = duration;
        this.selected = selected;
        this.items = icon;
        this.content = items;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    // ---- ctor 2: case 1 ----
    public SearchItemChipContent(Function0 onClick,
                                 Modifier modifier,
                                 boolean selected,
                                 MutableInteractionSource interactionSource,
                                 Shape shape,
                                 BorderStroke border,
                                 ChipColors colors,
                                 Function2 leadingIcon,
                                 Function3 bodyContent,
                                 int changedFlags,
                                 int defaultFlags) {
        // The Modifier is stored in text and the ChipColors in item, and the chip branch casts
        // them back from those fields.
        this.caseIndex = 1;
        this.onClick = onClick;
        this.text = modifier;
        this.selected = selected;
        this.title = interactionSource;
        this.detail = shape;
        this.icon = border;
        this.item = colors;
        this.items = leadingIcon;
        this.content = bodyContent;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Both branches set bit 1 on changedFlags through updateChangedFlags, forward defaultFlags and
     * return Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer $composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        int $changed;
        float chipValue;
        switch (this.caseIndex) {
            case 0:
                String itemText = (String) this.text;
                SearchResultItem item = (SearchResultItem) this.item;
                String dateString = (String) this.title;
                String timeString = (String) this.detail;
                String duration = (String) this.icon;
                Painter icon = (Painter) this.items;
                ImmutableList items = (ImmutableList) this.content;
                $changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // selected and onClick are read directly from their typed fields. The other
                // arguments come from the casts above.
                SearchItemKt.SearchItem(itemText, item, dateString, timeString, duration, icon, this.selected, items, this.onClick, $composer, $changed, this.defaultFlags);
                return Unit.INSTANCE;
            // Reached only when caseIndex is 1, because that is the only other value set by a
            // constructor.
            default:
                Modifier modifier = (Modifier) this.text;
                MutableInteractionSource interactionSource = (MutableInteractionSource) this.title;
                Shape shape = (Shape) this.detail;
                BorderStroke border = (BorderStroke) this.icon;
                ChipColors colors = (ChipColors) this.item;
                Function2 leadingIcon = (Function2) this.items;
                Function3 bodyContent = (Function3) this.content;
                chipValue = ChipKt.a;
                $changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // The arguments follow Chip's parameter order, so onClick and selected sit in the
                // first and third positions around the Modifier taken from text.
                ChipKt.Chip(this.onClick, modifier, this.selected, interactionSource, shape, border, colors, leadingIcon, bodyContent, $composer, $changed, this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
