/*
 * Stacks a bottom sheet's content in a single column: an optional full-width image, the caller's
 * body, a fixed 32dp gap, then an action area. The action area is either a centred progress
 * spinner or up to three stacked call-to-action buttons. BottomSheetButtons draws each button
 * whose Cta is non-null, in primary, secondary, tertiary order, and gives all of them the same
 * isEnabled value.
 */
package com.daldazo.lib.ui.bottomsheets.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.daldazo.lib.ui.bottomsheets.BottomSheetConfigs.Cta
import com.daldazo.ui.button.ButtonPrimary
import com.daldazo.ui.button.ButtonSecondary
import com.daldazo.ui.button.TertiaryButton
import com.daldazo.ui.utils.VerticalSpacer

@Composable
fun VwBottomSheetContent(
    modifier: Modifier = Modifier,
    isEnabled: Boolean = false,
    @DrawableRes iconRes: Int? = null,
    ctaPrimary: Cta? = null,
    ctaSecondary: Cta? = null,
    ctaTertiary: Cta? = null,
    isLoading: Boolean,
    body: @Composable () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The image has no content description, so accessibility services skip it. A null iconRes
        // drops both the image and its 16dp bottom padding.
        if (iconRes != null) {
            Image(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp),
            )
        }

        body()

        VerticalSpacer(32.dp)

        // While loading, the spinner takes the place of the whole button block, so no CTA can be
        // clicked and isEnabled has no effect.
        if (isLoading) {
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(modifier = Modifier.padding(20.dp))
            }
        } else {
            Column(
                    modifier = Modifier.padding(horizontal = 20.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
            ) {
                BottomSheetButtons(
                    ctaPrimary = ctaPrimary,
                    ctaSecondary = ctaSecondary,
                    ctaTertiary = ctaTertiary,
                    isEnabled = isEnabled
                )
            }
        }
    }
}

/**
 * The ColumnScope receiver means this can only be called from inside a Column, which stacks the
 * buttons vertically.
 */
@Composable
fun ColumnScope.BottomSheetButtons(
    ctaPrimary: Cta?,
    ctaSecondary: Cta?,
    ctaTertiary: Cta?,
    isEnabled: Boolean
) {
    if (ctaPrimary != null) {
        ButtonPrimary(
            text = ctaPrimary.text,
            modifier = Modifier
                .fillMaxWidth(),
            onClick = ctaPrimary.clickListener,
            enabled = isEnabled
        )
    }

    if (ctaSecondary != null) {
        // The gap goes only after a button that was actually drawn, so a lone secondary button
        // gets no leading space.
        if (ctaPrimary != null) {
            VerticalSpacer(height = 16.dp)
        }
        ButtonSecondary(
            text = ctaSecondary.text,
            modifier = Modifier
                .fillMaxWidth(),
            onClick = ctaSecondary.clickListener,
            enabled = isEnabled
        )
    }

    if (ctaTertiary != null) {
        // With only primary and tertiary present, there is one 16dp gap between them; with
        // tertiary alone, there is none.
        if (ctaPrimary != null || ctaSecondary != null) {
            VerticalSpacer(height = 16.dp)
        }

        TertiaryButton(
            onClick = ctaTertiary.clickListener,
            text = ctaTertiary.text,
            modifier = Modifier
                .fillMaxWidth(),
            enabled = isEnabled,
        )
    }
}
