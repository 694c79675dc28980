/*
 * Start menu: a centred title picture above three buttons for level selection, free drive and
 * rating. While it is shown, update pins the world level to 0 and the camera type to 99 each
 * frame. The buttons then set the state their destination needs. Back goes to the exit screen.
 */
package com.lannovio.driving;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class VTitleScreen extends Screen {
	public OrthographicCamera  guiCam = new OrthographicCamera(Settings.width, Settings.height);
	private SpriteBatch 		batcher;
	
	private final XGui gui;
	private XGroup groupMain; 	

	public VTitleScreen(Game game) {
		super(game);	
		
		guiCam.position.set(Settings.width/2, Settings.height/2, 0);
		batcher = new SpriteBatch();
		gui = new XGui();	
		gui.batcher = batcher; gui.guiCam = guiCam;	
		
		int k = 0;
		
		groupMain = new XGroup(gui); 
		
		XPicture xpic = new XPicture(Assets.title);
        // The picture is centred horizontally, and its middle sits at 0.75 of the height, using
        // the region's own width and height.
        xpic.xy.set(Settings.width / 2-xpic.tr.getRegionWidth()/2, Settings.height*0.75f-xpic.tr.getRegionHeight()/2);
        groupMain.addXPicture(xpic);
        
        // hs is both the button height and the step between buttons, so the buttons touch; button
        // k's y is 0.5*height - 35 - (k-1)*45.
        float hs = 45;
        
     k++; 
     XButton xb = new XButton(Settings.width / 2 - 100, Settings.height * 0.5f - 35 - (k - 1) * hs, 200, hs);
        xb.text = "start"; xb.font = Assets.font2;        
        xb.clickListener = new XClickListener() {
			@Override
			public void onClick() {
				// Level 0 is rebuilt before the level page opens, so that page draws level 0's
				// world behind its grid.
				game.world.level = 0;
				game.world.setLevel();
				game.setScreen(game.levelScreen);
				game.loadInterstitial();
			}
		}; groupMain.addXButton(xb);
		
		k++; 
		xb = new XButton(Settings.width / 2 - 100, Settings.height * 0.5f - 35 - (k - 1) * hs, 200, hs);
        xb.text = "free drive"; xb.font = Assets.font2;        
        xb.clickListener = new XClickListener() {
			@Override
			public void onClick() {
				// Free drive builds level 0 with camera type 0 and skips the ready screen, going
				// straight into play.
				game.world.level = 0;
				game.world.cameraType = 0;
				game.world.setLevel();
				game.setScreen(game.gameScreen);
			}
		}; groupMain.addXButton(xb);
		
		k++; 
		xb = new XButton(Settings.width / 2 - 100, Settings.height * 0.5f - 35 - (k - 1) * hs, 200, hs);
        xb.text = "please rate the game"; xb.font = Assets.font2;        
        xb.clickListener = new XClickListener() {
			@Override
			public void onClick() {
				game.fetchURL(Settings.URL);				
			}
		}; groupMain.addXButton(xb);
		
		gui.addXGroup(groupMain);			
	    	
		HelperTools.prepareKey();
	}

	@Override
	public void update(float deltaTime) {
	  HelperTools.updateKey(Input.Keys.BACK);
	  if(HelperTools.keyEnd()) {
		 game.setScreen(game.exitScreen);
	  }  
	  	  
	  game.world.level = 0;
	  // Camera type 99 is set every frame while the title shows; each button sets its own camera
	  // type, or leaves it to the next screen, before leaving.
	  game.world.cameraType = 99;
	  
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
