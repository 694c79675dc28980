/*
 * Builds preset Box2D elements: each method creates a B2DElement in the given world, then replaces
 * its mass data with a fixed mass of 75 or 125 and a rotational inertia of 256, and tunes the
 * first fixture's friction, restitution or sensor flag. Callers get back an element whose body is
 * already in the world. The methods keep no state between calls.
 */
package com.lannovio.driving;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.MassData;
import com.badlogic.gdx.physics.box2d.World;

// Factory pattern used for creating different types of B2D objects
public class ElementFactory {
	
	// creates simple small box
	public static B2DElement createBox(World world, float x, float y, float width, float height, String id){
    	B2DElement e = new B2DElement(world, x, y, width, height, id, 0.0f, BodyDef.BodyType.DynamicBody);
    	// The mass and inertia set here replace whatever the element's own setup gave the body.
    	// The fixture lookups below need the body to have at least one fixture.
    	MassData massData = new MassData();  
        massData.mass = 75.0f;
        massData.I = 256.0f; 
    	e.body.setMassData(massData); 
    	e.body.getFixtureList().get(0).setFriction(1f);
    	// A restitution of 1.0 keeps the full bounce on contact, while the other presets use 0.45.
    	// A friction of 1 resists sliding.
    	e.body.getFixtureList().get(0).setRestitution(1.0f);
    	return e;
	}
	
	// creates static box
	public static B2DElement createStaticBox(World world, float x, float y, float width, float height, float angle, String id){
    	B2DElement e = new B2DElement(world, x, y, width, height, id, angle, BodyDef.BodyType.StaticBody);
    	MassData massData = new MassData();  
        massData.mass = 125.0f;
        massData.I = 256.0f; 
    	// Box2D applies mass data only to dynamic bodies, so this mass and inertia have no effect
    	// on a static body.
    	e.body.setMassData(massData); 
    	e.body.getFixtureList().get(0).setFriction(1f);
    	e.body.getFixtureList().get(0).setRestitution(0.45f);
    	return e;
	}
	
	// creates dynamic box with linear and angular damping
	public static B2DElement createDynamicBox(World world, float x, float y, float width, float height,float angle, String id){
    	B2DElement e = new B2DElement(world, x, y, width, height, id, angle, BodyDef.BodyType.DynamicBody);
    	MassData massData = new MassData();  
        massData.mass = 125.0f;
        massData.I = 256.0f; 
    	e.body.setMassData(massData); 
    	e.body.getFixtureList().get(0).setFriction(1f);
    	e.body.getFixtureList().get(0).setRestitution(0.45f);
		// A damping of 0.8 slows both linear and angular velocity on every step, so the box
		// settles after it is pushed.
		e.body.setLinearDamping(0.8f);
		e.body.setAngularDamping(0.8f);
    	return e;
	}
	
	// creates sensor, that does not react to collisions 
	public static B2DElement createSensorBox(World world, float x, float y, float width, float height,float angle, String id){
    	B2DElement e = new B2DElement(world, x, y, width, height, id, angle, BodyDef.BodyType.StaticBody);
    	MassData massData = new MassData();  
        massData.mass = 125.0f;
        massData.I = 256.0f; 
    	e.body.setMassData(massData); 
    	// As a sensor, the fixture reports overlaps but gives no collision response, so friction
    	// and restitution are left unset.
    	e.body.getFixtureList().get(0).setSensor(true);
    	return e;
	}
	
	// creates thin stone wall
	public static B2DElement createThinVStoneWall(World world, float x, float y){
    	// The y passed in is raised by 4.0, half of the 8.0 height. createHStoneWall uses y
    	// unchanged.
    	B2DElement e = new B2DElement(world, x, y+4.0f, 1.0f, 8.0f, "wall", 0.0f, BodyDef.BodyType.DynamicBody);
    	MassData massData = new MassData();  
        massData.mass = 125.0f;
        massData.I = 256.0f; 
    	e.body.setMassData(massData); 
    	e.body.getFixtureList().get(0).setFriction(0.5f);
    	e.body.getFixtureList().get(0).setRestitution(0.45f);
    	e.body.setAngularDamping(0.5f);
    	return e;
	}
	
	// creates stone wall
	public static B2DElement createHStoneWall(World world, float x, float y){
    	B2DElement e = new B2DElement(world, x, y, 6.0f, 2.0f, "wall", 0.0f, BodyDef.BodyType.DynamicBody);
    	MassData massData = new MassData();  
        massData.mass = 125.0f;
        massData.I = 256.0f; 
    	e.body.setMassData(massData); 
    	e.body.getFixtureList().get(0).setFriction(0.5f);
    	e.body.getFixtureList().get(0).setRestitution(0.45f);
    	return e;
	}
	
	// creates regular ball
	public static B2DElement createBall(World world, float x, float y){
    	// Uses the element constructor that takes a single size of 2.0 instead of a width and a
    	// height.
    	B2DElement e = new B2DElement(world, x, y, 2.0f, "kulka", 0.0f, BodyDef.BodyType.DynamicBody);
    	MassData massData = new MassData();  
        massData.mass = 125.0f;
        massData.I = 256.0f; 
    	e.body.setMassData(massData); 
    	e.body.getFixtureList().get(0).setFriction(1f);
    	e.body.getFixtureList().get(0).setRestitution(0.45f);
    	return e;
	}
	
}
