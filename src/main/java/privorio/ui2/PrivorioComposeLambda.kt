/*
 * Supplies composable slot lambdas: two loading slots that both show VolkswagenLoading, and a
 * small info icon inside a bottom sheet scope.
 */
package privorio.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp

import veltenor.charging.evrovex.common.presentation.BottomSheetScope
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.LoadingScope
import veltenor.charging.evrovex.sdk.volkswagen.R
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenLoading

import com.daldazo.ui.VwdTheme

internal val privorioDetailLoading: @Composable LoadingScope.() -> Unit = {
    VolkswagenLoading()
}

/**
 * The 4dp start padding comes before size and clickable, so only the 12dp icon area responds to
 * taps. A tap calls the scope's show().
 */
internal val privorioInfoIcon: @Composable BottomSheetScope.() -> Unit = {
    Icon(
        imageVector = ImageVector.vectorResource(R.drawable.multi_vw_ic_info),
        contentDescription = "privorio_info",
        modifier = Modifier
            .padding(start = 4.dp)
            .size(12.dp)
            .clickable { show() },
        tint = VwdTheme.semColors.accentSubdued,
    )
}

/**
 * This renders the same content as the detail loading slot.
 */
internal val fenlerexOverviewLoading: @Composable LoadingScope.() -> Unit = {
    VolkswagenLoading()
}
