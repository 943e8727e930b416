/*
 * Wraps the 12 and 24 placeholder drawables as LeadingIcon and TrailingIcon values. Each function
 * is composable because painterResource must run during composition, so these can only be called
 * from composable code.
 */
package com.daldazo.ui.design.preview.system.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.daldazo.ui.R
import com.daldazo.ui.button.icon.LeadingIcon
import com.daldazo.ui.button.icon.TrailingIcon

@Composable
fun leadingIcon12(): LeadingIcon =
    LeadingIcon(
        iconPainter = painterResource(id = R.drawable.ic_placeholder_12),
    )

@Composable
fun leadingIcon24(): LeadingIcon =
    LeadingIcon(
        iconPainter = painterResource(id = R.drawable.ic_placeholder_24),
    )

/**
 * The trailing variants reuse the same drawables as the leading ones. Only the wrapper type
 * differs.
 */
@Composable
fun trailingIcon12(): TrailingIcon =
    TrailingIcon(
        iconPainter = painterResource(id = R.drawable.ic_placeholder_12),
    )

@Composable
fun trailingIcon24(): TrailingIcon =
    TrailingIcon(
        iconPainter = painterResource(id = R.drawable.ic_placeholder_24),
    )
