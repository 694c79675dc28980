package com.lannovio.driving;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.PerspectiveCamera;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer.ShapeType;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;

// Draws the world's ground, barriers, cones, checkpoints and car in 3D (x, y the ground, z up),
// placed from their bodies, seen from the camera that world.cameraType names
public class ZWorldRenderer implements WorldRenderer {
	/**
	 * A checkpoint turns from yellow to green once the world marks it passed.
	 */
	static final Color GROUND = new Color(0.3f, 0.5f, 0.25f, 1), BARRIER = Color.GRAY, CONE = Color.ORANGE,
			CHECKPOINT = Color.YELLOW, PASSED = Color.GREEN, CAR = Color.RED;
	final ZWorld world;
	final ShapeRenderer shapes = new ShapeRenderer();
	final PerspectiveCamera cam = new PerspectiveCamera();
	/**
	 * Angle in radians of the title camera around the level; it only grows while cameraType is 99.
	 */
	float orbit;

	public ZWorldRenderer(ZWorld world) {
		this.world = world;
		cam.fieldOfView = 60;
		cam.near = 0.1f;
		cam.far = 500;
	}

	public void render() {
		placeCamera();
		// Depth testing makes nearer boxes hide farther ones; it is turned off again before
		// returning.
		Gdx.gl.glEnable(GL20.GL_DEPTH_TEST);
		shapes.setProjectionMatrix(cam.combined);
		shapes.begin(ShapeType.Filled);
		shapes.setColor(GROUND);
		// The ground is 80 by 50 m with its corner at the origin, matching ZWorld's cells, whose
		// centres start at 2.5 m.
		shapes.rect(0, 0, ZWorld.COLUMNS * ZWorld.CELL, ZWorld.ROWS * ZWorld.CELL);
		shapes.setColor(BARRIER);
		// Barriers are 2 m high, checkpoints 5 cm flat pads, and the car 1.5 m.
		for (B2DElement e : world.barriers) block(e.body, ZWorld.CELL, ZWorld.CELL, 2);
		for (int i = 0; i < world.sensors.size; i++) {
			shapes.setColor(world.sensorPassed[i] ? PASSED : CHECKPOINT);
			block(world.sensors.get(i).body, ZWorld.SENSOR, ZWorld.SENSOR, 0.05f);
		}
		shapes.setColor(CONE);
		for (B2DElement e : world.cones) {
			Vector2 p = e.body.getPosition();
			// Cones are not turned with their bodies: radius 0.3 m, height 0.8 m, 8 sides.
			shapes.cone(p.x, p.y, 0, ZWorld.CONE / 2, 0.8f, 8);
		}
		shapes.setColor(CAR);
		block(world.car.body.body, Car.WIDTH, Car.LENGTH, 1.5f);
		shapes.end();
		Gdx.gl.glDisable(GL20.GL_DEPTH_TEST);
	}

	// a box standing on the ground, turned as its body is
	private void block(Body body, float width, float length, float height) {
		// Resetting before and after keeps one box's turn from reaching the next shape.
		shapes.identity();
		shapes.translate(body.getPosition().x, body.getPosition().y, 0);
		// Box2D angles are radians; rotate expects degrees around the z axis.
		shapes.rotate(0, 0, 1, body.getAngle() * MathUtils.radiansToDegrees);
		// ShapeRenderer's box runs from z down by its depth, so starting at height puts its base
		// on the ground.
		shapes.box(-width / 2, -length / 2, height, width, length, height);
		shapes.identity();
	}

	private void placeCamera() {
		// Read every frame, so a resized window keeps the right aspect.
		cam.viewportWidth = Gdx.graphics.getWidth();
		cam.viewportHeight = Gdx.graphics.getHeight();
		float cx = ZWorld.COLUMNS * ZWorld.CELL / 2, cy = ZWorld.ROWS * ZWorld.CELL / 2;
		Vector2 car = world.car.body.body.getPosition();
		Vector2 ahead = world.car.body.body.getWorldVector(Vector2.Y);
		cam.up.set(0, 0, 1);
		switch (world.cameraType) {
			case 99: // the title: a slow turn around the level
				orbit += Gdx.graphics.getDeltaTime() * 0.2f;
				// A 60 m circle, 30 m up, around the centre (40, 25); at 0.2 rad/s one turn takes
				// about 31 s.
				cam.position.set(cx + 60 * MathUtils.cos(orbit), cy + 60 * MathUtils.sin(orbit), 30);
				cam.lookAt(cx, cy, 0);
				break;
			case 1: // the whole level from above
				// Looking straight down, z cannot be up, so +y is, and the map's first line shows
				// at the top.
				cam.up.set(0, 1, 0);
				cam.position.set(cx, cy, 60);
				cam.lookAt(cx, cy, 0);
				break;
			case 2: // from the driver's seat
				cam.position.set(car.x, car.y, 1.2f);
				cam.lookAt(car.x + ahead.x * 10, car.y + ahead.y * 10, 1);
				break;
			case 3: // from above, following the car
				// Up is the heading, so the car always points up the screen.
				cam.up.set(ahead.x, ahead.y, 0);
				cam.position.set(car.x, car.y, 30);
				cam.lookAt(car.x, car.y, 0);
				break;
			default: // behind the car
				// Types 0 and any others: 10 m behind and 5 m up, looking 5 m ahead; a car at (40,
				// 10) facing +y gives an eye at (40, 0, 5) aimed at (40, 15, 0).
				cam.position.set(car.x - ahead.x * 10, car.y - ahead.y * 10, 5);
				cam.lookAt(car.x + ahead.x * 5, car.y + ahead.y * 5, 0);
		}
		// Rebuilds combined, which render hands to the ShapeRenderer.
		cam.update();
	}
}
