/*
 * Turns each saved bookmark path into a row of the bookmarks drawer. The path is split on
 * underscores and resolved through Config.GetModel against MainActivity.listModel; the row shows
 * that model's text, and a tap runs its event through Config.GetOnclick. Every row also has a
 * delete button that removes the path through Config.deleteBookmark and then calls Refresh on the
 * hosting activity, so the context must be an SDTCOActivity.
 */
package com.velvavio.fa;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.SDTCOStyle.Layers.Model;

// rows of the bookmarks drawer: the saved paths of pages
public class BookmarksAdapter extends ArrayAdapter<String> {

	Context context;
	LayoutInflater inflater;

	public BookmarksAdapter(Context _context, String[] paths) {
		super(_context, R.layout.row_bookmarks, paths);
		context = _context;
		inflater = (LayoutInflater) _context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public View getView(int position, View convert, ViewGroup parent) {
		final String path = getItem(position);
		// Example: "0_1" splits into ["0", "1"], searched from depth 0; a null result means no row
		// now lives at that path.
		Model m = Config.GetModel(MainActivity.listModel, path.split("_"), 0);

		// The recycled view is ignored and a fresh row is inflated each time, so listeners set for
		// an earlier position never carry over.
		convert = inflater.inflate(R.layout.row_bookmarks, parent, false);
		((TextView) convert.findViewById(R.id.RowBookmarks_id)).setText(m == null ? path : m.Text); // a path to no row can still be deleted
		if (m != null)
			convert.setOnClickListener(Config.GetOnclick(context, m, false));
		convert.findViewById(R.id.RowBookmarks_deleteBtn).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// After the stored list shrinks, Refresh rebuilds the drawer; the cast fails if
				// the adapter was built with any other kind of context.
				Config.deleteBookmark(context, path);
				((SDTCOActivity) context).Refresh();
			}
		});
		return convert;
	}
}
