/*
 * Holds a language and country code pair and substitutes the default locale's values for unusable
 * input. It renders the pair as JSON, as a comma-joined key and as a hyphen-joined tag.
 */
package technology.veltenor.cat.geokit

import org.json.JSONException
import org.json.JSONObject
import java.util.Locale
import technology.veltenor.cat.utility.extensions.encode
import technology.veltenor.cat.utility.extensions.string
import technology.veltenor.cat.utility.json.JSONInstantiator
import technology.veltenor.cat.utility.json.JSONSerializable

class LanguageSpec(languageCode: String?, countryCode: String?) : JSONSerializable {
    companion object Deserializer : JSONInstantiator<LanguageSpec> {
        @Throws(JSONException::class)
        override fun instantiate(jsonObject: JSONObject): LanguageSpec {
            return LanguageSpec(
                jsonObject.string("languageCode"),
                jsonObject.string("countryCode"),
            )
        }
    }

    /**
     * Only a non-null code of exactly two characters is kept; null or "eng" falls back to the
     * default locale as it is when the object is constructed.
     */
    val languageCode: String =
        if (languageCode != null && languageCode.length == 2) languageCode else Locale.getDefault().language
    val countryCode: String =
        if (countryCode != null && countryCode.length == 2) countryCode else Locale.getDefault().country

    override fun serialize(): JSONObject {
        return JSONObject().encode(languageCode, "languageCode").encode(countryCode, "countryCode")
    }

    /**
     * Compares the resolved codes, so an instance built from nulls equals one built from the
     * default locale's codes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LanguageSpec) return false
        if (languageCode != other.languageCode) return false
        if (countryCode != other.countryCode) return false
        return true
    }

    override fun hashCode(): Int {
        var result = languageCode.hashCode()
        result = 31 * result + countryCode.hashCode()
        return result
    }

    override fun toString(): String {
        return "LanguageSpec(languageCode='$languageCode', countryCode='$countryCode')"
    }

    /**
     * For "en" and "US" this gives "en,US", while languageTag gives "en-US".
     */
    internal val key: String get() {
        return "$languageCode,$countryCode"
    }

    val languageTag: String get() {
        return "$languageCode-$countryCode"
    }
}
