/*
 * Turns a position, a size and a body type into a Box2D body with one fixture. Each constructor
 * builds its shape and passes it to create, which makes the body, attaches the fixture and frees
 * the shape. The body's user data points back to this element, so code holding only the Body can
 * reach the element and its id.
 */
package com.lannovio.driving;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.Shape;
import com.badlogic.gdx.physics.box2d.World;

// A Box2D body of one fixture, a box or a circle, centred at x, y
public class B2DElement {
	public Body body;
	public String id;

	// box of the given full width and height
	public B2DElement(World world, float x, float y, float width, float height, String id, float angle, BodyDef.BodyType type) {
		PolygonShape shape = new PolygonShape();
		// setAsBox takes half extents, so a 2 by 4 car becomes a box reaching ±1 and ±2 from its
		// centre.
		shape.setAsBox(width / 2, height / 2);
		create(world, x, y, shape, id, angle, type);
	}

	public B2DElement(World world, float x, float y, float radius, String id, float angle, BodyDef.BodyType type) {
		CircleShape shape = new CircleShape();
		shape.setRadius(radius);
		create(world, x, y, shape, id, angle, type);
	}

	private void create(World world, float x, float y, Shape shape, String id, float angle, BodyDef.BodyType type) {
		this.id = id;
		BodyDef def = new BodyDef();
		def.type = type;
		def.position.set(x, y);
		def.angle = angle;
		body = world.createBody(def);
		// Density 1 gives a mass from the area; Car replaces it afterwards with setMassData.
		body.createFixture(shape, 1);
		body.setUserData(this);
		// createFixture copies the shape, so the native shape can be freed right away.
		shape.dispose();
	}
}
