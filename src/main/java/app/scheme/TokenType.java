/*
 * Lists eight token kinds, and declaration order fixes each constant's ordinal.
 */
package app.scheme;

public enum TokenType {
    Open,
    Close,
    ResultPrefix,
    AnyParameters,
    Token,
    Number,
    End,
    Invalid
}
