/*
 * Integer codes for ad action kinds. The values are 1, 2 and 8, not consecutive.
 */
package com.belrario.hcrzzyc2.vivo;

public interface VAdType {
    // 调起自带浏览器
    int AD_WEBSITE = 1;
    // 调起安装器
    int AD_APP_DOWNLOADER = 2;
    // RPK对接专用
    int AD_RPK = 8;


}
