/*
 * Names one subscription product and stores its SKU string in the public sku field.
 */
package com.fendanor.itscolortime.services.billing;

public enum SubscriptionProduct {
	SUBSCRIPTION("subscription");

	public String sku;

	private SubscriptionProduct(final String sku) {
		this.sku = sku;
	}
}
