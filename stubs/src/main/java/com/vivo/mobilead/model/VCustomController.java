// Stand-in for vivo's ad SDK.
package com.vivo.mobilead.model;

public interface VCustomController {
    boolean isCanUseWifiState();

    String getImei();
}
