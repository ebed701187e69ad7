/*
 * Checks that moving a type with the panel's UP and DN buttons reorders getSelectedTypes and
 * notifies each listener once per move.
 */
package org.jalretra.components.relationview;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JPanel;

import org.jalretra.components.elementchooser.UpDownListPanel;
import org.junit.Test;

/**
 * TypeSelectionPanelのテストです。
 */
public class TypeSelectionPanelTest {

	/**
	 * This is a field rather than a local, because the anonymous listener can't assign to a local
	 * variable.
	 */
	private int updates = 0;

	@Test
	public void upDownNotifiesListenersAndReorders() {
		List types = new ArrayList(Arrays.asList(new String[]{"a", "b", "c"}));
		TypeSelectionPanel panel = new TypeSelectionPanel(null, types, "AgentType");
		panel.addUpdateViewModelListener(new UpdateViewModelListener() {
			public void viewModelUpdated() {
				updates++;
			}
		});
		UpDownListPanel updown = (UpDownListPanel) panel.getComponent(0);
		JPanel buttons = (JPanel) updown.getComponent(1);

		updown.getListPanel().getJList().setSelectedIndex(1);
		((JButton) buttons.getComponent(1)).doClick();
		assertEquals(1, updates);
		assertEquals(Arrays.asList(new String[]{"a", "c", "b"}), panel.getSelectedTypes());
		((JButton) buttons.getComponent(0)).doClick();
		((JButton) buttons.getComponent(0)).doClick();
		assertEquals(3, updates);
		assertEquals(Arrays.asList(new String[]{"b", "a", "c"}), panel.getSelectedTypes());
	}
}
