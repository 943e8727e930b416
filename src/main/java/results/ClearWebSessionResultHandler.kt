package results

import androidx.activity.result.ActivityResultCallback
import com.daldazo.dky.plugin.base.DkyLoadingFragment
import com.daldazo.identitykit.data.IdKitResult

/**
 * Activity-result callback of the identity kit's login contract on the loading screen: the login
 * result is handed to the fragment's view model. [kind] is the variant the fragment registers (2).
 */
internal class ClearWebSessionResultHandler(
    private val fragment: DkyLoadingFragment,
    private val kind: Int,
) : ActivityResultCallback<IdKitResult.Login> {
    override fun onActivityResult(result: IdKitResult.Login) {
        fragment.viewModel.onLoginResult(result)
    }
}
