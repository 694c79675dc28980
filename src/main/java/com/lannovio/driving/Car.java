package com.lannovio.driving;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.MassData;
import com.badlogic.gdx.physics.box2d.World;

// The player's car, seen from above: pointing along +y at the start, driven by pedals, gear and wheel
public class Car extends GameObject {
	static final float WIDTH = 2, LENGTH = 4, MASS = 1000;
	static final float ENGINE = 8000, BRAKE = 12000, ROLL = 1500, TURN = 0.15f;
	// 1 drives forward, any other gear reverses
	public int gear = 1;
	private final Vector2 heading = new Vector2();

	public Car(World world, float x, float y) {
		super(x, y, WIDTH, LENGTH);
		setB2DBody(new B2DElement(world, x, y, WIDTH, LENGTH, "car", 0, BodyDef.BodyType.DynamicBody));
		MassData massData = new MassData();
		massData.mass = MASS;
		massData.I = MASS * (WIDTH * WIDTH + LENGTH * LENGTH) / 12;
		body.body.setMassData(massData);
		body.body.setLinearDamping(0.3f);
		body.body.setAngularDamping(2f);
	}

	Vector2 heading() {
		return heading.set(body.body.getWorldVector(Vector2.Y));
	}

	// speed along the heading, negative when going backwards
	float speed() {
		return heading().dot(body.body.getLinearVelocity());
	}

	public void gasPedal() {
		float force = gear == 1 ? ENGINE : -ENGINE / 2;
		body.body.applyForceToCenter(heading().scl(force), true);
	}

	public void brake() {
		slow(BRAKE);
	}

	// no pedal: the car rolls to a stop
	public void released() {
		slow(ROLL);
	}

	private void slow(float force) {
		Body b = body.body;
		float speed = speed();
		// a force that would reverse the car within this frame stops it instead
		if (Math.abs(speed) * MASS < force / 30) b.setLinearVelocity(0, 0);
		else b.applyForceToCenter(heading().scl(-Math.signum(speed) * force), true);
	}

	public void gearUp() {
		gear = 1;
	}

	public void gearDown() {
		gear = -1;
	}

	// angle of the steering wheel, -360..360, positive to the left
	public void steeringWheel(float angle) {
		Body b = body.body;
		float speed = speed();
		// tyres grip: only the speed along the heading is kept, the car does not slide sideways
		b.setLinearVelocity(heading().scl(speed));
		b.setAngularVelocity(angle / 360f * speed * TURN);
	}
}
