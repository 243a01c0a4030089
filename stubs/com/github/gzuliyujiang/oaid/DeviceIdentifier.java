// Stand-in for the DeviceIdentifier library, reading the device.
package com.github.gzuliyujiang.oaid;

import android.app.Application;
import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.util.UUID;

public class DeviceIdentifier {
    private static final String GUID = UUID.randomUUID().toString();

    public static void register(Application application, boolean flag, IRegisterCallback callback) {
        // Calls back at once with an empty log and no error, unlike the library, which first
        // fetches the OAID.
        callback.onComplete("", null);
    }

    public static String getOAID(Context context) {
        return Settings.Global.getString(context.getContentResolver(), "pps_oaid");
    }

    public static String getIMEI(Context context) {
        return context.getSystemService(TelephonyManager.class).getImei();
    }

    public static String getGUID(Context context) {
        return GUID;
    }

    public static String getClientId() {
        return GUID;
    }
}
