package com.SDTCOStyle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

// a toast of a custom layout, shown as soon as it is made
public class toast {

	private Toast t;

	public toast(Context context, String text, int layout, int gravity, int duration, int textViewId) {
		View view = LayoutInflater.from(context).inflate(layout, null);
		((TextView) view.findViewById(textViewId)).setText(text);
		t = new Toast(context);
		t.setView(view);
		t.setGravity(gravity, 0, 0);
		t.setDuration(duration);
		t.show();
	}

	public void cancel() {
		t.cancel();
	}
}
