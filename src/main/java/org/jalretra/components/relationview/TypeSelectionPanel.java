/*
 * A titled panel that holds a reorderable list of chosen types taken from a fixed set, and tells
 * its UpdateViewModelListeners whenever that list changes. Moves made with the up and down buttons
 * reach it as ListDataEvents from the list model. The Arrange button opens ElementChooser to
 * choose which types are shown and replaces the list when OK is pressed. getSelectedTypes returns
 * the live list that the panel edits.
 */
package org.jalretra.components.relationview;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

import org.jalretra.components.elementchooser.ElementChooser;
import org.jalretra.components.elementchooser.ListPanel;
import org.jalretra.components.elementchooser.UpDownListPanel;

public class TypeSelectionPanel extends JPanel implements TypeSelection, ListDataListener {
	
	private String title = "";
	/**
	 * initialize replaces this with the list panel inside the UpDownListPanel, so the list that is
	 * shown is the same list that is read.
	 */
	private ListPanel listPanel = new ListPanel();
	private List types = null;
	private Frame owner = null;
	private List updateListeners = new ArrayList();
	
	public TypeSelectionPanel(Frame owner, List types, String title) {
		this.owner = owner;
		this.types = types;
		this.title = title;
		initialize();
	}
	private void initialize() {
		setLayout(new BorderLayout());
		setBorder(BorderFactory.createTitledBorder(title));
		UpDownListPanel updownListPanel = new UpDownListPanel();
		listPanel = updownListPanel.getListPanel();
		// A copy is used so that hiding or reordering types never changes the full set held in
		// types.
		listPanel.setList(new ArrayList(types));
		listPanel.getModel().addListDataListener(this);
		
		JPanel south = createButtonPanel();
		
		add(updownListPanel, BorderLayout.CENTER);
		add(south, BorderLayout.SOUTH);
	}
	private JPanel createButtonPanel() {
		JPanel panel = new JPanel();
		panel.setLayout(new FlowLayout(FlowLayout.RIGHT));
		JButton button = new JButton();
		button.setText("Arrange");
		button.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				arrangeSelectedTypes();
			}
		});
		panel.add(button);
		return panel;
	}
	public void arrangeSelectedTypes() {
		// Builds the full list as the unchosen types followed by the chosen ones; for example,
		// types [A,B,C] with chosen [C,A] gives [B,C,A].
		List allTypes = new ArrayList();
		List selectedTypes = listPanel.getList();
		allTypes.addAll(types);
		allTypes.removeAll(selectedTypes);
		allTypes.addAll(selectedTypes);
		List selected = ElementChooser.open(owner, allTypes, selectedTypes, 
						"Type Chooser", "Please, Arrange Hide/Show Types", "Hide Types", "Show Types");
		// A null result means the dialog was cancelled, and the current list is left untouched.
		if (selected != null) {
			// The listener is taken off while setList fires its change event, so listeners get one
			// notification from the explicit call below and not two.
			listPanel.getModel().removeListDataListener(this);
			listPanel.setList(selected);
			listPanel.getModel().addListDataListener(this);
			fireViewModelUpdated();
		}
	}
	
	public List getSelectedTypes() {
		return listPanel.getList();
	}
	/**
	 * The refresh after each up or down move arrives here, so a reorder also notifies listeners.
	 */
	public void contentsChanged(ListDataEvent e) {
		fireViewModelUpdated();
	}

	public void intervalAdded(ListDataEvent e) {
		fireViewModelUpdated();
	}

	public void intervalRemoved(ListDataEvent e) {
		fireViewModelUpdated();
	}
	public void addUpdateViewModelListener(UpdateViewModelListener listener) {
		updateListeners.add(listener);
	}
	public void removeUpdateViewModelListener(UpdateViewModelListener listener) {
		updateListeners.remove(listener);
	}
	/**
	 * Listeners are called in the order they were added, and a listener added twice is called
	 * twice.
	 */
	public void fireViewModelUpdated() {
		Iterator i = updateListeners.iterator();
		while (i.hasNext()) {
			UpdateViewModelListener listener = (UpdateViewModelListener) i.next();
			listener.viewModelUpdated();
		}
	}
}
