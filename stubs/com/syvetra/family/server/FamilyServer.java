// Stand-in for the family server: it can't be had here, so what is sent to it is kept in a local outbox file.
package com.syvetra.family.server;

import com.syvetra.pandaavapi.utils.Log;
import com.syvetra.utils.App;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/** Messages for the family supervisor; each is appended as one line to OUTBOX in the app's files. */
public class FamilyServer {

    private static final String TAG = "FamilyServer";

    public static final String OUTBOX = "family_server_outbox";

    private static FamilyServer instance = null;

    public static synchronized FamilyServer getInstance() {
        if (instance == null) {
            instance = new FamilyServer();
        }
        return instance;
    }

    /** Sends this device's emergency alert raised at time (ms). */
    public void sendEmergency(long time) {
        String message = "{\"type\":\"emergency\",\"time\":" + time + "}";
        try (FileWriter out = new FileWriter(new File(App.getContext().getFilesDir(), OUTBOX), true)) {
            out.write(message + "\n");
            Log.i(TAG, "sent " + message);
        } catch (IOException e) {
            Log.exception(e);
        }
    }
}
