package com.lannovio.driving;

// Reactions of an XButton; each does nothing unless overridden
public class XClickListener {
	// the button was pressed and let go
	public void onClick() {}

	// the button is held, once per frame
	public void onPress() {}

	// the button is held by this pointer, once per frame and pointer
	public void onPress(int pointer) {}
}
