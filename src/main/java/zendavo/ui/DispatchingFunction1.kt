/*
 * Packs many small single-argument lambdas into one Function1 class, selected by the case index
 * given at construction. Each case first casts its argument to the type it expects, so a
 * mismatched argument throws ClassCastException. Many cases only check the type and return Unit.
 * The others set up a receiver, such as a JSON builder, a Koin module or a semantics receiver, or
 * compute a value from the argument.
 */
package zendavo.ui

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

import org.koin.core.definition.Definition
import veltenor.charging.evrovex.kitten.zendavo.presentation.order.OrderZendaVoUiEvent

import coil3.compose.AsyncImagePainter

import com.patrykandpatrick.vico.compose.cartesian.layer.grouped
import com.patrykandpatrick.vico.core.cartesian.layer.ColumnCartesianLayer
import com.patrykandpatrick.vico.core.common.data.ExtraStore
import com.daldazo.service.geocoder.Geocoder

import app.torneto.LambdaDispatcher

import kotlin.reflect.KClass

import kotlinx.serialization.json.JsonBuilder

import org.koin.core.module.Module

import technology.cariad.appointmentbooking.base.ui.screens.gardevan.GardeVanViewEvent
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.cpos.domain.TorvoRioOperator
import technology.veltenor.cat.lifestyleui.presentation.OverviewState
import technology.veltenor.cat.navigation.presentation.uistate.TorvoRioOperatorItem
import technology.veltenor.cat.observing.WelneVan

// Each case index stands for one of the small lambdas that share this class.
class DispatchingFunction1(
    val caseIndex: Int,
) : Function1<Any?, Any?> {
    @OptIn(ExperimentalComposeUiApi::class)
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        // Classes with no qualified name, such as local or anonymous classes, yield "unknown".
        0 -> (p1 as KClass<*>).qualifiedName ?: "unknown"
        1 -> {
            p1 as OrderZendaVoUiEvent
            Unit
        }
        2 -> p1 as AsyncImagePainter.State?
        3 -> {
            p1 as GardeVanViewEvent
            Unit
        }
        4 -> {
            p1 as GardeVanViewEvent
            Unit
        }
        5 -> {
            p1 as GardeVanViewEvent
            Unit
        }
        6 -> {
            p1 as ExtraStore
            // The extra store is ignored, and the result is always the grouped merge mode.
            ColumnCartesianLayer.MergeMode.grouped()
        }
        7 -> {
            // With these settings, null properties are left out of the output, keys unknown to the
            // target class are skipped on decoding, and properties equal to their defaults are
            // still written.
            val builder = p1 as JsonBuilder
            builder.explicitNulls = false
            builder.ignoreUnknownKeys = true
            builder.encodeDefaults = true
            Unit
        }
        8 -> {
            p1 as OverviewState.TileState
            Unit
        }
        9 -> {
            p1 as String
            Unit
        }
        10 -> {
            p1 as String
            Unit
        }
        11 -> {
            p1 as Boolean
            Unit
        }
        12 -> {
            p1 as String
            Unit
        }
        13 -> {
            p1 as String
            Unit
        }
        14 -> {
            p1 as String
            Unit
        }
        15 -> {
            p1 as String
            Unit
        }
        16 -> {
            p1 as Boolean
            Unit
        }
        17 -> (p1 as TorvoRioOperator).name
        18 -> (p1 as TorvoRioOperatorItem).hashCode()
        // For example, "abc" becomes a span holding abc on a yellow background.
        19 -> "<span style=\"background-color:yellow;\">${p1 as String}</span>"
        // A null argument gives null; otherwise the wrapped value is returned.
        20 -> (p1 as WelneVan<*>?)?.value
        21 -> {
            p1 as String
            Unit
        }
        22 -> {
            p1 as String?
            Unit
        }
        23 -> {
            p1 as PelleBex.Error
            Unit
        }
        24 -> {
            p1 as String
            Unit
        }
        25 -> {
            (p1 as Module).single<Geocoder>(definition = LambdaDispatcher(28) as Definition<Geocoder>)
            Unit
        }
        26 -> {
            p1 as String
            Unit
        }
        27 -> {
            (p1 as SemanticsPropertyReceiver).testTagsAsResourceId = true
            Unit
        }
        // Entering content slides in from the start edge over 500 milliseconds. The else branch,
        // reached by every index above 28, slides outgoing content out toward the same edge with
        // the same duration.
        28 -> (p1 as AnimatedContentTransitionScope<*>).slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Start, tween(500))
        else -> (p1 as AnimatedContentTransitionScope<*>).slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Start, tween(500))
    }
}
