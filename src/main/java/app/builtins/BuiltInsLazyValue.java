/*
 * Computes one of two values from a KotlinBuiltIns instance, chosen by the integer given at
 * construction. Case 0 gathers the package views of four standard packages of the built-ins module
 * into a list. Any other value walks every PrimitiveType constant, resolves its primitive and
 * array types through builtIns, and returns them wrapped in a PrimitiveTypeMaps. invoke keeps no
 * result, so each call rebuilds the list or the maps from scratch.
 */
package app.builtins;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashMap;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;

/**
 * Lazily computed built-in values: case 0 yields the built-in package views,
 * any other case builds the primitive/array type maps.
 */
public final class BuiltInsLazyValue implements Function0 {
    /**
     * Only 0 selects the package list; every other value, negatives included, selects the type
     * maps.
     */
    public final int caseIndex;
    public final KotlinBuiltIns builtIns;

    public BuiltInsLazyValue(KotlinBuiltIns builtIns, int caseIndex) {
        this.caseIndex = caseIndex;
        this.builtIns = builtIns;
    }

    @Override
    public final Object invoke() {
        int caseIndex = this.caseIndex;
        KotlinBuiltIns builtIns = this.builtIns;
        switch(caseIndex) {
            case 0:
                // Arrays.asList gives a fixed-size list in the order built-ins, collections,
                // ranges, annotation, and getBuiltInsModule is called once for each entry.
                return Arrays.asList(builtIns.getBuiltInsModule().getPackage(StandardNames.BUILT_INS_PACKAGE_FQ_NAME), builtIns.getBuiltInsModule().getPackage(StandardNames.COLLECTIONS_PACKAGE_FQ_NAME), builtIns.getBuiltInsModule().getPackage(StandardNames.RANGES_PACKAGE_FQ_NAME), builtIns.getBuiltInsModule().getPackage(StandardNames.ANNOTATION_PACKAGE_FQ_NAME));
            default:
                // The EnumMap keeps its entries in PrimitiveType declaration order, while the two
                // HashMaps map default types in each direction.
                EnumMap arrayTypeByPrimitive = new EnumMap(PrimitiveType.class);
                HashMap arrayTypeByPrimitiveType = new HashMap();
                HashMap primitiveTypeByArrayType = new HashMap();
                PrimitiveType[] types = PrimitiveType.values();
                int size = types.length;

                // values() returns a fresh array, so the loop visits the constants in declaration
                // order.
                for(int i = 0; i < size; ++i) {
                    PrimitiveType type = types[i];
                    String typeName = type.getTypeName().asString();
                    // Each resolved name and type is checked before it is used. The two name
                    // checks pass one argument and the two type checks pass another. If that call
                    // returns, throw null raises a NullPointerException, so no map is ever
                    // returned holding a null entry.
                    if (typeName == null) {
                        // reports the unexpected null result
                        KotlinBuiltIns.a(47);
                        throw null;
                    }

                    Name builtInsModuleName = KotlinBuiltIns.BUILTINS_MODULE_NAME;
                    // Both the primitive type here and the array type below are the default type
                    // of whatever builtIns.c returns for the given name string.
                    SimpleType primitiveType = builtIns.c(typeName).getDefaultType();
                    if (primitiveType == null) {
                        KotlinBuiltIns.a(48);
                        throw null;
                    }

                    String nameAsString = type.getArrayTypeName().asString();
                    if (nameAsString == null) {
                        KotlinBuiltIns.a(47);
                        throw null;
                    }

                    SimpleType arrayType = builtIns.c(nameAsString).getDefaultType();
                    if (arrayType == null) {
                        KotlinBuiltIns.a(48);
                        throw null;
                    }

                    // put replaces any earlier value for an equal key, so if two constants
                    // resolved to equal types, the later constant's entry would win in the two
                    // HashMaps.
                    arrayTypeByPrimitive.put(type, arrayType);
                    arrayTypeByPrimitiveType.put(primitiveType, arrayType);
                    primitiveTypeByArrayType.put(arrayType, primitiveType);
                }

                // Reached only after every constant has resolved; a failure earlier in the loop
                // ends the call with an exception instead of a partial result.
                return new PrimitiveTypeMaps(arrayTypeByPrimitive, arrayTypeByPrimitiveType, primitiveTypeByArrayType);
        }
    }
}
