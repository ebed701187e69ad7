/*
 * Checks that the UP and DN buttons move the selected row by one place, keep it selected, and are
 * enabled only when such a move is possible.
 */
package org.jalretra.components.elementchooser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JPanel;

import org.junit.Test;

/**
 * UpDownListPanelのテストです。
 */
public class UpDownListPanelTest {

	@Test
	public void movesRowAndDisablesButtonsAtEnds() {
		UpDownListPanel panel = new UpDownListPanel(new ArrayList(Arrays.asList(new String[]{"a", "b", "c"})));
		// The UP/DN column is the second child of the panel.
		Component[] buttons = ((JPanel) panel.getComponent(1)).getComponents();
		JButton up = (JButton) buttons[0];
		JButton down = (JButton) buttons[1];
		JList jList = panel.getListPanel().getJList();

		jList.setSelectedIndex(0);
		assertFalse(up.isEnabled());
		assertTrue(down.isEnabled());
		// The list goes a, b, c to b, a, c to b, c, a. The selection follows a to index 2, where
		// DN turns off.
		down.doClick();
		down.doClick();
		assertEquals(Arrays.asList(new String[]{"b", "c", "a"}), panel.getListPanel().getList());
		assertEquals(2, jList.getSelectedIndex());
		assertTrue(up.isEnabled());
		assertFalse(down.isEnabled());
		// UP swaps a, at index 2, with c above it.
		up.doClick();
		assertEquals(Arrays.asList(new String[]{"b", "a", "c"}), panel.getListPanel().getList());
	}
}
