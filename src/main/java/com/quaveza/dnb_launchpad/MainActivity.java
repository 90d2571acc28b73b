package com.quaveza.dnb_launchpad;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.media.audiofx.PresetReverb;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.Button;

/**
 * Implementing both MediaPlayer listeners lets this activity be registered on any number of
 * players. Each callback receives the player it concerns.
 */
public class MainActivity extends Activity implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener {

	PresetReverb reverb;
	Button btn1,btn2,btn3,btn4,btn5,btn6,btn7,btn8,btn9,btn10,btn11,btn12;
	MediaPlayer mp1,mp2,mp3,mp4,mp5,mp6,mp7,mp8,mp9,mp10,mp11,mp12;
	boolean b1,b2,b3,b4,b5,b6,b7,b8,b9,b10,b11,b12;
	private AnimationDrawable anim;

	public MainActivity() {
		throw new Error("Unresolved compilation problem: \n\tSyntax error on token(s), misplaced construct(s)\n");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		throw new Error("Unresolved compilation problem: \n");
	}

	@Override
	protected void onStart() {
		throw new Error("Unresolved compilation problem: \n");
	}

	@Override
	protected void onResume() {
		throw new Error("Unresolved compilation problem: \n");
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		throw new Error("Unresolved compilation problem: \n");
	}

	public void add_banner() {
		throw new Error("Unresolved compilation problem: \n");
	}

	private void MPrelease(MediaPlayer mca) {
		throw new Error("Unresolved compilation problem: \n");
	}

	/**
	 * Public, void and taking a single View is the signature Android needs to call a method named
	 * in a layout's android:onClick attribute. Renaming it means changing every layout attribute
	 * that names it too.
	 */
	public void OnClickStart1(View v) {
		throw new Error("Unresolved compilation problem: \n");
	}

	public void OnClickStart2 (View v) {
		throw new Error("Unresolved compilation problem: \n");
	}

	public void OnClickStart3 (View v) {
		throw new Error("Unresolved compilation problem: \n");
	}

	public void OnClickStart4(View v) {
		throw new Error("Unresolved compilation problem: \n");
	}

	public void OnClickStart5(View v) {
		throw new Error("Unresolved compilation problem: \n");
	}

	public void OnClickStart6 (View v) {
		throw new Error("Unresolved compilation problem: \n");
	}

	public void OnClickStart7 (View v) {
		throw new Error("Unresolved compilation problem: \n");
	}

	public void OnClickStart8(View v) {
		throw new Error("Unresolved compilation problem: \n");
	}

	public void OnClickStart9(View v) {
		throw new Error("Unresolved compilation problem: \n");
	}

	public void OnClickStart10(View v) {
		throw new Error("Unresolved compilation problem: \n");
	}

	public void OnClickStart11(View v) {
		throw new Error("Unresolved compilation problem: \n");
	}

	public void OnClickStart12(View v) {
		throw new Error("Unresolved compilation problem: \n");
	}

	/**
	 * The argument is the player that finished, so one handler can tell the twelve mp fields apart
	 * by reference.
	 */
	@Override
	public void onCompletion(MediaPlayer mp) {
		throw new Error("Unresolved compilation problem: \n");
	}

	/**
	 * Called once the given player is prepared and ready to start.
	 */
	@Override
	public void onPrepared(MediaPlayer mp) {
		throw new Error("Unresolved compilation problem: \n");
	}

	@Override
	protected void onPause() {
		throw new Error("Unresolved compilation problem: \n");
	}

	@Override
	protected void onStop() {
		throw new Error("Unresolved compilation problem: \n");
	}

	@Override
	protected void onDestroy() {
		throw new Error("Unresolved compilation problem: \n");
	}

	@Override
	public void onBackPressed() {
		throw new Error("Unresolved compilation problem: \n");
	}
}
