/*
 * Marker type for the spec ad, returned by its factory; adds no methods.
 */
package com.dalvilix.wd.wrapper;

public interface SpecAdWrapper extends AdWrapper {
}
