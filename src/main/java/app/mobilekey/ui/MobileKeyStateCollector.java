/*
 * Flow collector that forwards each value to a flow on the repository. Kind 0 casts the value to
 * MobileKeyState and pushes it to mobileKeyState, and any other kind casts it to PermissionState
 * and pushes it to permissionStateMutable.
 */
package app.mobilekey.ui;

import com.daldazo.dky.plugin.mobilekey.MobileKeyRepository;
import com.daldazo.dky.plugin.mobilekey.MobileKeyState;
import com.daldazo.dky.plugin.mobilekey.PermissionState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class MobileKeyStateCollector implements FlowCollector {
    public final int kind;
    public final MobileKeyRepository repository;

    public MobileKeyStateCollector(MobileKeyRepository mobileKeyRepository, int i) {
        this.kind = i;
        this.repository = mobileKeyRepository;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                // tryEmit does not suspend and its boolean result is dropped, so a value the
                // target flow refuses is not delivered and nothing retries it.
                this.repository.mobileKeyState.tryEmit((MobileKeyState) obj);
                return Unit.INSTANCE;
            default:
                // A value of the wrong type for the configured kind throws ClassCastException
                // here.
                this.repository.permissionStateMutable.tryEmit((PermissionState) obj);
                return Unit.INSTANCE;
        }
    }
}
