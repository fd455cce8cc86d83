/*
 * Walks the app's shell screens under Robolectric: launch online and offline, the no-internet
 * refresh, the landing and menu routes, the games hub, exit, settings, rate, share, and the ad
 * switches. Most tests build an activity, tap a control named by its label string, and check which
 * activity opens next through the shared Screens helpers. The ad switches in myprefrence are
 * static and outlive a test, so each test that turns one on relies on the reset after it.
 */
package com.renrania.puregamesforentertainment.AddActivity;

import static com.renrania.puregamesforentertainment.Screens.goOffline;
import static com.renrania.puregamesforentertainment.Screens.next;
import static com.renrania.puregamesforentertainment.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import com.renrania.puregamesforentertainment.Drum.SecondActivity;
import com.renrania.puregamesforentertainment.R;
import com.renrania.puregamesforentertainment.activities.MenuActivity;
import com.renrania.puregamesforentertainment.manager.ActivityMiddel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShellTest {
    @After
    public void switchAdsOff() {
        // Static switches stay set between tests; putting all three back to "0" keeps one test's
        // ads out of the next.
        myprefrence.googleEnabled = "0";
        myprefrence.facebookEnabled = "0";
        myprefrence.startAppEnabled = "0";
    }

    @Test
    public void launchOnlineOpensLanding() throws Exception {
        // Without goOffline the environment reports a connected network, so the landing screen
        // opens.
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        assertEquals(PlaysActivity.class, next(splash));
        // The splash closes itself after handing on.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void launchOfflineOpensNoInternet() throws Exception {
        goOffline();
        assertEquals(NoInternet.class, next(Robolectric.setupActivity(SplashActivity.class)));
    }

    @Test
    public void refreshGoesBackToSplashOnlyOnline() throws Exception {
        NoInternet screen = Robolectric.setupActivity(NoInternet.class);
        // Online, refresh starts the splash again so the launch check runs anew.
        tap(screen, R.string.refresh);
        assertEquals(SplashActivity.class, next(screen));

        goOffline();
        screen = Robolectric.setupActivity(NoInternet.class);
        tap(screen, R.string.refresh);
        // Offline, refresh only shows a toast and starts nothing.
        assertEquals("No Internet", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void landingPlayOpensMenu() throws Exception {
        PlaysActivity landing = Robolectric.setupActivity(PlaysActivity.class);
        tap(landing, R.string.play);
        // Play opens the menu and closes the landing screen.
        assertEquals(MenusActivit.class, next(landing));
        assertTrue(landing.isFinishing());
    }

    @Test
    public void promoImageOpensStorePage() {
        // With startAppEnabled at "0" the promo image is hidden.
        assertEquals(View.GONE, Robolectric.setupActivity(PlaysActivity.class).findViewById(R.id.banner_one).getVisibility());
        // The switch is set before the screen is built, because the promo's visibility is decided
        // when the screen is created.
        myprefrence.startAppEnabled = "1";
        PlaysActivity landing = Robolectric.setupActivity(PlaysActivity.class);
        View promo = landing.findViewById(R.id.banner_one);
        assertEquals(View.VISIBLE, promo.getVisibility());
        promo.performClick();
        Intent store = shadowOf(landing).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The link ends with the app's package name, as openCustomTab builds it.
        assertEquals("https://play.google.com/store/apps/details?id=com.renrania.puregamesforentertainment",
                store.getData().toString());
    }

    @Test
    public void menuRoutes() throws Exception {
        MenusActivit menu = Robolectric.setupActivity(MenusActivit.class);
        tap(menu, R.string.game);
        assertEquals(KnowandplyActivity.class, next(menu));
        tap(menu, R.string.setting);
        assertEquals(SettingActivity.class, next(menu));
        tap(menu, R.string.guides);
        assertEquals(ActivityMiddel.class, next(menu));
        // Back from the menu opens the exit question instead of closing the app.
        menu.onBackPressed();
        // Lets queued main-thread work run before the next started activity is read.
        ShadowLooper.idleMainLooper();
        assertEquals(ExitActivity.class, next(menu));
    }

    @Test
    public void hubOpensMathsOrDrums() throws Exception {
        KnowandplyActivity hub = Robolectric.setupActivity(KnowandplyActivity.class);
        // Preset to a drum kit, so the check below shows the maths button overwrites it.
        SecondActivity.gameType = "lud";
        tap(hub, R.string.maths);
        assertEquals(MenuActivity.class, next(hub));
        assertEquals("maths", SecondActivity.gameType);
        tap(hub, R.string.drums);
        assertEquals(SecondActivity.class, next(hub));
    }

    @Test
    public void exitYesAndNo() {
        ExitActivity exit = Robolectric.setupActivity(ExitActivity.class);
        tap(exit, R.string.yes);
        // Yes and No both close the exit screen; Yes closes the other screens of the task as well.
        assertTrue(exit.isFinishing());
        exit = Robolectric.setupActivity(ExitActivity.class);
        tap(exit, R.string.no);
        assertTrue(exit.isFinishing());
    }

    @Test
    public void settingsRoutes() throws Exception {
        SettingActivity settings = Robolectric.setupActivity(SettingActivity.class);
        tap(settings, R.string.privacy_policy);
        assertEquals(PrivacyPolicyActivity.class, next(settings));
        tap(settings, R.string.about);
        assertEquals(AboutActivity.class, next(settings));
        tap(settings, R.string.rate);
        assertEquals(RateActivity.class, next(settings));
        tap(settings, R.string.share);
        assertEquals(ShareActivity.class, next(settings));
    }

    @Test
    public void rateOpensMarketElseWebPage() {
        RateActivity rate = Robolectric.setupActivity(RateActivity.class);
        tap(rate, R.string.rate);
        // The first choice is the store app's market link.
        assertEquals("market://details?id=com.renrania.puregamesforentertainment",
                shadowOf(rate).getNextStartedActivity().getData().toString());

        // Nothing takes the market link; a browser takes the https one
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=com.renrania.puregamesforentertainment"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Registers a browser that takes only the https store link.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(web, browser);
        tap(rate, R.string.rate);
        // With the market link refused, rate opens the same store page over https.
        assertEquals(web.getData(), shadowOf(rate).getNextStartedActivity().getData());
    }

    @Test
    public void shareSendsStoreLink() {
        ShareActivity share = Robolectric.setupActivity(ShareActivity.class);
        tap(share, R.string.share);
        // Share wraps a plain-text send intent carrying the store link in a chooser.
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)
                .contains("https://play.google.com/store/apps/details?id=com.renrania.puregamesforentertainment"));
    }

    @Test
    public void googleSwitchMovesOnAfterNoFill() throws Exception {
        myprefrence.googleEnabled = "1";
        MenusActivit menu = Robolectric.setupActivity(MenusActivit.class);
        // With Google on, the menu shows its banner container.
        assertEquals(View.VISIBLE, menu.findViewById(R.id.banner_container).getVisibility());
        tap(menu, R.string.game);
        assertEquals(KnowandplyActivity.class, next(menu));
        // The menu starts the hub exactly once, with no second start queued.
        assertEquals(null, shadowOf(menu).getNextStartedActivity());
    }

    @Test
    public void unitySwitchMovesOn() throws Exception {
        // The Unity switch must not block the route to the hub either.
        myprefrence.facebookEnabled = "1";
        MenusActivit menu = Robolectric.setupActivity(MenusActivit.class);
        tap(menu, R.string.game);
        assertEquals(KnowandplyActivity.class, next(menu));
    }
}
