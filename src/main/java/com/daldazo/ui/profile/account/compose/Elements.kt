/*
 * Builds the Compose rows of an account picker: one row per existing account and one row that
 * starts adding a new account. The existing-account row tints a generic user icon from resources
 * and hands it to a private AvatarImage extension, which loads the item's avatarUrl through Coil
 * and shows that icon while loading, when the URL is absent or when loading fails. Each row
 * reports taps only through its callback, so selection and navigation belong to the caller.
 */
package com.daldazo.ui.profile.account.compose

import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.profile.R
import com.daldazo.ui.profile.account.AccountItem
import kotlinx.coroutines.CoroutineDispatcher

@Composable
fun ExistedAccountElement(
    accountItem: AccountItem,
    dispatcher: CoroutineDispatcher,
    onAccountClicked: (AccountItem) -> Unit,
) {
    // Padding comes before clickable, so the outer 8dp margin lies outside the tap target and its
    // ripple.
    Row(modifier = Modifier
        .fillMaxWidth()
        .padding(8.dp)
        .clickable {
            onAccountClicked(accountItem)
        },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // If the resource can't be resolved, the safe call below skips tinting and null reaches
        // Coil as the placeholder, fallback and error image.
        val drawable = AppCompatResources.getDrawable(LocalContext.current, R.drawable.ic_user_account)
        // Converted to an ARGB Int because Drawable.setTint takes a packed color, not a Compose
        // Color.
        val colorFilter = VwdTheme.semColors.disabledOnSubdued.toArgb()
        drawable?.setTint(colorFilter)
        accountItem.AvatarImage(drawable, dispatcher)
        // weight(1f) gives the text all width left after the avatar and the check, so a long email
        // ellipsizes on one line instead of pushing the check off the row.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = accountItem.email,
                modifier = Modifier.padding(bottom = 4.dp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = VwdTheme.typography.vwdLabel18Regular,
            )
            Text(
                text = accountItem.displayName(),
                style = VwdTheme.typography.vwdLabel14Regular.copy(
                    color = VwdTheme.semColors.foregroundSubdued,
                ),
            )
        }
        if (accountItem.isSelected) {
            // A 36dp box minus 8dp on each side leaves a 20dp-wide glyph.
            Icon(
                imageVector = Icons.Filled.Check,
                contentDescription = "",
                modifier = Modifier
                    .size(36.dp)
                    .padding(start = 8.dp, end = 8.dp),
                tint = VwdTheme.semColors.successPrimary,
            )
        }
    }
}

@Composable
fun NewAccountElement(
    onNewAccountClicked: () -> Unit,
) {
    Row(modifier = Modifier
        .fillMaxWidth()
        .padding(8.dp)
        .clickable {
            onNewAccountClicked()
        },
        verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start
    ) {
        // Size comes before padding, so a 48dp box with a 12dp inset draws a 24dp icon, lining it
        // up with the 48dp avatar slot of the account rows.
        Image(
            painter = painterResource(com.daldazo.lorvenia.common.resources.R.drawable.ic_add_24),
            contentDescription = "",
            modifier = Modifier
                .padding(start = 1.dp)
                .size(48.dp)
                .padding(12.dp),
            contentScale = ContentScale.FillBounds,
            colorFilter = ColorFilter.tint(VwdTheme.semColors.accentPrimary)
        )
        Text(
            text = stringResource(com.daldazo.common.translations.R.string.profile_screen_useraccount_new_link),
            modifier = Modifier.padding(start = 10.dp, top = 16.dp, bottom = 16.dp),
            style = VwdTheme.typography.vwdLabel18Regular.copy(
                color = VwdTheme.semColors.accentPrimary,
            ),
        )
    }
}


/**
 * Coil shows the placeholder while loading, the fallback when avatarUrl is null and the error
 * image on failure. READ_ONLY reads the memory cache but never writes new results to it, and
 * fetching runs on the given dispatcher. The 48dp box minus 8dp padding clips to a 32dp circle,
 * and Inside only scales larger images down.
 */
@Composable
private fun AccountItem.AvatarImage(
    drawable: Drawable?,
    dispatcher: CoroutineDispatcher,
) {
    AsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
            .data(avatarUrl)
            .placeholder(drawable)
            .fallback(drawable)
            .error(drawable)
            .memoryCachePolicy(CachePolicy.READ_ONLY)
            .fetcherDispatcher(dispatcher)
            .build(),
        contentDescription = "",
        modifier = Modifier
            .size(48.dp)
            .padding(8.dp)
            .clip(CircleShape),
        contentScale = ContentScale.Inside
    )
}
