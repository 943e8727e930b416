/*
 * A single function object selects its behaviour from the id given at construction, casts its one
 * argument to the type that branch expects, and either configures that argument, builds an object,
 * or only checks the argument's type. Branches 8 and 9 work as a pair: 8 registers a
 * SingleBuilderImpl whose factory is a new DispatchFunction(9), so the bridge is built later, when
 * the factory runs with a Lokator. Branches 15 to 28 and the else branch add steps to
 * kotlinx-datetime format builders. Branches 16 to 19 and 21 to 28 each repeat one sub-block of
 * branch 15 or branch 20.
 */
package app.elrefen.screens

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

import veltenor.charging.evrovex.common.presentation.loadingcontenterror.ErrorUiState
import veltenor.charging.evrovex.kitten.garvivia.network.GarviViaBffBridge
import veltenor.charging.evrovex.kitten.garvivia.network.GarviViaService
import veltenor.charging.evrovex.kitten.garvivia.presentation.overview.GarviViaOverviewUiEvent
import veltenor.charging.evrovex.kitten.kola.presentation.success.KolaWizardSuccessViewModel
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.PrideTiaViewModel
import veltenor.charging.evrovex.lokator.Lokator
import veltenor.charging.evrovex.lokator.ModuleScope
import veltenor.charging.evrovex.lokator.internal.SingleBuilderImpl
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.onboarding.pairing.scannerCornerRadius
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.onboarding.pairing.scannerFrameSize

import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile
import com.daldazo.ui.vehicle.elrefen.ChargeModeItem

import app.lokator.LokatorResolver
import compose.runtime.CodeHelpers as ComposeNodeHelper

import kotlinx.datetime.LocalDate
import kotlinx.datetime.UtcOffset
import kotlinx.datetime.format.DateTimeFormatBuilder
import kotlinx.datetime.format.DayOfWeekNames
import kotlinx.datetime.format.MonthNames
import kotlinx.datetime.format.Padding
import kotlinx.datetime.format.alternativeParsing
import kotlinx.datetime.format.char
import kotlinx.datetime.format.optional
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.JsonBuilder

import retrofit2.Retrofit

/**
 * switchingId is fixed per instance, so each instance acts as one lambda. That lets branch 8 cast
 * an instance to a function type, which at runtime is only checked against Function1.
 */
class DispatchFunction(val switchingId: Int) : kotlin.jvm.functions.Function1<Any?, kotlin.Any> {
    @OptIn(ExperimentalComposeUiApi::class, ExperimentalSerializationApi::class)
    override fun invoke(p1: Any?): Any {
        // Ids 0 to 28 pick a branch, and every other id, negatives included, falls to else.
        // Branches 9 to 11 return the object they build, and all others return Unit. A null or
        // wrongly typed argument makes the cast throw ClassCastException.
        return when (switchingId) {
            0 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                // When true, Compose exposes this node's test tags as resource ids to UI
                // automation tools.
                receiver.testTagsAsResourceId = true
                Unit
            }
            // Branches 1 to 7 and 13 do nothing beyond the cast, so their only effect is to throw
            // when given the wrong type.
            1 -> {
                p1 as ChargeModeItem.Cta
                Unit
            }
            2 -> {
                p1 as IxdaTorProfile.DepartureProfilesTimers.DepartureProfileLocation
                Unit
            }
            3 -> {
                p1 as String
                Unit
            }
            4 -> {
                p1 as Float
                Unit
            }
            5 -> {
                p1 as Boolean
                Unit
            }
            6 -> {
                p1 as Boolean
                Unit
            }
            7 -> {
                p1 as ErrorUiState.Dsl
                Unit
            }
            8 -> {
                val scope = p1 as ModuleScope
                // Case 9 of this dispatcher builds the bridge from the Retrofit instance
                @Suppress("UNCHECKED_CAST")
                val factory = DispatchFunction(9) as (Lokator) -> GarviViaBffBridge
                val builder = SingleBuilderImpl(false, factory, GarviViaBffBridge::class)
                // Registration only records the builder. No bridge exists until the scope's owner
                // calls the factory.
                scope.singles.add(builder)
                Unit
            }
            9 -> {
                // This needs a Retrofit already registered in the same Lokator, and the result is
                // cast, so any other returned type throws.
                val retrofit = LokatorResolver.resolve(p1 as Lokator, "\$this\$single", Retrofit::class.java) as Retrofit
                // Retrofit builds a proxy that implements the service interface from its
                // annotations.
                val service: GarviViaService = retrofit.create(GarviViaService::class.java)
                GarviViaBffBridge(service)
            }
            10 -> {
                p1 as Lokator
                KolaWizardSuccessViewModel()
            }
            11 -> {
                p1 as Lokator
                val viewModel = PrideTiaViewModel()
                // init runs before the instance is returned, so every caller gets an already
                // initialised view model.
                viewModel.init()
                viewModel
            }
            12 -> {
                val builder = p1 as JsonBuilder
                // Decoding skips JSON properties that no class field declares instead of failing.
                builder.ignoreUnknownKeys = true
                // Null properties are left out when encoding, and absent nullable properties
                // decode as null.
                builder.explicitNulls = false
                Unit
            }
            13 -> {
                p1 as GarviViaOverviewUiEvent
                Unit
            }
            14 -> {
                val drawScope = p1 as DrawScope
                val borderPath = Path()
                // Rect(center, radius) makes a square of side 2 × radius centred in the draw area.
                // For example, a 200 dp frame gives a radius of 100 dp, which at density 2 is 200
                // px, so the square is 400 px wide.
                val localRadius = scannerFrameSize / 2
                val rect = with(drawScope) { Rect(drawScope.center, localRadius.toPx()) }
                val localCornerRadius1 = with(drawScope) { scannerCornerRadius.toPx() }
                val localCornerRadius2 = with(drawScope) { scannerCornerRadius.toPx() }
                // The same value is used for both axes, so the corners are circular arcs.
                borderPath.addRoundRect(RoundRect(rect, CornerRadius(localCornerRadius1, localCornerRadius2)))
                val operation = ClipOp.Difference
                val drawContext = drawScope.drawContext
                val surroundingRectSize = drawContext.size
                // The canvas is saved before clipping so the clip does not leak into later
                // drawing. Restoring in finally keeps that true even if drawing throws.
                drawContext.canvas.save()
                try {
                    // Darken everything outside the rounded scanner frame
                    drawContext.transform.clipPath(borderPath, operation)
                    // With no size given, drawRect fills the whole draw area, and the difference
                    // clip removes the frame from it.
                    drawScope.drawRect(
                        color = Color.Black,
                        alpha = 0.6f,
                    )
                } finally {
                    ComposeNodeHelper.restoreCanvas(drawContext, surroundingRectSize)
                }
                Unit
            }
            15 -> {
                val builder = p1 as DateTimeFormatBuilder.WithDateTimeComponents
                builder.date(LocalDate.Formats.ISO)
                // In alternativeParsing the trailing block is used for both formatting and
                // parsing, and the earlier blocks are only tried when parsing. So output always
                // has 'T', while input may use 't'.
                builder.alternativeParsing({
                    char('t')
                }) {
                    char('T')
                }
                builder.hour()
                builder.char(':')
                builder.minute()
                builder.char(':')
                builder.second()
                // The fraction is optional and takes 1 to 9 digits, so ":30", ":30.5" and
                // ":30.123456789" all parse.
                builder.optional {
                    char('.')
                    secondFraction(1, 9)
                }
                // Output writes a full ISO offset, while parsing also accepts an hours-only offset
                // such as "+02".
                builder.alternativeParsing({
                    offsetHours()
                }) {
                    offset(UtcOffset.Formats.ISO)
                }
                Unit
            }
            16 -> {
                val builder = p1 as DateTimeFormatBuilder.WithDateTimeComponents
                builder.chars("UT")
                Unit
            }
            17 -> {
                val builder = p1 as DateTimeFormatBuilder.WithDateTimeComponents
                builder.chars("Z")
                Unit
            }
            18 -> {
                val builder = p1 as DateTimeFormatBuilder.WithDateTimeComponents
                builder.optional("GMT") {
                    offset(UtcOffset.Formats.FOUR_DIGITS)
                }
                Unit
            }
            19 -> {
                val builder = p1 as DateTimeFormatBuilder.WithDateTimeComponents
                builder.offset(UtcOffset.Formats.FOUR_DIGITS)
                Unit
            }
            20 -> {
                val builder = p1 as DateTimeFormatBuilder.WithDateTimeComponents
                // The first alternative is empty, so parsing accepts input with no weekday, while
                // formatting always writes an abbreviated English weekday followed by ", ".
                builder.alternativeParsing({
                }) {
                    dayOfWeek(DayOfWeekNames.ENGLISH_ABBREVIATED)
                    chars(", ")
                }
                // Padding.NONE writes day 5 as "5", not "05".
                builder.day(Padding.NONE)
                builder.char(' ')
                builder.monthName(MonthNames.ENGLISH_ABBREVIATED)
                builder.char(' ')
                builder.year()
                builder.char(' ')
                builder.hour()
                builder.char(':')
                builder.minute()
                // Seconds may be missing when parsing, as in "10:15".
                builder.optional {
                    char(':')
                    second()
                }
                builder.chars(" ")
                // Parsing accepts "UT", "Z", "GMT" or a four-digit offset such as "+0200".
                // Formatting writes "GMT" for a zero offset and otherwise four digits.
                builder.alternativeParsing({
                    chars("UT")
                }, {
                    chars("Z")
                }) {
                    optional("GMT") {
                        offset(UtcOffset.Formats.FOUR_DIGITS)
                    }
                }
                Unit
            }
            21 -> {
                val builder = p1 as DateTimeFormatBuilder.WithDateTimeComponents
                builder.char('t')
                Unit
            }
            22 -> {
                val builder = p1 as DateTimeFormatBuilder.WithDateTimeComponents
                builder.char('T')
                Unit
            }
            23 -> {
                val builder = p1 as DateTimeFormatBuilder.WithDateTimeComponents
                builder.char('.')
                builder.secondFraction(1, 9)
                Unit
            }
            24 -> {
                val builder = p1 as DateTimeFormatBuilder.WithDateTimeComponents
                builder.offsetHours()
                Unit
            }
            25 -> {
                val builder = p1 as DateTimeFormatBuilder.WithDateTimeComponents
                builder.offset(UtcOffset.Formats.ISO)
                Unit
            }
            26 -> {
                p1 as DateTimeFormatBuilder.WithDateTimeComponents
                Unit
            }
            27 -> {
                val builder = p1 as DateTimeFormatBuilder.WithDateTimeComponents
                builder.dayOfWeek(DayOfWeekNames.ENGLISH_ABBREVIATED)
                builder.chars(", ")
                Unit
            }
            28 -> {
                val builder = p1 as DateTimeFormatBuilder.WithDateTimeComponents
                builder.char(':')
                builder.second()
                Unit
            }
            else -> {
                // This is the only branch that expects a date-only builder. The three fields have
                // no separators, so they make an eight-digit yyyyMMdd form, with month and day
                // zero-padded by default.
                val builder = p1 as DateTimeFormatBuilder.WithDate
                builder.year()
                builder.monthNumber()
                builder.day()
                Unit
            }
        }
    }
}
