/*
 * Draws a horizontal temperature picker: a pager of large temperature labels over a scrolling row
 * of colored tick marks, one tick per temperature. The pager's current page drives both parts.
 * When the pager settles, the chosen item is reported to the caller. The tick row is scrolled with
 * getScaleOffsetOfPage so the matching tick sits centered. The measured pager width, kept in
 * state, sizes both the pager's side padding and the blank ends of the tick row, and white fades
 * sit over both edges above everything.
 */
package com.daldazo.lorvenia.resources.composables.slider

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.ScrollState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.graphics.ColorUtils
import com.google.accompanist.pager.ExperimentalPagerApi
import dev.chrisbanes.snapper.ExperimentalSnapperApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerDefaults
import com.google.accompanist.pager.rememberPagerState
import com.daldazo.lorvenia.resources.composables.gradientBackground
import com.daldazo.lorvenia.resources.theme.LocalVwdColors
import com.daldazo.lorvenia.resources.theme.VwdTheme
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

@Composable
fun Temperature(item: TemperatureItem, modifier: Modifier = Modifier, selected: Boolean) {
    // The color follows only the selected flag; TemperatureSlider passes its enabled flag here, so
    // every label shares one color at a time.
    val color = if (selected) LocalVwdColors.current.secondary else LocalVwdColors.current.temperatureDisabled
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(item.display, color = color, fontSize = 64.sp, style = VwdTheme.typography.vwdHead56Light)
        // The optional suffix is drawn smaller beside the value, top-aligned with it by the Row.
        item.suffix?.let {
            Text(it, color = color, fontSize = 44.sp, style = VwdTheme.typography.vwdHead56Light)
        }
    }
}

// scroll position of the scale that centers the given page (top level: the slider's scroll
// lambdas call it too)
fun getScaleOffsetOfPage(fraction: Float, index: Int): Float {
    // fraction is one tick slot's width in pixels; with the tick row's leading spacer of half the
    // slider width, this offset puts the center of tick index at the viewport center. Example:
    // 48px slots and index 3 give 24 + 144 = 168px.
    return fraction / 2 + index * fraction
}

@OptIn(ExperimentalPagerApi::class, ExperimentalSnapperApi::class)
@Composable
fun TemperatureSlider(
    modifier: Modifier = Modifier,
    temperatures: List<TemperatureItem>,
    page: Int,
    enabled: Boolean = true,
    onTemperatureChanged: (TemperatureItem) -> Unit
) {
    // dimension constants
    val height = 44.dp
    val itemWidth = 24.dp

    val density = LocalDensity.current.density
    // Width of one tick slot in pixels, e.g. 24dp at density 2.0 is 48px; every scroll offset of
    // the tick row is half of this plus a whole multiple of it.
    val scaleFraction= itemWidth.value * density

    val scope = rememberCoroutineScope()
    val pagerState = rememberPagerState()
    val scrollState = rememberScrollState()

    // Filled in by onSizeChanged on the pager and 0 until the first layout; a change recomposes
    // the side padding, the tick row spacers and the edge fades.
    var sliderWidth by remember{ mutableStateOf(0) }
    var sliderHeight by remember{ mutableStateOf(0) }

    val sliderPadding by remember {
        derivedStateOf {
            // Side padding in pixels, so the current page sits in the middle, then converted to
            // dp. With a 1080px slider and 48px ticks: 540 - 24 - 8 = 508px, which is 254dp at
            // density 2.0. Before the slider is measured (width 0) it is none, as the pager takes
            // no negative padding.
            val dynamicPadding = (sliderWidth / 2) - scaleFraction / 2 - 8
            (dynamicPadding / density).coerceAtLeast(0f).dp
        }
    }

    // scroll current page to user selected temperature
    LaunchedEffect(page) {
        // Runs on first composition and whenever the caller's page changes; both pager and tick
        // row jump without animation, so an outside change plays no transition.
        pagerState.scrollToPage(page)
        scrollState.scrollTo(getScaleOffsetOfPage(scaleFraction, page).roundToInt())
    }

    // update observable current temperature from currentPage value when user is making changes
    LaunchedEffect(pagerState.currentPage, pagerState.isScrollInProgress) {
        // Guards against an empty list or a page past the end, so the lookup below cannot throw.
        if (pagerState.currentPage in temperatures.indices) {
            // Reporting waits until scrolling stops, so a drag across several pages calls
            // onTemperatureChanged for the page it lands on, not for each page passed. Because
            // isScrollInProgress is a key, the effect also reruns when a drag ends on the same
            // page.
            if (!pagerState.isScrollInProgress) {
                onTemperatureChanged(temperatures[pagerState.currentPage])
            }
            // The tick row animates on every page change, including mid-drag, so the ticks follow
            // the pager page by page.
            scrollState.animateScrollTo(getScaleOffsetOfPage(scaleFraction, pagerState.currentPage).roundToInt())
        }
    }

    val nestedScrollConnection = remember {
        object : NestedScrollConnection {
            /**
             * The post-scroll and both fling callbacks keep the interface's default behavior.
             */
            override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
                return super.onPostScroll(consumed, available, source)
            }

            /**
             * Each scroll delta headed for the pager starts an animation of the tick row to the
             * pager's current page; a newer animateScrollTo on the same ScrollState cancels the
             * one still running.
             */
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                scope.launch {
                    // keep the scale aligned with the page the pager is on
                    scrollState.animateScrollTo(getScaleOffsetOfPage(scaleFraction, pagerState.currentPage).roundToInt())
                }
                // Returning zero consumes nothing, so the whole delta still reaches the pager.
                return Offset(0f, 0f)
            }

            override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
                return super.onPostFling(consumed, available)
            }

            override suspend fun onPreFling(available: Velocity): Velocity {
                return super.onPreFling(available)
            }
        }
    }

    Box(modifier) {
        // zIndex 1 draws the labels above the tick row sharing this Box, and the fades at zIndex 2
        // cover both. The bottom padding equals the tick row's height, keeping labels clear of the
        // ticks aligned at the Box bottom. snapIndex returns the fling's own target, so a hard
        // fling can skip several pages.
        HorizontalPager(
            modifier = Modifier
                .fillMaxWidth()
                .zIndex(1f)
                .onSizeChanged {
                    sliderWidth = it.width
                    sliderHeight = it.height
                }
                .nestedScroll(nestedScrollConnection),
            userScrollEnabled = enabled,
            state = pagerState,
            count = temperatures.size,
            contentPadding = PaddingValues(start = sliderPadding, end = sliderPadding, bottom = height),
            flingBehavior = PagerDefaults.flingBehavior(
                state = pagerState,
                snapIndex = { _, _, targetIndex -> targetIndex }
            )
        ) { index ->
            Temperature(
                item = temperatures[index],
                modifier = Modifier.clickable(enabled = enabled) {
                    // Tapping a label animates the pager to it; the currentPage effect above then
                    // moves the ticks and reports the item once the animation ends.
                    scope.launch { pagerState.animateScrollToPage(index) }
                },
                selected = enabled
            )
        }

        // Passing this BoxScope lets the scale align itself to the bottom of the Box; page is the
        // pager's live page, so the tall tick moves while dragging.
        TemperatureScale(
            scope = this,
            modifier = Modifier,
            temperatures = temperatures,
            scrollState = scrollState,
            page = pagerState.currentPage,
            height = height,
            sliderWidth = sliderWidth,
            itemWidth = itemWidth,
            enabled = enabled
        )

        // Each fade is 100dp wide and as tall as the pager, its measured pixel height turned into
        // dp by dividing by density.
        val gradientStartColor = listOf(Color.White, Color.Transparent)
        val backGroundGradient = Modifier
            .gradientBackground(gradientStartColor, 0f)
            .zIndex(2f)
            .width(100.dp)
            .height((sliderHeight.toFloat() / density).dp)
            .align(Alignment.CenterStart)
        Box(backGroundGradient)

        val backGroundGradientEnd = Modifier
            .width(100.dp)
            .zIndex(2f)
            .height((sliderHeight.toFloat() / density).dp)
            .align(Alignment.CenterEnd).gradientBackground(gradientStartColor, 180f)
        Box(backGroundGradientEnd)
    }
}

@Composable
fun TemperatureScale(
    scope: BoxScope,
    modifier: Modifier,
    temperatures: List<TemperatureItem>,
    scrollState: ScrollState,
    page: Int,
    height: Dp,
    sliderWidth: Int,
    itemWidth: Dp,
    enabled: Boolean,
    indicatorWidth: Dp = 2.dp
) {
    val scaleHeight = 20.dp
    val scaleHeightSelected = 40.dp

    // Pixel width back to dp; half of it becomes the blank spacer at each end of the row, so the
    // first and last ticks can still scroll to the center.
    val screenWidth = (sliderWidth.toFloat() / LocalDensity.current.density).dp
    val fixedSize = (screenWidth.value / 2).dp

    // align exists only inside a BoxScope, so it is applied by running in the passed scope.
    val boxModifier = modifier
        .horizontalScroll(scrollState)
        .let { scope.run { it.align(Alignment.BottomCenter) } }
        .height(height)

    Row(
        modifier = boxModifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        val cold = LocalVwdColors.current.temperatureCold
        val warm = LocalVwdColors.current.temperatureWarm
        val hot = LocalVwdColors.current.temperatureHot

        // build color array
        val colorList: List<Color> = remember(temperatures.size) {
            // Each tick's color comes from its position in percent by integer division: cold
            // blends toward warm over 0..25, warm toward hot over 26..75, and above 75 it is plain
            // hot. With 20 items, index 4 is step 20, 80% toward warm; index 10 is step 50,
            // halfway from warm to hot; index 16 is step 80, hot. The step never reaches 100, an
            // empty list builds nothing, and the list is rebuilt only when the count changes.
            List(size = temperatures.size, init = { it ->
                val start = cold.toArgb()
                val middle = warm.toArgb()
                val end = hot.toArgb()

                val percentage: Int = when (val step = ((it * 100) / temperatures.size).toInt()) {
                    in 0..25 -> ColorUtils.blendARGB(start, middle, step / 25.0f)
                    in 26..75 -> ColorUtils.blendARGB(middle, end, (step - 25.0f) / 50.0f)
                    else -> end
                }
                return@List Color(percentage)
            })
        }

        // leading space so the first item can be centered
        Box(Modifier
            .height(height)
            .width(fixedSize))

        // One fixed-width slot per temperature, so the row spans two spacers plus count times
        // itemWidth, matching the offsets from getScaleOffsetOfPage.
        for (i in 0 until temperatures.size) {
            Box(Modifier
                .width(itemWidth)
                .fillMaxHeight()) {
                // When disabled, every tick takes the disabled color instead of its gradient
                // color.
                val color = if (enabled) colorList[i] else VwdTheme.colors.temperatureDisabled

                // The tick for page is 40dp tall and the rest 20dp; the height switch goes through
                // animateContentSize with a 300ms tween after a 60ms delay.
                val activeModifier = Modifier
                    .align(Alignment.BottomCenter)
                    .width(indicatorWidth)
                    .height(if (i == page) scaleHeightSelected else scaleHeight)
                    .animateContentSize(
                        animationSpec = tween(durationMillis = 300,
                            delayMillis = 60,
                            easing = LinearOutSlowInEasing)
                    )
                    .background(color)

                Box(activeModifier)

                // A fixed 20dp tick in the same color, drawn over the lower part of the first one.
                val defaultModifier = Modifier
                    .align(Alignment.BottomCenter)
                    .width(indicatorWidth)
                    .height(scaleHeight)
                    .background(color)

                Box(defaultModifier)
            }
        }

        // The trailing spacer mirrors the leading one so the last tick can reach the center.
        Box(Modifier
            .height(height)
            .width(fixedSize))
    }
}
