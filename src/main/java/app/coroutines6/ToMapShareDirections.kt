/*
 * Describes the navigation action to map sharing, carrying two share URI strings. arguments writes
 * both strings into a new Bundle under keys that match the property names. equals, hashCode and
 * toString use both strings and compare them by content, so two instances holding the same text
 * are equal.
 */
package app.coroutines6

import android.os.Bundle
import androidx.navigation.NavDirections
import formatting.MessageFormatter
import com.daldazo.common.navgraph.R

class ToMapShareDirections(val allAppsShareUri: String, val googleMapsShareUri: String) : NavDirections {

    override val actionId: Int = R.id.to_mapShare

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ToMapShareDirections) {
            return false
        }
        // String != compares text, so equal content held in different String objects still
        // matches.
        if (this.allAppsShareUri != other.allAppsShareUri) {
            return false
        }
        if (this.googleMapsShareUri != other.googleMapsShareUri) {
            return false
        }
        return true
    }

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("allAppsShareUri", this.allAppsShareUri)
            result.putString("googleMapsShareUri", this.googleMapsShareUri)
            return result
        }

    override fun hashCode(): Int {
        // Order matters: swapping the URIs usually changes the hash, for example hashes 1 and 2
        // give 33, while 2 and 1 give 63.
        return (this.allAppsShareUri.hashCode() * 31) + this.googleMapsShareUri.hashCode()
    }

    override fun toString(): String {
        return MessageFormatter.format("ToMapShare(allAppsShareUri=", this.allAppsShareUri, ", googleMapsShareUri=", this.googleMapsShareUri, ")")
    }

}
