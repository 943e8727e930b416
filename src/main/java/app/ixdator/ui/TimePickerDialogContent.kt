package app.ixdator.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.vehicle.ixdator.common.preferedtimes.TimeDialogState
import java.time.LocalTime

class TimePickerDialogContent(
    val padding: Dp,
    val modifier: Modifier,
    val title: String,
    val selectedTime: LocalTime,
    val onTimeChange: (LocalTime) -> Unit,
    val content: @Composable () -> Unit,
    val dialogState: TimeDialogState,
    val onDismiss: (TimeDialogState) -> Unit,
) {

    @Composable
    operator fun invoke() {
        // Only horizontal padding is applied here; the constructor's modifier goes to the inner
        // content.
        val modifier = Modifier.fillMaxWidth().padding(horizontal = this.padding)
        val shape = RoundedCornerShape(VwdTheme.dimensions.alertDialogRadius)
        val surfaceColor = VwdTheme.semColors.backgroundPrimary
        Surface(
            modifier = modifier,
            shape = shape,
            color = surfaceColor,
        ) {
            // The inner content (the title, the picker and the dialog actions) is
            // ComposeScreenLambda's time-picker body, built and run at once with this composer.
            ComposeScreenLambda(
                this@TimePickerDialogContent.modifier,
                title,
                selectedTime,
                onTimeChange,
                // A composable lambda is a (Composer, Int) function at run time; the body reads
                // this slot as the picker's time-change listener.
                content as Function2<*, *, *>,
                dialogState,
                onDismiss
            ).invoke(currentComposer, 0)
        }
    }
}
