/*
 * Builds a child name under the built-ins package from one of two fields of the captured
 * PrimitiveType: field d when nameKind is 0, and field e for any other value. invoke keeps no
 * result, so each call creates the child name again.
 */
package app.builtins;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames;

/**
 * Supplies the fully qualified name of a primitive type (case 0) or of its array type (other cases).
 */
public final class PrimitiveTypeNameSupplier implements Function0 {
    /**
     * Only 0 is singled out; 1, -1 or any other value takes the default branch.
     */
    public final int nameKind;
    public final PrimitiveType primitiveType;

    public PrimitiveTypeNameSupplier(PrimitiveType primitiveType, int nameKind) {
        this.nameKind = nameKind;
        this.primitiveType = primitiveType;
    }

    @Override
    public final Object invoke() {
        int nameKind = this.nameKind;
        PrimitiveType primitiveType = this.primitiveType;
        switch(nameKind) {
            case 0:
                PrimitiveType.Companion companionObject = PrimitiveType.Companion;
                return StandardNames.BUILT_INS_PACKAGE_FQ_NAME.child(primitiveType.d);
            default:
                companionObject = PrimitiveType.Companion;
                return StandardNames.BUILT_INS_PACKAGE_FQ_NAME.child(primitiveType.e);
        }
    }
}
