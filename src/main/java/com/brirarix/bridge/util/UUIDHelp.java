/*
 * Returns a stable identifier for this app's data: on first call it hashes a random UUID with
 * Utils.MD5 and stores it in private preferences, so later calls return that same string.
 */
package com.brirarix.bridge.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class UUIDHelp {

    public static String getUUID(Context context) {
        SharedPreferences mSharedPreferences = context.getSharedPreferences(Constant.PREFS_NAME, Context.MODE_PRIVATE);

        String uuid = mSharedPreferences.getString("pref.uuid.key", null);
        // A null result means no identifier has been stored yet.
        if (uuid == null) {
            uuid =  Utils.MD5(UUID.randomUUID().toString());
            mSharedPreferences.edit().putString("pref.uuid.key", uuid).commit();
        }

        return uuid;

    }

}
