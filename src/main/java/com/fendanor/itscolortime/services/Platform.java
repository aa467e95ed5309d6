package com.fendanor.itscolortime.services;

import com.fendanor.itscolortime.services.billing.RewardListener;
import com.fendanor.itscolortime.services.games.GameEvents;
import com.fendanor.itscolortime.services.storage.Storage;

/**
 * One bridge type that combines every service the shared game code calls.
 */
public interface Platform extends GameServices, GameEvents, RewardListener,
		Storage {

}
