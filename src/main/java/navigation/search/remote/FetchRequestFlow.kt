/*
 * Builds one batched request from a list of id and provider pairs and returns the server's
 * response stream, authenticated with a bearer token. A null token throws IllegalArgumentException
 * before anything is built, and a null OEM throws while the entries are added. The returned flow
 * can be cancelled, logs upstream errors and completes without rethrowing them, and logs the
 * payload or error text of each response as it passes.
 */
package navigation.search.remote

import de.garnerix.truffles.DopiRequestOuterClass.DetailLevel
import de.garnerix.truffles.DopiRequestOuterClass.DopiRequest
import de.garnerix.truffles.DopiRequestOuterClass.SingleDopiRequest
import de.garnerix.truffles.DopiResponseOuterClass.DopiResponse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEach

import technology.veltenor.cat.loggerinterface.Logger
import technology.veltenor.cat.navigation.search.Provider
import technology.veltenor.cat.navigation.search.RemoteTruffleDataSourceImpl

internal suspend fun RemoteTruffleDataSourceImpl.fetchRequestFlow(
    requests: List<Pair<String, Provider>>,
    detailLevel: DetailLevel,
): Flow<DopiResponse> {
    // The token is read once, when the flow is created, and stays fixed in the credentials for
    // this call.
    val token = tokenProvider() ?: throw IllegalArgumentException("Token must not be null.")
    val callContext = BearerCredentials(token)

    val requestBuilder = DopiRequest.newBuilder()
    // One builder is reused. Every field is set again on each pass and build() takes a snapshot,
    // so the entries do not share state.
    val singleRequestBuilder = SingleDopiRequest.newBuilder()
    // One entry is added per pair, in list order. With an empty list the OEM is never read, so a
    // null OEM does not throw.
    requests.forEach { (id, provider) ->
        requestBuilder.addRequest(
            singleRequestBuilder
                .setId(id)
                .setProvider(provider.value)
                .setOem(
                    searchConfig.oem?.value ?: throw IllegalArgumentException("Required value was null."),
                ).setLanguage(localeTag)
                .setDetail(detailLevel)
                .build(),
        )
    }
    // catch only sees failures from upstream. onEach runs after it, so it logs only responses that
    // arrive.
    return dopiStub
        .withCallCredentials(callContext)
        .getDopi(requestBuilder.build())
        .cancellable()
        .catch { exception ->
            Logger.d { "Error: " }
            Logger.e(throwable = exception) { "Failed to fetch requested data from Truffle" }
        }.onEach { singleResult ->
            if (singleResult.json.isNotEmpty()) {
                Logger.d {
                    "Data: " +
                        "provider: ${singleResult.provider}, " +
                        "data: ${singleResult.json}"
                }
            }
            // A response can carry both json and error text, and each one that is not empty is
            // logged on its own.
            if (singleResult.error.isNotEmpty()) {
                Logger.d {
                    "Data: " +
                        "provider: ${singleResult.provider}, " +
                        "error: ${singleResult.error}"
                }
            }
        }
}
