package com.calnelio.tsm.common.banking;

/**
 * This class contain the list of usable currency bu the agent with the
 * currencies themselves: CC_LIRA_TURKEY, CC_YUAN_RENMINBI_CHINA ...
 */
public class CurrencyCode {

	/** Chinese yuan renminbi */
	public static final int CC_YUAN_RENMINBI_CHINA = 342;
	/** Canadian dollar */
	public static final int CC_DOLLAR_CANADA = 292;
	/** South Korean won */
	public static final int CC_WON_SOUTH_KOREA = 1040;
	/** New Taiwan dollar */
	public static final int CC_NEW_DOLLAR_TAIWAN = 2305;
	/** Israeli sheqel */
	public static final int CC_SHEQEL_ISRAEL = 886;
	/** Euro */
	public static final int CC_EURO = 2424;
	/** United Arab Emirates dirham */
	public static final int CC_DIRHAM = 1924;
	/** Thai baht **/
	public static final int CC_BAHT = 1892;
	/** Turkish lira **/
	public static final int CC_LIRA_TURKEY = 2377;
	/** US Dollar */
	public static final int CC_DOLLAR_US = 2112;
	/** Hong Kong dollar **/
	public static final int CC_DOLLAR_HONG_KONG = 836;
	/** New Zealand dollar */
	public static final int CC_DOLLAR_NEW_ZEALAND = 1364;
	/** Swiss franc */
	public static final int CC_FRANC_SWITZERLAND = 1878;
	/** Japanese yen **/
	public static final int CC_YEN_JAPAN = 914;
	/** Norwegian krone */
	public static final int CC_KRONE_NORWAY = 1400;
	/** Swedish krona */
	public static final int CC_KRONA_SWEDEN = 1874;
	/** Denmark krone */
	public static final int CC_KRONE_DENMARK = 520;
	/** Hungarian forint */
	public static final int CC_FORINT_HUNGARY = 840;
	/** Polish zloty */
	public static final int CC_ZLOTY_POLAND = 2437;
	/** Czech koruny */
	public static final int CC_KORUNY_CZECH_REPUBLIC = 515;
	/** Australian dollar (ISO code: AUD) */
	public static final int CC_DOLLAR_AUSTRALIA = 54;
	/** Romanian new leu */
	public static final int CC_NEW_LEU_ROMANIA = 2374;
	/** Estonian kroon **/
	public static final int CC_KROON_ESTONIA = 563;
	/** Latvian lats **/
	public static final int CC_LATS_LATVIA = 1064;
	/** Lithuanian litas **/
	public static final int CC_LITAS_LITHUANIA = 1088;
	/** Bulgarian lev */
	public static final int CC_LEV_BULGARIA = 2421;
	/** British pound sterling **/
	public static final int CC_POUND_STERLING = 2086;
	/** Singapore dollar (alt. name: Malayan dollar) */
	public static final int CC_DOLLAR_SINGAPORE = 1794;
	/** Malaysian ringgit (alt. name: Malaysian dollar) */
	public static final int CC_RINGGIT_MALAYSIA = 1112;

	/** Currency table **/
	public static final Currency[] CURRENCY_TABLE;

	/**
	 * Returns true if we can convert a currency.
	 *
	 * @param currencyCode
	 *            Currency code
	 * @return true if the local currency is referenced
	 */
	public static boolean isListed(int currencyCode) {
		return getTableIndex(currencyCode) != -1;
	}

	/**
	 * Returns the index in {@link CurrencyCode#CURRENCY_TABLE} of the currency passed
	 *
	 * @param currencyCode
	 *            Currency code
	 * @return the index in {@link CurrencyCode#CURRENCY_TABLE}
	 */
	public static int getTableIndex(int currencyCode) {
		// Callers test for -1 before indexing the table.
		int index = -1;
		boolean exists = false;
		int i = 0;
		// Linear scan that stops at the first match. Each code appears once in the table, so entry
		// order does not change the result.
		while (!exists && i < CurrencyCode.CURRENCY_TABLE.length) {
			if (CurrencyCode.CURRENCY_TABLE[i].code == currencyCode) {
				exists = true;
				index = i;
			}
			i++;
		}
		return index;
	}

	static {

		// Every code constant above has exactly one entry here. A code added without an entry is
		// treated as unlisted by getAmountDisplay and convert. Only the dollar and pound entries
		// use a rate other than 1000, and only they place the symbol first.
		CURRENCY_TABLE = new Currency[] { new Currency(CC_BAHT, "\u0e3f",
				1000, Currency.AFTER),
				new Currency(CC_DIRHAM, "AED", 1000, Currency.AFTER),
				new Currency(CC_DOLLAR_AUSTRALIA, "$", 1000, Currency.AFTER),
				new Currency(CC_DOLLAR_CANADA, "$", 1000, Currency.AFTER),
				new Currency(CC_DOLLAR_HONG_KONG, "$", 1000, Currency.AFTER),
				new Currency(CC_DOLLAR_NEW_ZEALAND, "$", 1000, Currency.AFTER),
				new Currency(CC_DOLLAR_SINGAPORE, "$", 1000, Currency.AFTER),
				new Currency(CC_DOLLAR_US, "$", 798, Currency.BEFORE),
				new Currency(CC_EURO, "\u20ac", 1000, Currency.AFTER),
				new Currency(CC_FRANC_SWITZERLAND, "CHF", 1000, Currency.AFTER),
				new Currency(CC_KORUNY_CZECH_REPUBLIC, "K\u010d", 1000,
						Currency.AFTER),
				new Currency(CC_KRONA_SWEDEN, "kr", 1000, Currency.AFTER),
				new Currency(CC_KRONE_DENMARK, "kr", 1000, Currency.AFTER),
				new Currency(CC_KRONE_NORWAY, "kr", 1000, Currency.AFTER),
				new Currency(CC_KROON_ESTONIA, "kr", 1000, Currency.AFTER),
				new Currency(CC_FORINT_HUNGARY, "Ft", 1000, Currency.AFTER),
				new Currency(CC_LATS_LATVIA, "Ls", 1000, Currency.AFTER),
				new Currency(CC_NEW_LEU_ROMANIA, "lei", 1000, Currency.AFTER),
				new Currency(CC_LEV_BULGARIA, "\u043b\u0432", 1000, Currency.AFTER),
				new Currency(CC_LIRA_TURKEY, "TL", 1000, Currency.AFTER),
				new Currency(CC_LITAS_LITHUANIA, "Lt", 1000, Currency.AFTER),
				new Currency(CC_NEW_DOLLAR_TAIWAN, "NT$", 1000, Currency.AFTER),
				new Currency(CC_SHEQEL_ISRAEL, "\u20aa", 1000, Currency.AFTER),
				new Currency(CC_POUND_STERLING, "\u00a3", 1214, Currency.BEFORE),
				new Currency(CC_RINGGIT_MALAYSIA, "RM", 1000, Currency.AFTER),
				new Currency(CC_WON_SOUTH_KOREA, "\u20a9", 1000, Currency.AFTER),
				new Currency(CC_YUAN_RENMINBI_CHINA, "\u00a5", 1000, Currency.AFTER),
				new Currency(CC_YEN_JAPAN, "\u00a5", 1000, Currency.AFTER),
				new Currency(CC_ZLOTY_POLAND, "z\u0142", 1000, Currency.AFTER)

		};
	}

	/**
	 * Convert an given amount from currencyFrom to the currencyTo
	 *
	 * @param amount
	 *            amount to convert
	 * @param currencyFrom
	 *            currency code of the original currency
	 * @param currencyTo
	 *            currency code of the new currency
	 * @return converted amount
	 */
	public static final int convert(int amount, int currencyFrom,
			int currencyTo) {
		int amountConverted = 0;
		int indexFrom = getTableIndex(currencyFrom);
		int indexTo = getTableIndex(currencyTo);
		// An unlisted code on either side yields 0, the same result as converting a zero amount.
		if (indexFrom != -1 && indexTo != -1) {
			int rateFrom = CURRENCY_TABLE[indexFrom].conversionRate;
			int rateTo = CURRENCY_TABLE[indexTo].conversionRate;

			// Integer division truncates: 100 from CC_POUND_STERLING to CC_DOLLAR_US is 100 * 1214
			// / 798 = 152. The product must fit in an int, so the amount must stay below about
			// 1,768,000 at rate 1214.
			amountConverted = amount * rateFrom / rateTo;

		}
		return amountConverted;
	}
}
