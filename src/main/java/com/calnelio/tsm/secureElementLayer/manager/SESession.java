/*
 * Wraps one registered secure-element connection, found by reader name, so callers can open,
 * close, select applets and exchange APDUs while sharing the reader with other owners. The
 * reader's owner and its last selected AID with its response are kept in an object reached through
 * invokeLockManager, which calls reflected methods on the class that ReflectionCache.loadClass
 * returns and caches each method under an integer key. Most public operations start with
 * ensureNotBusy, which refuses to go on while the connection is busy or held by another owner.
 * When the connection's configuration allows it, exchangeData answers a repeated SELECT from the
 * stored response instead of sending it.
 */
package com.calnelio.tsm.secureElementLayer.manager;

import android.text.TextUtils;
import android.util.Log;

import com.calnelio.tsm.common.utils.FormatException;
import com.calnelio.tsm.common.utils.HexaUtils;
import com.calnelio.tsm.secureElementLayer.Env;
import com.calnelio.tsm.secureElementLayer.implementation.ReflectionCache;
import com.calnelio.tsm.secureElementLayer.protocol.ISEConnection;
import com.calnelio.tsm.secureElementLayer.protocol.ISEContactlessConnection;
import com.calnelio.tsm.secureElementLayer.protocol.ISEContactlessTransactionListener;
import com.calnelio.tsm.secureElementLayer.protocol.ISENativeConnection;
import com.calnelio.tsm.secureElementLayer.protocol.SEConcurrentException;
import com.calnelio.tsm.secureElementLayer.protocol.SEConfiguration;
import com.calnelio.tsm.secureElementLayer.protocol.SEConnectionException;
import com.calnelio.tsm.secureElementLayer.protocol.SEConnectionStatus;
import com.calnelio.tsm.secureElementLayer.protocol.SEConnectionTimeoutException;
import com.calnelio.tsm.secureElementLayer.protocol.SEException;
import com.calnelio.tsm.secureElementLayer.protocol.SESecurityException;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * Apart from cacheSelectedAid, fields never change after construction; status is read from the
 * shared connection on every call rather than kept here.
 */
public final class SESession {
	/**
	 * ID_TYPE_CPLC and ID_TYPE_CUD are the only idType values readUniqueId accepts when the
	 * default ID is not requested; any other value raises SEException code 20.
	 */
	public static final int ID_TYPE_CPLC = 0;
	public static final int ID_TYPE_CUD = 1;

	/**
	 * ISO 7816-4 SELECT by name: CLA 00, INS A4, P1 04, P2 00; select appends Lc, the AID and Le
	 * after these four bytes.
	 */
	public static final byte[] SELECT_HEADER = {(byte) 0x00, (byte) 0xA4, (byte) 0x04, (byte) 0x00};

	/**
	 * Left false when the connection has no SEConfiguration, so by default every SELECT is sent to
	 * the card.
	 */
	public boolean cacheSelectedAid;
	public final ISEConnection connection;
	public final Object lockHandle;
	/**
	 * Identity recorded by acquireLock and releaseLock and compared by ensureNotBusy; it also
	 * appears in toString.
	 */
	public final String lockOwner;
	public final String readerName;

	/**
	 * An empty or unregistered reader name, or a null registered connection, ends in
	 * IllegalStateException carrying the SEException message, so the constructor declares no
	 * checked exception.
	 */
	public SESession(final String readerNameTemp, final String lockOwnerTemp) {
		cacheSelectedAid = false;
		try {
			final HashMap<String, ISEConnection> connections = SEConnectionManager.getInstance().connections;
			if (!TextUtils.isEmpty(readerNameTemp) && connections.containsKey(readerNameTemp)) {
				final ISEConnection connectionTempTemp = connections.get(readerNameTemp);
				if (connectionTempTemp != null) {
					connection = connectionTempTemp;

					// Check whether this type of connection should cache the selected AID or not
					final SEConfiguration config = (SEConfiguration) SEConnectionManager.getInstance().configurations.get(connection);
					// The configurations map is keyed by the connection object, not by the reader
					// name.
					if (config != null) {
						cacheSelectedAid = config.shouldCacheSelectedAid();
					}
				} else {
					throw new SEException("SE Connection not found", 19);
				}
			} else {
				throw new SEException("SEConnection not found");
			}
		} catch (final SEException e) {
			throw new IllegalStateException("SE Connection is null or has not been added to the SE Connection Manager: " + e.getMessage());
		}
		// Obtain the lock manager instance
		lockHandle = invokeLockManager(-88340350, false, "clearCallingWorkSource", new Class<?>[0], null);

		lockOwner = lockOwnerTemp;
		readerName = readerNameTemp;
	}

	/**
	 * Opens the connection if closed, takes the lock only when the reader has no recorded owner,
	 * reads the ID, then closes the connection and clears the stored selection. Example:
	 * getUniqueId() passes (-1, true), so idType is never checked and the no-argument getUniqueID
	 * is used.
	 */
	public final String readUniqueId(final int idType, boolean returnDefaultId) throws SEException {
		final String readerNameTemp = readerName;
		final Object lockHandleTemp = lockHandle;
		String identifier = null;
		ensureNotBusy();
		if (getStatus() == SEConnectionStatus.STATUS_CLOSE) {
			connection.open();
		}
		boolean shouldReleaseLock = false;
		// Lock session
		try {
			// A null owner means the reader is free. If acquireLock instead raises
			// SEConcurrentException, the read still goes ahead without a lock and nothing is
			// released afterwards.
			final Object currentOwner = invokeLockManager(-861908615, true, "getByte", new Class<?>[] {String.class},
					lockHandleTemp, readerNameTemp);
			if (currentOwner == null) {
				acquireLock();
				shouldReleaseLock = true;

				if (Env.DEBUG) {
					Log.d(SESession.class.getName(), "SE Connection Lock acquired for Get Unique ID");
				}
			}
		} catch (final SEConcurrentException e) {
			if (Env.DEBUG) {
				Log.d(SESession.class.getName(), "SE Connection is already locked");
			}
		}
		try {
			// A null ID from the connection is returned as null; otherwise it is upper-cased.
			if (!returnDefaultId) {
				if (idType == ID_TYPE_CPLC || idType == ID_TYPE_CUD) {
					identifier = connection.getUniqueID(idType);
					if (identifier != null) {
						identifier = identifier.toUpperCase();
					}
				} else {
					throw new SEException("Invalid idType entered", 20);
				}
			} else {
				identifier = connection.getUniqueID();
				if (identifier != null) {
					identifier = identifier.toUpperCase();
				}
			}
			return identifier;
		} finally {
			// The connection is closed whether or not it was open before this call. SEException
			// from closing is only logged, so the lock release in the inner finally still runs and
			// the result or first exception reaches the caller.
			try {
				try {
					connection.close();

					// Forget the cached selected AID of this reader
					final Object selectedAidInfo = invokeLockManager(1168875384, false, "clearCallingWorkSource",
							new Class<?>[] {String.class}, lockHandleTemp, readerNameTemp);
					// Storing a null AID and null response clears the selection, so the next
					// SELECT after this close is sent to the card again.
					if (selectedAidInfo != null) {
						invokeLockManager(686534201, false, "rint", new Class<?>[] {String.class, String.class, byte[].class},
								lockHandleTemp, readerNameTemp, null, null);
					}
				} catch (final SEException e) {
					if (Env.DEBUG) {
						Log.w(SESession.class.getName(), "Ignored error while closing connection: " + e.getMessage());
					}
				}
			} finally {
				// Unlock session
				if (shouldReleaseLock) {
					releaseLock();
					if (Env.DEBUG) {
						Log.d(SESession.class.getName(), "SE Connection Lock release for Get Unique ID");
					}
				}
			}
		}
	}

	/**
	 * Synchronized on this; ensureNotBusy runs first, so a reader held by another owner raises
	 * SEConcurrentException naming that owner before lockOwner is recorded.
	 */
	public final void acquireLock() throws SEConnectionException, SEConcurrentException {
		synchronized (this) {
			ensureNotBusy();
			invokeLockManager(382672827, true, "getByte", new Class<?>[] {String.class, String.class},
					lockHandle, readerName, lockOwner);
			if (Env.DEBUG) {
				Log.d(SESession.class.getName(), "SE Connection Lock acquired by: " + lockOwner);
			}
		}
	}

	/**
	 * Two checks in order: a busy connection raises SEConnectionException; then a reader held by
	 * an owner other than lockOwner raises SEConcurrentException.
	 */
	public final void ensureNotBusy() throws SEConnectionException, SEConcurrentException {
		final String readerNameTemp = readerName;
		final Object lockHandleTemp = lockHandle;
		if (getStatus() == SEConnectionStatus.STATUS_BUSY) {
			if (Env.DEBUG) {
				Log.e(SESession.class.getName(), "Secure Element is currently exchanging data");
			}
			throw new SEConnectionException("Secure Element is currently exchanging data");
		}

		final String lockOwnerTemp = lockOwner;
		// Check whether the reader is locked by another owner
		if ((Boolean) invokeLockManager(486461640, true, "String", new Class<?>[] {String.class, String.class},
				lockHandleTemp, readerNameTemp, lockOwnerTemp)) {
			if (Env.DEBUG) {
				Log.e(SESession.class.getName(), "SE Connection is currently being used by another module");
			}

			// The current owner is fetched only to put it in the exception for the caller.
			final String owner = (String) invokeLockManager(-861908615, false, "getByte", new Class<?>[] {String.class},
					lockHandleTemp, readerNameTemp);
			throw new SEConcurrentException("SE Connection is currently being used by another module", owner);
		}
	}

	/**
	 * <p>
	 * Closes the connection with the Secure Element
	 * </p>
	 */
	public final void closeConnection() throws SEConcurrentException, SEConnectionTimeoutException, SEException {
		final String readerNameTemp = readerName;
		final Object lockHandleTemp = lockHandle;

		if (Env.DEBUG) {
			Log.d(SESession.class.getName(), "[close] " + toString());
		}

		// Returning early on a closed connection skips ensureNotBusy and leaves the stored
		// selection untouched.
		if (getStatus() == SEConnectionStatus.STATUS_CLOSE) {
			if (Env.DEBUG) {
				Log.w(SESession.class.getName(), "Connection is already closed");
			}
			return;
		}

		// Checked before closing, so another owner's lock keeps this session from closing the
		// shared connection.
		ensureNotBusy();

		connection.close();

		// Forget the cached selected AID of this reader
		if (invokeLockManager(1168875384, false, "clearCallingWorkSource", new Class<?>[] {String.class},
				lockHandleTemp, readerNameTemp) != null) {
			invokeLockManager(686534201, false, "rint", new Class<?>[] {String.class, String.class, byte[].class},
					lockHandleTemp, readerNameTemp, null, null);
		}

		if (Env.DEBUG) {
			Log.w(SESession.class.getName(), "Connection has been successfully closed");
		}
	}

	/**
	 * Only contactless-capable connections act on this; others just log a debug warning and no
	 * exception is raised.
	 */
	public final void disableContactless() throws SEConnectionException, SEConcurrentException, SEException {
		ensureNotBusy();

		if (connection instanceof ISEContactlessConnection) {
			((ISEContactlessConnection) connection).disableContactless();
		} else {
			if (Env.DEBUG) {
				Log.w(SESession.class.getName(), "[disableContactless] Not implemented for this SE connection");
			}
		}
	}

	/**
	 * Same rule as disableContactless: a non-contactless connection only logs a debug warning.
	 */
	public final void enableContactless() throws SEConnectionException, SEConcurrentException, SEException {
		ensureNotBusy();

		if (connection instanceof ISEContactlessConnection) {
			((ISEContactlessConnection) connection).enableContactless();
		} else {
			if (Env.DEBUG) {
				Log.w(SESession.class.getName(), "[enableContactless] Not implemented for this SE connection");
			}
		}
	}

	/**
	 * Synchronized on this, as are acquireLock and releaseLock. A SELECT may be answered from the
	 * stored response; any other command, or a SELECT that misses the stored selection, opens the
	 * connection if needed and goes to the card.
	 */
	public final synchronized byte[] exchangeData(final byte[] command) throws SESecurityException,
			SEConnectionTimeoutException, SEConcurrentException, SEException {
		final String readerNameTemp = readerName;
		final Object lockHandleTemp = lockHandle;
		String aidTemp = "";

		if (Env.DEBUG) {
			Log.d(SESession.class.getName(), "[exchangeData] " + toString());
		}

		ensureNotBusy();

		boolean open = true;
		byte[] response = null;
		// Only INS A4 and P1 04 with at least five bytes count as a SELECT; CLA and P2 are
		// ignored.
		final boolean selectCommand = (command != null && command.length > 4 && command[1] == (byte) 0xA4 && command[2] == (byte) 0x04);
		if (selectCommand) {
			// Lc is read unsigned from byte 4. Example: 00 A4 04 00 05 01 02 03 04 05 00 gives
			// length 5, copies bytes 5 to 9 and aidTemp "0102030405". An Lc larger than the bytes
			// that follow makes arraycopy throw ArrayIndexOutOfBoundsException.
			final int length = (int) (command[4] & 0xFF);
			final byte[] aidBytes = new byte[length];
			System.arraycopy(command, 5, aidBytes, 0, length);
			aidTemp = HexaUtils.byteArrayToHexaStr(aidBytes, "");

			if (Env.DEBUG) {
				Log.d(SESession.class.getName(), "AID to select: " + aidTemp);
			}

			final SelectedAidInfo SEInfo = (SelectedAidInfo) invokeLockManager(1168875384, false, "clearCallingWorkSource",
					new Class<?>[] {String.class}, lockHandleTemp, readerNameTemp);
			// With no stored selection for this reader, the connection is left as it is and the
			// SELECT is sent.
			if (SEInfo != null) {
				final String currentSelectedAID = SEInfo.aid;
				if (Env.DEBUG) {
					Log.d(SESession.class.getName(), "Current Selected AID: " + currentSelectedAID);
				}

				// A hit needs the same AID string and cacheSelectedAid set; open becomes false so
				// nothing is sent.
				if (currentSelectedAID != null && currentSelectedAID.equals(aidTemp) && cacheSelectedAid) {
					if (Env.DEBUG) {
						Log.d(SESession.class.getName(), aidTemp + " is already selected");
					}

					open = false;

					final byte[] lastSelectResponseTemp = SEInfo.selectResponse;
					if (lastSelectResponseTemp != null) {
						// A copy is returned so the caller cannot change the stored bytes; a null
						// stored response gives a null result.
						response = new byte[lastSelectResponseTemp.length];
						System.arraycopy(lastSelectResponseTemp, 0, response, 0, lastSelectResponseTemp.length);
					}
					if (Env.DEBUG) {
						Log.d(SESession.class.getName(), "Returning previous select response");
						Log.d(SESession.class.getName(), "<== " + HexaUtils.byteArrayToHexaStr(response, ""));
					}
				} else {
					// A different AID, or caching turned off, closes the open connection first;
					// closeConnection also clears the stored selection, so the SELECT goes out on
					// a reopened connection.
					if (getStatus() != SEConnectionStatus.STATUS_CLOSE) {
						closeConnection();
					}
				}
			}
		}

		// Runs on a cache hit too, so a closed connection is opened even when nothing is sent.
		if (getStatus() == SEConnectionStatus.STATUS_CLOSE) {
			openConnection();
		}

		if (open) {
			response = connection.exchangeData(command);
			// Only responses that SEUtils.isSuccess accepts are stored, so a failed SELECT is
			// never replayed.
			if (selectCommand && SEUtils.isSuccess(response)) {
				// Remember the selected AID and its select response
				invokeLockManager(686534201, false, "rint", new Class<?>[] {String.class, String.class, byte[].class},
						lockHandleTemp, readerNameTemp, aidTemp, response);
			}
		}
		return response;
	}

	/**
	 * Unlike acquireLock, this skips ensureNotBusy and removes lockOwner's hold on readerName
	 * directly.
	 */
	public final void releaseLock() throws SEConcurrentException {
		synchronized (this) {
			invokeLockManager(-2116325868, true, "rint", new Class<?>[] {String.class, String.class},
					lockHandle, readerName, lockOwner);
			if (Env.DEBUG) {
				Log.d(SESession.class.getName(), "SE Connection Lock released by: " + lockOwner);
			}
		}
	}

	/**
	 * <p>
	 * Gets the last exchanged data
	 * </p>
	 * @return
	 * The last exchanged data between the Secure Elements and the application.
	 */
	public final String[] getLastExchangedData() {
		return connection.getLastExchangedData();
	}

	/**
	 * <p>
	 * Gets the Native connection.
	 * </p>
	 * <p class="note"><strong>Note:</strong> Available for non-custom only.</p>
	 * @return
	 * The Native Connection to the Secure Element.
	 */
	public final Object getNativeConnection() throws SEException {
		// The lock is taken for lockOwner before the raw connection is handed out and is not
		// released here; the caller has to call releaseLock.
		if (connection instanceof ISENativeConnection) {
			acquireLock();
			return ((ISENativeConnection) connection).getNativeConnection();
		}
		if (Env.DEBUG) {
			Log.w(SESession.class.getName(), "Native connection is only available in non-custom SE connections");
		}
		return null;
	}

	public final String getReaderName() {
		return readerName;
	}

	/**
	 * <p>
	 * Gets Connection Status
	 * </p>
	 * @return
	 * The Secure Element's connection status
	 */
	public final SEConnectionStatus getStatus() {
		SEConnectionStatus status = connection.getStatus();
		// A connection that reports no status counts as closed, so callers that test for
		// STATUS_CLOSE will open it.
		if (status == null) {
			status = SEConnectionStatus.STATUS_CLOSE;
		}

		return status;
	}

	public final String getUniqueId() throws SEConcurrentException, SESecurityException, SEConnectionTimeoutException,
			SEException {
		return readUniqueId(-1, true);
	}

	/**
	 * <p>
	 * Get Versions
	 * </p>
	 * @return
	 * The versions of the Secure Element
	 */
	public final String getVersions() throws SEException {
		return connection.getVersions();
	}

	/**
	 * <p>
	 * Opens connection
	 * <p>
	 * <p class="note"><strong>Note:</strong> This method corresponds to the opening of the connection with the Secure Element.</p>
	 */
	public final void openConnection() throws SESecurityException, SEConnectionException, SEConnectionTimeoutException,
			SEConcurrentException, SEException {
		if (Env.DEBUG) {
			Log.d(SESession.class.getName(), "[open] " + toString());
			Log.d(SESession.class.getName(), "[open] SE Connection status: " + getStatus());
		}

		// Only a closed connection is checked and opened; an open or busy one is left alone.
		if (getStatus() == SEConnectionStatus.STATUS_CLOSE) {
			ensureNotBusy();

			if (Env.DEBUG) {
				Log.d(SESession.class.getName(), "Open SE connection");
			}
			connection.open();
		} else {
			if (Env.DEBUG) {
				Log.d(SESession.class.getName(), "Connection is already open");
			}
		}
	}

	/**
	 * Builds a SELECT case-4 APDU of header, Lc, AID and Le. Example: aid "A0000001" decodes to 4
	 * bytes, length becomes 5 + 1 + 4 = 10, giving 00 A4 04 00 04 A0 00 00 01 00.
	 */
	public final byte[] select(final String aid) throws SEConnectionTimeoutException, SEConcurrentException, SEException {
		if (TextUtils.isEmpty(aid)) {
			throw new IllegalArgumentException("Invalid AID");
		}

		byte[] apduAID = null;
		int selectApduLength = 5;
		if (aid != null) {
			// Odd-length strings and strings HexaUtils cannot decode both raise
			// IllegalArgumentException, the same as an empty AID.
			if (aid.length() % 2 != 0) {
				throw new IllegalArgumentException("Invalid AID");
			}

			try {
				apduAID = HexaUtils.hexaStrToByteArray(aid);
			} catch (FormatException e) {
				throw new IllegalArgumentException("Invalid AID");
			}
			selectApduLength += 1 + apduAID.length;
		}

		final byte[] apduSelect = new byte[selectApduLength];

		// Copy the header
		System.arraycopy(SESession.SELECT_HEADER, 0, apduSelect, 0, 4);

		// Copy the AID length and the AID if not null
		if (aid != null) {
			apduSelect[4] = (byte) apduAID.length;
			System.arraycopy(apduAID, 0, apduSelect, 5, apduAID.length);
		}

		// The last byte is Le = 00.
		apduSelect[selectApduLength - 1] = 0;

		return exchangeData(apduSelect);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final String toString() {
		// Used by the debug logs in exchangeData, closeConnection and openConnection.
		return "[SESession]" + readerName + " >> " + lockOwner;
	}

	/**
	 * Same rule as the contactless toggles: a non-contactless connection only logs a debug warning
	 * and the listener is never used.
	 */
	public final void waitForTransaction(final ISEContactlessTransactionListener listener, final int timeoutInMillis)
			throws SEConnectionException, SEConcurrentException, SEException {
		ensureNotBusy();

		if (connection instanceof ISEContactlessConnection) {
			((ISEContactlessConnection) connection).waitForTransaction(listener, timeoutInMillis);
		} else {
			if (Env.DEBUG) {
				Log.w(SESession.class.getName(), "[waitForTransaction] Not implemented for this SE connection");
			}
		}
	}

	/**
	 * Reads with a specific idType; only ID_TYPE_CPLC or ID_TYPE_CUD pass readUniqueId's check.
	 */
	public final String getUniqueId(final int idType) throws SEConcurrentException, SESecurityException,
			SEConnectionTimeoutException, SEException {
		return readUniqueId(idType, false);
	}

	/**
	 * length counts bytes, two hex characters each. Example: length 4 on a 20-character ID returns
	 * its first 8 characters; a null ID or a request longer than the ID returns the ID unchanged.
	 * A negative length passes the check and makes substring throw.
	 */
	public final String getUniqueId(final int idType, final int length) throws SEConcurrentException,
			SESecurityException, SEConnectionTimeoutException, SEException {
		String stringID = null;
		stringID = getUniqueId(idType);
		if (stringID != null && length * 2 <= stringID.length()) {
			stringID = stringID.substring(0, length * 2);
		} else {
			if (Env.DEBUG) {
				if (stringID == null) {
					Log.w(SESession.class.getName(), "Identifier is null");
				} else {
					Log.w(SESession.class.getName(), "Requested Length of the identifier is more than the actual length");
				}
				Log.w(SESession.class.getName(), "Returning actual Unique ID obtained.");
			}
		}
		return stringID;
	}

	/**
	 * Invokes a method of the lock manager class, caching the method lookup under the given key.
	 * An exception raised by the invoked method is rethrown without its reflection wrapper.
	 */
	@SuppressWarnings({"rawtypes", "unchecked"})
	private static Object invokeLockManager(final int key, final boolean declaredOnly, final String methodName,
			final Class<?>[] parameterTypes, final Object target, final Object... args) {
		// The method cache is shared through ReflectionCache and keyed only by the integer, so
		// each key must always mean the same method. declaredOnly picks getDeclaredMethod, any
		// visibility on that class only, over getMethod, public members including inherited ones.
		try {
			final Map methods = ReflectionCache.methodCache;
			Object method = methods.get(key);
			if (method == null) {
				final Class<?> lockManagerClass = (Class<?>) ReflectionCache.loadClass(71, 52, (char) 4233);
				method = declaredOnly
						? lockManagerClass.getDeclaredMethod(methodName, parameterTypes)
						: lockManagerClass.getMethod(methodName, parameterTypes);
				methods.put(key, method);
			}
			// A null target is passed where the reflected method is static, as in the
			// constructor's call.
			return ((Method) method).invoke(target, args);
		} catch (final Throwable e) {
			// An InvocationTargetException is replaced by its cause, so callers' catch blocks for
			// SEConcurrentException and similar match; a lookup error with no cause is rethrown as
			// it is.
			final Throwable cause = e.getCause();
			throw sneakyThrow(cause != null ? cause : e);
		}
	}

	/**
	 * The cast to T is erased, so a checked exception passes through undeclared; the method never
	 * returns normally, and the RuntimeException return type only lets callers write throw
	 * sneakyThrow(...).
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
		throw (T) thrown;
	}

}
