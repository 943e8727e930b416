/*
 * Packs the arguments of one of three jobs into a single one-argument function object, so the same
 * class can serve as a layout callback, as list content or as an HTTP completion handler. Each
 * secondary constructor stores its arguments in the five untyped slots and the Boolean flag under
 * a fixed branch code, and invoke casts them back to the same types before using them. Branch 0
 * takes new text field coordinates and updates handle and toolbar visibility and the input
 * session. Branch 1 adds items to a lazy list. Branch 2 validates, logs and converts an HTTP
 * result, then hands a value or an error to the completion. The argument passed to invoke must
 * have the type its branch expects, or the cast throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.lambdas

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.HandleState
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextFieldDelegate
import androidx.compose.foundation.text.TextLayoutResultProxy
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.selection.isSelectionHandleInVisibleBound
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.WindowInfo
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputSession
import app.compose.nested.ResponseLogMessage
import app.http.logging.RequestLogMessage
import app.lambdas.ComposeSlotLambda
import kotlin.collections.removeAll
import app.requests.RequestMatcher
import java.util.Locale
import technology.veltenor.cat.httpclient.ConnectorError
import technology.veltenor.cat.httpclient.ContentType
import technology.veltenor.cat.httpclient.HttpClient
import technology.veltenor.cat.httpclient.HttpError
import technology.veltenor.cat.httpclient.HttpRequest
import technology.veltenor.cat.httpclient.HttpResponse
import technology.veltenor.cat.httpclient.HttpStatus
import technology.veltenor.cat.httpclient.MODULE_NAME
import technology.veltenor.cat.httpclient.Request
import technology.veltenor.cat.logger.L
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsImages
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsStrings
import technology.veltenor.cat.remotetripstatistics.ui.vw.screen.allstatistics.rtsAllStatisticsFixedItem
import technology.veltenor.cat.remotetripstatistics.ui.vw.screen.allstatistics.rtsAllStatisticsEmptyItem
import technology.veltenor.cat.remotetripstatistics.ui.vw.screen.allstatistics.StatisticsItemsIndexedDefault2
import technology.veltenor.cat.remotetripstatistics.ui.vw.screen.allstatistics.StatisticsItemsIndexedDefault3
import technology.veltenor.cat.utility.completion.CompletionHandler
import technology.veltenor.cat.utility.completion.postWithCompletionHandler
import technology.veltenor.cat.utility.error.ContextualizedError
import technology.veltenor.cat.utility.error.ContextualizedErrorContext
import technology.veltenor.cat.utility.error.mergingOtherContext
import technology.veltenor.cat.utility.error.settingReason
import technology.veltenor.cat.utility.error.settingUnderlyingError
import technology.veltenor.cat.utility.extensions.d
import technology.veltenor.cat.httpclient.validateMIMETypeAndCharset
import technology.veltenor.cat.httpclient.validateSourceHttpResponse
import technology.veltenor.cat.httpclient.PerformAuthorizedRequestPostSuccess
import technology.veltenor.cat.utility.result.Failure
import technology.veltenor.cat.utility.result.Result
import technology.veltenor.cat.utility.result.Success
import kotlin.NoWhenBranchMatchedException

// [branch] selects the work done on invoke: text field layout (0), statistics list content (1)
// or handling of an HTTP response (2).
internal class CaseBranchLambda private constructor(
    private val branch: Int,
    private val flag: Boolean,
    private val primary: Any?,
    private val secondary: Any?,
    private val tertiary: Any?,
    private val quaternary: Any?,
    private val callback: Any?,
) : (Any?) -> Unit {

    /**
     * Text field layout: enabled goes into flag, and offsetMapping goes into the callback slot,
     * which invoke reads back as the offset mapping rather than calling it.
     */
    constructor(
        textFieldState: LegacyTextFieldState,
        enabled: Boolean,
        windowInfo: WindowInfo,
        textFieldSelectionManager: TextFieldSelectionManager,
        value: TextFieldValue,
        offsetMapping: OffsetMapping,
    ) : this(0, enabled, textFieldState, windowInfo, textFieldSelectionManager, value, offsetMapping)

    /**
     * Statistics list: isRemote goes into flag and is passed on to the preview item; content fills
     * the callback slot.
     */
    constructor(
        previewModel: Pair<*, *>?,
        statisticsModels: List<*>,
        strings: RtsStrings,
        images: RtsImages,
        content: Function2<*, *, *>,
        isRemote: Boolean,
    ) : this(1, isRemote, previewModel, statisticsModels, strings, images, content)

    /**
     * HTTP handling: isSynchronous goes into flag and decides whether completion runs at once or
     * is posted. Because (Nothing) -> Unit accepts any one-argument function, any completion fits
     * here; invoke casts it back to a callback that takes a Result.
     */
    constructor(
        request: HttpRequest,
        client: HttpClient,
        requestPreparer: Request<*, *, *>,
        deserializationQueue: CompletionHandler?,
        isSynchronous: Boolean,
        completion: (Nothing) -> Unit,
    ) : this(2, isSynchronous, request, client, requestPreparer, deserializationQueue, completion)

    /**
     * The casts to generic function and Result types cannot be checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Unit = when (branch) {

        0 -> run {
            val textFieldState = primary as LegacyTextFieldState
            val windowInfo = secondary as WindowInfo
            val textFieldSelectionManager = tertiary as TextFieldSelectionManager
            val value = quaternary as TextFieldValue
            val offsetMapping = callback as OffsetMapping

            // Branch 0 receives the layout coordinates of the inner text field. They are stored on
            // the state and on its current layout result before anything else, so the visibility
            // checks below see the new position.
            val coordinates: LayoutCoordinates = p1 as LayoutCoordinates
            textFieldState.layoutCoordinates = coordinates
            textFieldState.layoutResult?.innerTextFieldCoordinates = coordinates
            // The handle, toolbar, focused-rect and input-session updates run only for an enabled
            // field. A disabled field records its coordinates and does nothing more.
            if (flag) {
                if (textFieldState.handleState == HandleState.Selection) {
                    // The selection toolbar stays visible only while the floating toolbar is
                    // requested and the window has focus. Losing either one hides it.
                    if (
                        !textFieldState.showFloatingToolbar || !windowInfo.isWindowFocused
                    ) {
                        textFieldSelectionManager.hideSelectionToolbar()
                    } else {
                        textFieldSelectionManager.showSelectionToolbar()
                    }
                    // true asks about the start handle and false about the end handle. Each handle
                    // is shown only while its position lies inside the visible bounds.
                    textFieldState.showSelectionHandleStart =
                        textFieldSelectionManager.isSelectionHandleInVisibleBound(
                            true
                        )
                    textFieldState.showSelectionHandleEnd =
                        textFieldSelectionManager.isSelectionHandleInVisibleBound(
                            false
                        )
                    // The cursor handle is shown only when the selection is collapsed, meaning
                    // start equals end.
                    textFieldState.showCursorHandle =
                        value.selection.collapsed
                } else if (textFieldState.handleState == HandleState.Cursor) {
                    // In cursor mode the selection is collapsed, so the start-handle check gives
                    // the cursor's visibility.
                    textFieldState.showCursorHandle =
                        textFieldSelectionManager.isSelectionHandleInVisibleBound(
                            true
                        )
                }
                // notifyFocusedRect is a top-level function, so it is found on its file class and
                // called with a null receiver. If the method is not there, getDeclaredMethod
                // throws NoSuchMethodException.
                Class.forName("androidx.compose.foundation.text.CoreTextFieldKt").getDeclaredMethod(
                    "notifyFocusedRect", LegacyTextFieldState::class.java, TextFieldValue::class.java, OffsetMapping::class.java
                ).apply { isAccessible = true }.invoke(null, textFieldState, value, offsetMapping)
                val layoutResult: TextLayoutResultProxy? =
                    textFieldState.layoutResult
                if (layoutResult != null) {
                    val inputSession: TextInputSession? =
                        textFieldState.inputSession
                    // The input session gets the new layout only when a layout result exists, a
                    // session is open and the field has focus.
                    if (inputSession != null && textFieldState.hasFocus) {
                        TextFieldDelegate.updateTextLayoutResult(
                            inputSession,
                            value,
                            offsetMapping,
                            layoutResult,
                        )
                    }
                }
            } else {
                Unit
            }
        }

        1 -> run {
            val previewModel = primary as Pair<*, *>?
            val statisticsModels = secondary as List<*>
            val strings = tertiary as RtsStrings
            val images = quaternary as RtsImages
            val content = callback as Function2<*, *, *>
            val isRemote = flag

            // Branch 1 fills the given LazyListScope. For example, with no preview and three
            // models the list gets one fixed item plus three indexed items. With a preview and no
            // models it gets the preview item plus the empty item.
            val scope = p1 as LazyListScope
            if (previewModel != null) {
                val contentLambda =
                    composableLambdaInstance(
                        914418663, true,
                        ComposeSlotLambda(
                            strings,
                            images, previewModel,
                            content, isRemote,
                        ),
                    )
                // The preview item, when present, always comes first.
                scope.item(content = contentLambda as @Composable LazyItemScope.() -> Unit)
            }
            if (statisticsModels.isNotEmpty()) {
                if (previewModel == null) {
                    // The fixed item is added only when no preview precedes the statistics.
                    scope.item(content = rtsAllStatisticsFixedItem)
                }
                // There are no keys, so items are identified by position. Both the content type
                // and the item content are derived from the same model list.
                scope.items(statisticsModels.size,
                    key = null,
                    contentType = StatisticsItemsIndexedDefault2(statisticsModels),
                    itemContent = composableLambdaInstance(2039820996, true,
                        StatisticsItemsIndexedDefault3(statisticsModels, statisticsModels))
                        as @Composable LazyItemScope.(Int) -> Unit,
                )
            } else {
                // With no models, a single empty-state item built from the strings is added in
                // place of the indexed items.
                val contentLambda = composableLambdaInstance(-593882099, true, rtsAllStatisticsEmptyItem(strings))
                scope.item(content = contentLambda as @Composable LazyItemScope.() -> Unit)
            }
            Unit
        }

        else -> run {
            val request = primary as HttpRequest
            val client = secondary as HttpClient
            val requestPreparer = tertiary as Request<Any?, Any?, ConnectorError>
            val deserializationQueue = quaternary as CompletionHandler?
            val completion = callback as (Result<Any?, ConnectorError>) -> Unit
            val isSynchronous = flag

            // Branch 2 receives the outcome of sending the request: Success carries an
            // HttpResponse, and Failure carries the transport error.
            val result = p1 as Result<*, *>
            when (result) {
                is Success -> {
                    val response = result.result as HttpResponse
                    // The MIME type and charset are checked first. The response source is checked
                    // only if that check passes, so at most one validation error is reported.
                    var validationError: HttpError? = validateMIMETypeAndCharset(request, response)
                    if (validationError == null) {
                        validationError = validateSourceHttpResponse(response)
                    }
                    // A validation failure is logged with the request message and merged with the
                    // preparer's error context. It then completes with no underlying error and no
                    // response.
                    if (validationError != null) {
                        val uniqueRequestIdentifier = requestPreparer.uniqueRequestIdentifier
                        val failure = Failure<Any?, HttpError>(validationError)
                        L.d(
                            MODULE_NAME, failure,
                            request.containsSensitiveContent, RequestLogMessage(request, uniqueRequestIdentifier),
                        )
                        client.completeWithError(
                            null,
                            validationError.mergingOtherContext(requestPreparer.errorContext), request, null,
                            requestPreparer, deserializationQueue, isSynchronous, completion,
                        )
                    } else {
                        val uniqueRequestIdentifier = requestPreparer.uniqueRequestIdentifier
                        val data = response.data
                        // A missing MIME type becomes an empty string, which turns off data
                        // logging. Lowercasing with Locale.ROOT keeps the comparison free of the
                        // device's locale.
                        val mimeType = (response.mimeTypeAndCharset?.first ?: "").lowercase(Locale.ROOT)
                        val hasMimeType = mimeType.length > 0
                        val mimeTypesExcludedFromLogging: Iterable<ContentType> = client.mimeTypesExcludedFromLogging
                        // Excluded types match regardless of case. For example, an excluded
                        // "Image/PNG" matches a response type of "image/png", so that body is not
                        // logged.
                        val isExcludedFromLogging = mimeTypesExcludedFromLogging.any {
                            it.rawValue.lowercase(Locale.ROOT) == mimeType
                        }
                        val shouldLogData = hasMimeType and !isExcludedFromLogging
                        L.d(
                            MODULE_NAME, request.containsSensitiveContent,
                            ResponseLogMessage(uniqueRequestIdentifier, request, response, data, shouldLogData, 1),
                        )
                        // An accepted status means the body is parsed into the result value. Any
                        // other status means it is treated as an error response.
                        if (requestPreparer.isAcceptedHttpStatus(response.status)) {
                            try {
                                // createResult may throw. The catch below then reports
                                // HttpError.ResponseDeserialization with the exception as the
                                // underlying error and the response attached.
                                val value = requestPreparer.createResult(response)
                                val callbacks = client.runnableFailedObserver.callbackMap.values
                                // Callbacks in the client's failed-observer map that
                                // RequestMatcher matches for this preparer are removed before the
                                // success is delivered.
                                callbacks.removeAll(RequestMatcher(requestPreparer, 1))
                                // In synchronous mode the completion runs on the current thread.
                                // Otherwise the success is posted through the deserialization
                                // queue.
                                if (isSynchronous) {
                                    completion(Success(value))
                                } else {
                                    val success = Success<Any?, ConnectorError>(value)
                                    postWithCompletionHandler(
                                        deserializationQueue, PerformAuthorizedRequestPostSuccess(completion, success)
                                    )
                                }
                            } catch (e: Exception) {
                                val context: ContextualizedErrorContext =
                                    requestPreparer.errorContext.settingUnderlyingError(e)
                                client.completeWithError(
                                    e,
                                    HttpError.ResponseDeserialization(context), request, response,
                                    requestPreparer, deserializationQueue, isSynchronous, completion,
                                )
                            }
                        } else {
                            // The error body is parsed into a connector error when possible. If
                            // parsing throws, the exception itself becomes the underlying error,
                            // so a rejected status still completes.
                            val underlyingError: Any? = try {
                                requestPreparer.connectorError(requestPreparer.createError(response))
                            } catch (e: Exception) {
                                e
                            }
                            val errorContext = requestPreparer.errorContext
                            val status: HttpStatus = response.status
                            // The accepted statuses are joined with commas and no spaces to build
                            // the reason text.
                            val expectedStatus = requestPreparer.acceptedHttpStatus.joinToString(",")
                            val context: ContextualizedErrorContext = errorContext.settingReason(
                                "Invalid status code (received: $status, expected: [$expectedStatus]"
                            )
                            client.completeWithError(
                                underlyingError,
                                HttpError.UnrecognizedResponse(response, context), request, response,
                                requestPreparer, deserializationQueue, isSynchronous, completion,
                            )
                        }
                    }
                }

                is Failure -> {
                    // A transport failure is logged and its error is merged with the preparer's
                    // error context. It completes with no response, and the merged error is cast
                    // to HttpError.
                    val uniqueRequestIdentifier = requestPreparer.uniqueRequestIdentifier
                    L.d(
                        MODULE_NAME, result,
                        request.containsSensitiveContent, RequestLogMessage(request, uniqueRequestIdentifier),
                    )
                    client.completeWithError(
                        null,
                        (result.error as ContextualizedError)
                            .mergingOtherContext(requestPreparer.errorContext) as HttpError,
                        request, null, requestPreparer, deserializationQueue, isSynchronous, completion,
                    )
                }

                else -> throw NoWhenBranchMatchedException()
            }
            Unit
        }
    }
}
