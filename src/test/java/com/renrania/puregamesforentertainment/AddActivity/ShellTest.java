package com.renrania.puregamesforentertainment.AddActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ShellTest {
    @Test
    public void launchOnlineOpensLanding() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(PlaysActivity.class.getName(), next.getComponent().getClassName());
        PlaysActivity landing = Robolectric.buildActivity(PlaysActivity.class, next).setup().get();
        landing.findViewById(com.renrania.puregamesforentertainment.R.id.ivplay).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(MenusActivit.class.getName(), shadowOf(landing).getNextStartedActivity().getComponent().getClassName());
    }
}
