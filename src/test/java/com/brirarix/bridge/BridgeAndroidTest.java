/*
 * Launches the Android activity under Robolectric and drives it as a user would: taps sent as
 * MotionEvents to the game view, the sound menu and the back key. Before each test a loopback HTTP
 * server on a free port is put into Constant.STAT_URL, so each usage report lands in the reports
 * queue for report() to decrypt. Other results are read from Robolectric's log through logged().
 */
package com.brirarix.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.admob.android.ads.AdView;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.brirarix.bridge.rule.Rule.Player;
import com.brirarix.bridge.rule.mode.NoTrumpMode;
import com.brirarix.bridge.screen.GameLoop;
import com.brirarix.bridge.sprite.CardSprite;
import com.brirarix.bridge.util.Constant;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Duration;
import java.util.Base64;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowLog;

/** The Android start's jobs, with the usage report sent to a server on this machine. */
@RunWith(RobolectricTestRunner.class)
public class BridgeAndroidTest {
	private static final String CHOOSE = "play data/sound/choose.ogg";

	private HttpServer server;
	/**
	 * Blocking, so report() can wait for a request that arrives after launch returns.
	 */
	private final BlockingQueue<String> reports = new LinkedBlockingQueue<String>();

	@Before
	public void pointTheReportAtThisMachine() throws Exception {
		// Port 0 lets the system choose a free port, which is read back below through
		// getAddress().
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", exchange -> {
			reports.add(exchange.getRequestURI().getRawQuery());
			// A 204 with length -1 sends headers and no body, which is all Utils.statUrl waits
			// for.
			exchange.sendResponseHeaders(204, -1);
			exchange.close();
		});
		server.start();
		// The report text follows the trailing "&a=", where report() cuts. sound_on is static and
		// the menu test changes it, so each test sets it again.
		Constant.STAT_URL = "http://127.0.0.1:" + server.getAddress().getPort() + "/s/t.php?t=0&a=";
		AudioManager.sound_on = true;
	}

	@After
	public void stopTheServer() {
		server.stop(0);
	}

	private static BridgeAndroid launch() {
		return Robolectric.buildActivity(BridgeAndroid.class).setup().get();
	}

	private static int logged(String tag, String message) {
		int count = 0;
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) if (item.msg.equals(message)) count++;
		return count;
	}

	/** Touches the activity's game view at that world point, as a finger would. */
	private static void touch(BridgeAndroid activity, int action, float x, float y) {
		ViewGroup content = activity.findViewById(android.R.id.content);
		// World points go through Host.screenX and screenY, so they follow whatever size
		// Gdx.graphics reports.
		MotionEvent event = MotionEvent.obtain(0, 0, action, Host.screenX(x), Host.screenY(y), 0);
		content.getChildAt(0).dispatchTouchEvent(event);
		event.recycle();
	}

	private static void tap(BridgeAndroid activity, float x, float y) {
		touch(activity, MotionEvent.ACTION_DOWN, x, y);
		touch(activity, MotionEvent.ACTION_UP, x, y);
	}

	/** Taps the number 1 button of the contract. */
	private static void tapANumber(BridgeAndroid activity) {
		// 208 + (1 - 1) * 64 + 32 = 240 is the centre of the first 64-wide number button, as in
		// GameTest.number.
		tap(activity, 240, 272);
	}

	@Test
	public void launchStartsTheGameInLandscapeUnderTheAd() {
		BridgeAndroid activity = launch();
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
		assertNotNull(Textures.cardsAtlas);
		assertTrue(((Bridge) Gdx.input.getInputProcessor()).getScreen() instanceof GameLoop);
		ViewGroup content = activity.findViewById(android.R.id.content);
		assertEquals(2, content.getChildCount());
		assertTrue(content.getChildAt(1) instanceof AdView);
		// The AdView here reports a failed ad on each request, so one line means one request.
		assertEquals(1, logged(BridgeAndroid.TAG, "onFailedToReceiveAd"));
	}

	@Test
	public void tapsOnTheGameViewChooseTheContractAndFramesPlayIt() {
		BridgeAndroid activity = launch();
		GameLoop game = (GameLoop) ((Bridge) Gdx.input.getInputProcessor()).getScreen();
		tapANumber(activity);
		// Slot 4 is 208 + 4 * 64 + 32 = 496, the no-trump button, and (688, 144) is OK.
		tap(activity, 208 + 4 * 64 + 32, 144);
		tap(activity, 688, 144);
		assertTrue(game.mode instanceof NoTrumpMode);
		// Half a second of looper time lets pending frames run, and by then North, who leads,
		// should have played one card.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		int played = 0;
		// Played cards are hidden, not removed from cardSprites, so the invisible ones count
		// plays.
		for (CardSprite card : game.cardSprites[Player.North.index]) if (!card.isVisible()) played++;
		assertEquals("North has played", 1, played);

		CardSprite legal = null;
		// hit takes local coordinates, and the last card answering (5, 50) is kept. card.x + 5,
		// card.y + 50 is that same spot in the world.
		for (Actor actor : game.cardGroup.children) if (actor.hit(5, 50) != null) legal = (CardSprite) actor;
		touch(activity, MotionEvent.ACTION_DOWN, legal.x + 5, legal.y + 50);
		touch(activity, MotionEvent.ACTION_MOVE, 410, 250);
		touch(activity, MotionEvent.ACTION_UP, 410, 250);
		assertFalse("South's card is played", game.cardGroup.children.contains(legal));
	}

	@Test
	public void theSoundMenuTurnsSoundOffAndOn() {
		BridgeAndroid activity = launch();
		Menu menu = new RoboMenu(activity);
		activity.onCreateOptionsMenu(menu);
		activity.onPrepareOptionsMenu(menu);
		MenuItem on = menu.findItem(BridgeAndroid.MENU_SOUND_ON), off = menu.findItem(BridgeAndroid.MENU_SOUND_OFF);
		assertEquals("Sound On", on.getTitle().toString());
		assertEquals("Sound Off", off.getTitle().toString());
		assertFalse(on.isVisible());
		assertTrue(off.isVisible());

		activity.onOptionsItemSelected(off);
		assertEquals(1, logged("Music", "stop data/sound/music/bg.ogg"));
		tapANumber(activity);
		assertEquals(0, logged("Sound", CHOOSE));
		// Prepared again, as before the next showing, so the two items swap.
		activity.onPrepareOptionsMenu(menu);
		assertTrue(on.isVisible());
		assertFalse(off.isVisible());

		activity.onOptionsItemSelected(on);
		// Two: the play at launch and this one.
		assertEquals(2, logged("Music", "play data/sound/music/bg.ogg at volume 0.5, looping"));
		tapANumber(activity);
		// One, not two, because the tap made while sound was off played nothing.
		assertEquals(1, logged("Sound", CHOOSE));
	}

	/** The next report's line, decrypted as the server would. */
	private String report() throws Exception {
		String query = reports.poll(10, TimeUnit.SECONDS);
		assertNotNull("a report came", query);
		// The part after "&a=" is URL-decoded, then Base64-decoded into the IV followed by the
		// cipher text.
		byte[] data = Base64.getDecoder().decode(URLDecoder.decode(query.substring(query.indexOf("&a=") + 3), "UTF-8"));
		// The key as CookieCrypt derives it: the SHA-256 digest of the key string's UTF-8 bytes,
		// 32 bytes for AES.
		byte[] key = MessageDigest.getInstance("SHA-256").digest("CRYPT_KEY_PLACEHOLDER".getBytes(StandardCharsets.UTF_8));
		Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
		// The first 16 bytes, one AES block, are the IV that CookieCrypt.encrypt puts in front.
		// doFinal decrypts the rest and strips the padding.
		cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(data, 0, 16));
		return new String(cipher.doFinal(data, 16, data.length - 16), StandardCharsets.UTF_8);
	}

	@Test
	public void eachLaunchReportsOnceAndAnUnansweredReportLeavesTheGameRunning() throws Exception {
		launch();
		String first = report();
		// Before the first '#' comes an id of 32 lower-case hex digits, the shape Utils.MD5 gives.
		String uuid = first.substring(0, first.indexOf('#'));
		assertTrue(uuid, uuid.matches("[0-9a-f]{32}"));
		assertEquals(uuid + "#o##o##o##o##o##o#bridge#o##o#1#o#1", first);
		launch();
		// A second launch sends the same id and the same fields except the last, which goes from 1
		// to 0.
		assertEquals(uuid + "#o##o##o##o##o##o#bridge#o##o#1#o#0", report());
		assertNull(reports.poll(300, TimeUnit.MILLISECONDS));

		// This socket accepts but never answers. setSoTimeout makes accept fail after ten seconds
		// rather than hang the test.
		try (ServerSocket silent = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			Constant.STAT_URL = "http://127.0.0.1:" + silent.getLocalPort() + "/s/t.php?t=0&a=";
			silent.setSoTimeout(10000);
			BridgeAndroid activity = launch();
			// While this connection waits unanswered, the activity keeps running and a tap still
			// plays its sound.
			try (Socket unanswered = silent.accept()) {
				assertFalse(activity.isFinishing());
				tapANumber(activity);
				assertEquals(1, logged("Sound", CHOOSE));
			}
		}
	}

	@Test
	public void backFinishesTheActivity() {
		BridgeAndroid activity = launch();
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
		assertNull(Textures.cardsAtlas);
		assertEquals(1, logged(Bridge.TAG, "dispose all resources."));
	}
}
