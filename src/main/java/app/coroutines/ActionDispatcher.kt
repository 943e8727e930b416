/*
 * Runs one deferred operation chosen by a fixed case number. An instance keeps a payload and a
 * case index, and each invoke casts the payload to the type that case expects and does that case's
 * work. The cases cover Compose text helpers, WorkManager enqueue and rescheduling, a full Coil
 * bitmap decode, Room statement compilation, view-model callbacks and building serializer-backed
 * local storage delegates. The cases share no state, and each reads only the two constructor
 * values.
 */
package app.coroutines

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextDelegate
import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.foundation.text.computeSizeForDefaultText
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.IntRect
import androidx.lifecycle.CoroutineLiveData
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.savedStateHandlesVM
import androidx.room.SharedSQLiteStatement
import androidx.work.impl.Schedulers
import androidx.work.impl.WorkContinuationImpl
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.background.systemjob.SystemJobScheduler
import androidx.work.impl.utils.EnqueueRunnable
import androidx.work.impl.utils.PreferenceUtils
import app.io.ExceptionCapturingSource
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.pairing.PrivorioPairingUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.pairing.PrivorioPairingViewModel
import coil3.asImage
import coil3.decode.BitmapFactoryDecoder
import coil3.decode.DecodeResult
import coil3.decode.DecodeUtils
import coil3.decode.ExifUtils
import coil3.decode.isRotated
import coil3.decode.isSwapped
import coil3.request.Options
import coil3.request.allowRgb565
import coil3.request.bitmapConfig
import coil3.request.colorSpace
import coil3.request.maxBitmapSize
import coil3.request.premultipliedAlpha
import coil3.size.Precision
import coil3.util.toSoftware
import com.google.firebase.remoteconfig.ConfigUpdateListenerRegistration
import com.daldazo.cat.lifestyle.ui.presentation.CatLifestyleViewModel
import com.daldazo.domain.models.vehicle.chargemode.ChargeModeSettings
import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile
import com.daldazo.domain.models.vehicle.status.ChargingCareSettings
import com.daldazo.domain.models.vehicle.status.ChargingSettings
import com.daldazo.domain.models.vehicle.status.ChargingStatus
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.storage.internal.KotlinSerializer
import com.daldazo.lib.ui.snackbar.SnackbarWrapper
import com.daldazo.repository.charging.ChargeModeSettingsLocalDataSource
import com.daldazo.repository.charging.ChargingCareSettingsLocalDataSource
import com.daldazo.repository.charging.ChargingSettingsLocalDataSource
import com.daldazo.repository.charging.ChargingStatusLocalDataSource
import com.daldazo.repository.charging.TorneToLocalDataSource
import com.daldazo.repository.charging.DepartureProfilesLocalDataSource
import com.daldazo.repository.charging.PendingRdpLocalDataSource
import com.daldazo.ui.bottomnav.intelligentpowersaving.IntelligentPowerSavingViewModel
import com.daldazo.ui.bottomnav.limitedfeature.LimitedFeatureViewModel
import com.daldazo.ui.map.compass.CompassJsResponseHandlerImpl
import com.daldazo.ui.vehicle.ixdator.common.minimumstateofchargesettings.MinimumStateOfChargeSettingsViewModel
import com.daldazo.ui.vehicle.ixdator.common.minimumstateofchargesettings.MinimumStateOfChargeSettingsViewState
import java.util.concurrent.Callable
import kotlin.math.roundToInt
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import okio.buffer
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import technology.veltenor.cat.remotetripstatistics.ui.base.blocks.dates.RtsDatePickerAction

/**
 * The payload must be an instance of the type its case casts to, or invoke throws
 * ClassCastException. Any index outside 0 to 28, including negative ones, falls to the last
 * branch, which treats the payload as a PendingRdpLocalDataSource.
 */
class ActionDispatcher(
    val payload: Any?,
    val caseIndex: Int
) : Function0<Any?> {

    /**
     * Returns the chosen branch's value as Any?. Branches that only cause side effects return Unit
     * or whatever the called method returns.
     */
    override fun invoke(): Any? {
        return when (caseIndex) {
            // Wraps the navigator in a Koin parameter holder so it can be handed to an injection
            // call.
            0 -> parametersOf(payload as Navigator)
            // Returns the payload unchanged, and the cast only checks its type.
            1 -> (payload as AnnotatedString)
            2 -> TextFieldScrollerPosition(payload as Orientation)
            3 -> (payload as LegacyTextFieldState).layoutResult
            4 ->  with(payload as TextDelegate) {
                // Measures the default text size using the delegate's own style, density and font
                // family resolver.
                computeSizeForDefaultText(style, density, fontFamilyResolver)
            }
            5 -> (payload as IntRect).topLeft
            // Calls the action's callback with null as its single argument.
            6 -> (payload as RtsDatePickerAction).action.invoke(null)
            7 -> (payload as IntelligentPowerSavingViewModel).onGotItPressed()
            8 -> SnackbarWrapper.create((payload as CompassJsResponseHandlerImpl).snackbarHost)
            9 -> {
                EnqueueRunnable.enqueue(payload as WorkContinuationImpl)
                // Returns Unit explicitly so the branch result does not depend on what enqueue
                // returns.
                Unit
            }
            10 -> (payload as PreferenceUtils).getLastCancelAllTimeMillis()
            11 -> {
                // The order matters here. System jobs are cancelled first, then the scheduled
                // state of work specs is reset, so the following schedule call hands that work to
                // the configured schedulers again.
                SystemJobScheduler.cancelAllInAllNamespaces((payload as WorkManagerImpl).applicationContext)
                payload.workDatabase.workSpecDao().resetScheduledState()
                Schedulers.schedule(
                    payload.configuration,
                    payload.workDatabase,
                    payload.schedulers
                )
            }
            12 -> {
                // Decodes in two BitmapFactory passes over one buffered source. A bounds-only pass
                // supplies size and MIME type, and those values choose the config, sample size and
                // density scaling for the real decode.
                var bitmapFactoryDecoder = payload as BitmapFactoryDecoder
                val options = BitmapFactory.Options()
                val requestOptions: Options = bitmapFactoryDecoder.b
                // Read failures are recorded by the wrapper and rethrown after each BitmapFactory pass.
                val exceptionCapturingSource = ExceptionCapturingSource(bitmapFactoryDecoder.a.source(), 0)
                val source = exceptionCapturingSource.buffer()
                // The bounds pass reads through a peek of the buffer, so the buffered bytes stay
                // unconsumed and the full decode later starts from the beginning.
                options.inJustDecodeBounds = true
                BitmapFactory.decodeStream(
                    source.peek().inputStream(),
                    null,
                    options
                )
                exceptionCapturingSource.lastException?.let { throw it }
                options.inJustDecodeBounds = false

                // Uses the MIME type found by the bounds pass and the same buffered source.
                val exifData = ExifUtils.getExifData(
                    options.outMimeType,
                    source,
                    bitmapFactoryDecoder.d
                )
                exceptionCapturingSource.lastException?.let { throw it }
                options.inMutable = false

                if (requestOptions.colorSpace != null) {
                    options.inPreferredColorSpace = requestOptions.colorSpace
                }
                options.inPremultiplied = requestOptions.premultipliedAlpha

                var config = requestOptions.bitmapConfig
                // Flipped or rotated images are moved to a software config, so the
                // reverseTransformations step after decoding works on a software bitmap rather
                // than a hardware one.
                if (exifData.isFlipped || exifData.isRotated) {
                    config = config.toSoftware()
                }
                // RGB_565 has no alpha, so it is chosen only for JPEG, only when the request
                // allows it and only when it would otherwise be ARGB_8888.
                if (requestOptions.allowRgb565 && config == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
                    config = Bitmap.Config.RGB_565
                }
                // A header reporting RGBA_F16 keeps that depth unless a HARDWARE config was
                // requested.
                options.inPreferredConfig = if (options.outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) {
                    Bitmap.Config.RGBA_F16 // Keep the F16 config if possible.
                } else {
                    config
                }

                // Sampling and scaling need known bounds. If the header pass gave no positive
                // size, the else branch decodes at full size.
                if (options.outWidth > 0 && options.outHeight > 0) {
                    // When the EXIF orientation swaps axes, width and height are exchanged so the
                    // target is computed for the image as displayed. For example, a stored
                    // 3000x4000 image becomes srcWidth 4000 and srcHeight 3000.
                    val srcWidth = if (exifData.isSwapped) options.outHeight else options.outWidth
                    val srcHeight = if (exifData.isSwapped) options.outWidth else options.outHeight

                    val size = DecodeUtils.computeDstSize(
                        srcWidth,
                        srcHeight,
                        requestOptions.size,
                        requestOptions.scale,
                        requestOptions.maxBitmapSize
                    )

                    // BitmapFactory applies this factor by skipping source pixels while decoding,
                    // which lowers memory before any scaling happens.
                    options.inSampleSize = DecodeUtils.calculateInSampleSize(
                        srcWidth = srcWidth,
                        srcHeight = srcHeight,
                        dstWidth = size.first,
                        dstHeight = size.second,
                        scale = requestOptions.scale
                    )

                    // The multiplier is measured against the already subsampled size, so it covers
                    // only the gap that remains. For example, srcWidth 4000 with inSampleSize 4
                    // gives 1000.0.
                    var scale = DecodeUtils.computeSizeMultiplier(
                        srcWidth = srcWidth / options.inSampleSize.toDouble(),
                        srcHeight = srcHeight / options.inSampleSize.toDouble(),
                        dstWidth = size.first,
                        dstHeight = size.second,
                        scale = requestOptions.scale
                    )
                    // Never upscale when precision is inexact.
                    if (requestOptions.precision == Precision.INEXACT) {
                        scale = scale.coerceAtMost(1.0)
                    }

                    // Fast path: decode the image without scaling.
                    if (scale == 1.0) {
                        options.inScaled = false
                    } else {
                        // Slow path: let BitmapFactory scale the image through the density ratio.
                        options.inScaled = true

                        if (scale > 1) {
                            // Int.MAX_VALUE forms one side of the density ratio so the other side
                            // keeps the most integer precision. A scale of 2.0 gives inDensity
                            // round(1073741823.5) = 1073741824 against a target of Int.MAX_VALUE,
                            // a ratio of about 2.
                            options.inDensity = (Int.MAX_VALUE / scale).roundToInt()
                            options.inTargetDensity = Int.MAX_VALUE
                        } else {
                            // For downscaling, a scale of 0.5 gives a target density of 1073741824
                            // against a source density of Int.MAX_VALUE.
                            options.inDensity = Int.MAX_VALUE
                            options.inTargetDensity = (Int.MAX_VALUE * scale).roundToInt()
                        }
                    }
                } else {
                    // With unknown bounds there is no subsampling and no density scaling.
                    options.inSampleSize = 1
                    options.inScaled = false
                }

                // use closes the buffered source after the full decode, even when the decode
                // throws.
                var bitmap = source.use {
                    BitmapFactory.decodeStream(
                        it.inputStream(),
                        null,
                        options
                    )
                }
                exceptionCapturingSource.lastException?.let { throw it }
                // BitmapFactory signals undecodable data by returning null rather than throwing.
                // check turns that null into an IllegalStateException.
                check(bitmap != null) {
                    "BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the image source (e.g. network, disk, or memory) as it's not encoded as a valid image format."
                }
                // Stamps the bitmap with the display density so the BitmapDrawable built from the
                // same resources reports the bitmap's pixel size without extra density scaling.
                bitmap.setDensity(requestOptions.context.resources.displayMetrics.densityDpi)

                // Applies the EXIF flip and rotation after decoding so the returned image is
                // upright.
                bitmap = ExifUtils.reverseTransformations(bitmap, exifData)
                // The result counts as sampled when pixels were skipped or density-scaled, meaning
                // it is not at the full source resolution.
                val isSampled = options.inSampleSize > 1 || options.inScaled
                return DecodeResult(
                    image = BitmapDrawable(
                        requestOptions.context.resources,
                        bitmap
                    ).asImage(),
                    isSampled = isSampled
                )
            }
            13 -> {
                (payload as CoroutineLiveData<*>).m = null
                // Returns Unit so the branch yields a value after the assignment.
                Unit
            }
            14 -> (payload as ViewModelStoreOwner).savedStateHandlesVM
            15 -> (payload as Callable<*>).call()
            16 -> {
                // Builds the SQL text and compiles a new statement from it on every call.
                var sQLiteStatement = (payload as SharedSQLiteStatement).createQuery()
                (payload as SharedSQLiteStatement).a.compileStatement(sQLiteStatement)
            }
            // Returns the holder unchanged, and the cast only checks its type.
            17 -> payload as ParametersHolder
            18 -> (payload as LimitedFeatureViewModel).onGotItPressed()
            19 -> {
                (payload as MinimumStateOfChargeSettingsViewModel).uiState.value =
                    MinimumStateOfChargeSettingsViewState(false, false, false)
                Unit
            }
            // Forwards a back event to the view model's event handler.
            20 -> (payload as PrivorioPairingViewModel).onUiEvent(PrivorioPairingUiEvent.OnBack)
            // Unregisters the remote-config update listener.
            21 -> (payload as ConfigUpdateListenerRegistration).remove()
            22 -> (payload as CatLifestyleViewModel).navigator.up()
            // Each storage branch pairs a nullable serializer with its own name string, so a
            // stored null value can be written and read back. This branch and the next three, plus
            // 28, use createForAsyncResult, while 24 and the last branch use create.
            23 -> (payload as ChargeModeSettingsLocalDataSource).delegateFactory.createForAsyncResult(
                KotlinSerializer(ChargeModeSettings.serializer().nullable),
                "ElreFen"
            )
            // Uses create instead of createForAsyncResult, with a nullable ChargingCareSettings
            // serializer.
            24 ->  (payload as ChargingCareSettingsLocalDataSource).delegateFactory.create(
                KotlinSerializer(ChargingCareSettings.serializer().nullable),
                "ChargingCareSettings"
            )
            25 -> (payload as ChargingSettingsLocalDataSource).delegateFactory.createForAsyncResult(
                KotlinSerializer(ChargingSettings.serializer().nullable),
                "ChargingSettings"
            )
            26 -> (payload as ChargingStatusLocalDataSource).delegateFactory.createForAsyncResult(
                KotlinSerializer(ChargingStatus.serializer().nullable),
                "ChargingStatus"
            )
            // Here the list itself is nullable, while its timer-profile elements are not.
            27 -> (payload as TorneToLocalDataSource).delegateFactory.createForAsyncResult(
                KotlinSerializer(
                    ListSerializer(
                        IxdaTorProfile.ChargingTimersProfile.serializer()
                    ).nullable
                ),
                "ListChargingTimersProfiles"
            )
            // Stores a single departure-profiles object, which may be null.
            28 -> (payload as DepartureProfilesLocalDataSource).delegateFactory.createForAsyncResult(
                KotlinSerializer(IxdaTorProfile.DepartureProfilesTimers.serializer().nullable),
                "DepartureProfiles"
            )
            else -> (payload as PendingRdpLocalDataSource).delegateFactory.create(
                KotlinSerializer(
                    ListSerializer(
                        IxdaTorProfile.DepartureProfilesTimers.PendingDepartureProfileLocation.serializer()
                    ).nullable
                ),
                "PendingDepartureProfilesLocation"
            )
        }

    }
}
