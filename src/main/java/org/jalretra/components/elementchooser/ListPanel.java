/*
 * Shows a List in a scrollable JList through a ListModel that holds the caller's List itself.
 * Edits made to that List appear only after refresh, which fires a change event and clears the
 * selection. setList swaps in a new backing List and also clears the selection. main shows an
 * element added after setList becoming visible through refresh.
 */
package org.jalretra.components.elementchooser;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Listを表示するためのパネルです。
 * Modelであるjava.util.Listは公開しているので自由に追加や削除が可能です。
 * 追加・削除後はrefresh()を呼んで表示を更新させます。
 */
public class ListPanel extends JPanel {

	private ListModel model = null;
	private JList jList = new JList();

	public ListPanel() {
		this(new ArrayList());
	}
	public ListPanel(List list) {
		model = new ListModel(list);
		initialize();
	}
	private void initialize() {
		setLayout(new BorderLayout());
		JScrollPane scroll = new JScrollPane();
		jList.setModel(model);
		scroll.getViewport().add(jList);
		add(scroll, BorderLayout.CENTER);
	}
	public void refresh() {
		model.update();
		// Clearing the selection stops an old index from pointing at a different or removed
		// element once the contents change.
		initializeSelection();
	}
	private void initializeSelection() {
		jList.setSelectedIndices(new int[]{});
	}
	public java.util.List getList() {
		return model.getList();
	}
	public void setList(java.util.List list) {
		model.setList(list);
		// setList already fired the change through the model, so only the selection needs
		// resetting here.
		initializeSelection();
	}
	public JList getJList() {
		return jList;
	}
	public ListModel getModel() {
		return model;
	}
	public static void main(String[] args) {
		final JFrame frame = new JFrame();
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.setSize(300, 300);
		ListPanel listPanel = new ListPanel();
		frame.getContentPane().add(listPanel);
		frame.show();
		List list = new ArrayList();
		list.add("あ");
		list.add("い");
		list.add("う");
		listPanel.setList(list);
		// This element is added behind the model's back and stays hidden until the refresh below.
		list.add("え");
		listPanel.refresh();
	}
}
