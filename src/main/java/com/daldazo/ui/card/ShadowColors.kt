package com.daldazo.ui.card

import androidx.compose.ui.graphics.Color

/** Mid-tone base colour of the component shadows; the callers set its alpha. */
val ShadowMid = Color(0xFF7E838F)
