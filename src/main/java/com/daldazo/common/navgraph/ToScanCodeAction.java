/*
 * Builds navigation directions for the to_scanCode action. It exposes a fixed action id and packs
 * resultDestinationId into a Bundle under the key "resultDestinationId". Equality, hash and string
 * form depend only on resultDestinationId, because actionId is set to the same constant in every
 * instance.
 */
package com.daldazo.common.navgraph;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * Navigation action whose id is always R.id.to_scanCode, carrying a single int argument.
 */
public final class ToScanCodeAction implements NavDirections {
    public final int resultDestinationId;

    public final int actionId;

    public ToScanCodeAction(int resultDestinationId) {
        this.resultDestinationId = resultDestinationId;
        this.actionId = R.id.to_scanCode;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o == null || !(o instanceof ToScanCodeAction)) {
            return false;
        }
        ToScanCodeAction that = (ToScanCodeAction) o;
        return (this.resultDestinationId == that.resultDestinationId);
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        // Each call builds a new Bundle, so a caller that changes the returned Bundle does not
        // affect later calls or this action's field.
        Bundle __result = new Bundle();
        __result.putInt("resultDestinationId", this.resultDestinationId);
        return __result;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(resultDestinationId);
    }

    @Override
    public final String toString() {
        return "ToScanCode(resultDestinationId="+this.resultDestinationId+")";
    }
}
