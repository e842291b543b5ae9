// Stand-in for Google Fit's Fitness entry point (play-services-fitness is not served): one history
// client per signed-in account.
package com.google.android.gms.fitness;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.util.HashMap;
import java.util.Map;

public final class Fitness {
    private static final Map<String, HistoryClient> clients = new HashMap<>();

    private Fitness() {
    }

    public static synchronized HistoryClient getHistoryClient(Context context, GoogleSignInAccount account) {
        String key = account == null ? "" : String.valueOf(account.getId());
        HistoryClient client = clients.get(key);
        if (client == null) {
            client = new HistoryClient();
            clients.put(key, client);
        }
        return client;
    }
}
