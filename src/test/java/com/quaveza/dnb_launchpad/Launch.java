/*
 * Runs MainActivity under Robolectric as a command-line session: it taps the pads listed in the
 * "pads" system property, advances the main looper by "ms" milliseconds, prints each pad's state,
 * saves a PNG of the window, then closes the activity and reports how many pads still play.
 * MainActivityTest reuses start, pads and playing, so their pad order must stay the same.
 */
package com.quaveza.dnb_launchpad;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The start command: see README. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
	static ActivityController<MainActivity> start() {
		// Every media source reports a 2000 ms duration and no prepare delay. Because this is set
		// before the activity is built, the players it creates get this info, and a clip ends once
		// the looper has advanced 2000 ms.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
		return Robolectric.buildActivity(MainActivity.class).setup();
	}

	static View[] pads(MainActivity a) {
		// Index i holds pad i+1, so the 1-based numbers in "pads" map to btn1..btn12.
		return new View[] {a.btn1, a.btn2, a.btn3, a.btn4, a.btn5, a.btn6, a.btn7, a.btn8, a.btn9, a.btn10, a.btn11, a.btn12};
	}

	static boolean[] playing(MainActivity a) {
		return new boolean[] {a.b1, a.b2, a.b3, a.b4, a.b5, a.b6, a.b7, a.b8, a.b9, a.b10, a.b11, a.b12};
	}

	@Test
	public void run() throws Exception {
		ActivityController<MainActivity> controller = start();
		MainActivity a = controller.get();
		for (String pad : System.getProperty("pads", "").split(",")) {
			// With -Dpads=1,5, btn1 and then btn5 are clicked. Blank entries, including the empty
			// default, are skipped, and a number outside 1..12 throws
			// ArrayIndexOutOfBoundsException.
			if (!pad.isBlank()) pads(a)[Integer.parseInt(pad) - 1].performClick();
		}
		// With the default of 0, queued tasks run without the clock moving; with ms=2000 a tapped
		// pad's clip would reach its end.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Long.getLong("ms", 0)));
		int n = 0;
		for (boolean on : playing(a)) System.out.println("pad " + ++n + ": " + (on ? "playing" : "stopped"));
		View root = a.getWindow().getDecorView();
		Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(screen));
		// The path is relative to the working directory, so the target folder must already exist
		// there.
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			screen.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		a.onBackPressed();
		controller.pause().stop().destroy();
		n = 0;
		// Counted after back and the full lifecycle teardown, so any nonzero count means a pad
		// kept playing after close.
		for (boolean on : playing(a)) n += on ? 1 : 0;
		System.out.println("closed: " + n + " pads playing");
	}
}
