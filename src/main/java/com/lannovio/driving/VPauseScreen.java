/*
 * Pause menu with five stacked buttons: resume, sound toggle, restart, main menu and exit. Each
 * frame it polls the Back key, updates the GUI and stops world sound. present draws the frozen
 * world scene under the menu with the ad placed at the top.
 */
package com.lannovio.driving;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;

public class VPauseScreen extends Screen {
	private OrthographicCamera  guiCam = new OrthographicCamera(Settings.width, Settings.height);
	private SpriteBatch 		batcher;
	
	private final XGui gui;
	private XGroup groupMain;  

	public VPauseScreen(Game game) {
		super(game);
		
		int k = 0;
		
		guiCam.position.set(Settings.width/2, Settings.height/2, 0);
		batcher = new SpriteBatch();
		gui = new XGui();
		gui.batcher = batcher;
		gui.guiCam = guiCam;
		
		groupMain = new XGroup(gui); 
		
		// c is the height fraction for the first button; button k sits at c*height - 40 -
		// (k-1)*70, so five buttons fill downward 70 units apart.
		float c = 0.65f;
		XLabel t1 = new XLabel("game paused", Assets.font1, new Rectangle(Settings.width/2, Settings.height*0.75f, 0, 0), 0);
		groupMain.addXLabel(t1);		
		
		k++; 
		XButton xb = new XButton(Settings.width / 2 - 100, Settings.height * c - 40 - (k - 1) * 70, 200, 70);
        xb.text = "back"; xb.font = Assets.font2;        
        xb.clickListener = new XClickListener() {
			@Override
			public void onClick() {
				// The button resumes through game.setGameScreen, while the Back key in update
				// switches to game.gameScreen with setScreen directly.
				game.setGameScreen();
			}
		}; groupMain.addXButton(xb);	
		
		k++; 
		xb = new XButton(Settings.width / 2 - 100, Settings.height * c - 40 - (k - 1) * 70, 200, 70);
        // text and text2 are assigned in opposite order depending on the sound setting at
        // construction time; the click only flips Settings.soundEnabled and does not reassign
        // either label here.
        if(Settings.soundEnabled) {
        	xb.text = "disable sound";
        	xb.text2 = "enable sound";
        }
        else {
        	xb.text2 = "disable sound";
        	xb.text = "enable sound";
        }
        xb.font = Assets.font2;        
        xb.clickListener = new XClickListener() {
			@Override
			public void onClick() {
				Settings.soundEnabled = !Settings.soundEnabled;
			}
		}; groupMain.addXButton(xb);   
		
		k++; 
		xb = new XButton(Settings.width / 2 - 100, Settings.height * c - 40 - (k - 1) * 70, 200, 70);
        xb.text = "restart level"; xb.font = Assets.font2;        
        xb.clickListener = new XClickListener() {
			@Override
			public void onClick() {
				// Restart rebuilds the current level with setLevel and goes through the ready
				// screen rather than straight back into play.
				game.world.setLevel();
				game.setScreen(game.readyScreen);
			}
		}; groupMain.addXButton(xb);
		
		k++; 
		xb = new XButton(Settings.width / 2 - 100, Settings.height * c - 40 - (k - 1) * 70, 200, 70);
        xb.text = "main menu"; xb.font = Assets.font2;        
        xb.clickListener = new XClickListener() {
			@Override
			public void onClick() {
				game.setScreen(game.startScreen);
			}
		}; groupMain.addXButton(xb);
		
		k++; 
		xb = new XButton(Settings.width / 2 - 100, Settings.height * c - 40 - (k - 1) * 70, 200, 70);
        xb.text = "exit game"; xb.font = Assets.font2;        
        xb.clickListener = new XClickListener() {
			@Override
			public void onClick() {
				game.setScreen(game.exitScreen);
			}
		}; groupMain.addXButton(xb);
		
        gui.addXGroup(groupMain);  
        
        HelperTools.prepareKey();
	}

	@Override
	public void update(float deltaTime) {
		HelperTools.updateKey(Input.Keys.BACK);
		if(HelperTools.keyEnd()) {
			game.setScreen(game.gameScreen);
		} 
		
		gui.update();
		game.world.soundStop();
	}

	@Override
	public void present(float deltaTime) {	
		// The ad is placed at the top here, unlike the other menus, which place it at the bottom.
		AdTools.adVisible(); AdTools.adsTop();
		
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
