package com.calnelio.tsm.common.banking;

/**
 * This class contain the information about a currency like the symbol,
 * the conversion rate etc...
 */
public class Currency {
	public static final int BEFORE = 0;
	public static final int AFTER = 1;
	public int code;
	public String currencySymbol;
	/**
	 * Used by CurrencyCode.convert as a relative rate, with 1000 as the common value.
	 */
	public int conversionRate;
	public int position;

	/**
	 * Constructor (used for init table)
	 *
	 * @param code
	 *            Curency code
	 * @param currencySymbol
	 *            Currency symbol
	 * @param conversionRate
	 *            conversion Rate
	 * @param position
	 *            Position
	 */
	public Currency(int code, String currencySymbol, int conversionRate,
                    int position) {
		this.code = code;
		this.currencySymbol = currencySymbol;
		this.conversionRate = conversionRate;
		this.position = position;
	}

	/**
	 * Return the amount converted with the symbol according with the currency
	 * code
	 *
	 * @param currencyCode
	 *            Currency code
	 * @param amountStr
	 *            Currency amount
	 * @return Currency amount and currency symbol
	 */
	public static String getAmountDisplay(int currencyCode, String amountStr) {
		int tableIndex = CurrencyCode.getTableIndex(currencyCode);
		String amount = "";
		if (tableIndex != -1) {

			Currency c = CurrencyCode.CURRENCY_TABLE[tableIndex];
			String currencySymbol = c.currencySymbol;// "$"

			// Only BEFORE puts the symbol first. Any other position value appends it.
			if (c.position == BEFORE) { // $12
				amount = currencySymbol + amountStr;
			} else { // 12$
				amount = amountStr + currencySymbol;
			}
		} else {
			// Codes missing from the table yield the amount text unchanged, with no symbol.
			amount = amountStr;
		}
		return amount;
	}
}
