/*
 * Converts between the JSON payload of an access token and JwtAccessToken. fromJson walks the
 * object once, matches each key by its index in options, and hands the value to the adapter for
 * that property's type. It builds the token only after the object is closed, so all ten properties
 * must have appeared. toJson writes the same ten keys in the same order. The aud claim goes
 * through a separate adapter looked up with the JwtAudience qualifier, so how it is read depends
 * on the factory the passed Moshi has registered for that qualifier.
 */
package com.daldazo.identitykit.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [JwtAccessToken]; aud is read through the [JwtAudience] qualified adapter.
 */
public class JwtAccessTokenJsonAdapter(moshi: Moshi) : JsonAdapter<JwtAccessToken>() {
    /**
     * The index order here is the contract with the when branches in fromJson: selectName returns
     * the position of the matched key, so "exp" gives 6 and lands in the exp branch. Adding or
     * reordering a key means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sub", "aud", "scp", "aat", "iss", "jtt",
            "exp", "iat", "lee", "jti")

    /**
     * This adapter is shared by every plain String claim; the "sub" argument only names the
     * property when Moshi reports a lookup failure.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "sub")

    /**
     * This adapter is requested with the JwtAudience qualifier, so Moshi returns whatever its
     * registered factories give for that annotation instead of the plain String adapter.
     */
    private val audienceAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(JwtAudience()), "aud")

    /**
     * This adapter is shared by the two numeric claims, exp and iat.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "exp")

    /**
     * The adapter is built from List<String> as a parameterized type, so Moshi's collection
     * adapter reads lee as a JSON array of strings.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "lee")

    override fun toString(): String = "GeneratedJsonAdapter(JwtAccessToken)"

    /**
     * Keys may come in any order, a repeated key overwrites the earlier value, and unknown keys
     * are skipped. A present key with a JSON null fails at once with unexpectedNull. A key that
     * never appears fails only when the token is built. For example, an object without "jti"
     * passes the whole loop and then throws, naming jti.
     */
    override fun fromJson(reader: JsonReader): JwtAccessToken {
        var sub: String? = null
        var aud: String? = null
        var scp: String? = null
        var aat: String? = null
        var iss: String? = null
        var jtt: String? = null
        var exp: Long? = null
        var iat: Long? = null
        var lee: List<String>? = null
        var jti: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> sub = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sub", "sub", reader)
                // This is the only claim read through the qualified adapter, so it can accept
                // shapes the plain String adapter would reject, such as an array.
                1 -> aud = audienceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("aud", "aud", reader)
                2 -> scp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scp", "scp", reader)
                3 -> aat = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("aat", "aat", reader)
                4 -> iss = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iss", "iss", reader)
                5 -> jtt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("jtt", "jtt", reader)
                6 -> exp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("exp", "exp", reader)
                7 -> iat = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iat", "iat", reader)
                8 -> lee = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lee", "lee", reader)
                9 -> jti = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("jti", "jti", reader)
                -1 -> {
                    // selectName does not consume a name it fails to match, so the name must be
                    // skipped before its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The object is closed before the presence checks, so a missing property is reported only
        // after the whole object has been read.
        reader.endObject()
        return JwtAccessToken(
            sub = sub ?: throw Util.missingProperty("sub", "sub", reader),
            aud = aud ?: throw Util.missingProperty("aud", "aud", reader),
            scp = scp ?: throw Util.missingProperty("scp", "scp", reader),
            aat = aat ?: throw Util.missingProperty("aat", "aat", reader),
            iss = iss ?: throw Util.missingProperty("iss", "iss", reader),
            jtt = jtt ?: throw Util.missingProperty("jtt", "jtt", reader),
            exp = exp ?: throw Util.missingProperty("exp", "exp", reader),
            iat = iat ?: throw Util.missingProperty("iat", "iat", reader),
            lee = lee ?: throw Util.missingProperty("lee", "lee", reader),
            jti = jti ?: throw Util.missingProperty("jti", "jti", reader),
        )
    }

    /**
     * The keys are written in the same order as options. A null token is refused rather than
     * written as JSON null; wrapping with nullSafe() handles that case.
     */
    override fun toJson(writer: JsonWriter, value: JwtAccessToken?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sub")
        stringAdapter.toJson(writer, value.sub)
        writer.name("aud")
        // The audience goes through the qualified adapter, so the shape written is whatever that
        // adapter emits.
        audienceAdapter.toJson(writer, value.aud)
        writer.name("scp")
        stringAdapter.toJson(writer, value.scp)
        writer.name("aat")
        stringAdapter.toJson(writer, value.aat)
        writer.name("iss")
        stringAdapter.toJson(writer, value.iss)
        writer.name("jtt")
        stringAdapter.toJson(writer, value.jtt)
        writer.name("exp")
        longAdapter.toJson(writer, value.exp)
        writer.name("iat")
        longAdapter.toJson(writer, value.iat)
        writer.name("lee")
        listOfStringAdapter.toJson(writer, value.lee)
        writer.name("jti")
        stringAdapter.toJson(writer, value.jti)
        writer.endObject()
    }
}
