/*
 * Adapts four composable entry points to a Function2 that takes a Composer and an Integer. The
 * stored id selects SingleFeatureNavHost (0), KoinApplicationPreview (1), KoinApplication (2) or
 * KoinScope (any other id). Each call receives the stored setup and content functions, plus flags
 * built from the stored changed value with its lowest bit set. The incoming Integer is discarded
 * after its cast.
 */
package app.navigation4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.koin.compose.KoinApplicationKt;
import org.koin.compose.scope.KoinScopeKt;

import technology.veltenor.cat.core.compose.ComposeViewIntegrationKt;

public final class KoinScopeLambda implements Function2 {
    public final int id;
    public final Function1 setup;
    public final Function2 content;
    public final int changed;

    /**
     * General form with id passed last: 1 and 2 select the Koin application branches, and 3 or any
     * other value reaches KoinScope.
     */
    public KoinScopeLambda(Function1 function1, Function2 function2, int i, int i2) {
        this.id = i2;
        this.setup = function1;
        this.content = function2;
        this.changed = i;
    }

    /**
     * Shortcut that fixes id to 0, the SingleFeatureNavHost branch.
     */
    public KoinScopeLambda(Function2 function2, Function1 function1, int i) {
        this.id = 0;
        this.content = function2;
        this.setup = function1;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int id = this.id;
        int changed = this.changed;
        Function2 function2 = this.content;
        Function1 function1 = this.setup;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        changed = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        switch (id) {
            case 0:
                // This branch passes content before setup, while the three Koin branches below
                // take setup first.
                ComposeViewIntegrationKt.SingleFeatureNavHost(function2, function1, composer, changed);
                return Unit.INSTANCE;
            case 1: {
                ProvidableCompositionLocal compositionLocal = KoinApplicationKt.a;
                KoinApplicationKt.KoinApplicationPreview(function1, function2, composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                ProvidableCompositionLocal compositionLocal = KoinApplicationKt.a;
                KoinApplicationKt.KoinApplication(function1, function2, composer, changed);
                return Unit.INSTANCE;
            }
            // Reached by any id other than 0, 1 or 2, including negative values.
            default:
                KoinScopeKt.KoinScope(function1, function2, composer, changed);
                return Unit.INSTANCE;
        }
    }
}
