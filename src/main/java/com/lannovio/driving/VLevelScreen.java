/*
 * Lists levels 1 up to levels.length-1 as a grid of buttons, eight to a row, each showing its
 * stored star count from Settings.scores. Clicking an active button sets the world level, rebuilds
 * it with setLevel and opens the ready screen. A corner button switches to the second page, and
 * the Back key returns to the start screen.
 */
package com.lannovio.driving;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;

public class VLevelScreen extends Screen {
	private OrthographicCamera  guiCam = new OrthographicCamera(Settings.width, Settings.height);
	private SpriteBatch 		batcher;
	
	private final XGui gui;
	private XGroup groupMain;  	

	public VLevelScreen(Game game) {
		super(game);
		
		// bws and bhs are the column and row spacing; the first row's y works out to height/2 +
		// 150 - 100 = height/2 + 50.
		float bhs = 100, bws = 100, bsy = Settings.height/2+1.5f*bhs-100;
		
		guiCam.position.set(Settings.width/2, Settings.height/2, 0);
		batcher = new SpriteBatch();
		gui = new XGui();
		gui.batcher = batcher;
		gui.guiCam = guiCam;
		
		groupMain = new XGroup(gui); 
		
		XLabel t1 = new XLabel("choose the level", Assets.font1, new Rectangle(0, Settings.height*0.75f, Settings.width, 50), 0);
		groupMain.addXLabel(t1);				
		
		// grid of level buttons, eight per row
		float bsx = Settings.width / 2 - 400;
		int row = 0;
		// Index 0 gets no button, and button i shows and loads level i. The row counter runs from
		// 0 to 7; after the eighth button x resets to width/2-400 and y drops by 100, so columns
		// span width/2-400 to width/2+300.
		for(int i=1; i < game.world.levels.length; i++) {
			ZButton bt = new ZButton(bsx, bsy, Assets.levelBt1); bsx = bsx + bws; 
			if (row < 7) row++; else { bsx = Settings.width / 2 - 400; bsy = bsy - bhs; row = 0; }
			// scores must hold at least levels.length numeric entries, or indexing or parseInt
			// fails during construction.
			bt.font = Assets.font2; bt.id = i; bt.text = String.valueOf(i); bt.stars = Integer.parseInt(Settings.scores[i]);        
	        bt.clickListener = new XClickListener() {
				@Override
				public void onClick() {
					levelClicked(bt);
				}
			}; groupMain.addXButton(bt); 			
		}
		
		XButton next = new XButton(Settings.width - 70, Settings.height - 70, 70, 70);
        next.text = "25-49"; next.font = Assets.font3;        
        next.clickListener = new XClickListener() {
			@Override
			public void onClick() {
				game.setScreen(game.levelScreen2);
			}
		}; groupMain.addXButton(next);
        
        gui.addXGroup(groupMain); 	
        
        HelperTools.prepareKey();    
	}
	
	private void levelClicked(ZButton bt) {
		// Clicks on inactive buttons do nothing; for an active one, the level is set before
		// setLevel so that the right level gets built.
		if(bt.active) {
			game.world.level = bt.id;
			game.world.setLevel();
			game.setScreen(game.readyScreen);
		}
	}

	@Override
	public void update(float deltaTime) {
		HelperTools.updateKey(Input.Keys.BACK);
		if(HelperTools.keyEnd()) {
			game.setScreen(game.startScreen);
		}
		
		// The level is held at 0 every frame while this page shows; levelClicked overwrites it
		// just before leaving.
		game.world.level = 0;
		
		gui.update();
		game.world.soundStop();
	}

	@Override
	public void present(float deltaTime) {	
		AdTools.adVisible(); AdTools.adBottom();
		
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
