package com.galvafen.live.hd13;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.galvafen.live.hd13.utilits.HridoySP;
import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.function.BooleanSupplier;

// Starts the app in its host, Robolectric, and prints what the screen then shows (the README's start command).
// The host's part: Picasso's provider, the launch, and the main looper run while the answers come in;
// the country lookup asks the panel stand-in, not the outside address that ActivitySplash names.
@RunWith(RobolectricTestRunner.class)
public class SplashStart {

    /**
     * ccURL is set before setup() runs onCreate, so the lookup made there already uses it.
     */
    static ActivitySplash launch(Intent intent, String countryUrl) {
        // Picasso.get() needs the context that this provider captures when it is set up.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.galvafen.live.hd13.com.squareup.picasso");
        ActivityController<ActivitySplash> controller = Robolectric.buildActivity(ActivitySplash.class, intent);
        controller.get().ccURL = countryUrl;
        return controller.setup().get();
    }

    /**
     * Polls at most 300 times at 50 ms, about 15 s, and returns quietly at the limit. Each round
     * also moves the looper clock 50 ms, which counts toward the splash's delays.
     */
    static void runUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            // The sleep lets HTTP and AsyncTask threads progress, and the idle then runs what they
            // posted back.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    static boolean failedViewShown(ActivitySplash splash) {
        return splash.findViewById(R.id.lyt_failed_home).getVisibility() == View.VISIBLE;
    }

    @Test
    public void start() throws InterruptedException {
        ActivitySplash splash = launch(null, "http://localhost:8088/json");
        runUntil(() -> failedViewShown(splash) || !HridoySP.getString("adsNetwork", "").isEmpty());
        // Four looper seconds, so the splash's delayed start, if any, has fired.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        if (failedViewShown(splash)) {
            System.out.println("Failure view: " + ((TextView) splash.findViewById(R.id.failed_message)).getText());
        }
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("Started next: " + (next == null ? "nothing" : next.getComponent().getShortClassName()
                + (next.getExtras() == null ? "" : " with " + next.getExtras())));
    }
}
