/*
 * Tracks touch and one key across frames by keeping the previous and the current pressed state, so
 * callers can detect presses and releases as edges. It also draws text and strips newlines.
 */
package com.lannovio.driving;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.regex.Pattern;

// Small tools used for different parts of the game 
public class HelperTools {
	public static boolean isTouched;
	public static boolean wasTouched;
	
	public static boolean isKey;
	public static boolean wasKey;

	
	public static void prepareKey() {
		wasKey = false;
		isKey = false;
	}
	
	/**
	 * Call once per frame with the same key code. With key states false, true, true, false over
	 * four frames, keyEnd is true only on the fourth.
	 */
	public static void updateKey(int key){
		wasKey = isKey;
		isKey = Gdx.input.isKeyPressed(key);
	}
	
	public static void prepareTouch() {
		isTouched = false;
		wasTouched = false;
	}
	
	public static void updateTouch(){
		wasTouched = isTouched;
		isTouched = Gdx.input.isTouched();
	}
	
	/**
	 * With touch states false, true, true, false over four frames, touchBegin is true on the
	 * second, touchContinue on the third and touchEnd on the fourth.
	 */
	public static boolean touchBegin() {return (!wasTouched && isTouched);}
	public static boolean touchContinue() {return (wasTouched && isTouched);}
	public static boolean touchEnd() {return (wasTouched && !isTouched);}
	public static boolean keyEnd() {return (wasKey && !isKey);}
	
	
	public static void printXY(String text, SpriteBatch batcher, BitmapFont bf, float x,float y) {
		bf.draw(batcher, text, x, y);
	}
	
	public static String RemoveLineTerminationCharacters(String inputText) {
	     // Only "\n" is removed and "\r" stays, so "a\r\nb" becomes "a\rb".
	     Pattern pattern = Pattern.compile("\n");
	     return pattern.matcher(inputText).replaceAll("");
	}

}
