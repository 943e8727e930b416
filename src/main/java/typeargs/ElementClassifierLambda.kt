package typeargs

import kotlin.reflect.KClassifier
import kotlin.reflect.KType

/** Supplies the element classifier for a parametrized serializer lookup. */
class ElementClassifierLambda(val types: List<KType>, val variant: Int) : () -> KClassifier? {
    /**
     * Takes the classifier of the first type argument, so an empty list throws
     * IndexOutOfBoundsException. variant is never read.
     */
    override fun invoke(): KClassifier? = types[0].classifier
}
