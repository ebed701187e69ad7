/*
 * Shows a text label above a component, which fills the rest of the panel through BorderLayout's
 * center.
 */
package org.jalretra.components.elementchooser;

import java.awt.BorderLayout;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * コンポーネントの上に説明文を表示するパネルです。
 */
public class TitleDecorationPanel extends JPanel {

	public TitleDecorationPanel(String text, JComponent content) {
		setLayout(new BorderLayout());
		add(new JLabel(text), BorderLayout.NORTH);
		add(content, BorderLayout.CENTER);
	}
}
