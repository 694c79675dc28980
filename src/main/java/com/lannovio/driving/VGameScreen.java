/*
 * Runs a level. On each frame it turns touch and key input into steering, pedal and gear commands
 * for the world's car, then advances the world. It also refreshes the status labels and switches
 * screens on pause, game over or victory. The wheel picture's angle is the single steering value
 * that drags, arrow keys and self-centring all change. The wheelLeft flag decides which side holds
 * the wheel and which holds the pedals.
 */
package com.lannovio.driving;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public class VGameScreen extends Screen {

	/**
	 * True after gui.update only when no press listener for the wheel or the pedals ran in that
	 * frame.
	 */
	boolean wheelReleased = true, pedalsReleased = true;

	private OrthographicCamera guiCam = new OrthographicCamera( Settings.width, Settings.height);
	private SpriteBatch batcher;
	private final XGui gui;
	private XGroup groupMain;

	XButton bgas, bbrake, bgear;
	private XPicture wheel;
	
	XLabel cones, time, sensors;

	public VGameScreen(final Game game, boolean wheelLeft) {
		super(game);
		
		guiCam.position.set( Settings.width / 2, Settings.height / 2, 0 );
		batcher = new SpriteBatch();
		gui = new XGui();
		gui.batcher = batcher;
		gui.guiCam = guiCam;
		groupMain = new XGroup(gui);
		float wheelXOffset, pedalXOffset;
		/**Wheel controls*/
		if(wheelLeft){
		// With wheelLeft, the wheel sits at x 0 and the pedals are placed leftward from the right
		// edge (gas 380, brake 280, gear 180 for a width of 480). Otherwise, the wheel starts 300
		// from the right edge and the pedals sit at 200, 100 and 0.
		wheelXOffset = 0; pedalXOffset = Settings.width;
		}else{
		wheelXOffset = Settings.width-300; pedalXOffset = 300;
		}
		/**Steering wheel - click detecting buttons*/	
		XButton b = new XButton(wheelXOffset, (Assets.wheel.getRegionHeight()/2), Assets.wheel.getRegionWidth(), (Assets.wheel.getRegionHeight()/2));
		// Four invisible buttons cover the top, bottom, left and right halves of the wheel.
		// Horizontal drags turn the top and bottom halves, and vertical drags turn the left and
		// right halves. Opposite halves use opposite signs, so circling one way changes the angle
		// the same way on every half. A change is applied only if the result stays strictly
		// between -360 and 360; otherwise the whole change is dropped.
		b.clickListener = new XClickListener(){
			@Override
			public void onPress(int pointer){
				//Top half of the wheel
				if(wheel.angle - Gdx.input.getDeltaX(pointer) > -360 && wheel.angle - Gdx.input.getDeltaX(pointer) < 360)
				wheel.angle -= Gdx.input.getDeltaX(pointer);
				wheelReleased = false;
			}
		};
		groupMain.addXButton(b);
		
		XButton b1 = new XButton(wheelXOffset, 0, Assets.wheel.getRegionWidth(), (Assets.wheel.getRegionHeight()/2));
		b1.clickListener = new XClickListener(){
			@Override
			public void onPress(int pointer){
				//Bottom half of the wheel
				if(wheel.angle + Gdx.input.getDeltaX(pointer) > -360 && wheel.angle + Gdx.input.getDeltaX(pointer) < 360)
				wheel.angle += Gdx.input.getDeltaX(pointer);
				wheelReleased = false;
			}
		};
		groupMain.addXButton(b1);
		
		XButton b2 = new XButton(wheelXOffset, 0, (Assets.wheel.getRegionWidth()/2), Assets.wheel.getRegionHeight());
		b2.clickListener = new XClickListener(){
			@Override
			public void onPress(int pointer){
				//Left half of the wheel
				if(wheel.angle + Gdx.input.getDeltaY(pointer) > -360 && wheel.angle + Gdx.input.getDeltaY(pointer) < 360)
				wheel.angle += Gdx.input.getDeltaY(pointer);
				wheelReleased = false;
			}
		};
		groupMain.addXButton(b2);
		
		XButton b3 = new XButton((Assets.wheel.getRegionWidth()/2)+wheelXOffset, 0, (Assets.wheel.getRegionWidth()/2), Assets.wheel.getRegionHeight());
		b3.clickListener = new XClickListener(){
			@Override
			public void onPress(int pointer){
				//Right half of the wheel
				if(wheel.angle - Gdx.input.getDeltaY(pointer) > -360 && wheel.angle - Gdx.input.getDeltaY(pointer) < 360)
				wheel.angle -= Gdx.input.getDeltaY(pointer);
				wheelReleased = false;
			}
		};
		groupMain.addXButton(b3);
		/**IC's*/
		XButton b4 = new XButton(Settings.width-100, Settings.height-100,Assets.ic_pause);
		b4.clickListener = new XClickListener(){
			@Override
			public void onClick(){
				game.setScreen(game.pauseScreen);
			}
		};
		groupMain.addXButton(b4);
		
		XButton b5 = new XButton(Settings.width-200, Settings.height-100,Assets.ic_cam);
		b5.clickListener = new XClickListener(){
			@Override
			public void onClick(){
				// Cycles the camera type through 0, 2, 3, 1 and back to 0; any other value is left
				// unchanged.
				if(game.world.cameraType == 0){
					game.world.cameraType = 2;
				}else if(game.world.cameraType == 2){
					game.world.cameraType = 3;
				}else if(game.world.cameraType == 3){
					game.world.cameraType = 1;
				}else if(game.world.cameraType == 1){
					game.world.cameraType = 0;
				}
			}
		};
		groupMain.addXButton(b5);
		
		XButton b6 = new XButton(Settings.width-300, Settings.height-100,Assets.ic_controls);
		b6.clickListener = new XClickListener(){
			@Override
			public void onClick(){
				// Flips the control setting between 0 and 1 (any other value becomes 1), then asks
				// the game to set its game screen again.
				if(Settings.controls == 0){
					Settings.controls = 1;
				}else{
					Settings.controls = 0;
				}
				game.setGameScreen();
			}
		};
		groupMain.addXButton(b6);
		/**Gas*/
		bgas = new XButton(pedalXOffset-100, 0, Assets.gasPedal2);
		bgas.clickListener = new XClickListener() {
			@Override
			public void onPress() {
				game.world.car.gasPedal();
				pedalsReleased = false;
			}
		};
		groupMain.addXButton(bgas);

		/**Brake*/
		bbrake = new XButton(pedalXOffset-200, 0, Assets.brakePedal1);
		bbrake.clickListener = new XClickListener() {
			@Override
			public void onPress() {
				game.world.car.brake();	
				pedalsReleased = false;
			}
		};
		groupMain.addXButton(bbrake);
		
		bgear = new XButton(pedalXOffset-300, 0, Assets.gearUp);
		bgear.clickListener = new XClickListener() {
			@Override
			public void onPress(int pointer) {
				// A negative vertical drag on the gear button shifts up and a positive one shifts
				// down; no vertical movement changes nothing.
				if(Gdx.input.getDeltaY(pointer) < 0){
					game.world.car.gearUp();
				}
				if(Gdx.input.getDeltaY(pointer) > 0){
					game.world.car.gearDown();
				}
			}
		};
		groupMain.addXButton(bgear);

		/**Wheel image*/
		wheel = new XPicture( Assets.wheel);
		wheel.xy = new Vector2(wheelXOffset, 0);
		wheel.rotation = true;
		wheel.angle = 0;
		groupMain.addXPicture(wheel);
		/**Labels*/
		cones = new XLabel();
		cones.bounds = new Rectangle(0, Settings.height-50, 100, 30);
		cones.alignment = 1;
		cones.font = Assets.font3;
		cones.col = Color.YELLOW;
		groupMain.addXLabel(cones);
		
		time = new XLabel();
		time.bounds = new Rectangle(Settings.width/2-50, Settings.height-25, 100, 30);
		time.alignment = 0;
		time.font = Assets.font3;
		time.col = new Color(Color.YELLOW);
		groupMain.addXLabel(time);
		
		sensors = new XLabel();
		sensors.bounds = new Rectangle(0, Settings.height-25, 100, 30);
		sensors.alignment = 1;
		sensors.font = Assets.font3;
		sensors.col = new Color(Color.YELLOW);
		groupMain.addXLabel(sensors);
		
		gui.addXGroup(groupMain);
		
		HelperTools.prepareKey();
	}

	@Override
	public void update(float deltaTime) {

		HelperTools.updateKey(Keys.BACK);
		if (HelperTools.keyEnd()) {
			game.setScreen(game.pauseScreen);	
		}
				
		// Both flags are reset before gui.update so that any press handled during it can clear
		// them.
		wheelReleased = true;
		pedalsReleased = true;
		
		gui.update();
		game.world.update( deltaTime );
		
		cones.text = "cones moved: " + String.valueOf(game.world.conesMoved) + "/" + String.valueOf(game.world.conesMoveLimit);
		
		time.text = "time left: " + game.world.strTime;
		
		sensors.text = "checkpoints passed: " + game.world.sensorsTrigerred+"/4";
		

		
		/**Arrow keys*/
		if (Gdx.input.isKeyPressed(Keys.LEFT)) {
			// Arrow keys turn the wheel by 5 per frame with no ±360 limit, and they also count as
			// holding the wheel.
			wheel.angle += 5;
			wheelReleased = false;
		}
		if (Gdx.input.isKeyPressed(Keys.RIGHT)) {
			wheel.angle -= 5;
			wheelReleased = false;
		}
		
		/**Wheel return to center*/
		if (wheelReleased){  
			// When nothing holds the wheel, it steps 5 toward 0 per frame and snaps to 0 once
			// within 5. From 12 it goes to 7, then 2, which snaps to 0. From 3 it goes to -2, back
			// to 3, and snaps to 0, all in the same frame.
			if (wheel.angle > 0){
				wheel.angle -= 5;
			}
			if (wheel.angle < 0){
				wheel.angle += 5;
			}
			if (Math.abs(wheel.angle) < 5){
				wheel.angle = 0;
			}
		}
		// The car receives the final angle after touch, keys and centring have all been applied.
		game.world.car.steeringWheel( wheel.angle );
		
		// released is called only in frames where neither pedal was pressed.
		if(pedalsReleased){ game.world.car.released();	}
		
		/**Pedal presses*/
		if(bgas.pressed){ bgas.graphics = Assets.gasPedal2; }
	 	else { bgas.graphics = Assets.gasPedal1; }
		// Pedal images follow each button's pressed state on every frame, so the constructor's
		// starting images last only until the first update.
		if(bbrake.pressed){ bbrake.graphics = Assets.brakePedal2; }
		else { bbrake.graphics = Assets.brakePedal1; }
		
		if(game.world.car.gear == 1){ bgear.graphics = Assets.gearUp; }
		else { bgear.graphics = Assets.gearDown; }
		
		// Victory is checked after game over, so if both hold in one frame the level-completed
		// screen is the one set last.
		if(game.world.checkGameOver()){
			game.setScreen(game.gameOverScreen);
		}
		if(game.world.checkVictory()){
			game.setScreen(game.levelCompletedScreen);
		}
	}

	@Override
	public void present(float deltaTime) {
		// The banner ad is hidden during play.
		AdTools.adBottom();
		AdTools.adInvisible();
		
		groupMain.setActiveVisible(true, true);
		
		gui.clear();
		
		game.world.renderer.render();
		
		gui.redraw();

	}

	@Override
	public void pause() {}

	@Override
	public void resume() {}

	@Override
	public void dispose() {}

}
