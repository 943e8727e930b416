/*
 * Converts MobileKeyElement to and from a JSON object with one key per property, each key named
 * exactly as its property. The constructor asks the given Moshi for one adapter per value type and
 * keeps them, so a single string adapter serves all fifteen String? properties. fromJson walks the
 * object once, matching each name against the options list and storing the value in a local
 * variable. It then builds the element from those locals at the end. toJson writes the twenty
 * names in the same order as the options list.
 */
package com.daldazo.dky.plugin.mobilekey.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MobileKeyElementJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MobileKeyElement>() {
  /**
   * The position of each name here is the index that selectName returns, so the branches in
   * fromJson depend on this order. For example, "state" is at index 8 and goes to the State
   * adapter. Adding or reordering a key means changing both this list and the matching branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("permissionId", "vin", "secureElementId",
      "mkVerwalterPortalId", "mkVerwalterUserName", "mkNutzerPortalId", "mkNutzerUserName",
      "frontendAlias", "state", "endingReason", "installationState", "removalState",
      "expirationTimestamp", "timestampStateChanged", "timestampCreated", "timestampConfirmed",
      "timestampAccepted", "timestampEnded", "timestampInstalled", "vTanExpirationTimestamp")

  /**
   * Int::class.javaObjectType asks for java.lang.Integer rather than the primitive int, so the
   * adapter type matches the nullable Int? property. The last argument is the field name Moshi
   * uses in its error messages.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "permissionId")

  /**
   * This adapter is shared by all fifteen String? properties, not only vin.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "vin")

  /**
   * The four State, EndingReason, InstallationState and RemovalState adapters come from the same
   * Moshi instance. How their values look in JSON is decided by whatever adapter that Moshi
   * returns for each type.
   */
  private val nullableStateAdapter: JsonAdapter<State?> = moshi.adapter(State::class.java,
      emptySet(), "state")

  private val nullableEndingReasonAdapter: JsonAdapter<EndingReason?> =
      moshi.adapter(EndingReason::class.java, emptySet(), "endingReason")

  private val nullableInstallationStateAdapter:
      JsonAdapter<InstallationState?> = moshi.adapter(InstallationState::class.java, emptySet(),
      "installationState")

  private val nullableRemovalStateAdapter: JsonAdapter<RemovalState?> =
      moshi.adapter(RemovalState::class.java, emptySet(), "removalState")
  

  /**
   * The capacity 38 equals the output length: 21 characters for "GeneratedJsonAdapter(", 16 for
   * "MobileKeyElement" and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("MobileKeyElement").append(')') }

  override fun fromJson(reader: JsonReader): MobileKeyElement {
    // Every local starts as null, so a key missing from the object leaves the matching property
    // null instead of failing.
    var permissionId: Int? = null
    var vin: String? = null
    var secureElementId: String? = null
    var mkVerwalterPortalId: String? = null
    var mkVerwalterUserName: String? = null
    var mkNutzerPortalId: String? = null
    var mkNutzerUserName: String? = null
    var frontendAlias: String? = null
    var state: State? = null
    var endingReason: EndingReason? = null
    var installationState: InstallationState? = null
    var removalState: RemovalState? = null
    var expirationTimestamp: String? = null
    var timestampStateChanged: String? = null
    var timestampCreated: String? = null
    var timestampConfirmed: String? = null
    var timestampAccepted: String? = null
    var timestampEnded: String? = null
    var timestampInstalled: String? = null
    var vTanExpirationTimestamp: String? = null

    // The reader must be positioned at the start of a JSON object. beginObject and endObject make
    // the reader fail on any other token.
    reader.beginObject()
    while (reader.hasNext()) {
      // If the same key appears twice, the later value overwrites the earlier one, because each
      // branch just assigns its local.
      when (reader.selectName(this.options)) {
        0 -> permissionId = this.nullableIntAdapter.fromJson(reader)
        1 -> vin = this.nullableStringAdapter.fromJson(reader)
        2 -> secureElementId = this.nullableStringAdapter.fromJson(reader)
        3 -> mkVerwalterPortalId = this.nullableStringAdapter.fromJson(reader)
        4 -> mkVerwalterUserName = this.nullableStringAdapter.fromJson(reader)
        5 -> mkNutzerPortalId = this.nullableStringAdapter.fromJson(reader)
        6 -> mkNutzerUserName = this.nullableStringAdapter.fromJson(reader)
        7 -> frontendAlias = this.nullableStringAdapter.fromJson(reader)
        8 -> state = this.nullableStateAdapter.fromJson(reader)
        9 -> endingReason = this.nullableEndingReasonAdapter.fromJson(reader)
        10 -> installationState = this.nullableInstallationStateAdapter.fromJson(reader)
        11 -> removalState = this.nullableRemovalStateAdapter.fromJson(reader)
        12 -> expirationTimestamp = this.nullableStringAdapter.fromJson(reader)
        13 -> timestampStateChanged = this.nullableStringAdapter.fromJson(reader)
        14 -> timestampCreated = this.nullableStringAdapter.fromJson(reader)
        15 -> timestampConfirmed = this.nullableStringAdapter.fromJson(reader)
        16 -> timestampAccepted = this.nullableStringAdapter.fromJson(reader)
        17 -> timestampEnded = this.nullableStringAdapter.fromJson(reader)
        18 -> timestampInstalled = this.nullableStringAdapter.fromJson(reader)
        19 -> vTanExpirationTimestamp = this.nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Together, skipName and skipValue consume the unknown key and its whole value, nested
          // objects included, so reading resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Named arguments bind each local to its property, so this call does not depend on the
    // constructor's parameter order.
    return MobileKeyElement(
        permissionId = permissionId,
        vin = vin,
        secureElementId = secureElementId,
        mkVerwalterPortalId = mkVerwalterPortalId,
        mkVerwalterUserName = mkVerwalterUserName,
        mkNutzerPortalId = mkNutzerPortalId,
        mkNutzerUserName = mkNutzerUserName,
        frontendAlias = frontendAlias,
        state = state,
        endingReason = endingReason,
        installationState = installationState,
        removalState = removalState,
        expirationTimestamp = expirationTimestamp,
        timestampStateChanged = timestampStateChanged,
        timestampCreated = timestampCreated,
        timestampConfirmed = timestampConfirmed,
        timestampAccepted = timestampAccepted,
        timestampEnded = timestampEnded,
        timestampInstalled = timestampInstalled,
        vTanExpirationTimestamp = vTanExpirationTimestamp,
    )
  }

  override fun toJson(writer: JsonWriter, value_: MobileKeyElement?) {
    // Every property below is nullable, but the element itself is not. A null value_ stops here
    // before anything is written.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Each name is written before its value, in the same order as the options list. A property
    // added to MobileKeyElement needs its own name and adapter call here, as well as a branch in
    // fromJson.
    writer.beginObject()
    writer.name("permissionId")
    this.nullableIntAdapter.toJson(writer, value_.permissionId)
    writer.name("vin")
    this.nullableStringAdapter.toJson(writer, value_.vin)
    writer.name("secureElementId")
    this.nullableStringAdapter.toJson(writer, value_.secureElementId)
    writer.name("mkVerwalterPortalId")
    this.nullableStringAdapter.toJson(writer, value_.mkVerwalterPortalId)
    writer.name("mkVerwalterUserName")
    this.nullableStringAdapter.toJson(writer, value_.mkVerwalterUserName)
    writer.name("mkNutzerPortalId")
    this.nullableStringAdapter.toJson(writer, value_.mkNutzerPortalId)
    writer.name("mkNutzerUserName")
    this.nullableStringAdapter.toJson(writer, value_.mkNutzerUserName)
    writer.name("frontendAlias")
    this.nullableStringAdapter.toJson(writer, value_.frontendAlias)
    writer.name("state")
    this.nullableStateAdapter.toJson(writer, value_.state)
    writer.name("endingReason")
    this.nullableEndingReasonAdapter.toJson(writer, value_.endingReason)
    writer.name("installationState")
    this.nullableInstallationStateAdapter.toJson(writer, value_.installationState)
    writer.name("removalState")
    this.nullableRemovalStateAdapter.toJson(writer, value_.removalState)
    writer.name("expirationTimestamp")
    this.nullableStringAdapter.toJson(writer, value_.expirationTimestamp)
    writer.name("timestampStateChanged")
    this.nullableStringAdapter.toJson(writer, value_.timestampStateChanged)
    writer.name("timestampCreated")
    this.nullableStringAdapter.toJson(writer, value_.timestampCreated)
    writer.name("timestampConfirmed")
    this.nullableStringAdapter.toJson(writer, value_.timestampConfirmed)
    writer.name("timestampAccepted")
    this.nullableStringAdapter.toJson(writer, value_.timestampAccepted)
    writer.name("timestampEnded")
    this.nullableStringAdapter.toJson(writer, value_.timestampEnded)
    writer.name("timestampInstalled")
    this.nullableStringAdapter.toJson(writer, value_.timestampInstalled)
    writer.name("vTanExpirationTimestamp")
    this.nullableStringAdapter.toJson(writer, value_.vTanExpirationTimestamp)
    writer.endObject()
  }

}
