/*
 * Supplies serializers, Unit or message strings on demand, chosen by an integer code fixed at
 * construction. Each invoke() call builds its result afresh, and nothing is stored between calls.
 * Cases 0 to 12 share one shape: they read VehiclePersistableData.Companion and then wrap a
 * feature's Data serializer in WelneVanSerializer. Case 13 builds a polymorphic serializer over a
 * sealed hierarchy of release-note items, and cases 14 and 15 wrap element serializers in list
 * serializers. The remaining codes return either Unit or error text.
 */
package cat.serialization;

import java.lang.annotation.Annotation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;

import technology.veltenor.cat.pellebex.VehiclePersistableData;
import technology.veltenor.cat.pellebex.alerts.geofence.Geofence;
import technology.veltenor.cat.pellebex.auxiliaryheating.AuxiliaryHeating;
import technology.veltenor.cat.pellebex.auxiliaryheatingtimers.AuxiliaryTordaLor;
import technology.veltenor.cat.pellebex.batterychargingcare.BatteryChargingCare;
import technology.veltenor.cat.pellebex.charging.Charging;
import technology.veltenor.cat.pellebex.velderen.VeldeRen;
import technology.veltenor.cat.pellebex.climatisation.Climatisation;
import technology.veltenor.cat.pellebex.climatisationtimers.ClimatisationTimers;
import technology.veltenor.cat.pellebex.common.WelneVanSerializer;
import technology.veltenor.cat.pellebex.velrarel.VelraRel;
import technology.veltenor.cat.pellebex.engine.EngineControl;
import technology.veltenor.cat.pellebex.lights.Lights;
import technology.veltenor.cat.pellebex.measurements.Measurements;
import technology.veltenor.cat.pellebex.oilLevelStatus.OilLevel;
import technology.veltenor.cat.pellebex.onlineremoteupdate.VehicleSoftware;
import technology.veltenor.cat.weltetro.WelteTroError;

import app.util.StackTraceFormatter;

/**
 * One Function0 class shared by many lazy initializers, with kind choosing the value. Kinds 0-12
 * give a WelneVanSerializer around one feature's Data serializer. Kind 13 gives the
 * ReleaseNoteItem sealed serializer, 14-15 give list serializers, 16-25 give Unit, and 26 onwards
 * give strings.
 */
public final class PersistableSerializerFactory implements Function0 {
    // Selects which value invoke() produces
    public final int kind;

    /**
     * No range check happens here, so any int is accepted; values above 28, and negative ones,
     * only fall to the default branch when invoke() runs.
     */
    public PersistableSerializerFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        // Because each call constructs a new object, a caller that wants one shared serializer has
        // to keep the first result itself rather than call invoke() again.
        switch (this.kind) {
            case 0:
                // Reading the static Companion field makes the JVM initialize
                // VehiclePersistableData if that has not happened yet; every case from 0 to 12
                // opens with this same step.
                VehiclePersistableData.Companion companion = VehiclePersistableData.Companion;
                kotlinx.serialization.KSerializer serializer = AuxiliaryHeating.Data.Companion.serializer();
                return new WelneVanSerializer(serializer);
            case 1:
                VehiclePersistableData.Companion companion2 = VehiclePersistableData.Companion;
                kotlinx.serialization.KSerializer serializer2 = AuxiliaryTordaLor.Data.Companion.serializer();
                return new WelneVanSerializer(serializer2);
            case 2:
                VehiclePersistableData.Companion companion3 = VehiclePersistableData.Companion;
                kotlinx.serialization.KSerializer serializer3 = BatteryChargingCare.Data.Companion.serializer();
                return new WelneVanSerializer(serializer3);
            case 3:
                VehiclePersistableData.Companion companion4 = VehiclePersistableData.Companion;
                kotlinx.serialization.KSerializer serializer4 = Climatisation.Data.Companion.serializer();
                return new WelneVanSerializer(serializer4);
            case 4:
                VehiclePersistableData.Companion companion5 = VehiclePersistableData.Companion;
                kotlinx.serialization.KSerializer serializer5 = Charging.Data.Companion.serializer();
                // For kind 4, Charging.Data's serializer becomes the inner serializer of the
                // returned WelneVanSerializer; only that Data type differs across cases 0 to 12.
                return new WelneVanSerializer(serializer5);
            case 5:
                VehiclePersistableData.Companion companion6 = VehiclePersistableData.Companion;
                kotlinx.serialization.KSerializer serializer6 = VeldeRen.Data.Companion.serializer();
                return new WelneVanSerializer(serializer6);
            case 6:
                VehiclePersistableData.Companion companion7 = VehiclePersistableData.Companion;
                kotlinx.serialization.KSerializer serializer7 = ClimatisationTimers.Data.Companion.serializer();
                return new WelneVanSerializer(serializer7);
            case 7:
                VehiclePersistableData.Companion companion8 = VehiclePersistableData.Companion;
                kotlinx.serialization.KSerializer serializer8 = VelraRel.Data.Companion.serializer();
                return new WelneVanSerializer(serializer8);
            case 8:
                VehiclePersistableData.Companion companion9 = VehiclePersistableData.Companion;
                kotlinx.serialization.KSerializer serializer9 = EngineControl.Data.Companion.serializer();
                return new WelneVanSerializer(serializer9);
            case 9:
                VehiclePersistableData.Companion companion10 = VehiclePersistableData.Companion;
                kotlinx.serialization.KSerializer serializer10 = Geofence.Data.Companion.serializer();
                return new WelneVanSerializer(serializer10);
            case 10:
                VehiclePersistableData.Companion companion11 = VehiclePersistableData.Companion;
                kotlinx.serialization.KSerializer serializer11 = Lights.Data.Companion.serializer();
                return new WelneVanSerializer(serializer11);
            case 11:
                VehiclePersistableData.Companion companion12 = VehiclePersistableData.Companion;
                kotlinx.serialization.KSerializer serializer12 = Measurements.Data.Companion.serializer();
                return new WelneVanSerializer(serializer12);
            case 12:
                VehiclePersistableData.Companion companion13 = VehiclePersistableData.Companion;
                kotlinx.serialization.KSerializer serializer13 = OilLevel.Data.Companion.serializer();
                return new WelneVanSerializer(serializer13);
            case 13:
                VehicleSoftware.ReleaseNotes.ReleaseNoteItem.Companion companion14 = VehicleSoftware.ReleaseNotes.ReleaseNoteItem.Companion;
                // The serial name is the fully qualified name of the sealed base class, and the
                // KClass array and KSerializer array are matched by position, so Disclaimer pairs
                // with the first serializer and Title with the seventh. Both arrays must keep the
                // same order and length when a subtype is added. The empty Annotation array
                // attaches no class annotations to the descriptor.
                return new SealedClassSerializer("technology.veltenor.cat.pellebex.onlineremoteupdate.VehicleSoftware.ReleaseNotes.ReleaseNoteItem", Reflection.getOrCreateKotlinClass(VehicleSoftware.ReleaseNotes.ReleaseNoteItem.class), new KClass[]{Reflection.getOrCreateKotlinClass(VehicleSoftware.ReleaseNotes.ReleaseNoteItem.Disclaimer.class), Reflection.getOrCreateKotlinClass(VehicleSoftware.ReleaseNotes.ReleaseNoteItem.Qrcode.class), Reflection.getOrCreateKotlinClass(VehicleSoftware.ReleaseNotes.ReleaseNoteItem.ReleaseNoteList.class), Reflection.getOrCreateKotlinClass(VehicleSoftware.ReleaseNotes.ReleaseNoteItem.Subtitle.class), Reflection.getOrCreateKotlinClass(VehicleSoftware.ReleaseNotes.ReleaseNoteItem.Teaser.class), Reflection.getOrCreateKotlinClass(VehicleSoftware.ReleaseNotes.ReleaseNoteItem.Text.class), Reflection.getOrCreateKotlinClass(VehicleSoftware.ReleaseNotes.ReleaseNoteItem.Title.class)}, new KSerializer[]{VehicleSoftware.ReleaseNotes.ReleaseNoteItem.Disclaimer.Companion.serializer(), VehicleSoftware.ReleaseNotes.ReleaseNoteItem.Qrcode.Companion.serializer(), VehicleSoftware.ReleaseNotes.ReleaseNoteItem.ReleaseNoteList.Companion.serializer(), VehicleSoftware.ReleaseNotes.ReleaseNoteItem.Subtitle.Companion.serializer(), VehicleSoftware.ReleaseNotes.ReleaseNoteItem.Teaser.Companion.serializer(), VehicleSoftware.ReleaseNotes.ReleaseNoteItem.Text.Companion.serializer(), VehicleSoftware.ReleaseNotes.ReleaseNoteItem.Title.Companion.serializer()}, new Annotation[0]);
            case 14:
                VehicleSoftware.ReleaseNotes.ReleaseNoteItem.ReleaseNoteList.Companion companion15 = VehicleSoftware.ReleaseNotes.ReleaseNoteItem.ReleaseNoteList.Companion;
                kotlinx.serialization.KSerializer serializer14 = VehicleSoftware.ReleaseNotes.ReleaseNoteItem.Text.Companion.serializer();
                // Yields a list serializer whose elements are Text items only.
                return new ArrayListSerializer(serializer14);
            case 15:
                VehicleSoftware.ReleaseNotes.ReleaseNoteItem.Teaser.Companion companion16 = VehicleSoftware.ReleaseNotes.ReleaseNoteItem.Teaser.Companion;
                KSerializer serializer15 = VehicleSoftware.ReleaseNotes.ReleaseNoteItem.Companion.serializer();
                // Unlike case 14, the element serializer is the one for the sealed base type, so
                // the list can hold any ReleaseNoteItem subtype rather than only Text.
                return new ArrayListSerializer(serializer15);
            case 16:
                // Cases 16 to 25 do no work and return the same Unit instance, so switching among
                // these codes never changes the result.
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
                // Turns the MissingDmVersion error's stack trace into a string through
                // StackTraceFormatter, rather than returning a fixed message.
                return StackTraceFormatter.stackTraceToString(WelteTroError.MissingDmVersion.INSTANCE);
            case 27:
                // Cases 27 and 28 return fixed literals.
                return "Request exception";
            case 28:
                return "User cannot be found.";
            default:
                // The default covers 29 and every other unlisted code, negatives included, and
                // returns the message of the NullBodyResponseError singleton.
                return WelteTroError.NullBodyResponseError.INSTANCE.getMessage();
        }
    }
}
