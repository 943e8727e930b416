/*
 * Dispatches on the integer index fixed at construction, casting the stored receiver and each
 * invoke argument to the types that branch expects and then doing one small action, such as
 * navigating, updating views, status bars or window insets, clamping a scroll offset, binding Room
 * queries or formatting collection entries. The receiver stays the same for the object's lifetime,
 * while each call supplies the argument, so a wrong pairing fails with a ClassCastException. Most
 * branches return Unit, and the rest return a computed value such as the consumed scroll delta, a
 * string, a Boolean, a Pair or a callable's result. The file-level suppression lets the code name
 * library members that Kotlin would otherwise reject as internal, and several branches reach
 * private library fields and methods by reflection under their declared names.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines

import android.content.IntentSender
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.camera.core.CameraPresenceListener
import androidx.camera.core.impl.utils.MappingRedirectableLiveData
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.SecureTextFieldController
import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.foundation.text.selection.SelectionHandleAnchor
import androidx.compose.foundation.text.selection.SelectionHandleInfo
import androidx.compose.foundation.text.selection.SelectionHandleInfoKey
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commitNow
import androidx.navigation.NavDirections
import androidx.room.RoomConnectionManager
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteDatabase
import veltenor.charging.evrovex.common.presentation.payment.models.StoredPaymentOption
import coil3.disk.DiskLruCache
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.ktx.startUpdateFlowForResult
import com.daldazo.common.navgraph.MainNavigationDirections
import com.daldazo.common.navgraph.arguments.AlertAction
import com.daldazo.common.navgraph.arguments.AlertActions
import com.daldazo.common.navgraph.findRootNavController
import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile
import com.daldazo.lib.navigation.Navigation
import com.daldazo.lib.ui.WindowConfig
import com.daldazo.lib.ui.utils.extensions.HapticFeedbackType
import com.daldazo.lib.ui.utils.extensions.waveVibration
import com.daldazo.service.http.di.EndpointProvider
import com.daldazo.ui.map.compass.CompassJsResponseHandlerImpl
import com.daldazo.ui.map.filters.MapFilterFragment
import com.daldazo.ui.map.filters.MapFilterItem
import com.daldazo.ui.profile.settings.appupdates.AppUpdatesFragment
import com.daldazo.ui.profile.settings.distanceunit.DistanceUnitSelectionFragment
import com.daldazo.ui.vehicle.ixdator.common.minimumstateofchargesettings.MinimumStateOfChargeSettingsViewState
import com.daldazo.lorvenia.resources.views.slider.LabelledGradientSlider
import com.daldazo.common.translations.R
import io.ktor.client.plugins.DefaultRequest
import io.ktor.http.ContentType
import io.ktor.util.toLowerCasePreservingASCIIRules
import java.io.IOException
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.update
import technology.veltenor.cat.navigation.ui.core.tripsummary.TripSummaryViewModel
import timber.log.Timber
import app.compose.screens4.ContentProvider

/**
 * Runs one of several small actions on [receiver], chosen by the index [function].
 */
class MultiActionFunction(
    @JvmField val receiver: Any?,
    @JvmField val function: Int
): (Any?) -> Any? {
    /**
     * Branches mostly return straight from invoke; branches 16 and 22 have no return, so the when
     * yields the value of their last call instead.
     */
    override fun invoke(p1: Any?): Any? {
        return when(function){
            0 -> {
                val mainReceiver = receiver as Fragment
                val navGraphDirections = p1 as NavDirections
                // NavController.navigate throws IllegalArgumentException when the directions'
                // action cannot be resolved from the controller's current destination.
                mainReceiver.findRootNavController().navigate(navGraphDirections)
                return Unit
            }
            1 -> {
                val mainReceiver = receiver as ImageView
                val dataInt = p1 as Int
                // The argument is used as a drawable resource id.
                mainReceiver.setImageResource(dataInt)
                return Unit
            }
            2 -> {
                val mainReceiver = receiver as ActivityResultLauncher<IntentSenderRequest>
                val data = p1 as ResolvableApiException
                // The exception's resolution PendingIntent supplies the IntentSender; the outcome
                // arrives in the callback registered with this launcher, not here.
                val request = IntentSenderRequest.Builder(data.resolution.intentSender).build()
                mainReceiver.launch(request)
                return Unit
            }
            3 -> {
                val mReceiver = receiver as WindowConfig
                val controller = p1 as WindowInsetsControllerCompat
                // Only 0, 1 and 2 are handled; any other statusBarTheme leaves the controller
                // untouched.
                when (mReceiver.statusBarTheme) {
                    // light
                    0 -> {
                        Timber.d("Setting status bar theme to light")
                        controller.show(WindowInsetsCompat.Type.statusBars())
                        controller.isAppearanceLightStatusBars =
                            true // we want dark text when theme is light
                    }

                    // dark
                    1 -> {
                        Timber.d("Setting status bar theme to dark")
                        controller.show(WindowInsetsCompat.Type.statusBars())
                        controller.isAppearanceLightStatusBars =
                            false // we want light text when theme is dark
                    }

                    // hidden
                    2 -> {
                        Timber.d("Setting status bar theme to hidden")
                        // Hiding does not change the icon appearance, so the light or dark setting
                        // from an earlier call stays in effect if the bar is shown again.
                        controller.hide(WindowInsetsCompat.Type.statusBars())
                    }
                }
                return Unit
            }
            4 -> {
                val mainReceiver = receiver as TripSummaryViewModel
                val data = p1 as Throwable
                // The flag is set to false whatever its previous value, so the loading state ends
                // after a failure.
                mainReceiver.sendToCarButtonLoadingState.update {
                    false
                }
                return Unit
            }
            5 -> {
                val mainReceiver = receiver as OffsetProvider
                val data = p1 as SemanticsPropertyReceiver
                // position is read from the provider each time this semantics block runs, so the
                // reported cursor handle follows the current offset.
                data[SelectionHandleInfoKey] = SelectionHandleInfo(
                    handle = Handle.Cursor,
                    position = mainReceiver.provide(),
                    anchor = SelectionHandleAnchor.Middle,
                    visible = true
                )
                return Unit
            }
            6 -> {
                val secureTextController = receiver as SecureTextFieldController
                val data = p1 as FocusState
                // Only losing focus hides the password; gaining focus leaves the transformation as
                // it is.
                if (!data.isFocused) {
                    secureTextController.passwordInputTransformation.hide()
                }
                return Unit
            }
            7 -> {
                val mainReceiver = receiver as TextFieldScrollerPosition
                var delta = p1 as Float
                val newOffset = mainReceiver.offset + delta
                // keep the resulting offset within 0..maximum
                if (newOffset > mainReceiver.maximum) {
                    delta = mainReceiver.maximum - mainReceiver.offset
                } else if (newOffset < 0f) {
                    delta = -mainReceiver.offset
                }
                // Worked example: offset 10, maximum 50, delta 45 gives 55, so delta becomes 40
                // and offset 50; delta -15 gives -5, so delta becomes -10 and offset 0.
                mainReceiver.offset += delta
                // The returned value is the amount actually consumed, which can be smaller than
                // the requested delta.
                return delta
            }
            8 -> {
                val fm = receiver as FragmentManager?
                val id = p1 as FragmentContainerView
                val fragment = if (fm != null){
                    fm.findFragmentById(id.id)
                }else null
                // A null manager makes the safe call yield null, which is not false, so nothing
                // runs; commitNow is skipped after state is saved because FragmentManager throws
                // IllegalStateException for a commit at that point.
                if (fragment != null && fm?.isStateSaved == false){
                    // commitNow applies the removal synchronously, before invoke returns.
                    fm.commitNow {
                        remove(fragment)
                    }
                }

                return Unit
            }
            9 -> {
                val myReceiver = receiver as CompassJsResponseHandlerImpl
                val result = p1 as Result<*>
                val context = myReceiver.view().context
                // isSuccess and isFailure are exclusive, so exactly one of the two blocks runs for
                // any Result.
                if (result.isSuccess) {
                    val data = result.getOrNull()
                    // Only a value equal to Int 1 picks the destination message; a null value,
                    // another number or a Long 1L picks the route message.
                    val isSendToCarSucceeded = data == 1
                    val messageId = if (isSendToCarSucceeded) R.string.dialog_destination_sent_successfully else R.string.dialog_route_sent_successfully
                    myReceiver.snackBarWrapper.value.showCustomSnackbar(myReceiver.view(), context.getString(messageId), com.daldazo.lorvenia.common.resources.R.drawable.ic_send_to_car_24)
                }
                if (result.isFailure) {
                    val body = context.getString(R.string.dialog_send_route_error_text)
                    val header = context.getString(R.string.dialog_send_route_error_headline)
                    val buttonTitle = context.getString(R.string.common_button_ok)

                    val action = AlertActions(
                        "compass.destination_error",
                        AlertAction(buttonTitle, AlertAction.Style.Positive)
                    )
                    val toSystemAlert = MainNavigationDirections.toAlertDialog(
                        header,
                        body,
                        action
                    )
                    // The failure alert goes through root navigation with a single positive button
                    // labelled with the OK string.
                    myReceiver.navigateTo(Navigation.RootDirection(toSystemAlert))
                }
                return Unit
            }
            10 -> {
                // The settings screen's fragment (selection haptic feedback on its context).
                val mainReceiver = receiver as androidx.fragment.app.Fragment
                val data = p1 as Unit
                // Gives selection haptic feedback through the fragment's context.
                mainReceiver.context.waveVibration(HapticFeedbackType.Selection())
                return Unit
            }
            11 -> {
                val mainReceiver = receiver as StoredPaymentOption
                // Only the receiver's providerName is used; the argument is not read.
                return "Successful response: Display Name ${mainReceiver.providerName}"
            }
            12 -> {
                val mainReceiver = receiver as CameraPresenceListener
                // CameraPresenceProvider.removeCameraPresenceListener's filter: the entry is the
                // provider's (private) ListenerWrapper; it matches when it wraps this listener. The
                // comparison uses ==, so equals decides the match, not identity.
                val wrapper = p1!!
                // getMethod finds only a public getListener; if the wrapper class lacks one,
                // NoSuchMethodException is thrown instead of returning false.
                return wrapper.javaClass.getMethod("getListener").invoke(wrapper) == mainReceiver
            }
            13 -> {
                val callable = receiver as Callable<*>
                // Any exception from call, checked or not, propagates out of invoke unchanged.
                return callable.call()
            }
            14 -> {
                val next = receiver as RoomConnectionManager
                val db = p1 as SupportSQLiteDatabase
                // The manager's supportDatabase is private to Room (obfuscated g); it is set by
                // reflection under its declared name.
                RoomConnectionManager::class.java.getDeclaredField("supportDatabase")
                    .apply { isAccessible = true }
                    .set(next, db)
                return Unit
            }
            15 -> {
                val mainReceiver = receiver as RoomSQLiteQuery
                val data = p1 as SQLiteStatement
                // Returns bindTo's own result, which binds the query's stored arguments to the
                // given statement.
                return mainReceiver.bindTo(data)
            }
            16 -> {
                val mainReceiver = receiver as EndpointProvider
                val data = p1 as DefaultRequest.DefaultRequestBuilder
                // The DefaultRequest plugin applies this base URL to each request made by the
                // client it is installed on.
                data.url(mainReceiver.mdkEndpoint)
            }
            17 -> {
                val mainReceiver = receiver as AppUpdatesFragment
                val data = p1 as AppUpdateInfo
                try {
                    // Request code 2 identifies this flow's result when it comes back to the
                    // fragment, and the flexible type lets the app stay usable while the update
                    // downloads.
                    mainReceiver.appUpdateManager.startUpdateFlowForResult(
                        data,
                        mainReceiver,
                        AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE),
                        2
                    )
                } catch (exception: IntentSender.SendIntentException) {
                    val error = Error("Failed to start recommended app update", exception)
                    // The send failure is logged wrapped in an Error and not rethrown, so invoke
                    // still returns Unit; other exception types propagate.
                    Timber.e(error)
                }
                return Unit
            }
            18 -> {
                // The minimum-SOC settings fragment's binding: its toolbar is the view with the
                // toolbar id (the binding class of that layout is not in the tree).
                val mainReceiver = receiver as androidx.viewbinding.ViewBinding
                val data = p1 as MinimumStateOfChargeSettingsViewState
                // If the layout has no view with this id, findViewById returns null and the safe
                // call skips all three toolbar updates.
                mainReceiver.root.findViewById<com.daldazo.lorvenia.resources.views.toolbar.VwToolbar>(
                    com.daldazo.ui.vehicle.R.id.toolbar,
                )?.apply {
                    // Edit mode, save-button state and progress visibility are copied from the
                    // view state in that order on every call.
                    setEditModeEnabled(data.isInEditMode)
                    setSaveButtonEnabled(data.isSaveEnabled)
                    progressVisibility(data.isLoadingVisible)
                }
                return Unit
            }
            19 -> {
                val mainReceiver = receiver as StringBuilder
                val data = p1 as Byte
                // ktor's Byte.percentEncode() is private (obfuscated d); it is called by reflection
                // under its declared name.
                mainReceiver.append(
                    Class.forName("io.ktor.http.CodecsKt")
                        .getDeclaredMethod("percentEncode", Byte::class.javaPrimitiveType)
                        .apply { isAccessible = true }
                        .invoke(null, data) as String
                )
                return Unit
            }
            20 -> {
                val mainReceiver = receiver as ContentType
                val data = p1 as String
                // The pair holds the lowercased string first and the receiver's content type
                // second.
                return data.toLowerCasePreservingASCIIRules() to mainReceiver
            }
            21 -> {
                // The local val shadows the receiver property within this branch.
                val receiver = receiver as DiskLruCache
                val data = p1 as IOException
                // The cache's hasJournalErrors is private to Coil (obfuscated q); it is set by
                // reflection under its declared name.
                DiskLruCache::class.java.getDeclaredField("hasJournalErrors")
                    .apply { isAccessible = true }
                    .setBoolean(receiver, true)
                return Unit
            }
            22 -> {
                val mainReceiver = receiver as MappingRedirectableLiveData<Any?, Any?>
                // p1 is passed through the private mapFunction (obfuscated n; read by reflection),
                // and the result is set as the new value.
                @Suppress("UNCHECKED_CAST")
                val mapFunction = MappingRedirectableLiveData::class.java.getDeclaredField("mapFunction")
                    .apply { isAccessible = true }
                    .get(mainReceiver) as androidx.arch.core.util.Function<Any?, Any?>
                // LiveData.setValue must run on the main thread, and observers receive the mapped
                // result, not p1 itself.
                mainReceiver.setValue(mapFunction.apply(p1))
            }
            23 -> {
                val mainReceiver = receiver as IxdaTorProfile.DepartureProfilesTimers.DepartureProfileLocation
                val data = p1 as IxdaTorProfile.DepartureProfilesTimers.DepartureProfileLocation
                // Two locations match by id alone, even when their other fields differ.
                return data.id == mainReceiver.id
            }
            24 -> {
                val mainReceiver = receiver as MapFilterFragment
                val data = p1 as Unit
                // Gives selection haptic feedback through the map filter fragment's context.
                mainReceiver.context.waveVibration(HapticFeedbackType.Selection())
                return Unit
            }
            25 -> {
                val mainReceiver = receiver as MapFilterItem.ChargingPower
                val data = p1 as LabelledGradientSlider
                // Copies the charging power filter's value onto the slider.
                data.value = mainReceiver.value
                return Unit
            }
            26 -> {
                // The identity check stops a collection that contains itself from recursing into
                // its own toString; a null element gives "null".
                return if (p1 === receiver) "(this Collection)" else p1.toString()
            }
            27 -> {
                val map = receiver as Map<*, *>
                val entry = p1 as Map.Entry<*, *>
                // Example: an entry whose key is "a" and whose value is the map itself yields
                // "a=(this Map)".
                return buildString {
                    append(if (entry.key === map) "(this Map)" else entry.key)
                    append('=')
                    append(if (entry.value === map) "(this Map)" else entry.value)
                }
            }
            28 -> {
                val myView = receiver as ContentProvider
                val scope = p1 as DisposableEffectScope
                // ViewGroup.addView throws IllegalStateException if the view already has a parent,
                // so the dispose callback must have removed it before the effect runs again.
                myView.parentView.addView(myView, myView.parentParams)
                // The returned DisposableEffectResult removes the view when the effect leaves
                // composition or its keys change, pairing each add with one remove.
                return scope.onDispose {
                    myView.parentView.removeView(myView)
                }
            }
            else -> {
                // The else branch takes every index above 28 and any negative index, so those must
                // pair with this fragment type.
                val mainReceiver = receiver as DistanceUnitSelectionFragment
                val data = p1 as Unit
                mainReceiver.context.waveVibration(HapticFeedbackType.Selection())
                return Unit
            }
        }
    }


}
