package veltenor.charging.evrovex.sdk.volkswagen.internal.content.subscription.confirmation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.kitten.subscription.presentation.InternalTestTagTypeMibeNor
import veltenor.charging.evrovex.kitten.subscription.presentation.confirmation.ConfirmationAddress
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWCard
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWText

/** The test tags of the order review screen. */
@OptIn(EvroVexSdkInternalApi::class)
internal val mibeNorTestTagType = InternalTestTagTypeMibeNor

/** An address of the order review: name, street and city lines, tagged with [testTag]. */
@Composable
internal fun ConfirmationAddress.displayConfirmationAddress(testTag: String) {
    Column(modifier = Modifier.testTag(testTag)) {
        VWText(text = firstName)
        VWText(text = streetWithNumber)
        VWText(text = cityWithPostalCode)
    }
}

/** The card frame of an order review section, with [content] inside its padding. */
@Composable
internal fun VolkswagenMibeNorCard(content: @Composable ColumnScope.() -> Unit) {
    VWCard(modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp)) {
        Column(modifier = Modifier.fillMaxWidth().padding(20.dp), content = content)
    }
}
