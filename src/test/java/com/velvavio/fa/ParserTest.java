/*
 * Checks Parser's defaults and parent links on the loaded main list. Absent JSON fields keep
 * Model's empty defaults, and a missing data file gives zero rows. Children point to their parent,
 * so Config.GetPath and Config.GetModel convert between a model and its underscore path.
 */
package com.velvavio.fa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.SDTCOStyle.Layers.Model;
import com.SDTCOStyle.Layers.Parser;

import org.junit.Test;

public class ParserTest extends App {

	@Test
	public void absentFieldsAreEmptyAndAMissingFileHasNoRows() {
		Model search = MainActivity.listModel.get(9);
		assertEquals(Model.eventType.openSearch, search.eType);
		assertEquals("", search.e.URL);
		assertEquals("", search.BackGroundImage);
		assertTrue(search.e.Page.isEmpty() && search.e.ListRow.isEmpty() && !search.Hidde);
		assertEquals("", MainActivity.listModel.get(2).e.Page.get(0).Text);
		assertEquals(0, new Parser(app, "datas/none.json").getCountRows());
	}

	@Test
	public void childrenKnowTheirParentsSoPathsLeadBackToThem() {
		Model cells = MainActivity.listModel.get(3), second = cells.e.ListCell.get(1);
		assertSame(cells, second.Parent);
		// The second cell of top-level row 3 gives "3_1": its index under the parent, joined after
		// the parent's path.
		assertEquals("3_1", Config.GetPath(second));
		assertSame(second, Config.GetModel(MainActivity.listModel, "3_1".split("_"), 0));
		assertEquals("0_1", Config.GetPath(MainActivity.listModel.get(0).e.ListRow.get(1)));
		// Row 0 has no child at index 9, so the lookup gives null instead of throwing.
		assertEquals(null, Config.GetModel(MainActivity.listModel, "0_9".split("_"), 0));
	}
}
