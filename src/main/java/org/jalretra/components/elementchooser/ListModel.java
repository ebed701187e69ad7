/*
 * Adapts a java.util.List into a Swing list model that reads straight through to the list it was
 * given, so edits to that list reach views only after update is called.
 */
package org.jalretra.components.elementchooser;

import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractListModel;

/**
 * java.util.Listをラップして、ListModelとしての機能を提供します。
 */
public class ListModel extends AbstractListModel {
	
	private List list = new ArrayList();
	
	public ListModel() {
		this(new ArrayList());
	}
	public ListModel(List list) {
		super();
		setList(list);
	}
	public Object getElementAt(int index) {
		return list.get(index);
	}
	public int getSize() {
		return list.size();
	}
	public void update() {
		// Math.max keeps the range at 0..0 for an empty list, so the event never gets an end index
		// of -1.
		fireContentsChanged(this, 0, Math.max(0, getSize() - 1));
	}
	public List getList() {
		return list;
	}
	public void setList(List model) {
		list = model;
		update();
	}

}
