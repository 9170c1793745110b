/*
 * Static helpers that read and write boolean, int and string values in one private
 * SharedPreferences file. SplashActivity uses the "agreement" boolean to remember privacy consent
 * between launches.
 */
package com.belrario.hcrzzyc2.vivo;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;

//保存
public class SdCard {
    /**
     * Every helper uses this single preferences file, so keys from all callers share one
     * namespace.
     */
    private static final String name = "lyn_game";

    public static void putBoolean(@NonNull Context context, String key, boolean values) {
        SharedPreferences.Editor editor = context.getSharedPreferences(name, Context.MODE_PRIVATE).edit();
        editor.putBoolean(key, values);
        // commit() writes synchronously, so the value is on disk before the call returns. That is
        // why the consent flag survives the process exits that follow later.
        editor.commit();
    }

    public static boolean getBoolean(@NonNull Context context, String key) {
        // Returns false for a missing key, so on first launch the consent dialog is shown.
        return context.getSharedPreferences(name, Context.MODE_PRIVATE).getBoolean(key, false);
    }

    public static void putInt(@NonNull Context context, String key, int values) {
        SharedPreferences.Editor editor = context.getSharedPreferences(name, Context.MODE_PRIVATE).edit();
        editor.putInt(key, values);
        editor.commit();
    }

    public static int getInt(@NonNull Context context, String key) {
        // Returns 0 when the key is missing.
        return context.getSharedPreferences(name, Context.MODE_PRIVATE).getInt(key, 0);
    }

    public static void putString(@NonNull Context context, String key, String values) {
        SharedPreferences.Editor editor = context.getSharedPreferences(name, Context.MODE_PRIVATE).edit();
        editor.putString(key, values);
        editor.commit();
    }

    public static String getString(@NonNull Context context, String key) {
        // Returns an empty string when the key is missing.
        return context.getSharedPreferences(name, Context.MODE_PRIVATE).getString(key, "");
    }

}
