/*
 * Recomposition callback shared by nine composables that each take a boolean and an event
 * callback. They include success screens, menu toggle and switch rows, a remote-start toggle, a
 * notification switch, an add switch, two save controls and an overview toggle. classId chooses
 * the target on each invoke, and the captured boolean, callback and mask are forwarded as they
 * are. The Integer argument is cast and then dropped.
 */
package app.compose.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import veltenor.charging.evrovex.kitten.elmerex.presentation.InternalRemoteStartTestTags;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.zendavo.add.VolkswagenAddZendaVoUiKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.elmerex.start.VolkswagenRemoteStartKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.VolkswagenPrivorioChangeAuthModeKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.VolkswagenPrivorioChangeNameKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.VolkswagenFenlerexOverviewKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.onboarding.VolkswagenPrivorioSuccessKt;

import com.daldazo.ui.profile.development.pushnotification.PushNotificationsFragmentKt;
import com.daldazo.lorvenia.charging.compose.ChargingMenuScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PrivorioScreensLambda implements Function2 {
    public final int changedFlags;
    /**
     * Handed to the target without wrapping, so events from any branch reach the same callback.
     */
    public final Function1 onEvent;
    /**
     * Values 0 to 7 select explicit cases. Any other value reaches the overview toggle, so an
     * unknown id draws that toggle instead of failing.
     */
    public final int classId;
    /**
     * Every branch forwards this as the first argument of its target; what it means depends on the
     * composable classId selects.
     */
    public final boolean success;

    public PrivorioScreensLambda(boolean success, Function1 onEvent, int changedFlags, int classId) {
        this.classId = classId;
        this.success = success;
        this.onEvent = onEvent;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                ((Integer) obj2).getClass();
                // The captured mask goes through updateChangedFlags with bit 1 set, e.g. 0 becomes
                // 1.
                VolkswagenPrivorioSuccessKt.VolkswagenPrivorioSuccess(this.success, this.onEvent, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj2).getClass();
                ChargingMenuScreenKt.MenuToggleRow(this.success, this.onEvent, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 2:
                ((Integer) obj2).intValue();
                ChargingMenuScreenKt.MenuSwitchRow(this.success, this.onEvent, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 3:
                ((Integer) obj2).intValue();
                InternalRemoteStartTestTags internalRemoteStartTestTags = VolkswagenRemoteStartKt.remoteStartTestTags;
                VolkswagenRemoteStartKt.RemoteStartToggle(this.success, this.onEvent, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 4:
                ((Integer) obj2).getClass();
                PushNotificationsFragmentKt.notificationAlertSwitch(this.success, this.onEvent, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 5:
                ((Integer) obj2).getClass();
                VolkswagenAddZendaVoUiKt.ZendaVoSwitch(this.success, this.onEvent, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 6:
                ((Integer) obj2).intValue();
                VolkswagenPrivorioChangeAuthModeKt.SaveCTA(this.success, this.onEvent, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 7:
                ((Integer) obj2).getClass();
                VolkswagenPrivorioChangeNameKt.saveButton(this.success, this.onEvent, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).getClass();
                VolkswagenFenlerexOverviewKt.OverviewToggle(this.success, this.onEvent, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
