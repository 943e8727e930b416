/*
 * Composable content for a date picker. When showBottomSheet is set, it opens an RtsVwBottomSheet
 * that is dismissed through onDismiss and filled with a remembered ScreenLambda2. That lambda is
 * built from the calendar strings, images, selected date, title, selection callback and dismiss
 * callback. When showBottomSheet is not set, it emits only an empty group. The body runs or is
 * skipped according to the dirty flags, and trace events are emitted only while a trace is active.
 */
package app.callbacks6;

import app.compose.screens.ScreenLambda2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.time.LocalDate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsCalendarStrings;
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsImages;
import technology.veltenor.cat.remotetripstatistics.ui.vw.uiblocks.helper.RtsVwBottomSheetKt;

public final class RtsDatePickerContent implements Function2 {
    public final RtsCalendarStrings calendarStrings;
    public final RtsImages images;
    public final LocalDate selectedDate;
    public final String title;
    public final Function1 onDateSelected;
    public final Function0 onDismiss;
    public final boolean showBottomSheet;

    public RtsDatePickerContent(boolean showBottomSheet, Function0 onDismiss, RtsCalendarStrings calendarStrings, RtsImages images, LocalDate selectedDate, String title, Function1 onDateSelected) {
        this.showBottomSheet = showBottomSheet;
        this.onDismiss = onDismiss;
        this.calendarStrings = calendarStrings;
        this.images = images;
        this.selectedDate = selectedDate;
        this.title = title;
        this.onDateSelected = onDateSelected;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        int $dirty = (Integer) obj2;
        // When the low two bits of $dirty equal 2, the inputs are reported unchanged, and if the
        // composer allows it the whole body is skipped through skipToGroupEnd.
        if ($composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-515345114, $dirty, -1, "technology.veltenor.cat.remotetripstatistics.ui.vw.screen.commonscreens.RtsDatePicker.<anonymous> (RtsDatePicker.kt:39)");
            }
            // The two branches open replace groups with different keys, so the composer treats the
            // shown and hidden states as separate structures. The empty else group keeps the
            // single endReplaceGroup below balanced for both paths.
            if (this.showBottomSheet) {
                $composer.startReplaceGroup(1861829879);
                RtsVwBottomSheetKt.RtsVwBottomSheet(this.onDismiss, ComposableLambdaKt.rememberComposableLambda(-1863169909, true, new ScreenLambda2(this.calendarStrings, this.images, this.selectedDate, this.title, this.onDateSelected, this.onDismiss, 7), $composer, 54), $composer, 48);
            } else {
                $composer.startReplaceGroup(1859144380);
            }
            $composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
