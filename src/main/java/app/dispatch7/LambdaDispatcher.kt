/*
 * Implements one Function1 that stands for many small one-argument functions: the constructor
 * fixes a captured value and a case number, and each invoke casts the captured value and the
 * argument to the types that case expects and runs that case's body. If caseIndex and capture
 * don't match, or the argument has the wrong type, the call fails with ClassCastException at those
 * casts. Indexes 0 to 28 select their own cases, and any other index falls to the
 * StaggeredGridItemSpan case. The cases range from Compose dispose hooks and lazy-grid helpers to
 * predicates, message builders, a Room query over legal texts, vehicle antenna pairing and channel
 * cancellation.
 */
@file:OptIn(technology.veltenor.cat.genx.RequiresGenXDispatch::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch7

import android.content.Context
import android.text.style.URLSpan

import androidx.compose.foundation.lazy.grid.LazyGridPrefetchStrategy
import androidx.compose.foundation.lazy.grid.LazyGridSpanLayoutProvider
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.ui.layout.LayoutInfo
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection

import veltenor.charging.evrovex.common.presentation.utils.calculateScreenWidth
import veltenor.charging.evrovex.kitten.zendavo.network.ZendaVoBffBridge
import veltenor.charging.evrovex.kitten.cpoi.presentation.CpoiUiEvent
import veltenor.charging.evrovex.kitten.cpoi.presentation.CpoiViewModel

import com.google.android.gms.maps.StreetViewPanoramaView
import com.google.maps.android.clustering.ClusterManager
import com.daldazo.cat.electricdriveshare.ElectricDriveShareViewModel
import com.daldazo.common.navgraph.arguments.AlertAction
import com.daldazo.domain.models.vehicle.ixdator.IxdaTor
import com.daldazo.lib.ui.utils.extensions.HapticFeedbackType
import com.daldazo.lib.ui.utils.extensions.waveVibration
import com.daldazo.mqtt.domain.remote.MqttService
import com.daldazo.service.database.bravovio.LegalTextDao_Impl
import com.daldazo.service.database.bravovio.LegalTextEntity
import com.daldazo.ui.legals.views.LegalConsentCheckableLayout
import com.daldazo.ui.vehicle.delete.DeleteVehicleFragment
import com.daldazo.ui.vehicle.delete.DeleteVehicleViewModel

import io.github.davidepianca98.mqtt.packets.mqtt.MQTTPublish
import io.ktor.client.plugins.sse.DefaultClientSSESession
import io.ktor.utils.io.cancel
import io.opentelemetry.api.trace.Span

import java.lang.ref.WeakReference

import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.cancelConsumed

import technology.veltenor.cat.genx.GenXError
import technology.veltenor.cat.genx.InternalVehicle
import technology.veltenor.cat.genx.VehicleAntenna
import technology.veltenor.cat.genx.VehicleAntennaImpl
import technology.veltenor.cat.genx.VehicleImpl
import technology.veltenor.cat.genx.ScanningManager
import technology.cariad.cat.genx.VehicleManagerImpl
import technology.veltenor.cat.genx.checkStatus
import technology.veltenor.cat.httpclient.ConnectorError
import technology.veltenor.cat.httpclient.HttpClient
import technology.veltenor.cat.httpclient.MultipartFormBody
import technology.veltenor.cat.httpclient.Request
import technology.veltenor.cat.lcclog.LCCLog
import technology.veltenor.cat.lcclog.LogLevel
import technology.veltenor.cat.lcclog.LogMessage
import technology.veltenor.cat.lcclog.correctedClassFromThisDoNotUse
import technology.veltenor.cat.lcclog.logWarn
import technology.veltenor.cat.navigation.domain.model.TorvoRioOperatorBrief
import technology.veltenor.cat.navigation.presentation.uistate.TorvoRioOperatorItem
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.dashboard.RtsDashboardScreenContract
import technology.veltenor.cat.telemetry.ParentSpanSpec
import technology.veltenor.cat.telemetry.RelatedSpansBuilder

import androidx.compose.ui.tooling.ViewInfo
import lazylayout.LazyItemHolder

/** Single-argument function whose behaviour is selected by [caseIndex], with [capture] as its captured value. */
class LambdaDispatcher(
    public val capture: Any?,
    public val caseIndex: Int,
) : Function1<Any?, Any?> {
    /**
     * The result type depends on caseIndex. Side-effect cases give Unit, predicates a Boolean,
     * message builders a String, and the rest a built or captured object, so callers must cast it
     * themselves.
     */
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            // Registers a dispose callback with the effect scope, and the returned result of
            // onDispose is what this case yields. The cluster manager is emptied when the effect
            // leaves composition or its keys change.
            0 -> { val captured0 = capture as ClusterManager<*>
                val it = p1 as DisposableEffectScope
                it.onDispose {
                    captured0.clearItems()
                }
            }
            1 -> { val captured0 = capture as Request<*, *, *>
                val performedRequest = p1 as HttpClient.PerformedRequest<*, *, *>
                // This compares identity, not equality: a performed request matches only if it
                // wraps this exact Request instance, so an equal but distinct request gives false.
                performedRequest.request === captured0
            }
            2 -> { val captured0 = capture as ConnectorError
                val it = p1 as (ConnectorError) -> Unit
                // Calls the argument callback with the captured error. Any exception from the
                // callback passes straight through, and its Unit result is returned.
                it(captured0)
            }
            // Makes the captured span the explicit parent for whatever related spans the builder
            // configures.
            3 -> { val captured0 = capture as Span?
                val relatedSpansBuilder = p1 as RelatedSpansBuilder
                // A null span throws NullPointerException here, before the parent is set.
                relatedSpansBuilder.parent = ParentSpanSpec.Explicit(captured0!!)
                Unit
            }
            4 -> { val captured0 = capture as MultipartFormBody.Part
                val part = p1 as MultipartFormBody.Part
                // Parts are matched by name alone, so two parts with the same name but different
                // content compare as true.
                part.name == captured0.name
            }
            5 -> { val captured0 = capture as MqttService
                val it = p1 as MQTTPublish
                // The mapped message goes out through tryEmit, which does not suspend. Its Boolean
                // result is not checked, and the payload is logged in either case.
                captured0.mutableMessages.tryEmit(value = captured0.messageMapper(it))
                // The safe calls make a missing payload log as the text null. Otherwise the bytes
                // are decoded as UTF-8 before logging.
                val payload = it.payload?.toByteArray()?.decodeToString()
                captured0.logger.d("Mqtt payload: " + payload)
            }
            6 -> { val captured0 = capture as LazyGridSpanLayoutProvider
                captured0.getLineIndexOfItem(p1 as Int)
            }
            7 -> { val captured0 = capture as LazyGridState
                val scrollAmount = p1 as Float
                // The sign is flipped twice: the delta is negated before onScroll, and the
                // consumed amount is negated again, so the caller sees consumption in its own
                // direction. With scrollAmount 10f, onScroll gets -10f; if it consumes -6f, this
                // case returns 6f.
                val scrollConsumed = -captured0.onScroll(-scrollAmount)
                scrollConsumed
            }
            8 -> { val captured0 = capture as LazyGridPrefetchStrategy
                val it = p1 as List<*>
                // Rebuilds a grid state from a saved list: index 0 is the first visible item and
                // index 1 its scroll offset. For example, [4, 120] gives a state starting at item
                // 4, scrolled 120 px into it. Entries are read as Number, so Int and Long both
                // work, and a list shorter than two throws IndexOutOfBoundsException.
                LazyGridState(
                firstVisibleItemIndex = (it.get(index = 0) as Number).toInt(),
                firstVisibleItemScrollOffset = (it.get(index = 1) as Number).toInt(),
                prefetchStrategy = captured0
            )
            }
            9 -> { val captured0 = capture as LegalConsentCheckableLayout
                val it = p1 as URLSpan?
                if (it != null) {
                        captured0.onLinkClicked?.invoke(it.url)
                    }
                    else {
                        captured0.onCheckedChange?.invoke(!captured0.isChecked)
                    }
                Unit
            }
            10 -> { val captured0 = capture as DeleteVehicleFragment
                val it = p1 as Unit
                // The Unit argument carries no data. The event only triggers a warning-style
                // haptic pattern through the fragment's context.
                captured0.context.waveVibration(type = HapticFeedbackType.Warning())
                Unit
            }
            11 -> { val captured0 = capture as DeleteVehicleViewModel
                // The cast only checks the type: whatever result the alert gives, the same confirm
                // handler runs.
                p1 as AlertAction.Result
                captured0.onErrorConfirmPressed()
                Unit
            }
            // The argument is not read, so the text depends only on cpoiId. For example, cpoiId 42
            // gives "Failed to load CPOI 42 data".
            12 -> { val captured0 = capture as CpoiViewModel
                "Failed to load CPOI " + captured0.cpoiId + " data"
            }
            // The event is put into the text through its toString, so the wording of the event
            // part comes from CpoiUiEvent.
            13 -> { val captured0 = capture as CpoiUiEvent
                "CpoiViewModel.onUiEvent: $captured0"
            }
            // Pairs the antenna in the information with a vehicle looked up by VIN and reports the
            // outcome as a Result instead of throwing. There are three paths: a known vehicle that
            // already has an inner antenna fails with VehicleAntennaAlreadyPaired; a known vehicle
            // without one gets the antenna added; an unknown VIN gets a new vehicle built and
            // registered natively.
            14 -> { val captured0 = capture as VehicleManagerImpl
                val information = p1 as VehicleAntenna.Information
                // The lookup uses the VIN only, so a second pairing for a VIN whose vehicle
                // already has an inner antenna takes the already-paired branch.
                val vehicle = captured0.vehicles.get(information.identifier.vin) as InternalVehicle?
                when {
                    vehicle != null && vehicle.innerAntenna != null -> {
                        val error = GenXError.VehicleAntennaAlreadyPaired
                        val string = { "Antenna already paired to $information" }
                        // Messages are passed as lambdas, which leaves it to the logger whether
                        // and when the text is built. The error object is logged and also returned
                        // as the failure cause.
                        captured0.logWarn(moduleName = "GenX", throwable = error, message = string)
                        Result.failure<InternalVehicle>(exception = error)
                    }
                    vehicle != null && vehicle.innerAntenna == null -> {
                        LCCLog.log(
                            LogMessage(
                                "GenX",
                                LogLevel.Verbose,
                                { "Adding antenna to known vehicle $vehicle" },
                                null,
                                captured0.correctedClassFromThisDoNotUse(),
                                Thread.currentThread().name
                            )
                        )
                        // addAntenna reports failure by returning an error, not by throwing. Null
                        // means success, and then the same vehicle object is returned.
                        val error = vehicle.addAntenna(information, credentialStore = captured0.credentialStore)
                        if (error != null) {
                            val string = { "Failed to add antenna to vehicle $vehicle" }
                            captured0.logWarn(moduleName = "GenX", throwable = error, message = string)
                            Result.failure<InternalVehicle>(exception = error)
                        }
                        else {
                            Result.success<InternalVehicle>(value = vehicle)
                        }
                    }
                    vehicle == null -> {
                        LCCLog.log(
                            LogMessage(
                                "GenX",
                                LogLevel.Verbose,
                                { "Adding new vehicle" },
                                null,
                                captured0.correctedClassFromThisDoNotUse(),
                                Thread.currentThread().name
                            )
                        )
                        // The inner antenna and the vehicle each take the manager twice: as a weak
                        // ScanningManager reference and as their coroutine scope. Both also start
                        // from the BLE and Wi-Fi values read at this moment.
                        val vehicleAntennaInner = VehicleAntennaImpl.Inner(
                                    credentialsStore = captured0.credentialStore,
                                    context = captured0.context,
                                    vin = information.identifier.vin,
                                    localKeyPair = information.localKeyPair,
                                    remoteCredentials = information.remoteCredentials,
                                    beaconMajor = information.beaconMajor,
                                    beaconMinor = information.beaconMinor,
                                    deviceInformation = captured0.deviceInformation,
                                    genXDispatcher = captured0.genXDispatcher,
                                    scanningManager = WeakReference<ScanningManager>(captured0),
                                    coroutineScope = captured0,
                                    initialBLEState = captured0.isBleEnabled.value,
                                    initialWifiState = captured0.isWifiEnabled.value
                                )
                        // The new vehicle has only the inner antenna built above; its outer
                        // antenna starts as null.
                        val newVehicle = VehicleImpl(
                                    vin = information.identifier.vin,
                                    innerAntenna = vehicleAntennaInner,
                                    outerAntenna = null,
                                    genXDispatcher = captured0.genXDispatcher,
                                    deviceInformation = captured0.deviceInformation,
                                    context = captured0.context,
                                    scanningManager = WeakReference<ScanningManager>(captured0),
                                    coroutineScope = captured0,
                                    initialBLEState = captured0.isBleEnabled.value,
                                    initialWifiState = captured0.isWifiEnabled.value
                                )
                        // Native registration runs inside checkStatus, and a non-null result is
                        // treated as the failure cause. On success the new vehicle itself is
                        // returned.
                        val error = checkStatus { captured0.nativeRegisterVehicle(newVehicle) }
                        if (error != null) {
                            val string = { "Failed to add new vehicle $newVehicle" }
                            captured0.logWarn(moduleName = "GenX", throwable = error, message = string)
                            Result.failure<InternalVehicle>(exception = error)
                        }
                        else {
                            Result.success<InternalVehicle>(value = newVehicle)
                        }
                    }
                    else -> {
                        val error = GenXError.KeyExchangeClosedUnexpectedly
                        LCCLog.log(
                            LogMessage(
                                "GenX",
                                LogLevel.Error,
                                { "Adding new vehicle failed" },
                                error,
                                captured0.correctedClassFromThisDoNotUse(),
                                Thread.currentThread().name
                            )
                        )
                        Result.failure<InternalVehicle>(exception = error)
                    }
                }
            }
            15 -> { val captured0 = capture as StreetViewPanoramaView
                val it = p1 as Context
                // The context argument is not used, so every call returns the same captured
                // panorama view instance.
                captured0
            }
            16 -> { val captured0 = capture as LazyItemHolder
                val it = p1 as DisposableEffectScope
                it.onDispose {
                    // The cached item content is dropped (as the lazy layout's cached item does on
                    // dispose), so it is created again the next time the item is composed.
                    captured0.content = null
                }
            }
            17 -> { val captured0 = capture as Any
                val it = p1 as DisposableEffectScope
                it.onDispose {
                    // Disposal is tied to the effect's lifetime, as in the case above. The captured
                    // lazy layout item (the foundation's pinnable item, private to Compose; its
                    // minified name c_2 is not in this library build) is told it is disposed
                    // through its declared onDisposed, reached by reflection as the other merged
                    // library lambdas do.
                    captured0.javaClass.getDeclaredMethod("onDisposed")
                        .apply { isAccessible = true }
                        .invoke(captured0)
                }
            }
            18 -> { val captured0 = capture as SaveableStateRegistry?
                val value = p1 as Any?
                if (captured0 != null)
                            // Without a registry, every value counts as savable; with one, the
                            // registry decides.
                            captured0.canBeSaved(value = value!!)
                        else
                            true
            }
            19 -> { val captured0 = capture as IxdaTor.RdTimer
                p1 as IxdaTor.RdTimer
                // The incoming timer is only type-checked. The result is always the captured
                // timer, whatever was passed in.
                captured0
            }
            20 -> { val captured0 = capture as LegalTextDao_Impl
                val _connection = p1 as SQLiteConnection
                // Reads every legal_texts row into a new list, which is empty when the table has
                // no rows. The finally block closes the statement even when a column lookup, a
                // conversion or a row read throws.
                val _stmt = _connection.prepare(sql = "SELECT * FROM legal_texts")
                try {
                    // Column indexes are resolved by name once, before stepping. A missing column
                    // throws at this point rather than on each row.
                    val _columnIndexOfDbId = getColumnIndexOrThrow(_stmt, "dbId")
                    val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfKey = getColumnIndexOrThrow(_stmt, "key")
                    val _columnIndexOfUrl = getColumnIndexOrThrow(_stmt, "url")
                    val _columnIndexOfConsentStatus = getColumnIndexOrThrow(_stmt, "consentStatus")
                    val _columnIndexOfVersions = getColumnIndexOrThrow(_stmt, "versions")
                    val _columnIndexOfService = getColumnIndexOrThrow(_stmt, "service")
                    val _columnIndexOfPublicationDate = getColumnIndexOrThrow(_stmt, "publicationDate")
                    val _columnIndexOfValidUntilDate = getColumnIndexOrThrow(_stmt, "validUntilDate")
                    // The default_ columns hold the entity's embedded default version, which is
                    // rebuilt further down as one Version object.
                    val _columnIndexOfDefaultCountryCode = getColumnIndexOrThrow(_stmt, "default_countryCode")
                    val _columnIndexOfDefaultLanguageCode = getColumnIndexOrThrow(_stmt, "default_languageCode")
                    val _columnIndexOfDefaultMajor = getColumnIndexOrThrow(_stmt, "default_major")
                    val _columnIndexOfDefaultMinor = getColumnIndexOrThrow(_stmt, "default_minor")
                    val _result = mutableListOf<LegalTextEntity>()
                    while (_stmt.step()) {
                        val _item: LegalTextEntity
                        val _tmpDbId: String
                        _tmpDbId = _stmt.getText(index = _columnIndexOfDbId)
                        val _tmpId: String
                        _tmpId = _stmt.getText(index = _columnIndexOfId)
                        val _tmpKey: String
                        _tmpKey = _stmt.getText(index = _columnIndexOfKey)
                        val _tmpUrl: String
                        _tmpUrl = _stmt.getText(index = _columnIndexOfUrl)
                        val _tmpConsentStatus: String
                        _tmpConsentStatus = _stmt.getText(index = _columnIndexOfConsentStatus)
                        val _tmp: String?
                        if (_stmt.isNull(index = _columnIndexOfVersions)) {
                            _tmp = null
                        }
                        else {
                            _tmp = _stmt.getText(index = _columnIndexOfVersions)
                        }
                        val _tmpVersions: List<LegalTextEntity.Version>
                        // The versions column may be NULL, but the converter has to produce a
                        // non-null list. If it returns null, error throws IllegalStateException
                        // and the whole read stops, with no partial list returned.
                        val _tmp_1: List<LegalTextEntity.Version>? = captured0.__converters.toVersionList(list = _tmp)
                        if (_tmp_1 == null) {
                            error("Expected NON-NULL 'kotlin.collections.List<com.daldazo.service.database.bravovio.LegalTextEntity.Version>', but it was NULL.")
                        }
                        else {
                            _tmpVersions = _tmp_1
                        }
                        val _tmpService: String
                        _tmpService = _stmt.getText(index = _columnIndexOfService)
                        val _tmpPublicationDate: Long?
                        if (_stmt.isNull(index = _columnIndexOfPublicationDate)) {
                            _tmpPublicationDate = null
                        }
                        else {
                            // isNull is checked before getLong, so a NULL date stays null and is
                            // kept apart from a stored 0.
                            _tmpPublicationDate = (_stmt.getLong(index = _columnIndexOfPublicationDate)).toLong()
                        }
                        val _tmpValidUntilDate: Long?
                        if (_stmt.isNull(index = _columnIndexOfValidUntilDate)) {
                            _tmpValidUntilDate = null
                        }
                        else {
                            _tmpValidUntilDate = (_stmt.getLong(index = _columnIndexOfValidUntilDate)).toLong()
                        }
                        val _tmpDefaultVersion: LegalTextEntity.Version
                        val _tmpCountryCode: String
                        _tmpCountryCode = _stmt.getText(index = _columnIndexOfDefaultCountryCode)
                        val _tmpLanguageCode: String
                        _tmpLanguageCode = _stmt.getText(index = _columnIndexOfDefaultLanguageCode)
                        val _tmpMajor: Int?
                        if (_stmt.isNull(index = _columnIndexOfDefaultMajor)) {
                            _tmpMajor = null
                        }
                        else {
                            // Major and minor are stored as integers and narrowed to Int. A value
                            // outside Int range wraps: for example, 4294967301 becomes 5.
                            _tmpMajor = ((_stmt.getLong(index = _columnIndexOfDefaultMajor)).toInt())
                        }
                        val _tmpMinor: Int?
                        if (_stmt.isNull(index = _columnIndexOfDefaultMinor)) {
                            _tmpMinor = null
                        }
                        else {
                            _tmpMinor = ((_stmt.getLong(index = _columnIndexOfDefaultMinor)).toInt())
                        }
                        _tmpDefaultVersion = LegalTextEntity.Version(countryCode = _tmpCountryCode, languageCode = _tmpLanguageCode, major = _tmpMajor, minor = _tmpMinor)
                        // The dbId column fills the entity's entityId; every other column goes to
                        // the property of the same name.
                        _item = LegalTextEntity(entityId = _tmpDbId, id = _tmpId, key = _tmpKey, url = _tmpUrl, consentStatus = _tmpConsentStatus, versions = _tmpVersions, defaultVersion = _tmpDefaultVersion, service = _tmpService, publicationDate = _tmpPublicationDate, validUntilDate = _tmpValidUntilDate)
                        _result.add(element = _item)
                    }
                    _result
                }
                finally {
                    _stmt.close()
                }
            }
            21 -> { val captured0 = capture as RtsDashboardScreenContract
                val it = p1 as Boolean
                // The Boolean is handed to the contract unchanged, and the case itself returns
                // Unit.
                captured0.updateShowInfoDialog(it)
                Unit
            }
            // Cases 22 and 23 are lambdas of ui-tooling's tree stitching; their items are the
            // library's file-private ShadowViewInfo, so its viewInfo and parent are read by
            // reflection under their JVM names.
            22 -> { val captured0 = capture as LinkedHashMap<Any?, List<Any>>
                val it = p1 as Any
                // The node's children are looked up by the parent LayoutInfo of its layout. A
                // layoutInfo that is not a LayoutInfo, or one with no parent, uses the null key,
                // and a key with no entry gives an empty list rather than null.
                val node = it.javaClass.getDeclaredField("viewInfo").apply { isAccessible = true }.get(it) as ViewInfo
                val parentInfo = (node.layoutInfo as? LayoutInfo)?.parentInfo
                captured0[parentInfo] ?: emptyList<Any>()
            }
            23 -> { val captured0 = capture as Any
                val pair = p1 as Pair<*, *>
                val second = pair.second as Any
                // True when the pair's second element has a parent other than the captured one.
                // The != operator compares with equals, so an equal but distinct parent counts as
                // the same.
                second.javaClass.getDeclaredMethod("getParent").apply { isAccessible = true }.invoke(second) != captured0
            }
            24 -> { val captured0 = capture as ZendaVoBffBridge
                val zendaVoId = p1 as String
                // The asset id is sent together with a screen width computed at the time of each
                // call.
                captured0.downloadZendaVoImage(assetId = zendaVoId, screenWidth = calculateScreenWidth())
            }
            25 -> { val captured0 = capture as DefaultClientSSESession
                // The optional cause is not read. The session's coroutine context is cancelled
                // first and its input channel after that, whatever ended the session.
                val it = p1 as Throwable?
                captured0.coroutineContext.cancel()
                // The session's input channel is private to ktor; it is read by reflection under
                // its declared name, as the other merged library lambdas do.
                (DefaultClientSSESession::class.java.getDeclaredField("input").apply { isAccessible = true }
                    .get(captured0) as io.ktor.utils.io.ByteReadChannel).cancel()
                Unit
            }
            26 -> { val captured0 = capture as Array<ReceiveChannel<*>>
                // Local failure cause, kept apart from p1, the cause handed to each channel. It
                // stays null while every cancellation succeeds.
                var cause: Throwable? = null
                // Every channel is cancelled even if an earlier one throws. The first failure
                // becomes the cause, later ones are attached to it as suppressed, and it is
                // rethrown after the loop. For example, with three channels where the second
                // throws A and the third throws B, A is thrown with B suppressed. An empty array
                // just returns Unit.
                for (element in captured0) {
                    try {
                        element.cancelConsumed(cause = p1 as Throwable?)
                    }
                    catch (closeException: Throwable) {
                        if (cause == null)
                            cause = closeException
                        else
                            cause.addSuppressed(exception = closeException)
                    }
                }
                if (cause != null)
                    throw cause
                Unit
            }
            27 -> { val captured0 = capture as ElectricDriveShareViewModel.ViewState.ElectricDriveShareAvailable
                val it = p1 as String
                // The string argument is not read; the vehicle of the available state is returned
                // for any input.
                captured0.vehicle
            }
            28 -> { val captured0 = capture as TorvoRioOperatorItem
                val torvoRioOperatorBrief = p1 as TorvoRioOperatorBrief
                // True only when the brief's id equals the operator item's id, so this works as a
                // lookup predicate over briefs.
                torvoRioOperatorBrief.id == captured0.id
            }
            else -> { val captured0 = capture as StaggeredGridItemSpan
                // Every index not listed above lands here, so an unexpected caseIndex throws
                // ClassCastException unless the capture is a StaggeredGridItemSpan. The same span
                // is returned for every item index.
                val it = p1 as Int
                captured0
            }
        }
    }

}
