package com.velvavio.fa;

import android.content.Context;
import android.widget.Toast;
import android.widget.ToastPresenter;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

// Robolectric makes text toasts without a view; Android gives one to apps that target SDK 19, as this one does
@Implements(Toast.class)
public class TextToast extends ShadowToast {

	@Implementation
	protected static Toast makeText(Context context, CharSequence text, int duration) {
		// The shadow's own makeText builds the toast; adding the view lets getView() give more
		// than null, so tests can read its text.
		Toast toast = ShadowToast.makeText(context, text, duration);
		toast.setView(ToastPresenter.getTextToastView(context, text));
		return toast;
	}
}
