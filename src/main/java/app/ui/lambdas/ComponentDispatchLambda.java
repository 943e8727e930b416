/*
 * Stores the arguments of one of five composables (sublabel, notification topic, accordion item,
 * primary button, detail row) in shared, loosely typed fields and repeats the call when invoked
 * with a Composer and an Integer. Each constructor writes a fixed selector and fills first to
 * fourth with different types. invoke must therefore cast each field back to exactly what that
 * constructor stored. Keeping each constructor paired with its switch case is the rule to hold
 * when adding a composable.
 */
package app.ui.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.text.AnnotatedString;

import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.VolkswagenPrivoRioDetailKt;

import com.daldazo.ui.list.AccordionKt;
import com.daldazo.ui.status.IconAlign;
import com.daldazo.ui.status.SublabelKt;
import com.daldazo.ui.status.SublabelType;
import com.daldazo.ui.vehicle.notifications.NotificationTopicKt;
import com.daldazo.lorvenia.resources.composables.buttons.PrimaryButtonsKt;
import com.daldazo.lorvenia.resources.composables.models.Icon;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComponentDispatchLambda implements Function2 {
    /**
     * The constructors fix this value: 0 is the sublabel, 1 the notification topic, 2 the
     * accordion item, 3 the primary button and 4 the detail row; any value outside 0 to 3 takes
     * the default branch.
     */
    public final int selector;
    /**
     * first to fourth are reused slots whose type depends on selector. For example, first is a
     * Modifier for selectors 0 to 3 but a String for 4.
     */
    public final Object first;
    /**
     * It is declared as CharSequence so it can hold the AnnotatedString of selector 0 as well as
     * the plain String the other constructors pass.
     */
    public final CharSequence text;
    public final Object second;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Object third;
    public final Object fourth;
    /**
     * This usually holds the caller's changed mask. For selector 2, though, it holds an ordinary
     * int argument of the accordion item, and the changed mask sits in defaults.
     */
    public final int changed;
    public final int defaults;

    public ComponentDispatchLambda(Modifier modifier, AnnotatedString annotatedString, Painter painter, boolean firstFlag, boolean secondFlag, IconAlign iconAlign, SublabelType sublabelType, int changed, int defaults) {
        this.selector = 0;
        this.first = modifier;
        this.text = annotatedString;
        this.second = painter;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.third = iconAlign;
        this.fourth = sublabelType;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Worked case: this constructor sets selector 3, so invoke casts second and third to Icon and
     * fourth to Function0 and calls the primary-button composable with them in that composable's
     * parameter order.
     */
    public ComponentDispatchLambda(Modifier modifier, String str, boolean firstFlag, boolean secondFlag, Icon icon, Icon icon2, Function0 function0, int changed, int defaults) {
        this.selector = 3;
        this.first = modifier;
        this.text = str;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.second = icon;
        this.third = icon2;
        this.fourth = function0;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The int between the two booleans is the accordion item's own argument and is stored in
     * changed; the last int is the call's changed mask and is stored in defaults.
     */
    public ComponentDispatchLambda(String str, boolean firstFlag, int changed, boolean secondFlag, Modifier modifier, Function1 function1, Function1 function12, Function2 function2, int defaults) {
        this.selector = 2;
        this.text = str;
        this.firstFlag = firstFlag;
        this.changed = changed;
        this.secondFlag = secondFlag;
        this.first = modifier;
        this.second = function1;
        this.third = function12;
        this.fourth = function2;
        this.defaults = defaults;
    }

    public ComponentDispatchLambda(String str, String str2, boolean firstFlag, Function1 function1, boolean secondFlag, Function0 function0, Modifier modifier, int changed, int defaults) {
        this.selector = 1;
        this.text = str;
        this.second = str2;
        this.firstFlag = firstFlag;
        this.third = function1;
        this.secondFlag = secondFlag;
        this.fourth = function0;
        this.first = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Unlike the other constructors, this one stores its first String in first instead of a
     * Modifier, because the detail-row call receives four strings and no modifier.
     */
    public ComponentDispatchLambda(String str, String str2, String str3, String str4, boolean firstFlag, boolean secondFlag, Function1 function1, int changed, int defaults) {
        this.selector = 4;
        this.first = str;
        this.text = str2;
        this.second = str3;
        this.third = str4;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.fourth = function1;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object flagsObject) {
        int updatedFlags;
        switch (this.selector) {
            case 0:
                ((Integer) flagsObject).intValue();
                // The stored changed mask with its lowest bit set goes through updateChangedFlags,
                // which prepares the mask Compose expects when a composable is run again. The
                // Integer argument's value is not part of it.
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SublabelKt.Sublabel((Modifier) this.first, (AnnotatedString) this.text, (Painter) this.second, this.firstFlag, this.secondFlag, (IconAlign) this.third, (SublabelType) this.fourth, (Composer) composerObject, updatedFlags, this.defaults);
                break;
            case 1:
                ((Integer) flagsObject).intValue();
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                NotificationTopicKt.NotificationTopic((String) this.text, (String) this.second, this.firstFlag, (Function1) this.third, this.secondFlag, (Function0) this.fourth, (Modifier) this.first, (Composer) composerObject, updatedFlags, this.defaults);
                break;
            case 2:
                ((Integer) flagsObject).getClass();
                // here the first int is an argument and the second one holds the changed flags
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.defaults | 1);
                // AccordionItem receives no separate defaults mask, so all of its parameters come
                // from this object as stored.
                AccordionKt.AccordionItem((String) this.text, this.firstFlag, this.changed, this.secondFlag, (Modifier) this.first, (Function1) this.second, (Function1) this.third, (Function2) this.fourth, (Composer) composerObject, updatedFlags);
                break;
            case 3:
                ((Integer) flagsObject).intValue();
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PrimaryButtonsKt.VwdButtonPrimary((Modifier) this.first, (String) this.text, this.firstFlag, this.secondFlag, (Icon) this.second, (Icon) this.third, (Function0) this.fourth, (Composer) composerObject, updatedFlags, this.defaults);
                break;
            default:
                ((Integer) flagsObject).getClass();
                int i = VolkswagenPrivoRioDetailKt.detailStable;
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                VolkswagenPrivoRioDetailKt.drawDetailRow((String) this.first, (String) this.text, (String) this.second, (String) this.third, this.firstFlag, this.secondFlag, (Function1) this.fourth, (Composer) composerObject, updatedFlags, this.defaults);
                break;
        }
        return Unit.INSTANCE;
    }
}
