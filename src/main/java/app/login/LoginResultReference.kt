/*
 * A function reference object that forwards each identity kit login result to its receiver's
 * onLoginResult, after casting the receiver to LoginIdKitViewModel. The constructor arguments are
 * passed unchanged to FunctionReferenceImpl.
 */
package app.login

import com.daldazo.identitykit.data.IdKitResult
import com.daldazo.ui.login.LoginIdKitViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

private class LoginResultReference(
    arity: Int,
    receiver: Any?,
    owner: Class<out Any?>,
    name: String,
    jvmName: String,
    flags: Int
) :
    FunctionReferenceImpl(arity, receiver, owner, name, jvmName, flags),
    Function1<IdKitResult.Login, Unit> {

    override fun invoke(result: IdKitResult.Login) {
        (this.receiver as LoginIdKitViewModel).onLoginResult(result)
    }
}
