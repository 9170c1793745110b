package com.vivo.unionsdk.open;

/** Stand-in for the store's account SDK: what a login reports. */
public interface VivoAccountCallback {
    void onVivoAccountLogin(String openId, String authtoken, String username);

    void onVivoAccountLogout(int code);

    void onVivoAccountLoginCancel();
}
