/*
 * Builds one of three identity-kit components from a shared IdentityKitImpl when invoked as a
 * Kotlin Function0. The variant set at construction picks the branch, and that branch passes
 * fields of the held kit into the chosen constructor. Each invoke call constructs a new object,
 * and nothing is cached.
 */
package app.auth2;

import app.reference2.ViewModelFunctionRef;

import com.daldazo.identitykit.internal.impl.IdKitActivityImpl;
import com.daldazo.identitykit.internal.impl.IdKitTokenImpl;
import com.daldazo.identitykit.internal.impl.IdKitWebViewImpl;
import com.daldazo.identitykit.internal.impl.IdentityKitImpl;

import kotlin.jvm.functions.Function0;

public final class IdentityKitFactory implements Function0<Object> {
    /**
     * 0 yields the token component and 1 the activity component; any other value, including
     * negatives, falls to the web view branch.
     */
    public final int variant;
    public final IdentityKitImpl identityKit;

    public IdentityKitFactory(IdentityKitImpl identitykitimpl, int i) {
        this.variant = i;
        this.identityKit = identitykitimpl;
    }

    // Creates the token, activity or web view component selected by variant.
    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                IdentityKitImpl identityKitImpl = this.identityKit;
                // The token component receives the kit's c field inside a ViewModelFunctionRef
                // built with the integer argument 21, not c directly.
                return new IdKitTokenImpl(identityKitImpl.a, new ViewModelFunctionRef(identityKitImpl.c, 21));
            case 1:
                IdentityKitImpl identityKitImpl2 = this.identityKit;
                return new IdKitActivityImpl(identityKitImpl2.f, identityKitImpl2.b, identityKitImpl2.d);
            // The web view branch takes four kit fields; c is the only one the activity branch
            // does not also receive.
            default:
                IdentityKitImpl identityKitImpl3 = this.identityKit;
                return new IdKitWebViewImpl(identityKitImpl3.f, identityKitImpl3.b, identityKitImpl3.c, identityKitImpl3.d);
        }
    }
}
