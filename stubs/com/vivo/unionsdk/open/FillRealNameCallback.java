package com.vivo.unionsdk.open;

/** Stand-in for the store's account SDK: what the real-name check reports. */
public interface FillRealNameCallback {
    void onRealNameStatus(int status);
}
