package com.lannovio.driving;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.math.Vector3;

// A screen's GUI: reads the pointers through guiCam and draws its groups with batcher
public class XGui {
	static final int POINTERS = 10;
	public SpriteBatch batcher;
	public OrthographicCamera guiCam;
	final Array<XGroup> groups = new Array<XGroup>();
	// where each pointer touches in GUI coordinates, null when it is up
	final Vector3[] touchPoints = new Vector3[POINTERS];

	public void addXGroup(XGroup group) {
		groups.add(group);
	}

	// Presses each active button that a pointer is on, every frame while held (several pointers
	// and buttons at once), and clicks it when its pointer is let go over it.
	public void update() {
		for (int p = 0; p < POINTERS; p++) {
			if (!Gdx.input.isTouched(p)) touchPoints[p] = null;
			else {
				if (touchPoints[p] == null) touchPoints[p] = new Vector3();
				guiCam.unproject(touchPoints[p].set(Gdx.input.getX(p), Gdx.input.getY(p), 0));
			}
		}
		for (XGroup g : groups) for (XButton b : g.buttons) {
			if (!b.active) { b.pressed = false; continue; }
			boolean held = false;
			for (int p = 0; p < POINTERS; p++) {
				if (touchPoints[p] == null || !b.bounds.contains(touchPoints[p].x, touchPoints[p].y)) continue;
				held = true;
				b.pointer = p;
				b.onPress(p);
			}
			if (held) {
				b.pressed = true;
				b.onPress();
			} else if (b.pressed) {
				b.pressed = false;
				// a pointer that slid off the button cancels it
				if (touchPoints[b.pointer] == null) b.onClick();
			}
		}
	}

	public void clear() {
		Gdx.gl.glClearColor(0.35f, 0.6f, 0.85f, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);
	}

	public void redraw() {
		guiCam.update();
		batcher.setProjectionMatrix(guiCam.combined);
		batcher.begin();
		for (XGroup g : groups) g.draw(batcher);
		batcher.end();
	}
}
