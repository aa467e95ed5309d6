package com.fendanor.itscolortime.services.billing;

public interface RewardListener {

	/**
	 * The parameter type means consumable and subscription products never arrive here.
	 */
	public void onReward(final NonConsumableProduct product);

}
