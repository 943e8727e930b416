/*
 * Renders the screen shown when a vehicle's enrollment is incomplete: an HTML message, a car image
 * with an optional loading spinner over it, a get-help row, and buttons to continue or delete the
 * vehicle. VehicleEnrollmentIncomplete is stateless and receives every value and callback from its
 * caller. VehicleEnrollmentIncompleteScreen feeds it by collecting the image and progress flows
 * from VehicleEnrollmentUIModel and forwarding the view model's handlers. Image loading is
 * delegated through the loadImage callback, so the composable only hosts a plain ImageView. The
 * previews call the stateless composable directly with no-op callbacks.
 */
package com.daldazo.ui.vehicle.main.composable

import android.widget.ImageView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.LifecycleOwner
import com.daldazo.domain.models.vehicle.image.CarImage
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.button.ButtonPrimary
import com.daldazo.ui.progress.ProgressSpinner
import com.daldazo.ui.vehicle.main.vehicle.enrollment.VehicleEnrollmentUIModel
import com.daldazo.lorvenia.resources.R
import com.daldazo.lorvenia.resources.composables.buttons.VwdTextOnlyButton
import com.daldazo.lorvenia.resources.composables.cards.VwdListCard
import com.daldazo.lorvenia.resources.composables.text.HtmlText

/**
 * Draws the whole layout from its parameters alone. The single buttonEnabled flag gates both the
 * continue and delete buttons, while get-help stays clickable at all times.
 */
@Composable
fun VehicleEnrollmentIncomplete(
    isLoading: Boolean,
    image: CarImage?,
    message : String,
    buttonEnabled: Boolean,
    loadImage: (ImageView, LifecycleOwner, CarImage) -> Unit,
    onGetHelpPressed: () -> Unit,
    onFinishEnrollment: () -> Unit,
    onDeletePressed: () -> Unit
) {
    // The column scrolls vertically, so the buttons can still be reached when the message and
    // image are taller than the screen.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {
        // The message is parsed as HTML, and the family maps weight 400 to the light face and 700
        // to the bold face, so bold markup in the text renders in the bold head font.
        HtmlText(
            modifier = Modifier
                .align(Alignment.Start)
                .padding(top = 20.dp, start = 20.dp, end = 20.dp, bottom = 0.dp),
            text = message,
            fontFamily = FontFamily(
                Font(R.font.vw_head_light, FontWeight.W400),
                Font(R.font.vw_head_bold, FontWeight.W700)
            ),
            style = VwdTheme.typography.vwdHead32Light
        )
        Box(
            modifier = Modifier
                .padding(top = 32.dp, start = 20.dp, end = 20.dp, bottom = 0.dp)
                .fillMaxWidth()
                .align(alignment = Alignment.CenterHorizontally),
            contentAlignment = Alignment.Center
        ) {
            // The lifecycle owner is read here in composable scope because the AndroidView update
            // lambda is not composable and cannot read composition locals itself.
            val lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current
            // The factory creates the ImageView once, and update runs again on later
            // recompositions. When image is null, loadImage is not called, so the view keeps
            // whatever it showed before.
            AndroidView(
                factory = { context ->
                    ImageView(context)
                }, update = {
                    image?.let { carImage -> loadImage(it, lifecycleOwner, carImage) }
                })
        // A Box stacks its children and centres them, so the spinner is drawn on top of the image
        // area rather than below it.
        if (isLoading){
                ProgressSpinner(Modifier)
            }
        }
        Row(
            modifier = Modifier.padding(top= 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Bottom
        ) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // A one-element list of Unit yields exactly one card row; the click handler
                // ignores the item and just calls onGetHelpPressed.
                VwdListCard(
                    onItemClick = { _: Unit -> onGetHelpPressed() },
                    items = listOf(Unit),
                    text = {
                        Text(
                            text = stringResource(id = com.daldazo.common.translations.R.string.common_get_help),
                            style = VwdTheme.typography.vwdLabel16Regular,
                        )
                    },
                    modifier = Modifier
                        .padding(
                            top = 0.dp,
                            start = 20.dp,
                            end = 20.dp,
                            bottom = 44.dp
                        ),
                )
                // Both this button and the delete button below read the same buttonEnabled, so
                // they are always enabled or disabled together.
                ButtonPrimary(
                    text = stringResource(id = com.daldazo.common.translations.R.string.common_button_continue),
                    onClick = onFinishEnrollment,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            top = 0.dp,
                            start = 40.dp,
                            end = 40.dp,
                            bottom = 8.dp
                        ),
                    enabled = buttonEnabled
                )
                VwdTextOnlyButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            top = 0.dp,
                            start = 40.dp,
                            end = 40.dp,
                            bottom = 16.dp
                        ),
                    text = stringResource(id = com.daldazo.common.translations.R.string.common_deletevehicle),
                    onClick = onDeletePressed,
                    isEnabled = buttonEnabled
                )
            }
        }
    }
}

/**
 * Adapts the view model to the stateless composable. The image flow starts as null and the
 * progress flow starts as true, so the spinner shows and no image loads until the flows emit.
 */
@Composable
fun VehicleEnrollmentIncompleteScreen(
    message : String,
    enabled: Boolean,
    loadImage: (ImageView, LifecycleOwner, CarImage) -> Unit,
    viewModel: VehicleEnrollmentUIModel
) {
    val state = viewModel.enrollmentIncompleteImage.collectAsState(initial = null)
    val booleanValue = viewModel.showProgressEnrollmentIncomplete.collectAsState(initial = true).value
    val value = state.value
    VehicleEnrollmentIncomplete(
        booleanValue,
        value,
        message,
        enabled,
        loadImage,
        onGetHelpPressed = viewModel::onGetHelpPressed,
        onFinishEnrollment = viewModel::onFinishEnrollment,
        onDeletePressed = viewModel::onDeletePressed
    )
}

/**
 * Previews the state with both buttons disabled, no image and no spinner.
 */
@Preview
@Composable
fun ContinueDisabledPreview() {
    VwdTheme {
        VehicleEnrollmentIncomplete(
            isLoading = false,
            image = null,
            message = "#{CAR_MODEL} was detected, but some information is missing. Continue anyway?".replace("#{CAR_MODEL}","ID.5"),
            loadImage = { _, _, _ -> },
            onGetHelpPressed = {},
            buttonEnabled = false,
            onFinishEnrollment = {},
            onDeletePressed = {}
        )
    }
}

/**
 * Previews the loading state, in which the spinner sits over the empty image area while the
 * buttons stay enabled.
 */
@Preview
@Composable
fun LoadingPreview() {
    VwdTheme {
        VehicleEnrollmentIncomplete(
            isLoading = true,
            image = null,
            message = "#{CAR_MODEL} was detected, but some information is missing. Continue anyway?".replace("#{CAR_MODEL}","ID.5"),
            loadImage = { _, _, _ -> },
            onGetHelpPressed = {},
            buttonEnabled = true,
            onFinishEnrollment = {},
            onDeletePressed = {}
        )
    }
}

/**
 * Although an image is passed here, loadImage is a no-op, so the ImageView in this preview stays
 * empty; the preview only exercises the non-null branch of update.
 */
@Preview
@Composable
fun ImagePreview() {
    VwdTheme {
        VehicleEnrollmentIncomplete(
            isLoading = false,
            image = CarImage("Fake url detected"),
            message = "#{CAR_MODEL} was detected, but some information is missing. Continue anyway?".replace("#{CAR_MODEL}","ID.5"),
            loadImage = { _, _, _ -> },
            onGetHelpPressed = {},
            buttonEnabled = true,
            onFinishEnrollment = {},
            onDeletePressed = {}
        )
    }
}
