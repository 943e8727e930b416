package com.calnelio.tsm.common.banking;

import com.calnelio.tsm.common.utils.CommonUtils;
import com.calnelio.tsm.common.utils.HexaUtils;

import helpers.StringHelper;

import java.util.zip.DataFormatException;

/**
 *
 * This class contain different useful methods of data processing
 *
 */
public class DataUtils {

	/**
	 * Removes the first occurrence of dataToRemove from source. When no
	 * occurrence is found, the leading dataToRemove.length bytes are removed.
	 *
	 * @param source
	 *            byte array to scan
	 * @param dataToRemove
	 *            byte array to remove
	 * @return byte array without the removed part
	 */
	public static byte[] remove(byte[] source,
			byte[] dataToRemove) throws DataFormatException {
		byte[] dataCloned = null;
		byte[] dataToRemoveCloned = null;
		try {
			if (source == null || dataToRemove == null) {
				throw new DataFormatException("Data is null");
			}
			int lenData = source.length;
			dataCloned = new byte[lenData];
			int dataToRemoveLenInt = dataToRemove.length;
			dataToRemoveCloned = new byte[dataToRemoveLenInt];
			System.arraycopy(source, 0, dataCloned, 0, source.length);
			System.arraycopy(dataToRemove, 0, dataToRemoveCloned, 0,
					dataToRemove.length);
			// A longer dataToRemove would make the result size negative, hence the check before
			// the scan.
			if (lenData < dataToRemoveLenInt) {
				throw new IndexOutOfBoundsException("dataToRemove is bigger than source");
			}
			int indexLeadInt = 0;
			while (true) {
				// With no match the index falls back to 0, so the leading bytes are dropped
				// whatever they hold. {1,2,3,4} minus {2,3} gives {1,4}; minus {9} it gives
				// {2,3,4}. An empty dataToRemove matches at 0 and returns a full copy.
				if (indexLeadInt >= lenData) {
					indexLeadInt = 0;
					break;
				}
				if (startsWith(dataCloned, indexLeadInt, dataToRemoveCloned)) {
					break;
				}
				indexLeadInt++;
			}
			byte[] newData = new byte[lenData - dataToRemoveLenInt];
			System.arraycopy(dataCloned, 0, newData, 0, indexLeadInt);
			System.arraycopy(dataCloned, indexLeadInt + dataToRemoveLenInt,
					newData, indexLeadInt, lenData - indexLeadInt
							- dataToRemoveLenInt);
			return newData;
		} finally {
			// Only the working copies are cleared, also when an exception is thrown. The returned
			// array is left to the caller.
			CommonUtils.clearData(dataCloned);
			CommonUtils.clearData(dataToRemoveCloned);
		}
	}

	/**
	 * Return true if subArray starts at offset in array.
	 *
	 * @param array
	 *            byte array to read
	 * @param offset
	 *            start of the read
	 * @param subArray
	 *            byte array to look for
	 * @return true if subArray start at offset in array.
	 */
	public static boolean startsWith(byte[] array, int offset, byte[] subArray) {
		byte[] sourceCloned = null;
		byte[] subArrayCloned = null;
		try {
			if (array == null || subArray == null) {
				return false;
			}
			int sourceLen = array.length;
			sourceCloned = new byte[sourceLen];
			int subLen = subArray.length;
			subArrayCloned = new byte[subLen];
			System.arraycopy(array, 0, sourceCloned, 0, array.length);
			System.arraycopy(subArray, 0, subArrayCloned, 0, subArray.length);
			// Also rejects offsets too close to the end, so the loop never reads past the array.
			// The offset must not be negative.
			if (subLen > sourceLen - offset) {
				return false;
			}
			for (int i = 0; i < subLen; i++) {
				if (sourceCloned[offset + i] != subArrayCloned[i]) {
					return false;
				}
			}
			return true;
		} finally {
			CommonUtils.clearData(sourceCloned);
			CommonUtils.clearData(subArrayCloned);
		}
	}

	/**
	 * Return true if subArray starts at offset 0 in array.
	 *
	 * @param array
	 *            byte array to read
	 * @param subArray
	 *            byte array to look for
	 * @return true if subArray start at offset 0 in array.
	 */
	public static boolean startsWith(byte[] array, byte[] subArray) {
		return startsWith(array, 0, subArray);
	}

	/**
	 * <pre>
	 * <b>CONFIDENTIALITY:</b>
	 * &nbsp;which protects and restricts the use of confidential data that can not be stored on files on the phone.
	 * <b>SYNOPSIS:</b>
	 * &nbsp;<code>public static byte[] replace(byte[] str, int offset, int toOffset, byte[] newStr)</code>
	 * &nbsp;method replaces the characters in a substring of this array with another
	 * &nbsp;array. The substring begins at the offset, <code>offset</code> and
	 * &nbsp;extends to the character at <code>toOffset - 1</code>. First, the
	 * &nbsp;substring is removed from the array and the string <code>newStr</code>
	 * &nbsp;is then inserted at offset.
	 * <b>PARAMETERS:</b>
	 * <b>-&nbsp;</b><code>byte[] str</code> byte array to scan.
	 * <b>-&nbsp;</b><code>int offset</code> begin of the replace.
	 * <b>-&nbsp;</b><code>int toOffset</code>end of the replace.
	 * <b>-&nbsp;</b><code>byte[] newStr</code>byte array to insert.
	 * <b>RETURN:</b>
	 * &nbsp;byte array transformed.
	 * </pre>
	 *
	 * @param str
	 *            byte array to scan.
	 * @param offset
	 *            begin of the replace.
	 * @param toOffset
	 *            end of the replace.
	 * @param newStr
	 *            byte array to insert.
	 * @return byte array transformed.
	 */
	public static final byte[] replace(byte[] str, int offset,
			int toOffset, byte[] newStr) {
		// Null on either side returns null rather than being treated as empty.
		if (str == null || newStr == null) {
			return null;
		}// end if
		// set the result.
		byte[] result = new byte[str.length - (toOffset - offset)
				+ newStr.length];
		// Requires 0 <= offset <= toOffset <= str.length, else arraycopy throws. Example:
		// {1,2,3,4,5} with offset 1, toOffset 3 and {9} gives {1,9,4,5}.
		System.arraycopy(str, 0, result, 0, offset);
		System.arraycopy(newStr, 0, result, offset, newStr.length);
		System.arraycopy(str, toOffset, result, offset + newStr.length,
				str.length - toOffset);

		return result;
	}// end replace

	/**
	 * <pre>
	 * <b>CONFIDENTIALITY:</b>
	 * &nbsp;which protects and restricts the use of confidential data that can not be stored on files on the phone.
	 * <b>SYNOPSIS:</b>
	 * &nbsp;<code>public static byte[] replace(byte[] str, int offset, byte[] newStr)</code>
	 * &nbsp;method replaces the characters in a substring of this array with another
	 * &nbsp;array. The substring begins at the offset, <code>offset</code> and
	 * &nbsp;extends to the character at <code>offset + newStr.length - 1</code>. First, the
	 * &nbsp;substring is removed from the array and the string <code>newStr</code>
	 * &nbsp;is then inserted at offset.
	 * <b>PARAMETERS:</b>
	 * <b>-&nbsp;</b><code>byte[] str</code> byte array to scan.
	 * <b>-&nbsp;</b><code>int offset</code> begin of the replace.
	 * <b>-&nbsp;</b><code>byte[] newStr</code>byte array to insert.
	 * <b>RETURN:</b>
	 * &nbsp;byte array transformed.
	 * </pre>
	 *
	 * @param str
	 *            byte array to scan.
	 * @param offset
	 *            begin of the replace.
	 * @param newStr
	 *            byte array to insert.
	 * @return byte array transformed.
	 */
	public static final byte[] replace(byte[] str, int offset, byte[] newStr) {
		byte[] copyStr = null;
		byte[] copyNewStr = null;
		byte[] result = null;
		try {
			if (str == null || newStr == null) {
				return null;
			}// end if
			copyStr = new byte[str.length];
			System.arraycopy(str, 0, copyStr, 0, str.length);
			copyNewStr = new byte[newStr.length];
			System.arraycopy(newStr, 0, copyNewStr, 0, newStr.length);
			// set the result.
			result = new byte[str.length];
			// Overwrites in place and keeps the length, so offset + newStr.length must not exceed
			// str.length. {1,2,3,4} with offset 1 and {8,9} gives {1,8,9,4}.
			System.arraycopy(copyStr, 0, result, 0, offset);
			System.arraycopy(copyNewStr, 0, result, offset, newStr.length);
			System.arraycopy(copyStr, offset + newStr.length, result, offset
					+ newStr.length, str.length - (offset + newStr.length));
		} finally {
			CommonUtils.clearData(copyStr);
			CommonUtils.clearData(copyNewStr);
		}
		return result;
	}// end replace

	/**
	 * <pre>
	 * <b>CONFIDENTIALITY:</b>
	 * &nbsp;which protects and restricts the use of confidential data that can not be stored on files on the phone.
	 * <b>SYNOPSIS:</b>
	 * &nbsp;<code>public static byte[] insertByteArray(byte[] array1, int offset, byte[] toInsertAt)</code>
	 * &nbsp;method inserts the array <code>toInsertAt</code> into <code>array1</code>
	 * &nbsp;at <code>offset</code>.
	 * <b>PARAMETERS:</b>
	 * <b>-&nbsp;</b><code>byte[] array1</code> byte array to scan.
	 * <b>-&nbsp;</b><code>int offset</code> begin of the insert.
	 * <b>-&nbsp;</b><code>byte[] toInsertAt</code>byte array to insert.
	 * <b>RETURN:</b>
	 * &nbsp;byte array transformed.
	 * </pre>
	 *
	 * @param array1
	 *            byte array to scan.
	 * @param offset
	 *            begin of the insert.
	 * @param toInsertAt
	 *            byte array to insert.
	 * @return byte array transformed.
	 */
	public static final byte[] insertByteArray(byte[] array1, int offset,
			byte[] toInsertAt) {

		byte[] copyArray1 = null;
		byte[] copyToInsertAt = null;
		byte[] result = null;
		try {
			if (array1 == null || toInsertAt == null) {
				return null;
			}
			// set the result. default
			copyArray1 = new byte[array1.length];
			System.arraycopy(array1, 0, copyArray1, 0, array1.length);
			copyToInsertAt = new byte[toInsertAt.length];
			System.arraycopy(toInsertAt, 0, copyToInsertAt, 0,
					toInsertAt.length);
			result = new byte[array1.length + toInsertAt.length];

			// Requires 0 <= offset <= array1.length. {1,2} with offset 1 and {7} gives {1,7,2}.
			System.arraycopy(array1, 0, result, 0, offset);
			System.arraycopy(toInsertAt, 0, result, offset, toInsertAt.length);
			System.arraycopy(array1, offset, result, offset + toInsertAt.length,
					array1.length - offset);

		} finally {
			CommonUtils.clearData(copyArray1);
			CommonUtils.clearData(copyToInsertAt);
		}
		return result;
	}

	/**
	 * <pre>
	 * <b>CONFIDENTIALITY:</b>
	 * &nbsp;which protects and restricts the use of confidential data that can not be stored on files on the phone.
	 * <b>SYNOPSIS:</b>
	 * &nbsp;<code>public static byte[] concatenateByteArrays(byte[] array1, byte[] array2)</code>
	 * &nbsp;method concatenates the 2 arrays into a new array.
	 * <b>PARAMETERS:</b>
	 * <b>-&nbsp;</b><code>byte[] array1</code> byte array to concat.
	 * <b>-&nbsp;</b><code>byte[] array2</code>byte array to concat.
	 * <b>RETURN:</b>
	 * &nbsp;byte array transformed.
	 * </pre>
	 *
	 * @param array1
	 *            byte array to concat.
	 * @param array2
	 *            byte array to concat.
	 * @return concat byte array.
	 */
	public static final byte[] concatenateByteArrays(byte[] array1, byte[] array2) {
		byte[] copyArray1 = null;
		byte[] copyArray2 = null;
		byte[] result = null;
		try {
			// Null on either side returns null rather than being treated as empty.
			if (array1 == null || array2 == null) {
				return null;
			}
			// set the result. default

			copyArray1 = new byte[array1.length];
			System.arraycopy(array1, 0, copyArray1, 0, array1.length);

			copyArray2 = new byte[array2.length];
			System.arraycopy(array2, 0, copyArray2, 0, array2.length);

			result = new byte[array1.length + array2.length];

			System.arraycopy(copyArray1, 0, result, 0, copyArray1.length);
			System.arraycopy(array2, 0, result, copyArray1.length, array2.length);

		} finally {
			CommonUtils.clearData(copyArray1);
			CommonUtils.clearData(copyArray2);
		}
		return result;
	}

	/**
	 * Converts a byte array representing an amount to an String representation
	 * With 2 decimals Eg. 10955 to 109.55
	 *
	 * @param array
	 *            array containing the value
	 * @return an amount String representation
	 */
	public static String byteArrayAmountToString(byte[] array) {
		return byteArrayAmountToString(array, 2);
	}

	/**
	 * Converts a byte array representing an amount to an String representation
	 * With x decimals
	 *
	 * @param array
	 *            containing the value with x decimals
	 * @param decimals
	 *            position for the decimal point
	 * @return an amount String representation
	 */
	public static String byteArrayAmountToString(byte[] array, int decimals) {
		String result = "";
		// Arrays shorter than 6 bytes give an empty string.
		if (array != null && array.length >= 6) {
			String tmp = HexaUtils.byteArrayToHexaStr(array, "");
			// decimals must not exceed the hex text length, else substring throws.
			int length = tmp.length() - decimals;
			String amountStr = tmp.substring(0, length) + "."
					+ tmp.substring(length, tmp.length());
			// skip the leading zeros of the integer part
			int zeroCount = 0;
			// Stops at the end of the integer part so the decimal point survives. Hex text
			// 000000010955 becomes 0000000109.55, then 109.55.
			for (; zeroCount < length && amountStr.charAt(zeroCount) == '0'; zeroCount++) {
				// empty loop
			}
			result = amountStr.substring(zeroCount);
			// An all-zero integer part leaves ".05", which is shown as "0.05".
			if (result.charAt(0) == '.') {
				result = "0" + result;
			}
		}
		return result;
	}

	/**
	 * Converts a byte array representing a date to a String representation
	 * separated by '/'
	 *
	 * @param array
	 *            array containing the date
	 * @return a date String representation, empty if the array is too short
	 */
	public static String byteArrayDateToString(byte[] array) {
		if (array != null && array.length >= 3) {
			String tmp = HexaUtils.byteArrayToHexaStr(array, "");
			StringBuilder builder = new StringBuilder();
			StringHelper.appendSubstring(4, 6, tmp, "/", builder);
			StringHelper.appendSubstring(2, 4, tmp, "/", builder);
			// Pairs are taken as digits 4-6, 2-4, then 0-2, so the first pair of the input comes
			// last. Digits past the sixth are ignored.
			return builder.append(tmp.substring(0, 2)).toString();
		}
		return "";
	}

	/**
	 * Converts a byte array representing a time to a String representation
	 * separated by ':'
	 *
	 * @param array
	 *            array containing the time
	 * @return a time String representation, empty if the array is too short
	 */
	public static String byteArrayTimeToString(byte[] array) {
		if (array != null && array.length >= 3) {
			String tmp = HexaUtils.byteArrayToHexaStr(array, "");
			StringBuilder builder = new StringBuilder();
			StringHelper.appendSubstring(0, 2, tmp, ":", builder);
			StringHelper.appendSubstring(2, 4, tmp, ":", builder);
			// Keeps the input order of the pairs. Only the first six hex digits are used.
			return builder.append(tmp.substring(4, 6)).toString();
		}
		return "";
	}

	/**
	 * Converts a two bytes array representing an amount to an int representation
	 * Eg. new byte[] { 0x10, 0x95 } to 4245
	 * 
	 * @param b1
	 *            the high byte
	 * @param b2
	 *            the low byte
	 * @return an amount int representation
	 */
	public static int bytesToInt(byte b1, byte b2) {
		// Masking stops sign extension, since 0x95 would otherwise count as -107. {0x10, 0x95}
		// gives 4096 + 149 = 4245.
		int hSB1 = 256 * (b1 & 0xff);
		int hSB2 = b2 & 0xff;
		return hSB1 + hSB2;
	}

	/*
	 * Big-endian conversion of up to 4 bytes
	 */
	public static int byteArrayToInt(byte[] byteArray) {
		int length = byteArray.length;
		int result = 0;
		if (length > 4) {
			throw new IllegalArgumentException("invalid range for int");
		} else {
			int shivValue = 8;
			for (int i = length - 1; i >= 0; i--) {
				// The last byte is the lowest, and each earlier byte shifts 8 bits further, so
				// {0x01, 0x02} gives 258. An empty array gives 0, and four bytes with the top bit
				// set give a negative int.
				if (i == byteArray.length - 1) {
					result = byteArray[i] & 0xFF;
				} else {
					int tmpResult = (byteArray[i] & 0xFF) << shivValue;
					result = result + tmpResult;
					shivValue = shivValue + 8;
				}
			}

		}
		return result;
	}
}
