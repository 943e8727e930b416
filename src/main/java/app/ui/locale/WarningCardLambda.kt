package app.ui.locale

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.daldazo.common.translations.R
import com.daldazo.domain.models.vehiclehealth.VehicleHealthWarningLights
import com.daldazo.ui.button.icon.TrailingIcon
import com.daldazo.ui.card.CardHeader
import com.daldazo.ui.content.Text
import com.daldazo.vehiclehealth.screensection.WarningLightItem

/**
 * Content of a warning card: a header followed by one row per warning light,
 * or a "no data" text when there is no list of warning lights.
 */
@Composable
internal fun WarningCardContent(
    title: String,
    subtitle: String,
    iconRes: Int,
    accentColor: Color,
    warnings: List<VehicleHealthWarningLights>?,
    enabled: Boolean,
) {
    // Without a list of warning lights only the header and the no-data text show; an empty list
    // shows the header with no rows and no text.
    Column {
        // The trailing icon only shows when the title is not empty, though the accent color is
        // always passed.
        CardHeader(
            Modifier.fillMaxWidth(),
            title,
            "warningHeaderTitle",
            subtitle,
            "warningHeaderSubtitle",
            trailingIcon = if (title.isNotEmpty()) TrailingIcon(painterResource(iconRes), "warningHeaderIcon") else null,
            trailingIconColor = accentColor,
        )
        // The divider flag compares rows by equality, so any row equal to the last one also gets
        // no divider.
        warnings?.let { warningLights ->
            for (warningLight in warningLights) {
                // Every row except the last one is followed by a divider
                WarningLightItem(Modifier.fillMaxWidth(), warningLight, enabled, warningLight != warningLights.last())
            }
        } ?: Text(Modifier.padding(20.dp), stringResource(R.string.common_no_data_available))
    }
}
