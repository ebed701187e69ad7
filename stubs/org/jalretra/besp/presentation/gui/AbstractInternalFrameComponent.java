/* Stand-in for the simulation platform (org.jalretra.besp): not the real platform. */
package org.jalretra.besp.presentation.gui;

import java.awt.Frame;

import javax.swing.JInternalFrame;

import org.jalretra.besp.model.fmfw.World;
import org.jalretra.besp.model.fmfw.update.UpdateClockListener;
import org.jalretra.besp.presentation.PresentationContainer;

/**
 * デスクトップに置く内部フレームのコンポーネント。CreateComponentAction が作る。
 */
public abstract class AbstractInternalFrameComponent extends JInternalFrame {
    private PresentationContainer presentationContainer = null;

    public abstract void initialize();

    public abstract void terminate();

    void setPresentationContainer(PresentationContainer presentationContainer) {
        this.presentationContainer = presentationContainer;
    }

    public PresentationContainer getPresentationContainer() {
        return presentationContainer;
    }

    public Frame getMainFrame() {
        return presentationContainer.getMainFrame();
    }

    public World getWorld() {
        return presentationContainer.getModelContainer().getWorld();
    }

    public void addUpdateClockListener(UpdateClockListener listener) {
        presentationContainer.getModelContainer().addUpdateClockListener(listener);
    }

    public void removeUpdateClockListener(UpdateClockListener listener) {
        presentationContainer.getModelContainer().removeUpdateClockListener(listener);
    }
}
