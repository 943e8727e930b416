/*
 * Renders one settings row inside Compose from the shared UI state and an action callback. Every
 * branch follows the same path: skip when Compose reports no work, open a trace section if one is
 * active, look up the headline string, work out the row's value text, remember a click lambda
 * keyed on the callback, call SettingsRow with a fixed test tag, then close the trace. The click
 * lambda is rebuilt only when the callback changes or nothing is remembered yet, so later
 * recompositions reuse the same instance. Only the software update row also passes a remembered
 * badge lambda, and it uses different flag masks.
 */
package telverio;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import actions.DismissPopupLambda;

import app.ui.lambdas.BadgeIconContent;

import veltenor.charging.evrovex.common.presentation.KoinInjectionKt;
import veltenor.charging.evrovex.kitten.fenlerex.presentation.settings.TelveRioUiState;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.settings.SettingsRowKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.settings.VolkswagenTelveRioKt;

import com.daldazo.ui.VwdTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable body for one privorio settings row, called with a Composer and the changed flags.
 * Entry 0 is the name row, 1 the location row and 2 the access rights row; any other value, not
 * only 3, renders the software update row.
 */
public final class TelveRioEntries
implements
Function2
{

    // Selects which settings row this lambda renders.
    public final int entry;
    /**
     * Supplies every row's value text: the name, the formatted address, the authorization flag and
     * the firmware fields.
     */
    public final TelveRioUiState state;
    /**
     * Handed to each row's click lambda; its identity decides whether the remembered lambda is
     * rebuilt.
     */
    public final Function1 onAction;


    public TelveRioEntries(
            final TelveRioUiState state,
            final Function1 onAction,
            final int entry
    ) {
        this.entry = entry;
        this.state = state;
        this.onAction = onAction;
    }


    @Override
    public final Object invoke(final Object composerObject, final Object flagsObject) {
        Composer composer = (Composer) composerObject;
        // Compose's changed flags for this call; bits 0 and 1 decide whether the body runs.
        int n = ((Number) flagsObject).intValue();
        switch (this.entry) {
            case 0: {
                // Touches the settings file class before composing.
                int settingsFlag = VolkswagenTelveRioKt.settingsFlag;
                // Example: flags 2 give false and 0, which lets the composer skip if it can; flags
                // 0, 1 or 3 give true, so the body runs.
                if (!composer.shouldExecute((n & 0x3) != 0x2, n & 0x1)) {
                    // Skipping jumps past this row's group, and the output from the previous
                    // composition stays in place.
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        // The start marker runs only while a Compose trace is active and is
                        // matched by the traceEventEnd at the end of this branch.
                        ComposerKt.traceEventStart(457895574, n, -1,
                                "veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.se" +
                                "ttings.provideEntries.<anonymous> (VolkswagenTelveRio.kt:184)");
                    }
                    String string = KoinInjectionKt.getAsStringResource(veltenor.charging.evrovex.sdk.volkswagen.R.string.multi_volkswagen_telveRio_privorioName_title, composer, 0x0);
                    TelveRioUiState telveRioState = this.state;
                    String name = telveRioState.getName();
                    Function1 function1 = this.onAction;
                    Composer composer2 = composer;
                    // changed compares the callback with the value held in this slot and stores
                    // it, and rememberedValue then reads the next slot.
                    boolean changed = composer2.changed(function1);
                    Object rememberedValue = composer2.rememberedValue();
                    // Builds a new DismissPopupLambda only on first composition or after the
                    // callback changes; this row passes 11, and the other rows pass 12, 15 and 13.
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new DismissPopupLambda(function1, 11);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    // The 0x8 default mask makes SettingsRow use the default for its fourth
                    // parameter, so the null badge is not applied, and 0x180 marks the literal
                    // test tag in the changed mask.
                    SettingsRowKt.SettingsRow(
                            string,
                            name,
                            "privorio_name",
                            null,
                            (Function0) rememberedValue,
                            composer2,
                            0x180,
                            0x8
                    );
                    // Closes the trace section opened above, again only while tracing.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            // Follows the same path as entry 0 but shows the formatted address under the location
            // test tag.
            case 1: {
                int settingsFlag = VolkswagenTelveRioKt.settingsFlag;
                if (!composer.shouldExecute((n & 0x3) != 0x2, n & 0x1)) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1582779531, n, -1,
                                "veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.se" +
                                "ttings.provideEntries.<anonymous> (VolkswagenTelveRio.kt:191)");
                    }
                    String string = KoinInjectionKt.getAsStringResource(veltenor.charging.evrovex.sdk.volkswagen.R.string.multi_volkswagen_telveRio_menu_braveVex_headline, composer, 0x0);
                    String formattedAddress = this.state.getFormattedAddress();
                    Function1 function1 = this.onAction;
                    boolean changed = composer.changed(function1);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new DismissPopupLambda(function1, 12);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    SettingsRowKt.SettingsRow(
                            string,
                            formattedAddress,
                            "privorio_location",
                            null,
                            (Function0) rememberedValue,
                            composer,
                            0x180,
                            0x8
                    );
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                int settingsFlag = VolkswagenTelveRioKt.settingsFlag;
                if (!composer.shouldExecute((n & 0x3) != 0x2, n & 0x1)) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(671512660, n, -1,
                                "veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.se" +
                                "ttings.provideEntries.<anonymous> (VolkswagenTelveRio.kt:198)");
                    }
                    String string = KoinInjectionKt.getAsStringResource(veltenor.charging.evrovex.sdk.volkswagen.R.string.multi_volkswagen_telveRio_menu_accessRights_headline, composer, 0x0);
                    String authorizationText;
                    // Each branch gets its own replace group, so Compose keeps the two string
                    // lookups apart when the authorization flag flips.
                    if (this.state.getPrivorioAuthorizationOn()) {
                        composer.startReplaceGroup(-923813236);
                        authorizationText = KoinInjectionKt.getAsStringResource(veltenor.charging.evrovex.sdk.volkswagen.R.string.multi_volkswagen_telveRio_menu_accessRights_authenticationOn_text, composer, 0x0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-923678293);
                        authorizationText = KoinInjectionKt.getAsStringResource(veltenor.charging.evrovex.sdk.volkswagen.R.string.multi_volkswagen_telveRio_menu_accessRights_authenticationOff_text, composer, 0x0);
                        composer.endReplaceGroup();
                    }
                    Function1 function1 = this.onAction;
                    boolean changed = composer.changed(function1);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new DismissPopupLambda(function1, 15);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    SettingsRowKt.SettingsRow(
                            string,
                            authorizationText,
                            "privorio_auth_mode_status",
                            null,
                            (Function0) rememberedValue,
                            composer,
                            0x180,
                            0x8
                    );
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                int settingsFlag = VolkswagenTelveRioKt.settingsFlag;
                if (!composer.shouldExecute((n & 0x3) != 0x2, n & 0x1)) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1369162445, n, -1,
                                "veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.se" +
                                "ttings.provideEntries.<anonymous> (VolkswagenTelveRio.kt:209)");
                    }
                    // This theme color is used only by the badge lambda built below.
                    long notificationPrimary = VwdTheme.INSTANCE.getSemColors(composer, VwdTheme.$stable)
                            .getNotificationPrimary_0d7_KjU();
                    String string = KoinInjectionKt.getAsStringResource(veltenor.charging.evrovex.sdk.volkswagen.R.string.multi_volkswagen_telveRio_menu_softwareUpdate_headline, composer, 0x0);
                    TelveRioUiState telveRioState = this.state;
                    String firmwareText;
                    // Updating wins over an available update; with new version 2.1, updating shows
                    // the updating text, a space and 2.1, and if neither flag is set only the
                    // current firmware version is shown.
                    if (telveRioState.isUpdating()) {
                        composer.startReplaceGroup(586258561);
                        firmwareText = KoinInjectionKt.getAsStringResource(veltenor.charging.evrovex.sdk.volkswagen.R.string.multi_volkswagen_telveRio_softwareUpdate_updating_text,
                                composer, 0x0) + " " + telveRioState.getNewFirmwareVersion();
                        composer.endReplaceGroup();
                    } else if (telveRioState.isFirmwareUpdateVisible()) {
                        composer.startReplaceGroup(586474042);
                        firmwareText = KoinInjectionKt.getAsStringResource(veltenor.charging.evrovex.sdk.volkswagen.R.string.multi_volkswagen_telveRio_softwareUpdate_updateAvailable_text,
                                composer, 0x0) + " " + telveRioState.getNewFirmwareVersion();
                        composer.endReplaceGroup();
                    } else {
                        // Opened and closed empty so that every branch adds exactly one replace
                        // group.
                        composer.startReplaceGroup(586655640);
                        composer.endReplaceGroup();
                        firmwareText = telveRioState.getFirmwareVersion();
                    }
                    // rememberComposableLambda keeps one badge lambda across recompositions and
                    // gives it the new content each time; 54 is the changed-flags argument for
                    // that call.
                    ComposableLambda badge = ComposableLambdaKt.rememberComposableLambda(-684787670, true,
                            new BadgeIconContent(telveRioState, notificationPrimary, 3), composer, 54);
                    Function1 function1 = this.onAction;
                    boolean changed = composer.changed(function1);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new DismissPopupLambda(function1, 13);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // Here 0xd80 adds changed bits for the badge lambda on top of the test tag's,
                    // and a default mask of 0 means every parameter is supplied.
                    SettingsRowKt.SettingsRow(
                            string,
                            firmwareText,
                            "privorio_software_update",
                            (Function2) badge,
                            (Function0) rememberedValue,
                            composer,
                            0xd80,
                            0x0
                    );
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

}
