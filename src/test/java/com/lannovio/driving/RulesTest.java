/*
 * Checks game rules by moving Box2D bodies or setting world fields directly, then playing Host
 * frames so the game reacts on its own step. Each test asserts on world counters, the shown screen
 * or the best stars stored in Settings.
 */
package com.lannovio.driving;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;

import org.junit.Test;

public class RulesTest extends GameTest {

	void placeCar(Vector2 at) {
		// setTransform jumps the car there, and the frame lets the world step so sensor contacts
		// register.
		game.world.car.body.body.setTransform(at, 0);
		host.frame();
	}

	void moveCones(int n) {
		for (int i = 0; i < n; i++) {
			Body cone = game.world.cones.get(i).body;
			// Shifts each of the first n cones 1 m along x. Calling it with 5 and then 6 moves the
			// first five twice, yet conesMoved reads 5 and then 6, so each cone counts once.
			cone.setTransform(cone.getPosition().x + 1, cone.getPosition().y, 0);
		}
		host.frame();
	}

	// as the level completed screen is reached after elapsed seconds with n cones moved
	void complete(int level, float elapsed, int cones) {
		openLevel(level);
		drive();
		game.world.elapsed = elapsed;
		moveCones(cones);
		// Marks all four checkpoints as passed without driving them; two frames reach the
		// completed screen, and the tap at (400, 143) returns to the start screen so the next call
		// can open a level.
		game.world.sensorsTrigerred = 4;
		host.frames(2);
		assertSame(game.levelCompletedScreen, game.screen);
		host.tap(400, 143);
	}

	@Test
	public void theCarPushingAConeCountsItOnce() {
		// level 1 has a cone 20 m straight ahead of the start
		openLevel(1);
		drive();
		Vector2 start = game.world.car.body.body.getPosition().cpy();
		Body ahead = null;
		for (B2DElement cone : game.world.cones)
			if (cone.body.getPosition().epsilonEquals(start.x, start.y + 20, 0.01f)) ahead = cone.body;
		// Holds a finger at GUI point (750, 80) until a cone counts, for at most 400 frames, then
		// 20 frames more so the car keeps pushing that cone.
		host.down(0, 750, 80);
		for (int i = 0; i < 400 && game.world.conesMoved == 0; i++) host.frame();
		host.frames(20);
		host.up(0);
		assertEquals(1, game.world.conesMoved);
		assertTrue(ahead.getPosition().y > start.y + 20.3f);
	}

	@Test
	public void eachCheckpointCountsOnceAndAllFourCompleteTheLevel() {
		openLevel(1);
		drive();
		Vector2 start = game.world.car.body.body.getPosition().cpy();
		// Entering sensor 0, going back to the start and entering it again still counts it once.
		placeCar(game.world.sensors.get(0).body.getPosition());
		host.frames(3);
		placeCar(start);
		placeCar(game.world.sensors.get(0).body.getPosition());
		assertEquals(1, game.world.sensorsTrigerred);
		assertTrue(game.world.sensorPassed[0]);
		for (int i = 1; i < 4; i++) {
			assertSame(game.gameScreen, game.screen);
			placeCar(game.world.sensors.get(i).body.getPosition());
			assertEquals(i + 1, game.world.sensorsTrigerred);
		}
		assertSame(game.levelCompletedScreen, game.screen);
		host.frame();
		assertEquals("3", Settings.scores[1]);
	}

	@Test
	public void moreConesMovedThanTheLimitEndTheGame() {
		openLevel(1);
		drive();
		moveCones(5);
		assertEquals(5, game.world.conesMoved);
		assertSame(game.gameScreen, game.screen);
		moveCones(6);
		assertEquals(6, game.world.conesMoved);
		assertSame(game.gameOverScreen, game.screen);
		host.frame();
		assertEquals("too many cones moved", ((VGameOverScreen) game.screen).reasonLabel.text);
	}

	@Test
	public void freeDriveNeverEndsByItself() {
		host.tap(400, 182);
		game.world.elapsed = 10000;
		// Free drive has no checkpoints, so even with every cone moved and elapsed at 10000 it
		// stays on the game screen.
		moveCones(game.world.cones.size);
		host.frames(3);
		assertEquals(0, game.world.sensors.size);
		assertSame(game.gameScreen, game.screen);
	}

	@Test
	public void starsForTimeLeftAndNoConesKeepTheBest() {
		// exactly half the time left earns no star
		complete(2, 60, 1);
		assertEquals("1", Settings.scores[2]);
		complete(2, 59, 1);
		assertEquals("2", Settings.scores[2]);
		// A slower run does not lower the stored best of "2".
		complete(2, 100, 1);
		assertEquals("2", Settings.scores[2]);
		complete(2, 100, 0);
		assertEquals("2", Settings.scores[2]);
		// Level 30 is stored in scores2 at index 30 - 24 = 6, and scores[6] is left unchanged.
		complete(30, 10, 0);
		assertEquals("3", Settings.scores2[6]);
		assertEquals("0", Settings.scores[6]);
	}

	@Test
	public void theEngineSoundsOnlyWhileDrivingWithSoundOn() {
		host.tap(400, 182);
		assertTrue(game.world.engineOn);
		// (745, 425) opens pause, which stops the engine; turning sound off at (400, 237) and
		// resuming at (400, 307) keeps it off.
		host.tap(745, 425);
		assertFalse(game.world.engineOn);
		host.tap(400, 237);
		host.tap(400, 307);
		host.frames(3);
		assertSame(game.gameScreen, game.screen);
		assertFalse(game.world.engineOn);
	}
}
