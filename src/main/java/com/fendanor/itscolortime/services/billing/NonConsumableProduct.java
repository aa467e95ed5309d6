/*
 * Names the one non-consumable product, DISABLE_ADS, and keeps its full SKU string in sku.
 */
package com.fendanor.itscolortime.services.billing;

public enum NonConsumableProduct {
	DISABLE_ADS("com.fendanor.itscolortime.disable_ads");

	public String sku;

	private NonConsumableProduct(final String sku) {
		this.sku = sku;
	}
}
