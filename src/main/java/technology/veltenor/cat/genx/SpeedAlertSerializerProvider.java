/*
 * invoke returns one value chosen by caseIndex: a log string for index 0, a new
 * StreetViewPanoramaOptions for 1, and kotlinx.serialization serializers for the speed alert and
 * compass types from 2 onward. Most serializer cases first read a companion object into a local,
 * which initializes that class before the serializer is fetched. List serializers wrap an element
 * serializer in ArrayListSerializer; index 4 uses EmptyListForNullSerializer instead. Indices 20
 * to 28 and every other value share the same string-list serializer.
 */
package technology.veltenor.cat.genx;

import com.google.android.gms.maps.StreetViewPanoramaOptions;
import com.daldazo.cat.weltetro.domain.CompassDestination;
import com.daldazo.cat.weltetro.domain.CompassGeoLocation;
import com.daldazo.cat.weltetro.domain.CompassGuidance;
import com.daldazo.cat.weltetro.domain.CompassLocationTokens;
import com.daldazo.cat.weltetro.domain.CompassMetaTokens;
import com.daldazo.cat.weltetro.domain.CompassTokens;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.StringSerializer;

import technology.veltenor.cat.pellebex.alerts.Schedule;
import technology.veltenor.cat.pellebex.alerts.speedalert.PutSpeedAlert;
import technology.veltenor.cat.pellebex.alerts.speedalert.SpeedAlertConfiguration;
import technology.veltenor.cat.pellebex.alerts.speedalert.SpeedAlertDefinition;
import technology.veltenor.cat.pellebex.alerts.speedalert.SpeedAlertDefinitionWithoutId;
import technology.veltenor.cat.pellebex.alerts.speedalert.SpeedAlertTransactionHistoryResponse;
import technology.veltenor.cat.pellebex.alerts.speedalert.SpeedAlertViolation;
import technology.veltenor.cat.pellebex.common.serializers.EmptyListForNullSerializer;

public final class SpeedAlertSerializerProvider implements Function0{
	
	/**
	 * Fixed at construction. The ArrayListSerializer cases create a new instance on every invoke
	 * call rather than reusing one.
	 */
	public final int caseIndex;
	
	public SpeedAlertSerializerProvider(int index){
		caseIndex=index;
	}

  @Override
  public final Object invoke() {
	switch(caseIndex) {
		// The only text branch: index 0 yields the stopScanningForToken error message.
		case 0 : return "stopScanningForToken(): Error during stopScanning";
		// A fresh options object on each call, built with its no-argument constructor.
		case 1 : return new StreetViewPanoramaOptions();
		// A list of SpeedAlertDefinition elements; index 3 returns the same shape after reading
		// PutSpeedAlert.Companion.
		case 2 : return new ArrayListSerializer(SpeedAlertDefinition.Companion.serializer());
		// Reading PutSpeedAlert.Companion initializes PutSpeedAlert before the list serializer is
		// built.
		case 3 : { PutSpeedAlert.Companion companion = PutSpeedAlert.Companion; return new ArrayListSerializer(SpeedAlertDefinition.Companion.serializer()); }
		// Same element type as index 2, but wrapped in EmptyListForNullSerializer instead of
		// ArrayListSerializer.
		case 4 : { SpeedAlertConfiguration.Companion companion = SpeedAlertConfiguration.Companion; return new EmptyListForNullSerializer(SpeedAlertDefinition.Companion.serializer()); }
		// Indices 5 and 6 both return the Schedule serializer and differ only in which speed alert
		// companion is read first.
		case 5 : { SpeedAlertDefinition.Companion companion = SpeedAlertDefinition.Companion; return Schedule.Companion.serializer(); }
		case 6 : { SpeedAlertDefinitionWithoutId.Companion companion = SpeedAlertDefinitionWithoutId.Companion; return Schedule.Companion.serializer(); }
		// The element type changes to SpeedAlertViolation for the transaction history list.
		case 7 : { SpeedAlertTransactionHistoryResponse.Companion companion = SpeedAlertTransactionHistoryResponse.Companion; return new ArrayListSerializer(SpeedAlertViolation.Companion.serializer()); }
		// Obtains the Action serializer through its companion, while index 9 builds an Action enum
		// serializer directly.
		case 8 : { SpeedAlertViolation.Companion companion = SpeedAlertViolation.Companion; return SpeedAlertViolation.Action.Companion.serializer(); }
		// values() supplies the constants in declaration order, and the string array gives their
		// serial names by position. The first constant is therefore written as start_exceeding and
		// the second as end_exceeding. The two null entries attach no extra annotations to either
		// constant.
		case 9 : return EnumsKt.createAnnotatedEnumSerializer("technology.veltenor.cat.pellebex.alerts.speedalert.SpeedAlertViolation.Action", SpeedAlertViolation.Action.values(), new String[]{"start_exceeding", "end_exceeding"}, new Annotation[][]{null, null}, null);
		// From here on the serializers cover the compass types; index 10 is a list of
		// CompassDestination.
		case 10 : { CompassGuidance.Companion companion = CompassGuidance.Companion; return new ArrayListSerializer(CompassDestination.Companion.serializer()); }
		// Indices 11 to 13 return identical CompassGeoLocation list serializers, each after
		// reading CompassLocationTokens.Companion.
		case 11 : { CompassLocationTokens.Companion companion = CompassLocationTokens.Companion; return new ArrayListSerializer(CompassGeoLocation.Companion.serializer()); }
		case 12 : { CompassLocationTokens.Companion companion = CompassLocationTokens.Companion; return new ArrayListSerializer(CompassGeoLocation.Companion.serializer()); }
		case 13 : { CompassLocationTokens.Companion companion = CompassLocationTokens.Companion; return new ArrayListSerializer(CompassGeoLocation.Companion.serializer()); }
		// Indices 14 to 19 return string-list serializers after reading
		// CompassMetaTokens.Companion.
		case 14 : { CompassMetaTokens.Companion companion = CompassMetaTokens.Companion; return new ArrayListSerializer(StringSerializer.INSTANCE); }
		case 15 : { CompassMetaTokens.Companion companion = CompassMetaTokens.Companion; return new ArrayListSerializer(StringSerializer.INSTANCE); }
		case 16 : { CompassMetaTokens.Companion companion = CompassMetaTokens.Companion; return new ArrayListSerializer(StringSerializer.INSTANCE); }
		case 17 : { CompassMetaTokens.Companion companion = CompassMetaTokens.Companion; return new ArrayListSerializer(StringSerializer.INSTANCE); }
		case 18 : { CompassMetaTokens.Companion companion = CompassMetaTokens.Companion; return new ArrayListSerializer(StringSerializer.INSTANCE); }
		case 19 : { CompassMetaTokens.Companion companion = CompassMetaTokens.Companion; return new ArrayListSerializer(StringSerializer.INSTANCE); }
		// Indices 20 to 28 return the same string-list serializer after reading
		// CompassTokens.Companion.
		case 20 : { CompassTokens.Companion companion = CompassTokens.Companion; return new ArrayListSerializer(StringSerializer.INSTANCE); }
		case 21 : { CompassTokens.Companion companion = CompassTokens.Companion; return new ArrayListSerializer(StringSerializer.INSTANCE); }
		case 22 : { CompassTokens.Companion companion = CompassTokens.Companion; return new ArrayListSerializer(StringSerializer.INSTANCE); }
		case 23 : { CompassTokens.Companion companion = CompassTokens.Companion; return new ArrayListSerializer(StringSerializer.INSTANCE); }
		case 24 : { CompassTokens.Companion companion = CompassTokens.Companion; return new ArrayListSerializer(StringSerializer.INSTANCE); }
		case 25 : { CompassTokens.Companion companion = CompassTokens.Companion; return new ArrayListSerializer(StringSerializer.INSTANCE); }
		case 26 : { CompassTokens.Companion companion = CompassTokens.Companion; return new ArrayListSerializer(StringSerializer.INSTANCE); }
		case 27 : { CompassTokens.Companion companion = CompassTokens.Companion; return new ArrayListSerializer(StringSerializer.INSTANCE); }
		case 28 : { CompassTokens.Companion companion = CompassTokens.Companion; return new ArrayListSerializer(StringSerializer.INSTANCE); }
		// Catches 29 and above and any negative index, so an out-of-range value still yields a
		// string-list serializer.
		default : { CompassTokens.Companion companion = CompassTokens.Companion; return new ArrayListSerializer(StringSerializer.INSTANCE); }
	}
  }
}
