/*
 * Reads and writes single values in the app's default SharedPreferences, choosing the typed
 * accessor from the runtime class of the value passed in. set picks the put method from the value
 * and commits asynchronously with apply. get picks the getter from the default value, so the
 * default's type decides how a stored key is read.
 */
package com.selritro.singletv.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class PrefManager<T> {
    private Context context;

    public PrefManager(Context context) {
        this.context = context;
    }

    @SuppressWarnings("unchecked")
    public void set(String key, T value) {
        SharedPreferences.Editor settings = PreferenceManager.getDefaultSharedPreferences(context).edit();

        // Values of any other type, including null, match no branch, and nothing is written for
        // the key.
        if (value instanceof Boolean) {
            settings.putBoolean(key, (Boolean) value);
        } else if (value instanceof Set) {
            settings.putStringSet(key, (Set<String>) value);
        } else if (value instanceof String) {
            settings.putString(key, (String) value);
        } else if (value instanceof Float) {
            settings.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            settings.putLong(key, (Long) value);
        } else if (value instanceof Integer) {
            settings.putInt(key, (Integer) value);
        }

        settings.apply();
    }

    @SuppressWarnings("unchecked")
    public T get(String key, T defaultValue) {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);

        if (defaultValue instanceof Boolean) {
            return (T) (Boolean) settings.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Collection) {
            // A Collection default is copied into a HashSet because getStringSet needs a
            // Set<String>.
            return (T) settings.getStringSet(key, new HashSet<String>((Collection<String>) defaultValue));
        } else if (defaultValue instanceof String) {
            return (T) settings.getString(key, (String) defaultValue);
        } else if (defaultValue instanceof Float) {
            return (T) (Float) settings.getFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Long) {
            return (T) (Long) settings.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return (T) (Integer) settings.getInt(key, (Integer) defaultValue);
        }

        // Reached when the default is null or an unsupported type, even if the key holds a value.
        return null;
    }

}
