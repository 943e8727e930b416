/*
 * Returns one of several values chosen by the `kind` integer fixed at construction:
 * kotlinx.serialization serializers for charging-station, home-charging, PV and vehicle-capability
 * models; a map from numeric value to `CharDirectionality`; a file mover picked by whether
 * `java.nio.file.Files` loads; `null`; or `Unit`. The constructor stores the selector and
 * `invoke()` switches on it, so no state is shared between instances. Cases that build with `new`
 * return a fresh object on every call, so any caching has to happen in the caller. Several cases
 * read a `Companion` or `INSTANCE` static field into an unused local, and that read is enough to
 * make the JVM initialise the owning class.
 */
package app.privorio.lazy;

import veltenor.charging.evrovex.kitten.fenlerex.models.ChargingStation;
import veltenor.charging.evrovex.kitten.fenlerex.models.ChargingStationCountry;
import veltenor.charging.evrovex.kitten.fenlerex.models.ChargingStationLocation;
import veltenor.charging.evrovex.kitten.fenlerex.models.ChargingStationsResponse;
import veltenor.charging.evrovex.kitten.fenlerex.models.HomeChargingInfrastructure;
import veltenor.charging.evrovex.kitten.fenlerex.models.HomeChargingInfrastructure$PVInstallationInfra$$serializer$annotationImpl$kotlinx_serialization_json_JsonClassDiscriminator$0;
import veltenor.charging.evrovex.kitten.fenlerex.models.HomeChargingInfrastructureResponse;
import veltenor.charging.evrovex.kitten.fenlerex.models.PVInstallation;
import veltenor.charging.evrovex.kitten.fenlerex.models.PvSurplusCharging;
import veltenor.charging.evrovex.textResource.compose.TextResourceComposeExtKt;

import app.compose2.UiHelpersKt;

import java.lang.annotation.Annotation;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import nio.NioFileMover;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.text.CharDirectionality;

import kotlinx.io.files.FileSystemJvmKt;
import kotlinx.io.files.FileSystemJvmKt$mover$2$1;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumsKt;

import technology.veltenor.cat.capabilities.VehicleCapabilities;
import technology.veltenor.cat.carkeykitui.vw.screenprovider.ComposableSingletons$DeactivateServiceCardPopupKt;

/**
 * Used wherever a `Function0` is expected; the integer passed in decides the whole behaviour of
 * `invoke()`.
 */
public final class SerializerProvider implements Function0 {
    // Selects which lazily computed value invoke() produces.
    public final int kind;

    /**
     * `kind` is not range-checked: any value other than 0 to 28 falls through to the default
     * branch and yields `Unit`.
     */
    public SerializerProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Names are matched to constants by position, so the i-th string is the serial
                // name of `Status.values()[i]`; reordering the enum without reordering these nine
                // names would change what is written and read. The all-null annotation rows mean
                // no entry carries its own annotations, and the trailing `null` means the class
                // has none.
                return EnumsKt.createAnnotatedEnumSerializer("veltenor.charging.evrovex.kitten.fenlerex.models.ChargingStation.Status", ChargingStation.Status.values(), new String[]{"AVAILABLE", "CHARGING_IN_PROGRESS", "CHARGING_NOT_POSSIBLE", "CHARGING_PROCESS_FINISHED", "PAUSE", "READY_FOR_CHARGING", "UNKNOWN", "WAITING_FOR_AUTHORIZATION", "WAITING_FOR_CHARGING"}, new Annotation[][]{null, null, null, null, null, null, null, null, null}, null);
            case 1:
                ChargingStationLocation.Companion companion = ChargingStationLocation.Companion;
                ChargingStationCountry.$serializer countrySerializer = ChargingStationCountry.$serializer.INSTANCE;
                // List serializer whose elements are encoded with the generated
                // `ChargingStationCountry` serializer.
                return new ArrayListSerializer(countrySerializer);
            case 2:
                ChargingStationsResponse.Companion companion2 = ChargingStationsResponse.Companion;
                ChargingStation.$serializer stationSerializer = ChargingStation.$serializer.INSTANCE;
                // List serializer for `ChargingStation` elements, each encoded with that class's
                // generated serializer.
                return new ArrayListSerializer(stationSerializer);
            case 3:
                HomeChargingInfrastructure.Companion companion3 = HomeChargingInfrastructure.Companion;
                // The base class, subclass classes and subclass serializers form a polymorphic
                // serializer for a sealed hierarchy; the subclass and serializer arrays are paired
                // by index and must have the same length.
                KClass baseClass = Reflection.getOrCreateKotlinClass(HomeChargingInfrastructure.class);
                KClass[] subclasses = new KClass[3];
                subclasses[0] = Reflection.getOrCreateKotlinClass(HomeChargingInfrastructure.ChargingStationInfra.class);
                subclasses[1] = Reflection.getOrCreateKotlinClass(HomeChargingInfrastructure.ErrorPVInstallationInfra.class);
                subclasses[2] = Reflection.getOrCreateKotlinClass(HomeChargingInfrastructure.PVInstallationInfra.class);
                KSerializer[] subclassSerializers = new KSerializer[3];
                subclassSerializers[0] = HomeChargingInfrastructure.ChargingStationInfra.$serializer.INSTANCE;
                subclassSerializers[1] = HomeChargingInfrastructure.ErrorPVInstallationInfra.$serializer.INSTANCE;
                subclassSerializers[2] = HomeChargingInfrastructure.PVInstallationInfra.$serializer.INSTANCE;
                Annotation[] annotations = new Annotation[1];
                // The `JsonClassDiscriminator` annotation makes the JSON format read and write the
                // subtype name under `infrastructureType` instead of the default `type` key.
                annotations[0] = new HomeChargingInfrastructure$PVInstallationInfra$$serializer$annotationImpl$kotlinx_serialization_json_JsonClassDiscriminator$0("infrastructureType");
                SealedClassSerializer res = new SealedClassSerializer("veltenor.charging.evrovex.kitten.fenlerex.models.HomeChargingInfrastructure", baseClass, subclasses, subclassSerializers, annotations);
                return res;
            case 4:
                HomeChargingInfrastructureResponse.Companion companion4 = HomeChargingInfrastructureResponse.Companion;
                // Gets the sealed serializer through the companion rather than rebuilding it, then
                // wraps it so a whole list of infrastructures can be decoded.
                KSerializer infrastructureSerializer = HomeChargingInfrastructure.Companion.serializer();
                ArrayListSerializer res2 = new ArrayListSerializer(infrastructureSerializer);
                return res2;
            case 5:
                PVInstallation.Companion companion5 = PVInstallation.Companion;
                // Case 5 hands out the `Azimuth` serializer via its companion, while case 6
                // constructs the enum serializer itself.
                return PVInstallation.Azimuth.Companion.serializer();
            case 6:
                // As in case 0, the eight names line up positionally with `Azimuth.values()`, so a
                // constant's place in the enum decides its serial name.
                return EnumsKt.createAnnotatedEnumSerializer("veltenor.charging.evrovex.kitten.fenlerex.models.PVInstallation.Azimuth", PVInstallation.Azimuth.values(), new String[]{"South", "SouthWest", "SouthEast", "West", "East", "North", "NorthWest", "NorthEast"}, new Annotation[][]{null, null, null, null, null, null, null, null}, null);
            case 7:
                PvSurplusCharging.Companion companion6 = PvSurplusCharging.Companion;
                // Cases 7 and 8 go through the companions, while cases 10 and 9 build the matching
                // enum serializers directly.
                return PvSurplusCharging.Mode.Companion.serializer();
            case 8:
                PvSurplusCharging.Companion companion7 = PvSurplusCharging.Companion;
                return PvSurplusCharging.ModbusState.Companion.serializer();
            case 9:
                // Five serial names in the order of `ModbusState.values()`; for example, the
                // fourth constant is written as `ready`.
                return EnumsKt.createAnnotatedEnumSerializer("veltenor.charging.evrovex.kitten.fenlerex.models.PvSurplusCharging.ModbusState", PvSurplusCharging.ModbusState.values(), new String[]{"notConfigured", "notSupported", "noConnection", "ready", "unknown"}, new Annotation[][]{null, null, null, null, null}, null);
            case 10:
                return EnumsKt.createAnnotatedEnumSerializer("veltenor.charging.evrovex.kitten.fenlerex.models.PvSurplusCharging.Mode", PvSurplusCharging.Mode.values(), new String[]{"disabled", "solarAndGrid", "solarOnly", "notSupported", "unknown"}, new Annotation[][]{null, null, null, null, null}, null);
            case 11:
                // Reading `TAG` initialises its class; the caller receives `null` for this kind.
                String tag = TextResourceComposeExtKt.TAG;
                return null;
            case 12:
                EnumEntries<CharDirectionality> entries = CharDirectionality.getEntries();
                // The initial capacity is derived from the entry list by `enumMapCapacity`, and
                // `LinkedHashMap` keeps iteration in enum declaration order.
                int capacity = UiHelpersKt.enumMapCapacity(entries, 10, 16);
                Map linkedHashMap = new LinkedHashMap(capacity);
                Iterator<CharDirectionality> iteratorEntries = entries.iterator();
                // Index the directionalities by their numeric value.
                while (iteratorEntries.hasNext()) {
                    CharDirectionality item = iteratorEntries.next();
                    // Keys are the directionality's numeric value; if two entries ever shared a
                    // value, the later one would replace the earlier.
                    linkedHashMap.put(item.getValue(), item);
                }
                return linkedHashMap;
            case 13:
                // Reading the delegate field initialises `FileSystemJvmKt` before the mover is
                // chosen.
                Lazy moverDelegate = FileSystemJvmKt.mover$delegate;
                Object mover;
                // Prefer the NIO-based mover when java.nio.file is available.
                try {
                    // `Class.forName` throws `ClassNotFoundException` when the runtime has no
                    // `java.nio.file` API. Only that exception selects the fallback mover; any
                    // other failure propagates to the caller.
                    Class.forName("java.nio.file.Files");
                    mover = new NioFileMover();
                } catch (ClassNotFoundException e) {
                    mover = new FileSystemJvmKt$mover$2$1();
                }
                return mover;
            case 14:
                VehicleCapabilities.$serializer capabilitiesSerializer = VehicleCapabilities.$serializer.INSTANCE;
                // List serializer for `VehicleCapabilities` elements.
                ArrayListSerializer res4 = new ArrayListSerializer(capabilitiesSerializer);
                return res4;
            case 15:
                // Cases 15 to 28 and the default branch all touch the same singleton holder and
                // return `Unit`, so callers cannot tell these kinds apart by the result.
                ComposableSingletons$DeactivateServiceCardPopupKt singletons15 = ComposableSingletons$DeactivateServiceCardPopupKt.INSTANCE;
                return Unit.INSTANCE;
            case 16:
                ComposableSingletons$DeactivateServiceCardPopupKt singletons16 = ComposableSingletons$DeactivateServiceCardPopupKt.INSTANCE;
                return Unit.INSTANCE;
            case 17:
                ComposableSingletons$DeactivateServiceCardPopupKt singletons17 = ComposableSingletons$DeactivateServiceCardPopupKt.INSTANCE;
                return Unit.INSTANCE;
            case 18:
                ComposableSingletons$DeactivateServiceCardPopupKt singletons18 = ComposableSingletons$DeactivateServiceCardPopupKt.INSTANCE;
                return Unit.INSTANCE;
            case 19:
                ComposableSingletons$DeactivateServiceCardPopupKt singletons19 = ComposableSingletons$DeactivateServiceCardPopupKt.INSTANCE;
                return Unit.INSTANCE;
            case 20:
                ComposableSingletons$DeactivateServiceCardPopupKt singletons20 = ComposableSingletons$DeactivateServiceCardPopupKt.INSTANCE;
                return Unit.INSTANCE;
            case 21:
                ComposableSingletons$DeactivateServiceCardPopupKt singletons21 = ComposableSingletons$DeactivateServiceCardPopupKt.INSTANCE;
                return Unit.INSTANCE;
            case 22:
                ComposableSingletons$DeactivateServiceCardPopupKt singletons22 = ComposableSingletons$DeactivateServiceCardPopupKt.INSTANCE;
                return Unit.INSTANCE;
            case 23:
                ComposableSingletons$DeactivateServiceCardPopupKt singletons23 = ComposableSingletons$DeactivateServiceCardPopupKt.INSTANCE;
                return Unit.INSTANCE;
            case 24:
                ComposableSingletons$DeactivateServiceCardPopupKt singletons24 = ComposableSingletons$DeactivateServiceCardPopupKt.INSTANCE;
                return Unit.INSTANCE;
            case 25:
                ComposableSingletons$DeactivateServiceCardPopupKt singletons25 = ComposableSingletons$DeactivateServiceCardPopupKt.INSTANCE;
                return Unit.INSTANCE;
            case 26:
                ComposableSingletons$DeactivateServiceCardPopupKt singletons26 = ComposableSingletons$DeactivateServiceCardPopupKt.INSTANCE;
                return Unit.INSTANCE;
            case 27:
                ComposableSingletons$DeactivateServiceCardPopupKt singletons27 = ComposableSingletons$DeactivateServiceCardPopupKt.INSTANCE;
                return Unit.INSTANCE;
            case 28:
                ComposableSingletons$DeactivateServiceCardPopupKt singletons28 = ComposableSingletons$DeactivateServiceCardPopupKt.INSTANCE;
                return Unit.INSTANCE;
            default:
                ComposableSingletons$DeactivateServiceCardPopupKt singletonsDefault = ComposableSingletons$DeactivateServiceCardPopupKt.INSTANCE;
                return Unit.INSTANCE;
        }
    }
}
