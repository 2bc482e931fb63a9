/*
 * Side-menu adapter that builds each menu row once, cached per position, with a title, an icon and
 * a click handler from Config.GetOnclick. Exit, settings, search and bookmark entries use fixed
 * drawable resources. Any other entry loads its icon by file name from the asset folder
 * menu/icons/, through a static cache shared by every instance.
 */
package com.velvavio.fa;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.SDTCOStyle.Layers.Model;

import java.io.IOException;
import java.util.Hashtable;
import java.util.List;

public class RowMenuAddapter extends ArrayAdapter<Model>{

	Context context;
	LayoutInflater inflater;
	List<Model> values;

	/**
	 * Static, so each icon file is decoded once per process and reused by later adapters, keyed by
	 * BackGroundImage.
	 */
	static Hashtable<String, Drawable> draws = new Hashtable<String, Drawable>();

	Hashtable<Integer, View> views = new Hashtable<Integer, View>();
	
	public RowMenuAddapter(Context _context, int resource,  List<Model> objects) {
		super(_context, resource, objects);
		values=objects;
		this.context = _context;
		this.inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {	

		View v;
		// The convertView is ignored; a position's view is inflated once and then served from
		// views.
		if (!views.containsKey(position)) {
			Model row = values.get(position);
			v = inflater.inflate(R.layout.menu_row, parent,
					false);
			TextView title = (TextView) v.findViewById(R.id.Rowmenu_titleTxt);
			ImageView img=(ImageView) v.findViewById(R.id.Rowmenu_imageImg);
				img.setImageDrawable(getDrawable(row));

			title.setText(row.Text);
			
			v.setOnClickListener(Config.GetOnclick(context, row,true));
			views.put(position, v);
		}
		return views.get(position);
	}
	

	private Drawable getDrawable(Model row) {

		Drawable d = null;

			if (row.eType == Model.eventType.exit) {
				d = context.getResources().getDrawable(R.drawable.menu_exit);

			}else if (row.eType == Model.eventType.openSetting) {
				d = context.getResources().getDrawable(R.drawable.menu_font);

			}else if (row.eType == Model.eventType.openSearch) {
				d = context.getResources().getDrawable(R.drawable.menu_search);

			}else if (row.eType == Model.eventType.openBookmark) {
				d = context.getResources().getDrawable(R.drawable.menu_bookmark);

			}else {

				// If the asset cannot be read, nothing is cached and null is returned, so the row
				// shows no icon and the next call tries the file again.
				try { 
					if (draws.containsKey(row.BackGroundImage)) {
						d = draws.get(row.BackGroundImage);
					} else {
						
	 					d = new BitmapDrawable(context.getResources(), Config.getBitmapFromAsset(context, "menu/icons/" + row.BackGroundImage));
						draws.put(row.BackGroundImage, d);
					}
				} catch (IOException e) {
					e.printStackTrace();
				}

			}
	
		return d;
	}	

}
