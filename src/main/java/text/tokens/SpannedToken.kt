/*
 * Pairs a token kind with the text it matched and gives the pair value equality.
 */
package text.tokens

class SpannedToken(val token: TokenKind, val span: String) {
    override fun equals(other: Any?): Boolean = (this === other) || (other is SpannedToken &&
            token == other.token &&
            span == other.span)

    /**
     * Combines both fields with the factor 31, so equal tokens always produce equal hashes.
     */
    override fun hashCode(): Int = 31 * token.hashCode() + span.hashCode()

    override fun toString(): String = "SpannedToken(token=" + token + ", span=" + span + ")"
}
