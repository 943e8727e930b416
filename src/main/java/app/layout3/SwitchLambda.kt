/*
 * Bundles many unrelated single-argument callbacks into one class, and the kind given at
 * construction picks the branch. Every branch first casts its argument, so an argument of the
 * wrong type throws ClassCastException. The branches set semantics test tags, configure JSON
 * builders, build objects from a Lokator, return fixed log messages, format a byte, return array
 * lengths or register a Koin factory. Any kind outside 0 to 28 falls to the last branch.
 */
package app.layout3

import android.content.Context
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import app.definitions.FactoryDefinitionLambda
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.common.ratetypeselection.KolaWizardRateTypeSelectionViewModel
import veltenor.charging.evrovex.logger.LoggingContext
import veltenor.charging.evrovex.lokator.Lokator
import veltenor.charging.evrovex.service.http.HttpCache
import com.daldazo.appwidget.domain.AppWidgetImageRepository
import com.daldazo.domain.models.vehicle.status.Capability
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.serialization.ContentConverter
import java.net.HttpURLConnection
import javax.net.ssl.HttpsURLConnection
import kotlinx.serialization.json.JsonBuilder
import org.koin.core.definition.Definition

class SwitchLambda(private val kind: Int) : Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any? = when (kind) {
    0 ->
      {
        @Suppress("UNCHECKED_CAST")
        p1 as SemanticsPropertyReceiver
        // Gives the node the Subline test tag so UI tests can find it.
        p1.testTag = CardTestTags.Subline.tag
        Unit
      }
    1 ->
      {
        @Suppress("UNCHECKED_CAST")
        p1 as Capability
        Unit
      }

    2 ->
      {
        @Suppress("UNCHECKED_CAST")
        p1 as SemanticsPropertyReceiver
        // Exposes test tags as resource ids, so tools outside Compose can match them.
        p1.testTagsAsResourceId = true
        Unit
      }
    3 ->
      {
        @Suppress("UNCHECKED_CAST")
        p1 as Capability
        Unit
      }

    // A null argument becomes 0L, and any other value passes through, so 5L stays 5L.
    4 ->
      {
        @Suppress("UNCHECKED_CAST")
        p1 as Long?
        p1 ?: 0L
      }

    // Kinds 5, 6, 7, 12, 13 and 14 ignore the context and only return a constant message string.
    5 ->
      {
        @Suppress("UNCHECKED_CAST")
        p1 as LoggingContext
        "Successfully loaded power curve data"
      }

    6 ->
      {
        @Suppress("UNCHECKED_CAST")
        p1 as LoggingContext
        "Failed to load power curve data"
      }

    7 ->
      {
        @Suppress("UNCHECKED_CAST")
        p1 as LoggingContext
        "Unexpected error loading power curve data"
      }

    8 ->
      {
        @Suppress("UNCHECKED_CAST")
        p1 as HttpsURLConnection
        Unit
      }
    9 ->
      {
        @Suppress("UNCHECKED_CAST")
        p1 as HttpURLConnection
        Unit
      }
    10 ->
      {
        @Suppress("UNCHECKED_CAST")
        p1 as Lokator
        // Builds a fresh view model on each call without reading anything from the Lokator.
        KolaWizardRateTypeSelectionViewModel()
      }

    11 ->
      {
        @Suppress("UNCHECKED_CAST")
        p1 as ContentConverter
        Unit
      }
    12 ->
      {
        @Suppress("UNCHECKED_CAST")
        p1 as LoggingContext
        "Failed to get HTTP token from host app."
      }
    13 ->
      {
        @Suppress("UNCHECKED_CAST")
        p1 as LoggingContext
        "Cookie is null will not be added to request"
      }
    14 ->
      {
        @Suppress("UNCHECKED_CAST")
        p1 as LoggingContext
        "Failed to delete HTTP cache"
      }
    15 ->
      {
        @Suppress("UNCHECKED_CAST")
        p1 as JsonBuilder
        // Makes decoding tolerate unknown JSON keys, and stops null properties from being written
        // out when encoding.
        p1.ignoreUnknownKeys = true
        p1.explicitNulls = false
        Unit
      }
    16 ->
      {
        @Suppress("UNCHECKED_CAST")
        p1 as Lokator
        // The cache is built from the Context that the Lokator resolves.
        HttpCache(p1.get<Context>())
      }
    17 ->
      {
        @Suppress("UNCHECKED_CAST")
        p1 as Byte
        // Formats the byte as two lowercase, zero-padded hex digits, so 10 gives "0a" and -1 gives
        // "ff".
        String.format("%02x", *arrayOf(p1))
      }
    18 ->
      {
        @Suppress("UNCHECKED_CAST")
        p1 as CharArray
        // Kinds 18 to 26 return the array length as an Int, and an empty array gives 0.
        p1.size
      }
    19 ->
      {
        @Suppress("UNCHECKED_CAST")
        p1 as IntArray
        p1.size
      }
    20 ->
      {
        @Suppress("UNCHECKED_CAST")
        p1 as FloatArray
        p1.size
      }
    21 ->
      {
        @Suppress("UNCHECKED_CAST")
        p1 as ByteArray
        p1.size
      }
    22 ->
      {
        @Suppress("UNCHECKED_CAST")
        p1 as BooleanArray
        p1.size
      }
    23 ->
      {
        @Suppress("UNCHECKED_CAST")
        p1 as LongArray
        p1.size
      }
    24 ->
      {
        @Suppress("UNCHECKED_CAST")
        p1 as ShortArray
        p1.size
      }
    25 ->
      {
        @Suppress("UNCHECKED_CAST")
        p1 as DoubleArray
        p1.size
      }
    26 ->
      {
        @Suppress("UNCHECKED_CAST")
        p1 as Array<*>
        p1.size
      }
    27 ->
      {
        @Suppress("UNCHECKED_CAST")
        p1 as JsonBuilder
        p1.apply {
          explicitNulls = false
          ignoreUnknownKeys = true
          // Unlike kind 15, this also writes properties whose values equal their defaults.
          encodeDefaults = true
        }
        Unit
      }

    28 ->
      {
        @Suppress("UNCHECKED_CAST")
        p1 as org.koin.core.module.Module
        @Suppress("UNCHECKED_CAST")
        val definition = FactoryDefinitionLambda(28) as Definition<AppWidgetImageRepository>
        // Registers an AppWidgetImageRepository factory with no qualifier, so each resolution
        // builds a new instance through the definition.
        p1.factory<AppWidgetImageRepository>(null, definition)
        Unit
      }
    else ->
      {
        @Suppress("UNCHECKED_CAST")
        p1 as HttpRequestBuilder
        Unit
      }
  }
}
