/*
 * Two suspend helpers that drive animations. The first eases the map camera to a coordinate and
 * zoom. The second scrolls a pager to a page and offset using the pager's own scroll scope.
 */
package app.lambda

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.pager.LazyLayoutScrollScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.animateScrollToPage
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import technology.veltenor.cat.genx.CallbackDispatcher
import technology.veltenor.cat.navigation.ui.core.map.MapControllerImpl

suspend fun CameraAnimationLambda(
    coordinate: LatLng,
    zoom: Float,
    controller: MapControllerImpl,
    durationMs: Int
) {
    // newLatLngZoom sets target and zoom in one update, so a single animation moves both.
    val update = CameraUpdateFactory.newLatLngZoom(coordinate, zoom)

    // The function suspends on this call, so its caller resumes only after animate returns.
    controller.cameraPositionState.animate(
        update = update,
        durationMs = durationMs
    )
}

// Runs inside the pager's scroll scope.
suspend fun ScrollScope.CameraAnimationLambda(
    pagerState: PagerState,
    page: Int,
    pageOffsetFraction: Float,
    animationSpec: AnimationSpec<Float>
) = LazyLayoutScrollScope(pagerState, this).animateScrollToPage(
    page,
    pageOffsetFraction,
    animationSpec,
    CallbackDispatcher(pagerState, 14)
)
