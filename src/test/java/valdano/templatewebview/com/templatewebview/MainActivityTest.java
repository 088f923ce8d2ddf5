/*
 * Robolectric tests that build MainActivity and drive it through its drawer, its page's JavaScript
 * bridge and its helpers, checking the intents, dialogs, toasts and loaded URLs that result. The
 * helpers share one path: page idles the main looper so pending fragment transactions commit, then
 * reads the WebView in the container; bridge takes the object registered on it as Android; select
 * fires a drawer choice and returns the next started intent. The stubbed interstitial shows a
 * Toast, so toast counts stand for ads shown.
 */
package valdano.templatewebview.com.templatewebview;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.app.ActionBar;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ListView;

import com.module.palmeralabs.plgoogleservices.PLGoogleAnalytics.PLGoogleAnalytics.TrackerName;
import com.module.palmeralabs.plutil.PLContactUs.ContactUs;
import com.parse.ParseInstallation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.net.URLConnection;
import java.util.Scanner;

import mapa.polplabs.com.Template;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Built anew for each test, since JUnit makes a new instance per test method; setup drives the
     * activity through create, start and resume.
     */
    private MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

    private WebView page() {
        // Without idling, a fragment added or replaced by a drawer choice would not yet be in the
        // container.
        shadowOf(getMainLooper()).idle();
        return (WebView) main.getSupportFragmentManager().findFragmentById(R.id.container).getView();
    }

    private WebInterface bridge() {
        return (WebInterface) shadowOf(page()).getJavascriptInterface("Android");
    }

    private Intent select(int position) {
        main.onNavigationDrawerItemSelected(position);
        // Null when the choice started no activity; each call consumes one recorded intent.
        return shadowOf(main).getNextStartedActivity();
    }

    /** Also the README's start command: it prints what came up. */
    @Test
    public void launcherStartsMainActivityAndFinishes() {
        Intent launch = main.getPackageManager().getLaunchIntentForPackage(main.getPackageName());
        // Template gets the launcher intent and must start MainActivity and finish itself.
        Template template = Robolectric.buildActivity(Template.class, launch).setup().get();
        Intent next = shadowOf(template).getNextStartedActivity();
        assertTrue(template.isFinishing());
        main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        ListView drawer = (ListView) main.findViewById(android.R.id.list);
        System.out.println(launch.getComponent().getClassName() + " started " + next.getComponent().getClassName());
        System.out.println("page: " + shadowOf(page()).getLastLoadedUrl());
        for (int i = 0; i < drawer.getCount(); i++) {
            System.out.println("drawer: " + drawer.getItemAtPosition(i));
        }
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void mainScreenShowsInterstitialDrawerAndPageWithItsBridge() {
        assertNotEquals(0, main.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // One toast right after start is the stubbed interstitial shown once at launch.
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(main.getString(R.string.url_webview), shadowOf(page()).getLastLoadedUrl());
        assertNotNull(bridge());
        ListView drawer = (ListView) main.findViewById(android.R.id.list);
        assertEquals(6, drawer.getCount());
        // Position 5 is the sixth and last item; it opens the store page of the package named
        // below, not of this app.
        drawer.performItemClick(null, 5, 5);
        assertEquals("market://details?id=valdano.mapa_no_ads.com", shadowOf(main).getNextStartedActivity().getDataString());
        // Recreation restores the saved fragments; a count of two checks that none is added a
        // second time.
        main = Robolectric.buildActivity(MainActivity.class).setup().recreate().get();
        assertEquals(2, main.getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void clicksFromTheFifteenthOnShowAnInterstitialEach() {
        WebInterface bridge = bridge();
        for (int i = 1; i <= 16; i++) {
            bridge.detectClick("");
            // Expected count: 1 from launch through click 14, then one more per click, so click 15
            // gives 2 and click 16 gives 3.
            assertEquals(i < 15 ? 1 : i - 13, ShadowToast.shownToastCount());
        }
    }

    @Test
    public void shareSendsGameDataAndTheStoreLink() {
        // The activity keeps the page's game text and puts it before the store link when Share,
        // position 2, is chosen.
        bridge().getGameData("Level 3. ");
        Intent chooser = select(2);
        assertEquals("Level 3. https://play.google.com/store/apps/details?id=mapa.polplabs.com",
                ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void ratingPromptFromTheThirdUseUntilNoThanks() {
        select(0);
        select(3);
        // Two choices show no prompt; the next one below brings it.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        select(0);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Dialog button clicks are delivered through the main looper, so idling lets No, thanks
        // save the opt-out before the next use.
        shadowOf(getMainLooper()).idle();
        // Clears the recorded dialog, so the null below means no new prompt rather than finding
        // the old one.
        ShadowAlertDialog.reset();
        select(0);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void rateOpensThisAppsStorePage() {
        // Same market URI that MUAndroid.rateApp builds from this app's package name.
        assertEquals("market://details?id=mapa.polplabs.com", select(1).getDataString());
    }

    @Test
    public void contactUsLoadsTheContactPage() {
        // The intent from position 3 is fed to ContactUs, whose content view is its WebView.
        ContactUs contactUs = Robolectric.buildActivity(ContactUs.class, select(3)).setup().get();
        assertEquals(main.getString(R.string.PLM_url_contact_us), shadowOf((WebView) shadowOf(contactUs).getContentView()).getLastLoadedUrl());
    }

    @Test
    public void adViewShowsOverThePageUntilBack() {
        select(4);
        assertEquals(main.getString(R.string.PLM_url_add_view), shadowOf(page()).getLastLoadedUrl());
        // Choosing 4 twice still needs only one Back to reach the main page, so repeated choices
        // do not stack ad pages; the next Back finishes the activity.
        select(4);
        main.onBackPressed();
        assertEquals(main.getString(R.string.url_webview), shadowOf(page()).getLastLoadedUrl());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void restoreActionBarHidesTheTitle() {
        main.restoreActionBar();
        // The mask gives zero only when the title bit is cleared.
        assertEquals(0, main.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_SHOW_TITLE);
    }

    /** Needs the Parse backend that stubs/backend.sh runs. */
    @Test
    public void appStartSavesTheInstallationWithTestJordan() throws Exception {
        String id = ParseInstallation.getCurrentInstallation().getInstallationId(), body = "";
        // Polls the local Parse REST endpoint up to 60 times, half a second apart, so about 30
        // seconds, until the record for this installation's id mentions Jordan; the where
        // parameter is URL-encoded JSON.
        for (int i = 0; i < 60 && !body.contains("Jordan"); i++) {
            Thread.sleep(500);
            URLConnection connection = new URL("http://localhost:1337/parse/installations?where=%7B%22installationId%22:%22" + id + "%22%7D").openConnection();
            connection.setRequestProperty("X-Parse-Application-Id", main.getString(R.string.APP_parse_id));
            connection.setRequestProperty("X-Parse-Master-Key", System.getenv("PARSE_MASTER_KEY"));
            // The \A delimiter makes next return the whole response body at once.
            body = new Scanner(connection.getInputStream()).useDelimiter("\\A").next();
        }
        // The body is the failure message, so a failed run shows what the backend returned.
        assertTrue(body, body.contains("\"test\":\"Jordan\""));
    }

    @Test
    public void trackerAndResourceHelpersAnswerFromTheApp() {
        assertNotNull(PLApplication.getTracker(TrackerName.APP_TRACKER));
        // assertSame proves the tracker is cached rather than built on each call.
        assertSame(PLApplication.getTracker(TrackerName.APP_TRACKER), PLApplication.getTracker(TrackerName.APP_TRACKER));
        assertEquals("mapa.polplabs.com", PLApplication.PackageName());
        assertEquals("Web Template", PLApplication.getStringPL(R.string.app_name_plm));
        // config_shortAnimTime is 200 in the Android framework resources, a known value to read
        // back.
        assertEquals(200, PLApplication.getIntegerPL(android.R.integer.config_shortAnimTime));
    }
}
