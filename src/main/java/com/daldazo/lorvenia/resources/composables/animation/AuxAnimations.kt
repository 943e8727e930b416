/*
 * Two composables each load a Lottie JSON file from the app's assets, run it in an endless loop
 * and draw it centred and scaled to fit inside the caller's modifier, and a preview stacks both in
 * a column. Each one remembers the composition first, derives the animated progress from it, and
 * then reads that progress lazily while drawing.
 */
package com.daldazo.lorvenia.resources.composables.animation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import com.airbnb.lottie.RenderMode
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCancellationBehavior
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

@Composable
fun GalsaTroAnimation(modifier: Modifier = Modifier) {
    // Inside this block `value` is the composition result, which stays null until the asset has
    // been parsed.
    with(rememberLottieComposition(LottieCompositionSpec.Asset("galsatro.json"))) {
        // IterateForever keeps the loop running with no end, and because ignoreSystemAnimatorScale
        // is false the device's animator duration scale is still applied.
        val progress = animateLottieCompositionAsState(
            composition = value,
            isPlaying = true,
            restartOnPlay = true,
            clipSpec = null,
            speed = 1f,
            iterations = LottieConstants.IterateForever,
            cancellationBehavior = LottieCancellationBehavior.Immediately,
            ignoreSystemAnimatorScale = false,
        )
        val composition = value

        // Progress is passed as a lambda, so it is read when the frame is drawn rather than
        // causing this function to recompose on every frame.
        LottieAnimation(
            composition = composition,
            progress = { progress.progress },
            modifier = modifier,
            renderMode = RenderMode.AUTOMATIC,
            alignment = Alignment.Center,
            contentScale = ContentScale.Fit,
            clipToCompositionBounds = true,
        )
    }
}

@Composable
fun AuxCoolingAnimation(modifier: Modifier = Modifier) {
    // Same setup as GalsaTroAnimation, using the cooling asset.
    with(rememberLottieComposition(LottieCompositionSpec.Asset("auxcooling.json"))) {
        val progress = animateLottieCompositionAsState(
            composition = value,
            isPlaying = true,
            restartOnPlay = true,
            clipSpec = null,
            speed = 1f,
            iterations = LottieConstants.IterateForever,
            cancellationBehavior = LottieCancellationBehavior.Immediately,
            ignoreSystemAnimatorScale = false,
        )
        val composition = value

        LottieAnimation(
            composition = composition,
            progress = { progress.progress },
            modifier = modifier,
            renderMode = RenderMode.AUTOMATIC,
            alignment = Alignment.Center,
            contentScale = ContentScale.Fit,
            clipToCompositionBounds = true,
        )
    }
}

@Preview
@Composable
fun ComposablePreview() = Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
) {
    // Both animations use the default Modifier here, so they are laid out one below the other at
    // the column's top start.
    GalsaTroAnimation()
    AuxCoolingAnimation()
}
