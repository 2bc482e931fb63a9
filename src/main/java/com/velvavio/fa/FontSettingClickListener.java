/*
 * Opens the font settings dialog: six font labels paired by index with the files "1.ttf" to
 * "6.ttf", and below them a seek bar for size. Both child listeners replace the toast kept in t,
 * cancelling the old one, so their notices do not pile up.
 */
package com.velvavio.fa;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.SeekBar;

import com.SDTCOStyle.toast;

class FontSettingClickListener implements View.OnClickListener
{
	private final Context context;
	toast t;
	FontSettingClickListener(Context context)
	{
		this.context= context;
	}

	public void onClick(View v)
	{
	  final AlertDialog.Builder builder = new AlertDialog.Builder(context);
	  String[] name = {Config.GetText(context, R.string.font1),Config.GetText(context, R.string.font2),Config.GetText(context, R.string.font3),
			           Config.GetText(context, R.string.font4),Config.GetText(context,R.string.font5),Config.GetText(context,R.string.font6)};
	  final String[] fonts = {"1.ttf","2.ttf","3.ttf","4.ttf","5.ttf","6.ttf"};
	  builder.setItems(name, new FontChoiceListener(this,context, fonts));
	  
	  final SeekBar seekFont = new SeekBar(context);
	  seekFont.setMax(20);
	  // The bar runs 0..20 while the stored size runs -10..10, so 10 is added back; with nothing
	  // stored the bar starts in the middle.
	  seekFont.setProgress(Config.Font_Size(context) + 10);
	  seekFont.setOnSeekBarChangeListener(new FontSizeSeekListener(this,context, seekFont));
	  builder.setView(seekFont);
	  builder.show();
	}
}
