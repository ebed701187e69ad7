/*
 * Opens a modal OK/Cancel dialog around an ElementChoosePanel so the user can choose elements, and
 * returns the edited chosen list or null. The first open builds the panel from the full list and
 * the already chosen list, then hands it to the second open. The second open puts the instruction
 * text above the panel and blocks in JOptionPane until the dialog closes. main and showDialog are
 * a demo that opens the dialog from a button and prints the result.
 */
package org.jalretra.components.elementchooser;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * 要素選択コンポーネントのファクトリクラスです。
 * ダイアログを開いて、ElementChoosePanelを表示します。
 */
public class ElementChooser {
	/**
	 * ElementChooserのファクトリメソッドです。
	 * Dialogを開いて、要素を選択させてから変更後のリストを返します。
	 * 
	 * @param owner オーナーウインドウ
	 * @param elements 全ての要素のリスト
	 * @param addedElements 選択済みの要素のリスト
	 * @param title ダイアログのタイトル 
	 * @param instruction ダイアログに表示する説明文
	 * @param removedMessage 選択されていない場合のパネルのタイトル 
	 * @param addedMessage 選択されている場合のパネルのタイトル。
	 * @return キャンセルされた場合はnull、OKボタンが押された場合は、
	 * addedElementsを編集したリストが返されます。
	 */
	public static List open(Frame owner, List elements, List addedElements, 
						String title, String instruction, String removedMessage, String addedMessage) {
		ElementChoosePanel chooser = 
			new ElementChoosePanel(elements, addedElements, removedMessage, addedMessage);
		return open(owner, chooser, title, instruction);
	}
	
	/**
	 * ElementChooserのファクトリメソッドです。
	 * Dialogを開いて、要素を選択させてから変更後のリストを返します。
	 * 
	 * @param owner オーナーウインドウ
	 * @param chooser 表示するElementChoosePanel
	 * @param title ダイアログのタイトル 
	 * @param instruction ダイアログに表示する説明文
	 * @return キャンセルされた場合はnull、OKボタンが押された場合は、
	 * addedElementsを編集したリストが返されます。
	 */
	public static List open(Frame owner, ElementChoosePanel chooser, String title, String instruction) {
		JPanel titledChooser = new TitleDecorationPanel(instruction, chooser);
		// showConfirmDialog blocks until the dialog closes; closing the window returns
		// CLOSED_OPTION rather than OK_OPTION.
		int result = JOptionPane.showConfirmDialog(owner, titledChooser,
										title, JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE, null); 
		// Only the OK button yields the list, so Cancel and closing the window both give null, and
		// callers must check for null before using the result.
		if (result == JOptionPane.OK_OPTION) 
			return chooser.getAddedElements();
		else
			return null;
	}
	public static void main(String[] args) {
		final JFrame frame = new JFrame();
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.setSize(300, 300);
		JButton button = new JButton("open");
		button.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Runs on the event dispatch thread, and the modal dialog keeps this listener
				// waiting until it is closed.
				showDialog(frame);
			}
		});
		frame.getContentPane().add(button);
		frame.show();
	}
	public static void showDialog(Frame frame) {
		List elements = new ArrayList();
		List addedElements = new ArrayList();
		elements.add("あ");
		elements.add("い");
		elements.add("う");
		elements.add("え");
		elements.add("すごく長いものならどうなるでしょうか？");
		elements.add("すごく長いものならどうなるでしょうか？");
		elements.add("すごく長いものならどうなるでしょうか？");
		elements.add("すごく長いものならどうなるでしょうか？");
		elements.add("すごく長いものならどうなるでしょうか？");
		elements.add("すごく長いものならどうなるでしょうか？");
		elements.add("すごく長いものならどうなるでしょうか？");
		elements.add("すごく長いものならどうなるでしょうか？");
		
		// Three of the twelve elements start as chosen.
		addedElements.add("あ");
		addedElements.add("い");
		addedElements.add("う");
		List added = open(frame, elements, addedElements,
			"ElementChooser", "Please, add elements", "Removed Elements", "Added Elements");
		// Prints null when the dialog was cancelled or closed.
		System.out.println(added);
	}
}
