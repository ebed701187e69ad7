/*
 * Adds a "Relation Viewer" entry to the presentation container's show menu; the
 * CreateComponentAction behind it is given the RelationViewer class.
 */
package org.jalretra.components.relationview;

import org.jalretra.besp.container.BESPContainer;
import org.jalretra.besp.container.BESPPlugin;
import org.jalretra.besp.presentation.gui.CreateComponentAction;

/**
 * RelationViewはグラフなどを用いてAgent間の関係を視覚化するためのInternalFrameコンポーネントです。
 */
public class RelationViewerPlugin implements BESPPlugin {
	
	public static void initializePlugin(BESPContainer container) {
		CreateComponentAction action = new CreateComponentAction("Relation Viewer", RelationViewer.class);
		container.getPresentationContainer().addMenuElementToShowMenu(action); 
	}
}
