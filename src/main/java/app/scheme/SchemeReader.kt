/*
 * Hand-written tokeniser over scheme text that keeps one shared cursor, pos. currentKind
 * classifies the character at pos. expect checks a kind and consumes its bracket, colon, star,
 * token or number. readToken and readNumber return what they consume.
 */
package app.scheme

import androidx.compose.compiler.plugins.kotlin.inference.SchemeKt

class SchemeReader(val text: String) {
    var pos = 0

    fun expectChar(c: Char) {
        if (pos >= text.length || text[pos] != c) SchemeKt.`_access$schemeParseError`()
        pos++
    }

    fun expect(type: TokenType) {
        if (type == TokenType.Invalid) return
        if (currentKind() != type) SchemeKt.`_access$schemeParseError`()
        when (currentKind()) {
            TokenType.Open -> expectChar('[')
            TokenType.Close -> expectChar(']')
            TokenType.ResultPrefix -> expectChar(':')
            TokenType.AnyParameters -> expectChar('*')
            TokenType.Token -> readToken()
            TokenType.Number -> readNumber()
            TokenType.End -> {
                if (currentKind() != TokenType.End) SchemeKt.`_access$schemeParseError`()
            }

            else -> SchemeKt.`_access$schemeParseError`()
        }
    }

    /**
     * Reading past the end yields NUL, which currentKind treats as End; a real NUL character in
     * the text looks the same.
     */
    fun peek(): Char = text.getOrElse(pos) { '\u0000' }

    fun currentKind(): TokenType {
        val ch = peek()
        return when {
            ch == '\u0000' -> TokenType.End
            ch == '[' -> TokenType.Open
            ch == ']' -> TokenType.Close
            ch == ':' -> TokenType.ResultPrefix
            ch == '*' -> TokenType.AnyParameters
            ch.isLetter() || ch == '"' -> TokenType.Token
            ch.isDigit() || ch == '_' -> TokenType.Number
            else -> TokenType.Invalid
        }
    }

    fun readNumber(): Int {
        // An underscore counts as a number: it is consumed and -1 is returned. Otherwise digits
        // are read, so "12]" gives 12 and leaves pos on the ']'.
        if (peek() == '_') {
            pos++
            return -1
        }
        val start = pos
        while (peek().isDigit()) {
            pos++
        }
        val substring = text.substring(start, pos)
        // An empty run of digits, or one too large for unsigned 32 bits, throws
        // NumberFormatException here.
        return try {
            Integer.parseUnsignedInt(substring, 10)
        } catch (e: NumberFormatException) {
            SchemeKt.`_access$schemeParseError`()
        }
    }

    fun readToken(): String {
        var result = ""
        var tokenStart = pos
        return when (peek()) {
            '"' -> {
                pos = pos + 1
                tokenStart = pos
                while (peek() != '"' && peek() != '\u0000') {
                    if (peek() == '\\') {
                        // On an escape, the text before the backslash is kept and tokenStart moves
                        // to the escaped quote or backslash, so that character joins the next
                        // slice. For example, "a\"b" reads as a"b.
                        result += text.substring(tokenStart, pos)
                        pos = pos + 1
                        tokenStart = pos
                        if (peek() != '"' && peek() != '\\') SchemeKt.`_access$schemeParseError`()
                        pos = pos + 1
                    } else {
                        pos = pos + 1
                    }
                }
                val tokenEnd = pos.also { pos = it + 1 }
                result + text.substring(tokenStart, tokenEnd)
            }

            else -> {
                // Unquoted tokens take only letters and dots, so "foo.bar[" yields "foo.bar" and a
                // digit ends the token.
                while (peek() == '.' || peek().isLetter()) {
                    pos = pos + 1
                }
                val tokenEnd = pos
                result + text.substring(tokenStart, tokenEnd)
            }
        }
    }
}
