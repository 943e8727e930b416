/*
 * Describes a navigation action to the call options destination that carries an array of call
 * options. arguments packs the array into a new Bundle under "options". equals, hashCode and
 * toString all treat the array by content, so two instances holding equal options in the same
 * order are equal and hash alike.
 */
package app.coroutines6

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import strings.StringFormatter
import com.daldazo.common.navgraph.R
import com.daldazo.common.navgraph.arguments.CallOption
import java.util.Arrays

class ToCallOptionsDirections(val options: Array<CallOption>) : NavDirections {

    override val actionId: Int = R.id.to_callOptions

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ToCallOptionsDirections) {
            return false
        }
        // The options arrays are compared by content, as hashCode hashes them.
        if (!this.options.contentEquals(other.options)) {
            return false
        }
        return true
    }

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The array cast succeeds at runtime only if CallOption implements Parcelable.
            result.putParcelableArray("options", this.options as Array<Parcelable>)
            return result
        }

    override fun hashCode(): Int {
        return Arrays.hashCode(this.options)
    }

    override fun toString(): String {
        // Arrays.toString lists the elements in order, so the output shows each option, not the
        // array's identity.
        return StringFormatter.format("ToCallOptions(options=", Arrays.toString(this.options), ")")
    }

}
