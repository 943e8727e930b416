/*
 * Gathers many unrelated one-argument callbacks into one class. Each instance holds a receiver and
 * an integer kind, and invoke runs the branch for that kind. Each branch casts the receiver and
 * the argument to the types it needs, so an instance works only when its kind matches the objects
 * it was built with; a mismatch fails with a ClassCastException when it is called. The branches
 * cover Ktor response validation and job completion, kotlinx.serialization descriptor building,
 * Compose layout and drag-and-drop hooks, LiveData updates, and fragment or view-model reactions.
 * Most branches return Unit; the rest return a value the caller uses, such as an offset, a pixel
 * threshold, a match result or a rewritten annotation range.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER")

package app.callbacks2

import android.app.Activity
import android.content.Intent
import androidx.activity.OnBackPressedCallback
import androidx.camera.core.CameraX
import androidx.camera.lifecycle.LifecycleCameraProviderImpl
import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.foundation.contextmenu.ContextMenuState.Status
import androidx.compose.foundation.draganddrop.DragAndDropStartDetectorScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.BackdropScaffoldState
import androidx.compose.material.BottomDrawerState
import androidx.compose.material.DismissState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.AnnotatedString.Range
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

import androidx.viewbinding.ViewBinding
import androidx.compose.foundation.draganddrop.CacheDrawScopeDragShadowCallback
import androidx.compose.ui.unit.dp
import com.daldazo.lorvenia.resources.views.toolbar.VwToolbar
import io.ktor.client.call.save
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.ExpectSuccessAttributeKey
import io.ktor.client.plugins.RedirectResponseException
import io.ktor.client.plugins.ResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.statement.bodyAsText
import io.ktor.util.AttributeKey
import io.ktor.utils.io.charsets.MalformedInputException

import com.daldazo.dky.plugin.base.BaseModalBottomSheetDialogFragment
import com.daldazo.dky.plugin.base.DkyLoadingFragment
import com.daldazo.dky.plugin.base.DkyWebViewFragment
import com.daldazo.dky.plugin.base.model.InitialLoadingState
import com.daldazo.dky.plugin.databinding.FragmentDkyLoadingBinding
import com.daldazo.dky.plugin.extensions.navigateSafe
import com.daldazo.domain.models.eldavo.SecuredPinTrigger
import com.daldazo.domain.vehicle.clima.StartMode
import com.daldazo.identitykit.data.IdKitResult
import com.daldazo.lib.ui.utils.extensions.HapticFeedbackType
import com.daldazo.lib.ui.utils.extensions.waveVibration
import com.daldazo.lib.ui.utils.livedata.ActiveLiveDataOnActive
import com.daldazo.lib.ui.utils.livedata.ActiveLiveDataOnActiveInactive
import com.daldazo.ui.secureoperations.pluginsecureoperations.SecureOperationsFragment
import com.daldazo.ui.secureoperations.pluginsecureoperations.SecureOperationsViewModel
import com.daldazo.ui.secureoperations.eldavo.HapticFeedbackState
import com.daldazo.ui.secureoperations.eldavo.EldaVoFragment
import com.daldazo.ui.vehicle.clima.common.ModeSelectionViewModel
import com.daldazo.ui.vehicle.ixdator.onetoncargo.preferedtimes.OneTonCargoPreferredTimesViewState
import com.daldazo.ui.vehicle.ixdator.onetoncargo.preferedtimes.PreferredTimesItem
import com.daldazo.ui.VwdTheme
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.daldazo.ui.vehicle.newvehicle.VinScanViewModel
import com.daldazo.ui.vehicle.notifications.NotificationSettingsViewModel.ViewState
import com.daldazo.lorvenia.plugin.SpinFlow

import n1.DragAndDropTargetNode

import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.HttpCallValidatorConfig
import io.ktor.client.request.HttpRequestBuilder

import kotlin.math.roundToInt

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

import technology.veltenor.cat.navigation.ui.core.destinations.DestinationsViewModel
import technology.veltenor.cat.navigation.ui.core.navigation.SearchDestinationNavArgs

/**
 * Single-argument callback whose behaviour is selected by [kind];
 * [target] is the captured receiver the selected callback works on.
 */
internal class ViewActionHandler(val target: Any?, val kind: Int) : (Any?) -> Any? {

    /**
     * Builds the loading-fragment callback: the fragment becomes the target and kind 16 is fixed,
     * so each InitialLoadingState passed in is handled by branch 16.
     */
    constructor(fragment: DkyLoadingFragment, binding: FragmentDkyLoadingBinding) : this(fragment, 16)

    @OptIn(ExperimentalMaterialApi::class, InternalSerializationApi::class)
    override fun invoke(value: Any?) : Any? = when (kind) {
        // Kind 0 hands the scanned text to the view model as a found VIN.
        0 -> {
            (target as VinScanViewModel).onVinFound(value as String)
            Unit
        }
        
        1 -> {
            target as HttpClientConfig<*>
            value as HttpCallValidatorConfig

            // The validator config gets the client's expectSuccess flag before the default
            // validator below is registered.
            value.expectSuccess = target.expectSuccess
            // Ktor's default response validation (the block addDefaultResponseValidation installs):
            // a call that expects success and answered 300 or more throws the response exception
            // of its status class, with the saved body text; the mark stops a second check.
            value.validateResponse { response ->
                if (!response.call.attributes[ExpectSuccessAttributeKey]) return@validateResponse
                val statusCode = response.status.value
                val originCall = response.call
                val validateMark = AttributeKey<Unit>("ValidateMark")
                // For example, a 204 response returns here untouched, and a 404 goes on to raise
                // an exception; a call that already carries the mark is not checked again.
                if (statusCode < 300 || originCall.attributes.contains(validateMark)) return@validateResponse
                // Saving the call keeps the body in memory so it can be read as text here. Marking
                // the saved call makes any later validation of it stop at the check above.
                val exceptionCall = originCall.save().apply { attributes.put(validateMark, Unit) }
                val exceptionResponse = exceptionCall.response
                // If the body cannot be decoded, a placeholder text is used so that the status
                // exception is still thrown.
                val exceptionResponseText = try {
                    exceptionResponse.bodyAsText()
                } catch (_: MalformedInputException) {
                    "<body failed decoding>"
                }
                // For example, 302 gives a redirect exception, 404 a client exception, 503 a
                // server exception, and any status of 600 or above the plain ResponseException.
                throw when (statusCode) {
                    in 300..399 -> RedirectResponseException(exceptionResponse, exceptionResponseText)
                    in 400..499 -> ClientRequestException(exceptionResponse, exceptionResponseText)
                    in 500..599 -> ServerResponseException(exceptionResponse, exceptionResponseText)
                    else -> ResponseException(exceptionResponse, exceptionResponseText)
                }
            }
            Unit
        }
        
        2 -> {
            // Kind 2 has the shape of a completion handler: the handle is disposed whatever the
            // cause, including null.
            target as DisposableHandle
            value as Throwable?

            target.dispose()
            Unit
        }
        
        3 -> {
            target as HttpRequestBuilder
            value as Throwable?

            (target.executionContext as CompletableJob)
                .run {
                    value
                        ?.let { 
                            completeExceptionally(it) 
                        }
                        ?: complete()
                }
            Unit
        }
        4 -> {
            // Kind 4 cancels the job whatever the cause.
            target as Job
            value as Throwable?
            
            target.cancel()
            Unit
        }
        5 -> {
            target as ContextualSerializer<*>
            value as ClassSerialDescriptorBuilder

            // Kind 5 reads the private fallbackSerializer by reflection. The descriptor takes the
            // fallback's descriptor annotations, or an empty list when there is no fallback.
            value.annotations = (ContextualSerializer::class.java.getDeclaredField("fallbackSerializer").apply { isAccessible = true }.get(target) as KSerializer<*>?)?.descriptor?.annotations
                ?: emptyList()
            Unit
        }
        6 -> {
            target as PolymorphicSerializer<*>
            value as ClassSerialDescriptorBuilder

            // Kind 6 describes a polymorphic value as two elements: a String "type" and a
            // contextual "value". For a base class Shape, the value descriptor is named
            // "kotlinx.serialization.Polymorphic<Shape>".
            value.element("type", String.serializer().descriptor)
            value.element("value", buildSerialDescriptor(
                "kotlinx.serialization.Polymorphic<${target.baseClass.simpleName}>",
                SerialKind.CONTEXTUAL
            ))
            // The annotations come from the serializer's private _annotations field, read by
            // reflection.
            @Suppress("UNCHECKED_CAST")
            value.annotations = PolymorphicSerializer::class.java.getDeclaredField("_annotations").apply { isAccessible = true }.get(target) as List<Annotation>
            Unit
        }
        7 -> {
            target as DestinationsViewModel
            value as SearchDestinationNavArgs

            // Kind 7 adds the destination named by the search arguments' identifier and item.
            target.addDestination(value.identifier, value.item)
            Unit
        }
        // Kind 8 ignores its Void? argument and returns the camera provider itself.
        8 -> {
            (target as LifecycleCameraProviderImpl).let { lct ->
                value as Void?
                lct
            }
        }
        // Kind 9 ignores its Void? argument and returns the CameraX initialization future.
        9 -> {
            target as CameraX
            value as Void?
            
            target.initializeFuture
        }
        10 -> {
            target as ContextMenuState
            value as Offset
            
            // Kind 10 opens the context menu at the given offset.
            target.status = Status.Open(
                value
            )
            Unit
        }
        11 -> {
            target as SecureOperationsFragment
            value as SpinFlow.Result
            
            // Kind 11 sets an OK result on the host activity, with the spin flow result stored
            // under the extra key.
            target.requireActivity().apply {
                setResult(Activity.RESULT_OK, Intent().apply { 
                    putExtra("pluginKit.spin.flow.key", value) 
                })
            }
            Unit
        }
        12 -> {
            target as SecureOperationsViewModel
            value as SecuredPinTrigger
            
            // Kind 12 ignores which trigger closed the PIN and only reports the closing.
            target.onPinClosed()
            Unit
        }
        13 -> {
            target as OneTonCargoPreferredTimesViewState
            value as LazyListScope
            // The preferred-times list (OneTonCargoPreferredTimesView's LazyColumn content): one
            // item per preferred time, a divider between entries, none after the last one.
            val list = target.preferredChargingTimes
            value.items(list) { chargingTime ->
                PreferredTimesItem(chargingTime)
                // The check compares entries by equality, not by position, so any entry equal to
                // the last one also gets no divider.
                if (chargingTime != list.last()) {
                    HorizontalDivider(
                        modifier = Modifier.fillMaxWidth(),
                        thickness = 1.dp,
                        color = VwdTheme.semColors.linePrimary,
                    )
                }
            }
            Unit
        }
        14 -> {
            // The notification settings fragment's binding: its toolbar is the view with the
            // toolbar id (the binding class of that layout is not in the tree).
            target as ViewBinding
            // Only a Default state updates the toolbar; null and other states leave it as it is.
            // If no toolbar view is found, nothing happens.
            value as ViewState?

            if (value is ViewState.Default) {
                target.root.findViewById<VwToolbar>(com.daldazo.ui.vehicle.R.id.toolbar)?.apply {
                    setEditModeEnabled(value.isEditing)
                    progressVisibility(value.isSaving)
                }
            }
            Unit
        }
        15 -> {
            target as BaseModalBottomSheetDialogFragment<*>
            // Kind 15 does not use the callback argument; it forwards a back press to the
            // activity's dispatcher, and does nothing when the fragment has no activity.
            value as OnBackPressedCallback?
            
            target.activity?.onBackPressedDispatcher?.onBackPressed()
            Unit
        }
        16 -> {
            target as DkyLoadingFragment
            value as InitialLoadingState
            
            // Login takes priority over everything else. While loading, nothing happens. Once
            // loading is done, the app navigates to the direction; when that chain yields null,
            // for example with no direction or no nav controller, the activity finishes instead.
            when {
                value.shouldLogin -> target.loginLauncher.launch(null)
                !value.isLoading -> value.direction?.let { 
                    target.navController?.navigateSafe(it) 
                } ?: target.activity?.finish()
            }
            Unit
        }
        17 -> { 
            target as DkyWebViewFragment
            value as IdKitResult.Refresh
            
            // Kind 17 reloads the URL from the navigation arguments after an identity refresh.
            target.loadUrl(target.navArgs.url)
            Unit
        }
        18 -> {
            @Suppress("UNCHECKED_CAST")
            target as ActiveLiveDataOnActive<Any?>
            // Kinds 18 and 19 push the value straight into their LiveData.
            target.setValue(value)
            Unit
        }
        19 -> {
            @Suppress("UNCHECKED_CAST")
            target as ActiveLiveDataOnActiveInactive<Any?>
            target.setValue(value)
            Unit
        }
        20 -> {
            target as DragAndDropStartDetectorScope
            value as Offset
            
            // Kind 20 starts a drag-and-drop transfer at the given offset.
            target.requestDragAndDropTransfer(value)
            Unit
        }
        21 -> {
            target as DragAndDropTargetNode
            value as DragAndDropEvent
            
            // Kind 21 returns whatever the target node's event handler returns.
            target.onTargetEvent(value)
        }
        22 -> {
            // The drag source's shadow painter (the node's cache-draw callback) draws the shadow.
            target as CacheDrawScopeDragShadowCallback
            value as DrawScope

            target.drawDragShadow(value)
            Unit
        }
        23 -> {
            target as BackdropScaffoldState
            value as Float
            
            // The Float argument is not read.
            // The backdrop's positional threshold: BackdropScaffold's 56.dp in the state's density
            // (requireDensity: the density is set once the scaffold is laid out).
            with(checkNotNull(target.density) { "The density on BackdropScaffoldState was not set." }) {
                // For example, a density of 2.0 gives 56 × 2.0 = 112f pixels.
                56.dp.toPx()
            }
        }
        24 -> {
            target as BottomDrawerState
            value as Density
            
            // Kind 24 does not use the Density argument. The drawer moves only vertically, by its
            // offset rounded to whole pixels, so 123.6 gives y = 124.
            IntOffset(
                x = 0, 
                y = target
                    .requireOffset()
                    .roundToInt()
            )
        }
        25 -> {
            target as SnackbarData
            // The entry is Material's FadeInFadeOutAnimationItem, private to SnackbarHost; its
            // key is read by reflection. The entry matches when it holds data equal to this
            // snackbar's.
            value!!.javaClass.getMethod("getKey").apply { isAccessible = true }.invoke(value) == target
        }
        26 -> {
            target as DismissState
            value as Density
            
            // Kind 26 does not use the Density argument. The dismissed item moves only
            // horizontally, so an offset of -40.4 gives x = -40.
            IntOffset(
                x = target
                    .offset
                    .value
                    .roundToInt(), 
                y = 0
            )
        }
        27 -> {
            target as TextLinkStyles
            @Suppress("UNCHECKED_CAST")
            value as Range<AnnotatedString.Annotation>
            
            // Kind 27 fills in the default link styles only for Url and Clickable annotations that
            // have no styles of their own. Styled links and every other kind of annotation come
            // back unchanged.
            when (val annotation = value.item) {
                is LinkAnnotation.Url -> when (annotation.styles) {
                    null -> value.copy(item = annotation.copy(styles = target))
                    else -> value
                }
                is LinkAnnotation.Clickable -> when (annotation.styles) {
                    null -> value.copy(item = annotation.copy(styles = target))
                    else -> value
                }
                else -> value
            }
        }
        28 -> {
            target as EldaVoFragment
            value as HapticFeedbackState?
            
            when (value) {
                is HapticFeedbackState.SpinInputFeedback ->
                    target.context.waveVibration(HapticFeedbackType.Selection())
                else -> target.context.waveVibration(HapticFeedbackType.Error())
            }
            Unit
        }
        else -> {
            (target
                    as ModeSelectionViewModel)
                .onModeChanged(value as StartMode)
            Unit
        }
    }
}
