/*
 * The size that an ad card is asked for, in dp.
 */
package com.zenmeno.adlibrary.nativ;

public class ADSize {
	private final int width;
	private final int height;

	public ADSize(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}
}
