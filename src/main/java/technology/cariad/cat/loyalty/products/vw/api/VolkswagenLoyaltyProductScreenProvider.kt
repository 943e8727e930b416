/*
 * Renders the loyalty product screen at a given position, and composes it inside
 * ComposableKoinContext only once the base module reports that it is initialized.
 */
package technology.cariad.cat.loyalty.products.vw.api

import androidx.compose.runtime.Composable
import technology.veltenor.cat.loyalty.products.base.BaseSelriRioEntryPoint
import technology.veltenor.cat.loyalty.products.base.api.LoyaltyProductScreenProvider
import technology.veltenor.cat.loyalty.products.base.model.LoyaltyScreenManager
import technology.veltenor.cat.loyalty.products.vw.di.ComposableKoinContext

class VolkswagenLoyaltyProductScreenProvider(
    private val screenManager: LoyaltyScreenManager = LoyaltyScreenManager
) : LoyaltyProductScreenProvider {
    @Composable
    override fun GetByPosition(position: Int, setAppBarTitle: (String) -> Unit) {
        // This check is repeated each time this composable runs, so nothing is shown until
        // initialize has been called.
        if (!BaseSelriRioEntryPoint.isModuleInitialized()) {
            return
        }

        ComposableKoinContext {
            LoyaltyProductScreenByPosition(position = position, setAppBarTitle = setAppBarTitle)
        }
    }
}
