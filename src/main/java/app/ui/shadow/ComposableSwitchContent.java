/*
 * Captures the arguments of one composable call so that Compose can run the same call again when
 * invoke receives a Composer. Each of the nine constructors sets caseIndex to its own constant,
 * from 0 to 8. Each also spreads its arguments over the same six Object fields, the selected
 * boolean and two int flags, using a different field mapping per case. invoke switches on
 * caseIndex, casts each field back by that case's mapping, forwards everything to the matching
 * composable and returns Unit. A constructor and its branch must change together, because a field
 * read as the wrong type throws ClassCastException inside invoke.
 */
package app.ui.shadow;

import androidx.compose.foundation.contextmenu.ContextMenuArea_androidKt;
import androidx.compose.foundation.contextmenu.ContextMenuState;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material.ListItemKt;
import androidx.compose.material.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import com.daldazo.ui.content.Emphasis;
import com.daldazo.ui.content.TextLinkIcon;
import com.daldazo.ui.content.TextLinkKt;
import com.daldazo.ui.content.TextLinkSize;
import com.daldazo.ui.image.ImageListItemKt;
import com.daldazo.ui.vehicle.clima.common.VwdMenuItemKt;

import java.time.LocalDate;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import technology.veltenor.cat.lifestyleui.presentation.NewsFeedViewModel;
import technology.veltenor.cat.lifestyleui.system.SinglePostKt;
import technology.veltenor.cat.navigation.ui.core.search.PoiAvailabilityStatus;
import technology.veltenor.cat.navigation.ui.core.search.PoiDetailLevel;
import technology.veltenor.cat.navigation.ui.vw.components.MarkerKt;
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsCalendarStrings;
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsImages;
import technology.veltenor.cat.remotetripstatistics.ui.vw.screen.commonscreens.RtsDatePickerKt;
import technology.veltenor.cat.videoplayer.system.PlayerPool;

/**
 * Recomposition lambda that calls one of several composables, chosen by caseIndex, again with the captured arguments.
 */
public final class ComposableSwitchContent implements Function2 {
    /**
     * Set once by the constructor that was used and read only by the switch in invoke. Values 0 to
     * 7 have their own branches, and 8 falls through to the default branch.
     */
    public final int caseIndex;
    /**
     * The six Object fields are untyped holders whose meaning depends on caseIndex, not on their
     * names. label, for example, holds a String caption in case 5, a Function0 in case 2 and
     * WindowInsets in case 4. Check a case's constructor before editing its branch.
     */
    public final Object label;
    public final Object modifier;
    public final Object subtitle;
    public final Object item;
    public final Object detail;
    public final Object extra;
    /**
     * Every case stores its single boolean argument here, whatever that argument is called:
     * enabled, pinned, isDateSet, resizeSlotVisible and so on.
     */
    public final boolean selected;
    /**
     * In every case except 4, this is the changed bitmask the original call received. In case 4 it
     * holds the plain int argument composedScreen instead.
     */
    public final int changedFlags;
    /**
     * Forwarded unchanged as the last argument in every branch except case 4, where it holds the
     * changed bitmask and no default mask is passed on.
     */
    public final int defaultFlags;

    // ---- case 5 ----
    public ComposableSwitchContent(Modifier modifier,
                                   boolean selected,
                                   Painter icon,
                                   String caption,
                                   Function0 onClick,
                                   String subtitle,
                                   Function3 bodyContent,
                                   int changedFlags,
                                   int defaultFlags) {
        // Case 5 places the icon in extra, caption in label, onClick in item and bodyContent in
        // detail. The case 5 branch of invoke reads them back from exactly these fields.
        this.caseIndex = 5;
        this.modifier = modifier;
        this.selected = selected;
        this.extra = icon;
        this.label = caption;
        this.item = onClick;
        this.subtitle = subtitle;
        this.detail = bodyContent;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    // ---- case 2 ----
    public ComposableSwitchContent(ContextMenuState state,
                                   Function0 onDismissRequest,
                                   Function1 itemsProvider,
                                   Modifier modifier,
                                   boolean enabled,
                                   Function0 content,
                                   Function2 dropdownContent,
                                   int changedFlags,
                                   int defaultFlags) {
        // Case 2 places the menu state in item, and the Function0 content lambda in label rather
        // than in a field named for content.
        this.caseIndex = 2;
        this.item = state;
        this.detail = onDismissRequest;
        this.extra = itemsProvider;
        this.modifier = modifier;
        this.selected = enabled;
        this.label = content;
        this.subtitle = dropdownContent;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    // ---- case 4 ----
    public ComposableSwitchContent(boolean resizeSlotVisible,
                                   int composedScreen,
                                   Function2 fabPlacement,
                                   Function3 topBar,
                                   Function2 bottomBar,
                                   Function2 snackbarHost,
                                   WindowInsets insets,
                                   Function2 mainContent,
                                   int defaultFlags) {
        // Case 4 stores no Modifier. The modifier field holds the snackbarHost lambda and label
        // holds the insets. composedScreen goes into changedFlags, which the case 4 branch reads
        // in a different role from the other cases.
        this.caseIndex = 4;
        this.selected = resizeSlotVisible;
        this.changedFlags = composedScreen;
        this.item = fabPlacement;
        this.detail = topBar;
        this.extra = bottomBar;
        this.modifier = snackbarHost;
        this.label = insets;
        this.subtitle = mainContent;
        this.defaultFlags = defaultFlags;
    }

    // ---- case 3 ----
    public ComposableSwitchContent(Modifier modifier,
                                   Function2 header,
                                   Function2 content,
                                   boolean enabled,
                                   Function2 leadingContent,
                                   Function2 overlineContent,
                                   Function2 supportingContent,
                                   int changedFlags,
                                   int defaultFlags) {
        // Case 3 stores its five Function2 slots in item, detail, extra, label and subtitle,
        // following parameter order from header to supportingContent.
        this.caseIndex = 3;
        this.modifier = modifier;
        this.item = header;
        this.detail = content;
        this.selected = enabled;
        this.extra = leadingContent;
        this.label = overlineContent;
        this.subtitle = supportingContent;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    // ---- case 8 ----
    public ComposableSwitchContent(NewsFeedViewModel.State.Post post,
                                   PlayerPool playerPool,
                                   boolean detailVisible,
                                   Modifier modifier,
                                   Function1 onClick,
                                   Function1 onLongClick,
                                   Function0 onDismissRequest,
                                   int changedFlags,
                                   int defaultFlags) {
        // Case 8 has no case label in invoke. It depends on the default branch, so adding a new
        // case constant must not send other values there by accident.
        this.caseIndex = 8;
        this.item = post;
        this.detail = playerPool;
        this.selected = detailVisible;
        this.modifier = modifier;
        this.extra = onClick;
        this.label = onLongClick;
        this.subtitle = onDismissRequest;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    // ---- case 6 ----
    public ComposableSwitchContent(Modifier modifier,
                                   String text,
                                   Emphasis emphasis,
                                   TextLinkSize size,
                                   boolean enabled,
                                   TextLinkIcon linkIcon,
                                   Function0 onClick,
                                   int changedFlags,
                                   int defaultFlags) {
        // Case 6 places the text in label, emphasis in item, size in detail and the click callback
        // in subtitle.
        this.caseIndex = 6;
        this.modifier = modifier;
        this.label = text;
        this.item = emphasis;
        this.detail = size;
        this.selected = enabled;
        this.extra = linkIcon;
        this.subtitle = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    // ---- case 7 ----
    public ComposableSwitchContent(boolean isDateSet,
                                   Function0 action,
                                   Function1 onDateSelected,
                                   RtsCalendarStrings rtsCalendarStrings,
                                   String dateText,
                                   LocalDate localDate,
                                   RtsImages images,
                                   int changedFlags,
                                   int defaultFlags) {
        // Case 7 keeps a LocalDate in the field named modifier, and the case 7 branch casts it
        // back to LocalDate, never to Modifier.
        this.caseIndex = 7;
        this.selected = isDateSet;
        this.item = action;
        this.detail = onDateSelected;
        this.extra = rtsCalendarStrings;
        this.label = dateText;
        this.modifier = localDate;
        this.subtitle = images;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    // ---- case 0 ----
    public ComposableSwitchContent(PoiDetailLevel detailLevel,
                                   PoiAvailabilityStatus availability,
                                   boolean pinned,
                                   Painter markerShape,
                                   Modifier modifier,
                                   String title,
                                   String address,
                                   int changedFlags,
                                   int defaultFlags) {
        // Case 0 maps detailLevel, availability and markerShape to item, detail and extra, and
        // title and address to label and subtitle.
        this.caseIndex = 0;
        this.item = detailLevel;
        this.detail = availability;
        this.selected = pinned;
        this.extra = markerShape;
        this.modifier = modifier;
        this.label = title;
        this.subtitle = address;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    // ---- case 1 ----
    public ComposableSwitchContent(String title,
                                   Modifier modifier,
                                   String subtitle,
                                   String imageSrcUrl,
                                   boolean enabled,
                                   Function3 rating,
                                   Function3 comments,
                                   int changedFlags,
                                   int defaultFlags) {
        // Case 1 keeps the image URL string in item and the two Function3 lambdas, rating and
        // comments, in detail and extra.
        this.caseIndex = 1;
        this.label = title;
        this.modifier = modifier;
        this.subtitle = subtitle;
        this.item = imageSrcUrl;
        this.selected = enabled;
        this.detail = rating;
        this.extra = comments;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Called with the Composer to repeat the captured call. Each branch builds its changed mask
     * from the captured int fields rather than from the second argument.
     */
    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // The Composer is passed through unchanged to whichever composable the selected branch
        // calls.
        Composer $composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        ProvidableCompositionLocal scaffoldLocal;
        // Each branch only casts fields and makes one composable call, then returns Unit.INSTANCE.
        // Nothing else happens in invoke.
        switch (this.caseIndex) {
            case 0:
                PoiDetailLevel detailLevel = (PoiDetailLevel) this.item;
                PoiAvailabilityStatus availability = (PoiAvailabilityStatus) this.detail;
                boolean pinned = this.selected;
                Painter markerShape = (Painter) this.extra;
                Modifier modifier = (Modifier) this.modifier;
                String title = (String) this.label;
                String address = (String) this.subtitle;
                // OR-ing 1 sets the lowest bit of the captured mask, which the Compose runtime
                // treats as a force flag, and updateChangedFlags then adjusts the result for the
                // repeated call. For example, changedFlags 6 is handed over as
                // updateChangedFlags(7).
                int $changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Arguments follow Marker's parameter order rather than field order, followed by
                // the Composer, the adjusted mask and defaultFlags as captured.
                MarkerKt.Marker(detailLevel, availability, pinned, markerShape, modifier, title, address, $composer, $changed, this.defaultFlags);
                return Unit.INSTANCE;
            case 1:
                String title2 = (String) this.label;
                Modifier modifier2 = (Modifier) this.modifier;
                String subtitle = (String) this.subtitle;
                String imageSrcUrl = (String) this.item;
                boolean enabled = this.selected;
                Function3 rating = (Function3) this.detail;
                Function3 comments = (Function3) this.extra;
                List imageItems = ImageListItemKt.items;
                int $changed2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // The arguments are passed in ImageListItem's parameter order, so title comes
                // first even though it was read from label.
                ImageListItemKt.ImageListItem(title2, modifier2, subtitle, imageSrcUrl, enabled, rating, comments, $composer, $changed2, this.defaultFlags);
                return Unit.INSTANCE;
            case 2:
                ContextMenuState state = (ContextMenuState) this.item;
                Function0 onDismissRequest = (Function0) this.detail;
                Function1 itemsProvider = (Function1) this.extra;
                Modifier modifier3 = (Modifier) this.modifier;
                boolean menuEnabled = this.selected;
                Function0 content = (Function0) this.label;
                Function2 dropdownContent = (Function2) this.subtitle;
                int $changed3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // menuEnabled comes from the shared selected field, and content and
                // dropdownContent come from label and subtitle.
                ContextMenuArea_androidKt.ContextMenuArea(state, onDismissRequest, itemsProvider, modifier3, menuEnabled, content, dropdownContent, $composer, $changed3, this.defaultFlags);
                return Unit.INSTANCE;
            case 3:
                Modifier modifier4 = (Modifier) this.modifier;
                Function2 header = (Function2) this.item;
                Function2 content2 = (Function2) this.detail;
                boolean listItemEnabled = this.selected;
                Function2 leadingContent = (Function2) this.extra;
                Function2 overlineContent = (Function2) this.label;
                Function2 supportingContent = (Function2) this.subtitle;
                int $changed4 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // ListItem gets header from item and content from detail, matching the case 3
                // constructor.
                ListItemKt.ListItem(modifier4, header, content2, listItemEnabled, leadingContent, overlineContent, supportingContent, $composer, $changed4, this.defaultFlags);
                return Unit.INSTANCE;
            case 4:
                boolean resizeSlotVisible = this.selected;
                Function2 fabPlacement = (Function2) this.item;
                Function3 topBar = (Function3) this.detail;
                Function2 bottomBar = (Function2) this.extra;
                Function2 snackbarHost = (Function2) this.modifier;
                WindowInsets insets = (WindowInsets) this.label;
                Function2 mainContent = (Function2) this.subtitle;
                scaffoldLocal = ScaffoldKt.a;
                // here changedFlags is a plain argument and defaultFlags carries the changed flags
                int $changed5 = RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags | 1);
                // This is the only call without a trailing default mask. The captured int in
                // changedFlags is passed as the second ordinary argument, directly after
                // resizeSlotVisible.
                ScaffoldKt.a(resizeSlotVisible, this.changedFlags, fabPlacement, topBar, bottomBar, snackbarHost, insets, mainContent, $composer, $changed5);
                return Unit.INSTANCE;
            case 5:
                Modifier modifier5 = (Modifier) this.modifier;
                boolean selected = this.selected;
                Painter icon = (Painter) this.extra;
                String caption = (String) this.label;
                Function0 onClick = (Function0) this.item;
                String subtitle2 = (String) this.subtitle;
                Function3 bodyContent = (Function3) this.detail;
                int $changed6 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Arguments are passed in VwdMenuItem's parameter order, which is the same as the
                // case 5 constructor's order.
                VwdMenuItemKt.VwdMenuItem(modifier5, selected, icon, caption, onClick, subtitle2, bodyContent, $composer, $changed6, this.defaultFlags);
                return Unit.INSTANCE;
            case 6:
                Modifier modifier6 = (Modifier) this.modifier;
                String text = (String) this.label;
                Emphasis emphasis = (Emphasis) this.item;
                TextLinkSize size = (TextLinkSize) this.detail;
                boolean linkEnabled = this.selected;
                TextLinkIcon icon2 = (TextLinkIcon) this.extra;
                Function0 onClick2 = (Function0) this.subtitle;
                int $changed7 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // TextLink takes its click callback from subtitle and its icon from extra, as
                // stored by the case 6 constructor.
                TextLinkKt.TextLink(modifier6, text, emphasis, size, linkEnabled, icon2, onClick2, $composer, $changed7, this.defaultFlags);
                return Unit.INSTANCE;
            case 7:
                boolean isDateSet = this.selected;
                Function0 action = (Function0) this.item;
                Function1 onDateSelected = (Function1) this.detail;
                RtsCalendarStrings rtsCalendarStrings = (RtsCalendarStrings) this.extra;
                String dateText = (String) this.label;
                LocalDate localDate = (LocalDate) this.modifier;
                RtsImages images = (RtsImages) this.subtitle;
                int $changed8 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // The date stored in the field named modifier is passed here as the sixth
                // argument, localDate.
                RtsDatePickerKt.RtsDatePicker(isDateSet, action, onDateSelected, rtsCalendarStrings, dateText, localDate, images, $composer, $changed8, this.defaultFlags);
                return Unit.INSTANCE;
            // Reached only when caseIndex is 8, because no constructor sets a value outside 0 to
            // 8, and 0 to 7 are matched above.
            default:
                NewsFeedViewModel.State.Post post = (NewsFeedViewModel.State.Post) this.item;
                PlayerPool playerPool = (PlayerPool) this.detail;
                boolean detailVisible = this.selected;
                Modifier modifier7 = (Modifier) this.modifier;
                Function1 onClick3 = (Function1) this.extra;
                Function1 onLongClick = (Function1) this.label;
                Function0 onDismissRequest2 = (Function0) this.subtitle;
                int $changed9 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // SinglePost receives post and playerPool from item and detail, and its three
                // callbacks from extra, label and subtitle.
                SinglePostKt.SinglePost(post, playerPool, detailVisible, modifier7, onClick3, onLongClick, onDismissRequest2, $composer, $changed9, this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
