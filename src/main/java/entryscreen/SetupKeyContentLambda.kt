/*
 * Holds the strings, collections and images for the setup-key screen and, when invoked with the
 * scaffold padding, renders them inside a full-size UIScreen. The constructor used to build the
 * object fixes variant. Variant then decides which SetupKeyScreenContent overload gets the data,
 * and the two overloads differ only in argument order.
 */
package entryscreen

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import technology.cariad.cat.carkeykitui.api.localization.SetupKeyCollections
import technology.cariad.cat.carkeykitui.api.localization.SetupKeyImages
import technology.cariad.cat.carkeykitui.api.localization.SetupKeyStrings
import technology.veltenor.cat.rcc.common.ui.UIScreen

class SetupKeyContentLambda {
    // 0 renders the pairing-successful content, 1 the start-pairing content
    val variant : Int
    val strings : SetupKeyStrings
    val collections : SetupKeyCollections
    val images : SetupKeyImages

    /**
     * Taking collections before images selects this constructor and sets variant to 0, so invoke
     * takes the else branch.
     */
    constructor(strings : SetupKeyStrings, collections : SetupKeyCollections, images : SetupKeyImages) {
        this@SetupKeyContentLambda.variant = 0
        this@SetupKeyContentLambda.strings = strings
        this@SetupKeyContentLambda.collections = collections
        this@SetupKeyContentLambda.images = images
    }

    @Composable public operator fun invoke(paddingValues : PaddingValues) {
        // Any nonzero variant, which only the second constructor produces, passes the padding
        // second; variant 0 passes it third.
        if (this@SetupKeyContentLambda.variant != 0) {
            val paddingValues2 = paddingValues

            val collections2 = this@SetupKeyContentLambda.collections

            val images2 = this@SetupKeyContentLambda.images

            val strings2 = this@SetupKeyContentLambda.strings

            // The properties are copied into locals first, so the content lambda captures those
            // values rather than reading them through this object.
            UIScreen(Modifier.fillMaxSize(), null, 0.dp, {
                SetupKeyScreenContent(strings2, paddingValues2, images2, collections2)
            })
        }
        else {
            val paddingValues3 = paddingValues

            val collections3 = this@SetupKeyContentLambda.collections

            val images3 = this@SetupKeyContentLambda.images

            val strings3 = this@SetupKeyContentLambda.strings

            UIScreen(Modifier.fillMaxSize(), null, 0.dp, {
                SetupKeyScreenContent(strings3, collections3, paddingValues3, images3)
            })
        }
    }

    /**
     * Taking images before collections lets Kotlin tell this constructor apart from the first, and
     * it sets variant to 1, which sends invoke down the first branch.
     */
    constructor(strings : SetupKeyStrings, images : SetupKeyImages, collections : SetupKeyCollections) {
        this@SetupKeyContentLambda.variant = 1
        this@SetupKeyContentLambda.strings = strings
        this@SetupKeyContentLambda.images = images
        this@SetupKeyContentLambda.collections = collections
    }
}
