// Stand-in for the navigation SDK's search service (its gRPC services Search and Dopi, which
// RemoteTruffleDataSourceImpl calls on port 443 of the market's search host; no registry serves
// the service): a gRPC server made with grpc-okhttp's server and the app's own generated service
// classes. It searches the places of a plain data file (stubs/truffles/places.json) for the
// query's text and filters, and answers their details from the same file. The tests start it
// (SignedIn.standIn); the device's proxy setting brings the app's channel to it.
package truffles

import de.garnerix.truffles.CoordinateOuterClass.Coordinate
import de.garnerix.truffles.DopiGrpcKt
import de.garnerix.truffles.DopiRequestOuterClass.DetailLevel
import de.garnerix.truffles.DopiRequestOuterClass.DopiRequest
import de.garnerix.truffles.DopiResponseOuterClass.DopiResponse
import de.garnerix.truffles.EntryFlagOuterClass.EntryFlag
import de.garnerix.truffles.EntryTypeOuterClass.EntryType
import de.garnerix.truffles.MetaTokenOuterClass.MetaToken
import de.garnerix.truffles.SearchFilterOuterClass.SearchFilter
import de.garnerix.truffles.SearchGrpcKt
import de.garnerix.truffles.SearchQueryOuterClass.SearchQuery
import de.garnerix.truffles.SearchResponseOuterClass.SearchResponse
import de.garnerix.truffles.SearchResultOuterClass.SearchResult
import de.garnerix.truffles.TokenOuterClass.Token
import io.grpc.Server
import io.grpc.ServerCredentials
import io.grpc.okhttp.OkHttpServerBuilder
import java.io.File
import java.net.InetSocketAddress
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class TrufflesStandIn(private val places: List<JsonObject>) {

    /** Starts the server on a free port of the loopback. */
    fun start(credentials: ServerCredentials): Server =
        OkHttpServerBuilder.forPort(InetSocketAddress("127.0.0.1", 0), credentials)
            .addService(search).addService(dopi).build().start()

    private val search = object : SearchGrpcKt.SearchCoroutineImplBase() {
        override fun search(request: SearchQuery): Flow<SearchResponse> {
            val texts = request.searchQueriesList.filter { it.isNotBlank() }
            // A query with neither text nor filter asks for nothing.
            val found = if (texts.isEmpty() && request.searchFiltersCount == 0) emptyList() else places.filter { place ->
                texts.all { matches(place, it, request.matchingMode) } && request.searchFiltersList.all { passes(place, it) }
            }
            return found.mapIndexed { index, place -> SearchResponse.newBuilder().setSearchResult(result(place, index)).build() }.asFlow()
        }
    }

    private val dopi = object : DopiGrpcKt.DopiCoroutineImplBase() {
        override fun getDopi(request: DopiRequest): Flow<DopiResponse> = request.requestList.map { one ->
            // A place's details are found by its id of the provider asked for.
            val idType = if (one.provider == "GOOGLE") MetaToken.Type.GOOGLE_ID else MetaToken.Type.VW_GROUP_ID
            val place = places.firstOrNull { place -> metaTokens(place).any { it.type == idType && it.value == one.id } }
            DopiResponse.newBuilder().setId(one.id).setProvider(one.provider).apply {
                // The brief level answers the place's brief details where the data has them.
                val details = place?.get(if (one.detail == DetailLevel.DETAIL_BRIEF) "brief" else "details") ?: place?.get("details")
                if (details != null) setJson(details.toString()) else setError("No place ${one.id} of ${one.provider}")
            }.build()
        }.asFlow()
    }

    /** The text matches at the start of a word of the place's name or address, or (INFIX) anywhere in them. */
    private fun matches(place: JsonObject, text: String, mode: SearchQuery.MatchingMode): Boolean =
        tokens(place).map { it.value }.any { value ->
            if (mode == SearchQuery.MatchingMode.INFIX) value.contains(text, ignoreCase = true)
            else value.split(' ', '-').any { it.startsWith(text, ignoreCase = true) } || value.startsWith(text, ignoreCase = true)
        }

    /** The place has the filter's entry flags, and its meta tokens: any of them with operator 1, else all. */
    private fun passes(place: JsonObject, filter: SearchFilter): Boolean {
        val has = metaTokens(place).map { it.type to it.value }.toSet()
        val wanted = filter.metaTokenBasedFiltersList.map { it.type to it.value }
        val tokensPass = wanted.isEmpty() || if (filter.tokenBasedFiltersOperator == 1) wanted.any { it in has } else wanted.all { it in has }
        return tokensPass && entryFlags(place).containsAll(filter.entryFlagsList)
    }

    private fun result(place: JsonObject, index: Int): SearchResult = SearchResult.newBuilder()
        .setEntryType(EntryType.valueOf(place.string("entryType")))
        .addAllCoordinates(place.list("coordinates").map {
            Coordinate.newBuilder().setLat(it.string("lat").toFloat()).setLon(it.string("lon").toFloat())
                .setType(Coordinate.Type.valueOf(it.string("type"))).build()
        })
        .addAllTokens(tokens(place))
        .addAllMetaTokens(metaTokens(place))
        .addAllEntryFlags(entryFlags(place))
        .setResultCounter(index)
        .build()

    private fun tokens(place: JsonObject) = place.list("tokens").map {
        Token.newBuilder().setType(Token.TokenType.valueOf(it.string("type"))).setValue(it.string("value")).build()
    }

    private fun metaTokens(place: JsonObject) = place.list("metaTokens").map {
        MetaToken.newBuilder().setType(MetaToken.Type.valueOf(it.string("type"))).setValue(it.string("value")).build()
    }

    private fun entryFlags(place: JsonObject) = place["entryFlags"]?.jsonArray.orEmpty().map { EntryFlag.valueOf(it.jsonPrimitive.content) }

    private fun JsonObject.string(key: String) = getValue(key).jsonPrimitive.content

    private fun JsonObject.list(key: String) = getValue(key).jsonArray.map { it.jsonObject }

    companion object {
        /** The stand-in with the places of [file] (its "places" list). */
        fun read(file: File) = TrufflesStandIn(Json.parseToJsonElement(file.readText()).jsonObject.getValue("places").jsonArray.map { it.jsonObject })
    }
}
