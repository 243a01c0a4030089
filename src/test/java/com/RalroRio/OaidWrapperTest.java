package com.RalroRio;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OaidWrapperTest {
    // Plays Unity: starts the plug-in's activity, sets the device's identifiers and the consent.
    private OaidWrapper start(boolean accepted) {
        OaidWrapper wrapper = Robolectric.setupActivity(OaidWrapper.class);
        UnityPlayer.currentActivity = wrapper;
        Settings.Global.putString(wrapper.getContentResolver(), "pps_oaid", "oaid-1");
        shadowOf(wrapper.getSystemService(TelephonyManager.class)).setImei("490154203237518");
        wrapper.getSharedPreferences("PlayerPrefs", Context.MODE_PRIVATE).edit()
                .putBoolean("PrivacyAcceptedKey", accepted).commit();
        wrapper.register();
        return wrapper;
    }

    @Test
    public void givesIdentifiersWithConsent() {
        OaidWrapper wrapper = start(true);
        assertEquals("oaid-1", wrapper.getOAID());
        assertEquals("490154203237518", wrapper.getIMEI());
        assertEquals(36, wrapper.getGUID().length());
        assertEquals(wrapper.getGUID(), wrapper.getClientId());
    }

    @Test
    public void givesNothingWithoutConsent() {
        OaidWrapper wrapper = start(false);
        assertEquals("", wrapper.getOAID());
        assertEquals("", wrapper.getIMEI());
        assertEquals("", wrapper.getClientId());
        assertEquals("", wrapper.getGUID());
    }
}
