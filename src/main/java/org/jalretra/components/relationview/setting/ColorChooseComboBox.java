/*
 * Lets the user pick a color from a drop-down that shows each color as a swatch instead of text.
 * The items are the Color objects themselves. One renderer paints each swatch inside a frame of
 * the list's background, or of the selection background for the selected row. setSelectedColor
 * adds an unknown color before selecting it, so any color can be selected and then stays in this
 * box.
 */
package org.jalretra.components.relationview.setting;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

/**
 * 色見本を並べて色を選択させるコンボボックス。
 */
public class ColorChooseComboBox
    extends JComboBox
{
    /**
     * 指定した色のリストで初期化するコンストラクタ。
     */
    public ColorChooseComboBox(List colors) {
        // The array is copied into a model of its own, so colors added later stay in this box.
        super(colors.toArray());
        // One renderer instance serves every cell: getListCellRendererComponent stores the values
        // and paintComponent draws them straight away.
        setRenderer(new ColorCellRenderer());
    }
    
    /**
     * 選択されている色を返す。
     */
    public Color getSelectedColor() {
        // Returns null when nothing is selected.
        return (Color) getSelectedItem();
    }
    
    /**
     * 選択されている色を指定する。無い色はこのコンボボックスに追加する。
     */
    public void setSelectedColor(Color color) {
        // getIndexOf compares with equals, so an equal Color that is a different object counts as
        // present and is not added twice.
        if (((DefaultComboBoxModel) getModel()).getIndexOf(color) < 0)
            addItem(color);
        setSelectedItem(color);
    }
    
    /**
     * 色見本を描画するレンダラ。
     */
    private static class ColorCellRenderer
        extends JComponent
        implements ListCellRenderer
    {
        /**
         * 描画する色。
         */
        private Color color = null;
        
        /**
         * 余白の色（選択中は選択色）。
         */
        private Color margin = null;
        
        /**
         * 色見本の大きさを指定するコンストラクタ。
         */
        public ColorCellRenderer() {
            // This size sets every cell, and through the cells the width of the box itself.
            setPreferredSize(new Dimension(50, 16));
        }
        
        /**
         * 描画する色を設定して自身を返す。
         */
        public Component getListCellRendererComponent(JList list, Object value,
                        int index, boolean isSelected, boolean cellHasFocus) {
            color = (Color) value;
            // The frame takes the selection color for the highlighted row, so the selection stays
            // visible around the swatch.
            margin = isSelected ? list.getSelectionBackground() : list.getBackground();
            return this;
        }
        
        /**
         * 余白の内側を色で塗りつぶす。
         */
        protected void paintComponent(Graphics g) {
            g.setColor(margin);
            g.fillRect(0, 0, getWidth(), getHeight());
            g.setColor(color);
            // A 2-pixel frame on each side; for example, a 50x16 cell gets a 46x12 swatch at
            // (2,2).
            g.fillRect(2, 2, getWidth() - 4, getHeight() - 4);
        }
    }
}
