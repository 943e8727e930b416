/*
 * Picks a setup step by variant: 0 suspends collecting the model's flow, and every other value
 * calls the setup use case.
 */
package rv

import com.daldazo.cat.norsalia.ui.CatNorsaLiaUIModel
import kotlinx.coroutines.flow.collect

class NorsaLiaSetupLambda(
    private val variant: Int,
    private val model: CatNorsaLiaUIModel,
) {
    suspend fun run() = when (variant) {
        0 -> {
            model.flow.collect()
        }

        1 -> model.setupCatNorsaLiaUseCase()
        else -> model.setupCatNorsaLiaUseCase()
    }
}
