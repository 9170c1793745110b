package com.vivo.unionsdk.open;

/** Stand-in for the store's account SDK: the player's answer to the exit dialog. */
public interface VivoExitCallback {
    void onExitConfirm();

    void onExitCancel();
}
