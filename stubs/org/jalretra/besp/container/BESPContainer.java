/* Stand-in for the simulation platform (org.jalretra.besp): not the real platform. */
package org.jalretra.besp.container;

import org.jalretra.besp.model.ModelContainer;
import org.jalretra.besp.presentation.PresentationContainer;

/**
 * モデルと表示の両コンテナをまとめる。画面が無くても作れる。
 */
public class BESPContainer {
    private final ModelContainer modelContainer = new ModelContainer();
    private final PresentationContainer presentationContainer = new PresentationContainer(modelContainer);

    public ModelContainer getModelContainer() {
        return modelContainer;
    }

    public PresentationContainer getPresentationContainer() {
        return presentationContainer;
    }
}
