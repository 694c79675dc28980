/*
 * Holds a game entity's starting position in 2D and 3D, plus its bounds, all built from the same x
 * and y. The Box2D element is attached later through setB2DBody.
 */
package com.lannovio.driving;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;

// Base class for game objects with a position, bounds and an optional Box2D body
public class GameObject {
	public final Vector3 position3;
	public final Vector2 position;
	public Rectangle bounds;
	public Box bounds3;
	public B2DElement body;

	public GameObject(float x, float y, float width, float height) {
		this.position = new Vector2(x, y);
		this.position3 = new Vector3(x, y,0);
		// With this constructor bounds3 stays null. body stays null until setB2DBody is called.
		this.bounds = new Rectangle(x, y, width, height);
	}
	
	public GameObject(float x, float y, float z,float width, float height, float depth) {
		this.position = new Vector2(x, y);
		this.position3 = new Vector3(x, y,z);
		this.bounds = new Rectangle(x, y, width, height);
		this.bounds3 = new Box(x,y,z,width,height,depth);
	}
	
	public void setB2DBody(B2DElement element) {body = element;}

}
