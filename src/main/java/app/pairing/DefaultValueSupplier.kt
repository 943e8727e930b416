/*
 * Returns one value per invoke, chosen by an integer id fixed at construction: log message text,
 * Moshi adapters and builders, Material theme defaults, serializers, a state holder or plain
 * constants. Ids outside 0 to 24 fall to the else branch and yield Unit.
 */
package app.pairing

import androidx.compose.material.DefaultTextStyle
import androidx.compose.material.RippleConfiguration
import androidx.compose.material.Shapes
import androidx.compose.material.Typography
import androidx.compose.material.lightColors
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.dp
import com.squareup.moshi.Moshi
import com.daldazo.identitykit.data.AuthToken
import com.daldazo.identitykit.data.JwtAudienceAdapterFactory
import com.daldazo.identitykit.internal.data.moshi
import kotlinx.serialization.builtins.ListSerializer
import overlay.ElevationOverlayDefault
import technology.veltenor.cat.pellebex.notificationsubscription.SubscriptionTopic
import veltenor.charging.evrovex.kitten.fenlerex.models.pairingPrivorio.PairConfigFields

/**
 * The id is read only in invoke and never changes, so one instance always picks the same branch.
 */
class DefaultValueSupplier(
    private val `$id`: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        // Ids 7, 12, 15, 18, 23 and any unlisted id return Unit, while 10 and 21 return null.
        return when (`$id`) {
            0 -> "Failed to get remote start key from persistence. Check logs for error reason. Returning null."
            // Takes the adapter from the shared imported moshi instance.
            1 -> moshi.adapter(AuthToken.Raw::class.java)
            // Builds a new Moshi instance on every call, with the JWT audience adapter factory
            // registered first.
            2 -> Moshi.Builder().add(JwtAudienceAdapterFactory()).build()
            3 -> lightColors()
            4 -> 1.0f
            5 -> ElevationOverlayDefault.instance
            6 -> 0.dp
            7 -> Unit
            8 -> true
            9 -> RippleConfiguration()
            10 -> null
            11 -> Shapes()
            12 -> Unit
            13 -> DefaultTextStyle
            14 -> Typography()
            15 -> Unit
            16 -> "Teaser is not campaign. Analytics skipped."
            17 -> "onRefresh(): Primary audio volume and mute controls available"
            18 -> Unit
            // Every call creates a separate state holder that starts as an empty string, so
            // callers never share it.
            19 -> mutableStateOf("")
            20 -> ListSerializer(PairConfigFields.serializer())
            21 -> null
            22 -> 0.0f
            23 -> Unit
            24 -> ListSerializer(SubscriptionTopic.serializer())
            else -> Unit
        }
    }
}
