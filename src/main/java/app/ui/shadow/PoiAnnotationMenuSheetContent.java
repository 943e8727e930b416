/*
 * Repeats one of three composable calls when invoke receives a Composer: an annotation row in case
 * 0, a dropdown menu in case 1 and a bottom sheet in case 2. Each constructor fixes caseIndex and
 * distributes its arguments across shared fields. All three cases use the single long field and
 * the enabled boolean. invoke casts the Object fields back by the mapping of that case and
 * forwards them with the Composer and the adjusted changed mask. Case 2 is handled by the default
 * branch, so a constructor and its branch must be kept in step.
 */
package app.ui.shadow;

import androidx.compose.material.AndroidMenu_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.window.PopupProperties;

import veltenor.charging.evrovex.common.presentation.BottomSheetKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import technology.veltenor.cat.navigation.ui.vw.components.SearchItemKt;

public final class PoiAnnotationMenuSheetContent implements Function2 {
    /**
     * Set only by the constructors, to 1, 2 or 0. Any value other than 0 or 1 reaches the
     * bottom-sheet branch.
     */
    public final int caseIndex;
    public final Object content;
    /**
     * The only long field, so it holds whichever long each case takes: tintColor in case 0, the
     * offset in case 1 and the background color in case 2.
     */
    public final long backgroundColor;
    /**
     * The Object fields change meaning by case. text, for example, is a String in case 0, a
     * Modifier in case 1 and a Shape in case 2.
     */
    public final Object slot;
    public final Object text;
    public final Object extra;
    /**
     * Holds the boolean argument of each case. In case 1 it is passed as the first argument of
     * DropdownMenu_ILWXrKs.
     */
    public final boolean enabled;
    public final int changedFlags;
    public final int defaultFlags;

    // ---- ctor 1: case 1 ----
    public PoiAnnotationMenuSheetContent(boolean isInternal,
                                         Function0 onDismissRequest,
                                         Modifier modifier,
                                         long offset,
                                         PopupProperties properties,
                                         Function3 content,
                                         int changedFlags,
                                         int defaultFlags) {
        // The Modifier goes into text and the PopupProperties into extra, so the case 1 branch
        // must read them from there.
        this.caseIndex = 1;
        this.enabled = isInternal;
        this.slot = onDismissRequest;
        this.text = modifier;
        this.backgroundColor = offset;
        this.extra = properties;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    // ---- ctor 2: case 2 ----
    public PoiAnnotationMenuSheetContent(Function3 sheetStateHolder,
                                         Shape shape,
                                         Function2 dragHandle,
                                         long backgroundColor,
                                         boolean isInternal,
                                         Function3 content,
                                         int changedFlags,
                                         int defaultFlags) {
        // sheetStateHolder, a Function3, goes into slot, and dragHandle goes into extra.
        this.caseIndex = 2;
        this.slot = sheetStateHolder;
        this.text = shape;
        this.extra = dragHandle;
        this.backgroundColor = backgroundColor;
        this.enabled = isInternal;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    // ---- ctor 3: case 0 ----
    public PoiAnnotationMenuSheetContent(Painter leadingIcon,
                                         long tintColor,
                                         String score,
                                         Color ratingColor,
                                         String description,
                                         boolean enabled,
                                         int changedFlags,
                                         int defaultFlags) {
        // tintColor is kept in backgroundColor, the Color value in content and the description
        // String in extra.
        this.caseIndex = 0;
        this.slot = leadingIcon;
        this.backgroundColor = tintColor;
        this.text = score;
        this.content = ratingColor;
        this.extra = description;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Every branch builds its changed mask from changedFlags with bit 1 set, passes defaultFlags
     * unchanged and returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer $composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        PopupProperties defaults;
        switch (this.caseIndex) {
            case 0:
                Painter leadingIcon = (Painter) this.slot;
                String score = (String) this.text;
                Color ratingColor = (Color) this.content;
                String description = (String) this.extra;
                boolean isInternal = this.enabled;
                int $changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // backgroundColor is read directly as the second argument here, where it carries
                // the tint color stored by the case 0 constructor.
                SearchItemKt.PoiAnnotationRow_6a_onLQ(leadingIcon, this.backgroundColor, score, ratingColor, description, isInternal, $composer, $changed, this.defaultFlags);
                return Unit.INSTANCE;
            case 1:
                Function0 onDismissRequest = (Function0) this.slot;
                Modifier modifier = (Modifier) this.text;
                PopupProperties properties = (PopupProperties) this.extra;
                Function3 content = (Function3) this.content;
                boolean isInternal2 = this.enabled;
                defaults = AndroidMenu_androidKt.a;
                int $changed2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // this.backgroundColor is passed in the fourth position, where it carries the
                // offset stored by the case 1 constructor.
                AndroidMenu_androidKt.DropdownMenu_ILWXrKs(isInternal2, onDismissRequest, modifier, this.backgroundColor, properties, content, $composer, $changed2, this.defaultFlags);
                return Unit.INSTANCE;
            // Reached only for caseIndex 2, the last constant any constructor sets.
            default:
                Function3 sheetStateHolder = (Function3) this.slot;
                Shape shape = (Shape) this.text;
                Function2 dragHandle = (Function2) this.extra;
                long backgroundColor = this.backgroundColor;
                boolean isInternal3 = this.enabled;
                Function3 content2 = (Function3) this.content;
                int $changed3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // The long is copied into a local named backgroundColor before the call. Here it
                // really is the background color stored by the case 2 constructor.
                BottomSheetKt.BottomSheet_fWhpE4E(sheetStateHolder, shape, dragHandle, backgroundColor, isInternal3, content2, $composer, $changed3, this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
