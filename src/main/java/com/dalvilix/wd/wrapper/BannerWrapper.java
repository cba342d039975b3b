/*
 * Marker type for banner ads, returned by the banner factories; adds no methods.
 */
package com.dalvilix.wd.wrapper;

public interface BannerWrapper extends AdWrapper {
}
