/*
 * Sets a view's background with setBackground from Jelly Bean on, and with setBackgroundDrawable
 * on earlier releases.
 */
package com.velvavio.fa;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

// calls that changed between android versions
public class OldNew {

	@SuppressWarnings("deprecation")
	public static void SetBackground(View view, Drawable background) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
			view.setBackground(background);
		else
			view.setBackgroundDrawable(background);
	}
}
