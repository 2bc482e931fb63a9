/*
 * Runs under native graphics, so drawing the decor view into a Bitmap gives real pixels for the
 * saved image. Rows are built with the same row helper the tests use, and text flattens a row into
 * a string, which the other tests also use to compare rows.
 */
package com.velvavio.fa;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

// starts the app: prints the title and the main list's rows, saves the screen as target/start.png
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start extends App {

	@Test
	public void run() throws Exception {
		System.out.println(((TextView) main.findViewById(R.id.TitleTitleBar)).getText());
		ListView list = (ListView) main.findViewById(R.id.listView1);
		for (int i = 0; i < list.getAdapter().getCount(); i++)
			System.out.println("  " + text(row(main, R.id.listView1, i)));
		View screen = main.getWindow().getDecorView();
		// The bitmap takes the decor view's laid-out size, so the image matches the screen as
		// measured.
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		// The path is relative to the working directory; if target does not exist there, the
		// stream throws.
		FileOutputStream out = new FileOutputStream("target/start.png");
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		System.out.println("screen: target/start.png");
	}

	// the row's text, or its cells' texts
	static String text(View row) {
		// A plain row is a single TextView; a cell row holds up to four cells, and hidden ones are
		// skipped.
		if (row instanceof TextView)
			return ((TextView) row).getText().toString();
		String cells = "";
		for (int id : new int[] { R.id.cell1, R.id.cell2, R.id.cell3, R.id.cell4 })
			if (row.findViewById(id).getVisibility() == View.VISIBLE)
				cells += "[" + ((TextView) row.findViewById(id).findViewById(R.id.cell_txt)).getText() + "] ";
		// Example: two visible cells give "[a] [b] ", and trim drops the space after the last one.
		return cells.trim();
	}
}
