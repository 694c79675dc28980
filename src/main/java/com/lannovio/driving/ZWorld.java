package com.lannovio.driving;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.Array;

// The level being played: Box2D bodies built from its map, the clock and the rules
public class ZWorld {
	// maps are grids of COLUMNS x ROWS cells of CELL metres, first line at the top:
	// '#' barrier, 'c' cone, 'o' checkpoint, 's' car start, anything else open ground
	static final int COLUMNS = 16, ROWS = 10;
	static final float CELL = 5, CONE = 0.6f, SENSOR = 4;
	// a cone this far from its spot has been moved
	static final float MOVED = 0.3f;

	// {time limit in seconds, cones that may be moved} of levels 0-24; level 0 is free drive
	public int[][] levels = { {0, 0}, {120, 5}, {120, 5}, {120, 5}, {120, 5}, {120, 5}, {115, 5}, {115, 5}, {115, 5},
			{115, 5}, {115, 5}, {110, 4}, {110, 4}, {110, 4}, {110, 4}, {110, 4}, {105, 4}, {105, 4}, {105, 4}, {105, 4},
			{105, 4}, {100, 3}, {100, 3}, {100, 3}, {100, 3} };
	// the same for the second page: levels2[i] is level i+24
	public int[][] levels2 = { {100, 3}, {100, 3}, {95, 3}, {95, 3}, {95, 3}, {95, 3}, {95, 3}, {90, 2}, {90, 2}, {90, 2},
			{90, 2}, {90, 2}, {85, 2}, {85, 2}, {85, 2}, {85, 2}, {85, 2}, {80, 1}, {80, 1}, {80, 1}, {80, 1}, {80, 1},
			{75, 1}, {75, 1}, {75, 1}, {75, 1} };

	public int level = 0;
	public String title = "", endReason = "", strTime = "";
	public Car car;
	// 99 title, 1 ready, 0, 2 and 3 while driving
	public int cameraType = 99;
	public int conesMoved, conesMoveLimit, sensorsTrigerred, toGo, timeLimit;
	public WorldRenderer renderer;

	World world;
	final Levels maps = new Levels();
	final Array<B2DElement> barriers = new Array<B2DElement>(), cones = new Array<B2DElement>(),
			sensors = new Array<B2DElement>();
	final Array<Vector2> coneSpots = new Array<Vector2>();
	boolean[] coneMoved, sensorPassed;
	float elapsed;
	long engineId;
	boolean engineOn;

	public ZWorld() {
		renderer = new ZWorldRenderer(this);
	}

	// builds the current level anew
	public void setLevel() {
		if (world != null) world.dispose();
		world = new World(new Vector2(0, 0), true);
		barriers.clear();
		cones.clear();
		coneSpots.clear();
		sensors.clear();
		int[] data = level < 25 ? levels[level] : levels2[level - 24];
		timeLimit = data[0];
		conesMoveLimit = data[1];
		title = level == 0 ? "free drive" : "level " + level;
		conesMoved = 0;
		sensorsTrigerred = 0;
		elapsed = 0;
		endReason = "";
		setClock();
		// Levels counts from 1, map 0 (free drive) first
		maps.current = level + 1;
		String map = maps.getLevelMap();
		for (int i = 0; i < map.length(); i++) {
			float x = (i % COLUMNS + 0.5f) * CELL, y = (ROWS - 1 - i / COLUMNS + 0.5f) * CELL;
			switch (map.charAt(i)) {
				case '#': barriers.add(ElementFactory.createStaticBox(world, x, y, CELL, CELL, 0, "barrier")); break;
				case 'c':
					cones.add(ElementFactory.createDynamicBox(world, x, y, CONE, CONE, 0, "cone"));
					coneSpots.add(new Vector2(x, y));
					break;
				case 'o': sensors.add(ElementFactory.createSensorBox(world, x, y, SENSOR, SENSOR, 0, "sensor")); break;
				case 's': car = new Car(world, x, y); break;
			}
		}
		coneMoved = new boolean[cones.size];
		sensorPassed = new boolean[sensors.size];
	}

	public void update(float deltaTime) {
		if (!Settings.soundEnabled) soundStop();
		else if (!engineOn) {
			engineId = Assets.engine.loop(0.5f);
			engineOn = true;
		}
		// long frames are cut so the physics stays stable
		world.step(Math.min(deltaTime, 1 / 30f), 6, 2);
		elapsed += deltaTime;
		setClock();
		for (int i = 0; i < cones.size; i++) {
			if (!coneMoved[i] && cones.get(i).body.getPosition().dst(coneSpots.get(i)) > MOVED) {
				coneMoved[i] = true;
				conesMoved++;
			}
		}
		Vector2 carAt = car.body.body.getPosition();
		for (int i = 0; i < sensors.size; i++) {
			if (!sensorPassed[i] && sensors.get(i).body.getFixtureList().get(0).testPoint(carAt)) {
				sensorPassed[i] = true;
				sensorsTrigerred++;
			}
		}
	}

	private void setClock() {
		toGo = Math.max(0, timeLimit - (int) elapsed);
		strTime = timeLimit == 0 ? "no limit" : toGo / 60 + ":" + (toGo % 60 < 10 ? "0" : "") + toGo % 60;
	}

	// free drive never ends by itself
	public boolean checkGameOver() {
		if (level == 0) return false;
		if (toGo <= 0) {
			endReason = "time is up";
			return true;
		}
		if (conesMoved > conesMoveLimit) {
			endReason = "too many cones moved";
			return true;
		}
		return false;
	}

	public boolean checkVictory() {
		return sensors.size > 0 && sensorsTrigerred == sensors.size;
	}

	public void soundStop() {
		if (engineOn) {
			Assets.engine.stop(engineId);
			engineOn = false;
		}
	}
}
