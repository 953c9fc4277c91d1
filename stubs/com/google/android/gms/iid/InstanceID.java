// Stand-in for Google Play services' InstanceID (not on these machines, served by no registry): it
// issues this app instance's push token. The token is made when first asked for and kept in the
// app's own preferences, so it stays the same until the app's data is deleted.
package com.google.android.gms.iid;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;
import java.util.UUID;

public class InstanceID {

    private final SharedPreferences mTokens;

    private InstanceID(Context context) {
        mTokens = context.getApplicationContext().getSharedPreferences("com.google.android.gms.iid", Context.MODE_PRIVATE);
    }

    public static InstanceID getInstance(Context context) {
        return new InstanceID(context);
    }

    /** The token for the sender (authorizedEntity) and scope; the same on each call. */
    public String getToken(String authorizedEntity, String scope) throws IOException {
        String key = authorizedEntity + "|" + scope;
        synchronized (InstanceID.class) {
            String token = mTokens.getString(key, null);
            if (token == null) {
                token = UUID.randomUUID().toString();
                mTokens.edit().putString(key, token).commit();
            }
            return token;
        }
    }
}
