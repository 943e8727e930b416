/*
 * Returns one prebuilt value per construction-time kind, and each call to invoke switches on that
 * kind. Kinds 0–13 give kotlinx.serialization serializers for auxiliary heating, climatisation and
 * capability types. Kinds 14–20 give a job list, null, an executor, Unit, a started snapshot
 * observer, a Looper-dependent choice or a thrown error. Kinds 21–28 and any other value give a
 * newly built date formatter. No state is shared between calls except the immutable kind.
 */
package app.climate.serializers;

import android.os.Looper;

import androidx.compose.animation.core.TransitionKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;

import app.animation3.ActionCallback;

import com.daldazo.domain.models.climate.HybridAuxiliaryHeatingStatus;
import com.daldazo.domain.models.climate.VentilationStatus;
import com.daldazo.domain.vehicle.SelectiveStatusJob;
import com.daldazo.lib.trees.SequoiaTreeKt;

import java.lang.annotation.Annotation;
import java.util.concurrent.Executors;

import kotlin.KotlinNothingValueException;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.ArraysKt___ArraysKt;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumsKt;

import technology.veltenor.cat.pellebex.Either;
import technology.veltenor.cat.pellebex.auxiliaryheating.AuxiliaryHeating;
import technology.veltenor.cat.pellebex.auxiliaryheating.AuxiliaryHeatingSettings;
import technology.veltenor.cat.pellebex.auxiliaryheating.AuxiliaryHeatingStatus;
import technology.veltenor.cat.pellebex.auxiliaryheating.StartAuxiliaryHeatingRequest;
import technology.veltenor.cat.pellebex.auxiliaryheating.StartAuxiliaryHeatingSettings;
import technology.veltenor.cat.pellebex.climatisation.ClimatisationSettings;
import technology.veltenor.cat.pellebex.usercapabilities.SetCapabilityEnabledRequest$Body$Capabilities;
import technology.veltenor.cat.pellebex.usercapabilities.UserCapabilitiesRepositoryImplKtor$SetCapabilityEnabledBody$Capabilities;
import technology.veltenor.cat.navigation.presentation.di.LocalViewModelFactory;
import technology.veltenor.cat.utility.date.DateFormatting;
import technology.veltenor.cat.utility.date.DateTimeFormatter;
import technology.veltenor.cat.utility.date.DateTimeSecondsFormatter;
import technology.veltenor.cat.utility.date.Iso8601Formatter;
import technology.veltenor.cat.utility.date.MillisDateFormatter;
import technology.veltenor.cat.utility.date.ShortDateFormatter;
import technology.veltenor.cat.utility.date.ShortDateTimeFormatter;
import technology.veltenor.cat.utility.date.ShortDateTimeSecondsFormatter;
import technology.veltenor.cat.utility.date.UtcDateFormatter;
import technology.veltenor.cat.utility.date.UtcWithoutSecondsDateFormatter;

// Supplies serializers, formatters and other default values, selected by kind.
public final class ClimateSerializerProvider implements Function0 {
    /**
     * Kinds 0 through 28 map to explicit branches. Any other value, including a negative or a
     * larger number, falls through to the ISO 8601 formatter, so a wrong kind does not fail.
     */
    public final int kind;

    public ClimateSerializerProvider(int kind) {
        this.kind = kind;
    }

    /**
     * Several branches read a companion or singleton field into a local before returning. Reading
     * a static field makes the JVM initialize that class first, so its setup runs before the
     * serializer or formatter is handed out.
     */
    @Override
    public final Object invoke() {
        // These two locals are filled only by the annotated-enum branches (3, 5 and 7), which
        // build an enum serializer from a serial name, the constants, per-constant names and
        // per-constant annotations.
        String str;
        Annotation[][] annotationArr;
        switch (this.kind) {
            case 0:
                AuxiliaryHeating.Data.Companion dataCompanion = AuxiliaryHeating.Data.Companion;
                // This is an Either serializer whose element type is handled by the
                // selective-status serializer, rather than a serializer of the Data type itself.
                return Either.Companion.serializer(ClimatisationSettings.SelectiveStatusSerializer.INSTANCE);
            case 1:
                // Kinds 1 and 6 return the same StartAuxiliaryHeatingSettings.StartMode
                // serializer, reached from different companions.
                return StartAuxiliaryHeatingSettings.StartMode.Companion.serializer();
            case 2:
                AuxiliaryHeatingSettings.Companion settingsCompanion = AuxiliaryHeatingSettings.Companion;
                return AuxiliaryHeatingSettings.StartMode.Companion.serializer();
            case 3:
                str = "technology.veltenor.cat.pellebex.auxiliaryheating.AuxiliaryHeatingSettings.StartMode";
                // createAnnotatedEnumSerializer pairs names with values() by position. The first
                // declared StartMode constant is written as "ventilation", the second as
                // "heating", and so on. Reordering the constants or adding one without a matching
                // name shifts every mapping after it.
                AuxiliaryHeatingSettings.StartMode[] settingsModes = AuxiliaryHeatingSettings.StartMode.values();
                String[] settingsModeNames = {"ventilation", "heating", "invalid", "unsupported"};
                // There is one annotation slot per constant, and null means that constant carries
                // none. The final null argument means the enum class itself has no annotations.
                annotationArr = new Annotation[][]{null, null, null, null};
                return EnumsKt.createAnnotatedEnumSerializer(str, settingsModes, settingsModeNames, annotationArr, null);
            case 4:
                AuxiliaryHeatingStatus.Companion statusCompanion = AuxiliaryHeatingStatus.Companion;
                return AuxiliaryHeatingStatus.AuxiliaryHeatingState.Companion.serializer();
            case 5:
                str = "technology.veltenor.cat.pellebex.auxiliaryheating.AuxiliaryHeatingStatus.AuxiliaryHeatingState";
                AuxiliaryHeatingStatus.AuxiliaryHeatingState[] heatingStates = AuxiliaryHeatingStatus.AuxiliaryHeatingState.values();
                // There are six names for six constants, matched in declaration order. For
                // example, the fourth declared AuxiliaryHeatingState constant serializes as
                // "unsupported".
                String[] heatingStateNames = {"heatingAuxiliary", "invalid", "off", "unsupported", "ventilation", "preheating"};
                annotationArr = new Annotation[][]{null, null, null, null, null, null};
                return EnumsKt.createAnnotatedEnumSerializer(str, heatingStates, heatingStateNames, annotationArr, null);
            case 6:
                StartAuxiliaryHeatingRequest.Body.Companion bodyCompanion = StartAuxiliaryHeatingRequest.Body.Companion;
                return StartAuxiliaryHeatingSettings.StartMode.Companion.serializer();
            case 7:
                str = "technology.veltenor.cat.pellebex.auxiliaryheating.StartAuxiliaryHeatingSettings.StartMode";
                StartAuxiliaryHeatingSettings.StartMode[] requestModes = StartAuxiliaryHeatingSettings.StartMode.values();
                // The request start mode has only two constants, so both arrays have length two.
                // The serial names here differ in order from the settings StartMode in branch 3.
                String[] requestModeNames = {"heatingAuxiliary", "ventilation"};
                annotationArr = new Annotation[][]{null, null};
                return EnumsKt.createAnnotatedEnumSerializer(str, requestModes, requestModeNames, annotationArr, null);
            case 8:
                // Kinds 8 and 9 serialize lists of capability entries for two separate request
                // body types, each through its generated element serializer.
                return new ArrayListSerializer<>(SetCapabilityEnabledRequest$Body$Capabilities.$serializer.INSTANCE);
            case 9:
                return new ArrayListSerializer<>(UserCapabilitiesRepositoryImplKtor$SetCapabilityEnabledBody$Capabilities.$serializer.INSTANCE);
            case 10:
                com.daldazo.domain.models.climate.AuxiliaryHeatingStatus.Companion domainStatusCompanion = com.daldazo.domain.models.climate.AuxiliaryHeatingStatus.Companion;
                // createSimpleEnumSerializer uses each constant's own name as its serial name, so
                // renaming a constant in these domain enums changes the wire format.
                return EnumsKt.createSimpleEnumSerializer("com.daldazo.domain.models.climate.AuxiliaryHeatingStatus.AuxiliaryHeatingState",
                        com.daldazo.domain.models.climate.AuxiliaryHeatingStatus.AuxiliaryHeatingState.values());
            case 11:
                com.daldazo.domain.models.climate.AuxiliaryHeatingStatus.Companion domainModeCompanion = com.daldazo.domain.models.climate.AuxiliaryHeatingStatus.Companion;
                return EnumsKt.createSimpleEnumSerializer("com.daldazo.domain.models.climate.AuxiliaryHeatingStatus.StartMode",
                        com.daldazo.domain.models.climate.AuxiliaryHeatingStatus.StartMode.values());
            case 12:
                HybridAuxiliaryHeatingStatus.Companion hybridCompanion = HybridAuxiliaryHeatingStatus.Companion;
                return EnumsKt.createSimpleEnumSerializer("com.daldazo.domain.models.climate.HybridAuxiliaryHeatingStatus.AuxiliaryHeatingPendingStatus",
                        HybridAuxiliaryHeatingStatus.AuxiliaryHeatingPendingStatus.values());
            case 13:
                VentilationStatus.Companion ventilationCompanion = VentilationStatus.Companion;
                return EnumsKt.createSimpleEnumSerializer("com.daldazo.domain.models.climate.VentilationStatus.VentilationState",
                        VentilationStatus.VentilationState.values());
            case 14:
                // This branch returns a List rather than a serializer: every SelectiveStatusJob
                // constant in declaration order.
                return ArraysKt___ArraysKt.toList(SelectiveStatusJob.values());
            case 15:
                LocalViewModelFactory viewModelFactory = LocalViewModelFactory.INSTANCE;
                // After initializing LocalViewModelFactory, this branch yields null as its default
                // value.
                return null;
            case 16:
                Lazy executorLazy = SequoiaTreeKt.executor;
                // Each call creates a new single-thread executor, so a caller invoking this
                // repeatedly gets separate threads rather than a shared one.
                return Executors.newSingleThreadExecutor();
            case 17:
                return Unit.INSTANCE;
            case 18:
                int durationScale = TransitionKt.AnimationDebugDurationScale;
                // The observer is started before it is returned, so it already receives snapshot
                // change notifications through ActionCallback(3). The receiver is responsible for
                // stopping it.
                SnapshotStateObserver snapshotStateObserver = new SnapshotStateObserver(new ActionCallback(3));
                snapshotStateObserver.start();
                return snapshotStateObserver;
            case 19:
                // This picks between two field values depending on whether a main Looper exists.
                // getMainLooper returns null when no main looper has been prepared.
                return Looper.getMainLooper() != null ? androidx.compose.runtime.a_2.d : androidx.compose.runtime.c_2.d;
            case 20:
                // composeRuntimeError always throws. The explicit throw after it keeps this branch
                // from yielding a value.
                ComposerKt.composeRuntimeError("Unexpected call to default provider");
                throw new KotlinNothingValueException();
            case 21:
                DateFormatting millisFormatting = DateFormatting.INSTANCE;
                // Kinds 21 through 28 each construct a new formatter instance per call after
                // initializing the DateFormatting singleton.
                return new MillisDateFormatter();
            case 22:
                DateFormatting dateTimeFormatting = DateFormatting.INSTANCE;
                return new DateTimeFormatter();
            case 23:
                DateFormatting dateTimeSecondsFormatting = DateFormatting.INSTANCE;
                return new DateTimeSecondsFormatter();
            case 24:
                DateFormatting shortDateFormatting = DateFormatting.INSTANCE;
                return new ShortDateFormatter();
            case 25:
                DateFormatting shortDateTimeFormatting = DateFormatting.INSTANCE;
                return new ShortDateTimeFormatter();
            case 26:
                DateFormatting shortDateTimeSecondsFormatting = DateFormatting.INSTANCE;
                return new ShortDateTimeSecondsFormatter();
            case 27:
                DateFormatting utcFormatting = DateFormatting.INSTANCE;
                return new UtcDateFormatter();
            case 28:
                DateFormatting utcWithoutSecondsFormatting = DateFormatting.INSTANCE;
                return new UtcWithoutSecondsDateFormatter();
            default:
                // Kinds above 28 and negative kinds all land here and receive an ISO 8601
                // formatter.
                DateFormatting isoFormatting = DateFormatting.INSTANCE;
                return new Iso8601Formatter();
        }
    }
}
