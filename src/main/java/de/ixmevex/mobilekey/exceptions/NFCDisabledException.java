/*
 * Checked exception with no message, used for the disabled-NFC condition.
 */
package de.ixmevex.mobilekey.exceptions;

public class NFCDisabledException extends MobileKeyException {
}
