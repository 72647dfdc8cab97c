package com.dorronix.sdk;

import org.garlebex.umeng.UmengEvent;
import org.json.JSONException;
import org.json.JSONObject;

public class U3dPlugin {
    /**
     * Reports a game step to analytics as event key with {"progress": progress}.
     */
    public static void upLogProgressGame(String key, String progress) {
        JSONObject msg = new JSONObject();
        // The key is a literal and the value a string, so put cannot throw here. The catch only
        // satisfies the checked exception.
        try {
            msg.put("progress", progress);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sent as JSON text. The progress test expects it to arrive as {progress=...}.
        UmengEvent.setEvent(key, msg.toString());
    }
}
