/* Stand-in for the simulation platform (org.jalretra.besp): not the real platform. */
package org.jalretra.besp.model;

import java.util.EventObject;

/**
 * シミュレーションの開始・停止イベント。
 */
public class SimulationStateEvent extends EventObject {
    public SimulationStateEvent(ModelContainer source) {
        super(source);
    }
}
