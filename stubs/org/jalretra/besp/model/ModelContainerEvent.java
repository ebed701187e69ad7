/* Stand-in for the simulation platform (org.jalretra.besp): not the real platform. */
package org.jalretra.besp.model;

import java.util.EventObject;

/**
 * ワールドの開閉イベント。
 */
public class ModelContainerEvent extends EventObject {
    public ModelContainerEvent(ModelContainer source) {
        super(source);
    }
}
