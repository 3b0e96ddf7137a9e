/*
 * Runs a video-driven catch game in which a level movie plays while the player taps a control
 * panel to move three catchers (coin, diamond, reds) between three tracks. A Handler loop on the
 * UI thread ticks every 25 ms, converts the video position to a frame number, and uses it to look
 * up what arrives on each track in the thingMap table. It then checks for a miss, plays pickup
 * sounds and redraws the HUD and control bitmaps. The shared mode field drives everything:
 * touches, movie completion and delayed MSG_RESTART messages move it between the intro, help,
 * level-view, play, fail and win states.
 */
package com.ralnevex.msr1;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.text.NumberFormat;
import java.util.Random;

public class MainActivity extends Activity {
	/**
	 * Message codes for mHandler; MSG_UPDATE re-posts itself every tick, while MSG_RESTART is
	 * posted once per miss by setRestart.
	 */
	public static final int MSG_UPDATE =		0;
	public static final int MSG_RESTART =		1;

	VideoView vv1 = null;
	Uri uriMovie = null;
	ImageView ivHud = null;
	ImageView ivControl = null;
	BitmapFactory.Options options = null;
	Bitmap bmapControlPre = null;
	Bitmap bmapControl = null;
	Canvas canvasControl = null;
	Bitmap bmapHud = null;
	Canvas canvasHud = null;

	/**
	 * Indexed [catcher][animation frame]; row 0 is never loaded, so the thing codes 1..3 index
	 * rows directly, and the 30 columns match the 0..29 range of secCounter.
	 */
	Bitmap[][] bmapCat = new Bitmap[4][30];

	/**
	 * Indexed by fail_thing (1..4: coin, diamond, reds, obstacle); slot 0 stays null.
	 */
	Bitmap[] bmapFail = new  Bitmap[5];
	Bitmap bmapStart = null;
	Bitmap bmapLives_2 = null;
	Bitmap bmapLives_1 = null;
	Bitmap bmapLives_0 = null;

	/**
	 * catTrack[thing] holds the track (0..3) that catcher currently sits on; slot 0 is written
	 * only by taps above the first control row and is never read by the loops.
	 */
	int[] catTrack = new int [4];

	/**
	 * Cell values of the thingMap table; 0 means nothing arrives on that track at that frame.
	 */
	int COIN = 1;
	int DIAM = 2;
	int REDS = 3;
	int OBST = 4;

	/**
	 * Track 0 parks a catcher off the field, so failCheck never matches it to any track 1..3.
	 */
	int TR_OFF = 0;
	int TR01 = 1;
	int TR02 = 2;
	int TR03 = 3;
	/**
	 * HUD x positions per track; -140 draws a parked catcher off the left edge of the 640-wide
	 * HUD.
	 */
	float[] track_px = {-140.0f, 97.0f, 280.0f, 453.0f};
	float[] fail_px = {0.0f, 72.0f, 242.0f, 413.0f};
	float track_py = 319.0f;

	/**
	 * Control-panel cutoffs in bitmap pixels: ctx is the left edge of each track column and cty
	 * the top of each catcher row (indexed by thing code). Touch decoding picks the largest cutoff
	 * not above the tap.
	 */
	float[] ctx = {17.0f, 130.0f, 240.0f, 353.0f};
	float[] cty = {-1.0f, 14.0f, 120.0f, 225.0f};
	float tx, ty; // touch events
	float x1, y1; // draw position

	Paint blitPaint = null;
	Paint pressPaint = null;

	data_class thingMap = new data_class();
	boolean justStarted = true;
	int MODE_INTRO =	0;
	int MODE_HELP =		1;
	int MODE_PLAY =		2;
	int MODE_FAIL =		3;
	int MODE_WIN =		4;
	int MODE_VIEW_LEVELS = 11;
	/**
	 * Current state; nearly every method branches on it, and MODE_FAIL is left only through a
	 * MSG_RESTART message or onResume.
	 */
	int mode = MODE_INTRO;
	int level = 1;

	int MAX_LIVES = 3;
	int lives = MAX_LIVES;
	/**
	 * Set at the moment of a miss and read by updateHud to choose and place the fail overlay until
	 * the restart.
	 */
	int fail_thing = 0;
	int fail_track = 0;
	int fail_count = 0;
	/**
	 * Video frame number of the current tick, refreshed before failCheck and soundManager read the
	 * table.
	 */
	int frn = 0;

	/**
	 * Cycles 0..29, one step per tick, to select the catcher animation frame; at 25 ms per tick
	 * the loop takes 750 ms.
	 */
	int secCounter = 0;
	Random rr = new Random();
	String strTmp = null;
	NumberFormat nf = null;
	SoundPool sp = null;
	MediaPlayer mpBackground = null;

	int sidCoin = 0;
	int sidDiam = 0;
	int sidReds = 0;
	int sidFail = 0;
	int sidClick = 0;
	int SOUND_OFF = 0;
	int SOUND_ON = 1;

	boolean testMode = false;

	boolean adSim_mode = false;

	boolean flagClick_outline = false;
	float pr_x = 0.0f;
	float pr_y = 0.0f;

	/**
	 * 25 ms, giving 40 ticks per second; the movie runs at about 30 frames per second, so some
	 * frames are seen on two ticks.
	 */
	float interval = 1000.0f / 40.0f;

	// ADS
	public AdView av1 = null;
	public AdRequest adRequest = null;
	public InterstitialAd inters;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		getActionBar().hide();

		nf = NumberFormat.getInstance();
		set_nf(2);

		resetCatchers();
		level = 1;
		lives = MAX_LIVES;

		// Up to five sounds can play at once, so overlapping pickup, fail and click effects do not
		// cut each other off.
		sp = new SoundPool(5, AudioManager.STREAM_MUSIC , 0);
		sidCoin = sp.load(this, R.raw.s_coin, 1);
		sidDiam = sp.load(this, R.raw.s_diam, 1);
		sidReds = sp.load(this, R.raw.s_reds, 1);
		sidFail = sp.load(this, R.raw.s_fail, 1);
		sidClick = sp.load(this, R.raw.s_click, 1);
		mpBackground = MediaPlayer.create(this, R.raw.s_bk);
		mpBackground.setVolume(0.25f, 0.25f);
		mpBackground.setLooping(true);

		Typeface tf = Typeface.create("sans", Typeface.NORMAL);
		blitPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
		blitPaint.setTypeface(tf);
		blitPaint.setTextSize(28.0f);
		blitPaint.setColor(Color.rgb(255,255,255));
		blitPaint.setStrokeWidth(1.5f);
		blitPaint.setStyle(Paint.Style.STROKE);
		blitPaint.setAntiAlias(true);

		pressPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
		pressPaint.setTypeface(tf);
		pressPaint.setTextSize(36.0f);
		pressPaint.setColor(Color.rgb(255,255,255));
		pressPaint.setStrokeWidth(2.5f);
		pressPaint.setStyle(Paint.Style.STROKE);
		pressPaint.setAntiAlias(true);

		options = new BitmapFactory.Options();
		options.inJustDecodeBounds = false;
		// Unscaled, mutable decoding keeps each image at its file's pixel size, so the fixed pixel
		// coordinates used in drawing and touch decoding hold on any screen density.
		options.inScaled = false;
		options.inSampleSize = 1;
		options.inMutable = true;
		int tn = 0;
		// Animation frames of each catcher are read as consecutive resource ids starting at its
		// n0000 image, 30 per catcher.
		for (int cs = 1; cs <= 3; cs++) {
			for (int cf = 0; cf <= 29; cf++) {
				if (cs == 1) { tn =		R.drawable.img_cat01_n0000; }
				if (cs == 2) { tn = 	R.drawable.img_cat02_n0000; }
				if (cs == 3) { tn = 	R.drawable.img_cat03_n0000; }
				bmapCat[cs][cf] = BitmapFactory.decodeResource(getResources(), tn + cf, options);
				bmapCat[cs][cf].setDensity(Bitmap.DENSITY_NONE);
			}
		}

		// fail images are consecutive resource ids
		for (int cf = 1; cf <= 4; cf++) {
			bmapFail[cf] = BitmapFactory.decodeResource(getResources(), R.drawable.img_fail_coin + (cf - 1), options);
			bmapFail[cf].setDensity(Bitmap.DENSITY_NONE);
		}

		bmapLives_2 = BitmapFactory.decodeResource(getResources(), R.drawable.i_lives_2, options);
		bmapLives_2.setDensity(Bitmap.DENSITY_NONE);
		bmapLives_1 = BitmapFactory.decodeResource(getResources(), R.drawable.i_lives_1, options);
		bmapLives_1.setDensity(Bitmap.DENSITY_NONE);
		bmapLives_0 = BitmapFactory.decodeResource(getResources(), R.drawable.i_lives_0, options);
		bmapLives_0.setDensity(Bitmap.DENSITY_NONE);
		bmapStart = BitmapFactory.decodeResource(getResources(), R.raw.img_start, options);
		bmapStart.setDensity(Bitmap.DENSITY_NONE);

		ivHud = findViewById(R.id.ivHud);
		bmapHud = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
		bmapHud.setDensity(Bitmap.DENSITY_NONE);
		canvasHud = new Canvas(bmapHud);
		canvasHud.drawColor(0, PorterDuff.Mode.CLEAR);
		ivHud.setImageBitmap(bmapHud);
		ivHud.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Inverting the view's image matrix turns view coordinates into pixels of the
				// 640x480 HUD bitmap, whatever scaling the ImageView applies.
				Matrix inverse = new Matrix();
				ivHud.getImageMatrix().invert(inverse);
				float[] touchPoint = new float[] { event.getX(), event.getY() };
				inverse.mapPoints(touchPoint);
				tx = touchPoint[0];
				ty = touchPoint[1];
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					clickHud();
					System.gc();
				}
				return true;
			}
		});

		ivControl = findViewById(R.id.ivControl);
		bmapControlPre = BitmapFactory.decodeResource(getResources(), R.raw.img_control, options);
		bmapControlPre.setDensity(Bitmap.DENSITY_NONE);
		bmapControl = Bitmap.createBitmap(450, 326, Bitmap.Config.ARGB_8888);
		bmapControl.setDensity(Bitmap.DENSITY_NONE);
		canvasControl = new Canvas(bmapControl);
		canvasControl.setMatrix(null);
		canvasControl.drawBitmap(bmapControlPre, 0, 0, blitPaint);
		ivControl.setImageBitmap(bmapControl);
		ivControl.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				Matrix inverse = new Matrix();
				// Same mapping as the HUD, giving coordinates in the 450x326 control bitmap that
				// the ctx/cty and menu cutoffs expect.
				ivControl.getImageMatrix().invert(inverse);
				float[] touchPoint = new float[] { event.getX(), event.getY() };
				inverse.mapPoints(touchPoint);
				tx = touchPoint[0];
				ty = touchPoint[1];
				switch (event.getAction()) {
					case MotionEvent.ACTION_DOWN:
						clickControl_down(tx, ty);
						break;
					case MotionEvent.ACTION_UP:
						clickControl_up(tx, ty);
						break;
				}
				return true;
			}
		});

		// ADS
		final String APP_ID = "YOUR_ADMOB_APP_ID";
		final String INT_ID = "YOUR_INTERSTITIAL_AD_UNIT_ID";

		// After each interstitial is closed a new one is requested, so maybeInters can find a
		// loaded ad on a later restart.
		MobileAds.initialize(this, APP_ID);
		adRequest = new AdRequest.Builder()
				.build();
		av1 = findViewById(R.id.av1);
		av1.loadAd(adRequest);
		inters = new InterstitialAd(this);
		inters.setAdUnitId(INT_ID);
		inters.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				inters.loadAd(new AdRequest.Builder().build());
			}
		});
		inters.loadAd(adRequest);

		vv1 = findViewById(R.id.vv1);
		// The end of each movie is what moves the game forward; see movieOver.
		vv1.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mp) {
				movieOver();
			}
		});

	}
	@Override
	public void onPause() {
		super.onPause();
		// Dropping both pending messages stops the update loop and cancels any scheduled restart,
		// so onResume can start exactly one loop again.
		removeAllMessages();
		vv1 = findViewById(R.id.vv1);
		vv1.pause();
		if (mpBackground != null) {
			mpBackground.pause();
		}
		av1.pause();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (mode == MODE_INTRO || mode == MODE_VIEW_LEVELS || mode == MODE_HELP) {
			playIntroMovie();
		}
		if (mode == MODE_PLAY) {
			playLevel();
		}
		// A restart message removed in onPause would have been the only way out of MODE_FAIL, so
		// these states fall back to a fresh game at the intro.
		if (mode == MODE_FAIL || mode == MODE_WIN) {
			mode = MODE_INTRO;
			level = 1;
			lives = MAX_LIVES;
			playIntroMovie();
		}

		// start the update loop
		mHandler.sendEmptyMessageDelayed(MSG_UPDATE, 0);

		if (mpBackground != null) {
			mpBackground.start();
		}
		av1.resume();

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		options = null;
		bmapControlPre = null;
		bmapControl = null;
		canvasControl = null;
		bmapHud = null;
		canvasHud = null;

		// Row 0 was never loaded, so clearing starts at row 1.
		for (int ti = 1; ti < 4; ti++) {
			for (int tj = 0; tj <= 29; tj++) {
				bmapCat[ti][tj] = null;
			}
		}
		bmapCat = null;

		for (int ti = 0; ti < 5; ti++) {
			bmapFail[ti] = null;
		}
		bmapFail = null;
		bmapLives_2 = null;
		bmapLives_1 = null;
		bmapLives_0 = null;
		blitPaint = null;
		pressPaint = null;
		av1.destroy();

		// SOUND
		sp.release();
		// The player is stopped before release; once released it cannot be used again.
		mpBackground.stop();
		mpBackground.release();
	}

	/**
	 * Created as a field, so it runs on the activity's main thread, where drawing into the views
	 * is allowed.
	 */
	public final Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == MSG_UPDATE) {
				// Rescheduling first keeps the loop going, since the rest of this tick never posts
				// another update.
				mHandler.sendEmptyMessageDelayed(MSG_UPDATE, (int) interval);

				vv1 = findViewById(R.id.vv1);
				// For example, at 1500 ms into the movie frNum gives 45.
				frn = frNum(vv1.getCurrentPosition());

				secCounter++;
				// Wraps after 29 so the value always indexes a valid bmapCat column.
				if (secCounter > 29) {
					secCounter = 0;
				}

				failCheck();
				soundManager();
				updateHud();
				updateControl();
			}

			// Arrives 2 or 3 seconds after a miss, while mode is still MODE_FAIL.
			if (msg.what == MSG_RESTART) {
				maybeInters();
				Log.d("KWY","MSG_RESTART: post-maybeInters()");

				// Out of lives returns to the intro at level 1; otherwise the same level restarts
				// from its first frame with catchers reset by playLevel.
				if (lives == 0) {
					mode = MODE_INTRO;
					level = 1;
					lives = MAX_LIVES;
					playIntroMovie();
				}
				else {
					mode = MODE_PLAY;
					playLevel();
				}
				updateControl();
				mpBackground.seekTo(0);
				mpBackground.start();
			}
		}
	};

	public void removeAllMessages() {
		mHandler.removeMessages(MSG_UPDATE);
		mHandler.removeMessages(MSG_RESTART);
	}

	public void set_nf(int dp) {
		nf.setMinimumFractionDigits(dp);
		nf.setMaximumFractionDigits(dp);
	}

	public int frNum(int milliSeconds) {
		// Converts milliseconds to frames at 30 per second; 1000 ms gives 30.0 and rounds to 30,
		// and 50 ms gives 1.5 and rounds to 2.
		return Math.round(milliSeconds / 33.3333f);
	}

	public void resetCatchers(){
		// Start layout: the coin catcher on track 1, the diamond and reds catchers parked.
		catTrack[COIN] = TR01;
		catTrack[DIAM] = catTrack[REDS] = TR_OFF;
	}

	// TOUCH EVENTS
	public void clickHud() {

	}

	public void movieOver() {
		// A finished intro plays another random intro, help or level-view returns to the intro,
		// and a finished level plays its win movie.
		if (mode == MODE_INTRO) {
			playIntroMovie();
		}
		else if (mode == MODE_HELP || mode == MODE_VIEW_LEVELS) {
			mode = MODE_INTRO;
			playIntroMovie();
		}
		else if (mode == MODE_PLAY) {
			mode = MODE_WIN;
			playWin();
		}
		else if (mode == MODE_WIN) {
			// After the last level's win movie, the same win movie plays again; earlier levels
			// advance to the next level movie.
			if (level == 4) {
				playWin();
			}
			if (level < 4) {
				mode = MODE_PLAY;
				level++;
				playLevel();
			}
		}
	}

	public void playIntroMovie() {
		vv1 = findViewById(R.id.vv1);
		// Random offset 0..8 into consecutive intro resources; the very first intro is always
		// offset 0.
		int ram = rr.nextInt(9);
		if (justStarted)
		{
			justStarted = false;
			ram = 0;
		}
		// intro movies are consecutive resource ids
		uriMovie = Uri.parse("android.resource://" + getPackageName() + "/" + (R.raw.v_intro1 + ram) );
		vv1.setVideoURI(uriMovie);
		vv1.start();
	}

	public void playHelp() {
		vv1 = findViewById(R.id.vv1);
		uriMovie = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.v_help );
		vv1.setVideoURI(uriMovie);
		vv1.start();
	}

	public void playViewLevels() {
		vv1 = findViewById(R.id.vv1);
		uriMovie = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.v_levels );
		vv1.setVideoURI(uriMovie);
		vv1.start();
	}

	public void playLevel() {
		Log.d("KWY","playLevel()");
		resetCatchers();
		vv1 = findViewById(R.id.vv1);

		// level movies are consecutive resource ids
		uriMovie = Uri.parse("android.resource://" + getPackageName() + "/" + (R.raw.v_level1 + (level - 1)) );
		// Level 1..4 selects one of four consecutive level movies, e.g. level 3 plays v_level1 +
		// 2.
		vv1.setVideoURI(uriMovie);
		vv1.start();
	}
	public void playWin() {
		vv1 = findViewById(R.id.vv1);
		// Win movies follow the same consecutive layout as level movies.
		uriMovie = Uri.parse("android.resource://" + getPackageName() + "/" + (R.raw.v_win1 + (level - 1)) );
		vv1.setVideoURI(uriMovie);
		vv1.start();
	}

	// CONTROL
	public void clickControl_down(float tx, float ty) {
		// In menu states a press only records which of four 200x93 buttons to outline; the action
		// waits for the release in clickControl_up.
		if ((mode == MODE_INTRO) || (mode == MODE_HELP) || (mode == MODE_VIEW_LEVELS)) {
			// TOUCH EVENTS
			flagClick_outline = true;
			// Touches with y between 105 and 113 fall in the gap between buttons and leave the
			// previous outline position.
			if (ty <= 105.0f) {
				pr_x = 227.0f;
				pr_y = 18.0f;
			}
			if (ty > 113.0f && ty < 213) {
				pr_x = 227.0f;
				pr_y = 116.0f;
			}
			if (ty >= 213.0f && tx < 226.0f) {
				pr_x = 24.0f;
				pr_y = 214.0f;
			}
			if (ty >= 213.0f && tx >= 226.0f) {
				pr_x = 227.0f;
				pr_y = 214.0f;
			}
		}

		if ((mode == MODE_PLAY) || (mode == MODE_WIN))
		{
			sp.play(sidClick, 1, 1, 0, 0, 1);
			int thing = 0;
			// Later tests overwrite earlier ones, so the lowest row reached wins; e.g. ty=130
			// passes 14 and 120 but not 225, selecting DIAM.
			thing = ty >= cty[COIN] ? COIN : thing;
			thing = ty >= cty[DIAM] ? DIAM : thing;
			thing = ty >= cty[REDS] ? REDS : thing;

			int track = 0;
			// Same scheme for columns: tx=250 passes 17, 130 and 240 but not 353, so the catcher
			// moves to TR02.
			track = tx >= ctx[TR_OFF] ? TR_OFF : track;
			track = tx >= ctx[TR01] ? TR01 : track;
			track = tx >= ctx[TR02] ? TR02 : track;
			track = tx >= ctx[TR03] ? TR03 : track;

			if (mode != MODE_FAIL) {
				catTrack[thing] = track;
			}
		}
	}
	public void clickControl_up(float tx, float ty) {

		// Taps during the post-miss pause are ignored and leave the outline flag unchanged.
		if (mode == MODE_FAIL) {
			return;
		}

		// TOUCH EVENTS
		flagClick_outline = false;

		if ((mode == MODE_INTRO) || (mode == MODE_HELP) || (mode == MODE_VIEW_LEVELS)) {
			sp.play(sidClick, 1, 1, 0, 0, 1);
			// Button regions here match those used for outlining in clickControl_down; the top one
			// starts play at the current level with the music rewound.
			if (ty <= 105.0f) {
				mode = MODE_PLAY;

				// PLAY MUSIC
				mpBackground.seekTo(0);
				mpBackground.start();

				playLevel();
				return;
			}

			if (ty > 113.0f && ty < 213) {
				mode = MODE_HELP;
				testMode = true;
				playHelp();
				return;
			}

			// Bottom-left button opens a web page in an external browser activity, leaving mode
			// unchanged.
			if (ty >= 213.0f && tx < 226.0f) {

				Intent i = new Intent(Intent.ACTION_VIEW,
						Uri.parse("https://privacy.example/privacy_policy.html"));
				startActivity(i);
				return;
			}
			if (ty >= 213.0f && tx >=   226.0f) {
				mode = MODE_VIEW_LEVELS;
				playViewLevels();
				return;
			}
		}
	}
	public void failCheck() {
		if (mode == MODE_PLAY) {
			for (int ti = 1; ti <= 3; ti++) {
				// Looks one frame ahead of the current frame; the table is indexed
				// [level][track][frame].
				int tt = thingMap.data[level][ti][frn + 1];
				// A coin, diamond or reds arriving on a track its own catcher is not on counts as
				// a miss.
				if (tt != 0 && tt != OBST && catTrack[tt] != ti) {
					mode = MODE_FAIL;
					lives--;
					// SOUND
					sp.play(sidFail, 1, 1, 0, 0, 1);
					fail_thing = tt;
					fail_track = ti;
					fail_count++;
					vv1.pause();
					mpBackground.pause();

					updateControl();
					setRestart();
					return;
				}
				// An obstacle is a miss if any catcher sits on its track; each branch returns, so
				// at most one miss is recorded per tick.
				if (tt == OBST) {
					for (int lc = 1; lc <= 3; lc++) {
						int tc = catTrack[lc];
						if (tc == ti) {
							mode = MODE_FAIL;
							lives--;
							// SOUND
							sp.play(sidFail, 1, 1, 0, 0, 1);
							fail_thing = OBST;
							fail_track = ti;
							fail_count++;
							vv1.pause();
							mpBackground.pause();

							updateControl();
							setRestart();
							return;
						}
					}
				}
			}
		}
	}
	public void setRestart() {
		// Two seconds normally, three on level 1 or when the last life was lost.
		int delay = 2000;
		if (level == 1) {
			delay = 3000;
		}
		if (lives == 0) {
			delay = 3000;
		}
		mHandler.sendEmptyMessageDelayed(MSG_RESTART, delay);
	}

	// DRAW
	public void updateHud() {
		// The HUD is cleared to transparent every tick, so only what is drawn below shows over the
		// video.
		canvasHud.drawColor(0, PorterDuff.Mode.CLEAR);

		// Catchers stay visible during the fail pause, frozen at their tracks but still animating.
		if (mode == MODE_PLAY || mode == MODE_FAIL) {
			for (int ti = 1; ti <= 3; ti++) {
				int ttt = catTrack[ti];
				x1 = track_px[ttt];
				y1 = track_py;
				canvasHud.drawBitmap(bmapCat[ti][secCounter], x1, y1, blitPaint);
			}
		}

		if (mode == MODE_FAIL) {
			// The overlay's column comes from fail_px for the missed track, and the lives picture
			// shows the count already reduced by failCheck.
			canvasHud.drawBitmap(bmapFail[fail_thing], fail_px[fail_track], 0, blitPaint);
			if (lives == 2) {
				canvasHud.drawBitmap(bmapLives_2, 140, 434, blitPaint);
			}
			else if (lives == 1) {
				canvasHud.drawBitmap(bmapLives_1, 140, 434, blitPaint);
			}
			else {
				canvasHud.drawBitmap(bmapLives_0, 140, 434, blitPaint);
			}
		}

		ivHud = findViewById(R.id.ivHud);
		ivHud.invalidate();

	}

	public void updateControl() {

		// Intro
		if ((mode == MODE_INTRO) || (mode == MODE_HELP) || (mode == MODE_VIEW_LEVELS)) {
			// Each tick redraws the menu image over the whole control bitmap, which erases any
			// earlier outline before it is drawn again.
			canvasControl.drawBitmap(bmapStart, 0, 0, blitPaint);

			if (flagClick_outline) {
				canvasControl.drawRect(pr_x, pr_y, pr_x + 200.0f, pr_y +  93.0f, pressPaint);
			}
		}

		// In MODE_FAIL neither branch draws, so the control panel keeps its last picture until the
		// restart.
		if ((mode == MODE_PLAY) || (mode == MODE_WIN)) {
			canvasControl.drawBitmap(bmapControlPre, 0, 0, blitPaint);
		}

		// CATCHERS
		if ((mode == MODE_PLAY) || (mode == MODE_WIN)) {
			// Catchers are drawn on the control panel at their track column and their own row.
			for (int ti = 1; ti <= 3; ti++) {
				int i = catTrack[ti];
				x1 = ctx[i];
				y1 = cty[ti];
				canvasControl.drawBitmap(bmapCat[ti][secCounter], x1, y1, blitPaint);
			}
		}

		ivControl = findViewById(R.id.ivControl);
		ivControl.invalidate();
	}

	public void soundManager() {
		if (mode == MODE_PLAY) {
			int thing = -1;
			for (int ti = 1; ti <= 3; ti++) {
				// Uses the current frame, one behind failCheck, so a pickup sound plays once an
				// item that was not a miss arrives.
				thing = thingMap.data[level][ti][frn + 0];
				if (thing == COIN) {
					sp.play(sidCoin, 1, 1, 0, 0, 1);
				}
				if (thing == DIAM) {
					sp.play(sidDiam, 1, 1, 0, 0, 1);
				}
				if (thing == REDS) {
					sp.play(sidReds, 1, 1, 0, 0, 1);
				}
			}
		}
	}

	// ADS
	public void maybeInters() {
		Log.d("KWY","maybeInters(): Start");
		Random r = new Random();
		// Uniform 0..999; values up to 125 try to show an ad, i.e. 126 of 1000 draws, about 12.6%
		// of restarts.
		int t = r.nextInt(1000);

		if (t > 125) {
			// no interstitial this time
		} else {
			if (adSim_mode) {
				// SIMULATOR MODE
			} else {
				// Nothing is shown if no interstitial has finished loading.
				if (inters.isLoaded()) {
					inters.show();
				}
			}
		}
		Log.d("KWY","maybeInters(): End");
	}
}
