/*
 * Maps an integer id, fixed at construction, to the one value that invoke returns. That value is a
 * kotlinx.serialization serializer (for lists, times, weekdays, date-times, IxdaTor or
 * IxdaTorProfile data), a fixed message string, or Unit. The id is the only state an instance
 * holds, so one instance always yields the same kind of value. Branches that use new build a fresh
 * object on each call, while the string and Unit branches hand back the same object every time.
 * Any id that matches no case, negative ones included, reaches the default branch and gets the
 * IxdaTorProfile serializer.
 */
package app.serializers2;

import com.daldazo.domain.models.vehicle.ixdator.IxdaTor;
import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile;
import com.daldazo.domain.models.vehicle.ixdator.Timer;

import java.lang.annotation.Annotation;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;

import technology.veltenor.cat.api.inappshopapi.v1.models.SubscriptionOrderHistoryOrderDto;
import technology.veltenor.cat.carkeykitui.keysetup.SetupKeyScreenKt;
import technology.veltenor.cat.pellebex.common.PreferredChargingTime;
import technology.veltenor.cat.pellebex.common.TimerFrequency;
import technology.veltenor.cat.pellebex.common.serializers.LocalDateTimeSerializer;
import technology.veltenor.cat.pellebex.common.serializers.LocalTimeSerializer;
import technology.veltenor.cat.pellebex.common.serializers.WeekdaysArraySerializer;

public final class IxdaTorSerializers implements Function0<Object> {
    /**
     * Selects the branch in invoke; it is final and set once by the constructor, so it cannot
     * change after creation.
     */
    public final int $id$;

    /**
     * Accepts any int without a range check; for example new IxdaTorSerializers(99) gives the same
     * result as id 29.
     */
    public IxdaTorSerializers(int i) {
        this.$id$ = i;
    }

    /**
     * The result is typed Object, so a caller casts it to what its id returns; casting the case 1
     * string to KSerializer would throw ClassCastException.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch ($id$) {
            case 0:
                SubscriptionOrderHistoryOrderDto.Companion companion = SubscriptionOrderHistoryOrderDto.Companion;
                // Encodes a list of non-null strings and decodes it into an ArrayList.
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 1:
                String tag = SetupKeyScreenKt.TAG;
                // Cases 1 to 3 return literal text; Java interns string literals, so repeated
                // calls return the identical String instance.
                return "All requested bluetooth permissions have been granted. Starting pairing with Bluetooth and defaulting to NFC for backup.";
            case 2:
                String tag2 = SetupKeyScreenKt.TAG;
                return "Not all requested bluetooth permissions have been granted. Defaulting to NFC for pairing.";
            case 3:
                return "User requested pairing";
            case 4:
                PreferredChargingTime.DTO.Companion companion2 = PreferredChargingTime.DTO.Companion;
                // Cases 4 and 5 return equivalent serializers under different ids, each call
                // making a new LocalTimeSerializer.
                return new LocalTimeSerializer();
            case 5:
                PreferredChargingTime.DTO.Companion companion3 = PreferredChargingTime.DTO.Companion;
                return new LocalTimeSerializer();
            case 6:
                TimerFrequency.Recurring.DTO.Companion companion4 = TimerFrequency.Recurring.DTO.Companion;
                return new LocalTimeSerializer();
            case 7:
                TimerFrequency.Recurring.DTO.Companion companion5 = TimerFrequency.Recurring.DTO.Companion;
                // Case 7 is the only branch that yields the weekdays array serializer.
                return new WeekdaysArraySerializer();
            case 8:
                TimerFrequency.Single.DTO.Companion companion6 = TimerFrequency.Single.DTO.Companion;
                // The Single DTO gets a date-time serializer rather than the time-only one used by
                // the recurring case 6.
                return new LocalDateTimeSerializer();
            case 9:
                // Cases 9 and 10 do nothing and return the shared Unit.INSTANCE singleton.
                return Unit.INSTANCE;
            case 10:
                return Unit.INSTANCE;
            case 11:
                // Cases 11 to 17 return fixed message text naming connection steps; nothing is
                // formatted in, so the text never varies with state.
                return "handleStaticInformationResponse(): APK protocol version same like the one from this library (2)";
            case 12:
                return "requestStaticInformation(): Requesting new 'Static Information'";
            case 13:
                return "disconnect()";
            case 14:
                return "connect()";
            case 15:
                return "init(): Could not get BLE Transport";
            case 16:
                return "connect(): Already connected -> Ignore";
            case 17:
                return "removeSubscriptions()";
            case 18:
                IxdaTor.Companion companion7 = IxdaTor.Companion;
                // The KClass array and the serializer array are paired by index: TorneTo,
                // ClimaTimer, DepartureProfileTimer, RdTimer. Reorder or extend both arrays
                // together, or a subclass gets encoded with another subclass's serializer. No
                // class annotations are attached.
                return new SealedClassSerializer("com.daldazo.domain.models.vehicle.ixdator.IxdaTor", Reflection.getOrCreateKotlinClass(IxdaTor.class), new KClass[]{Reflection.getOrCreateKotlinClass(IxdaTor.TorneTo.class), Reflection.getOrCreateKotlinClass(IxdaTor.ClimaTimer.class), Reflection.getOrCreateKotlinClass(IxdaTor.DepartureProfileTimer.class), Reflection.getOrCreateKotlinClass(IxdaTor.RdTimer.class)}, new KSerializer[]{IxdaTor.TorneTo.$serializer.INSTANCE, IxdaTor.ClimaTimer.$serializer.INSTANCE, IxdaTor.DepartureProfileTimer.$serializer.INSTANCE, IxdaTor.RdTimer.$serializer.INSTANCE}, new Annotation[0]);
            case 19:
                IxdaTor.TorneTo.Companion companion8 = IxdaTor.TorneTo.Companion;
                // A contextual serializer with no fallback and no type-argument serializers looks
                // up ZoneOffset in the format's SerializersModule at use time; if the module
                // registers none, encoding or decoding throws SerializationException. Cases 21, 24
                // and 26 build the same lookup for the other three IxdaTor subclasses.
                return new ContextualSerializer(Reflection.getOrCreateKotlinClass(ZoneOffset.class), null, new KSerializer[0]);
            case 20:
                IxdaTor.TorneTo.Companion companion9 = IxdaTor.TorneTo.Companion;
                // Returns whatever Timer's companion serializer() yields; cases 23, 25 and 27 make
                // the same call, so all four IxdaTor subclasses encode their Timer the same way.
                return Timer.Companion.serializer();
            case 21:
                IxdaTor.ClimaTimer.Companion companion10 = IxdaTor.ClimaTimer.Companion;
                return new ContextualSerializer(Reflection.getOrCreateKotlinClass(ZoneOffset.class), null, new KSerializer[0]);
            case 22:
                IxdaTor.ClimaTimer.Companion companion11 = IxdaTor.ClimaTimer.Companion;
                // ClimaTimer is the only subclass here that also needs OffsetDateTime from the
                // module, so a module serving it must register both OffsetDateTime and ZoneOffset.
                return new ContextualSerializer(Reflection.getOrCreateKotlinClass(OffsetDateTime.class), null, new KSerializer[0]);
            case 23:
                IxdaTor.ClimaTimer.Companion companion12 = IxdaTor.ClimaTimer.Companion;
                return Timer.Companion.serializer();
            case 24:
                IxdaTor.DepartureProfileTimer.Companion companion13 = IxdaTor.DepartureProfileTimer.Companion;
                return new ContextualSerializer(Reflection.getOrCreateKotlinClass(ZoneOffset.class), null, new KSerializer[0]);
            case 25:
                IxdaTor.DepartureProfileTimer.Companion companion14 = IxdaTor.DepartureProfileTimer.Companion;
                return Timer.Companion.serializer();
            case 26:
                IxdaTor.RdTimer.Companion companion15 = IxdaTor.RdTimer.Companion;
                return new ContextualSerializer(Reflection.getOrCreateKotlinClass(ZoneOffset.class), null, new KSerializer[0]);
            case 27:
                IxdaTor.RdTimer.Companion companion16 = IxdaTor.RdTimer.Companion;
                return Timer.Companion.serializer();
            case 28:
                IxdaTor.RdTimer.Companion companion17 = IxdaTor.RdTimer.Companion;
                // The element type is IxdaTorProfile.PreferredChargingTime. This is not the
                // pellebex PreferredChargingTime used by cases 4 and 5.
                return new ArrayListSerializer(IxdaTorProfile.PreferredChargingTime.$serializer.INSTANCE);
            // This branch covers id 29 and any other id. The three profile subclasses are paired
            // with their serializers by index, in the order ChargingTimersProfile,
            // DepartureProfilesTimers, RemoteIxdaTorProfile.
            default:
                IxdaTorProfile.Companion companion18 = IxdaTorProfile.Companion;
                // The first argument is the descriptor's serial name; when decoding, the subclass
                // serializer is picked by the class discriminator read from input, and a
                // discriminator naming none of the three subclasses makes decoding fail.
                return new SealedClassSerializer("com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile", Reflection.getOrCreateKotlinClass(IxdaTorProfile.class), new KClass[]{Reflection.getOrCreateKotlinClass(IxdaTorProfile.ChargingTimersProfile.class), Reflection.getOrCreateKotlinClass(IxdaTorProfile.DepartureProfilesTimers.class), Reflection.getOrCreateKotlinClass(IxdaTorProfile.RemoteIxdaTorProfile.class)}, new KSerializer[]{IxdaTorProfile.ChargingTimersProfile.$serializer.INSTANCE, IxdaTorProfile.DepartureProfilesTimers.$serializer.INSTANCE, IxdaTorProfile.RemoteIxdaTorProfile.$serializer.INSTANCE}, new Annotation[0]);
        }
    }
}
