/*
 * Application subclass whose onCreate only calls the superclass and adds no setup.
 */
package com.belrario.hcrzzyc2.vivo;

import android.app.Application;

public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();

    }
}
