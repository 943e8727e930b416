/*
 * Keeps the arguments of one InputSingleLineDecorationBox call and replays them when invoked with
 * a Composer and an Integer. Unlike the other input holders it stores no third flags value. invoke
 * passes only the two normalized change masks after the Composer.
 */
package app.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.daldazo.ui.input.InputSingleLineKt;
import com.daldazo.ui.input.InputTrailingItem;
import com.daldazo.ui.input.LabelType;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InputSingleLineTypedLambda implements Function2 {
    public final String value;
    public final String label;
    public final String placeholder;
    public final LabelType labelType;
    public final boolean readOnly;
    public final int maxLength;
    public final boolean enabled;
    public final int maxLines;
    public final boolean isError;
    public final InputTrailingItem trailingItem;
    /**
     * A fixed snapshot taken when this instance was built; nothing here reads live focus state.
     */
    public final boolean isFocused;
    /**
     * Composable slot forwarded to InputSingleLineDecorationBox as is; this class never calls it.
     */
    public final Function2 content;
    public final int changedFlags;
    public final int changedFlags2;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The cast and getClass() above only check changedArg: null throws NullPointerException
        // and a non-Integer throws ClassCastException. Its value is never used.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
        // readOnly, maxLength, enabled and maxLines alternate boolean and int, and must stay in
        // the decoration box's parameter order.
        InputSingleLineKt.InputSingleLineDecorationBox(this.value, this.label, this.placeholder, this.labelType, this.readOnly, this.maxLength, this.enabled, this.maxLines, this.isError, this.trailingItem, this.isFocused, this.content, composer, updateChangedFlags, updateChangedFlags2);
        return Unit.INSTANCE;
    }

    /**
     * Takes two masks only, since this call has no third flags parameter.
     */
    public InputSingleLineTypedLambda(String value, String label, String placeholder, LabelType labelType, boolean readOnly, int maxLength, boolean enabled, int maxLines, boolean isError, InputTrailingItem trailingItem, boolean isFocused, Function2 content, int changedFlags, int changedFlags2) {
        this.value = value;
        this.label = label;
        this.placeholder = placeholder;
        this.labelType = labelType;
        this.readOnly = readOnly;
        this.maxLength = maxLength;
        this.enabled = enabled;
        this.maxLines = maxLines;
        this.isError = isError;
        this.trailingItem = trailingItem;
        this.isFocused = isFocused;
        this.content = content;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }
}
