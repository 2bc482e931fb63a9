package com.velvavio.fa;

public class textRowType {
	// text and image of a single text row
	public textRowType(String C1,String C2){  
		Image=C2;
		Text=C1;
		}

	public String Image;
	public String Text;

	@Override
	public String toString() {
		return Text;
	}
}
