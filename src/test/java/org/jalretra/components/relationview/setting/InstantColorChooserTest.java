/*
 * Checks that selecting a color missing from an InstantColorChooser adds it to that chooser only.
 * Choosers made before or after the change keep their original items.
 */
package org.jalretra.components.relationview.setting;

import static org.junit.Assert.assertEquals;

import java.awt.Color;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;

import org.junit.Test;

/**
 * InstantColorChooserのテスト。
 */
public class InstantColorChooserTest {

    @Test
    public void newColorStaysInItsOwnChooser() {
        // The color must not already be an item of a chooser; the check on before at the end
        // confirms it isn't.
        Color color = new Color(1, 2, 3);
        InstantColorChooser before = new InstantColorChooser(Color.red);
        InstantColorChooser chooser = new InstantColorChooser(Color.blue);
        int count = comboBoxOf(before).getItemCount();

        chooser.setSelectedColor(color);
        assertEquals(color, chooser.getSelectedColor());

        // This chooser is made after the change, to show that new choosers don't pick up the added
        // color.
        InstantColorChooser after = new InstantColorChooser(Color.red);
        assertEquals(count, comboBoxOf(before).getItemCount());
        assertEquals(-1, ((DefaultComboBoxModel) comboBoxOf(before).getModel()).getIndexOf(color));
        assertEquals(-1, ((DefaultComboBoxModel) comboBoxOf(after).getModel()).getIndexOf(color));
    }

    private JComboBox comboBoxOf(InstantColorChooser chooser) {
        // The combo box is the first component the chooser adds.
        return (JComboBox) chooser.getComponent(0);
    }
}
