/*
 * Holds the enum-keyed map from each primitive type to its array type and the reverse map from
 * array type back to primitive type, both exposed as public final fields.
 */
package app.builtins;

import java.util.EnumMap;
import java.util.HashMap;

public final class PrimitiveTypeMaps {
    public final EnumMap arrayTypeByPrimitive;
    public final HashMap primitiveTypeByArrayType;

    // the primitive-to-array map passed second is not kept
    public PrimitiveTypeMaps(EnumMap arrayTypeByPrimitive, HashMap arrayTypeByPrimitiveType, HashMap primitiveTypeByArrayType) {
        super();
        this.arrayTypeByPrimitive = arrayTypeByPrimitive;
        this.primitiveTypeByArrayType = primitiveTypeByArrayType;
    }

}
