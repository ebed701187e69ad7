/*
 * A callback run when a TypeSelectionPanel's chosen types change or are reordered.
 */
package org.jalretra.components.relationview;

public interface UpdateViewModelListener {
	public void viewModelUpdated();
}
