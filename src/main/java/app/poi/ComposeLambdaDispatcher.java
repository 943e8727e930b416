/*
 * Packs the arguments of one of eleven composable calls into a single Function2 so the call can be
 * replayed later with a fresh Composer. Each constructor either fixes the case id or takes it from
 * the caller, and spreads its arguments over the shared receiver, arg1–arg3, flag1, flag2 and
 * changedFlags slots. invoke switches on caseId, casts those slots back to the types its target
 * expects and makes the call. The slot a constructor writes for each parameter must match the slot
 * its invoke branch reads, so changing one side needs the same change on the other. All fields are
 * final, so an instance can be invoked any number of times with the same arguments.
 */
package app.poi;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material.SwitchColors;
import androidx.compose.material.SwitchKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButtonIcon;
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButtonKt;

import com.daldazo.ui.button.IconButtonSize;
import com.daldazo.ui.button.IconElevatedButtonsKt;
import com.daldazo.ui.button.icon.Icon;
import com.daldazo.ui.image.IconButtonOnImageKt;
import com.daldazo.ui.image.Variant;
import com.daldazo.ui.input.InputTextAreaKt;
import com.daldazo.ui.input.LabelType;
import com.daldazo.ui.vehicle.main.composable.range.CombustionRangeViewState;
import com.daldazo.ui.vehicle.main.composable.range.HybridVehicleTileKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import technology.veltenor.cat.navigation.presentation.navblock.TorvoRioOperatorsComposables;
import technology.veltenor.cat.navigation.ui.core.destinations.DestinationsComposables;
import technology.veltenor.cat.navigation.ui.core.search.weltetro.WelteTroComponent;
import technology.veltenor.cat.navigation.ui.vw.cpos.TorvoRioOperatorsComposablesImpl;
import technology.veltenor.cat.navigation.ui.vw.destinations.DestinationsComposablesImpl;

public final class ComposeLambdaDispatcher implements Function2 {
    /**
     * Selects the invoke branch. Ids 0, 1, 2 and 5 come from the caller, while the other
     * constructors fix their own id. Any id without its own case falls into the default branch.
     */
    public final int caseId;
    /**
     * Holds a different type per case, such as a Painter in case 4 and a plain String in case 6.
     * invoke casts it, so a mismatched object fails with ClassCastException when the lambda runs,
     * not when it is built.
     */
    public final Object receiver;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    /**
     * flag1 always comes before flag2 in each target's argument list, but where the pair sits
     * varies by case, so each branch passes them at the position its constructor received them.
     */
    public final boolean flag1;
    public final boolean flag2;
    /**
     * The caller's changed-flags bitmask. invoke never passes it as is: every branch first sets
     * its lowest bit and runs it through updateChangedFlags, so 6 becomes updateChangedFlags(7).
     */
    public final int changedFlags;

    // cases 0 and 2
    public ComposeLambdaDispatcher(TorvoRioOperatorsComposables receiver,
                                   String text, Function0 onDismiss, Function0 onClick,
                                   boolean flag1, boolean flag2, int changedFlags, int caseId) {
        // onDismiss goes to arg2 and onClick to arg3, and branches 0 and 2 read them back from
        // those slots in that order.
        this.caseId = caseId;
        this.receiver = receiver;
        this.arg1 = text;
        this.arg2 = onDismiss;
        this.arg3 = onClick;
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.changedFlags = changedFlags;
    }

    // case 3
    public ComposeLambdaDispatcher(Modifier receiver,
                                   String text, boolean flag1, boolean flag2,
                                   Function0 onClick, VWButtonIcon icon, int changedFlags) {
        this.caseId = 3;
        this.receiver = receiver;
        this.arg1 = text;
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.arg2 = onClick;
        this.arg3 = icon;
        this.changedFlags = changedFlags;
    }

    // cases 1 and 5
    public ComposeLambdaDispatcher(DestinationsComposables receiver,
                                   WelteTroComponent.ListItem item, Function1 onSelect,
                                   boolean flag1, Function0 onAction, boolean flag2,
                                   int changedFlags, int caseId) {
        // onSelect goes to arg3 and onAction to arg2, the reverse of the parameter order, and
        // branches 1 and 5 read them from the same slots. Case 1 casts the receiver to
        // AntennaInfoMessage and case 5 to DestinationsComposablesImpl, though the parameter type
        // is DestinationsComposables.
        this.caseId = caseId;
        this.receiver = receiver;
        this.arg1 = item;
        this.arg3 = onSelect;
        this.flag1 = flag1;
        this.arg2 = onAction;
        this.flag2 = flag2;
        this.changedFlags = changedFlags;
    }

    // case 9
    public ComposeLambdaDispatcher(BoxScope receiver, boolean flag1, boolean flag2,
                                   SwitchColors colors, Function0 thumbValue,
                                   InteractionSource interactionSource, int changedFlags) {
        // Case 9 keeps colors, thumbValue and interactionSource in parameter order in arg1 to
        // arg3.
        this.caseId = 9;
        this.receiver = receiver;
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.arg1 = colors;
        this.arg2 = thumbValue;
        this.arg3 = interactionSource;
        this.changedFlags = changedFlags;
    }

    // case 10
    public ComposeLambdaDispatcher(ColumnScope receiver, CombustionRangeViewState state,
                                   boolean flag1, String text, String secondText,
                                   boolean flag2, int changedFlags) {
        // The view state goes to arg2 and the two strings to arg1 and arg3. The default branch
        // reads them back from those slots and passes state before the strings.
        this.caseId = 10;
        this.receiver = receiver;
        this.arg2 = state;
        this.flag1 = flag1;
        this.arg1 = text;
        this.arg3 = secondText;
        this.flag2 = flag2;
        this.changedFlags = changedFlags;
    }

    // case 8
    public ComposeLambdaDispatcher(Modifier receiver, Icon icon, IconButtonSize size,
                                   boolean flag1, boolean flag2, Function0 onClick,
                                   int changedFlags) {
        // The icon size is stored in arg3 and the click handler in arg2, swapped relative to the
        // parameter list. Branch 8 undoes the swap when it calls the target.
        this.caseId = 8;
        this.receiver = receiver;
        this.arg1 = icon;
        this.arg3 = size;
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.arg2 = onClick;
        this.changedFlags = changedFlags;
    }

    // case 4
    public ComposeLambdaDispatcher(Painter receiver, Variant variant, Modifier modifier,
                                   String text, boolean flag1, boolean flag2, int changedFlags) {
        // Text goes to arg1 while variant and modifier take arg2 and arg3. Branch 4 reorders them
        // back to painter, variant, modifier, text.
        this.caseId = 4;
        this.receiver = receiver;
        this.arg2 = variant;
        this.arg3 = modifier;
        this.arg1 = text;
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.changedFlags = changedFlags;
    }

    // case 7
    public ComposeLambdaDispatcher(LabelType receiver, String text, String secondText,
                                   boolean flag1, boolean flag2, Function2 content,
                                   int changedFlags) {
        // Case 7 keeps its arguments in parameter order, with the Function2 content stored in
        // arg3.
        this.caseId = 7;
        this.receiver = receiver;
        this.arg1 = text;
        this.arg2 = secondText;
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.arg3 = content;
        this.changedFlags = changedFlags;
    }

    // case 6
    public ComposeLambdaDispatcher(String text, boolean flag1, String receiver,
                                   Integer number, String thirdText, boolean flag2,
                                   int changedFlags) {
        this.caseId = 6;
        this.arg1 = text;
        this.flag1 = flag1;
        // receiver carries the second String here rather than an object with methods. Branch 6
        // passes it as the third argument, after text and flag1.
        this.receiver = receiver;
        this.arg2 = number;
        this.arg3 = thirdText;
        this.flag2 = flag2;
        this.changedFlags = changedFlags;
    }

    /**
     * Runs the stored call with the given Composer. The second argument is never read, and every
     * branch returns Unit.INSTANCE. A receiver or argument of the wrong type for the chosen case
     * surfaces here as ClassCastException.
     */
    @Override
    public final Object invoke(Object composer, Object intObj) {
        switch (caseId) {
            case 0: { // AntennaInfoMessage.TorvoRioOperatorItem
                // For caseId 0 the receiver must really be an AntennaInfoMessage, even though the
                // constructor accepts any TorvoRioOperatorsComposables. Case 2 needs a
                // TorvoRioOperatorsComposablesImpl instead.
                AntennaInfoMessage r = (AntennaInfoMessage) receiver;
                String text = (String) arg1;
                Function0 onDismiss = (Function0) arg2;
                Function0 onClick = (Function0) arg3;
                // Setting bit 0 before updateChangedFlags is repeated in every branch; with
                // changedFlags 0 the target receives updateChangedFlags(1).
                r.TorvoRioOperatorItem(text, onDismiss, onClick, flag1, flag2,
                        (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 1: { // AntennaInfoMessage.WelteTroEntry
                // Case 1 requires an AntennaInfoMessage receiver, although its constructor only
                // demands a DestinationsComposables.
                AntennaInfoMessage r = (AntennaInfoMessage) receiver;
                WelteTroComponent.ListItem item = (WelteTroComponent.ListItem) arg1;
                Function1 onSelect = (Function1) arg3;
                Function0 onAction = (Function0) arg2;
                r.WelteTroEntry(item, onSelect, flag1, onAction, flag2,
                        (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 2: { // TorvoRioOperatorsComposablesImpl.TorvoRioOperatorItem
                // Same argument layout as case 0; only the receiver cast differs.
                TorvoRioOperatorsComposablesImpl r = (TorvoRioOperatorsComposablesImpl) receiver;
                String text = (String) arg1;
                Function0 onDismiss = (Function0) arg2;
                Function0 onClick = (Function0) arg3;
                r.TorvoRioOperatorItem(text, onDismiss, onClick, flag1, flag2,
                        (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 5: { // DestinationsComposablesImpl.WelteTroEntry
                // Same argument layout as case 1; only the receiver cast differs.
                DestinationsComposablesImpl r = (DestinationsComposablesImpl) receiver;
                WelteTroComponent.ListItem item = (WelteTroComponent.ListItem) arg1;
                Function1 onSelect = (Function1) arg3;
                Function0 onAction = (Function0) arg2;
                r.WelteTroEntry(item, onSelect, flag1, onAction, flag2,
                        (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 3: { // VWButtonKt.e
                Modifier r = (Modifier) receiver;
                String text = (String) arg1;
                Function0 onClick = (Function0) arg2;
                VWButtonIcon icon = (VWButtonIcon) arg3;
                // Arguments reach the target in the constructor's parameter order: modifier, text,
                // flag1, flag2, onClick, icon.
                VWButtonKt.e(r, text, flag1, flag2, onClick, icon,
                        (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 4: { // IconButtonOnImageKt.a
                Painter painter = (Painter) receiver;
                Variant variant = (Variant) arg2;
                Modifier modifier = (Modifier) arg3;
                String text = (String) arg1;
                IconButtonOnImageKt.a(painter, variant, modifier, text, flag1, flag2,
                        (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 6: { // InputTextAreaKt.a
                String text = (String) arg1;
                // The String held in receiver becomes the third argument, after text and flag1.
                String secondText = (String) receiver;
                Integer number = (Integer) arg2;
                String thirdText = (String) arg3;
                InputTextAreaKt.a(text, flag1, secondText, number, thirdText, flag2,
                        (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 7: { // InputTextAreaKt.b
                LabelType type = (LabelType) receiver;
                String text = (String) arg1;
                String secondText = (String) arg2;
                Function2 content = (Function2) arg3;
                InputTextAreaKt.b(type, text, secondText, flag1, flag2, content,
                        (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 8: { // IconElevatedButtonsKt.a
                Modifier modifier = (Modifier) receiver;
                Icon icon = (Icon) arg1;
                IconButtonSize size = (IconButtonSize) arg3;
                Function0 onClick = (Function0) arg2;
                IconElevatedButtonsKt.a(modifier, icon, size, flag1, flag2, onClick,
                        (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 9: { // SwitchKt.a
                BoxScope scope = (BoxScope) receiver;
                SwitchColors colors = (SwitchColors) arg1;
                Function0 thumbValue = (Function0) arg2;
                InteractionSource interactionSource = (InteractionSource) arg3;
                float ignored = SwitchKt.a;
                SwitchKt.a(scope, flag1, flag2, colors, thumbValue, interactionSource,
                        (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            // Handles case 10 and also any id not listed above. An unexpected caseId therefore
            // ends in ClassCastException unless the receiver and arguments happen to have the
            // case-10 types.
            default: { // HybridVehicleTileKt.a
                ColumnScope scope = (ColumnScope) receiver;
                CombustionRangeViewState state = (CombustionRangeViewState) arg2;
                String text = (String) arg1;
                String secondText = (String) arg3;
                HybridVehicleTileKt.a(scope, state, flag1, text, secondText, flag2,
                        (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
