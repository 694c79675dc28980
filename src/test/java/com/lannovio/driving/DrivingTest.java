/*
 * Drives the car through the game screen's pedals, gear lever, steering wheel, camera, controls
 * and pause buttons by faking pointers and keys. Each pointer change is followed by a frame so
 * XGui reads it.
 */
package com.lannovio.driving;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;

import org.junit.Test;

public class DrivingTest extends GameTest {

	Body car() {
		return game.world.car.body.body;
	}

	// drags the gear lever from one height to another
	void shift(float from, float to) {
		// Down, move and up each need their own frame, or XGui would see only the last state.
		host.down(0, 550, from);
		host.frame();
		host.move(0, 550, to);
		host.frame();
		host.up(0);
		host.frame();
	}

	@Test
	public void pedalsAndGearLeverDriveTheCar() {
		// The cast below shows that this tap on the title lands on a VGameScreen.
		host.tap(400, 182);
		VGameScreen screen = (VGameScreen) game.screen;
		float startY = car().getPosition().y;
		host.down(0, 750, 80);
		host.frames(30);
		// While held, the pedal shows its pressed image.
		assertSame(Assets.gasPedal2, screen.bgas.graphics);
		assertTrue(game.world.car.speed() > 1);
		host.up(0);
		host.down(0, 650, 80);
		host.frames(60);
		assertSame(Assets.brakePedal2, screen.bbrake.graphics);
		// Car.slow stops the car outright once speed times 1000 drops under 12000 / 30, that is
		// under 0.4 m/s, so the speed ends at exactly 0.
		assertEquals(0, game.world.car.speed(), 0.01f);
		host.up(0);
		host.frame();
		assertSame(Assets.gasPedal1, screen.bgas.graphics);
		assertSame(Assets.brakePedal1, screen.bbrake.graphics);
		float stopY = car().getPosition().y;
		// At the start the car points along +y, so forward driving raises y.
		assertTrue(stopY > startY + 0.5f);

		// Dragging the lever down selects reverse, where the gas pushes backwards at half force
		// and y falls.
		shift(100, 60);
		assertEquals(-1, game.world.car.gear);
		assertSame(Assets.gearDown, screen.bgear.graphics);
		host.down(0, 750, 80);
		host.frames(30);
		host.up(0);
		assertTrue(car().getPosition().y < stopY - 0.1f);

		shift(60, 100);
		assertEquals(1, game.world.car.gear);
		assertSame(Assets.gearUp, screen.bgear.graphics);
	}

	@Test
	public void wheelTurnsTheCarWhileAPedalIsHeldAndSpringsBack() {
		host.tap(400, 182);
		// Pointer 1 holds the gas, because turning is scaled by speed and a standing car does not
		// turn.
		host.down(1, 750, 80);
		host.frames(20);
		// drag the wheel's top half to the right: a right turn
		host.down(0, 100, 250);
		host.frame();
		host.move(0, 160, 250);
		host.frame();
		// Positive wheel angles turn left, so a right turn gives negative angular velocity.
		assertTrue(car().getAngularVelocity() < 0);
		host.up(0);
		host.frames(30);
		assertEquals(0, car().getAngularVelocity(), 0.001f);

		float angle = car().getAngle();
		// The left arrow key steers like the wheel, turning the car left, counterclockwise.
		host.activity.gameView.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT));
		host.frames(5);
		assertTrue(car().getAngularVelocity() > 0);
		assertTrue(car().getAngle() > angle);
		host.activity.gameView.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_LEFT));
		host.frames(30);
		assertEquals(0, car().getAngularVelocity(), 0.001f);
		// The gas pointer is released last, after the turning checks.
		host.up(1);
	}

	@Test
	public void hudCameraControlsAndPauseButtons() {
		openLevel(1);
		drive();
		VGameScreen screen = (VGameScreen) game.screen;
		// Level 1 allows 5 cones and 120 s, which setClock shows as 2:00; its map has four
		// checkpoints.
		assertEquals("cones moved: 0/5", screen.cones.text);
		assertEquals("time left: 2:00", screen.time.text);
		assertEquals("checkpoints passed: 0/4", screen.sensors.text);
		// 61 s elapsed leaves 59, shown as 0:59; the next frame refreshes the HUD from the world.
		game.world.elapsed = 61;
		game.world.conesMoved = 2;
		game.world.sensorsTrigerred = 1;
		host.frame();
		assertEquals("cones moved: 2/5", screen.cones.text);
		assertEquals("time left: 0:59", screen.time.text);
		assertEquals("checkpoints passed: 1/4", screen.sensors.text);

		// behind the car, then the camera button: 0 → 2 → 3 → 1 → 0
		ZWorldRenderer renderer = (ZWorldRenderer) game.world.renderer;
		Vector2 at = car().getPosition();
		// The default camera is 10 m behind the car, which still points along +y.
		assertEquals(at.y - 10, renderer.cam.position.y, 0.01f);
		int[] views = { 2, 3, 1, 0 };
		for (int view : views) {
			host.tap(645, 425);
			assertEquals(view, game.world.cameraType);
		}
		// A fifth tap returns to the driver's view: the car's x, 1.2 m up.
		host.tap(645, 425);
		assertEquals(at.x, renderer.cam.position.x, 0.01f);
		assertEquals(1.2f, renderer.cam.position.z, 0.01f);

		// The controls button switches Settings.controls to 1 and moves to gameScreen1.
		host.tap(545, 425);
		assertEquals(1, Settings.controls);
		assertSame(game.gameScreen1, game.screen);
		host.tap(745, 425);
		assertSame(game.pauseScreen, game.screen);
	}
}
