package com.lannovio.driving;

// A 3D box: its corner x, y, z and its size
public class Box {
	public float x, y, z, width, height, depth;

	public Box(float x, float y, float z, float width, float height, float depth) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.width = width;
		this.height = height;
		this.depth = depth;
	}
}
