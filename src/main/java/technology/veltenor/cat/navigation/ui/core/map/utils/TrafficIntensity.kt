package technology.veltenor.cat.navigation.ui.core.map.utils

import org.jetbrains.kotlinx.multik.api.mk
import org.jetbrains.kotlinx.multik.api.ndarray
import org.jetbrains.kotlinx.multik.api.linalg.dot
import kotlin.math.pow

/**
 * Returns NOT_AVAILABLE when either input is null or the delay is not shorter than the travel
 * time, so the ratio below always lies in [0, 1).
 */
internal fun getTrafficIntensity(travelTimeInSeconds: Int?, trafficDelayInSeconds: Int?): TrafficIntensity {
    travelTimeInSeconds ?: return TrafficIntensity.NOT_AVAILABLE
    trafficDelayInSeconds ?: return TrafficIntensity.NOT_AVAILABLE

    if (trafficDelayInSeconds >= travelTimeInSeconds) {
        return TrafficIntensity.NOT_AVAILABLE
    }

    // For example, a 600 s delay on a 1000 s trip gives 0.6, which is not above 0.75, so it falls
    // through to the checks below.
    val unweightedTrafficProbability = trafficDelayInSeconds.toDouble()/travelTimeInSeconds
    if (unweightedTrafficProbability > 0.75) {
        // A delay above this share of the travel time counts as heavy traffic
        return TrafficIntensity.HIGH
    }

    // Integer division gives whole minutes, compared against 420 minutes.
    if (trafficDelayInSeconds / 60 > 7*60) {
        // For delays of more than 7 hours, use fixed thresholds
        return when {
            unweightedTrafficProbability >=.26 -> TrafficIntensity.HIGH
            unweightedTrafficProbability >=.105 -> TrafficIntensity.MID
            else -> TrafficIntensity.NONE
        }
    }

    // Mean and standard deviation of delay in minutes and of the delay ratio
    val meanProbabilities = doubleArrayOf(240.0, .6211)
    val stdProbablities = doubleArrayOf(168.0882, .5485)

    // Coefficients of a degree 4 polynomial fit over the normalized delay and delay ratio
    val sampleRouteModel =
        mk.ndarray(
            mk[1.0788, .1081, .2194, -.0456, -.2135, -1.0467, .0994, .1457, -.0625, .643, -.0691, -.0895, -.0097, .1189, -.0786]
        )

    // normalize traffic delay and delay ratio
    val normalizedTravelTime = (trafficDelayInSeconds / 60f - meanProbabilities[0].toFloat()) / stdProbablities[0]
    // Both inputs are scaled to zero mean and unit deviation before the polynomial terms are
    // built.
    val normalizedUnweightedTrafficProbability = (unweightedTrafficProbability - meanProbabilities[1].toFloat()) / stdProbablities[1]

    // Polynomial features of degree 4, including the bias term
    val routeFeatures = mk.ndarray(
        mk[
            1.0,
            normalizedTravelTime,
            normalizedUnweightedTrafficProbability,
            normalizedTravelTime.pow(2),
            normalizedTravelTime * normalizedUnweightedTrafficProbability,
            normalizedUnweightedTrafficProbability.pow(2),
            normalizedTravelTime.pow(3),
            normalizedTravelTime * normalizedTravelTime * normalizedUnweightedTrafficProbability,
            normalizedTravelTime * normalizedUnweightedTrafficProbability * normalizedUnweightedTrafficProbability,
            normalizedUnweightedTrafficProbability.pow(3),
            normalizedTravelTime.pow(4),
            normalizedTravelTime.pow(3) * normalizedUnweightedTrafficProbability,
            normalizedTravelTime.pow(2) * normalizedUnweightedTrafficProbability.pow(2),
            normalizedTravelTime * normalizedUnweightedTrafficProbability.pow(3),
            normalizedUnweightedTrafficProbability.pow(4)
        ]
    )

    // compute weighted traffic probability (polynomial fit)
    val weightedTrafficProbability = mk.linalg.dot(routeFeatures, sampleRouteModel) + 1.0788
    // Scores of 1.5 or more map to HIGH, scores from 0.5 up to 1.5 map to MID, and lower scores
    // map to NONE.
    return when {
        weightedTrafficProbability >= 1.5 -> TrafficIntensity.HIGH
        weightedTrafficProbability >= 0.5 -> TrafficIntensity.MID
        else -> TrafficIntensity.NONE
    }
}

/**
 * How much traffic delays a route; NOT_AVAILABLE when there is no delay information.
 */
enum class TrafficIntensity {
    NONE,
    MID,
    HIGH,
    NOT_AVAILABLE,
}
