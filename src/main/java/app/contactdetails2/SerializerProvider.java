/*
 * Acts as a lazy factory that, on invoke, returns a serializer or a log message chosen by the
 * variant number. Variants 0, 1, 6, 9 and 10 give list serializers over a fixed element
 * serializer. Variants 5, 8 and 13 give enum serializers keyed by a serial name, and 7 returns the
 * fuel type's companion serializer. Variants 11, 12, 14 and 15 give contextual serializers, and 2
 * to 4 build messages naming a class. Every value from 16 up, and any negative value, returns
 * Unit. Callers must cast the result to the type their variant yields.
 */
package app.contactdetails2;

import com.daldazo.domain.models.pois.ChargingStation;
import com.daldazo.domain.models.pois.ChargingStationStatus;
import com.daldazo.domain.models.pois.FuelSpots;
import com.daldazo.domain.models.pois.FuelType;
import com.daldazo.domain.models.pois.GasStation;
import com.daldazo.domain.models.pois.OpeningHours;

import java.time.DayOfWeek;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.util.TimeZone;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.StringSerializer;

import strings.StringFormatter;

import technology.veltenor.cat.pellebex.PelleBex;
import technology.veltenor.cat.pellebex.evletec.EvleTecDetails;
import technology.veltenor.cat.pellebex.usercapabilities.UserCapabilities;
import technology.veltenor.cat.customerfeedbackui.contactdetails.RawCountry$$serializer;
import technology.veltenor.cat.lifestyleui.system.ComposableSingletons$ElliOverviewScreenKt;

public final class SerializerProvider implements Function0 {
   // Selects which of the bundled lambda bodies runs
   public final int variant;

   public SerializerProvider(int variant) {
      this.variant = variant;
   }

   @Override
   public final Object invoke() {
      switch (this.variant) {
         case 0:
            // Each list element is encoded through the string serializer.
            return new ArrayListSerializer<>(StringSerializer.INSTANCE);
         case 1:
            return new ArrayListSerializer<>(RawCountry$$serializer.INSTANCE);
         case 2:
            // The class's simple name is looked up through Kotlin reflection on each call, so
            // renaming the class changes the message text.
            return StringFormatter.concat("Using ", Reflection.getOrCreateKotlinClass(PelleBex.class).getSimpleName(), " to perform requests.");
         case 3:
            return StringFormatter.concat("Reloading ", Reflection.getOrCreateKotlinClass(UserCapabilities.class).getSimpleName(), " if it has not yet been loaded.");
         case 4:
            return StringFormatter.concat("Fetching ", Reflection.getOrCreateKotlinClass(EvleTecDetails.class).getSimpleName(), ".");
         case 5: {
            ChargingStation.Companion companion = ChargingStation.Companion;
            // A simple enum serializer encodes each constant by its name under the given serial
            // name, so renaming a constant changes the encoded value.
            return EnumsKt.createSimpleEnumSerializer("com.daldazo.domain.models.pois.ChargingStationStatus", ChargingStationStatus.values());
         }
         case 6: {
            ChargingStation.Companion companion = ChargingStation.Companion;
            // getNullable lets the list hold null entries as well as strings.
            return new ArrayListSerializer<>(BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE));
         }
         case 7: {
            FuelSpots.Companion companion = FuelSpots.Companion;
            // Unlike variant 8, this reuses the serializer the fuel type exposes on its companion
            // instead of building a new one.
            return FuelType.Companion.serializer();
         }
         case 8:
            return EnumsKt.createSimpleEnumSerializer("com.daldazo.domain.models.pois.FuelType", FuelType.values());
         case 9: {
            GasStation.Companion companion = GasStation.Companion;
            return new ArrayListSerializer<>(OpeningHours.$serializer.INSTANCE);
         }
         case 10: {
            GasStation.Companion companion = GasStation.Companion;
            return new ArrayListSerializer<>(FuelSpots.$serializer.INSTANCE);
         }
         case 11: {
            GasStation.Companion companion = GasStation.Companion;
            // These contextual serializers carry no fallback, so the serializers module of the
            // format in use must register one for OffsetDateTime (and for TimeZone and LocalTime
            // below); otherwise encoding those fields fails.
            return new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(OffsetDateTime.class), null, new KSerializer[0]);
         }
         case 12: {
            GasStation.Companion companion = GasStation.Companion;
            return new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(TimeZone.class), null, new KSerializer[0]);
         }
         case 13: {
            OpeningHours.Companion companion = OpeningHours.Companion;
            // DayOfWeek is a platform enum with no generated serializer, so one is built from its
            // values and its qualified class name.
            return EnumsKt.createSimpleEnumSerializer("java.time.DayOfWeek", DayOfWeek.values());
         }
         case 14: {
            OpeningHours.Companion companion = OpeningHours.Companion;
            // Variants 14 and 15 return the same kind of contextual serializer for LocalTime, and
            // each call creates a new instance.
            return new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(LocalTime.class), null, new KSerializer[0]);
         }
         case 15: {
            OpeningHours.Companion companion = OpeningHours.Companion;
            return new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(LocalTime.class), null, new KSerializer[0]);
         }
         case 16: {
            ComposableSingletons$ElliOverviewScreenKt singletons = ComposableSingletons$ElliOverviewScreenKt.INSTANCE;
            return Unit.INSTANCE;
         }
         case 17: {
            ComposableSingletons$ElliOverviewScreenKt singletons = ComposableSingletons$ElliOverviewScreenKt.INSTANCE;
            return Unit.INSTANCE;
         }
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
