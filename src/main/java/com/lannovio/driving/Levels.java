package com.lannovio.driving;

import com.badlogic.gdx.Gdx;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

// Class used for loading the level file from assets
public class Levels {
	
	List<String> levelMaps = new ArrayList<String>(); 
	public int current = 1;
	
	public Levels(){
		// Load all levels once
		String levels = Gdx.files.internal("data/levels.txt").readString("UTF8");
		// Levels are split on ';' after newlines are removed, so one map may span several lines;
		// trailing empty pieces are dropped by split.
		String[] maps = RemoveLineTerminationCharacters(levels).split(";"); 
		for (int i=0;i<maps.length;i++) levelMaps.add(maps[i]);
	}
	
	// Get each level separately
	public String getLevelMap(){
		// current is 1-based; 0 or a value past the level count throws IndexOutOfBoundsException.
		return levelMaps.get(current - 1 );
	}
	
	public String RemoveLineTerminationCharacters(String inputText) {
	     Pattern pattern = Pattern.compile("\n");
	     return pattern.matcher(inputText).replaceAll("");
	}

}
