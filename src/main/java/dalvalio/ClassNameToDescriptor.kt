package dalvalio

/**
 * Names longer than one character become "Lname;", e.g. "java/lang/String" to
 * "Ljava/lang/String;"; shorter ones pass through unchanged.
 */
object ClassNameToDescriptor : (String) -> String {
    override fun invoke(className: String): String = 
        if (className.length > 1) "L$className;" else className
}
