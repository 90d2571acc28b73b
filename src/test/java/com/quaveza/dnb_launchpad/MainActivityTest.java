/*
 * Checks MainActivity's pads through Robolectric: the starting screen, play and stop by tap or by
 * clip end, and stopping everything on back or pause. Each test drives a fresh activity from
 * Launch.start, where every clip lasts 2000 ms. It reads the activity's b1..b12 flags and
 * mp1..mp12 players directly, along with the drawable resource ids the shadows record for pad
 * backgrounds.
 */
package com.quaveza.dnb_launchpad;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import ads.AdView;
import android.graphics.drawable.AnimationDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowMediaPlayer.State;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * JUnit creates a new instance for each test, so every test starts from a newly set-up
	 * activity.
	 */
	ActivityController<MainActivity> controller = Launch.start();
	MainActivity a = controller.get();

	int image(View pad) {
		// Gives the resource id the background drawable was built from, so it can be compared with
		// R.drawable constants.
		return shadowOf(pad.getBackground()).getCreatedFromResId();
	}

	boolean animating() {
		return ((AnimationDrawable) a.findViewById(R.id.main_layout).getBackground()).isRunning();
	}

	@Test
	public void screenShowsPadsBannerAnimationAndMenu() {
		int[] off = {R.drawable.but1off, R.drawable.but2off, R.drawable.but3off, R.drawable.but4off};
		// i / 3 groups pads in threes: pads 1-3 expect but1off, pads 4-6 expect but2off, and so
		// on; for example, i=8 (pad 9) gives off[2], which is but3off.
		for (int i = 0; i < 12; i++) assertEquals(off[i / 3], image(Launch.pads(a)[i]));
		assertTrue(((ViewGroup) a.findViewById(R.id.banner_layout)).getChildAt(0) instanceof AdView);
		assertTrue(animating() && a.reverb.getEnabled());
		RoboMenu menu = new RoboMenu(a);
		a.onCreateOptionsMenu(menu);
		assertEquals("Settings", menu.findItem(R.id.action_settings).getTitle());
	}

	@Test
	public void tapPlaysAndSecondTapOrEndStops() {
		a.btn1.performClick();
		a.btn5.performClick();
		// Runs pending main-looper tasks without advancing time, so both clips play but neither
		// has reached its 2000 ms end.
		shadowOf(Looper.getMainLooper()).idle();
		// Keeps the player, because the second tap sets mp5 to null while the test still needs to
		// check its END state.
		var p5 = a.mp5;
		assertTrue(a.b1 && a.mp1.isPlaying() && a.b5 && p5.isPlaying());
		assertEquals(R.drawable.but1, image(a.btn1));
		assertEquals(R.drawable.but2, image(a.btn5));
		a.btn5.performClick();
		assertEquals(State.END, shadowOf(p5).getState());
		assertFalse(a.b5 || a.mp5 != null);
		assertEquals(R.drawable.but2off, image(a.btn5));
		// Moving time forward by the 2000 ms clip length lets pad 1 finish by itself, and the
		// activity then clears its flag, player and image.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
		assertFalse(a.b1 || a.mp1 != null);
		assertEquals(R.drawable.but1off, image(a.btn1));
	}

	@Test
	public void backOrPauseStopsEveryPad() {
		a.btn2.performClick();
		a.btn9.performClick();
		// Kept because back-press nulls mp9.
		var p9 = a.mp9;
		a.onBackPressed();
		assertEquals(State.END, shadowOf(p9).getState());
		assertFalse(a.b2 || a.b9);
		assertEquals(R.drawable.but3off, image(a.btn9));
		assertTrue(a.isFinishing());
		// This tap comes after finishing. Pause and stop must still clear it and also stop the
		// background animation and the reverb.
		a.btn4.performClick();
		controller.pause().stop();
		assertFalse(a.b4 || animating() || a.reverb.getEnabled());
	}
}
