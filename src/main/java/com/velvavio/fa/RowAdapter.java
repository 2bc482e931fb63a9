/*
 * List adapter that builds each main-screen row once and caches it by position in views, ignoring
 * the recycled convert view. Hidden models become an empty GONE view. Cell models inflate cell_row
 * and fill up to four icon cells. All others inflate row with their text. Each row gets a click
 * handler from Config.GetOnclick and a background color taken from BackGroundImage.
 */
package com.velvavio.fa;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.SDTCOStyle.Layers.Model;
import com.SDTCOStyle.imageButton;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class RowAdapter extends ArrayAdapter<Model> {

	Context context;
	LayoutInflater inflater;
	List<Model> values = new ArrayList<Model>();
	Animation animAlpha;

	/**
	 * Built views keyed by position; a position is built only on its first getView call.
	 */
	Hashtable<Integer, View> views = new Hashtable<Integer, View>();

	public RowAdapter(Context _context, List<Model> objects) {
		super(_context, R.layout.row, objects);
		values = objects;
		context = _context;
		inflater = (LayoutInflater) _context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		animAlpha = AnimationUtils.loadAnimation(context, R.anim.animation_cell);
	}

	
	@Override
	public View getView(int position, View convert, ViewGroup parent) {

		// Cached views are returned as they are, so later changes to the model at that position
		// are not redrawn unless a new adapter is created.
		if (!views.containsKey(position)) {

			Model v = values.get(position);

			if(v.Hidde){
				convert=new View(context);
				convert.setVisibility(View.GONE);
				views.put(position, convert);
				return views.get(position);
			}

			if (v.eType != Model.eventType.cell) {
				convert = inflater.inflate(R.layout.row, parent, false);
				TextView t = (TextView) convert.findViewById(R.id.row_txt);
				t.setText(v.Text);

			} else
				convert = inflater.inflate(R.layout.cell_row, parent, false);

			convert.setOnClickListener(Config.GetOnclick(context, v,false));

			if (v.eType == Model.eventType.cell) {
				
				((LinearLayout) convert).setWeightSum(v.e.ListCell.size());

				// The loop covers the four slot ids, so entries past the fourth are not shown, and
				// slots past the last entry are set GONE.
				for (int i = 0; i < 4; i++) {
					int resID = 0;

					switch (i) {
					case 0:
						resID = R.id.cell1;
						break;
					case 1:
						resID = R.id.cell2;
						break;
					case 2:
						resID = R.id.cell3;
						break;
					case 3:
						resID = R.id.cell4;
						break;
					}
					LinearLayout cell = (LinearLayout) convert
							.findViewById(resID);

					if (i >= v.e.ListCell.size()) {
						cell.setVisibility(View.GONE);
					} else {
						TextView txtCell = (TextView) cell
								.findViewById(R.id.cell_txt);
						txtCell.setText(v.e.ListCell.get(i).Text);

						imageButton imgCell = (imageButton) cell
								.findViewById(R.id.cell_img);

						try {
							imgCell.setImageBitmap(Config.getBitmapFromAsset(context, "icons/" + v.e.ListCell.get(i).BackGroundImage));
						} catch (IOException e) {
							e.printStackTrace();
						}

						imgCell.setAnimationClick(animAlpha,
								Config.GetOnclick(context, v.e.ListCell.get(i),false));

					}
				}

			}
			// mutate so each row keeps its own background color
			GradientDrawable sd = (GradientDrawable) context.getResources()
					.getDrawable(R.drawable.row_background_tow).mutate();
			// Only strings longer than six characters that contain '#' are parsed, so "#1E88E5"
			// gets that color while "#FFF" or an image file name gets transparent.
			if (v.BackGroundImage.length() > 6
					&& v.BackGroundImage.contains("#")) {

				sd.setColor(Color.parseColor(v.BackGroundImage));
			} else {
				sd.setColor(Color.TRANSPARENT);
			}

			OldNew.SetBackground(convert, sd);

			views.put(position, convert);
		}
		return views.get(position);
	}

}
