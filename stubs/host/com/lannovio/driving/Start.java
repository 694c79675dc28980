// The start (README): launches GameActivity under Robolectric with the stand-ins, plays frames
// until the title screen and prints which screen is shown. Not part of the default test run.
package com.lannovio.driving;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void start() {
		Host host = new Host();
		for (int i = 0; i < 10 && !(host.game.screen instanceof VTitleScreen); i++) host.frame();
		System.out.println("GameActivity started; screen shown: " + host.game.screen.getClass().getSimpleName());
		assertTrue(host.game.screen instanceof VTitleScreen);
	}
}
