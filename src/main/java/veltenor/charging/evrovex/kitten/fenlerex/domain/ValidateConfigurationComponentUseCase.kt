/*
 * Checks a value against a regex: a match anywhere in the value gives a failed Result, and no
 * match gives success.
 */
package veltenor.charging.evrovex.kitten.fenlerex.domain

class ValidateConfigurationComponentUseCase:(ConfigurationComponentValidation) -> Result<Unit> {
    override fun invoke(validation: ConfigurationComponentValidation): Result<Unit> = runCatching {
        // A malformed regex pattern also throws here, and runCatching turns it into a failed
        // Result.
        if(Regex(validation.regex).containsMatchIn(validation.value))
            throw ConfigurationComponentNotValidException()
        else
            Unit
    }
}
