/*
 * Packs many small single-argument callbacks into one class. The constructor fixes a captured
 * target and a case number, and invoke casts the target and the argument to the types that case
 * expects before running it. The cases cover HTTP auth headers, closing a file, building view
 * models, scrolling and drawing, consent, locale and alert dialogs, serializer descriptors,
 * logging and preferences. A mismatched id and target fails with ClassCastException on the first
 * cast, and any id outside 0 to 28 runs the last branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.auth.coroutines

import android.content.SharedPreferences
import androidx.compose.foundation.gestures.DragEvent
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.ScrollableNode
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.navigation.fragment.findNavController
import app.ui.gesture2.NestedScrollLogic2D
import app.ui.gesture2.TransformableGestureNode
import actions.ViewClickListener
import veltenor.charging.evrovex.bff.api.models.LegalText
import veltenor.charging.evrovex.kitten.fenlerex.models.Location
import veltenor.charging.evrovex.kitten.fenlerex.network.FenlerexBffBridge
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.solar.SolarSystemOnboardingViewModel
import veltenor.charging.evrovex.lokator.Lokator
import com.google.android.material.snackbar.Snackbar
import com.daldazo.common.navgraph.R
import com.daldazo.common.navgraph.findRootNavController
import com.daldazo.common.navgraph.setDestinationResult
import com.daldazo.common.navgraph.arguments.AlertAction
import com.daldazo.common.translations.R as TranslationsR
import com.daldazo.domain.vehicle.ActivateMelriNiaModeUseCase
import com.daldazo.identitykit.data.AuthToken
import com.daldazo.identitykit.internal.impl.UriFactoryImpl
import com.daldazo.mobiledevicekey.MobileDeviceKeyFragment
import com.daldazo.ui.alertdialog.AlertDialogFragment
import com.daldazo.ui.alertdialog.AlertDialogWithParameterFragment
import com.daldazo.ui.legals.consents.ConsentFragment
import com.daldazo.ui.legals.consents.NewConsentFragment
import com.daldazo.ui.legals.consents.locales.ChangeLocaleFragment
import com.daldazo.ui.legals.consents.locales.ChangeLocaleState
import com.daldazo.ui.legals.consents.locales.ChangeLocaleViewModel
import com.daldazo.ui.legals.consents.locales.LocaleItem
import com.daldazo.ui.legals.databinding.FragmentNewConsentBinding
import io.ktor.client.plugins.auth.providers.BasicAuthConfig
import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpHeaders
import io.ktor.http.auth.HttpAuthHeader
import java.io.RandomAccessFile
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.TripleSerializer
import app.lokator.LokatorResolver
import strings.StringFormatter
import technology.veltenor.appointmentbooking.base.ui.model.SelectableService
import technology.veltenor.appointmentbooking.base.ui.screens.sboappointmentschedule.SBOAppointmentScheduleViewModel
import technology.veltenor.cat.lcclog.LCCLog
import technology.veltenor.cat.lcclog.LogMessage
import technology.veltenor.cat.tabteaserui.presentation.VideoPlayerViewModel
import technology.veltenor.cat.tabteaserui.system.VideoPlayerScreenOnStopOrDispose

/**
 * Single-argument function whose behaviour is chosen by [id]; [target] is the
 * value captured by the selected case.
 */
class DefinitionLambda(
    @JvmField val target: Any?,
    @JvmField val id: Int,
) : (Any?) -> Any? {

    /**
     * Cases 0, 3, 4, 11, 12, 13, 19, 21, 22 and 26 return a computed value, and the others return
     * Unit. Cases 0, 2, 4, 5 and 8 ignore arg.
     */
    override fun invoke(arg: Any?): Any? =
        when (id) {
            0 -> {
                val config = target as BasicAuthConfig
                config.a
            }
            1 -> {
                // The captured parameterized header is rendered to its string form and appended as
                // an Authorization value. append adds a value rather than replacing one, so any
                // earlier Authorization entry is kept.
                val header = target as HttpAuthHeader.Parameterized
                (arg as HeadersBuilder).append(HttpHeaders.Authorization, header.render())
                Unit
            }
            2 -> {
                // Reading lazy.value runs the initializer if it has not run yet, so this call can
                // open the file only to close it.
                val lazy = target as Lazy<*>
                (lazy.value as RandomAccessFile).close()
                Unit
            }
            3 -> {
                val location = target as Location
                // The object resolved from the Lokator passed as arg is cast to FenlerexBffBridge,
                // so any other type throws here. Each call builds a new view model.
                val bridge = LokatorResolver.resolve(
                    arg as Lokator,
                    "\$this\$sdkViewModel",
                    FenlerexBffBridge::class.java,
                ) as FenlerexBffBridge
                SolarSystemOnboardingViewModel(location, postSolarSystemUseCase = bridge::postPvInstallation)
            }
            4 -> {
                val text = target as LegalText
                // For a text whose textId is "terms", this yields "Unknown legal document terms".
                StringFormatter.concat("Unknown legal document ", text.textId)
            }
            5 -> {
                val model = target as SBOAppointmentScheduleViewModel
                model.onFailure()
                Unit
            }
            6 -> {
                val brush = target as Brush
                val scope = arg as ContentDrawScope
                // The content is drawn first and the brush rectangle over it, so the brush covers
                // the whole draw area on top of the content. Swapping these two calls would put it
                // underneath.
                scope.drawContent()
                scope.drawRect(brush)
                Unit
            }
            7 -> {
                val factory = target as UriFactoryImpl
                val token = arg as AuthToken?
                if (token != null) {
                    factory.idToken = token.raw.idToken
                }
                Unit
            }
            8 -> {
                val fragment = target as MobileDeviceKeyFragment
                fragment.findRootNavController().navigate(R.id.to_legalTextLink)
                Unit
            }
            9 -> {
                (target as NestedScrollScope).scrollByWithOverscroll(
                    (arg as DragEvent.DragDelta).delta,
                    NestedScrollSource.UserInput,
                )
                Unit
            }
            10 -> {
                val node = target as ScrollableNode
                node.J.onFocusBoundsChanged(arg as LayoutCoordinates)
                Unit
            }
            11 -> {
                val logic = target as ScrollingLogic
                logic.a(logic.k, arg as Offset, logic.j)
            }
            12 -> {
                val logic = target as NestedScrollLogic2D
                // The logic's own scope and source are used, and the dispatch result is returned.
                logic.dispatchScroll(logic.scrollScope, arg as Offset, logic.scrollSource)
            }
            13 -> {
                val node = target as TransformableGestureNode
                node.canPan(arg as Offset)
            }
            14 -> {
                val fragment = target as ConsentFragment
                val message = arg as String?
                val view = fragment.view
                // Nothing is shown when the fragment has no view, for example before its view is
                // created or after it is destroyed, or when the message is null.
                if (view != null && message != null) {
                    val wrapper = fragment.snackbar
                    // LENGTH_INDEFINITE keeps the snackbar up until it is dismissed, here through
                    // its close action.
                    val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_INDEFINITE)
                        .setAction(TranslationsR.string.common_button_close, ViewClickListener(fragment, 5))
                    wrapper.show(snackbar)
                }
                Unit
            }
            15 -> {
                val binding = target as FragmentNewConsentBinding
                // The button is enabled exactly when arg is true; a null arg throws on the cast.
                binding.ctaContinue.isEnabled = arg as Boolean
                Unit
            }
            16 -> {
                val fragment = target as NewConsentFragment
                val message = arg as String?
                val view = fragment.view
                // This mirrors case 14 for NewConsentFragment, with listener case 7 in place of 5.
                if (view != null && message != null) {
                    val wrapper = fragment.snackbar
                    val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_INDEFINITE)
                        .setAction(TranslationsR.string.common_button_close, ViewClickListener(fragment, 7))
                    wrapper.show(snackbar)
                }
                Unit
            }
            17 -> {
                val useCase = target as ActivateMelriNiaModeUseCase
                useCase.invoke(arg as Boolean)
                Unit
            }
            18 -> {
                val serializer = target as ObjectSerializer<*>
                (arg as ClassSerialDescriptorBuilder).annotations = serializer.b
                Unit
            }
            19 -> {
                val descriptor = target as SerialDescriptor
                val index = arg as Int
                // For example, index 0 of a descriptor whose first element is "id" of type Int
                // yields "id: kotlin.Int". An index outside the element range throws.
                descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).serialName
            }
            20 -> {
                val serializer = target as TripleSerializer<*, *, *>
                val builder = arg as ClassSerialDescriptorBuilder
                // The three elements are added in a fixed order, and their element indices follow
                // that order: 0, 1, 2.
                builder.element("first", serializer.a.descriptor)
                builder.element("second", serializer.b.descriptor)
                builder.element("third", serializer.c.descriptor)
                Unit
            }
            21 -> {
                val service = target as SelectableService
                val other = arg as SelectableService
                // Two services match when their inner serviceId values are equal, whatever their
                // other fields hold.
                other.service.serviceId == service.service.serviceId
            }
            22 -> {
                val message = target as LogMessage
                (arg as LCCLog.Logger).isLoggable(message.logLevel)
            }
            23 -> {
                val preferences = target as SharedPreferences
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, with no success flag returned.
                preferences.edit().putLong("last_sso_refresh", arg as Long).apply()
                Unit
            }
            24 -> {
                val fragment = target as AlertDialogFragment
                val style = arg as AlertAction.Style
                val key = fragment.dialogArgs().actions.key
                // resultDelivered is set before navigating and stays true even on the fallback
                // path. findNavController throws IllegalStateException when no NavController is
                // found. The catch then hands the result to the onDialogResult callback, if one is
                // set, and dismisses the dialog directly.
                try {
                    fragment.resultDelivered = true
                    fragment.findNavController().setDestinationResult(key, AlertDialogFragment.toResult(style))
                    fragment.findNavController().popBackStack()
                } catch (e: IllegalStateException) {
                    fragment.onDialogResult?.onResult(AlertDialogFragment.toResult(style))
                    fragment.dismiss()
                }
                Unit
            }
            25 -> {
                val fragment = target as AlertDialogWithParameterFragment
                val style = arg as AlertAction.Style
                val key = fragment.dialogArgs().actions.key
                val controller = fragment.findNavController()
                // Each style maps to the result of the same name, paired with the dialog's
                // parameter. Unlike case 24, no exception is caught, so a missing NavController
                // propagates.
                val pair = when (style) {
                    AlertAction.Style.Negative -> Pair(AlertAction.Result.Negative, fragment.dialogArgs().parameter)
                    AlertAction.Style.Positive -> Pair(AlertAction.Result.Positive, fragment.dialogArgs().parameter)
                    AlertAction.Style.Neutral -> Pair(AlertAction.Result.Neutral, fragment.dialogArgs().parameter)
                }
                controller.setDestinationResult(key, pair)
                fragment.findNavController().popBackStack()
                Unit
            }
            26 -> {
                val model = target as VideoPlayerViewModel
                VideoPlayerScreenOnStopOrDispose(arg as LifecycleStartStopEffectScope, model)
            }
            27 -> {
                val reference = target as ConstrainedLayoutReference
                val scope = arg as ConstrainScope
                // The element sits 2.dp below the reference, with its bottom and start pinned to
                // the parent. preferredWrapContent lets its width wrap the content but shrink to
                // fit the constraints.
                scope.top.linkTo(reference.bottom, 2.dp)
                scope.bottom.linkTo(scope.parent.bottom)
                scope.start.linkTo(scope.parent.start)
                scope.width = Dimension.preferredWrapContent
                Unit
            }
            28 -> {
                val model = target as ChangeLocaleViewModel
                model.onLocaleSelected(arg as LocaleItem)
                Unit
            }
            else -> {
                // This branch catches every id outside 0 to 28, not only 29. The error snackbar
                // appears only when the state is an error and the dialog has a window with a decor
                // view; otherwise nothing happens.
                val fragment = target as ChangeLocaleFragment
                val state = arg as ChangeLocaleState
                if (state.isError) {
                    val decorView = fragment.dialog?.window?.decorView
                    if (decorView != null) {
                        val wrapper = fragment.snackbar
                        val snackbar = Snackbar.make(
                            decorView,
                            fragment.getString(TranslationsR.string.common_error_technical_issue_text),
                            Snackbar.LENGTH_LONG,
                        ).setAction(TranslationsR.string.common_button_ok, ViewClickListener(fragment, 9))
                        wrapper.show(snackbar)
                    }
                }
                Unit
            }
        }
}
