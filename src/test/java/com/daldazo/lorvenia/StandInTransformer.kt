package com.daldazo.lorvenia

import com.github.tomakehurst.wiremock.common.Json
import com.github.tomakehurst.wiremock.extension.ResponseTransformerV2
import com.github.tomakehurst.wiremock.http.Response
import com.github.tomakehurst.wiremock.stubbing.ServeEvent
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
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
    )

    override fun getName() = "stand-in"

    override fun applyGlobally() = false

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

    /** The great-circle distance in km (haversine, earth radius 6371 km). */
    private fun km(a: Pair<Double, Double>, b: Pair<Double, Double>): Double {
        val (la1, lo1) = a.first.rad() to a.second.rad()
        val (la2, lo2) = b.first.rad() to b.second.rad()
        val h = sin((la2 - la1) / 2).pow(2) + cos(la1) * cos(la2) * sin((lo2 - lo1) / 2).pow(2)
        return 2 * 6371.0 * asin(sqrt(h))
    }

    private fun Double.rad() = Math.toRadians(this)
}
