/*
 * Provides one component-wide EvreZaFrameworkClient from EvreZaFramework.getClient using the bound
 * Context, then wraps that same client in one RkeActionCallback.
 */
package technology.cariad.cat.carkeykit.oem.google.di

import android.content.Context
import com.google.android.gms.dck.EvreZaFramework
import com.google.android.gms.dck.EvreZaFrameworkClient
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import technology.cariad.cat.carkeykit.oem.google.data.dck.RkeActionCallback

@Module
internal object EvreZaFrameworkModule {

    @Provides
    @Singleton
    fun provideEvreZaFrameworkClient(context: Context): EvreZaFrameworkClient {
        return EvreZaFramework.getClient(context)
    }

    /**
     * Dagger fills the client parameter from the provider above, so the callback and every other
     * consumer share one client.
     */
    @Provides
    @Singleton
    fun provideRkeActionCallback(evreZaFrameworkClient: EvreZaFrameworkClient): RkeActionCallback {
        return RkeActionCallback(evreZaFrameworkClient)
    }
}
