/*
 * Runs one kind of long-lived work for a lifestyle card model, chosen by an integer type; run
 * suspends until that work finishes.
 */
package app.lifestyle

import com.daldazo.cat.lifestyle.ui.presentation.CatLifestyleCardUIModel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collect

class CatLifestyleCardJob(
    val type: Int,
    val model: CatLifestyleCardUIModel
) {
    // type 0 and 1 collect the model's flows, 2 runs both in turn, the rest run the setup use case
    suspend fun run() {
        when (type) {
            0 -> {
                // collect with no action keeps the flow active and suspends until it completes or
                // the caller is cancelled.
                model.enabledUpdates.collect()
            }
            1 -> {
                model.lifestyleEvents.collect {}
            }
            2 -> {
                coroutineScope {
                    CatLifestyleCardJob(0, model).run()
                }

                // Each coroutineScope waits for its job, so lifestyleEvents is collected only
                // after enabledUpdates has completed.
                coroutineScope {
                    CatLifestyleCardJob(1, model).run()
                }
            }
            3 -> {
                model.setupUseCase()
            }
            else -> model.setupUseCase()
        }
    }
}
