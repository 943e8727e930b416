/*
 * Packs many unrelated one-argument callbacks into one Function1 class, choosing between them by
 * an integer selector. Each instance holds two captured values, and invoke casts those values and
 * its argument to the types the chosen branch expects before running that branch. The branches
 * update view bindings, fill date-time components, visit nodes, merge flow results, pick map
 * markers, start a camera, emit lazy list items, run SQLite statements, decode saved state,
 * register Koin definitions, hook Ktor, handle key exchange failures, draw, place layouts and
 * insert text. Callers must pair each selector with captured values of the right types, or the
 * first cast throws ClassCastException. Any selector outside 0 to 28 falls through to the snackbar
 * branch.
 */
@file:OptIn(kotlin.time.ExperimentalTime::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.binding.factory

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.view.SurfaceView
import android.view.View
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.text.TextFieldDelegate
import androidx.compose.foundation.text.contextmenu.modifier.AddTextContextMenuDataComponentsNode
import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
import androidx.compose.runtime.MutableLongState
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.FinishComposingTextCommand
import androidx.compose.ui.text.input.TextFieldValue
import androidx.savedstate.serialization.SavedStateConfiguration
import androidx.savedstate.serialization.decodeFromSavedState
import androidx.sqlite.db.SupportSQLiteDatabase
import veltenor.charging.evrovex.common.presentation.consent.presentation.document.ConsentDocumentUiState
import veltenor.charging.evrovex.common.presentation.consent.presentation.document.ContentDocumentElement
import veltenor.charging.evrovex.kitten.garvivia.network.GarviViaBffBridge
import veltenor.charging.evrovex.kitten.garvivia.presentation.GarviViaDetails
import veltenor.charging.evrovex.kitten.garvivia.presentation.details.GarviViaDetailsViewModel
import veltenor.charging.evrovex.kitten.garvivia.presentation.overview.GarviViaItem
import veltenor.charging.evrovex.kitten.garvivia.presentation.overview.GarviViaOverviewUiState
import veltenor.charging.evrovex.lokator.Lokator
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.garvivia.overview.GarviViaItemContent
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.consents.VolkswagenConsentDocumentItemLambda3
import com.google.android.material.snackbar.Snackbar
import com.daldazo.domain.models.vehicle.status.Capability
import com.daldazo.service.http.retrofit.AsyncResponse
import com.daldazo.service.http.retrofit.adapter.UpdateableFlow
import com.daldazo.ui.map.main.PoiItem
import com.daldazo.ui.map.marker.ChargingStationMarkerFactory
import com.daldazo.ui.map.marker.GasStationMarkerFactory
import com.daldazo.ui.map.marker.MarkerFactoryProvider
import com.daldazo.ui.map.marker.PoiMarkerFactory
import com.daldazo.ui.map.marker.VehicleMarkerFactory
import com.daldazo.ui.qrcodescanner.CameraHandler
import com.daldazo.ui.qrcodescanner.QrCodeAnalyzer
import com.daldazo.ui.qrcodescanner.ScanCodeActivity
import com.daldazo.ui.qrcodescanner.databinding.FragmentQrCodeScannerBinding
import com.daldazo.ui.vehicle.databinding.FragmentDepartureProfileDetailsBinding
import com.daldazo.ui.vehicle.databinding.FragmentIxdaTorBinding
import com.daldazo.ui.vehicle.databinding.ItemChargingLocationNameBinding
import com.daldazo.ui.vehicle.ixdator.minuteController
import com.daldazo.ui.vehicle.ixdator.departureprofiles.details.DepartureProfileDetailsViewState
import com.daldazo.ui.vehicle.ixdator.departureprofiles.locations.ChargingLocationViewState
import com.daldazo.ui.vehicle.ixdator.main.IxdaTorFragment
import com.daldazo.lorvenia.resources.utils.AttributeConverter
import android.view.SurfaceHolder
import app.compose.screens2.DispatchingClickListener
import app.compose2.namedModule
import app.consent2.DispatchLambda
import androidx.room.RoomSQLiteQuery
import app.di.android.ContextDefinition
import app.di.registration.CommonUtils2
import app.genx.keyexchange.GenXLogMessages
import app.math.FloatRounder
import com.daldazo.ui.qrcodescanner.ScanQrCodeViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.reference.typed.ViewModelFunctionReference
import app.ui.gesture.TraverseKeyNode
import io.ktor.client.HttpClient
import io.ktor.client.utils.HttpResponseCancelled
import io.ktor.client.statement.HttpResponse
import io.ktor.http.Headers
import io.ktor.http.HeadersBuilder
import io.ktor.http.content.OutgoingContent
import kotlinx.datetime.Instant
import kotlinx.datetime.UtcOffset
import kotlinx.datetime.format.DateTimeComponents
import kotlinx.datetime.toStdlibInstant
import kotlinx.serialization.KSerializer
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.core.registry.ScopeRegistry
import kotlin.concurrent.withLock
import kotlin.jvm.internal.Ref
import technology.veltenor.cat.genx.GenXError
import technology.veltenor.cat.genx.QRCode
import technology.veltenor.cat.genx.keyexchange.KeyExchangeManager
import technology.veltenor.cat.genx.keyexchange.encryptedkeyexchange.DeviceType
import technology.veltenor.cat.lcclog.logWarn

/**
 * Single-argument function holding two captured values; [_dispatch] selects which body runs.
 */
class DispatchingFunction1(
  val first: Any?,
  val second: Any?,
  val _dispatch: Int
) : Function1<Any?, Any?> {
  /**
   * The selector is read on every call, so one instance always runs the same branch. Branches 5,
   * 6, 15, 24 and 27 work only from the captured values and don't read arg0. Side-effect branches
   * return Unit, while others return a Boolean, a factory, a view, a view model or a decoded
   * value.
   */
  override fun invoke(arg0: Any?): Any? {
    return when (_dispatch) {
        0 -> {
            // Renders a departure profile state onto the binding. While the state is pending,
            // every weekday button, the repeat toggle and the time picker are disabled so nothing
            // can be edited mid-request.
            val viewBinding = this.second as FragmentDepartureProfileDetailsBinding
            val state = arg0 as DepartureProfileDetailsViewState
            viewBinding.toolbar.setEditModeEnabled(state.isInEditMode)
            viewBinding.toolbar.setSaveButtonEnabled(state.isSaveEnabled)
            viewBinding.toolbar.progressVisibility(state.isPending)
            val layoutWeekdays = viewBinding.layoutWeekdays
            // Enablement depends only on isPending, so isPending true disables all seven buttons
            // at once.
            layoutWeekdays.ctaMonday.isEnabled = !state.isPending
            layoutWeekdays.ctaTuesday.isEnabled = !state.isPending
            layoutWeekdays.ctaWednesday.isEnabled = !state.isPending
            layoutWeekdays.ctaThursday.isEnabled = !state.isPending
            layoutWeekdays.ctaFriday.isEnabled = !state.isPending
            layoutWeekdays.ctaSaturday.isEnabled = !state.isPending
            layoutWeekdays.ctaSunday.isEnabled = !state.isPending
            // Selection follows the weekdaySelection flags regardless of enablement, so a disabled
            // button can still show as selected.
            layoutWeekdays.ctaMonday.isSelected = state.weekdaySelection.isMondayEnabled
            layoutWeekdays.ctaTuesday.isSelected = state.weekdaySelection.isTuesdayEnabled
            layoutWeekdays.ctaWednesday.isSelected = state.weekdaySelection.isWednesdayEnabled
            layoutWeekdays.ctaThursday.isSelected = state.weekdaySelection.isThursdayEnabled
            layoutWeekdays.ctaFriday.isSelected = state.weekdaySelection.isFridayEnabled
            layoutWeekdays.ctaSaturday.isSelected = state.weekdaySelection.isSaturdayEnabled
            layoutWeekdays.ctaSunday.isSelected = state.weekdaySelection.isSundayEnabled
            viewBinding.ctaRepeat.isEnabled = !state.isPending
            viewBinding.ctaRepeat.isChecked = state.isRepeatEnabled
            viewBinding.timePicker.view.isEnabled = !state.isPending
            viewBinding.timePicker.view.hour = state.hour
            // The hour is set on the picker view directly, but the minute goes through the
            // minuteController extension.
            viewBinding.timePicker.view.minuteController.setMinute(state.minute)
            Unit
        }
        1 -> {
            // Converts the kotlinx.datetime Instant to the standard library Instant before setting
            // it on the components together with the captured offset.
            val instant = this.first as Instant
            val offset = this.second as UtcOffset
            val components = arg0 as DateTimeComponents
            components.setDateTimeOffset(instant.toStdlibInstant(), offset)
            Unit
        }
        2 -> {
            // Works like branch 1, but the captured instant is already a kotlin.time.Instant, so
            // it is passed through unchanged.
            val instant = this.first as kotlin.time.Instant
            val offset = this.second as UtcOffset
            val components = arg0 as DateTimeComponents
            components.setDateTimeOffset(instant, offset)
            Unit
        }
        3 -> {
            // Node visitor. Builder nodes hand their builder to first, key nodes hand their
            // callback to second, and any other node type throws. When it doesn't throw, it
            // returns true.
            val value = this.first as DispatchLambda
            val modify = this.second as ViewModelFunctionReference
            val key = arg0 as TraversableNode
            when (key) {
                is AddTextContextMenuDataComponentsNode -> value.invoke(key.builder)
                is TraverseKeyNode -> modify.invoke(key.callback)
                else -> throw IllegalStateException(
                    "TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.")
            }
            true
        }
        4 -> {
            // Merges a new value with the last successful response. With a processor, it receives
            // the lastSuccess of the flow's most recent replayed AsyncResponse (null when there is
            // none) and arg0. A non-null result replaces arg0, while a null result or a missing
            // processor returns arg0 unchanged.
            val processor = this.first as Function2<Any?, Any?, Any?>?
            val mutableState = this.second as UpdateableFlow<*>
            var result = arg0
            if (processor != null) {
                val response = mutableState.replayLast() as AsyncResponse<*>?
                val updated = processor.invoke(response?.lastSuccess, arg0)
                if (updated != null) {
                    result = updated
                }
            }
            result
        }
        5 -> {
            // Picks a new marker factory for the item's subtype, giving each the provider's
            // sizeResolver. Random and search-result items share the generic POI factory, and a
            // fresh factory is built on every call.
            val item = this.first as PoiItem<*>
            val sizeResolver = (this.second as MarkerFactoryProvider).sizeResolver
            when (item) {
                is PoiItem.PoiChargingStation -> ChargingStationMarkerFactory(sizeResolver)
                is PoiItem.PoiRandom, is PoiItem.PoiSearchResult -> PoiMarkerFactory(sizeResolver)
                is PoiItem.PoiVehicle -> VehicleMarkerFactory(sizeResolver)
                is PoiItem.PoiGasStation -> GasStationMarkerFactory(sizeResolver)
            }
        }
        6 -> {
            // A new analyzer is built on each call, and then the camera preview is started into
            // the binding's preview view.
            val activity = this.first as ScanCodeActivity
            val binding = this.second as FragmentQrCodeScannerBinding
            // arg0 is ignored here. The analyzer hands detected codes to the activity's view model,
            // as the activity itself does.
            val analyzer = QrCodeAnalyzer(activity.getViewModel<ScanQrCodeViewModel>()::onQrCodesDetected)
            CameraHandler.startCameraPreview(activity, binding.previewCamera, analyzer)
            Unit
        }
        7 -> {
            // Disables the location-name field while the data is pending. It also switches the
            // text colour between the disabled-text and on-surface theme attributes, resolved
            // against the captured context's theme.
            val data = this.first as ChargingLocationViewState.Data
            val context = this.second as Context
            val binding = arg0 as ItemChargingLocationNameBinding
            binding.chargingLocationName.editText.isEnabled = !data.isPending
            binding.chargingLocationName.editText.setTextColor(
                AttributeConverter.getThemeColor(
                    context,
                    if (data.isPending) com.daldazo.lorvenia.resources.R.attr.vwColorFeatureDisabledText
                    else com.daldazo.lorvenia.resources.R.attr.vwColorOnSurface
                )
            )
            Unit
        }
        8 -> {
            // Adds one lazy list item per overview item, in list order. The index is ignored, and
            // every item reports clicks to the captured onItemClick.
            val uistate = this.first as GarviViaOverviewUiState
            val onItemClick = this.second as (GarviViaItem) -> Unit
            val scope = arg0 as LazyListScope
            scope.itemsIndexed(uistate.items) { _, item ->
                GarviViaItemContent(item = item, onItemClick = onItemClick)
            }
            Unit
        }
        9 -> {
            // The state is written before onChange runs, so a listener that reads the state sees
            // the new value. A null onChange only updates the state.
            val onChange = this.first as ((Long) -> Unit)?
            val state = this.second as MutableLongState
            val value = arg0 as Long
            state.longValue = value
            onChange?.invoke(value)
            Unit
        }
        10 -> {
            // Runs the captured SQL with its bind arguments on whatever database is passed in, and
            // returns Unit rather than any query result.
            val sql = this.first as String
            val bindArgs = this.second as Array<Any?>
            val database = arg0 as SupportSQLiteDatabase
            database.execSQL(sql, bindArgs)
            Unit
        }
        11 -> {
            // Compiles the query's SQL on the given database, binds each argument by its recorded
            // type, and returns whatever block returns for the compiled statement.
            val query = this.first as RoomSQLiteQuery
            val block = this.second as Function1<Any?, Any?>
            val database = arg0 as SupportSQLiteDatabase
            val program = database.compileStatement(query.sql)
            // Binding types: 1 long, 2 double, 3 string, 4 blob, 5 null. The array is private to
            // RoomSQLiteQuery and is read by reflection under its declared name.
            val bindingTypes = RoomSQLiteQuery::class.java.getDeclaredField("bindingTypes")
                .apply { isAccessible = true }.get(query) as IntArray
            val length = bindingTypes.size
            // SQLite parameter indexes start at 1, so the loop starts there and index 0 of each
            // binding array is never read. With a bindingTypes size of 3, parameters 1 and 2 get
            // bound. A type code outside 1 to 5 binds nothing for that index.
            for (i in 1 until length) {
                when (bindingTypes[i]) {
                    1 -> program.bindLong(i, query.longBindings[i])
                    2 -> program.bindDouble(i, query.doubleBindings[i])
                    // A null string or blob at a slot marked with that type throws
                    // NullPointerException here.
                    3 -> program.bindString(i, query.stringBindings[i]!!)
                    4 -> program.bindBlob(i, query.blobBindings[i]!!)
                    5 -> program.bindNull(i)
                }
            }
            block.invoke(program)
        }
        12 -> {
            // Decodes the bundle with the captured serializer and configuration, and returns the
            // decoded object.
            val serializer = this.first as KSerializer<Any>
            val configuration = this.second as SavedStateConfiguration
            val bundle = arg0 as Bundle
            decodeFromSavedState(serializer, bundle, configuration)
        }
        13 -> {
            // Predicate that returns false only for the first element equal to second. The shared
            // BooleanRef flips on that match, so later equal elements return true. For the inputs
            // a, b, a with second equal to a, the results are false, true, true. The ref keeps its
            // state across calls, so after the first match this never returns false again.
            val found = this.first as Ref.BooleanRef
            if (!found.element && arg0 == this.second) {
                found.element = true
                false
            } else {
                true
            }
        }
        14 -> {
            // Registers the captured Context as a singleton bean in the root scope, with no
            // secondary types. Its qualifier is built from the name that namedModule derives from
            // the module and the captured name.
            val name = this.first as String
            val context = this.second as Context
            val module = arg0 as Module
            val namedModule = namedModule(module, "\$this\$module", name)
            val contextDefinition = ContextDefinition(context, 0)
            val definition = BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                Context::class,
                named(namedModule.name),
                contextDefinition,
                Kind.Singleton,
                emptyList(),
            )
            val factory = CommonUtils2.createSingleFactory(definition, module)
            // Singletons in a module flagged for eager creation are also queued, so Koin builds
            // them at start.
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(factory)
            }
            KoinDefinition(module, factory)
            Unit
        }
        15 -> {
            // Reads the next value from the parcel with the captured class loader. Each call moves
            // the parcel's read position forward, so repeated calls return successive values.
            val parcel = this.first as Parcel
            val loader = this.second as ClassLoader
            parcel.readValue(loader)
        }
        16 -> {
            // Called with a non-null Throwable, this raises HttpResponseCancelled for the captured
            // response on the client's event monitor. A null argument raises nothing.
            val client = this.first as HttpClient
            val response = this.second as HttpResponse
            if (arg0 as Throwable? != null) {
                client.monitor.raise(HttpResponseCancelled, response)
            }
            Unit
        }
        17 -> {
            // The captured headers are appended first and the content's own headers after them.
            // appendAll appends, so a name present in both ends up with the values from both.
            val headers = this.first as Headers
            val content = this.second as OutgoingContent
            val builder = arg0 as HeadersBuilder
            builder.appendAll(headers)
            builder.appendAll(content.headers)
            Unit
        }
        18 -> {
            // Adds one lazy item per consent document element. Each item gets the whole element
            // list and its index, so the index, not the element passed in, decides what is drawn.
            val uistate = this.first as ConsentDocumentUiState
            val onItemClick = this.second as (String) -> Unit
            val scope = arg0 as LazyListScope
            scope.itemsIndexed(uistate.elements) { index, _ ->
                VolkswagenConsentDocumentItemLambda3(uistate.elements, onItemClick)(this, index)
            }
            Unit
        }
        19 -> {
            // On an encrypted key exchange error, this logs a warning, fails the exchange for the
            // captured device type and releases resources, in that order.
            val keyExchangeManager = this.first as KeyExchangeManager
            val deviceType = this.second as DeviceType
            val error = arg0 as GenXError
            keyExchangeManager.logWarn("GenX", error, GenXLogMessages(10) as () -> String)
            keyExchangeManager.failEncryptedKeyExchange(deviceType, error)
            keyExchangeManager.releaseResources()
            Unit
        }
        20 -> {
            // On a QR-based key exchange error, this fails the exchange keyed by the code's vin.
            val keyExchangeManager = this.first as KeyExchangeManager
            val qR = this.second as QRCode
            val error = arg0 as GenXError
            // Unlike branch 19, logging, failing and releasing all happen while holding the manager lock.
            keyExchangeManager.lock.withLock {
                keyExchangeManager.logWarn("GenX", error, GenXLogMessages(6) as () -> String)
                keyExchangeManager.failKeyExchange(qR.vin, error)
                keyExchangeManager.releaseResources()
            }
            Unit
        }
        21 -> {
            // The callback is compose's file-private AndroidExternalSurfaceState, a SurfaceHolder.Callback.
            val onCallback = this.first as (SurfaceHolder.Callback) -> Unit
            val callback = this.second as SurfaceHolder.Callback
            val context = arg0 as Context
            // A new SurfaceView is created for each call. The callback is handed to onCallback
            // before it is registered on the view's holder, and the view is returned.
            val surfaceView = SurfaceView(context)
            onCallback.invoke(callback)
            surfaceView.holder.addCallback(callback)
            surfaceView
        }
        22 -> {
            // Draws the node's content first and then the path with the brush, so the path appears
            // on top of the content.
            val path = this.first as Path
            val brush = this.second as Brush
            val scope = arg0 as ContentDrawScope
            scope.drawContent()
            scope.drawPath(path, brush)
            Unit
        }
        23 -> {
            // Works like branch 22, but the path comes from a generic outline.
            val outline = this.first as Outline.Generic
            val brush = this.second as Brush
            val scope = arg0 as ContentDrawScope
            scope.drawContent()
            scope.drawPath(outline.path, brush)
            Unit
        }
        24 -> {
            // Emits the focus interaction without suspending. The Boolean from tryEmit is not
            // checked, and the branch returns Unit either way.
            val source = this.first as MutableInteractionSource
            val interaction = this.second as FocusInteraction
            source.tryEmit(interaction)
            Unit
        }
        25 -> {
            val placeable = this.first as Placeable
            // The node is compose's file-private MarqueeModifierNode; its private offset animatable
            // and direction are read by reflection under their declared names.
            val node = this.second!!
            val nodeClass = Class.forName("androidx.compose.foundation.MarqueeModifierNode")
            // The field and the method are looked up by name on every call, so a missing member
            // throws instead of placing anything.
            val animatedOffset = nodeClass.getDeclaredField("offset").apply { isAccessible = true }.get(node)
                as androidx.compose.animation.core.Animatable<*, *>
            val direction = nodeClass.getDeclaredMethod("getDirection").apply { isAccessible = true }.invoke(node) as Float
            val scope = arg0 as Placeable.PlacementScope
            // The offset is negated, so the content shifts left as it grows; the direction flips it
            // for right-to-left layouts. y always stays 0.
            val offset = -(animatedOffset.value as Number).toFloat()
            with(scope) {
                // With an animated offset of 30 and a direction of 1, the content is placed at x =
                // -30. With a direction of -1, it is placed at x = 30. It is placed in its own
                // graphics layer.
                placeable.placeWithLayer(FloatRounder.roundToInt(offset * direction), 0)
            }
            Unit
        }
        26 -> {
            val node = this.first as CoreTextFieldSemanticsModifierNode
            val text = arg0 as AnnotatedString
            var handled = false
            // Text is inserted only when the field is editable (not read-only) and enabled.
            // Otherwise this returns false so the caller treats the input as unhandled.
            if (!node.readOnly && node.enabled) {
                val inputSession = node.state.inputSession
                if (inputSession != null) {
                    // With a session, two commands are applied in order: any composition is
                    // finished, then the text is committed with new cursor position 1, which puts
                    // the cursor just after the inserted text.
                    TextFieldDelegate.onEditCommand(
                        listOf<EditCommand>(FinishComposingTextCommand(), CommitTextCommand(text, 1)),
                        node.state.processor,
                        node.state.onValueChange,
                        inputSession
                    )
                } else {
                    // With no input session, the current selection in value is replaced directly.
                    val newText = node.value.text.replaceRange(
                        node.value.selection.start,
                        node.value.selection.end,
                        text
                    ).toString()
                    // For the text "hello" with selection 1 to 3 and input "XY", the new text is
                    // "hXYlo" and the cursor goes to 1 + 2 = 3, right after the insertion.
                    val start = node.value.selection.start
                    val selection = TextRange(text.length + start)
                    node.state.onValueChange.invoke(TextFieldValue(newText, selection))
                }
                handled = true
            }
            handled
        }
        27 -> {
            // Calls onCapability with the captured capability and returns Unit.
            val onCapability = this.first as (Capability) -> Unit
            val capability = this.second as Capability
            onCapability.invoke(capability)
            Unit
        }
        28 -> {
            // Builds a details view model from the captured callback and details. The bridge it
            // needs is resolved from the given Lokator on each call, so every call returns a new
            // view model.
            val definition = this.first as (String) -> Unit
            val details = this.second as GarviViaDetails
            val lokator = arg0 as Lokator
            GarviViaDetailsViewModel(
                definition,
                lokator.get(GarviViaBffBridge::class) as GarviViaBffBridge,
                details
            )
        }
        else -> {
            // Shows the message in a long snackbar with a close action. The bar is anchored to the
            // bottom navigation view, so it appears above that view and doesn't cover it.
            val fragment = this.first as IxdaTorFragment
            val binding = this.second as FragmentIxdaTorBinding
            val message = arg0 as String
            val snackbar = fragment.snackbar
            val bar = Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG)
                .setAction(
                    com.daldazo.common.translations.R.string.common_button_close,
                    DispatchingClickListener(fragment, 23)
                )
            // When the fragment has no activity, the anchor is null, and the snackbar is shown
            // with no anchor.
            val anchor: View? = fragment.activity?.findViewById(
                com.daldazo.lorvenia.common.resources.R.id.bottom_navigation_view
            )
            snackbar.show(bar.setAnchorView(anchor))
            Unit
        }
    }
  }
}
