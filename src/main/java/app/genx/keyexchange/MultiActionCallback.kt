/*
 * Gathers many unrelated small actions into one callable object, where a target object and an
 * integer case id pick what invoke runs. Each branch casts the target to the type its case
 * expects, so a target of the wrong type throws ClassCastException. Several branches reach private
 * members of library classes through the reflection helpers at the end, and the suppressed
 * visibility errors let other branches call library internals directly. Results differ by case
 * (log strings, Result, Boolean, Float, Offset, services, images, Unit), so each caller must know
 * what its case returns.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.genx.keyexchange

import android.app.Service
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.compose.foundation.LocalOverscrollFactory
import androidx.compose.foundation.MarqueeAnimationMode
import androidx.compose.foundation.text.input.internal.CursorAnchorInfoController
import androidx.compose.foundation.text.input.internal.InputMethodManagerImpl
import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest
import androidx.compose.foundation.text.input.internal.TextLayoutState
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState
import androidx.compose.foundation.text.input.internal.selection.TextFieldMagnifierNodeImpl28
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.input.internal.selection.calculateSelectionMagnifierCenterAndroid
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode
import androidx.compose.foundation.text.modifiers.TextStringSimpleNode
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.unit.IntSize
import android.view.View
import coil3.decode.ImageSource
import coil3.request.Options
import java.lang.reflect.Field
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.invalidateMeasurement
import androidx.compose.ui.node.invalidateSemantics
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.common.ratetypeselection.KolaWizardRateTypeSelectionUiEvent
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.common.ratetypeselection.KolaWizardRateTypeSelectionViewModel
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.pairing.PrivorioPairingUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.pairing.PrivorioPairingViewModel
import coil3.asImage
import coil3.decode.DecodeResult
import coil3.decode.DecodeUtils
import coil3.request.maxBitmapSize
import coil3.size.isOriginal
import coil3.svg.Svg
import coil3.svg.SvgDecoder
import coil3.svg.height
import coil3.svg.width
import coil3.toBitmap
import com.daldazo.common.translations.R
import com.daldazo.domain.models.vehicle.chargemode.ChargeMode
import com.daldazo.domain.models.vehicle.status.VehicleHealthStatus
import com.daldazo.domain.models.vehiclehealth.VehicleHealthWarning
import com.daldazo.domain.vehicle.charging.VehicleSOC
import com.daldazo.lib.storage.SerializerFactory
import com.daldazo.lib.storage.internal.KotlinSerializer
import com.daldazo.repository.vehiclehealth.VehicleHealthStatusLocalDataSource
import com.daldazo.repository.vehiclehealth.VehicleHealthStore
import com.daldazo.ui.bottomnav.vehicleoffline.VehicleOfflineViewModel
import com.daldazo.ui.vehicle.charging.notreadyforcharge.NotReadyForChargeViewModel
import com.daldazo.ui.vehicle.ixdator.main.IxdaTorListItem
import com.daldazo.ui.vehicle.seldelia.ixlavik.IxlaVikBottomSheetFragment
import com.daldazo.lorvenia.common.resources.composables.StateOfChargeContent
import com.daldazo.lorvenia.resources.utils.TextResource
import kotlin.math.roundToInt
import kotlinx.serialization.builtins.nullable
import org.koin.android.scope.createServiceScope
import technology.veltenor.cat.genx.VehicleAntenna
import technology.veltenor.cat.genx.keyexchange.InternalKeyExchangeInformation
import technology.veltenor.cat.genx.keyexchange.KeyExchangeManager
import technology.veltenor.cat.genx.services.kes.KeyExchangeServiceApp
import technology.cariad.cat.unifiedvehicleinterface.api.features.Features
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.edisound.model.ActiveProfileSwitchControlResponse

/**
 * Neither argument is checked at construction. Both are read only when invoke runs, and each call
 * runs its case again.
 */
class MultiActionCallback(private val target: Any, private val caseId: Int) : () -> Any? {
    override fun invoke() = when(caseId) {
        0 -> "handleKeyExchangeServiceResult(): result = ${target as KeyExchangeServiceApp.Result}"
        // A non-null error from nativeCancelKeyExchange becomes a failure Result. A null error
        // becomes success with Unit.
        1 -> {
            (target as KeyExchangeManager).nativeCancelKeyExchange()?.let { error ->
                Result.failure<Unit>(error)
            } ?: Result.success(Unit)
        }
        2 -> """handleKeyExchangeServiceResult(): Unregister Inner Antenna of ${target as VehicleAntenna.Identifier} again"""
        3 -> "innerCGXKeyExchangeDidSucceeded(): ${target as InternalKeyExchangeInformation}"
        // Always returns true. onLongClick is called only when it is non-null. The target is the
        // library's CombinedClickableNode (a private class): its field is read by reflection.
        4 -> (target.privateField("onLongClick") as (() -> Unit)?)?.let { function ->
            function()
            true
        } ?: true
        5 -> {
            // The library's MarqueeModifierNode is a private class: its private getters and the
            // animation mode's state are reached by reflection.
            val contentWidth = target.callPrivate("getContentWidth") as Int
            // A Float results only when the content is wider than the container and the animation
            // may run. For example, content 300, container 200 and spacing 50 give 350f. Every
            // other path gives null.
            if (contentWidth > target.callPrivate("getContainerWidth") as Int) {
                val animationMode = (target.privateField("animationMode\$delegate") as State<*>).value
                // Any mode other than WhileFocused enables the animation. WhileFocused also needs
                // the node to have focus.
                val isEnabled = animationMode != MarqueeAnimationMode.WhileFocused || target.callPrivate("getHasFocus") as Boolean
                if (isEnabled) {
                    (target.callPrivate("getSpacingPx") as Int + contentWidth).toFloat()
                } else {
                    null
                }
            } else {
                null
            }
        }
        6 -> {
            // The target is the library's ScrollingContainerNode (a private class): its two private
            // fields are written by reflection.
            val node = target as CompositionLocalConsumerModifierNode
            // The factory is read before the effect is created. A null factory leaves
            // the effect null.
            val overscrollFactory = node.currentValueOf(LocalOverscrollFactory)
            // Both fields are written from the same local value, so the stored effect matches the
            // factory stored beside it.
            target.setPrivateField("localOverscrollFactory", overscrollFactory)
            target.setPrivateField("localOverscrollFactoryCreatedOverscrollEffect", overscrollFactory?.createOverscrollEffect())
            Unit
        }
        // getDeclaredMethod with only a name finds the no-argument method. Its return value is
        // passed straight back.
        7 -> (target as CursorAnchorInfoController).callPrivate("calculateCursorAnchorInfo")
        // The input method service comes from the context of the view held in the private field. A
        // null service makes the cast throw.
        8 -> ((target as InputMethodManagerImpl).privateField("view") as View).context.getSystemService("input_method") as InputMethodManager
        9 -> {
             // Each call creates a new connection. The false argument marks it as not a full
             // editor.
             BaseInputConnection((target as LegacyTextInputMethodRequest).view, false)
        }
        // The current value of the cache State is returned, not the State itself.
        10 -> ((target as TextLayoutState).privateField("layoutCache") as State<*>).value
        // The serializer wraps VehicleHealthStatus as nullable, so the delegate can hold null. The
        // name "VehicleHealthStatus" is passed with it.
        11 -> (target as VehicleHealthStatusLocalDataSource).localDataSourceDelegateFactory.create(KotlinSerializer(VehicleHealthStatus.serializer().nullable), "VehicleHealthStatus")
        12 -> {
            val serializerFactory: SerializerFactory = (target as VehicleHealthStore).serializerFactory
            // Case 12 returns a new serializer for non-null VehicleHealthWarning values.
            KotlinSerializer(VehicleHealthWarning.serializer())
        }
        13 -> {
            (target as NotReadyForChargeViewModel).onGotItPressed()
        }
        // When textClick is null, nothing is called and Unit is returned.
        14 -> (target as StateOfChargeContent.InformationalStringValue).textClick?.invoke() ?: Unit
        15 -> (target as KolaWizardRateTypeSelectionViewModel).onUiEvent(KolaWizardRateTypeSelectionUiEvent.ResetEvents)
        16 -> {
            val magnifierNode = target as TextFieldMagnifierNodeImpl28
            // The node's fields are private: they are read by reflection.
            val textFieldSelectionState = magnifierNode.privateField("textFieldSelectionState") as TextFieldSelectionState
            // The magnifier centre is computed when the node is visible or when a touch drag
            // started the selection. Otherwise the result is Offset.Unspecified.
            if (magnifierNode.privateField("visible") as Boolean ||
                textFieldSelectionState.directDragGestureInitiator == TextFieldSelectionState.InputType.Touch
            ) {
                calculateSelectionMagnifierCenterAndroid(
                    magnifierNode.privateField("textFieldState") as TransformedTextFieldState,
                    textFieldSelectionState,
                    magnifierNode.privateField("textLayoutState") as TextLayoutState,
                    (magnifierNode.privateField("magnifierSize\$delegate") as State<*>).value as IntSize,
                )
            } else Offset.Unspecified
        }
        17 -> (target as VehicleOfflineViewModel).onGotItPressed()
        18 -> """mapControlResponseToControlValue(controlResponse = ${target as ActiveProfileSwitchControlResponse})"""
        19 -> "modifyControl(): could not select profile: id not found for selected profile ${target as Features.Feature.Audio.SoundProfile} -> setting id to empty string"
        // The three timer modes and OnlyOwnCurrent get the common_next text. Every other charge
        // mode gets the charging start button text.
        20 -> when((target as VehicleSOC.Available.WaitingForTimer).preferredChargeMode) {
            ChargeMode.Timer,
            ChargeMode.TimerChargingWithClimatisation,
            ChargeMode.PreferredChargingTimes,
            ChargeMode.OnlyOwnCurrent -> TextResource.fromStringId(R.string.common_next)
            else -> TextResource.fromStringId(R.string.vehiclescreen_charging_start_button)
        }
        // Cases 21 and 22 return the item's Int hash code.
        21 -> (target as IxdaTorListItem.InfoItem).hashCode()
        22 -> (target as IxdaTorListItem.TitleItem).hashCode()
        23 -> { (target as IxlaVikBottomSheetFragment).dismiss() }
        24 -> (target as PrivorioPairingViewModel).onUiEvent(PrivorioPairingUiEvent.OnBack)
        // Each call returns a new iterator that starts at the first character.
        25 -> (target as CharSequence).iterator()
        26 -> {
            val decoder = target as SvgDecoder
            // The decoder's source and options are private: they are read by reflection.
            val svg = (decoder.privateField("source") as ImageSource).source().use { source ->
                decoder.parser.parse(source)
            }

            // This is a var because an SVG with no viewBox gets one further down.
            var viewBox = svg.viewBox
            var srcWidth: Float
            var srcHeight: Float
            // viewBox dimensions are used only when useViewBoundsAsIntrinsicSize is true and the SVG has a viewBox.
            if (decoder.useViewBoundsAsIntrinsicSize && viewBox != null) {
                // Source: viewBox.
                srcWidth = viewBox.width
                srcHeight = viewBox.height
            } else {
                // Source: width/height attributes.
                srcWidth = svg.width
                srcHeight = svg.height
            }

            val options = decoder.privateField("options") as Options
            if (options.size.isOriginal) {
                // Source: original size multiplier.
                val density = decoder.density(options.context)
                // Only positive dimensions are scaled. A zero or negative one stays as it is and
                // later falls back to 512. For example, width 24 at density 2 becomes 48.
                if (srcWidth > 0) {
                    srcWidth *= density
                }
                if (srcHeight > 0) {
                    srcHeight *= density
                }
            }

            // Compute the destination size; 512 is used for a missing source dimension.
            val maxSize = options.maxBitmapSize
            // The source dimensions are rounded to Int here. For example, 47.6 becomes 48.
            val dstSize = DecodeUtils.computeDstSize(
                srcWidth = if (srcWidth > 0) srcWidth.roundToInt() else 512,
                srcHeight = if (srcHeight > 0) srcHeight.roundToInt() else 512,
                targetSize = options.size,
                scale = options.scale,
                maxSize = maxSize,
            )
            var dstWidth = dstSize.first
            var dstHeight = dstSize.second

            // This is true only when both source dimensions are positive. Otherwise the aspect fit
            // is skipped and computeDstSize's result is kept as it is.
            val isNaiveScalingNeeded = srcWidth > 0 && srcHeight > 0

            // With a known source size, fit the destination size to the source aspect ratio.
            if (isNaiveScalingNeeded) {
                val multiplier = DecodeUtils.computeSizeMultiplier(
                    srcWidth = srcWidth,
                    srcHeight = srcHeight,
                    dstWidth = dstWidth.toFloat(),
                    dstHeight = dstHeight.toFloat(),
                    scale = options.scale,
                )
                // The source size times one multiplier keeps the aspect ratio. For example, a 48
                // by 24 source fitted into 100 by 100 gives a multiplier of about 2.083, which
                // yields 100 by 50. toInt truncates any fraction.
                dstWidth = (srcWidth * multiplier).toInt()
                dstHeight = (srcHeight * multiplier).toInt()

                // An SVG without a viewBox gets one spanning its source size before its width and
                // height are set to 100% below.
                if (viewBox == null) {
                    viewBox = Svg.ViewBox(0f, 0f, srcWidth, srcHeight)
                    svg.viewBox = viewBox
                }
            }
            // With width and height at 100%, the SVG fills the dstWidth by dstHeight image made by
            // asImage.
            svg.width("100%")
            svg.height("100%")
            svg.options(options)

            val srcImage = svg.asImage(dstWidth, dstHeight)

            // renderToBitmap decides both whether the image is rasterised to a bitmap and the isSampled
            // flag.
            val dstImage = if (decoder.renderToBitmap) srcImage.toBitmap().asImage() else srcImage
            DecodeResult(
                image = dstImage,
                isSampled = decoder.renderToBitmap,
            )
        }
        // Case 27 creates a Koin scope tied to the service.
        27 -> (target as Service).createServiceScope()
        28 -> {
            val textAnnotatedStringNode = target as TextAnnotatedStringNode
            // The substitution is cleared through the node's own method. Semantics, measurement
            // and draw are then invalidated so the node is updated, and the case returns true.
            textAnnotatedStringNode.clearSubstitution()
            textAnnotatedStringNode.invalidateSemantics()
            textAnnotatedStringNode.invalidateMeasurement()
            textAnnotatedStringNode.invalidateDraw()
            true
        }
        else -> {
            // Any case id not listed above, including negatives and ids above 28, lands here and
            // needs a TextStringSimpleNode target.
            val textStringSimpleNode = target as TextStringSimpleNode
            // Resets the text substitution to null, then invalidates semantics, measurement and draw like case 28.
            // Returns true.
            textStringSimpleNode.setPrivateField("textSubstitution", null)
            textStringSimpleNode.invalidateSemantics()
            textStringSimpleNode.invalidateMeasurement()
            textStringSimpleNode.invalidateDraw()
            true
        }
    }
}

/**
 * The library's private members that the branches above use are reached by reflection under their
 * JVM names: the JVM backend adds no synthetic accessors into library classes.
 */
private fun Any.declaredField(name: String): Field = javaClass.getDeclaredField(name).apply { isAccessible = true }

/**
 * Primitive field values come back boxed, so callers cast to Int or Boolean.
 */
private fun Any.privateField(name: String): Any? = declaredField(name).get(this)

/**
 * Passing null clears a reference field. The field is looked up again on every call.
 */
private fun Any.setPrivateField(name: String, value: Any?) = declaredField(name).set(this, value)

/**
 * The method is looked up only among those declared in the target's own runtime class, with no
 * parameters. Inherited methods are not found, and its boxed result is returned.
 */
private fun Any.callPrivate(name: String): Any? = javaClass.getDeclaredMethod(name).apply { isAccessible = true }.invoke(this)
