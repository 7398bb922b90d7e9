/*
 * Wraps the app-private SharedPreferences file "config" for reading and writing strings. getPref
 * builds a new wrapper on every call, yet all wrappers share the same file.
 */
package utils;

import android.content.Context;
import android.content.SharedPreferences;

// 本地配置(SharedPreferences 文件 "config")
public class ISharedPref {

    private SharedPreferences sp;

    private ISharedPref(Context context) {
        sp = context.getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    public static ISharedPref getPref(Context context) {
        return new ISharedPref(context);
    }

    //  没有该键时返回 ""
    public String getStringValue(String key) {
        return sp.getString(key, "");
    }

    public String getString(String key, String def) {
        return sp.getString(key, def);
    }

    /**
     * apply updates the in-memory values at once and writes them to disk in the background, so a
     * later read sees the new value straight away.
     */
    public void putStringValue(String key, String value) {
        sp.edit().putString(key, value).apply();
    }
}
