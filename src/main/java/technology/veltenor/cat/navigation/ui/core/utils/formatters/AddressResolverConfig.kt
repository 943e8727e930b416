/*
 * Holds an Android context, an API key and a lazily-read locale supplier.
 */
package technology.veltenor.cat.navigation.ui.core.utils.formatters

import android.content.Context
import java.util.Locale

data class AddressResolverConfig(
    val context: Context,
    val apiKey: String,
    val getUserLocale: () -> Locale,
)
