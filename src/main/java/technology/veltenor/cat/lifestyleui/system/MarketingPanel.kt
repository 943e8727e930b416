package technology.veltenor.cat.lifestyleui.system

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import app.callbacks6.ComposeSwitchLambda
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.content.Text
import com.daldazo.ui.list.ListItem
import com.daldazo.ui.s16
import com.daldazo.ui.s20
import com.daldazo.ui.utils.VerticalSpacer
import technology.veltenor.cat.design.system.VwdAsyncImage
import technology.veltenor.cat.lifestyleui.presentation.ElliOverviewViewModel

@Composable
internal fun MarketingPanel(
    state: ElliOverviewViewModel.State.MarketingPanel,
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes before background, so any caller padding stays outside the
    // secondary background.
    Column(
        modifier
            .background(color = VwdTheme.semColors.backgroundSecondary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The image height follows from its width at 3:2, e.g. 300 dp wide gives 200 dp tall; the
        // null content description marks it as decorative.
        VwdAsyncImage(
            state.imageUrl,
            null,
            Modifier.aspectRatio(1.5f)
        )
        VerticalSpacer(s20)
        Text(
            modifier = Modifier.padding(horizontal = s20),
            text = state.headline,
            color = VwdTheme.semColors.backgroundPrimary,
            style = VwdTheme.typography.vwdDisplay28Bold
        )
        VerticalSpacer(s16)
        // Every item except the last gets a divider, so a single item has none and an empty list
        // leaves only the two spacers.
        state.items.forEachIndexed { index, item ->
            MarketingItem(
                modifier = Modifier.padding(horizontal = s20),
                item = item, showDivider = index != state.items.lastIndex
            )
        }
        VerticalSpacer(s20)
    }
}

@Composable
internal fun MarketingItem(
    item: ElliOverviewViewModel.State.MarketingItem,
    showDivider: Boolean,
    modifier: Modifier
) {
    // The leading icon is the item's icon key drawn by ComposeSwitchLambda 11 (key -> drawable).
    ListItem(modifier = modifier,
        leading = ComposeSwitchLambda(item, 11) as @Composable RowScope.() -> Unit,
        hasDivider = showDivider,
    ) {
        val text = buildAnnotatedString {
            withStyle(
                style = SpanStyle(
                    color = VwdTheme.semColors.backgroundPrimary,
                    fontSize = (14.sp)
                )
            ) {
                append(item.text)
            }
        }
        Text(text = text)
    }
}
