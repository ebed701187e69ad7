/* Stand-in for the simulation platform (org.jalretra.besp): not the real platform. */
package org.jalretra.besp.presentation.gui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

import org.jalretra.besp.model.ModelContainer;
import org.jalretra.besp.model.ModelContainerEvent;
import org.jalretra.besp.model.ModelContainerListener;
import org.jalretra.besp.presentation.PresentationContainer;

/**
 * 内部フレームのコンポーネントを作ってデスクトップに表示するアクション。
 */
public class CreateComponentAction extends AbstractAction {
    private final Class componentClass;
    private PresentationContainer presentationContainer = null;

    public CreateComponentAction(String name, Class componentClass) {
        super(name);
        this.componentClass = componentClass;
    }

    public void setPresentationContainer(PresentationContainer presentationContainer) {
        this.presentationContainer = presentationContainer;
    }

    /**
     * コンポーネントを作って初期化し、リスナとして登録してから表示する。閉じると終了して登録を外す。
     */
    public void actionPerformed(ActionEvent e) {
        final AbstractInternalFrameComponent component;
        try {
            component = (AbstractInternalFrameComponent) componentClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException ex) {
            throw new IllegalStateException(ex);
        }
        component.setPresentationContainer(presentationContainer);
        component.setTitle((String) getValue(NAME));
        component.setClosable(true);
        component.setResizable(true);
        component.initialize();
        final ModelContainer model = presentationContainer.getModelContainer();
        model.addListener(component);
        if (component instanceof ModelContainerListener && model.getWorld() != null) {
            ((ModelContainerListener) component).worldOpened(new ModelContainerEvent(model));
        }
        component.addInternalFrameListener(new InternalFrameAdapter() {
            public void internalFrameClosed(InternalFrameEvent ev) {
                component.terminate();
                model.removeListener(component);
            }
        });
        presentationContainer.getDesktopPane().add(component);
        component.setVisible(true);
    }
}
