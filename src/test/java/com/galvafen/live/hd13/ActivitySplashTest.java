/*
 * Robolectric tests of ActivitySplash, launched through SplashStart, with one MockWebServer
 * answering both the country lookup and the admin panel. setUp points Config's main panel URL at
 * the server's /sh path and serves a default country and settings answer, which tests replace
 * before launching. The dispatcher records each request so tests can count calls by path, and
 * startedAfter advances the paused main looper to see what the splash starts when its four-second
 * delay ends.
 */
package com.galvafen.live.hd13;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvafen.live.hd13.utilits.HridoySP;
import com.galvafen.live.hd13.utilits.JsonObjectGetListener;
import com.galvafen.live.hd13.utilits.JsonObjectGetter;
import com.google.firebase.iid.FirebaseInstanceId;
import com.squareup.picasso.Picasso;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

@RunWith(RobolectricTestRunner.class)
public class ActivitySplashTest {

    /**
     * The path the settings call reaches: setUp's /sh base plus app_config, with the query left
     * out.
     */
    private static final String SETTINGS = "/sh/app_config";
    private final MockWebServer server = new MockWebServer();
    /**
     * JUnit builds a new instance per test, so both collections start empty; answers maps an
     * encoded path to its reply.
     */
    private final Map<String, MockResponse> answers = new HashMap<>();
    private final List<RecordedRequest> requests = new ArrayList<>();
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                requests.add(request);
                // encodedPath drops the query, so a settings call with both country parameters
                // still matches SETTINGS; a path with no entry gets 404.
                MockResponse answer = answers.get(request.getRequestUrl().encodedPath());
                return answer != null ? answer : new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        // Static, so it holds across tests in the JVM; only the main URL points here, and a
        // request to the fallback panel never reaches this server.
        Config.ADMIN_PANEL_URL_MAIN = server.url("/sh").toString();
        answers.put("/json", new MockResponse().setBody("{\"countryCode\":\"BD\"}"));
        answerSettings();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    // The settings answer: a plain admob one, with the given keys changed
    private void answerSettings(Object... changes) throws Exception {
        // Changes come as name, value pairs applied over the defaults in order:
        // answerSettings("newapp", 1, "update_link", x) gives newapp 1 and link x; an odd count
        // throws ArrayIndexOutOfBoundsException.
        JSONObject json = new JSONObject().put("adsNetwork", "admob").put("admob_app_id", "app-1")
                .put("admobInterstital", "unit-1").put("fanInterstital", "fan-1").put("appNext", "next-1")
                .put("newapp", 0).put("update_link", "market://details?id=com.example.newer&hl=en")
                .put("api_url", "").put("intro", "");
        for (int i = 0; i < changes.length; i += 2) {
            json.put((String) changes[i], changes[i + 1]);
        }
        answers.put(SETTINGS, new MockResponse().setBody(json.toString()));
    }

    // Launches the splash and runs it until this launch's settings answer is stored, or it failed
    private ActivitySplash launch(Intent intent) throws InterruptedException {
        // put needs init first; clearing adsNetwork then makes the wait below see only this
        // launch's answer, not a value already stored.
        HridoySP.init(context);
        HridoySP.put("adsNetwork", "");
        ActivitySplash splash = SplashStart.launch(intent, server.url("/json").toString());
        // runUntil gives up quietly after 300 rounds of 50 ms, so a stall shows as a failed
        // assertion later, not here.
        SplashStart.runUntil(() -> !HridoySP.getString("adsNetwork", "").isEmpty() || SplashStart.failedViewShown(splash));
        return splash;
    }

    /**
     * Leaves adsNetwork as it is and waits only for the failure view, for tests where every
     * settings answer fails.
     */
    private ActivitySplash launchToFailure() throws InterruptedException {
        ActivitySplash splash = SplashStart.launch(null, server.url("/json").toString());
        SplashStart.runUntil(() -> SplashStart.failedViewShown(splash));
        return splash;
    }

    /**
     * Moves the paused looper on by millis and takes the next started intent, or null, off
     * Robolectric's queue; calls add up, so 3900 then 200 checks both sides of the delay.
     */
    private static Intent startedAfter(ActivitySplash splash, long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        return shadowOf(splash).getNextStartedActivity();
    }

    private long asked(String path) {
        return requests.stream().filter(r -> r.getRequestUrl().encodedPath().equals(path)).count();
    }

    private static String failedMessage(ActivitySplash splash) {
        return ((TextView) splash.findViewById(R.id.failed_message)).getText().toString();
    }

    @Test
    public void settingsAreStoredAndEachAdNetworkGoesOnToMainActivityAfterFourSeconds() throws Exception {
        // Two passes in one test, so the second also shows that a new answer overwrites the values
        // stored by the first.
        for (String network : new String[]{"startapp", "admob"}) {
            answerSettings("adsNetwork", network, "fanInterstital", "fan-" + network);
            ActivitySplash splash = launch(null);

            assertEquals(network, HridoySP.getString("adsNetwork", ""));
            assertEquals("fan-" + network, HridoySP.getString("fanInterstital", ""));
            assertEquals(network, ConstantMy.adsNetwork);
            assertEquals("fan-" + network, ConstantMy.fanInterstital);
            assertEquals("app-1", ConstantMy.admob_app_id);
            assertNull(startedAfter(splash, 3900));
            Intent next = startedAfter(splash, 200);
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
            assertTrue(splash.isFinishing());
        }
    }

    @Test
    public void backPressedBeforeTheFourSecondsEndStartsNothing() throws Exception {
        ActivitySplash splash = launch(null);
        startedAfter(splash, 1000);
        // Down then up, as a real press, so the activity handles back on the key's release.
        splash.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        splash.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));

        assertTrue(splash.isFinishing());
        assertNull(startedAfter(splash, 4100));
    }

    @Test
    public void countryLookupIsKeptForTheNextSettingsRequestAndApiUrlIsFetched() throws Exception {
        answers.put("/api", new MockResponse().setBody("{\"countryCode\":\"IN\"}"));
        answerSettings("api_url", server.url("/api").toString());
        launch(null);
        // A separate wait: launch returns once adsNetwork is stored, which can be before the
        // api_url lookup has written IN.
        SplashStart.runUntil(() -> "IN".equals(HridoySP.getString("countryCode", "")));

        assertEquals("IN", HridoySP.getString("countryCode", ""));
        launch(null);
        // reduce keeps the last settings request, the second launch's, which must carry the stored
        // IN as ip_country.
        assertEquals("IN", requests.stream().filter(r -> r.getRequestUrl().encodedPath().equals(SETTINGS))
                .reduce((first, second) -> second).get().getRequestUrl().queryParameter("ip_country"));
    }

    @Test
    public void failedCountryLookupCallsOnErrorAndTheSplashGoesOn() throws Exception {
        // A 500 with a body that is not JSON; JsonObjectGetter ignores the status, so it fails
        // while parsing.
        answers.put("/json", new MockResponse().setResponseCode(500).setBody("down"));
        List<String> errors = new ArrayList<>();
        new JsonObjectGetter(context, server.url("/json").toString(), new JsonObjectGetListener() {
            @Override
            public void onSuccess(String result) {
            }

            @Override
            public void onError(String error) {
                errors.add(error);
            }
        }).execute();
        ActivitySplash splash = launch(null);

        SplashStart.runUntil(() -> !errors.isEmpty());
        assertEquals(1, errors.size());
        assertEquals("", HridoySP.getString("countryCode", ""));
        assertEquals(MainActivity.class.getName(), startedAfter(splash, 4100).getComponent().getClassName());
    }

    @Test
    public void everyPanelFailureWalksTheFallbacksToTheFailureView() throws Exception {
        // Four failing answers: a server error, a 200 with another reason phrase, settings holding
        // only adsNetwork, and a body that is not JSON; each must end at the failure view.
        MockResponse[] failures = {
                new MockResponse().setResponseCode(500),
                new MockResponse().setStatus("HTTP/1.1 200 Not active").setBody("{}"),
                new MockResponse().setBody("{\"adsNetwork\":\"admob\"}"),
                new MockResponse().setBody("<html>")};
        for (MockResponse failure : failures) {
            answers.put(SETTINGS, failure);
            // Counted before each launch, so the check below sees this pass alone: one request to
            // the main panel, the next try going to the fallback host.
            long asked = asked(SETTINGS);
            ActivitySplash splash = launchToFailure();

            assertEquals(asked + 1, asked(SETTINGS));
            // This static stays at the fallback between passes, yet each pass asks the main panel
            // once, so the splash must start again from the main URL.
            assertEquals("http://panel-two.example/sh", Config.ADMIN_PANEL_URL);
            assertEquals(context.getString(R.string.failed_text), failedMessage(splash));
            assertEquals(View.GONE, splash.findViewById(R.id.progressBar).getVisibility());
            assertEquals(View.GONE, splash.findViewById(R.id.load).getVisibility());
            assertNull(startedAfter(splash, 4100));
        }
    }

    @Test
    public void retryAsksAgainWithTheTryCountResetAsTheCodeSays() throws Exception {
        answers.put(SETTINGS, new MockResponse().setResponseCode(500));
        ActivitySplash splash = launchToFailure();
        splash.findViewById(R.id.failed_retry).performClick();

        assertEquals(View.GONE, splash.findViewById(R.id.lyt_failed_home).getVisibility());
        assertEquals(View.VISIBLE, splash.findViewById(R.id.progressBar).getVisibility());
        assertEquals(View.VISIBLE, splash.findViewById(R.id.load).getVisibility());
        // One retry leaves retryC at 1, the value this test pins for the reset count.
        assertEquals(1, splash.retryC);

        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        splash = launchToFailure();
        assertEquals(context.getString(R.string.no_internet_text), failedMessage(splash));
        long asked = asked(SETTINGS);
        splash.findViewById(R.id.failed_retry).performClick();
        assertEquals(1, splash.retryC);
        ActivitySplash retried = splash;
        SplashStart.runUntil(() -> SplashStart.failedViewShown(retried));
        assertEquals(asked + 1, asked(SETTINGS));
    }

    @Test
    public void introUrlIsStoredLoadedClearedAndLaterAskedFromCache() throws Exception {
        String intro = server.url("/intro.png").toString();
        // The path is relative to the working directory, so the tests must run from the directory
        // holding stubs/panel.
        answers.put("/intro.png", new MockResponse().setBody(new Buffer().write(Files.readAllBytes(Paths.get("stubs/panel/intro.png")))));
        answerSettings("intro", intro);
        ActivitySplash splash = launch(null);
        ImageView view = splash.findViewById(R.id.intro);
        SplashStart.runUntil(() -> view.getDrawable() instanceof BitmapDrawable);

        assertEquals(intro, context.getSharedPreferences("app_open", Context.MODE_PRIVATE).getString("intro", null));
        assertTrue(view.getDrawable() instanceof BitmapDrawable);

        // invalidate clears only Picasso's memory copy, so the second launch's image must come
        // from another cache: the /intro.png count must not grow.
        Picasso.get().invalidate(intro);
        long fetched = asked("/intro.png");
        ActivitySplash again = launch(null);
        ImageView cached = again.findViewById(R.id.intro);
        SplashStart.runUntil(() -> cached.getDrawable() instanceof BitmapDrawable);
        assertTrue(cached.getDrawable() instanceof BitmapDrawable);
        assertEquals(fetched, asked("/intro.png"));

        answerSettings("intro", "");
        launch(null);
        // An empty intro is stored as an empty string, not removed, since the default null is not
        // what comes back.
        assertEquals("", context.getSharedPreferences("app_open", Context.MODE_PRIVATE).getString("intro", null));
    }

    @Test
    public void installedNewerAppIsLaunchedInsteadElseTheSplashGoesOn() throws Exception {
        ComponentName newer = new ComponentName("com.example.newer", "com.example.newer.Main");
        // A launcher activity for com.example.newer, the package in the default update_link, so
        // the package manager has a launch intent for it.
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(newer);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(newer, launcher);
        answerSettings("newapp", 1);
        ActivitySplash splash = launch(null);

        // No looper time is added after launch, so the newer app starts once settings arrive,
        // without the four-second wait.
        assertTrue(splash.isFinishing());
        assertEquals(newer, shadowOf(splash).getNextStartedActivity().getComponent());

        answerSettings("newapp", 1, "update_link", "market://details?id=com.example.absent&hl=en");
        splash = launch(null);
        assertEquals(MainActivity.class.getName(), startedAfter(splash, 4100).getComponent().getClassName());
    }

    @Test
    public void notificationIdAndTypeReachMainActivity() throws Exception {
        Intent notification = new Intent(context, ActivitySplash.class).putExtra("id", "42").putExtra("type", "live");
        Intent next = startedAfter(launch(notification), 4100);
        assertEquals("42", next.getStringExtra("id"));
        assertEquals("live", next.getStringExtra("type"));

        // nid is taken as the id too and arrives under the key id.
        next = startedAfter(launch(new Intent(context, ActivitySplash.class).putExtra("nid", "7")), 4100);
        assertEquals("7", next.getStringExtra("id"));
    }

    @Test
    public void pushTokenIsStoredInDefaultPreferences() throws Exception {
        launch(null);
        // The stub token is random but made once per JVM, so equality shows the splash stored this
        // JVM's token under fcm_token.
        assertEquals(FirebaseInstanceId.getInstance().getToken(),
                PreferenceManager.getDefaultSharedPreferences(context).getString("fcm_token", null));
    }
}
