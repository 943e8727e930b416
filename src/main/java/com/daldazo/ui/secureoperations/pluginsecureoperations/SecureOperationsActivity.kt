/*
 * Hosts the secure-operations flow as a standalone activity launched through an
 * ActivityResultContract. It requires a SpinFlow.Request extra and presets a cancelled result. It
 * then starts the main navigation graph at secureOperationsFragment, passing a PluginOperation
 * trigger built from the request.
 */
package com.daldazo.ui.secureoperations.pluginsecureoperations

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.daldazo.common.navgraph.R
import com.daldazo.domain.models.eldavo.SecuredPinTrigger
import com.daldazo.ui.secureoperations.databinding.ActivitySecureOperationsBinding
import com.daldazo.lorvenia.plugin.SpinFlow

class SecureOperationsActivity: AppCompatActivity() {
    companion object {
        /**
         * The contract is created lazily on first access and the same instance is shared after
         * that.
         */
        val contract: ActivityResultContract<SpinFlow.Request, SpinFlow.Result>
            get() = contractLazy.value

        private val contractLazy = lazy { SecureOperationsContract() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An activity started without the request extra fails immediately with
        // IllegalArgumentException.
        val pinKitRequest = intent?.extras?.getParcelable<SpinFlow.Request>(SPIN_FLOW_KEY)
            ?: throw IllegalArgumentException("SecureOperationsActivity must be started using the contract")
        // reported as cancelled unless the flow sets another result
        setResult(
            RESULT_OK,
            Intent().apply {
                // The code is RESULT_OK even for cancellation; the contract reads only the extra,
                // not the code.
                putExtra(SPIN_FLOW_KEY, SpinFlow.Result.Failure(SpinFlow.Result.Failure.Type.UserCancelledOperation))
            }
        )

        setContentView(ActivitySecureOperationsBinding.inflate(layoutInflater).root)

        // The NavHostFragment is looked up by tag from the inflated layout, and the cast throws if
        // it is absent.
        val navHostFragment = supportFragmentManager.findFragmentByTag(getString(R.string.rootNavHostFragment)) as NavHostFragment
        val navController = navHostFragment.navController
        // The start destination is overridden on the inflated graph, and the bundle becomes that
        // destination's arguments.
        navController.setGraph(
            navController
                .navInflater
                .inflate(R.navigation.main_navigation)
                .apply { setStartDestination(R.id.secureOperationsFragment) },
            SecureOperationsFragmentArgs(
                securedPinTrigger = SecuredPinTrigger.PluginOperation(
                    biometricTitle = pinKitRequest.biometricTitle,
                    warningMessage = pinKitRequest.warningMessage
                )
            ).toBundle()
        )
    }
}
