// Stand-in for vivo's ad SDK: what the app lets the SDK read of the device.
package com.vivo.mobilead.model;

public interface VCustomController {
    boolean isCanUseWifiState();

    String getImei();
}
