/*
 * Groups many one-argument functions into a single class, with caseIndex choosing which body runs.
 * Cases 0 through 9 treat the argument as an org.json JSONObject and build a place model from it,
 * except case 9, which returns the object itself. Cases 10 and 11 configure a kotlinx JSON builder
 * or Compose semantics. Cases 23 and above map a filter enum to its value. An argument of the
 * wrong type for the chosen case throws ClassCastException, and a null argument throws for every
 * case whose cast target is non-null.
 */
package app.places

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag
import com.daldazo.domain.models.filters.ChargingStationFilters
import com.daldazo.domain.models.filters.CombustionFilters
import kotlinx.serialization.json.JsonBuilder
import org.json.JSONObject
import technology.veltenor.cat.google.places.AddressComponent
import technology.veltenor.cat.google.places.AlternativeId
import technology.veltenor.cat.google.places.Geometry
import technology.veltenor.cat.google.places.OpeningHours
import technology.veltenor.cat.google.places.Photo
import technology.veltenor.cat.google.places.Review

/**
 * The only state is caseIndex, so one instance per case can be reused for any number of calls.
 */
class PlaceDeserializerFunction(private val caseIndex: Int) : Function1<Any?, Any?> {
  override fun invoke(it: Any?): Any? {
    when (caseIndex) {
      0 -> {
        // Each parsing case passes the whole JSONObject to the model's constructor and returns the
        // new object.
        val jsonObject = it as JSONObject
       return OpeningHours.Period(jsonObject)
      }
      1 -> {
        val jsonObject = it as JSONObject
       return  OpeningHours.Period.DayTime(jsonObject)
      }
      2 -> {
        val jsonObject = it as JSONObject
        return OpeningHours.Period.DayTime(jsonObject)
      }
      3 -> {
        val jsonObject = it as JSONObject
        return Geometry(jsonObject)
      }
      4 -> {
        val jsonObject = it as JSONObject
        return AddressComponent(jsonObject)
      }
      5 -> {
        val jsonObject = it as JSONObject
        return OpeningHours(jsonObject)
      }
      6 -> {
        val jsonObject = it as JSONObject
        return Review(jsonObject)
      }
      7 -> {
        val jsonObject = it as JSONObject
        return Photo(jsonObject)
      }
      8 -> {
        val jsonObject = it as JSONObject
        return AlternativeId(jsonObject)
      }
      9 -> {
        val jsonObject = it as JSONObject
        // The element is returned without change, only typed as a JSONObject.
        return jsonObject
      }
      10 -> {
        val json = it as JsonBuilder
        // With ignoreUnknownKeys set, the resulting Json instance skips input keys that have no
        // matching property instead of throwing.
        json.ignoreUnknownKeys = true
      }
      11 -> {
        val semantics = it as SemanticsPropertyReceiver
        // The tag lets Compose UI tests find this node by the text CarIcon.
        semantics.testTag = "CarIcon"
      }
      12 -> {
        val received: Placeable.PlacementScope? = (it as Placeable.PlacementScope?)
      }
      13 -> {
        val received: Placeable.PlacementScope? = (it as Placeable.PlacementScope?)

      }
      14 -> {
        val received: Placeable.PlacementScope? = (it as Placeable.PlacementScope?)

      }
      15 -> {
        val received: Placeable.PlacementScope? = (it as Placeable.PlacementScope?)

      }
      16 -> {
        val received: Placeable.PlacementScope? = (it as Placeable.PlacementScope?)

      }
      17 -> {
        val received: Placeable.PlacementScope? = (it as Placeable.PlacementScope?)

      }
      18 -> {
        val received: Placeable.PlacementScope? = (it as Placeable.PlacementScope?)

      }
      19 ->{
        val received: Placeable.PlacementScope? = (it as Placeable.PlacementScope?)

      }
      20 -> {
        val e = it as Throwable?
      }
      21 -> {
        val e = it as Throwable?
      }
      22 -> {
        val e = it as Throwable?

      }
      23 -> {
        // Each filter case from here on returns the value property of its enum constant rather
        // than the constant itself.
        val type = it as ChargingStationFilters.MobilityServiceProviderType
        return type.value

      }
      24 -> {
        val type = it as ChargingStationFilters.ChargePointOperatorType
        return type.value

      }
      25 -> {
        val type = it as ChargingStationFilters.SelectedPartnersProviderType
        return type.value

      }
      26 -> {
        val type = it as ChargingStationFilters.AuthType
        return type.value

      }
      27 -> {
        val type = it as ChargingStationFilters.PlugType
        return type.value

      }
      28 -> {
        val type = it as CombustionFilters.FuelType
        return type.value
      }
      else -> {
        val type = it as ChargingStationFilters.SelectedPartnersProviderType
        return  type.value
      }
    }
    // Cases 10 to 22 only act on their argument and yield Unit
    return Unit
  }
}
