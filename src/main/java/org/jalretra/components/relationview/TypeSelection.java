/*
 * Supplies the list of types currently chosen for display, in their shown order.
 */
package org.jalretra.components.relationview;

import java.util.List;

public interface TypeSelection {
	List getSelectedTypes();
}
