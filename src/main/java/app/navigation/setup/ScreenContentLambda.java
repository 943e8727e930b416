/*
 * Calls one of two composables again with arguments captured earlier. The constructor used sets
 * the mode: the painter constructor sets 0, which sends invoke to ContainerScreenContent, and the
 * list constructor sets 1, which sends it to LogOptionsSheet. Both modes store their arguments in
 * the same generic fields, and invoke casts those fields back to their original types before
 * calling.
 */
package app.navigation.setup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.painter.Painter;

import com.daldazo.lib.trees.ui.composable.LogOptionsSheetKt;
import com.daldazo.ui.design.preview.system.common.ContainerScreenKt;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Recomposition lambda: mode 0 redraws the container screen, mode 1 the log options sheet.
public final class ScreenContentLambda implements Function2 {

    /**
     * Only the constructors set this field, to 0 or 1; invoke treats 0 as the container screen and
     * any other value as the log options sheet.
     */
    public final int mode;
    /**
     * These fields are loosely typed so that both modes fit one class. Their meaning depends on
     * mode, and the casts in invoke must match the constructor that filled them.
     */
    public final Object first;
    public final Object second;
    /**
     * In mode 0 this holds onNavigateBack, and in mode 1 the first Function0 argument. In mode 1
     * the second Function0 is kept in fifth, and invoke passes the two back in their original
     * order.
     */
    public final Function0 action;
    public final Function third;
    public final Function fourth;
    public final Function fifth;
    /**
     * The changed flags captured at construction; invoke sets their lowest bit and passes the
     * result through updateChangedFlags before each call.
     */
    public final int $$changed;

    public ScreenContentLambda(
            Painter icon,
            String title,
            Function0 onNavigateBack,
            Function3 content,
            Function3 startActions,
            Function3 endActions,
            int $$changed
    ) {
        this.mode = 0;
        this.first = icon;
        this.second = title;
        this.action = onNavigateBack;
        this.third = content;
        this.fourth = startActions;
        this.fifth = endActions;
        this.$$changed = $$changed;
    }

    public ScreenContentLambda(
            List firstList,
            List secondList,
            Function2 firstHandler,
            Function2 secondHandler,
            Function0 action,
            Function0 lastAction,
            int $$changed
    ) {
        this.mode = 1;
        this.first = firstList;
        this.second = secondList;
        this.third = firstHandler;
        this.fourth = secondHandler;
        this.action = action;
        this.fifth = lastAction;
        this.$$changed = $$changed;
    }

    @Override
    public final Object invoke(
            Object p1,
            Object p2
    ) {
        switch (mode) {
            case 0:
                {
                    Painter icon = (Painter) this.first;
                    String title = (String) this.second;
                    Function3 content = (Function3) this.third;
                    Function3 startActions = (Function3) this.fourth;
                    Function3 endActions = (Function3) this.fifth;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    // Example: $$changed 6 becomes 7 once the lowest bit is set, and the adjusted
                    // flags go to the composable in place of the stored value.
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
                    ContainerScreenKt.ContainerScreenContent(
                            icon,
                            title,
                            action,
                            content,
                            startActions,
                            endActions,
                            composer,
                            updateChangedFlags
                    );
                    return Unit.INSTANCE;
                }
            default:
                {
                    List firstList = (List) this.first;
                    List secondList = (List) this.second;
                    Function2 firstHandler = (Function2) this.third;
                    Function2 secondHandler = (Function2) this.fourth;
                    Function0 lastAction = (Function0) this.fifth;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
                    // The arguments are passed in constructor order, with action before
                    // lastAction, even though lastAction was stored in fifth.
                    LogOptionsSheetKt.LogOptionsSheet(
                            firstList,
                            secondList,
                            firstHandler,
                            secondHandler,
                            action,
                            lastAction,
                            composer,
                            updateChangedFlags
                    );
                    return Unit.INSTANCE;
                }
        }
    }
}
