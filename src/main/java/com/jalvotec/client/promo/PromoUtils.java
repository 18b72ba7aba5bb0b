/*
 * Formats a product's price difference, given in hundredths, as a negative euro discount.
 */
package com.jalvotec.client.promo;

import com.jalvotec.head.brand.brandendpoint.model.Product;

public class PromoUtils {

	public static String getDisscountText(Product p) {
		return getDisscountText(p.getMarketPrice().intValue(), p.getClientPrice().intValue());
	}
	
	public static String getDisscountText(float marketPrice, float clientPrice) {
		// Market 1500 and client 1000 give 500 / 100 = 5, so "-5.00€"; the decimal separator
		// follows the default locale.
		return new StringBuilder(String.format("-%.2f", (marketPrice - clientPrice) / 100)).append("€").toString();
	}
}
