/*
 * Produces one of many fixed results from a single no-argument function, chosen by the kind set at
 * construction. Most kinds return Unit. Kind 2 builds a fresh Moshi instance, 9 returns the IO
 * dispatcher, 10 returns a new SelectionRegistrarImpl and 11 returns null. Kinds 12 and 14 hand
 * back static values of TextSelectionColorsKt and SpanStyleKt. Some branches first read a
 * singleton's INSTANCE or a static field into a local. Under Java's rules that access initialises
 * the owning class, if it is not yet initialised, before the branch returns.
 */
package app.ui.alertdialog;

import androidx.compose.foundation.text.selection.PlatformSelectionBehaviors_androidKt;
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl;
import androidx.compose.foundation.text.selection.SelectionRegistrarKt;
import androidx.compose.foundation.text.selection.TextSelectionColorsKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.text.SpanStyleKt;

import com.squareup.moshi.Moshi;
import com.daldazo.dky.plugin.analytics.SnowplowHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.Dispatchers;

import technology.veltenor.cat.customerfeedbackuivw.vwui.ComposableSingletons$VwdAlertDialogKt;
import technology.veltenor.cat.loyalty.products.vw.component.ComposableSingletons$TelmeRenKt;

public final class ComposableSingletonsLambda implements Function0 {
    // Selects which value invoke() produces
    public final int kind;

    /**
     * kind is not range-checked, so any value outside 0 to 28, negatives included, behaves like
     * the default branch and yields Unit.
     */
    public ComposableSingletonsLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ComposableSingletons$VwdAlertDialogKt composableSingletons$VwdAlertDialogKt = ComposableSingletons$VwdAlertDialogKt.INSTANCE;
                return Unit.INSTANCE;
            case 1:
                ComposableSingletons$VwdAlertDialogKt composableSingletons$VwdAlertDialogKt2 = ComposableSingletons$VwdAlertDialogKt.INSTANCE;
                return Unit.INSTANCE;
            case 2:
                SnowplowHelper snowplowHelper = SnowplowHelper.INSTANCE;
                // Each call builds a new Moshi with nothing added to the builder, so results from
                // separate calls are distinct objects.
                return new Moshi.Builder().build();
            case 3:
                return Unit.INSTANCE;
            case 4:
                return Unit.INSTANCE;
            case 5:
                ComposableSingletons$TelmeRenKt composableSingletons$TelmeRenKt = ComposableSingletons$TelmeRenKt.INSTANCE;
                return Unit.INSTANCE;
            case 6:
                ComposableSingletons$TelmeRenKt composableSingletons$TelmeRenKt2 = ComposableSingletons$TelmeRenKt.INSTANCE;
                return Unit.INSTANCE;
            case 7:
                return Unit.INSTANCE;
            case 8:
                return Unit.INSTANCE;
            case 9:
                ProvidableCompositionLocal providableCompositionLocal = PlatformSelectionBehaviors_androidKt.a;
                // Dispatchers.getIO() returns the shared IO dispatcher, so every call with kind 9
                // returns the same object.
                return Dispatchers.getIO();
            case 10:
                // A new registrar is created per call, so callers that need one shared instance
                // must keep the result.
                return new SelectionRegistrarImpl();
            case 11:
                ProvidableCompositionLocal providableCompositionLocal2 = SelectionRegistrarKt.a;
                // This is the only branch that returns null, so a caller using kind 11 must accept
                // a null result.
                return null;
            case 12:
                // Returns the static field itself, so kind 12 yields the same object on every
                // call; kind 14 below behaves the same way.
                return TextSelectionColorsKt.b;
            case 13:
                return Unit.INSTANCE;
            case 14:
                return SpanStyleKt.d;
            case 15:
                return Unit.INSTANCE;
            case 16:
                return Unit.INSTANCE;
            case 17:
                return Unit.INSTANCE;
            case 18:
                return Unit.INSTANCE;
            case 19:
                return Unit.INSTANCE;
            case 20:
                return Unit.INSTANCE;
            case 21:
                return Unit.INSTANCE;
            case 22:
                return Unit.INSTANCE;
            case 23:
                return Unit.INSTANCE;
            case 24:
                return Unit.INSTANCE;
            case 25:
                return Unit.INSTANCE;
            case 26:
                return Unit.INSTANCE;
            case 27:
                return Unit.INSTANCE;
            case 28:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
