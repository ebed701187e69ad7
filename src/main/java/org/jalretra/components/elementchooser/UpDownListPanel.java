/*
 * Places UP and DN buttons beside a ListPanel so the selected element can move one place within
 * the backing List. Every selection change recomputes which buttons are enabled, so a move only
 * runs with a selection whose target lies inside the list. A move removes the element and
 * reinserts it in the shared List, refreshes the view (which clears the selection) and then
 * reselects the element at its new place.
 */
package org.jalretra.components.elementchooser;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * UpDownButtonを追加したListPanelです。
 *
 */
public class UpDownListPanel extends JPanel {
	private ListPanel listPanel = null;
	private JButton upButton = new JButton("UP");
	private JButton downButton = new JButton("DN");
	
	public UpDownListPanel() {
		this(new ArrayList());
	}
	public UpDownListPanel(List list) {
		listPanel = new ListPanel(list);
		initialize();
		// Nothing is selected at start, so both buttons begin disabled.
		buttonStateUpdated();
	}
	private void initialize() {
		this.setLayout(new BorderLayout());
		JPanel updownPanel = createUpDownPanel();
		listPanel.getJList().addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent e) {
				buttonStateUpdated();
			}
		});
		add(listPanel, BorderLayout.CENTER);
		add(updownPanel, BorderLayout.EAST);
	}
	private JPanel createUpDownPanel() {
		JPanel updownPanel = new VerticalLayoutPanel();
		// A small fixed size with thin margins keeps the two-letter buttons narrow in the side
		// column.
		upButton.setPreferredSize(new Dimension(30, 27));
		upButton.setMargin(new Insets(2, 2, 2, 2));
		upButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				up();				
			}
		});
		downButton.setPreferredSize(new Dimension(30, 27));
		downButton.setMargin(new Insets(2, 2, 2, 2));
		downButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				down();				
			}
		});
		updownPanel.add(upButton);
		updownPanel.add(downButton);
		return updownPanel;
	}
	private void up() {
		move(-1);
	}
	private void down() {
		move(1);
	}
	/**
	 * Needs a selection and a target inside the list, which the button states enforce; for example
	 * [a,b,c] with index 1 and move -1 removes b to give [a,c], then inserts it at 0 to give
	 * [b,a,c].
	 */
	private void move(int move) {
		JList jList = listPanel.getJList();
		List list = listPanel.getList();
		int selectedIndex = jList.getSelectedIndex();
		int movedIndex = selectedIndex + move;
		Object element = list.remove(selectedIndex);
		list.add(movedIndex, element);
		// refresh clears the selection, which briefly disables both buttons; reselecting at
		// movedIndex fires the listener again and enables the buttons for the new position.
		listPanel.refresh();
		jList.setSelectedIndex(movedIndex);
	}
	public ListPanel getListPanel() {
		return listPanel;
	}
	public void buttonStateUpdated() {
		int selectedIndex = listPanel.getJList().getSelectedIndex();
		// UP is allowed only for indices 1..size-1; with size 4, index 0 and no selection (-1)
		// both disable it.
		if (selectedIndex <= 0 || selectedIndex > listPanel.getList().size()-1) {
			upButton.setEnabled(false);
		} else {
			upButton.setEnabled(true);
		}
		// DN is allowed only for indices 0..size-2; with size 4, index 3 and -1 both disable it.
		if (selectedIndex < 0 || selectedIndex >= listPanel.getList().size()-1) {
			downButton.setEnabled(false);
		} else {
			downButton.setEnabled(true);
		}
	}
	public static void main(String[] args) {
		final JFrame frame = new JFrame();
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.setSize(300, 300);
		UpDownListPanel listPanel = new UpDownListPanel();
		frame.getContentPane().add(listPanel);
		frame.show();
		List list = new ArrayList();
		list.add("あ");
		list.add("い");
		list.add("う");
		listPanel.getListPanel().setList(list);
		list.add("え");
		list.add("すごく長いものならどうなるでしょうか？");
		list.add("すごく長いものならどうなるでしょうか？");
		list.add("すごく長いものならどうなるでしょうか？");
		list.add("すごく長いものならどうなるでしょうか？");
		list.add("すごく長いものならどうなるでしょうか？");
		list.add("すごく長いものならどうなるでしょうか？");
		list.add("すごく長いものならどうなるでしょうか？");
		list.add("すごく長いものならどうなるでしょうか？");
		listPanel.getListPanel().refresh();
	}
}
