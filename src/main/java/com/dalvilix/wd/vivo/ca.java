package com.dalvilix.wd.vivo;

// Role info that goes with an order.
public class ca {
    final String[] mRoleInfo;

    public ca(String... roleInfo) {
        mRoleInfo = roleInfo;
    }
}
