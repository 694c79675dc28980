package com.lannovio.driving;

import static org.junit.Assert.assertSame;

import com.badlogic.gdx.utils.Array;

import java.util.Arrays;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// Launches GameActivity with default settings and plays it to the title screen
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {
	Host host;
	TheGame game;

	@Before
	public void launch() {
		// Settings are static and outlive each test's activity
		Settings.soundEnabled = true;
		Settings.controls = 0;
		Settings.adTime = 60;
		Arrays.fill(Settings.scores, "0");
		Arrays.fill(Settings.scores2, "0");
		host = new Host();
		game = host.game;
		host.frames(2);
		assertSame(game.startScreen, game.screen);
	}

	// title → level page (the second one for levels 25 and up) → level n's ready screen
	void openLevel(int n) {
		host.tap(400, 227);
		if (n > 24) {
			host.tap(765, 445);
			n -= 24;
		}
		host.tap((n - 1) % 8 * 100 + 45, 335 - (n - 1) / 8 * 100);
		assertSame(game.readyScreen, game.screen);
	}

	// the buttons a screen's GUI holds
	static Array<XButton> buttons(Screen screen) throws ReflectiveOperationException {
		java.lang.reflect.Field gui = screen.getClass().getDeclaredField("gui");
		gui.setAccessible(true);
		return ((XGui) gui.get(screen)).groups.first().buttons;
	}

	// ready screen → game screen
	void drive() {
		host.tap(400, 240);
	}

	// ready screen → game screen → out of time
	void lose() {
		drive();
		game.world.elapsed = 1000;
		host.frames(2);
		assertSame(game.gameOverScreen, game.screen);
	}

	// ready screen → game screen → all checkpoints passed
	void win() {
		drive();
		game.world.sensorsTrigerred = 4;
		host.frames(2);
		assertSame(game.levelCompletedScreen, game.screen);
	}
}
