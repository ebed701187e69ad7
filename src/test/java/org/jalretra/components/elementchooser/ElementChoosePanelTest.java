/*
 * Checks that the chooser's buttons move only the selected rows, in list order, and that the lists
 * given to the constructor stay unchanged. The components are found by walking the whole component
 * tree. The first ListPanel found is the left list, the second is the one inside the right panel,
 * and the two buttons are told apart by their text.
 */
package org.jalretra.components.elementchooser;

import static org.junit.Assert.assertEquals;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;

import org.junit.Test;

/**
 * ElementChoosePanelのテストです。
 */
public class ElementChoosePanelTest {

	@Test
	public void buttonsMoveSelectedRowsOfCopies() {
		List elements = new ArrayList(Arrays.asList(new String[]{"a", "b", "c", "d"}));
		List addedElements = new ArrayList(Arrays.asList(new String[]{"a"}));
		ElementChoosePanel chooser =
			new ElementChoosePanel(elements, addedElements, "Removed Elements", "Added Elements");
		List components = new ArrayList();
		collect(chooser, components);
		ListPanel left = null;
		ListPanel right = null;
		JButton add = null;
		JButton remove = null;
		for (int i = 0; i < components.size(); i++) {
			Object c = components.get(i);
			if (c instanceof ListPanel) {
				// The order holds because initialize adds the left side before the right.
				if (left == null) left = (ListPanel) c; else right = (ListPanel) c;
			} else if (c instanceof JButton && ((JButton) c).getText().equals(">>")) {
				add = (JButton) c;
			} else if (c instanceof JButton && ((JButton) c).getText().equals("<<")) {
				remove = (JButton) c;
			}
		}
		// Nothing is selected yet, so this click changes nothing.
		add.doClick();
		assertEquals(Arrays.asList(new String[]{"a"}), chooser.getAddedElements());

		// The left list is b, c, d, so rows 0 and 2 send b and d to the right, giving a, b, d. Row
		// 0 on the right then sends a back, leaving b, d on the right and c, a on the left.
		left.getJList().setSelectedIndices(new int[]{0, 2});
		add.doClick();
		right.getJList().setSelectedIndex(0);
		remove.doClick();
		// refresh() cleared the selection, so the second click changes nothing.
		remove.doClick();

		assertEquals(Arrays.asList(new String[]{"b", "d"}), chooser.getAddedElements());
		assertEquals(Arrays.asList(new String[]{"c", "a"}), left.getList());
		// The constructor copied both lists, so the caller's lists still hold their original
		// contents.
		assertEquals(Arrays.asList(new String[]{"a", "b", "c", "d"}), elements);
		assertEquals(Arrays.asList(new String[]{"a"}), addedElements);
	}

	private void collect(Container container, List result) {
		Component[] children = container.getComponents();
		for (int i = 0; i < children.length; i++) {
			result.add(children[i]);
			if (children[i] instanceof Container)
				collect((Container) children[i], result);
		}
	}
}
