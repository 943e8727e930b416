/*
 * Renders the start-pairing body: an error message when one is given, followed by a full-width
 * primary action button. Every input is a val fixed at construction, so showing a different error,
 * enabled or loading state needs a new instance. Taps on the button go straight to onButtonClick.
 */
package entryscreen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.daldazo.ui.button.ButtonPrimary
import com.daldazo.ui.s20
import com.daldazo.ui.s24
import com.daldazo.ui.s32
import technology.veltenor.cat.carkeykit.common.CarKeyKitError
import technology.cariad.cat.carkeykitui.api.localization.SetupKeyImages
import technology.cariad.cat.carkeykitui.api.localization.SetupKeyStrings
import technology.veltenor.cat.carkeykitui.vw.screenprovider.showCarKeyKitErrorMessage

class StartPairingContentLambda(error : CarKeyKitError?, strings : SetupKeyStrings, images : SetupKeyImages, enabled : Boolean, loading : Boolean, onButtonClick : () -> Unit) {
    /**
     * Null means no error block is drawn; a non-null value is handed, together with strings and
     * images, to showCarKeyKitErrorMessage.
     */
    val error : CarKeyKitError?
    val strings : SetupKeyStrings
    val images : SetupKeyImages
    val enabled : Boolean
    val loading : Boolean
    val onButtonClick : () -> Unit

    init {
        this@StartPairingContentLambda.error = error
        this@StartPairingContentLambda.strings = strings
        this@StartPairingContentLambda.images = images
        this@StartPairingContentLambda.enabled = enabled
        this@StartPairingContentLambda.loading = loading
        this@StartPairingContentLambda.onButtonClick = onButtonClick
    }

    @Composable public operator fun invoke() {
        // navigationBarsPadding keeps the column clear of the system navigation bar inset, and its
        // children are centred horizontally.
        Column(Modifier.navigationBarsPadding(), horizontalAlignment = Alignment.Companion.CenterHorizontally) {
            if (this@StartPairingContentLambda.error != null) {
                val carKeyKitError = this@StartPairingContentLambda.error

                val setupKeyStrings = this@StartPairingContentLambda.strings

                val setupKeyImages = this@StartPairingContentLambda.images

                showCarKeyKitErrorMessage(carKeyKitError, setupKeyStrings, setupKeyImages)
            }

            // The s24 gap is emitted whether or not an error was shown, so the button always sits
            // this far below whatever precedes it.
            Spacer(Modifier.height(s24))

            Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.Companion.CenterHorizontally) {
                val loading2 = this@StartPairingContentLambda.loading

                val onButtonClick2 = this@StartPairingContentLambda.onButtonClick

                val strings2 = this@StartPairingContentLambda.strings

                val enabled2 = this@StartPairingContentLambda.enabled

                // The title comes from strings.actionButtonTitle(), and the button fills the width
                // minus s20 on each side. The remaining flags and nulls are fixed constants and do
                // not depend on this object.
                ButtonPrimary(strings2.actionButtonTitle(), Modifier.fillMaxWidth().padding(horizontal = s20),
                        enabled2, loading2, false, false, null, null, onButtonClick2)

                // This spacer has no size of its own, so its height is just the s32 bottom
                // padding, which leaves that gap below the button.
                Spacer(Modifier.padding(bottom = s32))
            }
        }
    }
}
