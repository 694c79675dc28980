/*
 * Checks that progress and the sound choice are written to the save file on close and read back by
 * a new Host, and that a short file keeps defaults.
 */
package com.lannovio.driving;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

public class ProgressTest extends GameTest {

	@Test
	public void starsAndTheSoundChoiceSurviveARestart() throws Exception {
		// Winning level 2 must leave 3 stars on its button after the restart.
		openLevel(2);
		win();
		host.tap(400, 143);
		host.tap(400, 182);
		host.tap(745, 425);
		host.tap(400, 237);
		host.tap(400, 27);
		host.tap(200, 240);
		assertTrue(host.activity.isFinishing());
		// Closing the host writes the settings file that the next Host reads.
		host.close();
		assertTrue(new File(host.activity.getFilesDir(), Settings.file).exists());

		// a new process starts with the defaults
		Settings.scores[2] = "0";
		Settings.soundEnabled = true;
		Host again = new Host();
		again.frames(2);
		again.tap(400, 227);
		// Button index 1 is level 2; its 3 stars can only come from the file, since the field was
		// reset to "0".
		assertEquals(3, ((ZButton) buttons(again.game.levelScreen).get(1)).stars);
		// The pause screen offers to enable sound, so the saved choice was sound off.
		assertEquals("enable sound", buttons(again.game.pauseScreen).get(1).text);
	}

	@Test
	public void aShortSaveFileKeepsTheDefaultsForWhatItLacks() throws Exception {
		host.close();
		File saved = new File(host.activity.getFilesDir(), Settings.file);
		// A four-line file: level 1's button shows its 2 stars, and level 2's keeps the default 0.
		Files.write(saved.toPath(), "true\n3\n0\n2\n".getBytes());
		Host again = new Host();
		again.frames(2);
		again.tap(400, 227);
		assertEquals(2, ((ZButton) buttons(again.game.levelScreen).get(0)).stars);
		assertEquals(0, ((ZButton) buttons(again.game.levelScreen).get(1)).stars);
		Settings.save();
		// Saving again writes all 58 lines, filling in the defaults that the short file lacked.
		assertEquals(58, Files.readAllLines(saved.toPath()).size());
	}
}
