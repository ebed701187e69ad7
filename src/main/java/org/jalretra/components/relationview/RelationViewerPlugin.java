package org.jalretra.components.relationview;

import org.jalretra.besp.container.BESPContainer;
import org.jalretra.besp.container.BESPPlugin;
import org.jalretra.besp.presentation.gui.CreateComponentAction;

/**
 * RelationViewはグラフなどを用いてAgent間の関係を視覚化するためのInternalFrameコンポーネントです。
 */
public class RelationViewerPlugin implements BESPPlugin {
	
	static Class relationViewerClass = null;
	
	public static void initializePlugin(BESPContainer container) {
		// The viewer class is looked up by name once and then reused from the static field.
		Class viewerClass = relationViewerClass;
		if (viewerClass == null) {
			try {
				viewerClass = Class.forName("org.jalretra.components.relationview.RelationViewer");
			} catch (ClassNotFoundException e) {
				// Rethrown as an Error, so initializePlugin declares no checked exception.
				throw new NoClassDefFoundError(e.getMessage());
			}
			relationViewerClass = viewerClass;
		}
		
		// Adds a menu entry that creates a RelationViewer when chosen.
		CreateComponentAction action = new CreateComponentAction("Relation Viewer", viewerClass);
		container.getPresentationContainer().addMenuElementToShowMenu(action); 
	}
}
