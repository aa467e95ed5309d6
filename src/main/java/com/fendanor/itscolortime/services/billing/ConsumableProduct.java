/*
 * Names one consumable product and stores its SKU string in the public sku field.
 */
package com.fendanor.itscolortime.services.billing;

public enum ConsumableProduct {
	CONSUMABLE("consumable");

	public String sku;

	private ConsumableProduct(final String sku) {
		this.sku = sku;
	}
}
