package com.daldazo.lorvenia

import com.github.tomakehurst.wiremock.common.Json
import com.github.tomakehurst.wiremock.extension.ResponseTransformerV2
import com.github.tomakehurst.wiremock.http.Response
import com.github.tomakehurst.wiremock.stubbing.ServeEvent
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * The stand-in's own answers where WireMock's matching and templates can't compute one: a mapping
 * names its answer with `"transformers": ["stand-in"]` and the transformer parameter `answer`, and the
 * answer is computed from the request (and the stand-in's data) in place of the mapping's body.
 * Registered where the stand-in starts (SignedIn.standIn), so the start command has it too.
 */
object StandInTransformer : ResponseTransformerV2 {

    /** Each answer by its name: the served request and the mapping's response give the response sent. */
    private val answers: Map<String, (ServeEvent, Response) -> Response> = mapOf(
        "dealers" to DealerSearch::answer,
        // The route planner's route (navigation-route-ice.json): RoutePlanner.route.
        "route" to { event, response -> Response.Builder.like(response).but().body(RoutePlanner.route(event.request.bodyAsString, event.request.loggedDate.toInstant())).build() },
        "trips" to Trips::inPeriod,
        "trip-averages" to Trips::averages,
        "last-trip" to Trips::last,
        "poi-search" to PoiSearch::matching,
        "spin-accepted" to Spin::accepted,
        "spin-refused" to Spin::refused,
        "spin-state" to Spin::state,
    )

    override fun getName() = "stand-in"

    override fun applyGlobally() = false

    /** A stand-in starting (each new server) starts the user's S-PIN afresh. */
    override fun start() = Spin.reset()

    override fun transform(response: Response, event: ServeEvent): Response =
        answers.getValue(event.transformerParameters.getString("answer"))(event, response)
}

/**
 * The service partner search (`dealers-search.json`, GET dealer/v1/dealers): of the partners of the
 * mapping's body, those whose name or town holds `q` (any case) and, where the search names a point
 * (`target_coordinates`, else `current_coordinates`, "lat, lng") and a `radius` (km), lie within it;
 * nearest that point first, at most `limit`; each with its `distance` (metres, as the app reads it)
 * from `current_coordinates`, none without them. None found is an empty list.
 */
private object DealerSearch {

    fun answer(event: ServeEvent, response: Response): Response {
        fun query(name: String) = event.request.queryParameter(name).takeIf { it.isPresent }?.firstValue()
        val text = query("q")?.trim().orEmpty()
        val current = point(query("current_coordinates"))
        val centre = point(query("target_coordinates")) ?: current
        val radius = query("radius")?.toDoubleOrNull()
        @Suppress("UNCHECKED_CAST")
        val partners = Json.read(response.bodyAsString, Map::class.java)["dealers"] as List<Map<String, Any?>>
        val found = partners
            .filter { text.isEmpty() || listOf(it["name"], (it["address"] as Map<*, *>)["city"]).any { s -> "$s".contains(text, ignoreCase = true) } }
            .filter { centre == null || radius == null || km(centre, gps(it)) <= radius }
            .sortedBy { if (centre == null) 0.0 else km(centre, gps(it)) }
            .take(query("limit")?.toIntOrNull() ?: Int.MAX_VALUE)
            .map { if (current == null) it - "distance" else it + ("distance" to Math.round(km(current, gps(it)) * 1000)) }
        return Response.Builder.like(response).but().body(Json.write(mapOf("dealers" to found))).build()
    }

    private fun point(text: String?): Pair<Double, Double>? =
        text?.split(",")?.mapNotNull { it.trim().toDoubleOrNull() }?.takeIf { it.size == 2 }?.let { it[0] to it[1] }

    private fun gps(partner: Map<*, *>): Pair<Double, Double> =
        (partner["gps"] as Map<*, *>).let { (it["latitude"] as Number).toDouble() to (it["longitude"] as Number).toDouble() }

    private fun km(a: Pair<Double, Double>, b: Pair<Double, Double>) = greatCircleMetres(a, b) / 1000
}

/**
 * The route planner (POST calculateRouteICE): one route through the request's start, its additional
 * waypoints and its destination in that order, a leg between each two, each leg as long as the
 * great-circle distance between its ends, driven at [SPEED_KMH]; it departs at `departAt`, or
 * arrives at `arriveAt`, or departs at the time of the request (UTC).
 */
private object RoutePlanner {
    const val SPEED_KMH = 80.0

    fun route(body: String, requested: Instant): String {
        val request = Json.read(body, Map::class.java)
        val locations = request["locations"] as Map<*, *>
        val waypoints = (request["additionalWaypoints"] as? List<*>).orEmpty().mapNotNull { (it as? Map<*, *>)?.get("waypoint") }
        val points = (listOf(locations["start"]) + waypoints + listOf(locations["destination"]))
            .map { it as Map<*, *>; (it["latitude"] as Number).toDouble() to (it["longitude"] as Number).toDouble() }
        val lengths = points.zipWithNext { a, b -> greatCircleMetres(a, b).roundToInt() }
        val times = lengths.map { (it / (SPEED_KMH / 3.6)).roundToInt() }
        val departure = (request["departAt"] as? String)?.let(OffsetDateTime::parse)
            ?: (request["arriveAt"] as? String)?.let { OffsetDateTime.parse(it).minusSeconds(times.sum().toLong()) }
            ?: OffsetDateTime.ofInstant(requested, ZoneOffset.UTC).withNano(0)
        val starts = times.runningFold(departure) { at, seconds -> at.plusSeconds(seconds.toLong()) }
        fun summary(length: Int, time: Int, from: OffsetDateTime, to: OffsetDateTime) = mapOf(
            "lengthInMeters" to length, "travelTimeInSeconds" to time, "trafficDelayInSeconds" to 0, "trafficLengthInMeters" to 0,
            "departureTime" to from.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME), "arrivalTime" to to.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME),
        )
        val legs = lengths.indices.map { i ->
            mapOf(
                "summary" to summary(lengths[i], times[i], starts[i], starts[i + 1]) +
                    (if (i < lengths.lastIndex) mapOf("originalWaypointIndexAtEndOfLeg" to i) else emptyMap()),
                "points" to listOf(points[i], points[i + 1]).map { (lat, lng) -> mapOf("latitude" to lat, "longitude" to lng) },
            )
        }
        val route = mapOf(
            "summary" to summary(lengths.sum(), times.sum(), starts.first(), starts.last()),
            "legs" to legs,
            "sections" to listOf(mapOf("startPointIndex" to 0, "endPointIndex" to 2 * legs.size - 1, "sectionType" to "TRAVEL_MODE", "travelMode" to "car")),
        )
        return Json.write(mapOf("formatVersion" to "0.0.12", "routes" to listOf(route)))
    }
}

/** The great-circle (haversine) distance in metres between two (latitude, longitude) on a sphere of the Earth's mean radius. */
private fun greatCircleMetres(a: Pair<Double, Double>, b: Pair<Double, Double>): Double {
    val (lat1, lat2) = Math.toRadians(a.first) to Math.toRadians(b.first)
    val h = sin((lat2 - lat1) / 2).pow(2) + cos(lat1) * cos(lat2) * sin(Math.toRadians(b.second - a.second) / 2).pow(2)
    return 2 * 6_371_000.0 * asin(sqrt(h))
}

/** A response like [response] whose body is [body] written as JSON. */
private fun jsonAnswer(response: Response, body: Any?): Response =
    Response.Builder.like(response).but().body(Json.write(body)).build()

@Suppress("UNCHECKED_CAST")
private fun jsonObject(text: String): Map<String, Any?> = Json.read(text, Map::class.java) as Map<String, Any?>

/**
 * The vehicle's trips (`vehicle-trips.json`): the mapping's body holds the stand-in's trips of one
 * type under `data`; the query's `from` and `to` (an ISO date, taken as that whole UTC day, or an
 * instant; either may be missing) bound the trips' `tripEndTimestamp`.
 */
private object Trips {

    /** The trips that ended within the period asked for. */
    fun inPeriod(event: ServeEvent, response: Response): Response =
        jsonAnswer(response, mapOf("data" to of(event, response)))

    /** The trip that ended last (`.../last`). */
    fun last(event: ServeEvent, response: Response): Response =
        jsonAnswer(response, mapOf("data" to of(event, response).maxByOrNull { Instant.parse(it["tripEndTimestamp"] as String) }))

    /**
     * The short-term averages of the trips within the period: distance and driving time summed,
     * consumption averaged over the distance, speed the distance over the time; with none, no
     * content (204), which the app takes as no averages.
     */
    fun averages(event: ServeEvent, response: Response): Response {
        val trips = of(event, response)
        if (trips.isEmpty()) return Response.Builder.like(response).but().status(204).body(ByteArray(0)).build()
        val distance = trips.sumOf { (it["mileage_km"] as Number).toDouble() }
        val minutes = trips.sumOf { (it["travelTime"] as Number).toDouble() }
        val energy = trips.sumOf { (it["averageElectricConsumption"] as Number).toDouble() * (it["mileage_km"] as Number).toDouble() / 100 }
        return jsonAnswer(
            response,
            mapOf(
                "data" to mapOf(
                    "averageDrivingSpeed_kmh" to if (minutes > 0) (distance * 60 / minutes).roundToInt() else 0,
                    "averageElectricConsumption_kwh" to if (distance > 0) tenths(energy * 100 / distance) else 0.0,
                    "distanceDriven_km" to distance.roundToInt(),
                    "drivingTime_min" to minutes.roundToInt(),
                    "totalElectricConsumption_kwh" to tenths(energy),
                    "vehicleType" to trips.first()["vehicleType"],
                ),
            ),
        )
    }

    @Suppress("UNCHECKED_CAST")
    private fun of(event: ServeEvent, response: Response): List<Map<String, Any?>> {
        val from = event.request.queryParameter("from").takeIf { it.isPresent }?.firstValue()?.let { bound(it, start = true) }
        val to = event.request.queryParameter("to").takeIf { it.isPresent }?.firstValue()?.let { bound(it, start = false) }
        return (jsonObject(response.bodyAsString)["data"] as List<Map<String, Any?>>).filter {
            val end = Instant.parse(it["tripEndTimestamp"] as String)
            (from == null || !end.isBefore(from)) && (to == null || !end.isAfter(to))
        }
    }

    /** An instant as sent, or a date's first (or last) instant in UTC. */
    private fun bound(value: String, start: Boolean): Instant =
        if ('T' in value) Instant.parse(value)
        else LocalDate.parse(value).let { if (start) it else it.plusDays(1) }.atStartOfDay().toInstant(ZoneOffset.UTC)
            .let { if (start) it else it.minusNanos(1) }

    private fun tenths(value: Double) = (value * 10).roundToInt() / 10.0
}

/**
 * The map's POI search (`navigation-poi-search.json`): the mapping's body holds the stand-in's
 * places under `data.charging` and `data.fuel`; the answer gives, for each category posted, the
 * places that meet its filters (any fuel type of `type`; for charging: any plug of `plugType`, a
 * spot of at least `minChargingPower` kW, a spot `available`, a connector whose prices are all 0
 * for `freeOfCharge`, any of `authType`, the operator's id among `cpos`, the We Charge partners for
 * `msps`, group partners for `vw_group_partners`), and no places of a category not posted.
 */
private object PoiSearch {

    @Suppress("UNCHECKED_CAST")
    fun matching(event: ServeEvent, response: Response): Response {
        val places = jsonObject(response.bodyAsString)["data"] as Map<String, List<Map<String, Any?>>>
        val categories = (jsonObject(event.request.bodyAsString)["categories"] as List<Map<String, Any?>>?).orEmpty()
        fun filtersOf(name: String) = categories.firstOrNull { it["name"] == name }?.let { (it["filters"] as Map<String, Any?>?).orEmpty() }
        val charging = filtersOf("charging")?.let { filters -> places["charging"].orEmpty().filter { charges(it, filters) } }
        val fuel = filtersOf("fuel")?.let { filters -> places["fuel"].orEmpty().filter { fuels(it, filters) } }
        return jsonAnswer(response, mapOf("data" to mapOf("charging" to charging.orEmpty(), "fuel" to fuel.orEmpty())))
    }

    @Suppress("UNCHECKED_CAST")
    private fun fuels(place: Map<String, Any?>, filters: Map<String, Any?>): Boolean {
        val types = (filters["type"] as String?)?.split(',')?.toSet() ?: return true
        return (place["fuelSpots"] as List<Map<String, Any?>>?).orEmpty().any { it["fuelType"] in types }
    }

    @Suppress("UNCHECKED_CAST")
    private fun charges(place: Map<String, Any?>, filters: Map<String, Any?>): Boolean {
        val spots = (place["chargingSpots"] as List<Map<String, Any?>>?).orEmpty()
        val connectors = spots.flatMap { (it["connectors"] as List<Map<String, Any?>>?).orEmpty() }
        fun listed(key: String) = filters[key] as List<String>?
        val plugs = spots.flatMap { (it["plugTypes"] as List<String>?).orEmpty() } + connectors.mapNotNull { it["plugType"] as String? }
        val auth = (place["authTypes"] as List<String>?).orEmpty().ifEmpty { listOf("noAuth") }
        val operator = (place["cpoiOperatorInfo"] as Map<String, Any?>?)?.get("id")
        return listed("plugType")?.let { wanted -> plugs.any { it in wanted } } != false &&
            (filters["minChargingPower"] as Number?)?.let { min -> spots.any { ((it["chargingPower"] as Number?)?.toDouble() ?: 0.0) >= min.toDouble() } } != false &&
            (filters["available"] != true || spots.any { it["available"] == "available" }) &&
            (filters["freeOfCharge"] != true || connectors.any { connector ->
                val prices = (connector["price"] as List<Map<String, Any?>>?).orEmpty()
                prices.isNotEmpty() && prices.all { listOf("baseFee", "transactionFee").all { fee -> ((it[fee] as Number?)?.toDouble() ?: 0.0) == 0.0 } }
            }) &&
            listed("authType")?.let { wanted -> auth.any { it in wanted } } != false &&
            listed("cpos")?.let { wanted -> operator in wanted } != false &&
            (listed("msps") == null || place["weChargePartner"] == true) &&
            (filters["vw_group_partners"] == null || (place["vwGroupPartners"] as List<*>?).orEmpty().isNotEmpty())
    }
}

/**
 * The user's S-PIN (1234) and its tries, one count for all its checks (the vehicle's lock and
 * unlock, the auxiliary heating's start and timers, `spin/verify`, the key server's
 * `security-pin-auth-completed`) and for `spin/state`: [TRIES] when the stand-in starts. A wrong
 * S-PIN (the check's mapping that refuses, `spin-refused`) takes one and is refused with the tries
 * left; the one that takes the last locks the S-PIN for [LOCK_SECONDS], and while it is locked
 * every check is refused as locked with the seconds left, the right S-PIN's too. The right S-PIN
 * while not locked (`spin-accepted`) gets the mapping's response and gives the tries back, as
 * the lock's end does. Time is the requests' (their logged time), not the app's.
 */
private object Spin {
    const val TRIES = 3
    const val LOCK_SECONDS = 300L

    private var tries = TRIES
    private var lockedUntil: Instant? = null

    @Synchronized
    fun reset() {
        tries = TRIES
        lockedUntil = null
    }

    @Synchronized
    fun accepted(event: ServeEvent, response: Response): Response {
        val at = event.request.loggedDate.toInstant()
        if (locked(at)) return refusal(response, at)
        tries = TRIES
        return response
    }

    @Synchronized
    fun refused(event: ServeEvent, response: Response): Response {
        val at = event.request.loggedDate.toInstant()
        if (!locked(at) && --tries == 0) lockedUntil = at.plusSeconds(LOCK_SECONDS)
        return refusal(response, at)
    }

    /** The S-PIN's state (`spin/state`) as it stands. */
    @Synchronized
    fun state(event: ServeEvent, response: Response): Response =
        jsonAnswer(response, mapOf("data" to stateAt(event.request.loggedDate.toInstant())))

    /** Whether the S-PIN is locked at [at]; a lock whose time has passed ends, with the tries given back. */
    private fun locked(at: Instant): Boolean {
        val until = lockedUntil ?: return false
        if (at.isBefore(until)) return true
        reset()
        return false
    }

    private fun stateAt(at: Instant): Map<String, Any> =
        if (locked(at)) mapOf("remainingTries" to 0, "spinLockedWaitingTime" to (Duration.between(at, lockedUntil).toMillis() + 999) / 1000, "spinState" to "locked")
        else mapOf("remainingTries" to tries, "spinLockedWaitingTime" to 0, "spinState" to "defined")

    /** The refusal of a check as a wrong S-PIN (400, `spin_error`), with the S-PIN's state. */
    private fun refusal(response: Response, at: Instant): Response =
        Response.Builder.like(response).but().status(400)
            .body(Json.write(mapOf("error" to mapOf("message" to "spin_error") + stateAt(at)))).build()
}
