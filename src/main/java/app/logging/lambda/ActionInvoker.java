/*
 * Wraps a no-argument action and runs it whenever invoke is called, choosing by kind what to
 * return. Kinds 14–18 pass the action's result back cast to Flow. Every other kind discards the
 * action's result and returns Unit.
 */
package app.logging.lambda;

import veltenor.charging.evrovex.sdk.volkswagen.internal.content.zendavo.overview.VolkswagenZendaVoWarningKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.VolkswagenFenlerexOverviewKt;

import com.daldazo.lib.trees.LumberjackActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.Flow;

public final class ActionInvoker implements Function0 {
    /**
     * Only 14 through 18 return the action's value. Values 0–13, 19–21 and anything unlisted
     * behave identically, apart from the class initialization some of them trigger.
     */
    public final int kind;
    /**
     * This is called once per invoke. Nothing here catches its exceptions, so they propagate to
     * the caller.
     */
    public final Function0 action;

    public ActionInvoker(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        Object result;
        int kind = this.kind;
        Function0 action = this.action;
        switch (kind) {
            case 0:
                // Reading a $stable or stability field initializes the owning class before the
                // action runs, in kinds 0, 1, 10 and 11.
                int stableFirst = LumberjackActivity.$stable;
                action.invoke();
                result = Unit.INSTANCE;
                break;
            case 1:
                int stableSecond = LumberjackActivity.$stable;
                action.invoke();
                result = Unit.INSTANCE;
                break;
            case 2:
                action.invoke();
                result = Unit.INSTANCE;
                break;
            case 3:
                action.invoke();
                result = Unit.INSTANCE;
                break;
            case 4:
                action.invoke();
                result = Unit.INSTANCE;
                break;
            case 5:
                action.invoke();
                result = Unit.INSTANCE;
                break;
            case 6:
                action.invoke();
                result = Unit.INSTANCE;
                break;
            case 7:
                action.invoke();
                result = Unit.INSTANCE;
                break;
            case 8:
                action.invoke();
                result = Unit.INSTANCE;
                break;
            case 9:
                action.invoke();
                result = Unit.INSTANCE;
                break;
            case 10:
                int cardWarningStability = VolkswagenZendaVoWarningKt.stability;
                action.invoke();
                result = Unit.INSTANCE;
                break;
            case 11:
                int fenlerexStability = VolkswagenFenlerexOverviewKt.stability;
                action.invoke();
                result = Unit.INSTANCE;
                break;
            case 12:
                action.invoke();
                result = Unit.INSTANCE;
                break;
            case 13:
                action.invoke();
                result = Unit.INSTANCE;
                break;
            case 14:
                // The cast checks that the action produced a Flow. Any other non-null result
                // throws ClassCastException, while null passes through unchanged.
                result = (Flow) action.invoke();
                break;
            case 15:
                result = (Flow) action.invoke();
                break;
            case 16:
                result = (Flow) action.invoke();
                break;
            case 17:
                result = (Flow) action.invoke();
                break;
            case 18:
                result = (Flow) action.invoke();
                break;
            case 19:
                action.invoke();
                result = Unit.INSTANCE;
                break;
            case 20:
                action.invoke();
                result = Unit.INSTANCE;
                break;
            case 21:
                action.invoke();
                result = Unit.INSTANCE;
                break;
            default:
                // Unexpected kinds still run the action and return Unit instead of failing.
                action.invoke();
                result = Unit.INSTANCE;
                break;
        }
        return result;
    }
}
