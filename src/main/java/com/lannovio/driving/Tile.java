/*
 * A game object whose drawn position, piecePosition, can sit above its logical position and fall
 * down to it.
 */
package com.lannovio.driving;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;

public class Tile extends GameObject {
	
	public boolean falling = false;
	public boolean marked = false;
	public int gfx = 1;
	public int piece;
	public final Vector2 velocity;
	public final Vector2 accel;
	public final Vector2 piecePosition;
	
	public Tile(float x, float y, float width, float height, int piece) {
		super(x, y, width, height);
		this.piece = piece;
		velocity = new Vector2();
		accel = new Vector2();
		piecePosition = new Vector2(x, y);
	}

	public boolean hitTest(Vector3 vc) {
		// returns true if vc.x, vc.y is inside this tile's bounds
		return OverlapTester.pointInRectangle(bounds, vc.x, vc.y);
	}
	
	/**
	 * accel is added to velocity once per call without deltaTime scaling; for example, accel.y -2
	 * gives velocity.y -2, -4, -6 over three frames. Once piecePosition.y is at or below
	 * position.y, it snaps to position.y and only the vertical motion is cleared.
	 */
	public void update( float deltaTime ) {
		velocity.x += accel.x;
		velocity.y += accel.y;		
		
		if (piecePosition.y > position.y) {
			piecePosition.add(velocity.x*deltaTime, velocity.y*deltaTime);
			falling = true;
		}
		else {
			falling = false;
			accel.y = 0;
			velocity.y = 0;
			piecePosition.y = position.y;
		}
	}
}
