/*
 * Marker type for reward video ads, returned by the reward video factory; adds no methods.
 */
package com.dalvilix.wd.wrapper;

public interface RewardVideoWrapper extends AdWrapper {
}
