/*
 * Checks the home screen under Robolectric. The splash hands over to MainActivity, the twelve list
 * entries open topic screens in the order of ScreensTest.SCREENS, and the image and both menu
 * items start their activities. It also checks that the interstitial ad uses the configured unit
 * id and is reloaded after its first close only. Started activities are read from the shadow's
 * queue of started intents rather than actually launched.
 */
package evvaren.identidadestrigonometricas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * JUnit builds a new test instance for each test method, so each test gets its own
     * MainActivity with an empty queue of started intents and fresh ad state.
     */
    private final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

    /**
     * Pops the oldest intent still queued, so each call consumes one; in the list loop every
     * click's intent is read exactly once.
     */
    private Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void splashStartsMainAfterItsTimer() throws InterruptedException {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // startedBy polls in real time for up to about five seconds. The splash must also finish
        // itself so that going back does not return to it.
        assertEquals(MainActivity.class.getName(), LaunchApp.startedBy(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void listOpensEachTopicInOrder() {
        ListView lista = main.findViewById(R.id.lista);
        String[] titles = main.getResources().getStringArray(R.array.entries_list);
        // Position p must start SCREENS[p][0], so the string array, the click handling and SCREENS
        // have to keep the same order.
        assertEquals(12, lista.getCount());
        for (int pos = 0; pos < 12; pos++) {
            assertEquals(titles[pos], lista.getItemAtPosition(pos));
            lista.performItemClick(null, pos, pos);
            assertEquals(((Class<?>) ScreensTest.SCREENS[pos][0]).getName(), nextStarted(main).getComponent().getClassName());
        }
    }

    @Test
    public void imageOpensWhereTheyComeFrom() {
        main.findViewById(R.id.imageView).performClick();
        assertEquals(donde_provienen.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    @Test
    public void menuAboutOpensAbout() {
        assertTrue(shadowOf(main).clickMenuItem(R.id.action_about));
        assertEquals(about.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    @Test
    public void menuSuggestionSendsMailOrToasts() {
        shadowOf(main).clickMenuItem(R.id.action_sugerencia);
        Intent chooser = nextStarted(main);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(main.getString(R.string.enviar_sugerencia), chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("contact@developer.example", send.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertNotNull(send.getStringExtra(Intent.EXTRA_SUBJECT));

        // With activity checking on, starting an intent that no installed activity handles throws
        // ActivityNotFoundException, which the menu has to turn into this toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        shadowOf(main).clickMenuItem(R.id.action_sugerencia);
        assertEquals("No email client installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void interstitialIsShownAndReloadedOnlyAfterItsFirstClose() throws Exception {
        // adUnitId is private on InterstitialAd, so reflection reads it to compare it with the
        // resource string.
        Field adUnitId = com.google.android.gms.ads.InterstitialAd.class.getDeclaredField("adUnitId");
        adUnitId.setAccessible(true);
        assertEquals(main.getString(R.string.interstitial_ad_unit_id), adUnitId.get(main.mInterstitialAd));
        assertTrue(main.mInterstitialAd.isLoaded());

        ListView lista = main.findViewById(R.id.lista);
        // show() clears loaded and calls onAdClosed at once, so isLoaded after a tap tells whether
        // the close handler loaded again. It does after the first close, then no more, and the ad
        // stays unloaded on the third tap.
        lista.performItemClick(null, 0, 0);
        assertTrue(main.mInterstitialAd.isLoaded());
        lista.performItemClick(null, 1, 1);
        assertFalse(main.mInterstitialAd.isLoaded());
        lista.performItemClick(null, 2, 2);
        assertFalse(main.mInterstitialAd.isLoaded());
    }
}
