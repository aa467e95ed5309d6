/*
 * Combines the AdServices, GameServices, Billing and Sharing interfaces into one type; the
 * launcher's PlatformBridge reaches the game as this type.
 */
package com.fendanor.itscolortime.services;

import com.fendanor.itscolortime.services.billing.Billing;
import com.fendanor.itscolortime.services.games.GameServices;
import com.fendanor.itscolortime.services.storage.Sharing;

public interface Platform extends AdServices, GameServices, Billing,
		Sharing {

}
