package com.weldatra.advodroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.weldatra.advodroid.activity.AssetsLoadingActivity;
import com.weldatra.advodroid.login.LoginBootStrapActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void theLauncherLeadsToSignInWithoutASession() {
        // The manifest's Application must be the one in use, with its component map set up.
        assertEquals(WeldaTraApplication.class, RuntimeEnvironment.getApplication().getClass());
        assertNotNull(WeldaTraApplication.getComponentsMap());

        AssetsLoadingActivity launcher = Robolectric.buildActivity(AssetsLoadingActivity.class).setup().get();
        // Runs the posted work, so the launcher's start of the next screen has already happened.
        shadowOf(Looper.getMainLooper()).idle();

        // With no session stored, the launcher goes to sign-in.
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(LoginBootStrapActivity.class.getName(), next.getComponent().getClassName());
    }
}
