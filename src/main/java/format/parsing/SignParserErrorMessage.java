/*
 * Waits until invoke to build "Expected " + the parser's whatThisExpects + " but got " + the
 * captured character. For example, a captured '5' ends the message with "but got 5".
 */
package format.parsing;

import kotlin.jvm.functions.Function0;

import kotlinx.datetime.internal.format.parser.SignParser;

public final class SignParserErrorMessage implements Function0 {
    public final SignParser parser;
    public final char actualChar;

    public SignParserErrorMessage(SignParser signParser, char c) {
        this.parser = signParser;
        this.actualChar = c;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return "Expected " + this.parser.whatThisExpects + " but got " + this.actualChar;
    }
}
