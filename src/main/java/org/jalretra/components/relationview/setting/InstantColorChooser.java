/*
 * A small color picker panel: a combo box preset with five colors sits beside an "other" button
 * that opens the Swing JColorChooser modal dialog. The combo box is the only holder of the
 * selection. The getter and setter both delegate to it, and a color picked in the dialog is
 * written back through the same setter so the combo box shows it. A main method lays out three
 * instances for trying the panel by hand.
 */
package org.jalretra.components.relationview.setting;

import java.awt.Color;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JFrame;
import javax.swing.JPanel;

import org.jalretra.components.elementchooser.VerticalLayoutPanel;

/**
 * JColorChooserのサブセット的なクラス。<br>
 */
public class InstantColorChooser
    extends JPanel
{
    /**
     * コンボボックスに並べる既定の色。
     */
    private static final List DEFAULT_COLOR_LIST = new ArrayList();
    static {
        // The list is built once when the class loads and is handed, in this order, to the combo
        // box of every instance.
        DEFAULT_COLOR_LIST.add(Color.black);
        DEFAULT_COLOR_LIST.add(Color.red);
        DEFAULT_COLOR_LIST.add(Color.blue);
        DEFAULT_COLOR_LIST.add(Color.yellow);
        DEFAULT_COLOR_LIST.add(Color.green);
    }
    
    /**
     * 色選択ボタンのラベル。
     */
    private static final String CHOOSE_BUTTON_TEXT = "other";
    
    /**
     * カラーチューザ。
     */
    private static final JColorChooser chooser = new JColorChooser();
    
    /**
     * 色選択コンボボックス。
     */
    private ColorChooseComboBox combobox = new ColorChooseComboBox(DEFAULT_COLOR_LIST);
    
    /**
     * 黒で初期化するコンストラクタ。
     */
    public InstantColorChooser() {
        this(Color.black);
    }
    
    /**
     * 指定した色で初期化するコンストラクタ。
     */
    public InstantColorChooser(Color initialSelectedColor) {
        // The combo box already exists here because field initializers run before the constructor
        // body, so the color can be set before the combo box and button are added.
        setSelectedColor(initialSelectedColor);
        initialize();
    }
    
    /**
     * 内部コンポーネントを初期化する。
     */
    private void initialize() {
        JButton chooserButton = new JButton(CHOOSE_BUTTON_TEXT);
        chooserButton.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e) {
                choose();
            }
        });
        // Zero top and bottom margins and 5 pixels at each side keep the button's padding small
        // beside the combo box.
        chooserButton.setMargin(new Insets(0,5,0,5));

        add(combobox);
        add(chooserButton);
    }
    
    /**
     * 選択されている色を返す。
     */
    public Color getSelectedColor() {
        return combobox.getSelectedColor();
    }
    
    /**
     * 選択されている色を指定する。
     */
    public void setSelectedColor(Color color) {
        combobox.setSelectedColor(color);
    }
    
    /**
     * JColorChooserを用いて色を選択する。
     */
    private void choose() {
        // showDialog blocks until the dialog closes and opens with the current selection
        // preselected. It returns null on cancel, and in that case the selection is left
        // unchanged.
        Color color = JColorChooser.showDialog(
                        this, "ColorChooser", combobox.getSelectedColor());
        if (color != null)
            setSelectedColor(color);
    }
    
    /**
     * テストのためのエントリポイント。
     */
    public static void main(String [] args) {
        JFrame frame = new JFrame();
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.setSize(300,300);
        
        JPanel listPanel = new VerticalLayoutPanel();
        listPanel.add(new InstantColorChooser(Color.red));
        listPanel.add(new InstantColorChooser(Color.blue));
        listPanel.add(new InstantColorChooser(Color.lightGray));
        frame.getContentPane().add(listPanel);
        frame.show();
    }
}
