package cyretro.navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.daldazo.common.navgraph.R

/** Action to the service partner onboarding destination, carrying whether it navigates up when done. */
data class ToCyreTroOnboardingDirections(
    val shouldNavigateUp: Boolean = false
) : NavDirections {

    override val actionId: Int
        get() = R.id.to_cyreTroOnboarding

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putBoolean("shouldNavigateUp", this.shouldNavigateUp)
            return result
        }
}
