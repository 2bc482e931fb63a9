/*
 * Applies a paragraph style, read from a json asset, to the Row_txt text view of a row, and makes
 * the whole row open the style's URL on tap when it has one. Each path is parsed once and cached
 * in styles, so isEvent only knows paths that setStyleTextView has already loaded. AllStyles
 * records each applied path once, in the order of first use.
 */
package com.SDTCOStyle.Layers;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.velvavio.fa.Config;
import com.velvavio.fa.R;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

// style of a paragraph, from a json file in the assets:
// {"TextColor": "#rrggbb", "TextSize": sp, "Gravity": "left|center|right", "URL": "..."}
public class StyleParag {

	public static List<String> AllStyles = new ArrayList<String>();
	// the styles read so far, by path
	private static Hashtable<String, JSONObject> styles = new Hashtable<String, JSONObject>();

	public static void setStyleTextView(final Context context, View row, String path) {
		JSONObject style = styles.get(path);
		if (style == null)
			try {
				style = new JSONObject(Parser.readAsset(context, path));
				styles.put(path, style);
			} catch (Exception e) {
				// An unreadable or broken style file leaves the row unstyled and unrecorded;
				// nothing is cached for it, so the next call reads the file again.
				return;
			}
		TextView text = (TextView) row.findViewById(R.id.Row_txt);
		if (style.has("TextColor"))
			text.setTextColor(Color.parseColor(style.optString("TextColor")));
		if (style.has("TextSize"))
			text.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) style.optDouble("TextSize"));
		// A missing Gravity, or any value other than these three, leaves the view's gravity as it
		// was.
		String gravity = style.optString("Gravity");
		if (gravity.equals("left"))
			text.setGravity(Gravity.LEFT);
		else if (gravity.equals("center"))
			text.setGravity(Gravity.CENTER_HORIZONTAL);
		else if (gravity.equals("right"))
			text.setGravity(Gravity.RIGHT);
		final String url = style.optString("URL");
		if (url.length() > 0)
			row.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					Config.openUrl(context, url);
				}
			});
		if (!AllStyles.contains(path))
			AllStyles.add(path);
	}

	// the style opens a url when its paragraph is tapped
	public static boolean isEvent(String path) {
		return styles.containsKey(path) && styles.get(path).optString("URL").length() > 0;
	}
}
