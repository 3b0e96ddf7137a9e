package com.ralnevex.msr1;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Starts the game under Robolectric, its host here: mvn test -Dtest=Start
 * Writes the whole window to target/screen.png and prints the movie and the mode.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	/** Launches MainActivity from the manifest's launcher intent, as Android does. */
	static ActivityController<MainActivity> launch() {
		// The device's media player: Robolectric prepares only the sources it was told about.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.ralnevex.msr1/" + R.raw.s_bk),
				new ShadowMediaPlayer.MediaInfo());
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.ralnevex.msr1");
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
		// Runs what setup posted to the main looper, so the first movie and music have started
		// when tests look.
		shadowOf(Looper.getMainLooper()).idle();
		return controller;
	}

	@Test
	public void start() throws Exception {
		MainActivity activity = launch().get();
		// One second of looper time lets the update loop draw before the window is captured.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		View window = activity.getWindow().getDecorView();
		// createBitmap throws IllegalArgumentException if the window has not been laid out to a
		// nonzero size.
		Bitmap screen = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
		window.draw(new Canvas(screen));
		// The path is relative to the working directory; FileOutputStream throws if target does
		// not exist.
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			screen.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("movie: " + shadowOf(activity.vv1).getVideoURIString() + ", mode: " + activity.mode);
	}
}
