package app.bouncer

import com.daldazo.lorvenia.bouncer.BouncerViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/** Collects the login state and feeds it to the logout / login checks. */
internal class LoginStateCollector(

    private val viewModel: BouncerViewModel,
    private val lastValue: Ref.ObjectRef<Boolean?>,
) : FlowCollector<Boolean> {
    /**
     * Both checks see the previous value (null on the first emission) before it is replaced by
     * [newValue].
     */
    override suspend fun emit(newValue: Boolean) {
        viewModel.checkOnLogoutCase(lastValue.element, newValue)
        viewModel.checkOnLoginCase(lastValue.element, newValue)
        lastValue.element = newValue
    }
}
