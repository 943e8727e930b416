/*
 * Adapts the activity-result callback for the identity kit login into events: each login result is
 * posted unchanged to the event creator.
 */
package app.login

import androidx.activity.result.ActivityResultCallback
import com.daldazo.identitykit.data.IdKitResult
import com.daldazo.lib.event.EventCreator

class LoginResultForwarder(private val eventCreator: EventCreator<IdKitResult.Login>) :
    ActivityResultCallback<IdKitResult.Login> {

    override fun onActivityResult(result: IdKitResult.Login) {
        eventCreator.post(result)
    }
}
