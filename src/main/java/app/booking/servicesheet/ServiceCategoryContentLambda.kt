/*
 * Renders a service category entry as a Compose column of two texts: the service name, then its
 * price as value and currency joined by one space, or the caller's fallback string when price is
 * null. Both branches draw the same texts in the same styles, and kind changes only padding and
 * vertical arrangement. Invoke is itself composable, so it must be called from a composable scope.
 */
package app.booking.servicesheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.content.Text
import com.daldazo.ui.s20
import technology.veltenor.appointmentbooking.base.domain.model.AvailableServicesCategoryContent

// kind 0: bottom sheet category section; otherwise: vehicle service screen entry
class ServiceCategoryContentLambda(private val content: AvailableServicesCategoryContent, private val fallbackPrice: String, private val kind: Int) {
    @Composable
    operator fun invoke() {
        return when (kind) {
            // Kind 0 adds end padding of s20 and centers the texts vertically; any other value,
            // such as 1, gets no padding and top arrangement.
            0 -> Column(modifier = Modifier.padding(end = s20), verticalArrangement = androidx.compose.foundation.layout.Arrangement.Center, horizontalAlignment = Alignment.Start) {
                Text(text = content.serviceName, style = VwdTheme.typography.vwdTitle16Regular)
                Text(text = content.price?.let { "${it.value} ${it.currency}" } ?: fallbackPrice, color = VwdTheme.semColors.foregroundSubdued, style = VwdTheme.typography.vwdLabel14Regular)
            }

            else -> Column(modifier = androidx.compose.ui.Modifier.Companion, verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top, horizontalAlignment = Alignment.Start) {
                Text(text = content.serviceName, style = VwdTheme.typography.vwdTitle16Regular)
                Text(text = content.price?.let { "${it.value} ${it.currency}" } ?: fallbackPrice, color = VwdTheme.semColors.foregroundSubdued, style = VwdTheme.typography.vwdLabel14Regular)
            }
        }
    }
}
