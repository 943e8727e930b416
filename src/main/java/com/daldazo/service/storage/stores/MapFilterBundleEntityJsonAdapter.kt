/*
 * Converts MapFilterBundleEntity to and from JSON for Moshi. All thirteen members are required and
 * non-null. fromJson reads whatever members appear into nullable locals, indexed by their position
 * in options, and skips unknown ones; after endObject it checks each local, so the first missing
 * field in the constructor call aborts the read. Four adapters cover the types: Int for
 * chargingPowerKw, Set<String> for the six collections, Boolean for the five flags and String for
 * filterType. toJson writes every field in options order.
 */
package com.daldazo.service.storage.stores

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MapFilterBundleEntityJsonAdapter(moshi: Moshi) : JsonAdapter<MapFilterBundleEntity>() {
  /**
   * Index i of a name here must match branch i in fromJson: chargingPowerKw is 0, fuelTypes 8 and
   * favoriteCombustion 12. Adding a field means appending its name here and adding a branch with
   * the same number.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("chargingPowerKw", "plugTypes", "authTypes", "chargePointOperators", "mobilityServiceProviders", "selectedPartnersProviders", "isFreeOfCharge", "available", "fuelTypes", "isOpenNow", "filterType", "favoriteCharging", "favoriteCombustion")

  /**
   * A number such as 50 reads as 50, and 50.0 also passes, but 50.5 or a value past the Int range
   * fails the read.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "chargingPowerKw")

  /**
   * Sets come back without duplicates and keep the order in which values were first seen: ["A",
   * "A", "B"] reads as a set of two. The same adapter serves all six set fields.
   */
  private val setOfStringAdapter: JsonAdapter<Set<String>> = moshi.adapter(Types.newParameterizedType(Set::class.java, String::class.java), emptySet(), "plugTypes")

  /**
   * This adapter is shared by the five flags. A flag given as the string "true" instead of a JSON
   * boolean fails the read.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isFreeOfCharge")

  /**
   * filterType is stored as a plain string; any text is accepted here, with no check against a
   * fixed set of values.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "filterType")

  override fun toString(): String = "GeneratedJsonAdapter(MapFilterBundleEntity)"

  override fun fromJson(reader: JsonReader): MapFilterBundleEntity {
    // Each local starts null. Since a null member throws inside the loop, a local still null after
    // the loop means that member never appeared.
    var chargingPowerKw: Int? = null
    var plugTypes: Set<String>? = null
    var authTypes: Set<String>? = null
    var chargePointOperators: Set<String>? = null
    var mobilityServiceProviders: Set<String>? = null
    var selectedPartnersProviders: Set<String>? = null
    var isFreeOfCharge: Boolean? = null
    var available: Boolean? = null
    var fuelTypes: Set<String>? = null
    var isOpenNow: Boolean? = null
    var filterType: String? = null
    var favoriteCharging: Boolean? = null
    var favoriteCombustion: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null throws unexpectedNull on the spot, naming the field and the reader's
        // path, and the object is not read any further.
        0 -> chargingPowerKw = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chargingPowerKw", "chargingPowerKw", reader)
        1 -> plugTypes = setOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("plugTypes", "plugTypes", reader)
        2 -> authTypes = setOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("authTypes", "authTypes", reader)
        3 -> chargePointOperators = setOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chargePointOperators", "chargePointOperators", reader)
        4 -> mobilityServiceProviders = setOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mobilityServiceProviders", "mobilityServiceProviders", reader)
        5 -> selectedPartnersProviders = setOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selectedPartnersProviders", "selectedPartnersProviders", reader)
        6 -> isFreeOfCharge = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFreeOfCharge", "isFreeOfCharge", reader)
        7 -> available = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("available", "available", reader)
        8 -> fuelTypes = setOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fuelTypes", "fuelTypes", reader)
        9 -> isOpenNow = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isOpenNow", "isOpenNow", reader)
        10 -> filterType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("filterType", "filterType", reader)
        11 -> favoriteCharging = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("favoriteCharging", "favoriteCharging", reader)
        12 -> favoriteCombustion = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("favoriteCombustion", "favoriteCombustion", reader)
        -1 -> {
          // Unknown members are skipped, so extra keys in the stored JSON do not stop the read.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required checks run in declaration order, so JSON that lacks both authTypes and fuelTypes
    // reports authTypes, the earlier of the two.
    return MapFilterBundleEntity(
      chargingPowerKw = chargingPowerKw ?: throw Util.missingProperty("chargingPowerKw", "chargingPowerKw", reader),
      plugTypes = plugTypes ?: throw Util.missingProperty("plugTypes", "plugTypes", reader),
      authTypes = authTypes ?: throw Util.missingProperty("authTypes", "authTypes", reader),
      chargePointOperators = chargePointOperators ?: throw Util.missingProperty("chargePointOperators", "chargePointOperators", reader),
      mobilityServiceProviders = mobilityServiceProviders ?: throw Util.missingProperty("mobilityServiceProviders", "mobilityServiceProviders", reader),
      selectedPartnersProviders = selectedPartnersProviders ?: throw Util.missingProperty("selectedPartnersProviders", "selectedPartnersProviders", reader),
      isFreeOfCharge = isFreeOfCharge ?: throw Util.missingProperty("isFreeOfCharge", "isFreeOfCharge", reader),
      available = available ?: throw Util.missingProperty("available", "available", reader),
      fuelTypes = fuelTypes ?: throw Util.missingProperty("fuelTypes", "fuelTypes", reader),
      isOpenNow = isOpenNow ?: throw Util.missingProperty("isOpenNow", "isOpenNow", reader),
      filterType = filterType ?: throw Util.missingProperty("filterType", "filterType", reader),
      favoriteCharging = favoriteCharging ?: throw Util.missingProperty("favoriteCharging", "favoriteCharging", reader),
      favoriteCombustion = favoriteCombustion ?: throw Util.missingProperty("favoriteCombustion", "favoriteCombustion", reader),
    )
  }

  /**
   * Every field is non-null, so each of the thirteen members is always written, which keeps the
   * output readable by fromJson.
   */
  override fun toJson(writer: JsonWriter, value_: MapFilterBundleEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("chargingPowerKw")
    intAdapter.toJson(writer, value_.chargingPowerKw)
    writer.name("plugTypes")
    setOfStringAdapter.toJson(writer, value_.plugTypes)
    writer.name("authTypes")
    setOfStringAdapter.toJson(writer, value_.authTypes)
    writer.name("chargePointOperators")
    setOfStringAdapter.toJson(writer, value_.chargePointOperators)
    writer.name("mobilityServiceProviders")
    setOfStringAdapter.toJson(writer, value_.mobilityServiceProviders)
    writer.name("selectedPartnersProviders")
    setOfStringAdapter.toJson(writer, value_.selectedPartnersProviders)
    writer.name("isFreeOfCharge")
    booleanAdapter.toJson(writer, value_.isFreeOfCharge)
    writer.name("available")
    booleanAdapter.toJson(writer, value_.available)
    writer.name("fuelTypes")
    setOfStringAdapter.toJson(writer, value_.fuelTypes)
    writer.name("isOpenNow")
    booleanAdapter.toJson(writer, value_.isOpenNow)
    writer.name("filterType")
    stringAdapter.toJson(writer, value_.filterType)
    writer.name("favoriteCharging")
    booleanAdapter.toJson(writer, value_.favoriteCharging)
    writer.name("favoriteCombustion")
    booleanAdapter.toJson(writer, value_.favoriteCombustion)
    writer.endObject()
  }
}
