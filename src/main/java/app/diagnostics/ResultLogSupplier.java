/*
 * Renders one log line, chosen by a case index, from a stored value, and defers the work to
 * Function0.invoke(). Most cases wrap the text of a kotlin.Result in a fixed prefix or suffix
 * through StringFormatter. Two cases hand the raw value to CommonUtils2.concatObject with
 * surrounding text, and case 1 returns the value untouched. resultText is the shared path for
 * every case that prints a Result.
 */
package app.diagnostics;

import kotlin.Result;
import kotlin.jvm.functions.Function0;

import app.di.registration.CommonUtils2;
import technology.veltenor.cat.carkeykit.CarKeyFactory;
import technology.veltenor.cat.logger.L;
import technology.veltenor.cat.utility.extensions.LExtensionsKt;
import strings.StringFormatter;

public final class ResultLogSupplier implements Function0 {
    public final int caseIndex;
    /**
     * Any type is accepted. Only cases that call resultText need a kotlin.Result, and case 1
     * returns the value as is, so the result may not be a String.
     */
    public final Object value;

    public ResultLogSupplier(Object value, int caseIndex) {
        this.caseIndex = caseIndex;
        this.value = value;
    }

    /**
     * The text of kotlin.Result's toString: Java can't name Result's static "toString-impl", so a
     * boxed Result (what Kotlin callers hand in) prints itself and a raw value goes through that
     * method by its JVM name.
     */
    private static String resultText(Object obj) {
        if (obj instanceof Result) {
            return obj.toString();
        }
        try {
            // The method is looked up on each call, not cached. An exception thrown inside
            // toString-impl arrives as InvocationTargetException, which is itself a
            // ReflectiveOperationException, so it too is rethrown wrapped in
            // IllegalStateException.
            return (String) Result.class.getMethod("toString-impl", Object.class).invoke(null, obj);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Except for cases 0, 1 and 5, value must be a kotlin.Result (boxed or raw).
        // resultText prints the failure as "Failure(...)" and anything else as
        // "Success(value)"; for example, 5 gives "Success(5)".
        Object value = this.value;
        switch (this.caseIndex) {
            case 0:
                L.ModuleName moduleName = LExtensionsKt.getMODULE_NAME();
                // The value comes first in the argument list, ahead of the two text pieces that
                // frame it.
                return CommonUtils2.concatObject(value, "throwableFrom(): Failed to extract throwable from ", ".");
            case 1:
                // A null value yields null here, since nothing is called on it.
                return value;
            case 2:
                CarKeyFactory.Companion companion = CarKeyFactory.Companion;
                return StringFormatter.withPrefix("isCarKeyCreationSupported=", resultText(value));
            case 3:
                CarKeyFactory.Companion companion2 = CarKeyFactory.Companion;
                return StringFormatter.withPrefix("createCarKeyManager(): Returning ", resultText(value));
            case 4:
                return StringFormatter.withPrefix("RkeSession creation result is ", resultText(value));
            case 5:
                return CommonUtils2.concatObject(value, "modifyControl(newCurrentValue = ", ")");
            case 6:
                return StringFormatter.surround("Received ", resultText(value), " result from wallet app");
            case 7:
                return resultText(value);
            case 8:
                return resultText(value);
            case 9:
                return resultText(value);
            case 10:
                return resultText(value);
            case 11:
                return resultText(value);
            case 12:
                return resultText(value);
            case 13:
                return resultText(value);
            case 14:
                return resultText(value);
            case 15:
                return resultText(value);
            case 16:
                return resultText(value);
            case 17:
                return StringFormatter.withPrefix("refresh(): result ", resultText(value));
            // Any index above 17, or below 0, prints the result after "Refresh result for status:
            // ".
            default:
                return StringFormatter.withPrefix("Refresh result for status: ", resultText(value));
        }
    }
}
