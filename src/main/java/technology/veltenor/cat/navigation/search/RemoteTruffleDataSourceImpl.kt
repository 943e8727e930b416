/*
 * Turns app search queries into gRPC calls and maps the replies back to app models. The
 * constructor derives a locale tag, matching mode and request environment from the config once,
 * and every search reuses them. `search` builds a query, adding one combined filter when any
 * filters are chosen, and streams mapped results. The detail calls pick a Google or VW Group ID
 * from a result's meta tokens, request full or brief details through `getDetails`, and decode the
 * first reply's JSON into the provider's model. Both stubs share the provider's channel, which
 * `shutdown` releases.
 */
package technology.veltenor.cat.navigation.search

import de.garnerix.truffles.DopiGrpcKt
import de.garnerix.truffles.DopiRequestOuterClass
import de.garnerix.truffles.DopiResponseOuterClass
import de.garnerix.truffles.EntryFlagOuterClass
import de.garnerix.truffles.MetaTokenOuterClass
import de.garnerix.truffles.SearchFilterOuterClass
import de.garnerix.truffles.SearchGrpcKt
import de.garnerix.truffles.SearchQueryOuterClass
import de.garnerix.truffles.SourceOuterClass
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.Json
import navigation.search.remote.SearchFlowErrorHandler
import navigation.search.remote.fetchRequestFlow
import technology.veltenor.cat.loggerinterface.Logger
import technology.veltenor.cat.navigation.search.model.Category
import technology.veltenor.cat.navigation.search.model.SearchConfig
import technology.veltenor.cat.navigation.search.model.SearchEntryType
import technology.veltenor.cat.navigation.search.model.SearchMetaToken
import technology.veltenor.cat.navigation.search.model.SearchOem
import technology.veltenor.cat.navigation.search.model.SearchQuery
import technology.veltenor.cat.navigation.search.model.SearchQueryFilter
import technology.veltenor.cat.navigation.search.model.SearchResponse
import technology.veltenor.cat.navigation.search.model.details.BriefPoi
import technology.veltenor.cat.navigation.search.model.details.POI

/**
 * The config must carry a non-null `oem`, or building `environment` during construction throws
 * `IllegalArgumentException`.
 */
internal class RemoteTruffleDataSourceImpl(
    internal val tokenProvider: suspend () -> String,
    private val channelProvider: GrpcChannelProvider,
    internal val searchConfig: SearchConfig,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : RemoteTruffleDataSource {

    /**
     * Unknown JSON keys are skipped, so extra fields in a detail reply do not make decoding fail.
     */
    private val json: Json = Json { ignoreUnknownKeys = true }

    /**
     * Joins language and country with an underscore only when both are present: "de" and "DE" give
     * "de_DE", a country of "US" alone gives "US", and a blank language and country give an empty
     * tag.
     */
    internal val localeTag: String = buildString {
        val hasLanguage = searchConfig.locale.language.isNotBlank()
        val hasCountry = searchConfig.locale.country.isNotBlank()
        if (hasLanguage) {
            append(searchConfig.locale.language)
        }
        if (hasCountry) {
            if (hasLanguage) {
                append('_')
            }
            append(searchConfig.locale.country)
        }
    }

    // Chinese and Japanese locales match inside words, all others match at the start
    private val matchingMode: SearchQueryOuterClass.SearchQuery.MatchingMode = when (localeTag) {
        "zh_CN", "zh_TW", "zh_HK", "ja_JP" -> SearchQueryOuterClass.SearchQuery.MatchingMode.INFIX
        else -> SearchQueryOuterClass.SearchQuery.MatchingMode.PREFIX
    }

    /**
     * Built once and shared by every search request, so later changes to the config's locale or
     * market are not picked up.
     */
    private val environment: SearchQueryOuterClass.Environment = SearchQueryOuterClass.Environment.newBuilder()
        .setLanguage(localeTag)
        .setCountryCoding(searchConfig.marketCountryCoding.countryCoding)
        .setRegion(searchConfig.marketCountryCoding.region)
        .setOem(requireNotNull(searchConfig.oem).value)
        .build()

    /**
     * Both stubs use the same channel from `channelProvider`, so `shutdown` affects both search
     * and detail calls.
     */
    private val searchStub = SearchGrpcKt.SearchCoroutineStub(channelProvider.channel)
    internal val dopiStub = DopiGrpcKt.DopiCoroutineStub(channelProvider.channel)

    override suspend fun search(searchQuery: SearchQuery): Flow<SearchResponse.Result> {
        // Only building the request runs on `ioDispatcher`; the flow is returned uncollected, and
        // its operators run when and where the caller collects it.
        return withContext(ioDispatcher) {
            val request = SearchQueryOuterClass.SearchQuery.newBuilder()
                .setEnvironment(environment)
                .setMatchingMode(matchingMode)
                .addSearchQueries(searchQuery.query)
                .addFilters(searchQuery.filters, requireNotNull(searchConfig.oem))
                .build()
            // Results whose entry type maps to UNKNOWN are dropped from the stream.
            // A failed call is logged and ends the results (the tree's search flow, SearchFlowBuilder).
            searchStub.search(request)
                .catch { SearchFlowErrorHandler().apply { error = it }.handle() }
                .map { it.searchResult.toSearchResult() }
                .filterNot { it.entryType == SearchEntryType.UNKNOWN }
        }
    }

    override suspend fun fetchDetails(searchResult: SearchResponse.Result): Result<POI> {
        // A Google ID is preferred; when it is missing or empty, the first VW Group ID token is
        // used, even if its value is empty.
        val source = searchResult.metaTokens.firstOrNull { it is SearchMetaToken.GoogleId }
            ?.value?.takeIf { it.isNotEmpty() }?.let { it to Provider.GOOGLE } ?: run {
            val vwgId: String = searchResult.metaTokens.firstOrNull { it is SearchMetaToken.VWGroupId }
                ?.value ?: throw Exception("Either VWG or Google ID is required")

            vwgId to Provider.VW
        }

        return fetchDetails(source.first, source.second)
    }

    override suspend fun fetchDetails(
        id: String, provider: Provider
    ): Result<POI> {
        // Sends a one-entry list, so at most one reply is expected.
        val source = listOf(id to provider)
        // Only the first reply is read; an empty flow leaves `response` null and falls through to
        // the `else` branch.
        val response = getDetails(source, DopiRequestOuterClass.DetailLevel.DETAIL_FULL).firstOrNull()

        return when (response?.resultCase) {
            DopiResponseOuterClass.DopiResponse.ResultCase.JSON -> {
                // The model to decode is chosen from the requested provider, not from the reply,
                // so a Google request always decodes as `POI.GooglePlace`.
                val poi = when (provider) {
                    Provider.GOOGLE -> {
                        // A JSON body that does not match the model throws a serialization
                        // exception out of this function rather than producing a failed `Result`.
                        json.decodeFromString(POI.GooglePlace.serializer(), response.json)
                    }

                    Provider.VW -> {
                        json.decodeFromString(POI.VwGroup.serializer(), response.json)
                    }
                }
                Result.success(poi)
            }

            // The server's error text becomes the failure message.
            DopiResponseOuterClass.DopiResponse.ResultCase.ERROR -> Result.failure(Exception(response.error))

            else -> {
                Logger.e { "There was no response received" }
                Result.failure(Exception("There was no response received"))
            }
        }
    }

    override suspend fun fetchBriefDetails(searchResult: SearchResponse.Result): Result<BriefPoi> {
        val source = searchResult.metaTokens.firstOrNull { it is SearchMetaToken.GoogleId }
            ?.value?.takeIf { it.isNotEmpty() }?.let { it to Provider.GOOGLE } ?: run {
            val vwgId: String = searchResult.metaTokens.firstOrNull { it is SearchMetaToken.VWGroupId }
                ?.value ?: return Result.failure(Exception("Either VWG or Google ID is required"))

            vwgId to Provider.VW
        }
        // Requests brief details, which decode into `BriefPoi` whatever the provider.
        val response = getDetails(listOf(source), DopiRequestOuterClass.DetailLevel.DETAIL_BRIEF).firstOrNull()
        return when (response?.resultCase) {
            DopiResponseOuterClass.DopiResponse.ResultCase.JSON ->
                Result.success(json.decodeFromString(BriefPoi.serializer(), response.json))

            DopiResponseOuterClass.DopiResponse.ResultCase.ERROR -> Result.failure(Exception(response.error))

            else -> {
                Logger.e { "There was no response received" }
                Result.failure(Exception("There was no response received"))
            }
        }
    }

    /**
     * Releases the shared channel through the provider.
     */
    override fun shutdown() {
        channelProvider.shutdown()
    }

    private suspend fun getDetails(
        ids: List<Pair<String, Provider>>,
        detailLevel: DopiRequestOuterClass.DetailLevel
    ): Flow<DopiResponseOuterClass.DopiResponse> = withContext(ioDispatcher) {
        fetchRequestFlow(ids, detailLevel)
    }

    private fun SearchQueryOuterClass.SearchQuery.Builder.addFilters(
        filters: List<SearchQueryFilter>,
        oem: SearchOem
    ): SearchQueryOuterClass.SearchQuery.Builder {
        // No filters means no `SearchFilter` is added to the request.
        if (filters.isEmpty()) {
            return this
        }
        // All chosen filters go into this one builder restricted to the nav DB source, so
        // categories, entry flags and CPO IDs from several filters end up in one `SearchFilter`.
        val filterBuilder = SearchFilterOuterClass.SearchFilter.newBuilder()
            .setSource(SourceOuterClass.Source.SOURCE_NAV_DB)
        filters.forEach { filter ->
            when (filter) {
                is SearchQueryFilter.Parking -> {
                    // Adds two category tokens, one per category.
                    filterBuilder.addCategoryFilters(Category.Parking, Category.ParkingGarage)
                    filterBuilder.setTokenBasedFiltersOperator(1)
                }

                is SearchQueryFilter.Service -> filterBuilder.addCategoryFilters(Category.ServiceArea)

                is SearchQueryFilter.GasStation -> filterBuilder.addCategoryFilters(Category.GasStation)

                is SearchQueryFilter.ChargingStation -> filterBuilder.addCategoryFilters(Category.ChargingStation(oem))

                is SearchQueryFilter.Dealer -> {
                    // The dealer and car-service categories depend on the OEM, so their IDs differ
                    // per brand.
                    filterBuilder.addCategoryFilters(Category.Dealer(oem), Category.CarService(oem))
                    filterBuilder.setTokenBasedFiltersOperator(1)
                }

                is SearchQueryFilter.CarWash -> filterBuilder.addCategoryFilters(Category.CarWash)

                is SearchQueryFilter.ChargingAC ->
                    filterBuilder.addEntryFlags(EntryFlagOuterClass.EntryFlag.ELECTRIC_AC)

                is SearchQueryFilter.ChargingFastCharging ->
                    filterBuilder.addEntryFlags(EntryFlagOuterClass.EntryFlag.POI_CHARGE_FAST)

                is SearchQueryFilter.ChargingLanveZo ->
                    filterBuilder.addEntryFlags(EntryFlagOuterClass.EntryFlag.PLUG_AND_CHARGE)

                is SearchQueryFilter.ChargingAvailableNow -> setDopiFilterJSON("{\"available\": true}")

                is SearchQueryFilter.ChargingHighPowerLvl2 ->
                    filterBuilder.addEntryFlags(EntryFlagOuterClass.EntryFlag.ELECTRIC_HIGHPOWER_CHARGE_LVL2)

                is SearchQueryFilter.ChargingHighPowerLvl3 ->
                    filterBuilder.addEntryFlags(EntryFlagOuterClass.EntryFlag.ELECTRIC_HIGHPOWER_CHARGE_LVL3)

                is SearchQueryFilter.ChargingBrandChargingService -> {
                    // Audi gets its own OEM charging flag; every other OEM gets the VW flag.
                    val flag = when (oem) {
                        SearchOem.Audi -> EntryFlagOuterClass.EntryFlag.ELECTRIC_OEM_CHARGE_AUDI
                        else -> EntryFlagOuterClass.EntryFlag.ELECTRIC_OEM_CHARGE_VW
                    }
                    filterBuilder.addEntryFlags(flag)
                }

                is SearchQueryFilter.ChargingSelectedPartners ->
                    filterBuilder.addEntryFlags(EntryFlagOuterClass.EntryFlag.ELECTRIC_CHARGE_SELECTED_PARTNER)

                is SearchQueryFilter.ChargingPreferredList -> {
                    // The filter's own ID list is passed through as CPO filters.
                    filterBuilder.addCPOFilters(filter.ids)
                    filterBuilder.setTokenBasedFiltersOperator(1)
                }
            }
        }
        // Added once, after all filters are folded in, and the same builder is returned so the
        // chain in `search` continues.
        return addSearchFilters(filterBuilder.build())
    }

    companion object {
        /**
         * Each category becomes its own `CATEGORY_ID` meta-token filter whose value is the
         * category's numeric ID as text, so passing two categories adds two tokens.
         */
        private fun SearchFilterOuterClass.SearchFilter.Builder.addCategoryFilters(vararg categories: Category) {
            categories.forEach { category ->
                this.addMetaTokenBasedFilters(
                    MetaTokenOuterClass.MetaToken.newBuilder()
                        .setType(MetaTokenOuterClass.MetaToken.Type.CATEGORY_ID)
                        .setValue(category.id.toString())
                        .build()
                )
            }
        }
    }
}
