package com.weldatra.advodroid.api.services;

import com.weldatra.advodroid.api.base.ServiceInfo;

/**
 * Sign-in and registration calls; built from the shared ServiceInfo like the other services.
 */
public class AuthenticationService {

    private final ServiceInfo mServiceInfo;

    public AuthenticationService(ServiceInfo serviceInfo) {
        mServiceInfo = serviceInfo;
    }

    public ServiceInfo getServiceInfo() {
        return mServiceInfo;
    }
}
