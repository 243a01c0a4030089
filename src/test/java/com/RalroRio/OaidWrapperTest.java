/*
 * Tests OaidWrapper under Robolectric. start builds the activity and fakes the OAID setting and
 * IMEI that the stubbed DeviceIdentifier reads. It then registers the wrapper and stores the
 * consent flag in the PlayerPrefs preferences. With consent, the getters must return those faked
 * values; without it, each of the four getters must return an empty string.
 */
package com.RalroRio;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OaidWrapperTest {
    private OaidWrapper start(boolean accepted) {
        OaidWrapper wrapper = Robolectric.setupActivity(OaidWrapper.class);
        UnityPlayer.currentActivity = wrapper;
        Settings.Global.putString(wrapper.getContentResolver(), "pps_oaid", "oaid");
        shadowOf(wrapper.getSystemService(TelephonyManager.class)).setImei("imei");
        wrapper.register();
        // Consent is written only after register, so the wrapper has to read the flag when each
        // getter is called, not once at registration.
        wrapper.getSharedPreferences("PlayerPrefs", 0).edit()
                .putBoolean("PrivacyAcceptedKey", accepted).commit();
        return wrapper;
    }

    @Test
    public void givesIdsWithConsent() {
        OaidWrapper wrapper = start(true);
        assertEquals("oaid", wrapper.getOAID());
        assertEquals("imei", wrapper.getIMEI());
        // A UUID's text form is 32 hex digits plus four hyphens, so 36 characters.
        assertEquals(36, wrapper.getGUID().length());
        // The stub returns the same random UUID from getGUID and getClientId, so the two must
        // match.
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
