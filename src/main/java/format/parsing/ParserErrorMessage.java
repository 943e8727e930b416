/*
 * Builds a parse error message only when invoked. The result is "Expected <parser string> but got
 * <slice of input>".
 */
package format.parsing;

import kotlin.jvm.functions.Function0;

import kotlinx.datetime.internal.format.parser.PlainStringParserOperation;

public final class ParserErrorMessage implements Function0 {
    public final PlainStringParserOperation parser;
    public final CharSequence input;
    public final int start;
    public final int length;

    public ParserErrorMessage(PlainStringParserOperation $parser, CharSequence charSequence, int i2, int i3) {
        this.parser = $parser;
        this.input = charSequence;
        this.start = i2;
        this.length = i3;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String str = this.parser.string;
        CharSequence $this$substring = this.input;
        int startIndex = this.start;
        // The slice covers length + 1 characters starting at start. With input "12:30", start 2
        // and length 0, the slice is ":". An end past the input's length makes subSequence throw
        // IndexOutOfBoundsException.
        int endIndex = this.length + startIndex + 1;
        return "Expected " + str + " but got " + $this$substring.subSequence(startIndex, endIndex).toString();
    }
}
