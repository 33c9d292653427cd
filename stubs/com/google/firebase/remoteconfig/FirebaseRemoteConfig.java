// Stand-in for Firebase Remote Config, which is not served: the "server" is a properties file named
// by the system property firebase.remoteconfig.file. fetch reads it, activateFetched makes what was
// fetched the active values, getBoolean reads them.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.Properties;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();
    private Properties fetched;
    private Properties active = new Properties();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /**
     * The cache argument is ignored and every call rereads the file; Firebase instead serves
     * cached values that are younger than it.
     */
    public Task<Void> fetch(long cacheExpirationSeconds) {
        String file = System.getProperty("firebase.remoteconfig.file");
        if (file == null) {
            return Tasks.forException(new IOException("firebase.remoteconfig.file is not set"));
        }
        try (Reader reader = new FileReader(file)) {
            Properties values = new Properties();
            values.load(reader);
            fetched = values;
            return Tasks.forResult(null);
        } catch (IOException e) {
            return Tasks.forException(e);
        }
    }

    public boolean activateFetched() {
        if (fetched == null) {
            return false;
        }
        active = fetched;
        fetched = null;
        return true;
    }

    public boolean getBoolean(String key) {
        return Boolean.parseBoolean(active.getProperty(key));
    }
}
