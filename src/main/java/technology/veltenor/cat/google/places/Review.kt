/*
 * Holds one review of a place and converts it to and from JSON using two different key layouts.
 * The JSONObject constructor reads snake_case keys such as author_name and takes time as epoch
 * seconds. serialize writes camelCase keys, and only the companion Deserializer reads those back.
 * A round trip must therefore go from serialize to Deserializer.instantiate, because the
 * JSONObject constructor would look for keys that serialize never writes.
 */
package technology.veltenor.cat.google.places

import java.time.Instant

import org.json.JSONException
import org.json.JSONObject

import technology.veltenor.cat.utility.extensions.encode
import technology.veltenor.cat.utility.extensions.instant
import technology.veltenor.cat.utility.extensions.int
import technology.veltenor.cat.utility.extensions.long
import technology.veltenor.cat.utility.extensions.string
import technology.veltenor.cat.utility.extensions.stringOrNull
import technology.veltenor.cat.utility.json.JSONInstantiator
import technology.veltenor.cat.utility.json.JSONSerializable

data class Review(

    /**
     * Name of review author.
     */
    val authorName: String,

    /**
     * URL to the user profile of the reviewer.
     */
    val authorUrl: String?,

    /**
     * URL to avatar image of the reviewer.
     */
    val authorProfilePhotoUrl: String?,

    /**
     * Language code of the review.
     * Null if unknown.
     */
    val language: String?,

    /**
     * The user rating for this place.
     */
    val rating: Int,

    /**
     * The text of the review.
     */
    val text: String,

    /**
     * Timestamp of the creation date of the review.
     */
    val time: Instant

) : JSONSerializable {

    /**
     * Only author_url, profile_photo_url and language are read with stringOrNull, so these are the
     * only fields that may be absent. The constructor is declared to throw JSONException. A time
     * of 90 becomes the Instant 90 seconds after the epoch.
     */
    @Throws(JSONException::class)
    constructor(jsonObject: JSONObject) : this(
        jsonObject.string("author_name"),
        jsonObject.stringOrNull("author_url"),
        jsonObject.stringOrNull("profile_photo_url"),
        jsonObject.stringOrNull("language"),
        jsonObject.int("rating"),
        jsonObject.string("text"),
        Instant.ofEpochSecond(jsonObject.long("time"))
    )

    /**
     * Writes every property under its own name, including the nullable ones, using the encode
     * overload for each type. These key names must stay in step with the ones instantiate reads.
     */
    override fun serialize(): JSONObject {
        return JSONObject()
            .encode(authorName, "authorName")
            .encode(authorUrl, "authorUrl")
            .encode(authorProfilePhotoUrl, "authorProfilePhotoUrl")
            .encode(language, "language")
            .encode(rating, "rating")
            .encode(text, "text")
            .encode(time, "time")
    }

    override fun toString(): String {
        return "Review(authorName=$authorName, authorUrl=$authorUrl, authorProfilePhotoUrl=$authorProfilePhotoUrl, language=$language, rating=$rating, text=$text, time=$time)"
    }

    companion object Deserializer : JSONInstantiator<Review> {

        @Throws(JSONException::class)
        override fun instantiate(jsonObject: JSONObject): Review {
            // Reads the camelCase keys that serialize writes, in the order of the primary
            // constructor's parameters. time is read with the instant extension rather than as
            // epoch seconds.
            return Review(
                jsonObject.string("authorName"),
                jsonObject.stringOrNull("authorUrl"),
                jsonObject.stringOrNull("authorProfilePhotoUrl"),
                jsonObject.stringOrNull("language"),
                jsonObject.int("rating"),
                jsonObject.string("text"),
                jsonObject.instant("time")
            )
        }
    }
}
