/*
 * Carries one boolean to two kinds of receivers. As a ListenerSet event, it passes the flag to a
 * Player.Listener callback chosen by kind. As an SDK-ready listener, it hands the ready SDK a
 * SdkSettingListener built from the flag.
 */
package app.dispatch4

import androidx.media3.common.Player
import androidx.media3.common.util.ListenerSet

import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener
import com.daldazo.salesforce.repository.SalesforceRepositoryImpl

import p20.SdkSettingListener

class SdkReadyEvent(
    val enabled: Boolean,
    val kind: Int,
) : ListenerSet.Event<Any>, SFMCSdkReadyListener {
    override fun ready(sdk: SFMCSdk): Unit = SalesforceRepositoryImpl.Companion.run {
        sdk.mp(SdkSettingListener(enabled))
    }

    /**
     * Kind 1 reports shuffle mode; 0 and every other value report skip silence. The cast throws
     * ClassCastException for a listener that is not a Player.Listener.
     */
    override fun invoke(listener: Any) = when (kind) {
        0 -> (listener as Player.Listener).onSkipSilenceEnabledChanged(enabled)
        1 -> (listener as Player.Listener).onShuffleModeEnabledChanged(enabled)
        else -> (listener as Player.Listener).onSkipSilenceEnabledChanged(enabled)
    }
}
