/*
 * Turns a place name or a latitude/longitude pair into a list of ResolvedAddress values using the
 * Android Geocoder it is given. Each lookup calls the geocoder directly inside a try block and
 * converts every returned Address with toResolvedAddress. It then hands either a Success with that
 * list or a Failure wrapping the exception to resultHandler through postWithCompletionHandler. A
 * null geocoder result becomes an empty Success list, not a failure.
 */
package technology.veltenor.cat.geokit

import android.location.Address
import android.location.Geocoder
import technology.veltenor.cat.utility.completion.CompletionHandler
import technology.veltenor.cat.utility.completion.postWithCompletionHandler
import technology.veltenor.cat.utility.error.SDKError
import technology.veltenor.cat.utility.result.Failure
import technology.veltenor.cat.utility.result.Result
import technology.veltenor.cat.utility.result.Success

class BaseAddressResolver(private val geocoder: Geocoder) : AddressResolver {

	/**
	 * Wraps the exception raised by the geocoder or by the conversion, so callers receive it as an
	 * SDKError inside a Failure.
	 */
	data class Error(val exception: Exception): SDKError

	override fun resolveAddress(
		address: String,
		language: LanguageSpec,
		geoRegion: GeoRegion?,
		maxResults: Int,
		completionHandler: CompletionHandler?,
		resultHandler: (Result<List<ResolvedAddress>, SDKError>) -> Unit
	) {
		try {
			// With a region, the bounded search runs first. The unbounded search is tried only
			// when the bounded one returns null, not when it returns an empty list.
			val addresses: MutableList<Address>? =  if (geoRegion != null) {
				val lower = geoRegion.lowerLeft
				val upper = geoRegion.upperRight

				val addresses: MutableList<Address>? = geocoder.getFromLocationName(address, maxResults,
					lower.latitude, lower.longitude, upper.latitude, upper.longitude)

				addresses ?: geocoder.getFromLocationName(address, maxResults)
			} else {
				geocoder.getFromLocationName(address, maxResults)
			}

			val result = Success(
				addresses?.map { address ->
					toResolvedAddress(address)
				} ?: emptyList()
			)

			postWithCompletionHandler(completionHandler) {
				resultHandler(result)
			}
		} catch (exception: Exception) {
			// Exceptions from the lookups and from converting addresses all land here, so each
			// call ends in exactly one postWithCompletionHandler call, carrying either Success or
			// Failure.
			val result = Failure(Error(exception))

			postWithCompletionHandler(completionHandler) {
				resultHandler(result)
			}
		}
	}

	override fun resolveCoordinate(
		coordinate: Coordinate,
		language: LanguageSpec,
		maxResults: Int,
		completionHandler: CompletionHandler?,
		resultHandler: (Result<List<ResolvedAddress>, SDKError>) -> Unit
	) {
		try {
			val addresses = geocoder.getFromLocation(
				coordinate.latitude, coordinate.longitude, maxResults
			)

			val result = Success(
				addresses?.map { address ->
					toResolvedAddress(address)
				} ?: emptyList()
			)

			postWithCompletionHandler(completionHandler) {
				resultHandler(result)
			}
		} catch (exception: Exception) {
			val result = Failure(Error(exception))

			postWithCompletionHandler(completionHandler) {
				resultHandler(result)
			}
		}
	}

	override fun shutdown(immediately: Boolean) {}

	companion object {
		/**
		 * Copies the Address fields into keyed values. The coordinate is set only when both
		 * latitude and longitude are present.
		 */
		private fun toResolvedAddress(address: Address): ResolvedAddress {
			val coordinate = if (address.hasLatitude() && address.hasLongitude()) {
				Coordinate(address.latitude, address.longitude)
			} else null

			val resolvedAddress = ResolvedAddress(coordinate, null, null)
			resolvedAddress.addValue(ResolvedAddress.Key.ADMINISTRATIVE_AREA_1, address.adminArea)
			resolvedAddress.addValue(ResolvedAddress.Key.COUNTRY_CODE, address.countryCode)
			resolvedAddress.addValue(ResolvedAddress.Key.COUNTRY, address.countryName)
			resolvedAddress.addValue(ResolvedAddress.Key.CITY, address.locality)
			resolvedAddress.addValue(ResolvedAddress.Key.POSTAL_CODE, address.postalCode)
			resolvedAddress.addValue(ResolvedAddress.Key.PREMISE, address.premises)
			resolvedAddress.addValue(ResolvedAddress.Key.ADMINISTRATIVE_AREA_2, address.subAdminArea)
			resolvedAddress.addValue(ResolvedAddress.Key.STREET_NUMBER, address.subThoroughfare)

			val builder = StringBuilder()

			// Address lines are joined with no separator, so the lines "1 Main St" and
			// "Springfield" give "1 Main StSpringfield". With no lines, maxAddressLineIndex is -1,
			// the range is empty and the formatted address is an empty string.
			for (i in 0..address.maxAddressLineIndex) {
				builder.append(address.getAddressLine(i))
			}

			resolvedAddress.addValue(ResolvedAddress.Key.FORMATTED_ADDRESS, builder.toString())
			resolvedAddress.addValue(ResolvedAddress.Key.STREET, address.thoroughfare)

			return resolvedAddress
		}
	}

}
