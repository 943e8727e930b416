/*
 * Reads and writes the JSON object for CalculateSmartCardsRequest.Profile with Moshi, mapping
 * seven named keys onto the Profile fields. fromJson walks the object once, matches each key
 * against a fixed option table and holds each value in a local, so keys may come in any order and
 * unknown keys are skipped. The Profile is built only after the closing brace. Every field except
 * dateOfBirth must be present and non-null: an explicit JSON null fails as soon as it is read,
 * while an absent key fails when the object is built. toJson writes all seven keys in a fixed
 * order.
 */
package com.daldazo.service.http.smartcards

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CalculateSmartCardsRequest_ProfileJsonAdapter(moshi: Moshi) : JsonAdapter<CalculateSmartCardsRequest.Profile>() {
    /**
     * The position of each name here is the number selectName returns, so the when branches in
     * fromJson depend on this order; inserting or reordering a name shifts every branch after it.
     */
    private val options = JsonReader.Options.of("userId", "dateOfBirth", "emailAddresses", "firstName", "lastName", "nickName", "marketCountryCode")

    /**
     * One String adapter serves userId, firstName, lastName, nickName and marketCountryCode, while
     * dateOfBirth is read and written through its own instance.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "userId")

    private val dateOfBirthAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "dateOfBirth")

    /**
     * Looked up with a parameterized type so the result is an adapter for a list of strings rather
     * than a raw list.
     */
    private val emailAddressesAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "emailAddresses")

    override fun fromJson(reader: JsonReader): CalculateSmartCardsRequest.Profile {
        reader.beginObject()
        // A null local means the key has not been seen yet, and the checks after endObject turn a
        // still-null required field into a missing-property error. If a key appears twice, the
        // later value overwrites the earlier one.
        var userId: String? = null
        var dateOfBirth: String? = null
        var emailAddresses: List<String>? = null
        var firstName: String? = null
        var lastName: String? = null
        var nickName: String? = null
        var marketCountryCode: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "userId",
                    "userId",
                    reader
                )
                // This is the only field read without a null check, so both a JSON null and an
                // absent key leave dateOfBirth null.
                1 -> dateOfBirth = dateOfBirthAdapter.fromJson(reader)
                2 -> emailAddresses =
                    emailAddressesAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "emailAddresses",
                        "emailAddresses",
                        reader
                    )
                3 -> firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "firstName",
                    "firstName",
                    reader
                )
                4 -> lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "lastName",
                    "lastName",
                    reader
                )
                5 -> nickName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "nickName",
                    "nickName",
                    reader
                )
                6 -> marketCountryCode =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "marketCountryCode",
                        "marketCountryCode",
                        reader
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including any nested object or array, so
                    // the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked only here, in constructor argument order. For example,
        // {"userId":"u1","emailAddresses":[]} passes the loop but throws for firstName, the first
        // missing one.
        return CalculateSmartCardsRequest.Profile(
            userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
            dateOfBirth = dateOfBirth,
            emailAddresses = emailAddresses ?: throw Util.missingProperty(
                "emailAddresses",
                "emailAddresses",
                reader
            ),
            firstName = firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
            lastName = lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
            nickName = nickName ?: throw Util.missingProperty("nickName", "nickName", reader),
            marketCountryCode = marketCountryCode ?: throw Util.missingProperty(
                "marketCountryCode",
                "marketCountryCode",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: CalculateSmartCardsRequest.Profile?) {
        if(value_ == null) {
            // Callers that may write a null Profile must wrap this adapter with nullSafe(), which
            // deals with null before this method is reached.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written in the same order as the option table. dateOfBirth is passed through
        // even when null, and its adapter decides what is written.
        writer.name("userId")
        stringAdapter.toJson(writer, value_.userId)
        writer.name("dateOfBirth")
        dateOfBirthAdapter.toJson(writer, value_.dateOfBirth)
        writer.name("emailAddresses")
        emailAddressesAdapter.toJson(writer, value_.emailAddresses)
        writer.name("firstName")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("lastName")
        stringAdapter.toJson(writer, value_.lastName)
        writer.name("nickName")
        stringAdapter.toJson(writer, value_.nickName)
        writer.name("marketCountryCode")
        stringAdapter.toJson(writer, value_.marketCountryCode)
        writer.endObject()
    }

    /**
     * The capacity 56 is exactly the result's length: 21 characters of prefix, 34 for the type
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String =
        buildString(56) { append("GeneratedJsonAdapter(").append("CalculateSmartCardsRequest.Profile").append(')') }
}
