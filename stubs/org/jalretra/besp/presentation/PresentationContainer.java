/* Stand-in for the simulation platform (org.jalretra.besp): not the real platform. */
package org.jalretra.besp.presentation;

import java.util.ArrayList;
import java.util.List;

import javax.swing.Action;
import javax.swing.JDesktopPane;
import javax.swing.JFrame;

import org.jalretra.besp.model.ModelContainer;
import org.jalretra.besp.presentation.gui.CreateComponentAction;

/**
 * 表示側のコンテナ。Show メニューのアクション、メインフレーム、デスクトップを持つ。
 */
public class PresentationContainer {
    private final ModelContainer modelContainer;
    private final List showMenuActions = new ArrayList();
    private final JDesktopPane desktopPane = new JDesktopPane();
    private JFrame mainFrame = null;

    public PresentationContainer(ModelContainer modelContainer) {
        this.modelContainer = modelContainer;
    }

    public ModelContainer getModelContainer() {
        return modelContainer;
    }

    /**
     * Show メニューにアクションを加える。コンポーネント作成アクションにはこのコンテナを渡す。
     */
    public void addMenuElementToShowMenu(Action action) {
        if (action instanceof CreateComponentAction) {
            ((CreateComponentAction) action).setPresentationContainer(this);
        }
        showMenuActions.add(action);
    }

    public List getShowMenuActions() {
        return showMenuActions;
    }

    /**
     * メインフレーム。画面を出していないときは null。
     */
    public JFrame getMainFrame() {
        return mainFrame;
    }

    public void setMainFrame(JFrame mainFrame) {
        this.mainFrame = mainFrame;
    }

    public JDesktopPane getDesktopPane() {
        return desktopPane;
    }
}
