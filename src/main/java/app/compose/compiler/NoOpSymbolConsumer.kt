/*
 * Accepts a named function symbol and ignores it, returning Unit.
 */
package app.compose.compiler

import org.jetbrains.kotlin.fir.symbols.impl.FirNamedFunctionSymbol

internal object NoOpSymbolConsumer : (FirNamedFunctionSymbol) -> Unit {
    override fun invoke(symbol: FirNamedFunctionSymbol) = Unit
}
