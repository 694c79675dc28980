/*
 * Draws the world scene that every screen shown here calls between gui.clear and gui.redraw.
 */
package com.lannovio.driving;

public interface WorldRenderer {
	public abstract void render();
}
