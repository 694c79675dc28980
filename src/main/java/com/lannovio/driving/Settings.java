/*
 * Keeps the game's shared state in static fields that the screens read and change directly, and
 * stores part of it in a local text file. save writes one value per line in a fixed order: the
 * sound flag, the unlocked level count, every entry of scores, then every entry of scores2. load
 * reads the lines back in that same order, so the two methods must change together.
 */
package com.lannovio.driving;

import com.badlogic.gdx.Gdx;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

public class Settings {

	public static final String URL = "market://details?id=com.lannovio.driving";
	public static final boolean SAMSUNG = false;
	public static final String promoURL1 = "market://details?id=com.lannovio.drivingcl2", 
						promoURL2 = "market://details?id=com.lannovio.drivingcl2";
	public static boolean soundEnabled = true;
	public static boolean adsVisible = true;
	public static float adTime = 60;
	public static int controls = 0;
	/**
	 * Starts at 5, the MENU_MAIN value among the state codes below.
	 */
	public static int gamestate = 5; //5-menu
	public static int endreason = 0;
	public static int score = 0;
	/**
	 * Virtual screen size; the screens build their cameras and lay out their controls in this
	 * coordinate space.
	 */
	public static int width = 480;
	public static int height = 800;
	public static float r=0,g=0,b=0;
	public static int highScore = 0;
	public static int levelsEnabled = 1;
	/**
	 * Both arrays hold 28 string entries and are saved and loaded line by line, so their lengths
	 * fix the file layout.
	 */
	public static String[] scores = { "0", "0", "0", "0", "0", "0", "0", "0", 
										"0", "0", "0", "0", "0", "0", "0", "0",
										"0", "0", "0", "0", "0", "0", "0", "0",
										"0", "0", "0", "0"}; 
	public static String[] scores2 = { "0", "0", "0", "0", "0", "0", "0", "0", 
										"0", "0", "0", "0", "0", "0", "0", "0",
										"0", "0", "0", "0", "0", "0", "0", "0",
										"0", "0", "0", "0"};
	
	static final int GAME_READY = 0;
	static final int GAME_RUNNING = 1;
	static final int GAME_PAUSED = 2;
	static final int GAME_LEVEL_END = 3;
	static final int GAME_OVER = 4;
	static final int MENU_MAIN = 5;
	static final int MENU_LEVELS = 6;
	static final int MENU_LANGUAGES = 7;
	static final int GAME_PAUSED_EXIT = 8;
	
	static final int LV_END_CLEARED = 0;
	static final int LV_END_TIMEUP = 1;
	static final int LV_END_NOMORESELECTS = 2;

	public static final String file = ".precdriving";

	/**
	 * Overwrites the fields from the file. If opening or parsing throws, the error is printed and
	 * every field not yet read keeps its current value, so a missing file leaves the defaults in
	 * place.
	 */
	public static void load() {
		BufferedReader in = null;
		try {

			in = new BufferedReader(new InputStreamReader(Gdx.files.local(file).read()));

			// parseBoolean never throws; any text other than "true" (in any case) reads as false.
			soundEnabled = Boolean.parseBoolean(in.readLine());
			levelsEnabled = Integer.parseInt(in.readLine());

			int i;
			for (i=0;i<scores.length;i++){
				// Unlike scores2, an empty line is stored here as it is. A missing line stops here,
				// and the scores2 loop below then ends the load.
				String scr = in.readLine();
				if(scr == null) break;
				scores[i] = scr;
			}
			for (i=0;i<scores2.length;i++){
				String scr = in.readLine();
				
				if(scr.length() == 0){
					scores2[i] = "0";
				}else{
					scores2[i] = scr;
				}
				
			}

		} catch (Exception e) {
			System.out.print(e.toString());
		}finally{
			if(in != null){
				try{
					in.close();
				}catch(IOException e){

				}
			}
		}
	}

	public static void save() {
		BufferedWriter out = null;
		try {
			// write(false) replaces the file rather than appending to it.
			out = new BufferedWriter(new OutputStreamWriter(Gdx.files.local(file).write(false)));

			out.write(Boolean.toString(soundEnabled));
			out.newLine();
			out.write(Integer.toString(levelsEnabled));
			out.newLine();
			int i;
			for (i=0;i<scores.length;i++){
				out.write(scores[i]);
				out.newLine();
			}
			for (i=0;i<scores2.length;i++){
				out.write(scores2[i]);
				out.newLine();
			}

		} catch (IOException e) {
			
		} finally {
			if(out != null)
			{
				try{
					// Closing flushes the buffered lines to the file; an IOException during
					// writing is dropped silently.
					out.close();
				}catch(IOException e){}
			}

		}
	}

}
