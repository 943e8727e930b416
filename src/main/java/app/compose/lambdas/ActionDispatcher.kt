/*
 * Runs one of many small deferred actions chosen by caseIndex, casting the two captured values
 * first and second to whatever types that case expects. Nothing is kept between calls except the
 * constructor arguments, so each invoke is independent and can be repeated. Cases do one of five
 * things: forward an event to a callback or view model and return Unit; build a log message
 * string; compute a value such as an annotated string, a URL path, a rounded menu position or a
 * marker bitmap; combine two flows; or wipe the app's stored files, preferences and databases. If
 * the caseIndex and arguments don't match, the first cast throws ClassCastException.
 */
package app.compose.lambdas

import android.content.Context
import android.content.SharedPreferences
import android.view.textclassifier.TextClassification
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.contextmenu.internal.TextClassificationHelperApi28
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.round
import androidx.core.content.edit
import androidx.lifecycle.Lifecycle
import app.binding.factory.ChargingLocationMapLambda
import app.departure.lambdas.LocationsStateUpdater
import veltenor.charging.evrovex.kitten.charginghistory.presentation.ToolbarAction
import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.overview.HomeChargingHistoryItem
import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.overview.HomeChargingHistoryUiEvent
import veltenor.charging.evrovex.kitten.charginghistory.presentation.pub.detail.PublicChargingHistoryDetailUIEvent
import veltenor.charging.evrovex.kitten.charginghistory.presentation.pub.detail.PublicChargingHistoryDetailUiState
import veltenor.charging.evrovex.kitten.charginghistory.presentation.pub.overview.PublicChargingHistoryItem
import veltenor.charging.evrovex.kitten.charginghistory.presentation.pub.overview.PublicChargingHistoryUiEvent
import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile
import com.daldazo.ui.map.main.PoiClusterRenderer
import com.daldazo.ui.map.marker.Marker
import com.daldazo.ui.map.marker.toBitmapDescriptor
import com.daldazo.ui.profile.settings.appupdates.AppUpdatesMenuItem
import com.daldazo.ui.profile.settings.appupdates.AppUpdatesViewState
import com.daldazo.ui.profile.settings.consents.ConsentsMenuItem
import com.daldazo.ui.vehicle.elrefen.ChargeModeItem
import com.daldazo.ui.vehicle.ixdator.common.preferedtimes.TimeDialogState
import com.daldazo.ui.vehicle.ixdator.departureprofiles.details.DepartureProfileDetailsViewModel
import com.daldazo.ui.vehicle.ixdator.departureprofiles.details.DepartureProfileLocationsFlow
import com.daldazo.ui.vehicle.ixdator.departureprofiles.locations.ChargingLocationsListViewModel
import com.daldazo.ui.vehicle.main.vehicle.cards.VehicleCardsUIModel
import com.daldazo.vehiclehealth.viewmodel.VehicleHealthViewModel
import com.daldazo.lorvenia.DataPurger
import io.ktor.http.Url
import java.io.File
import java.time.Instant
import java.time.ZoneOffset
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import technology.veltenor.cat.customerfeedbackui.contactdetails.CustomerFeedbackContactDetailsScreenState
import technology.veltenor.cat.customerfeedbackuivw.contactdetails.feedbackUiElementsEnabled
import technology.veltenor.cat.externaldeviceinterface.ExternalDeviceInterfaceApp
import technology.veltenor.cat.externaldeviceinterface.protocol.EDIMessage
import technology.veltenor.cat.genx.VehicleAntennaTransport
import technology.veltenor.cat.genx.protocol.Message
import technology.veltenor.cat.genx.vin
import technology.veltenor.cat.recommendationcardsui.presentation.RecommendationCardAction
import technology.veltenor.cat.remotetripstatistics.ui.base.blocks.dates.RtsDatePickerAction
import timber.log.Timber

/**
 * Implements Function0 so one instance can be passed wherever a no-argument lambda is expected,
 * with caseIndex fixed at construction to pick the behaviour.
 */
class ActionDispatcher(
  val first: Any?,
  val second: Any?,
  val caseIndex: Int,
) : Function0<Any?> {

  /**
   * Any index not listed, including negative ones, falls through to the last branch, which
   * combines location flows.
   */
  override fun invoke(): Any? =
    when (caseIndex) {
      0 -> {
        val newTextFieldValueInternal = first as TextFieldValue
        val textFieldValueState = second as MutableState<TextFieldValue>
        // Only selection or composition changes are written back, so an incoming value that
        // differs just in its text leaves the state untouched.
        if (
          newTextFieldValueInternal.selection != textFieldValueState.value.selection ||
            newTextFieldValueInternal.composition != textFieldValueState.value.composition
        ) {
          textFieldValueState.value = newTextFieldValueInternal
        }
        Unit
      }
      1 -> {
        var annotatedString =
          second as androidx.compose.ui.text.AnnotatedString
        // Annotators are applied only when a scope is present and it returns a result; otherwise
        // the original string from second is returned as is.
        val layoutResult = first as androidx.compose.foundation.text.TextLinkScope?
        if (layoutResult != null) {
          val result = layoutResult.applyAnnotators()
          if (result != null) {
            annotatedString = result
          }
        }
        annotatedString
      }
      2 -> {
        val datePickerState =
          first as androidx.compose.material3.DatePickerState
        val listener = second as RtsDatePickerAction
        // A null selection skips the listener entirely; the millis are read in UTC so a picker
        // value at UTC midnight maps to that same calendar day whatever the device zone is.
        datePickerState.selectedDateMillis?.let { epochMillis ->
          Instant.ofEpochMilli(epochMillis)
            .atZone(ZoneOffset.UTC)
            .toLocalDate()
        }?.let { selectedDate ->
          listener.action(selectedDate)
        }
        Unit
      }
      3 -> {
        // Returns only a message string for a failed deletion; nothing is deleted here.
        val dirs = first as File
        val lastModifiedBefore = second as Date
        "deleteFilesLastModifiedBefore(): " +
          "Failed to delete files from ${dirs.path} with lastModified before $lastModifiedBefore."
      }
      4 -> {
        val selectDepartureProfile =
          first as Function1<IxdaTorProfile.ChargingTimersProfile, Unit>
        val profile = second as IxdaTorProfile.ChargingTimersProfile
        selectDepartureProfile(profile)
        Unit
      }
      5 -> {
        val recommendationCardsViewModel =
          first as VehicleCardsUIModel
        val rCardActionDialogContent =
          second as RecommendationCardAction.Companion.DialogContent
        recommendationCardsViewModel.onRecommendationCardDialogButtonClick(
          rCardActionDialogContent.primaryButton.action,
        )
        Unit
      }
      6 -> {
        val recommendationCardsViewModel =
          first as VehicleCardsUIModel
        val rCardActionButton = second as RecommendationCardAction.Companion.Button
        recommendationCardsViewModel.onRecommendationCardDialogButtonClick(rCardActionButton.action)
        Unit
      }
      7 -> {
        val onUIEvent =
          first as Function1<HomeChargingHistoryUiEvent.OnItemClicked, Unit>
        val sessionItem = second as HomeChargingHistoryItem.Session
        // The session id is wrapped in an OnItemClicked event by passing the constructor reference
        // to let.
        onUIEvent(
          sessionItem.id.let(HomeChargingHistoryUiEvent::OnItemClicked),
        )
        Unit
      }
      8 -> {
        val lifecycleOwner = first as Lifecycle
        val lifecycleObserver = second as androidx.lifecycle.p_2
        // Detaches the observer so it stops receiving events from this lifecycle.
        lifecycleOwner.removeObserver(lifecycleObserver)
        Unit
      }
      9 -> {
        val invoke = first as Function1<AppUpdatesMenuItem, Unit>
        val current = second as AppUpdatesViewState
        // Sends the opposite of the current flag, so a state with updates enabled produces
        // KnowAboutUpdates(false).
        invoke(AppUpdatesMenuItem.KnowAboutUpdates(!current.isKnowAboutUpdatesEnabled))
        Unit
      }
      10 -> {
        val segments = first as List<String>
        val url = second as Url
        // With no segments the result is empty without reading the URL text. Otherwise the search
        // for '/' starts at the length of p's name plus 3, so a name of length 5 starts it at
        // index 8. If that finds '/' at 20 and '?' sits at 30, the result is the substring from 20
        // to 29, keeping the leading slash. No slash gives an empty string, and no '?' or '#'
        // takes the rest.
        if (segments.isNotEmpty()) {
          val startIndex = url.k.indexOf('/', url.p.name.length + 3)
          if (startIndex == -1) {
            ""
          } else {
            val endIndex = url.k.indexOfAny(chars = charArrayOf('?', '#'), startIndex)
            if (endIndex == -1) {
              url.k.substring(startIndex)
            } else {
              url.k.substring(startIndex, endIndex)
            }
          }
        } else {
          ""
        }
      }
      11 -> {
        // A null format prints as empty text; the arguments are listed through toList so their
        // contents appear in the message.
        val fmt = first as String?
        val args = second as Array<out Any?>
        "printToSinks(): Unable to format string ${fmt ?: ""} with ${args.toList()}"
      }
      12 -> {
        val onToggle = first as Function1<Any, Unit>
        val toggleItem = second as ConsentsMenuItem.ToggleItem
        onToggle(toggleItem.type)
        Unit
      }
      13 -> {
        val onPreferredTimeClick = first as Function1<TimeDialogState, Unit>
        val timeDialogState = second as TimeDialogState
        onPreferredTimeClick(timeDialogState)
        Unit
      }
      14 -> {
        val retry = first as Function1<VehicleHealthViewModel.ViewState.Content.RemoteDiagnosticState, Unit>
        val remoteDiagnosticState = second as VehicleHealthViewModel.ViewState.Content.RemoteDiagnosticState
        retry(remoteDiagnosticState)
        Unit
      }
      15 -> {
        val toolbarAction = first as ToolbarAction
        val isPDFExportEnabled = second as MutableState<Boolean>
        // The export callback runs only when both the toolbar flag and the state flag are true; a
        // null callback is skipped.
        toolbarAction
          .takeIf { toolbarAction.isExportPDFButtonEnabled && isPDFExportEnabled.value }
          ?.onExportPDFClicked
          ?.invoke()
        Unit
      }
      16 -> {
        val onEvent =
          first as Function1<PublicChargingHistoryDetailUIEvent.OnCopyToClipboard, Unit>
        val uiState =
          second as PublicChargingHistoryDetailUiState
        onEvent(uiState.id.let(PublicChargingHistoryDetailUIEvent::OnCopyToClipboard))
        Unit
      }
      17 -> {
        val onUIEvent =
          first as Function1<PublicChargingHistoryUiEvent.OnItemClicked, Unit>
        val sessionItem = second as PublicChargingHistoryItem.Session
        onUIEvent(
          sessionItem.id.let(PublicChargingHistoryUiEvent::OnItemClicked),
        )
        Unit
      }
      18 -> {
        val dataProvider = first as TextContextMenuDataProvider
        val anchorLayoutCoordinates = second as Function0<LayoutCoordinates>
        // The anchor coordinates are fetched at call time, and the provider's position is rounded
        // to integer pixels.
        dataProvider.position(anchorLayoutCoordinates.invoke()).round()
      }
      19 -> {
        val item = first as TextContextMenuItem
        val session = second as TextContextMenuSession
        // The click handler receives the current session, so the item can act on the open menu.
        item.onClick.invoke(session)
        Unit
      }
      20 -> {
        val context = first as Context
        val textClassification = second as TextClassification
        TextClassificationHelperApi28.sendLegacyIntent(
          context,
          textClassification,
        )
        Unit
      }
      21 -> {
        val markerFactory = second as PoiClusterRenderer
        // Both marker kinds are rendered with the renderer's context; the when is exhaustive only
        // while Marker has these two subtypes.
        when (val ktMarker = first as Marker) {
          is Marker.PoiMarker -> ktMarker.toBitmapDescriptor(markerFactory.context)
          is Marker.TextPoiMarker ->
            ktMarker.toBitmapDescriptor(markerFactory.context)
        }
      }
      22 -> {
        val filteredLocationsUseCase = first as Function0<Flow<Any?>>
        val viewModel = second as DepartureProfileDetailsViewModel
        // The filtered flow is wrapped together with the view model before combining; combine
        // emits nothing until both upstream flows have emitted at least once.
        combine(
          filteredLocationsUseCase()
            .let { flow ->
              DepartureProfileLocationsFlow(
                flow,
                viewModel,
              )
            },
          viewModel.pendingLocationsUseCase.invoke() as Flow<Any?>,
          transform = ChargingLocationMapLambda(3, null),
        )
      }
      23 -> {
        val context = first as Context
        val sP = second as SharedPreferences
        // Clears every shared preference file, deletes all databases and then purges the app's
        // directories, timing the whole run.
        Timber.w("DataPurger: The purge has begun!!!")
        val startTime = System.currentTimeMillis()
        val sharedPrefsDir =
          File(context.dataDir, "shared_prefs/")
        // walkTopDown yields the root directory itself first, so it is skipped and only files
        // inside are treated as preference names.
        sharedPrefsDir.walkTopDown().forEach { file ->
          if (file != sharedPrefsDir) {
            val name = file.nameWithoutExtension
            Timber.w("DataPurger: Purging preferences from $name")
            // Clearing and committing synchronously empties the cached in-memory instance before
            // its file is deleted, so code still holding it won't see old values.
            val editor = context.getSharedPreferences(name, Context.MODE_PRIVATE).edit()
            editor.clear()
            editor.commit()
            context.deleteSharedPreferences(name)
          }
        }
        DataPurger.purge(sharedPrefsDir)
        val databases = context.databaseList()
        // The database directory is taken from the first database's path; with no databases it
        // stays null and the later purge of it is skipped.
        val dbDir = databases.firstOrNull()?.let { dbName ->
          context.getDatabasePath(dbName)
        }?.parentFile
        databases.forEach { dbName ->
          if (!dbName.endsWith("wal") && !dbName.endsWith("shm")) {
            // A failure on one database is logged and the loop continues with the rest.
            try {
              val result = context.deleteDatabase(dbName)
              Timber.w("DataPurger: Deleted database $dbName = $result")
            } catch (e: Exception) {
              Timber.e(e, "DataPurger: Failed to database $dbName. ${e.message}")
            }
          }
        }
        dbDir?.let { DataPurger.purge(it) }
        context.codeCacheDir.also { DataPurger.purge(it) }
        context.cacheDir.also { DataPurger.purge(it) }
        context.filesDir.also { DataPurger.purge(it) }
        context.noBackupFilesDir.also { DataPurger.purge(it) }
        // The data directory, which contains the others, is purged last.
        context.dataDir.also { DataPurger.purge(it) }
        val t = System.currentTimeMillis() - startTime
        Timber.w("DataPurger: The purge complete in ${t}ms")
        // The flag is written only after every purge, so the earlier purge of the preferences
        // directory cannot erase it; edit applies the change asynchronously.
        sP.edit {
          putBoolean("flutter-data-purged", true)
        }
        Unit
      }
      24 -> {
        val customerFeedbackContactDetailsScreenState =
          first as CustomerFeedbackContactDetailsScreenState
        val callbackOnLoad = second as () -> Unit
        // The load callback runs only while the sending state allows the feedback elements to be
        // enabled.
        if (feedbackUiElementsEnabled(customerFeedbackContactDetailsScreenState.feedbackSendingState)) {
          callbackOnLoad.invoke()
        }
        Unit
      }
      25 -> {
        // Both requests are only interpolated into a log message; no request is sent here.
        val ediRequest = first as EDIMessage.Request
        val mapperRequest = second as EDIMessage.Request
        "sendRequest(): ediRequest = $ediRequest has been successfully mapped to MapperRequest=$mapperRequest"
      }
      26 -> {
        val message = first as EDIMessage
        val connection = second as VehicleAntennaTransport.Connection
        "sendMessage(): ediMessage = $message on connection = ${connection.identifier}"
      }
      27 -> {
        val nonEDIMessage = first as Message
        val edi = second as ExternalDeviceInterfaceApp
        "onConnectionReceived(): Received non EDI message (${nonEDIMessage}) from '${edi.vehicleAntenna.vin}'"
      }
      28 -> {
        val onClickAction = first as Function1<ChargeModeItem.Cta, Unit>
        val cta = second as ChargeModeItem.Cta
        onClickAction(cta)
        Unit
      }
      else -> {
        // A fresh initial flow is created on each call and combined with the view model's pending
        // locations, with LocationsStateUpdater as the transform.
        val initialStateFlow = first as Function0<Flow<Any?>>
        val viewModel = second as ChargingLocationsListViewModel
        combine(
          initialStateFlow(),
          viewModel.pendingLocations() as Flow<Any?>,
          LocationsStateUpdater(viewModel),
        )
      }
    }
}
