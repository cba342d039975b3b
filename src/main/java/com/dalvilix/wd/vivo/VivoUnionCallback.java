/*
 * Local alias for the union SDK's union listener, taken by register.
 */
package com.dalvilix.wd.vivo;

import com.vivo.unionsdk.open.VivoUnionSDK;

public interface VivoUnionCallback extends VivoUnionSDK.UnionListener {
}
