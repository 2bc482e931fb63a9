/*
 * An ImageView whose setAnimationClick sets one listener: it starts the given animation on the
 * view, then calls the given handler if there is one; a later call replaces both.
 */
package com.SDTCOStyle;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

// an image that plays an animation when tapped
public class imageButton extends ImageView {

	public imageButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setAnimationClick(final Animation animation, final View.OnClickListener onClick) {
		setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				v.startAnimation(animation);
				if (onClick != null)
					onClick.onClick(v);
			}
		});
	}
}
