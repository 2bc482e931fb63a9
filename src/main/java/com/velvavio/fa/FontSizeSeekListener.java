/*
 * Saves the font size from the settings seek bar: each progress change is written at once, and
 * when the touch ends a toast shows the chosen position and asks to reopen the app, replacing any
 * toast the owning listener still holds.
 */
package com.velvavio.fa;

import android.content.Context;
import android.view.Gravity;
import android.widget.SeekBar;
import android.widget.Toast;

import com.SDTCOStyle.toast;

class FontSizeSeekListener implements SeekBar.OnSeekBarChangeListener
{
	private final Context context;
	private final SeekBar seekFont;
	final FontSettingClickListener owner;
	FontSizeSeekListener(FontSettingClickListener fontSettingClickListener, Context context, SeekBar seekFont)
	{
		this.owner = fontSettingClickListener;
		this.context = context;
		this.seekFont = seekFont;
	}
	
	public void onStopTrackingTouch(SeekBar seekBar) {
	                         if(owner.t != null)
	                             owner.t.cancel();
	                        owner.t = new toast(context,
	                        		Config.GetText(context, R.string.font_size) +" "+seekFont.getProgress()+"\n"+Config.GetText(context, R.string.close_and_open), R.layout.toast,
	                        		Gravity.CENTER, Toast.LENGTH_LONG, R.id.toast_text);
	
	}
	public void onStartTrackingTouch(SeekBar seekBar) { }
	public void onProgressChanged(SeekBar seekBar, int progress,boolean fromUser)
	{
		// Progress 15 is stored as 5, since setFontSize subtracts 10.
		Config.setFontSize(context, seekBar.getProgress());
	}
}
