/*
 * Walks the screen flow with Host taps and back keys at fixed GUI points: start, exit dialog,
 * level pages, ready, game, pause, game over and level completed. Each step asserts which screen
 * instance game.screen holds, so the coordinates also map where each button sits. Tests that
 * change Settings build a new Host before they look at the screens.
 */
package com.lannovio.driving;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;

import org.junit.Test;

public class ScreensTest extends GameTest {

	@Test
	public void splashFirstThenEveryScreenAndTheTitle() {
		// A new Host shows the PreloaderScreen on its first frame; after the second frame the
		// other screens exist and the start screen is shown.
		Host fresh = new Host();
		fresh.frame();
		assertTrue(fresh.game.screen instanceof PreloaderScreen);
		fresh.frame();
		assertNotNull(fresh.game.levelCompletedScreen);
		assertEquals("free drive", fresh.game.world.title);
		assertSame(fresh.game.startScreen, fresh.game.screen);
	}

	@Test
	public void titleButtonsAndBack() {
		// (400, 137) starts an ACTION_VIEW intent for Settings.URL, which Robolectric's shadow
		// records instead of opening it.
		host.tap(400, 137);
		Intent rate = shadowOf(host.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals(Settings.URL, rate.getDataString());

		host.key(KeyEvent.KEYCODE_BACK);
		assertSame(game.exitScreen, game.screen);
		// On the exit dialog, (600, 240) goes back to the screen that opened it, while (200, 240)
		// finishes the activity.
		host.tap(600, 240);
		assertSame(game.startScreen, game.screen);

		host.tap(400, 182);
		assertSame(game.gameScreen, game.screen);
		assertEquals(0, game.world.level);
		assertEquals(0, game.world.cameraType);
	}

	@Test
	public void levelPagesShowStarsAndOpenReady() throws ReflectiveOperationException {
		// Levels 1 to 24 read scores[level] and later levels read scores2[level - 24], so this
		// gives level 3 two stars and level 26 three.
		Settings.scores[3] = "2";
		Settings.scores2[2] = "3";
		host = new Host();
		game = host.game;
		host.frames(2);
		host.tap(400, 227);
		assertSame(game.levelScreen, game.screen);
		Screen page1 = game.screen;
		// Page one holds 24 level buttons plus one more.
		assertEquals(24 + 1, buttons(page1).size);
		ZButton level3 = (ZButton) buttons(page1).get(2);
		assertEquals("3", level3.text);
		assertEquals(2, level3.stars);

		host.tap(765, 445);
		assertSame(game.levelScreen2, game.screen);
		// Index 1 on page two is level 26, so that page starts at 25.
		ZButton level26 = (ZButton) buttons(game.screen).get(1);
		assertEquals(26, level26.id);
		assertEquals(3, level26.stars);
		host.tap(145, 335);
		assertSame(game.readyScreen, game.screen);
		assertEquals(26, game.world.level);
		host.frame();
		assertEquals("level 26", ((VReadyScreen) game.readyScreen).name.text);
		// Level 26 uses camera type 1, where free drive uses 0.
		assertEquals(1, game.world.cameraType);

		host.key(KeyEvent.KEYCODE_BACK);
		// Back from the ready screen goes to page one even when the level was opened from page
		// two.
		assertSame(game.levelScreen, game.screen);
		host.tap(765, 445);
		host.tap(35, 445);
		assertSame(game.levelScreen, game.screen);
		host.key(KeyEvent.KEYCODE_BACK);
		assertSame(game.startScreen, game.screen);
	}

	@Test
	public void readyStartsTheWheelSideThatControlsPick() {
		openLevel(5);
		drive();
		assertSame(game.gameScreen, game.screen);
		host.key(KeyEvent.KEYCODE_BACK);
		Settings.controls = 1;
		// (400, 167) on the pause screen leads to ready; with controls at 1, the next drive shows
		// gameScreen1 instead of gameScreen.
		host.tap(400, 167);
		assertSame(game.readyScreen, game.screen);
		drive();
		assertSame(game.gameScreen1, game.screen);
	}

	@Test
	public void pauseButtons() throws ReflectiveOperationException {
		openLevel(1);
		drive();
		host.tap(745, 425);
		assertSame(game.pauseScreen, game.screen);
		host.tap(400, 307);
		assertSame(game.gameScreen, game.screen);
		host.key(KeyEvent.KEYCODE_BACK);
		assertSame(game.pauseScreen, game.screen);
		host.key(KeyEvent.KEYCODE_BACK);
		assertSame(game.gameScreen, game.screen);
		host.key(KeyEvent.KEYCODE_BACK);

		// Index 1 on the pause screen is the sound button; each tap at (400, 237) flips
		// Settings.soundEnabled and its label.
		XButton sound = buttons(game.pauseScreen).get(1);
		host.tap(400, 237);
		assertFalse(Settings.soundEnabled);
		assertEquals("enable sound", sound.text);
		host.tap(400, 237);
		assertTrue(Settings.soundEnabled);
		assertEquals("disable sound", sound.text);

		host.tap(400, 27);
		assertSame(game.exitScreen, game.screen);
		host.tap(600, 240);
		assertSame(game.pauseScreen, game.screen);
		host.tap(400, 97);
		assertSame(game.startScreen, game.screen);
	}

	@Test
	public void gameOverButtonsAndBack() {
		openLevel(1);
		lose();
		assertEquals("time is up", ((VGameOverScreen) game.gameOverScreen).reasonLabel.text);
		// On game over, (400, 283) retries, which resets toGo to timeLimit, and (400, 213) goes to
		// the start screen; the level completed screen uses these two points the other way round.
		host.tap(400, 283);
		assertSame(game.readyScreen, game.screen);
		assertEquals(game.world.timeLimit, game.world.toGo);
		lose();
		host.tap(400, 213);
		assertSame(game.startScreen, game.screen);
		openLevel(1);
		lose();
		host.key(KeyEvent.KEYCODE_BACK);
		assertSame(game.startScreen, game.screen);
	}

	@Test
	public void levelCompletedButtonsAndBack() {
		openLevel(2);
		win();
		host.tap(400, 213);
		// Replaying clears sensorsTrigerred back to 0.
		assertSame(game.readyScreen, game.screen);
		assertEquals(0, game.world.sensorsTrigerred);
		win();
		host.tap(400, 283);
		assertSame(game.levelScreen, game.screen);
		host.tap(145, 335);
		win();
		host.key(KeyEvent.KEYCODE_BACK);
		assertSame(game.levelScreen, game.screen);
		host.tap(145, 335);
		win();
		host.tap(400, 143);
		assertSame(game.startScreen, game.screen);
	}

	@Test
	public void exitDialogYesAndBackFinish() {
		host.key(KeyEvent.KEYCODE_BACK);
		host.tap(200, 240);
		assertTrue(host.activity.isFinishing());
		Host again = new Host();
		again.frames(2);
		again.key(KeyEvent.KEYCODE_BACK);
		// The first back opens the exit dialog and the second finishes the activity.
		again.key(KeyEvent.KEYCODE_BACK);
		assertTrue(again.activity.isFinishing());
	}

	@Test
	public void smallScreenKeepsTheGuiAt800x480() {
		host = new Host(640, 384);
		game = host.game;
		host.frames(2);
		assertEquals(800, Settings.width);
		assertEquals(480, Settings.height);
		// Host scales GUI points to the surface, so (400, 227) lands at pixel (400 * 640 / 800,
		// (480 - 227) * 384 / 480) = (320, 202.4) and still hits the level button.
		host.tap(400, 227);
		assertSame(game.levelScreen, game.screen);
	}
}
