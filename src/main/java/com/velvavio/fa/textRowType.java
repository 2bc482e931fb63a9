package com.velvavio.fa;

/**
 * Holds one row's text and image path. toString returns Text, for list display.
 */
public class textRowType {
	// text and image of a single text row
	public textRowType(String text,String image){
		Image=image;
		Text=text;
		}

	public String Image;
	public String Text;

	@Override
	public String toString() {
		return Text;
	}
}
