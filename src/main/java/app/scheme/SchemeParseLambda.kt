/*
 * Parses a scheme from a shared SchemeReader according to variant. Variants 0 and 1 read a nested
 * scheme. Any other value reads a full scheme made of an item, its parameters and an optional
 * result. Every instance advances the same reader, so calls consume the text strictly in order.
 */
package app.scheme

import androidx.compose.compiler.plugins.kotlin.inference.Scheme
import androidx.compose.compiler.plugins.kotlin.inference.SchemeKt

class SchemeParseLambda(
    private val parser: SchemeReader,
    private val variant: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (variant) {
            0 -> SchemeKt.`_access$deserializeScheme$scheme`(parser)
            1 -> SchemeKt.`_access$deserializeScheme$scheme`(parser)
            else -> {
                val scheme = SchemeKt.`_access$deserializeScheme$item`(parser)
                var expanded = SchemeKt.`_access$deserializeScheme$isItem`(parser, TokenType.AnyParameters)
                val params = if (!expanded) {
                    // Each list element is parsed by a variant-0 instance that reads from the same
                    // reader.
                    SchemeKt.`_access$deserializeScheme$list`(parser, SchemeParseLambda(parser, 0))
                } else {
                    emptyList<Scheme>()
                }
                val inner = SchemeParseLambda(parser, 1)
                val returns = when {
                    parser.currentKind() == TokenType.ResultPrefix -> {
                        parser.expect(TokenType.ResultPrefix)
                        val ret = SchemeKt.`_access$deserializeScheme$scheme`(parser)
                        // Passing Invalid makes expect return at once without consuming anything.
                        parser.expect(TokenType.Invalid)
                        ret
                    }

                    else -> null
                }
                Scheme(scheme, params, returns, expanded)
            }
        }
    }
}
