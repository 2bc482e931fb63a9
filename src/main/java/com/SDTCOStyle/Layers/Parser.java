/*
 * Turns a json array from an asset file into Model rows. The constructor reads and parses the
 * whole array once, getCountRows gives its length, and getRow builds a new Model tree for an index
 * on each call. getModel walks each object recursively, so every entry of ListRow or ListCell
 * becomes a child Model whose Parent is the row that holds it, and Page entries become Parag
 * objects. StyleParag reads its style files through readAsset too.
 */
package com.SDTCOStyle.Layers;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

// reads the rows of a json file in the assets
public class Parser {

	private JSONArray rows;

	public Parser(Context context, String assetPath) {
		try {
			rows = new JSONArray(readAsset(context, assetPath));
		} catch (Exception e) {
			rows = new JSONArray(); // missing or broken file: no rows
		}
	}

	public int getCountRows() {
		return rows.length();
	}

	public Model getRow(int index, Model parent) throws JSONException {
		return getModel(rows.getJSONObject(index), parent);
	}

	private Model getModel(JSONObject o, Model parent) throws JSONException {
		Model m = new Model();
		m.Parent = parent;
		m.Text = o.optString("Text");
		m.BackGroundImage = o.optString("BackGroundImage");
		m.Hidde = o.optBoolean("Hidde");
		// A missing eType gives none; a name that is not one of the enum constants makes valueOf
		// throw IllegalArgumentException, which nothing here catches.
		m.eType = Model.eventType.valueOf(o.optString("eType", "none"));
		JSONObject e = o.optJSONObject("e");
		// A row without e keeps the empty lists and strings that Model.Event starts with.
		if (e == null)
			return m;
		m.e.URL = e.optString("URL");
		m.e.MediaType = e.optString("MediaType");
		m.e.ConfirmTitle = e.optString("ConfirmTitle");
		m.e.ConfirmText = e.optString("ConfirmText");
		JSONArray a = e.optJSONArray("ListRow");
		for (int i = 0; a != null && i < a.length(); i++)
			m.e.ListRow.add(getModel(a.getJSONObject(i), m));
		a = e.optJSONArray("ListCell");
		for (int i = 0; a != null && i < a.length(); i++)
			m.e.ListCell.add(getModel(a.getJSONObject(i), m));
		a = e.optJSONArray("Page");
		for (int i = 0; a != null && i < a.length(); i++) {
			JSONObject p = a.getJSONObject(i);
			Parag parag = new Parag(p.optString("Text"), p.optString("Image"));
			parag.StylePath = p.optString("StylePath");
			parag.CanShare = p.optBoolean("CanShare");
			m.e.Page.add(parag);
		}
		return m;
	}

	// text of an asset file
	static String readAsset(Context context, String path) throws IOException {
		InputStream in = context.getAssets().open(path);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		for (int n; (n = in.read(buffer)) > 0;)
			out.write(buffer, 0, n);
		in.close();
		return out.toString("UTF-8");
	}
}
