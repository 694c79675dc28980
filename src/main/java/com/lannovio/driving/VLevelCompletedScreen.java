/*
 * Shows the end-of-level results: a title, three star pictures, two reason labels and three
 * stacked buttons, all built once in the constructor. Each update recomputes a star count from the
 * world's remaining time and moved cones. It raises the stored best score for the level when the
 * new count is higher, and then re-places or clears the stars to match. The continue button picks
 * the selection page from the level number, restart rebuilds the same level through setLevel, and
 * main menu returns to the start screen.
 */
package com.lannovio.driving;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;

public class VLevelCompletedScreen extends Screen {
	private OrthographicCamera  guiCam = new OrthographicCamera(Settings.width, Settings.height);
	private SpriteBatch 		batcher;
	
	private final XGui gui;
	private XGroup groupMain;  	
	
	XPicture firstStar, secondStar, thirdStar;
	
	XLabel timeLabel, coneLabel;

	public VLevelCompletedScreen(Game game) {
		super(game);
		
		// k numbers the buttons, so button k sits at 0.6*height - 40 - (k-1)*70 and the buttons
		// stack downward 70 units apart, the same as their height.
		int k = 0;
		
		guiCam.position.set(Settings.width/2, Settings.height/2, 0);
		batcher = new SpriteBatch();
		gui = new XGui();
		gui.batcher = batcher;
		gui.guiCam = guiCam;
		
		groupMain = new XGroup(gui); 
		
		XLabel t1 = new XLabel("level completed", Assets.font1, new Rectangle(Settings.width/2, Settings.height*0.85f, 0, 0), 0);
		groupMain.addXLabel(t1);				
		
		firstStar = new XPicture(Assets.star);
		// The constructor uses the three-star layout, with offsets of -30, 0 and +30 from the
		// centre; update overwrites these positions on every frame.
		firstStar.xy.set(Settings.width/2-firstStar.tr.getRegionWidth()/2-30, Settings.height*0.85f-20);
		groupMain.addXPicture(firstStar);
		
		secondStar = new XPicture(Assets.star);
		secondStar.xy.set(Settings.width/2-secondStar.tr.getRegionWidth()/2, Settings.height*0.85f-20);
		groupMain.addXPicture(secondStar);		
		
		thirdStar = new XPicture(Assets.star);
		thirdStar.xy.set(Settings.width/2-thirdStar.tr.getRegionWidth()/2+30, Settings.height*0.85f-20);
		groupMain.addXPicture(thirdStar);		
		
		timeLabel = new XLabel(" ", Assets.font3, new Rectangle(Settings.width/2, Settings.height*0.75f, 0, 0), 0);
		groupMain.addXLabel(timeLabel);	
		
		coneLabel = new XLabel(" ", Assets.font3, new Rectangle(Settings.width/2, Settings.height*0.7f, 0, 0), 0);
		groupMain.addXLabel(coneLabel);			
		
		k++; 
		XButton xb = new XButton(Settings.width / 2 - 100, Settings.height * 0.6f - 40 - (k - 1) * 70, 200, 70);
        xb.text = "continue"; xb.font = Assets.font2;        
        xb.clickListener = new XClickListener() {
			@Override
			public void onClick() {
				// Levels below 25 belong to the first selection page and 25 or more to the second;
				// together the two tests cover every level value.
				if(game.world.level<25) 
					game.setScreen(game.levelScreen);
				if(game.world.level>=25)
					game.setScreen(game.levelScreen2);
			}
		}; groupMain.addXButton(xb);		 
		
		k++; 
		xb = new XButton(Settings.width / 2 - 100, Settings.height * 0.6f - 40 - (k - 1) * 70, 200, 70);
        xb.text = "restart level"; xb.font = Assets.font2;        
        xb.clickListener = new XClickListener() {
			@Override
			public void onClick() {
				game.world.setLevel();
				game.setScreen(game.readyScreen);
			}
		}; groupMain.addXButton(xb);
		
		k++; 
		xb = new XButton(Settings.width / 2 - 100, Settings.height * 0.6f - 40 - (k - 1) * 70, 200, 70);
        xb.text = "main menu"; xb.font = Assets.font2;        
        xb.clickListener = new XClickListener() {
			@Override
			public void onClick() {
				game.setScreen(game.startScreen);
			}
		}; groupMain.addXButton(xb);		
		
        gui.addXGroup(groupMain);  
        
        HelperTools.prepareKey();
	}

	@Override
	public void update(float deltaTime) {
		// The Back key always returns to the first level page, whatever the level number.
		HelperTools.updateKey(Input.Keys.BACK);
		if(HelperTools.keyEnd()) {
			game.setScreen(game.levelScreen);
		} 		
		
		// one star for finishing, one more each for time left and untouched cones
		int s = 1;
		// Both labels are blanked each frame, so a condition that is no longer met leaves an empty
		// line instead of stale text.
		timeLabel.text = " ";
		coneLabel.text = " ";
		// The float casts avoid integer division; for example, toGo 31 of timeLimit 60 gives 0.516
		// and earns the star, while 30 of 60 gives exactly 0.5 and does not.
		if(((float) game.world.toGo/(float) game.world.timeLimit)>0.5f) {
			timeLabel.text = "more than half of the time limit";
			s++;
		}
		if(game.world.conesMoved==0) {
			coneLabel.text = "no cones moved";
			s++;
		}
		
		// Scores are kept as strings, and parseInt throws if an entry is not numeric; the value is
		// only ever raised, so the stored entry keeps the best result even though this runs every
		// frame.
		if(game.world.level<25 && (Integer.parseInt(Settings.scores[game.world.level])<s)) {
			Settings.scores[game.world.level] = String.valueOf(s);
		}
		
		// The second array is indexed by level-24, so level 25 maps to scores2[1], which is the
		// same slot VLevelScreen2 reads for its first button.
		if(game.world.level>=25 && (Integer.parseInt(Settings.scores2[game.world.level-24])<s)) {
			Settings.scores2[game.world.level-24] = String.valueOf(s);
		}
		
		// With one star it is centred, with two they sit at -15 and +15, and with three the first
		// is centred between the others at -30 and +30; the regions of unused stars are set to
		// null.
		if(s==1) {
			firstStar.tr = Assets.star;
			firstStar.xy.set(Settings.width/2-firstStar.tr.getRegionWidth()/2, Settings.height*0.85f-20);
			secondStar.tr = null;
			thirdStar.tr = null;			
		}
		else if(s==2) {
			firstStar.tr = Assets.star;
			firstStar.xy.set(Settings.width/2-firstStar.tr.getRegionWidth()/2-15, Settings.height*0.85f-20);
			secondStar.tr = Assets.star;
			secondStar.xy.set(Settings.width/2-secondStar.tr.getRegionWidth()/2+15, Settings.height*0.85f-20);
			thirdStar.tr = null;
		}
		else if(s==3) {
			firstStar.tr = Assets.star;
			firstStar.xy.set(Settings.width/2-firstStar.tr.getRegionWidth()/2, Settings.height*0.85f-20);
			secondStar.tr = Assets.star;
			secondStar.xy.set(Settings.width/2-secondStar.tr.getRegionWidth()/2-30, Settings.height*0.85f-20);
			thirdStar.tr = Assets.star;
			thirdStar.xy.set(Settings.width/2-thirdStar.tr.getRegionWidth()/2+30, Settings.height*0.85f-20);			
		}
			
		gui.update();
		// World sound is stopped every frame while this screen is up.
		game.world.soundStop();
	}

	@Override
	public void present(float deltaTime) {	
		AdTools.adVisible(); AdTools.adBottom();
		
		groupMain.setActiveVisible(true, true);
		
		// The GUI is cleared, then the world scene is drawn, then the GUI is drawn on top;
		// reversing the last two would hide the buttons behind the scene.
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
