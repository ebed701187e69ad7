/*
 * Opens a world in a full container with the viewer plugin, opens the viewer through the first
 * show-menu action, and checks that each of its four tabs paints something after one step. Once
 * the world closes, the first tab must paint nothing. drawnPixels is shared with the canvas tests
 * as a rough measure of how much a component drew.
 */
package org.jalretra.components.relationview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.image.BufferedImage;

import javax.swing.Action;
import javax.swing.JTabbedPane;

import org.jalretra.besp.container.BESPContainer;
import org.jalretra.evolvingnetwork.model.EvolvingNetworkModel;
import org.jalretra.evolvingnetwork.model.PreferentialAttachmentWorld;
import org.junit.Test;

/**
 * RelationViewerのテストです。
 */
public class RelationViewerTest {

	@Test
	public void everyTabDrawsTheWorldAndNothingAfterItCloses() {
		BESPContainer c = new BESPContainer();
		EvolvingNetworkModel.initializePlugin(c);
		RelationViewerPlugin.initializePlugin(c);
		c.getModelContainer().openWorld(new PreferentialAttachmentWorld());
		((Action) c.getPresentationContainer().getShowMenuActions().get(0)).actionPerformed(null);
		// The viewer is the only internal frame opened on the desktop.
		RelationViewer v = (RelationViewer) c.getPresentationContainer().getDesktopPane().getAllFrames()[0];
		c.getModelContainer().step();

		JTabbedPane tabs = null;
		Component[] components = v.getContentPane().getComponents();
		for (int i = 0; i < components.length; i++) {
			if (components[i] instanceof JTabbedPane) {
				tabs = (JTabbedPane) components[i];
			}
		}
		assertEquals(4, tabs.getTabCount());
		for (int i = 0; i < tabs.getTabCount(); i++) {
			// The tab title serves as the failure message, naming the tab that drew nothing.
			assertTrue(tabs.getTitleAt(i), drawnPixels(tabs.getComponentAt(i)) > 0);
		}
		c.getModelContainer().closeWorld();
		assertEquals(0, drawnPixels(tabs.getComponentAt(0)));
	}

	/**
	 * Paints the component at 300x200 and counts the pixels that differ from its background.
	 */
	public static int drawnPixels(Component component) {
		// The component isn't laid out in a window, so it is given a size; at zero size it would
		// draw nothing.
		component.setSize(300, 200);
		BufferedImage image = new BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB);
		component.paint(image.createGraphics());
		int count = 0;
		for (int x = 0; x < 300; x++) {
			for (int y = 0; y < 200; y++) {
				// Any pixel that differs from the background counts as drawn, whether it belongs
				// to a dot or a line.
				if (image.getRGB(x, y) != component.getBackground().getRGB()) {
					count++;
				}
			}
		}
		return count;
	}
}
