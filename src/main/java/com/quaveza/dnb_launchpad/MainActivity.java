/*
 * Runs a twelve-pad sample player screen: tapping an idle pad loads its raw sample into a new
 * MediaPlayer, routes it through one shared large-hall reverb and starts it once prepared, while a
 * second tap releases that player. Each pad has a button, a player and a flag, and after every tap
 * the flag equals whether the player field is non-null. Every three pads share a row index that
 * picks their lit and off images. A finished sample, onPause and the back button all call
 * stopPads, which stops pads by calling their own tap handlers.
 */
package com.quaveza.dnb_launchpad;

import ads.AdView;
import android.app.Activity;
import android.content.res.AssetFileDescriptor;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.media.audiofx.PresetReverb;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import java.io.IOException;

public class MainActivity extends Activity implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener {

	PresetReverb reverb;
	Button btn1,btn2,btn3,btn4,btn5,btn6,btn7,btn8,btn9,btn10,btn11,btn12;
	MediaPlayer mp1,mp2,mp3,mp4,mp5,mp6,mp7,mp8,mp9,mp10,mp11,mp12;
	boolean b1,b2,b3,b4,b5,b6,b7,b8,b9,b10,b11,b12;
	private AnimationDrawable anim;
	/**
	 * LIT and OFF are indexed by row, 0 to 3; pad 7 uses row 2, so it shows but3 while playing and
	 * but3off when stopped.
	 */
	private static final int[] LIT = {R.drawable.but1, R.drawable.but2, R.drawable.but3, R.drawable.but4};
	private static final int[] OFF = {R.drawable.but1off, R.drawable.but2off, R.drawable.but3off, R.drawable.but4off};

	public MainActivity() {
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		btn1 = findViewById(R.id.btn1);
		btn2 = findViewById(R.id.btn2);
		btn3 = findViewById(R.id.btn3);
		btn4 = findViewById(R.id.btn4);
		btn5 = findViewById(R.id.btn5);
		btn6 = findViewById(R.id.btn6);
		btn7 = findViewById(R.id.btn7);
		btn8 = findViewById(R.id.btn8);
		btn9 = findViewById(R.id.btn9);
		btn10 = findViewById(R.id.btn10);
		btn11 = findViewById(R.id.btn11);
		btn12 = findViewById(R.id.btn12);
		anim = (AnimationDrawable) findViewById(R.id.main_layout).getBackground();
		// Priority 0 on audio session 0, the output mix, which an auxiliary effect needs so that
		// pad can attach players to it by id.
		reverb = new PresetReverb(0, 0);
		reverb.setPreset(PresetReverb.PRESET_LARGEHALL);
		add_banner();
	}

	@Override
	protected void onStart() {
		super.onStart();
		anim.start();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The reverb is enabled only between onResume and onPause.
		reverb.setEnabled(true);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	public void add_banner() {
		((LinearLayout) findViewById(R.id.banner_layout)).addView(new AdView(this));
	}

	private void MPrelease(MediaPlayer mp) {
		if (mp != null) {
			mp.release();
		}
	}

	public void OnClickStart1(View v) {
		// The flag is recomputed from the returned player, null after a stop, so each tap flips
		// the pad between playing and idle.
		mp1 = pad(b1, mp1, btn1, R.raw.pad1, 0);
		b1 = mp1 != null;
	}

	public void OnClickStart2 (View v) {
		mp2 = pad(b2, mp2, btn2, R.raw.pad2, 0);
		b2 = mp2 != null;
	}

	public void OnClickStart3 (View v) {
		mp3 = pad(b3, mp3, btn3, R.raw.pad3, 0);
		b3 = mp3 != null;
	}

	public void OnClickStart4(View v) {
		mp4 = pad(b4, mp4, btn4, R.raw.pad4, 1);
		b4 = mp4 != null;
	}

	public void OnClickStart5(View v) {
		mp5 = pad(b5, mp5, btn5, R.raw.pad5, 1);
		b5 = mp5 != null;
	}

	public void OnClickStart6 (View v) {
		mp6 = pad(b6, mp6, btn6, R.raw.pad6, 1);
		b6 = mp6 != null;
	}

	public void OnClickStart7 (View v) {
		mp7 = pad(b7, mp7, btn7, R.raw.pad7, 2);
		b7 = mp7 != null;
	}

	public void OnClickStart8(View v) {
		mp8 = pad(b8, mp8, btn8, R.raw.pad8, 2);
		b8 = mp8 != null;
	}

	public void OnClickStart9(View v) {
		mp9 = pad(b9, mp9, btn9, R.raw.pad9, 2);
		b9 = mp9 != null;
	}

	public void OnClickStart10(View v) {
		mp10 = pad(b10, mp10, btn10, R.raw.pad10, 3);
		b10 = mp10 != null;
	}

	public void OnClickStart11(View v) {
		mp11 = pad(b11, mp11, btn11, R.raw.pad11, 3);
		b11 = mp11 != null;
	}

	public void OnClickStart12(View v) {
		mp12 = pad(b12, mp12, btn12, R.raw.pad12, 3);
		b12 = mp12 != null;
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		// A sample that plays to the end is stopped as if its pad were tapped again, so its button
		// goes back to the off image.
		stopPads(mp);
	}

	@Override
	public void onPrepared(MediaPlayer mp) {
		mp.start();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// With a null argument every pad whose flag is set is stopped, so no player keeps running
		// after the activity pauses.
		stopPads(null);
		reverb.setEnabled(false);
	}

	@Override
	protected void onStop() {
		super.onStop();
		anim.stop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		reverb.release();
	}

	@Override
	public void onBackPressed() {
		stopPads(null);
		super.onBackPressed();
	}

	/** Stops mp's pad, or every playing pad when mp is null, as a second tap does. */
	private void stopPads(MediaPlayer mp) {
		// For a null mp the flag decides; otherwise identity does, e.g. mp3 completing calls
		// OnClickStart3, which releases mp3 and clears b3.
		if (mp == null ? b1 : mp == mp1) OnClickStart1(btn1);
		if (mp == null ? b2 : mp == mp2) OnClickStart2(btn2);
		if (mp == null ? b3 : mp == mp3) OnClickStart3(btn3);
		if (mp == null ? b4 : mp == mp4) OnClickStart4(btn4);
		if (mp == null ? b5 : mp == mp5) OnClickStart5(btn5);
		if (mp == null ? b6 : mp == mp6) OnClickStart6(btn6);
		if (mp == null ? b7 : mp == mp7) OnClickStart7(btn7);
		if (mp == null ? b8 : mp == mp8) OnClickStart8(btn8);
		if (mp == null ? b9 : mp == mp9) OnClickStart9(btn9);
		if (mp == null ? b10 : mp == mp10) OnClickStart10(btn10);
		if (mp == null ? b11 : mp == mp11) OnClickStart11(btn11);
		if (mp == null ? b12 : mp == mp12) OnClickStart12(btn12);
	}

	/** Plays an idle pad through the reverb, or stops a playing one; returns its player, or null. */
	private MediaPlayer pad(boolean on, MediaPlayer mp, Button btn, int sample, int row) {
		// The image is set from the state before the tap: a playing pad (on true) gets its off
		// image, an idle one its lit image.
		btn.setBackgroundResource(on ? OFF[row] : LIT[row]);
		if (on) {
			MPrelease(mp);
			return null;
		}
		mp = new MediaPlayer();
		try {
			AssetFileDescriptor fd = getResources().openRawResourceFd(sample);
			mp.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
			fd.close();
		} catch (IOException e) {
			// A sample that cannot be opened ends the tap with an unchecked exception.
			throw new RuntimeException(e);
		}
		mp.setOnPreparedListener(this);
		mp.setOnCompletionListener(this);
		mp.attachAuxEffect(reverb.getId());
		// A send level of 1.0 sends the full signal to the reverb.
		mp.setAuxEffectSendLevel(1.0f);
		// Preparation runs asynchronously and onPrepared starts playback, but the player is
		// returned at once, so the pad's flag is already true.
		mp.prepareAsync();
		return mp;
	}
}
