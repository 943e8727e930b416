/*
 * Holds the thirteen arguments of ToolbarKt.Toolbar_uS7v9H0, two changed-flag words and a default
 * mask, and replays that one call when invoked with a Composer and an Integer. There is no variant
 * switch.
 */
package app.focus;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.text.TextStyle;

import com.daldazo.lorvenia.resources.toolbar.LeadingIcon;
import com.daldazo.lorvenia.resources.toolbar.ToolbarKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToolbarLambda implements Function2 {
    public final Modifier modifier;
    public final boolean collapsed;
    public final float elevation;
    public final TextStyle titleStyle;
    public final boolean hasLeadingIcon;
    public final Painter logo;
    public final LeadingIcon leadingIcon;
    public final List items;
    public final String title;
    public final String subtitle;
    public final String action;
    public final boolean visible;
    public final LazyListState scrollState;
    public final int changedBits;
    /**
     * Second word of changed flags; unlike the first, it is passed to updateChangedFlags without
     * bit 0 being forced on.
     */
    public final int changedBits2;
    public final int defaultBits;
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Only the first word gets the | 1: for example, changedBits 4 becomes 5 here, while
        // changedBits2 goes through updateChangedFlags as stored.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits2);
        ToolbarKt.Toolbar_uS7v9H0(this.modifier, this.collapsed, this.elevation, this.titleStyle, this.hasLeadingIcon, this.logo, this.leadingIcon, this.items, this.title, this.subtitle, this.action, this.visible, this.scrollState, composer, updatedFlags, updatedFlags2, this.defaultBits);
        return Unit.INSTANCE;
    }
    /**
     * The parameter order matches the call in invoke, so adding or moving a toolbar argument means
     * changing the constructor, the fields and the call together.
     */
    public ToolbarLambda(Modifier modifier, boolean collapsed, float elevation, TextStyle titleStyle, boolean hasLeadingIcon, Painter logo, LeadingIcon leadingIcon, List items, String title, String subtitle, String action, boolean visible, LazyListState scrollState, int changedBits, int changedBits2, int defaultBits) {
        this.modifier = modifier;
        this.collapsed = collapsed;
        this.elevation = elevation;
        this.titleStyle = titleStyle;
        this.hasLeadingIcon = hasLeadingIcon;
        this.logo = logo;
        this.leadingIcon = leadingIcon;
        this.items = items;
        this.title = title;
        this.subtitle = subtitle;
        this.action = action;
        this.visible = visible;
        this.scrollState = scrollState;
        this.changedBits = changedBits;
        this.changedBits2 = changedBits2;
        this.defaultBits = defaultBits;
    }
}
