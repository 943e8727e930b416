/*
 * Builds navigation directions for the to_splash action, passing the single boolean close in a
 * Bundle under the key "close". Equality and hashing compare only close, so instances fall into
 * just two equal groups: ToSplash(close=true) and ToSplash(close=false).
 */
package com.daldazo.common.navgraph;

import android.os.Bundle;

import androidx.navigation.NavDirections;

public final class ToSplashAction implements NavDirections {
    public final boolean close;

    public final int actionId;

    public ToSplashAction(boolean close) {
        this.close = close;
        this.actionId = R.id.to_splash;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o == null || !(o instanceof ToSplashAction)) {
            return false;
        }
        ToSplashAction that = (ToSplashAction) o;
        return (this.close == that.close);
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        // A new Bundle is built per call, so changes made by the caller never reach the final
        // close field.
        Bundle __result = new Bundle();
        __result.putBoolean("close", this.close);
        return __result;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.close);
    }

    @Override
    public final String toString() {
        return "ToSplash(close="+this.close+")";
    }
}
