/*
 * Callback pair that PrivateService calls: onAgree from the agree button, and onCancel from
 * decline or when there is no host activity.
 */
package com.belrario.hcrzzyc2.vivo;

public interface  TermsofServiceListener {
    //同意隐私协议
    void onAgree();

    //不使用游戏
    void onCancel();
}
