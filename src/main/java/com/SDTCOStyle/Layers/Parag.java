package com.SDTCOStyle.Layers;

import com.velvavio.fa.textRowType;

// a paragraph of a page: text, asset image, style file
public class Parag extends textRowType {

	public String StylePath = "";
	public boolean CanShare = false;

	public Parag(String Text, String Image) {
		super(Text, Image);
	}
}
