/*
 * Shown when a level ends, over the world render. It holds a label with the world's end reason and
 * buttons to restart the level or return to the main menu; the back key also goes to the main
 * menu.
 */
package com.lannovio.driving;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;

public class VGameOverScreen extends Screen {

	private OrthographicCamera guiCam = new OrthographicCamera( Settings.width, Settings.height);
	private SpriteBatch batcher;
	private final XGui gui;
	private XGroup groupMain;
	
	XLabel reasonLabel;

	public VGameOverScreen(final Game game) {
		super(game);

		guiCam.position.set( Settings.width / 2, Settings.height / 2, 0 );
		batcher = new SpriteBatch();
		gui = new XGui();
		gui.batcher = batcher;
		gui.guiCam = guiCam;
		groupMain = new XGroup(gui);
		// q counts the placed items so that each button sits 70 below the previous one: the first
		// at 0.6 × 800 − 40 = 440, the second at 370.
		int q = 0;
		/**Label*/
		reasonLabel = new XLabel("level completed", Assets.font1, new Rectangle(Settings.width/2, Settings.height*0.75f, 0, 0), 0);
		groupMain.addXLabel(reasonLabel);
		q++;
		
		/**Action*/
		XButton b = new XButton(Settings.width/2-100, Settings.height*0.6f-40 - ((q-1)*70), 200, 70);
		b.text = "restart level";
		b.font = Assets.font2;
		b.clickListener = new XClickListener() {
			@Override
			public void onClick() {
				game.world.setLevel();
				game.setScreen( game.readyScreen );
			}
		};
		groupMain.addXButton(b);
		q++;
		
		
		/**Menu*/
		XButton b1 = new XButton(Settings.width/2-100, Settings.height*0.6f-40 - ((q-1)*70), 200, 70);
		b1.text = "main menu";
		b1.font = Assets.font2;
		b1.clickListener = new XClickListener() {
			@Override
			public void onClick() {
				game.setScreen( game.startScreen );
			}
		};
		groupMain.addXButton(b1);

		gui.addXGroup(groupMain);
		
		HelperTools.prepareKey();
	}

	@Override
	public void update(float deltaTime) {

		HelperTools.updateKey(Keys.BACK);
		if (HelperTools.keyEnd()) {
			game.setScreen( game.startScreen );
		}
		
		// The label is refreshed from the world on every frame, so its starting text is replaced
		// on the first update.
		reasonLabel.text = game.world.endReason;
		
		game.world.soundStop();	
		gui.update();
	}

	@Override
	public void present(float deltaTime) {
		// Hides the banner and requests an interstitial through AdTools each time the screen is
		// drawn.
		AdTools.adInvisible();	
		AdTools.adBottom();
		AdTools.interstitial();
		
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
