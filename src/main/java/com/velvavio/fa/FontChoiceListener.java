/*
 * Applies a font picked in the settings dialog: which indexes the fonts array built by
 * FontSettingClickListener, the chosen file name is saved, and any toast the owner still holds is
 * cancelled before a new change notice replaces it.
 */
package com.velvavio.fa;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.Toast;

import com.SDTCOStyle.toast;

class FontChoiceListener implements DialogInterface.OnClickListener
{
	private final String[] fonts;
	private final Context context;
	final FontSettingClickListener owner;
	FontChoiceListener(FontSettingClickListener fontSettingClickListener, Context context, String[] fonts)
	{
		this.owner = fontSettingClickListener;
		this.context= context;
		this.fonts = fonts;
	}

	public void onClick(DialogInterface dialog, int which)
	{
		Config.setFontName(context, fonts[which]);
		if(owner.t != null)
			owner.t.cancel();
		owner.t = new toast(context,
				Config.GetText(context, R.string.alert_change_setting), R.layout.toast,
				Gravity.CENTER, Toast.LENGTH_LONG, R.id.toast_text);
	}
}
