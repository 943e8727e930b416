/*
 * Checked exception with no message, used when smartcard permissions are missing.
 */
package de.ixmevex.mobilekey.exceptions;

public class SmartcardPermissionsMissingException extends MobileKeyException {
}
