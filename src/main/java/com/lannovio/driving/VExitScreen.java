/*
 * Asks the player to confirm quitting, drawing a label and two buttons over the current world
 * render. Choosing yes or pressing back closes the app; choosing no returns to the screen stored
 * in game.previous.
 */
package com.lannovio.driving;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;

public class VExitScreen extends Screen {

	private OrthographicCamera guiCam = new OrthographicCamera( Settings.width, Settings.height);
	private SpriteBatch batcher;
	private final XGui gui;
	private XGroup groupMain;

	public VExitScreen(final Game game) {
		super(game);
		
		// Centring the camera on half the virtual size puts the origin at the bottom-left, so
		// controls are placed in Settings.width by Settings.height coordinates.
		guiCam.position.set( Settings.width / 2, Settings.height / 2, 0 );
		
		batcher = new SpriteBatch();
		gui = new XGui();
		gui.batcher = batcher;
		gui.guiCam = guiCam;
		
		groupMain = new XGroup(gui);
		
		XLabel name = new XLabel("exit the game", Assets.font1, new Rectangle(Settings.width/2, Settings.height*0.75f, 0, 0), 0);
		groupMain.addXLabel(name);
		
		// Each button is 100 wide and shifted left by 50, so its centre sits at a quarter of the
		// width (three quarters for the second); with a width of 480, this one spans x 70 to 170.
		XButton b = new XButton(Settings.width*0.25f-50, Settings.height/2-40, 100, 80);
		b.text = "yes";
		b.font = Assets.font2;
		b.clickListener = new XClickListener() {
			@Override
			public void onClick() {
				Gdx.app.exit();			
			}
		};
		groupMain.addXButton(b);
		
		XButton b1 = new XButton(Settings.width*0.75f-50, Settings.height/2-40, 100, 80);
		b1.text = "no";
		b1.font = Assets.font2;
		b1.clickListener = new XClickListener() {
			@Override
			public void onClick() {
				game.setScreen(game.previous);
			}
		};
		groupMain.addXButton(b1);
		gui.addXGroup(groupMain);
	}

	@Override
	public void update(float deltaTime) {

		HelperTools.updateKey(Keys.BACK);
		if (HelperTools.keyEnd()) {
			Gdx.app.exit();
		}
		
		// World sound is stopped on every frame while this screen is up.
		game.world.soundStop();	
		gui.update();
	}

	@Override
	public void present(float deltaTime) {
		AdTools.adVisible();	
		AdTools.adBottom();
		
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
