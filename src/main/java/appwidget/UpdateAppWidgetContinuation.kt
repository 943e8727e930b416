/*
 * Forwards a suspending invoke straight to the app widget update use case.
 */
package appwidget

import com.daldazo.appwidget.domain.UpdateAppWidgetUseCase

internal class UpdateAppWidgetContinuation(private val useCase: UpdateAppWidgetUseCase) {

    suspend fun invoke() = useCase.invoke()
}
