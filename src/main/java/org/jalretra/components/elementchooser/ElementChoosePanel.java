/*
 * Lets the user split a set of elements into unchosen and chosen by moving selected rows between a
 * left list and a right, reorderable list with ">>" and "<<" buttons. The constructor fills the
 * left side with the elements not already added and the right side with the added ones, then lays
 * both out with the buttons in between. Both buttons go through move, which appends the selected
 * rows to the other list, removes them from their source and refreshes both panels.
 * getAddedElements reads the right list as it stands after any moves and reorderings.
 */
package org.jalretra.components.elementchooser;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * 選択されていない要素を左に、選択済みの要素を右に表示し、
 * ボタンで要素を左右に移動させて選択させるパネルです。
 */
public class ElementChoosePanel extends JPanel {

	private ListPanel removedPanel = null;
	private UpDownListPanel addedPanel = null;

	public ElementChoosePanel(List elements, List addedElements, String removedMessage, String addedMessage) {
		// Both sides hold copies, so a cancelled dialog leaves the caller's lists unchanged.
		List removed = new ArrayList();
		// Keeps the order of elements, and contains compares with equals. For example, elements a,
		// b, c, d with added a give a left list of b, c, d.
		Iterator i = elements.iterator();
		while (i.hasNext()) {
			Object element = i.next();
			if (!addedElements.contains(element))
				removed.add(element);
		}
		removedPanel = new ListPanel(removed);
		removedPanel.setBorder(BorderFactory.createTitledBorder(removedMessage));
		// The right panel wraps its own ListPanel, which move reaches through getListPanel, so the
		// buttons and getAddedElements all work on that one list.
		addedPanel = new UpDownListPanel(new ArrayList(addedElements));
		addedPanel.setBorder(BorderFactory.createTitledBorder(addedMessage));
		initialize();
	}
	private void initialize() {
		// Two equal halves, so the right list is as wide as the longest element on the left.
		setLayout(new GridLayout(1, 2));
		JPanel left = new JPanel(new BorderLayout());
		left.add(removedPanel, BorderLayout.CENTER);
		left.add(createButtonPanel(), BorderLayout.EAST);
		add(left);
		add(addedPanel);
	}
	private JPanel createButtonPanel() {
		JPanel panel = new VerticalLayoutPanel();
		JButton addButton = new JButton(">>");
		addButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// ">>" moves rows from left to right, and "<<" from right to left. An empty
				// selection makes either click do nothing.
				move(removedPanel, addedPanel.getListPanel());
			}
		});
		JButton removeButton = new JButton("<<");
		removeButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				move(addedPanel.getListPanel(), removedPanel);
			}
		});
		panel.add(addButton);
		panel.add(removeButton);
		return panel;
	}
	/**
	 * Appends the selected rows of from, in their order, to the end of to.
	 */
	private void move(ListPanel from, ListPanel to) {
		// JList returns the selected indices in ascending order, which the copy and the
		// back-to-front removal below both rely on.
		int[] indices = from.getJList().getSelectedIndices();
		if (indices.length == 0)
			return;
		List fromList = from.getList();
		// Every selected row is copied before any removal, because removing first would shift the
		// later indices. For example, with left b, c, d and rows 0 and 2 selected, b and d are
		// appended, then index 2 (d) and index 0 (b) are removed, leaving c.
		for (int i = 0; i < indices.length; i++)
			to.getList().add(fromList.get(indices[i]));
		// Removing from the back keeps the remaining indices valid.
		for (int i = indices.length - 1; i >= 0; i--)
			fromList.remove(indices[i]);
		// Both sides changed, so both views are refreshed.
		from.refresh();
		to.refresh();
	}
	/**
	 * Returns the live right-hand list in its current order.
	 */
	public List getAddedElements() {
		return addedPanel.getListPanel().getList();
	}
}
