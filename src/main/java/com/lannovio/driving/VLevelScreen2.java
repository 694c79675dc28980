/*
 * Second page of level selection, for levels from 25 onward, built from levels2 and
 * Settings.scores2. Button i maps to level i+24 and reads scores2[i], matching the level-24 index
 * the results screen writes. Clicking an active button sets the level, rebuilds it and opens the
 * ready screen. A top-left button returns to page one.
 */
package com.lannovio.driving;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;

public class VLevelScreen2 extends Screen {
	private OrthographicCamera  guiCam = new OrthographicCamera(Settings.width, Settings.height);
	private SpriteBatch 		batcher;
	
	private final XGui gui;
	private XGroup groupMain;  	

	public VLevelScreen2(Game game) {
		super(game);
		
		// The spacing and first-row y are the same as on page one, height/2 + 50.
		float bhs = 100, bws = 100, bsy = Settings.height/2+1.5f*bhs-100;
		
		guiCam.position.set(Settings.width/2, Settings.height/2, 0);
		batcher = new SpriteBatch();
		gui = new XGui();
		gui.batcher = batcher;
		gui.guiCam = guiCam;
		
		groupMain = new XGroup(gui); 
		
		XLabel t1 = new XLabel("choose the level", Assets.font1, new Rectangle(0, Settings.height*0.75f, Settings.width, 50), 0);
		groupMain.addXLabel(t1);	
		
		// second page of levels, numbered from 25
		float bsx = Settings.width / 2 - 400;
		int row = 0;
		// Each row holds eight buttons, as on page one; index 0 of levels2 gets no button, so the
		// first button is level 25.
		for(int i=1; i < game.world.levels2.length; i++) {
			ZButton bt = new ZButton(bsx, bsy, Assets.levelBt1); bsx = bsx + bws; 
			if (row < 7) row++; else { bsx = Settings.width / 2 - 400; bsy = bsy - bhs; row = 0; }
			// scores2 must hold at least levels2.length numeric entries, or construction fails.
			bt.font = Assets.font2; bt.id = i+24; bt.text = String.valueOf(i+24); bt.stars = Integer.parseInt(Settings.scores2[i]);        
	        bt.clickListener = new XClickListener() {
				@Override
				public void onClick() {
					levelClicked(bt);
				}
			}; groupMain.addXButton(bt); 			
		}
		
		// This sits top-left, mirroring page one's top-right link, so the two switch buttons
		// alternate sides.
		XButton next = new XButton(0, Settings.height - 70, 70, 70);
        next.text = "1-24"; next.font = Assets.font3;        
        next.clickListener = new XClickListener() {
			@Override
			public void onClick() {
				game.setScreen(game.levelScreen);
			}
		}; groupMain.addXButton(next);
        
        gui.addXGroup(groupMain); 	
        
        HelperTools.prepareKey();    
	}
	
	private void levelClicked(ZButton bt) {
		// Only active buttons start a level; the id is already offset by 24, so setLevel sees the
		// global level number.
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
		
		// The level is reset to 0 each frame here, the same as on page one.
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
