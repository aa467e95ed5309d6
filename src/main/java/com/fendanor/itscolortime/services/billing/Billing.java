/*
 * Purchase entry point for the shared code; only non-consumable products are accepted.
 */
package com.fendanor.itscolortime.services.billing;

public interface Billing {

	/**
	 * The parameter type means consumable and subscription products never arrive here.
	 */
	public void purchase(final NonConsumableProduct product);

}
