/*
 * Drives MainActivity under Robolectric by touching the control pad at points of its bitmap,
 * seeking the video view to frames and firing its completion listener, then checks the movie URI
 * and state, the mode, the catcher tracks, the pixels on the pad and HUD bitmaps, the lives and
 * the sounds played. Every test gets a freshly launched activity from the @Before method, so
 * lives, level and mode never carry over from another test. Each helper idles the main looper
 * after it acts, so handler messages such as the update loop and delayed fail steps run before the
 * asserts.
 */
package com.ralnevex.msr1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * A movie URI is this prefix plus a raw resource id, so MOVIE + id is compared with the
	 * shadow's URI string.
	 */
	static final String MOVIE = "android.resource://com.ralnevex.msr1/";
	/**
	 * Tests add offsets to these ids, as in LEVEL + level - 1 or WIN + 3, so they rely on each
	 * series of resources having consecutive ids in order.
	 */
	static final int HELP = R.raw.v_help, INTRO = R.raw.v_intro1, VIEW_LEVELS = R.raw.v_levels, LEVEL = R.raw.v_level1, WIN = R.raw.v_win1;
	static final int GOLD = 0xFFFFC800, CYAN = 0xFF00C8FF;

	ActivityController<MainActivity> controller;
	MainActivity a;

	@Before
	public void launch() {
		controller = Start.launch();
		a = controller.get();
	}

	/**
	 * idleFor moves the paused looper's clock forward and runs every message that falls due in
	 * that span; the fail delays are timed this way, 2950 ms and then 50 ms more.
	 */
	void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	/** Touches the control pad at a point of its 450x326 bitmap. */
	void touch(int action, float x, float y) {
		float[] point = { x, y };
		// mapPoints turns bitmap coordinates into view coordinates through the ImageView's matrix,
		// so the tests can name points in bitmap pixels however the view scales the image.
		a.ivControl.getImageMatrix().mapPoints(point);
		long now = SystemClock.uptimeMillis();
		a.ivControl.dispatchTouchEvent(MotionEvent.obtain(now, now, action, point[0], point[1], 0));
		idle(25);
	}

	void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	/** Moves the movie to a frame (30 a second) and lets the update loop see it. */
	void frame(int frame) {
		// Integer milliseconds: frame 90 gives 3000 ms and frame 262 gives 262000 / 30 = 8733 ms.
		a.vv1.seekTo(frame * 1000 / 30);
		idle(25);
	}

	/** The movie stops at its end and tells its completion listener. */
	void endMovie() {
		a.vv1.stopPlayback();
		// Calling the registered listener directly makes the activity react as if the movie had
		// played to its end.
		shadowOf(a.vv1).getOnCompletionListener().onCompletion(null);
		idle(25);
	}

	String movie() {
		return shadowOf(a.vv1).getVideoURIString();
	}

	void assertPlaying(int id) {
		assertEquals(MOVIE + id, movie());
		assertEquals(ShadowVideoView.START, shadowOf(a.vv1).getCurrentVideoState());
	}

	void assertIntroMovie() {
		// Takes the resource id after the prefix; a URI without the prefix fails here with an
		// exception.
		int id = Integer.parseInt(movie().substring(MOVIE.length()));
		// Any of the nine ids from INTRO to INTRO + 8 passes, and the URI is the failure message.
		assertTrue(movie(), id >= INTRO && id < INTRO + 9);
		assertEquals(ShadowVideoView.START, shadowOf(a.vv1).getCurrentVideoState());
	}

	void assertIntro() {
		assertIntroMovie();
		assertEquals(a.MODE_INTRO, a.mode);
	}

	boolean played(int resId) {
		return shadowOf(a.sp).wasResourcePlayed(resId);
	}

	void play() {
		// The Play button, whose colour the first test reads at (300, 30).
		tap(300, 50);
	}

	@Test
	public void startsOnTheFirstIntroWithTheMenuAndMusic() {
		assertPlaying(INTRO);
		assertEquals(0xFF208020, a.bmapControl.getPixel(300, 30)); // the Play button
		assertTrue(a.mpBackground.isPlaying());
	}

	@Test
	public void menuButtonsOutlineWhileHeldAndStartTheirJobs() {
		touch(MotionEvent.ACTION_DOWN, 300, 150);
		assertEquals(Color.WHITE, a.bmapControl.getPixel(227, 150));
		touch(MotionEvent.ACTION_UP, 300, 150);
		assertEquals(0xFF2050A0, a.bmapControl.getPixel(227, 150));
		assertPlaying(HELP);
		endMovie();
		assertIntro();
		endMovie();
		assertIntro();

		tap(300, 250);
		assertPlaying(VIEW_LEVELS);
		endMovie();
		assertIntro();

		tap(100, 250);
		Intent browser = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, browser.getAction());
		assertEquals("https://privacy.example/privacy_policy.html", browser.getDataString());

		// Seeking the music ahead first lets the check below show that starting a level rewinds it
		// below 1000 ms.
		a.mpBackground.seekTo(1000);
		play();
		assertPlaying(LEVEL);
		assertEquals(a.MODE_PLAY, a.mode);
		assertTrue(a.mpBackground.isPlaying());
		assertTrue(a.mpBackground.getCurrentPosition() < 1000);
		assertEquals(a.TR01, a.catTrack[a.COIN]);
		assertEquals(a.TR_OFF, a.catTrack[a.DIAM]);
		assertEquals(a.TR_OFF, a.catTrack[a.REDS]);
	}

	@Test
	public void touchingARowMovesItsCatcherToTheColumn() {
		play();
		tap(280, 150);
		tap(50, 50);
		assertEquals(a.TR02, a.catTrack[a.DIAM]);
		assertEquals(a.TR_OFF, a.catTrack[a.COIN]);
		assertEquals(CYAN, a.bmapControl.getPixel(285, 165));
		assertEquals(GOLD, a.bmapControl.getPixel(60, 60));
		assertEquals(CYAN, a.bmapHud.getPixel(325, 364));
		assertEquals(0, a.bmapHud.getPixel(142, 364));
	}

	@Test
	public void aCaughtNotePlaysItsSound() {
		play();
		tap(280, 150);
		tap(280, 250);
		frame(90);
		frame(262);
		frame(480);
		assertEquals(a.MODE_PLAY, a.mode);
		assertTrue(played(R.raw.s_coin));
		assertTrue(played(R.raw.s_diam));
		assertTrue(played(R.raw.s_reds));
		assertFalse(played(R.raw.s_fail));
	}

	@Test
	public void aMissedNoteFails() {
		play();
		frame(262); // a diamond on track 2, with the diamond catcher parked
		assertEquals(a.MODE_FAIL, a.mode);
		assertEquals(2, a.lives);
		assertTrue(played(R.raw.s_fail));
		assertEquals(ShadowVideoView.PAUSE, shadowOf(a.vv1).getCurrentVideoState());
		assertFalse(a.mpBackground.isPlaying());
		assertEquals(0xFF2040FF, a.bmapHud.getPixel(320, 100)); // the diamond's fail image
		assertEquals(0xFF208020, a.bmapHud.getPixel(142, 436)); // two lives
		tap(280, 150);
		assertEquals(a.TR_OFF, a.catTrack[a.DIAM]);
	}

	@Test
	public void anObstacleFailsOnlyWithACatcherOnItsTrack() {
		play();
		tap(280, 50);
		frame(207);
		assertEquals(a.MODE_PLAY, a.mode);
		tap(150, 50);
		frame(207);
		assertEquals(a.MODE_FAIL, a.mode);
		assertEquals(0xFF9040C0, a.bmapHud.getPixel(150, 100));
	}

	@Test
	public void aFailReplaysTheLevelAfterItsDelayUntilNoLivesAreLeft() {
		play();
		tap(400, 50);
		frame(90); // a coin on track 1 with the coin catcher on track 3
		// The fail lasts past 2950 ms and has ended by 3000 ms after the miss.
		idle(2950);
		assertEquals(a.MODE_FAIL, a.mode);
		idle(50);
		assertEquals(a.MODE_PLAY, a.mode);
		assertPlaying(LEVEL);
		assertEquals(a.TR01, a.catTrack[a.COIN]);
		assertTrue(a.mpBackground.isPlaying());

		// The first call ends level 1 and starts its win movie; the second ends that and starts
		// level 2.
		endMovie();
		endMovie();
		frame(56); // a diamond reaches level 2's track 1
		assertEquals(1, a.lives);
		idle(1950);
		assertEquals(a.MODE_FAIL, a.mode);
		idle(50);
		assertEquals(MOVIE + (LEVEL + 1), movie());
		assertEquals(0, a.lives); // the replay starts where the diamond still is

		// With no lives left, the fail leads back to the intro with three lives and level 1.
		idle(2950);
		assertEquals(a.MODE_FAIL, a.mode);
		idle(50);
		assertIntro();
		assertEquals(3, a.lives);
		assertEquals(1, a.level);
	}

	@Test
	public void levelsAndWinMoviesFollowEachOther() {
		play();
		for (int level = 1; level <= 4; level++) {
			assertPlaying(LEVEL + level - 1);
			endMovie();
			assertEquals(a.MODE_WIN, a.mode);
			assertPlaying(WIN + level - 1);
			endMovie();
		}
		// After the fourth win movie ends, that movie stays and the level stays 4.
		assertPlaying(WIN + 3);
		assertEquals(4, a.level);
	}

	@Test
	public void pauseStopsAllAndResumeGoesOnByMode() {
		// (300, 150) is the help button; after the resume below the check is still for an intro
		// movie.
		tap(300, 150);
		controller.pause();
		// Pausing must leave no update message pending.
		assertFalse(a.mHandler.hasMessages(MainActivity.MSG_UPDATE));
		assertEquals(ShadowVideoView.PAUSE, shadowOf(a.vv1).getCurrentVideoState());
		assertFalse(a.mpBackground.isPlaying());
		controller.resume();
		assertIntroMovie();
		assertTrue(a.mHandler.hasMessages(MainActivity.MSG_UPDATE));
		assertTrue(a.mpBackground.isPlaying());

		play();
		tap(400, 50);
		controller.pause();
		controller.resume();
		assertPlaying(LEVEL);
		assertEquals(a.TR01, a.catTrack[a.COIN]);

		// A fail that spans a pause and resume still ends in the intro with three lives.
		tap(400, 50);
		frame(90);
		controller.pause();
		controller.resume();
		idle(3000);
		assertIntro();
		assertEquals(3, a.lives);
	}
}
