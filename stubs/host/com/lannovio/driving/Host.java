// Device stand-in and GL thread's part, test class path only. There is no GPU under Robolectric:
// GL is a stand-in that reports shaders compiled and linked, hands out object ids, answers the
// limits libGDX asks for and draws nothing. Host starts GameActivity, plays the GL thread's calls
// (setGL20, onSurfaceCreated, onSurfaceChanged, one onDrawFrame per frame, frames from another
// thread while the activity pauses or finishes) and puts touches and keys in as Android events.
package com.lannovio.driving;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.graphics.GL20;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.LinkedHashMap;
import java.util.Map;

public class Host {
	static final Object GL = Proxy.newProxyInstance(Host.class.getClassLoader(),
			new Class<?>[] { GL20.class, javax.microedition.khronos.opengles.GL10.class }, Host::answer);
	static int ids;

	public final ActivityController<GameActivity> controller;
	public final GameActivity activity;
	public final TheGame game;
	final AndroidGraphics graphics;
	final int width, height;
	final Map<Integer, float[]> pointers = new LinkedHashMap<>();

	static Object answer(Object proxy, Method m, Object[] a) {
		switch (m.getName()) {
			case "equals": return proxy == a[0];
			case "toString":
			case "glGetString": return "OpenGL ES 2.0 stand-in";
			case "glGetError": return 0;
			case "glGetShaderInfoLog":
			case "glGetProgramInfoLog": return "";
			case "glGetShaderiv":
			case "glGetProgramiv":
				int name = (Integer) a[1];
				((IntBuffer) a[2]).put(0, name == GL20.GL_ACTIVE_UNIFORMS || name == GL20.GL_ACTIVE_ATTRIBUTES ? 0 : 1);
				return null;
			case "glGetIntegerv":
				if (a[1] instanceof IntBuffer) ((IntBuffer) a[1]).put(0, (Integer) a[0] == GL20.GL_MAX_TEXTURE_SIZE ? 4096 : 16);
				return null;
		}
		if (m.getReturnType() == int.class) return ++ids;
		return m.getReturnType() == boolean.class ? false : null;
	}

	public Host() {
		this(800, 480);
	}

	/** Launches GameActivity as Android does and creates the game on a surface of the given size. */
	public Host(int width, int height) {
		this.width = width;
		this.height = height;
		controller = Robolectric.buildActivity(GameActivity.class).setup();
		activity = controller.get();
		game = (TheGame) activity.getApplicationListener();
		graphics = (AndroidGraphics) activity.getGraphics();
		graphics.setGL20((GL20) GL);
		graphics.onSurfaceCreated(gl10(), null);
		graphics.onSurfaceChanged(gl10(), width, height);
	}

	static javax.microedition.khronos.opengles.GL10 gl10() {
		return (javax.microedition.khronos.opengles.GL10) GL;
	}

	/** One frame of the GL thread, about 60 a second, then the main thread's messages (ads, finish). */
	public void frame() {
		try {
			Thread.sleep(15);
		} catch (InterruptedException e) {
			throw new RuntimeException(e);
		}
		graphics.onDrawFrame(gl10());
		shadowOf(Looper.getMainLooper()).idle();
	}

	public void frames(int n) {
		for (int i = 0; i < n; i++) frame();
	}

	/** A finger down at GUI point (x, y); id tells several fingers apart. */
	public void down(int id, float x, float y) {
		pointers.put(id, pixel(x, y));
		touch(pointers.size() == 1 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_POINTER_DOWN, id);
	}

	public void move(int id, float x, float y) {
		pointers.put(id, pixel(x, y));
		touch(MotionEvent.ACTION_MOVE, id);
	}

	public void up(int id) {
		touch(pointers.size() == 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_POINTER_UP, id);
		pointers.remove(id);
	}

	/** Press and release at GUI point (x, y), a frame each, then a frame of the screen it leads to. */
	public void tap(float x, float y) {
		down(0, x, y);
		frame();
		up(0);
		frames(2);
	}

	// the screen pixel that shows GUI point (x, y): the GUI is Settings.width x Settings.height, y up
	private float[] pixel(float x, float y) {
		return new float[] { x * width / Settings.width, (Settings.height - y) * height / Settings.height };
	}

	private void touch(int action, int id) {
		int n = pointers.size(), index = 0, i = 0;
		MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
		for (Map.Entry<Integer, float[]> p : pointers.entrySet()) {
			if (p.getKey() == id) index = i;
			props[i] = new MotionEvent.PointerProperties();
			props[i].id = p.getKey();
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = p.getValue()[0];
			coords[i].y = p.getValue()[1];
			i++;
		}
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action | (index << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
				n, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
		activity.gameView.dispatchTouchEvent(event);
	}

	/** A key held for one frame, then let go. */
	public void key(int keyCode) {
		activity.gameView.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
		frame();
		activity.gameView.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
		frame();
	}

	/** Pauses, stops and destroys the activity while another thread plays the GL thread's frames. */
	public void close() throws InterruptedException {
		shadowOf(Looper.getMainLooper()).idle();
		Thread glThread = new Thread(() -> {
			while (!Thread.currentThread().isInterrupted()) {
				graphics.onDrawFrame(gl10());
				try {
					Thread.sleep(5);
				} catch (InterruptedException e) {
					return;
				}
			}
		});
		glThread.start();
		try {
			controller.pause().stop().destroy();
		} finally {
			glThread.interrupt();
			glThread.join();
		}
	}
}
