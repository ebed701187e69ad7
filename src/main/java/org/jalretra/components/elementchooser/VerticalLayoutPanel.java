/*
 * Stacks its children in a single column, top to bottom, each at its preferred size, by replacing
 * whatever constraints a caller passes to add with its own.
 */
package org.jalretra.components.elementchooser;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;

/**
 * 子コンポーネントを推奨サイズのまま上から下へ並べるパネルです。
 */
public class VerticalLayoutPanel extends JPanel {

	public VerticalLayoutPanel() {
		super(new GridBagLayout());
	}
	protected void addImpl(Component comp, Object constraints, int index) {
		// gridx fixed with gridy RELATIVE puts each child just below the one added before it.
		GridBagConstraints c = new GridBagConstraints();
		c.gridx = 0;
		c.gridy = GridBagConstraints.RELATIVE;
		super.addImpl(comp, c, index);
	}
}
