package app.dispatch5

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.content.SharedPreferences
import android.net.ConnectivityManager
import androidx.camera.core.ImageProxy
import androidx.sqlite.db.SupportSQLiteCompat
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper
import app.io.ExceptionCapturingSource
import app.database2.DatabaseHolder
import database.DatabaseOpenHelper
import mathutil.MathUtils
import veltenor.charging.evrovex.kitten.coupons.presentation.overview.CouponOverviewUiEvent
import veltenor.charging.evrovex.kitten.coupons.presentation.overview.CouponsOverviewViewModel
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.daysselection.KolaWizardDaysSelectionUiEvent
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.daysselection.KolaWizardDaysSelectionViewModel
import coil.decode.BitmapFactoryDecoder
import coil.decode.DecodeResult
import coil.decode.DecodeUtils
import coil.decode.ExifUtils
import coil.decode.ResourceMetadata
import coil.decode.isRotated
import coil.decode.isSwapped
import coil.size.isOriginal
import coil.util.toPx
import coil.util.toSoftware
import com.squareup.moshi.Moshi
import com.daldazo.cat.acf.appointment.booking.ui.screen.AppointmentBookingViewState
import com.daldazo.cat.remotetripstatistics.ui.ViewState
import com.daldazo.domain.app.ConnectivityService
import com.daldazo.ui.alertdialog.AlertDialogFragment
import com.daldazo.ui.alertdialog.AlertDialogWithParameterFragment
import com.daldazo.ui.bar.LeadingMenuItem
import com.daldazo.ui.bar.TrailingMenuItem
import com.daldazo.lorvenia.plugin.internal.DependencyProviderImpl
import com.daldazo.lorvenia.repository.BuildConfigRepositoryImpl
import java.io.File
import okio.buffer
import popup.DropdownPopupView
import retrofit2.converter.moshi.MoshiConverterFactory
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.VehicleCapabilityWithActions
import technology.veltenor.cat.pellebex.dataStore
import technology.veltenor.cat.couponsui.presentation.CouponPreferencesViewModel
import technology.veltenor.cat.genx.nativeDestroy
import technology.veltenor.cat.genx.wifi.WifiClientManager
import technology.veltenor.cat.genx.wifi.WifiManager
import technology.veltenor.cat.geokit.DiskLruCache
import technology.veltenor.cat.recommendationcardsui.presentation.RenewLicenseViewModel
import technology.veltenor.cat.telemetry.serialization.PersistableLogRecordData
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.clustermedia.model.CMAllAppsResponse
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.clustermedia.model.CMNowPlayingsResponse
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.clustermedia.model.CMPlaybackState
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.navrep.model.NRPResourceQuery

/** Runs one of several small tasks on [payload], selected by [kind]. */
class DispatchFunction(val payload: Any?, val kind: Int) : Function0<Any> {

    /**
     * Each call casts payload to the single type its kind branch expects, so a null or mismatched
     * payload makes that cast throw. The result type depends on the branch: Unit for pure actions,
     * a String for message branches, or a computed object such as a DecodeResult or an open
     * helper.
     */
    override operator fun invoke(): Any {
        // Kinds 0 through 28 each have exactly one branch. Any other value, negative or above 28,
        // falls to the else branch and is treated as log-record data.
        return when (kind) {
            28 -> {
                payload as LeadingMenuItem.LeadingText
                // A disabled item still returns Unit, but its click handler is never called.
                if (payload.enabled) {
                    payload.onLeadingTextClick()
                }
                Unit
            }
            27 -> {
                payload as TrailingMenuItem.TrailingText
                if (payload.enabled) {
                    payload.onTrailingTextClick()
                }
                Unit
            }
            26 -> {
                payload as DropdownPopupView
                // True only when both the anchor bounds and the menu size have been measured. A
                // null in either state gives false.
                payload.anchorBoundsState.value != null && payload.menuSizeState.value != null
            }
            12 -> {
                val dialogFragment: AlertDialogFragment = payload as AlertDialogFragment
                dialogFragment.sendCancelResult()
                dialogFragment.dismiss()
            }
            20 -> {
                payload as CouponsOverviewViewModel
                // Returns whatever onUiEvent returns. This is the same pattern the other
                // view-model branches below use.
                payload.onUiEvent(CouponOverviewUiEvent.OnBackPress)
            }
            11 -> {
                payload as RenewLicenseViewModel
                payload.onBack()
            }
            24 -> {
                payload as CouponPreferencesViewModel
                payload.onBack()
            }
            21 -> {
                payload as KolaWizardDaysSelectionViewModel
                payload.onUiEvent(KolaWizardDaysSelectionUiEvent.ResetEvents)
            }

            8 -> {
                "onAccessPointStateChanged(): AccessPointState = $payload"
            }

            7 -> {
                "unregisterBroadcastReceiver(): Cannot unregister NetworkCallback $payload"
            }
            5 -> {
                val wifiClientManager: WifiClientManager = payload as WifiClientManager
                wifiClientManager.nativeDestroy()
                wifiClientManager.reference = 0L
                Unit
            }

            6 -> {
                "wifi(): ipAddress of wifi info is not available or valid: $payload -> Return null"
            }
            2 -> {
                val decoder = payload as BitmapFactoryDecoder
                val options = BitmapFactory.Options()
                val decodeOptions = decoder.options
                val imageSource = decoder.source
                // The wrapper keeps any exception raised while reading the underlying source. The
                // code checks it after every read pass and rethrows it, so a read failure surfaces
                // here rather than as a missing or partial bitmap.
                val exceptionSource = ExceptionCapturingSource(imageSource.source(), 1)
                val bufferedSource = exceptionSource.buffer()

                // First pass reads only the image bounds.
                options.inJustDecodeBounds = true
                // The read goes through peek(), so the bytes consumed for the bounds stay buffered
                // and can be read again by the EXIF read and the full decode.
                BitmapFactory.decodeStream(bufferedSource.peek().inputStream(), null, options)
                exceptionSource.exception?.let { throw it }
                options.inJustDecodeBounds = false

                // EXIF data is read after the bounds pass because it is keyed on the MIME type
                // that pass filled into outMimeType.
                val exifData = ExifUtils.getExifData(
                    options.outMimeType,
                    bufferedSource,
                    decoder.exifOrientationPolicy
                )
                exceptionSource.exception?.let { throw it }

                options.inMutable = false
                if (decodeOptions.colorSpace != null) {
                    options.inPreferredColorSpace = decodeOptions.colorSpace
                }
                options.inPremultiplied = decodeOptions.premultipliedAlpha

                var config = decodeOptions.config
                // Rotated or flipped images are transformed afterwards, which needs a software bitmap.
                if (exifData.isFlipped || exifData.isRotated) {
                    config = config.toSoftware()
                }
                // JPEG carries no alpha channel, so when allowed, ARGB_8888 is narrowed to RGB_565
                // for JPEG sources only.
                if (decodeOptions.allowRgb565 && config == Bitmap.Config.ARGB_8888 &&
                    options.outMimeType == "image/jpeg"
                ) {
                    config = Bitmap.Config.RGB_565
                }
                // A source whose bounds pass reported RGBA_F16 keeps that config unless a HARDWARE
                // bitmap was requested.
                options.inPreferredConfig =
                    if (options.outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) {
                        Bitmap.Config.RGBA_F16
                    } else {
                        config
                    }

                val metadata = imageSource.metadata
                // For resource images at original size, the bitmap is scaled from the resource's
                // density to the display's densityDpi, and no sampling is done.
                if (metadata is ResourceMetadata && decodeOptions.size.isOriginal) {
                    options.inSampleSize = 1
                    options.inScaled = true
                    options.inDensity = metadata.density
                    options.inTargetDensity = decodeOptions.context.resources.displayMetrics.densityDpi
                } else if (options.outWidth > 0 && options.outHeight > 0) {
                    // A swapped orientation (a 90 or 270 degree rotation) exchanges width and
                    // height, so the target size is compared against the image as it will be
                    // displayed.
                    val srcWidth = if (exifData.isSwapped) options.outHeight else options.outWidth
                    val srcHeight = if (exifData.isSwapped) options.outWidth else options.outHeight
                    val widthSize = decodeOptions.size
                    val dstWidth = if (widthSize.isOriginal) {
                        srcWidth
                    } else {
                        widthSize.width.toPx(decodeOptions.scale)
                    }
                    val heightSize = decodeOptions.size
                    val dstHeight = if (heightSize.isOriginal) {
                        srcHeight
                    } else {
                        heightSize.height.toPx(decodeOptions.scale)
                    }
                    options.inSampleSize = DecodeUtils.calculateInSampleSize(
                        srcWidth, srcHeight, dstWidth, dstHeight, decodeOptions.scale
                    )
                    // The multiplier is worked out on the already-sampled size, so it only covers
                    // the scaling that sampling left over.
                    val sampleSize = options.inSampleSize.toDouble()
                    var multiplier = DecodeUtils.computeSizeMultiplier(
                        srcWidth / sampleSize,
                        srcHeight / sampleSize,
                        dstWidth.toDouble(),
                        dstHeight.toDouble(),
                        decodeOptions.scale
                    )
                    if (decodeOptions.allowInexactSize) {
                        // Clamping to 1.0 means no upscaling past the sampled size; a multiplier
                        // of exactly 1.0 then turns scaling off.
                        multiplier = multiplier.coerceAtMost(1.0)
                    }
                    options.inScaled = multiplier != 1.0
                    // BitmapFactory scales by inTargetDensity / inDensity. Putting Int.MAX_VALUE
                    // on one side keeps the ratio's rounding error as small as an Int allows. For
                    // example, a multiplier of 0.5 gives inDensity 2147483647 and inTargetDensity
                    // about 1073741824. A multiplier of 2.0 gives inDensity about 1073741824 and
                    // inTargetDensity 2147483647.
                    if (options.inScaled) {
                        // Scale through the density ratio.
                        if (multiplier > 1.0) {
                            options.inDensity = MathUtils.roundToInt(Int.MAX_VALUE / multiplier)
                            options.inTargetDensity = Int.MAX_VALUE
                        } else {
                            options.inDensity = Int.MAX_VALUE
                            options.inTargetDensity = MathUtils.roundToInt(Int.MAX_VALUE * multiplier)
                        }
                    }
                } else {
                    options.inSampleSize = 1
                    options.inScaled = false
                }

                // use closes the buffered source once the decode returns or throws. This is the
                // only place the source is closed.
                val decodedBitmap = bufferedSource.use {
                    BitmapFactory.decodeStream(it.inputStream(), null, options)
                }
                // The exception check comes before the null check, so a captured read error is
                // reported in place of the generic null-bitmap message.
                exceptionSource.exception?.let { throw it }
                if (decodedBitmap == null) {
                    throw IllegalStateException(
                        "BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format."
                    )
                }
                // The bitmap is tagged with the display density so that the BitmapDrawable built
                // from these resources reports its size at that density.
                decodedBitmap.density = decodeOptions.context.resources.displayMetrics.densityDpi
                // Rotation and flipping from the EXIF data are applied to the decoded pixels here.
                // This is why the config was forced to software earlier.
                val bitmap = ExifUtils.reverseTransformations(decodedBitmap, exifData)
                val drawable = BitmapDrawable(decodeOptions.context.resources, bitmap)
                // The flag is true when the image was sampled (inSampleSize above 1) or
                // density-scaled, and false only for a decode at full source size.
                DecodeResult(drawable, options.inSampleSize > 1 || options.inScaled)
            }

            13 -> {
                val dialogFragment = payload as AlertDialogWithParameterFragment
                dialogFragment.sendCancelResult()
                dialogFragment.dismiss()
            }

            // The branches of this kind build and return a message string without logging it or
            // doing anything else.
            25 -> {
                "Could not create cache folder ${(payload as DiskLruCache).cacheDirectory.absoluteFile}"
            }

            15 -> {
                "EDIClusterMedia: recieved now playings response: ${
                    (payload as CMNowPlayingsResponse).getFull().getDataList().size
                }"
            }

            16 -> {
                "EDIClusterMedia: ${(payload as CMPlaybackState).getActionsList().size} playback actions found"
            }

            14 -> {
                "EDIClusterMedia: received apps response ${
                    (payload as CMAllAppsResponse).getFull().getDataList().size
                } apps."
            }

            23 -> {
                (payload as VehicleCapabilityWithActions.ActionsDelegate).vehicleActions.value
            }

            22 -> {
                (payload as PelleBex.Connector).applicationContext.dataStore
            }

            17 -> {
                payload as NRPResourceQuery
                "getImageResource(): failed to load image resource for ${payload.getDisplayResourceParameter()}: failed to decode Bitmap."
            }
            18 -> {
                payload as FrameworkSQLiteOpenHelper

                val name: String? = payload.name
                // The no-backup directory is used only when a name exists and useNoBackupDirectory
                // is set. In every other case the bare name, possibly null, goes to the helper
                // unchanged.
                val databaseFile: File? = if (name != null && payload.useNoBackupDirectory) {
                    File(
                        SupportSQLiteCompat.Api21Impl.getNoBackupFilesDir(payload.context),
                        name
                    )
                } else {
                    null
                }
                // Each invocation builds a new helper with a new DatabaseHolder, so repeated calls
                // do not share one holder.
                val openHelper =
                    if (databaseFile != null) {
                        DatabaseOpenHelper(
                            payload.context,
                            databaseFile.absolutePath,
                            DatabaseHolder(),
                            payload.callback,
                            payload.allowDataLossOnRecovery,
                        )
                    } else {
                        DatabaseOpenHelper(
                            payload.context,
                            name,
                            DatabaseHolder(),
                            payload.callback,
                            payload.allowDataLossOnRecovery,
                        )
                    }
                // The write-ahead logging flag is copied onto the new helper before it is
                // returned.
                openHelper.setWriteAheadLoggingEnabled(
                    payload.writeAheadLoggingEnabled
                )
                openHelper
            }
            10 -> {
                val sharedPreferences: SharedPreferences = (payload as SharedPreferences)
                // Returns 0 when no value has been stored under the key.
                sharedPreferences.getLong("last_sso_refresh", 0L)
            }

            9 -> {
                (payload as ConnectivityService).context.getSystemService("connectivity") as ConnectivityManager
            }

            19 -> {
                val buildConfigRepositoryImpl: BuildConfigRepositoryImpl =
                    payload as BuildConfigRepositoryImpl
                // The report has five lines joined by newlines, with no trailing newline after the
                // resolution line. The manufacturer and model are joined by a literal " + ".
                buildConfigRepositoryImpl.getAppVersion().let { "App version: $it\n" } +
                        "Used Environment: Development\n" +
                        "Device model: ${(payload as BuildConfigRepositoryImpl).getManufacturer()} + ${(payload as BuildConfigRepositoryImpl).getDeviceModel()}\n" +
                                "Device OS version: ${(payload as BuildConfigRepositoryImpl).getAndroidVersion()}\n" +
                                "Device resolution: ${(payload as BuildConfigRepositoryImpl).getScreenResolution()}"
            }

            // Throws if the view state holds no VIN.
            3 -> (payload as AppointmentBookingViewState).getVin()!!
            // The value read from moshiLazy is cast to Moshi before the converter factory is
            // created.
            1 -> MoshiConverterFactory.create((payload as DependencyProviderImpl).moshiLazy.value as Moshi)
            // Closes the image proxy and returns Unit.
            0 -> (payload as ImageProxy).close()

            4 -> (payload as ViewState.CatRemoteIxvaZoAvailable).getRtsFeature()
            else -> {
                "Retry successful for ${(payload as PersistableLogRecordData).getLogRecords().size} logRecords"
            }
        }
    }


}
