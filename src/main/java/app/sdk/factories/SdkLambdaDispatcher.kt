/*
 * A single callable that stands in for many small lambdas, each chosen by an integer kind fixed at
 * construction. On invoke it casts the receiver to the type that kind expects. It then combines
 * the receiver with the captured string and block to build a view model, configure a Ktor request,
 * set a deep-link pattern or compute a digest. A receiver of the wrong type throws
 * ClassCastException.
 */
package app.sdk.factories

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavDeepLinkDslBuilder
import veltenor.charging.evrovex.common.api.fenlerex.CommonFenlerexBffBridge
import veltenor.charging.evrovex.kitten.charginghistory.network.ChargingHistoryBffBridge
import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.detail.HomeChargingHistoryDetailViewModel
import veltenor.charging.evrovex.kitten.subscription.presentation.tariff.selection.TariffSelectionViewModel
import veltenor.charging.evrovex.kitten.subscription.presentation.tariff.selection.createNewSubscriptionViewModel
import veltenor.charging.evrovex.kitten.fenlerex.network.FenlerexBffBridge
import veltenor.charging.evrovex.kitten.fenlerex.presentation.firmware.PrivorioFirmwareViewModel
import veltenor.charging.evrovex.lokator.Lokator
import dh.CommonFenlerexBridgeArgs
import ih.PrivorioBridgeArgs
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.port
import io.ktor.http.HttpStatusCode
import io.ktor.http.URLProtocol
import io.ktor.http.takeFrom
import java.security.MessageDigest
import app.coroutines11.PrivorioBridgeRequest
import technology.veltenor.cat.electricdrivingshareui.detail.DetailViewModel
import technology.veltenor.cat.electricdrivingshareui.repository.EvleTecRepository
import technology.veltenor.cat.ktor.request.acceptedHttpStatusCodes
import technology.veltenor.cat.ktor.request.uniqueRequestIdentifier

/**
 * All three fields are read-only, so one instance behaves the same on every call.
 */
internal class SdkLambdaDispatcher(private val arg: String, private val block: (Any?) -> Any?, private val kind: Int): (Any?) -> Any?{

    /**
     * Same as the primary constructor, with block and arg swapped.
     */
    constructor(block: (Any?) -> Any?, arg: String, kind: Int) : this(arg, block, kind)

    // Each kind expects a different receiver type and uses the captured arg and block differently.
    override fun invoke(recv: Any?): Any? = when(kind){
        0 -> {
            val lokator = recv as Lokator
            createNewSubscriptionViewModel(lokator, arg, block)
        }
        1 -> {
            val lokator = recv as Lokator
            TariffSelectionViewModel.createUpgradeSubscriptionViewModel(lokator, block, arg)
        }
        2 -> {
            val builder = recv as NavDeepLinkDslBuilder
            // block must return a String here, and its result on arg becomes the deep-link
            // pattern.
            builder.uriPattern = block(arg) as String
            Unit
        }
        3 -> {
            val recv0 = recv as HttpRequestBuilder
            // block runs first, so the status codes and identifier set after it replace any values
            // it set.
            block(recv0)
            recv0.acceptedHttpStatusCodes = setOf(HttpStatusCode.OK)
            recv0.uniqueRequestIdentifier = arg
            Unit
        }
        4 -> {
            val text = recv as String
            // arg names the digest algorithm, and an unknown name makes getInstance throw.
            val messageDigest = MessageDigest.getInstance(arg)
            messageDigest.update((block(text) as String).toByteArray())
            // Returns the hash of the UTF-8 bytes of block(text) followed by the bytes of text
            // itself, since digest(input) adds input before finishing.
            messageDigest.digest(text.toByteArray())
        }
        5 -> {
            val lokator = recv as Lokator
            val bridge = lokator.get(FenlerexBffBridge::class)
            // All three bridge wrappers share the same bridge and arg and differ only in their
            // last number.
            PrivorioFirmwareViewModel(
                PrivorioBridgeRequest(bridge, arg, null, 4),
                PrivorioBridgeArgs(bridge, arg, null, 1),
                PrivorioBridgeArgs(bridge, arg, null, 2),
                block
            )
        }
        6 -> {
            val builder = recv as HttpRequestBuilder
            // The URL is taken from arg first, so block can still change it; kinds 7, 8, 9, 11 and
            // 12 run the same steps.
            builder.url.takeFrom(arg)
            block(builder)
            Unit
        }
        7 -> {
            val builder = recv as HttpRequestBuilder
            builder.url.takeFrom(arg)
            block(builder)
            Unit
        }
        8 -> {
            val builder = recv as HttpRequestBuilder
            builder.url.takeFrom(arg)
            block(builder)
            Unit
        }
        9 -> {
            val builder = recv as HttpRequestBuilder
            builder.url.takeFrom(arg)
            block(builder)
            Unit
        }
        10 -> {
            val builder = recv as HttpRequestBuilder
            // Protocol and port are set before takeFrom(arg), so takeFrom is applied on top of
            // them.
            builder.url.protocol = URLProtocol.WS
            builder.url.port = builder.port
            builder.url.takeFrom(arg)
            block(builder)
            Unit
        }
        11 -> {
            val builder = recv as HttpRequestBuilder
            builder.url.takeFrom(arg)
            block(builder)
            Unit
        }
        12 -> {
            val builder = recv as HttpRequestBuilder
            builder.url.takeFrom(arg)
            block(builder)
            Unit
        }
        13 -> {
            // The cast only checks the receiver type; the repository comes from block(arg).
            recv as CreationExtras
            DetailViewModel(block(arg) as EvleTecRepository)
        }
        else -> {
            // Any kind outside 0 to 13, negatives included, lands here and builds the history
            // detail view model from arg and the history bridge's detail method reference.
            val lokator = recv as Lokator
            val chargingHistoryBridge = lokator.get(ChargingHistoryBffBridge::class)
            val commonFenlerexBridge = lokator.get(CommonFenlerexBffBridge::class)
            HomeChargingHistoryDetailViewModel(
                arg,
                chargingHistoryBridge::getHomeChargingHistoryDetail,
                block,
                CommonFenlerexBridgeArgs(commonFenlerexBridge, 2)
            )
        }
    }
}
