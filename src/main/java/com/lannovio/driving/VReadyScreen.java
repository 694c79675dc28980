/*
 * Pre-level screen that shows the current level's title and a one-line instruction above a start
 * button. While it is shown, update holds the world camera type at 1 and refreshes the title label
 * each frame. Start switches to the game and sets camera type 0. Back returns to the first level
 * page, and ads are hidden here.
 */
package com.lannovio.driving;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;

public class VReadyScreen extends Screen {
	private OrthographicCamera  guiCam = new OrthographicCamera(Settings.width, Settings.height);
	private SpriteBatch 		batcher;
	
	private final XGui gui;
	private XGroup groupMain;  	
	
	XLabel name;

	public VReadyScreen(Game game) {
		super(game);
		
		guiCam.position.set(Settings.width/2, Settings.height/2, 0);
		batcher = new SpriteBatch();
		gui = new XGui();
		gui.batcher = batcher;
		gui.guiCam = guiCam;
		
		groupMain = new XGroup(gui); 
				
		name = new XLabel("name", Assets.font1, new Rectangle(Settings.width/2, Settings.height*0.75f, 0, 0), 0);
		groupMain.addXLabel(name);	
		
		XLabel inst = new XLabel("try to avoid touching cones and get to all square control points", Assets.font3, new Rectangle(Settings.width/2, Settings.height*0.25f, 0, 0), 0);
		groupMain.addXLabel(inst);			
		
        XButton next = new XButton(Settings.width / 2 - 50, Settings.height / 2 - 40, 100, 80);
        next.text = "start"; next.font = Assets.font2;        
        next.clickListener = new XClickListener() {
			@Override
			public void onClick() {
				// cameraType is set to 0 after the switch, and update sets it to 1 only while this
				// screen runs, so 0 is the value in effect once play starts.
				game.setGameScreen();
			    game.world.cameraType = 0;
			}
		}; groupMain.addXButton(next);
		
		gui.addXGroup(groupMain);   
		
		HelperTools.prepareKey();
	}

	@Override
	public void update(float deltaTime) {
		HelperTools.updateKey(Input.Keys.BACK);
		if(HelperTools.keyEnd()) {
			// Back always goes to the first level page, even for levels from 25 on.
			game.setScreen(game.levelScreen);
		}	
		
	  game.world.cameraType = 1;
	  // The label is refreshed from world.title each frame, so the constructor's text is replaced
	  // on the first update and later visits show whichever level was set.
	  name.text = game.world.title;
		  
	  gui.update();
	  game.world.soundStop();
	}

	@Override
	public void present(float deltaTime) {		
		// This is the only screen here that hides the ad.
		AdTools.adInvisible(); 
		
		groupMain.setActiveVisible(true, true);
		
		gui.clear();
    	game.world.renderer.render();
    	gui.redraw();
	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {
				
	}

	@Override
	public void dispose() {
		
	}	
}
