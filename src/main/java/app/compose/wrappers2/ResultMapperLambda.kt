/*
 * Maps one input value to a result, picking a branch by an integer key fixed at construction. Each
 * branch casts the input to the type it expects, so a key paired with the wrong kind of value
 * throws ClassCastException. The branches cover logging texts, navigation actions,
 * response-to-model mappings, JSON builder setup, analytics for shop screens and readable forms of
 * protobuf messages. Several branches only cast their input and return Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.wrappers2

import androidx.compose.ui.text.TextLayoutResult
import androidx.navigation.NavHostController
import androidx.navigation.PopUpToBuilder
import app.navigation.screens.RouteNavigationLambda
import veltenor.charging.evrovex.kitten.garvivia.presentation.details.GarviViaDetailsUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.success.PrivorioSuccessViewModel
import veltenor.charging.evrovex.logger.LoggingContext
import veltenor.charging.evrovex.lokator.Lokator
import veltenor.charging.evrovex.sdk.common.provider.repository.ChargingServiceProviderRepository
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.garvivia.details.defaultIndex
import de.garnerix.truffles.CoordinateOuterClass
import de.garnerix.truffles.EntryFlagOuterClass
import de.garnerix.truffles.GenericTokenOuterClass
import de.garnerix.truffles.MetaTokenOuterClass
import de.garnerix.truffles.TokenOuterClass
import io.ktor.http.HttpMethod
import io.ktor.http.cio.internals.HTAB
import kotlinx.serialization.json.JsonBuilder
import formatting.MessageFormatter
import strings.StringFormatter
import technology.veltenor.appointmentbooking.base.data.mapper.toCapacity
import technology.veltenor.appointmentbooking.base.data.mapper.toPrediction
import technology.veltenor.appointmentbooking.base.data.mapper.toCyreTro
import technology.veltenor.appointmentbooking.base.data.mapper.toWarningLight
import technology.veltenor.appointmentbooking.base.data.models.AvailableCapacityResponse
import technology.veltenor.appointmentbooking.base.data.models.PredictionsResponse
import technology.veltenor.appointmentbooking.base.data.models.CyreTroResponse
import technology.veltenor.appointmentbooking.base.data.models.VehicleHealthData
import technology.veltenor.cat.obrilio.extensions.Analytics
import technology.veltenor.cat.alvebex.model.Detail
import technology.veltenor.cat.alvebex.model.Overview
import technology.veltenor.cat.navigation.model.Destination

/**
 * The key chooses the branch on every call. The declared return type allows null, but each branch
 * returns a non-null value.
 */
class ResultMapperLambda(private val key: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any {
        when (key) {
            0 -> {
                val ctx = value as LoggingContext
                return "Failed to download image."
            }
            1 -> {
                val it = value as TextLayoutResult
                return Unit
            }
            2 -> {
                val seq = value as CharSequence
                // Returns the character count, so "abc" gives 3.
                return seq.length
            }
            3 -> {
                val method = value as HttpMethod
                val c = HTAB
                // Returns the length of the method name, for example 3 for GET and 4 for POST.
                return method.value.length
            }
            4 -> {
                val spec = value as PopUpToBuilder
                // Inclusive popping also removes the target destination itself from the back
                // stack, not just the entries above it.
                spec.inclusive = true
                return Unit
            }
            5 -> {
                val controller = value as NavHostController
                controller.navigate("/view_plans")
                return Unit
            }
            6 -> {
                val controller = value as NavHostController
                // A RouteNavigationLambda with option 4 is passed as the navigation-options
                // builder for the overview route.
                val builder = RouteNavigationLambda(controller, 4)
                controller.navigate("/overview", builder)
                return Unit
            }
            7 -> return "Cancel auto renewal"
            8 -> return "Loading current subscription from BFF"
            9 -> return PrivorioSuccessViewModel()
            10 -> {
                val ctx = value as LoggingContext
                // The retry count in the message comes from the number of entries in RetryDelays,
                // so adding a delay changes the text.
                val msg = MessageFormatter.format(
                    ChargingServiceProviderRepository.RetryDelays.size,
                    "After ",
                    " retries, unable to retrieve service provider. This will be retried on the next application launch"
                )
                return msg
            }
            11 -> {
                val idx = value as Int
                return Unit
            }
            12 -> {
                val evt = value as GarviViaDetailsUiEvent
                val index = defaultIndex
                return Unit
            }
            13 -> {
                val resp = value as AvailableCapacityResponse
                return resp.toCapacity()
            }
            14 -> {
                val preds = value as PredictionsResponse
                // The ?. chain means that a missing predictionsData or a missing predictions list
                // produces an empty result instead of throwing.
                val list = preds.predictionsData?.predictions
                val mapped = list?.map { p -> p.toPrediction() }
                // Keeps only the mapped items whose isValid() returns true. For example, three
                // predictions with one invalid entry give a two-element ArrayList.
                val filtered = mapped?.filterTo(ArrayList()) { item -> item.isValid() }
                return filtered ?: emptyList<Any>()
            }
            15 -> {
                val resp = value as CyreTroResponse
                return resp.toCyreTro()
            }
            16 -> {
                val health = value as VehicleHealthData
                // Any null link from vehicleHealthWarnings down to the inner warningLights
                // produces an empty list, as in branch 14.
                val warnings = health.vehicleHealthWarnings?.warningLights?.value?.warningLights
                val mapped = warnings?.map { w -> w.toWarningLight() }
                val filtered = mapped?.filterTo(ArrayList()) { item -> item.isValid() }
                return filtered ?: emptyList<Any>()
            }
            17 -> {
                val flag = value as Boolean
                return Unit
            }
            18 -> {
                val id = value as String
                return Unit
            }
            19 -> {
                val id = value as String
                return Unit
            }
            20 -> {
                val b = value as Byte
                // toUByte moves negative bytes into the range 0 to 255, so the result is always
                // two lowercase hex digits: -1 becomes ff and 10 becomes 0a.
                val hex = b.toUByte().toString(16).padStart(2, '0')
                return hex
            }
            21 -> {
                val dest = value as Destination
                // Only the Overview and Detail destinations have a screen name. Any other
                // destination sends no analytics event.
                val screen = when {
                    dest == Overview -> "in_app_shop_overview"
                    dest == Detail -> "in_app_shop_product_detail"
                    else -> null
                }
                if (screen != null) {
                    Analytics.trackAction("CAT-obriLio-screenView", "screenName" to screen)
                }
                return Unit
            }
            22 -> {
                val builder = value as JsonBuilder
                // With this setting, keys in the input that have no matching property are skipped
                // instead of failing decoding.
                builder.ignoreUnknownKeys = true
                return Unit
            }
            23 -> {
                val coord = value as CoordinateOuterClass.Coordinate
                val name = coord.name
                val type = coord.type.name
                val lat = coord.lat
                val lng = coord.lon
                // The latitude and longitude are appended, separated by a semicolon, and then the
                // parenthesis and brace opened in the prefix are closed.
                return StringBuilder(MessageFormatter.concat("{name = ", name, ", type=", type, ", latlng=("))
                    .append(lat)
                    .append(";")
                    .append(lng)
                    .append(")}")
                    .toString()
            }
            24 -> {
                val tok = value as GenericTokenOuterClass.GenericToken
                val ns = tok.tokenNamespace
                val key = tok.key
                val v = tok.value
                // The pieces passed to the formatters give the shape {namespace.key: value}.
                val body = MessageFormatter.concat("{", ns, ".", key, ": ")
                return StringFormatter.sandwiched(body, v, "}")
            }
            25 -> {
                val tok = value as MetaTokenOuterClass.MetaToken
                val type = tok.type.name
                val v = tok.value
                // Meta tokens and plain tokens share the {TYPE: value} shape, using the name of
                // the token's type enum.
                return MessageFormatter.concatTyped("{", type, ": ", v, "}")
            }
            26 -> {
                val tok = value as TokenOuterClass.Token
                val type = tok.type.name
                val v = tok.value
                return MessageFormatter.concatTyped("{", type, ": ", v, "}")
            }
            27 -> {
                val flag = value as EntryFlagOuterClass.EntryFlag
                val name = flag.name
                // Wraps the flag's name in braces.
                return StringFormatter.braced("{", name, "}")
            }
            28 -> {
                val n = value as Int
                // Returns this fixed text whatever the integer is.
                return "All work and no play makes Jack a dull boy"
            }
            else -> return value!!
        }
    }
}
