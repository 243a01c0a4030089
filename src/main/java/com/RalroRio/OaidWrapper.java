/*
 * Exposes device identifiers (OAID, IMEI, client ID and GUID) from the DeviceIdentifier library,
 * each gated on a consent flag held in the "PlayerPrefs" shared preferences. register must run
 * before any getter, because it loads the preferences that every getter reads. It registers with
 * the library and captures the Application only once consent is present.
 */
package com.RalroRio;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.github.gzuliyujiang.oaid.DeviceIdentifier;
import com.github.gzuliyujiang.oaid.IRegisterCallback;
import com.unity3d.player.UnityPlayer;

public class OaidWrapper  extends Activity {
    private Application application;
    private SharedPreferences prefs;

    public void register() {
        prefs = getSharedPreferences("PlayerPrefs", Context.MODE_PRIVATE);
        // The consent flag defaults to false when the key is absent, so registration is skipped.
        boolean accepted = prefs.getBoolean("PrivacyAcceptedKey", false);
        if(!accepted) {
            return;
        }

        // The Application comes from Unity's current activity rather than this Activity, and every
        // getter passes it on.
        application = UnityPlayer.currentActivity.getApplication();
        DeviceIdentifier.register(application, false, new IRegisterCallback() {
            @Override
            public void onComplete(String log, Exception e) {
            }
        });
    }

    public String getOAID() {
        // Without consent each getter returns an empty string instead of an identifier.
        boolean accepted = prefs.getBoolean("PrivacyAcceptedKey", false);
        if(!accepted) {
            return "";
        }
        if(application == null) register();

        return DeviceIdentifier.getOAID(application);
    }

    public String getIMEI() {
        boolean accepted = prefs.getBoolean("PrivacyAcceptedKey", false);
        if(!accepted) {
            return "";
        }
        if(application == null) register();

        return DeviceIdentifier.getIMEI(application);
    }

    public String getClientId() {
        boolean accepted = prefs.getBoolean("PrivacyAcceptedKey", false);
        if(!accepted) {
            return "";
        }
        if(application == null) register();

        return DeviceIdentifier.getClientId();
    }

    public String getGUID() {
        boolean accepted = prefs.getBoolean("PrivacyAcceptedKey", false);
        if(!accepted) {
            return "";
        }
        if(application == null) register();

        return DeviceIdentifier.getGUID(application);
    }
}
