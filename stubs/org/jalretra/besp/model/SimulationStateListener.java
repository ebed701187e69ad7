/* Stand-in for the simulation platform (org.jalretra.besp): not the real platform. */
package org.jalretra.besp.model;

/**
 * シミュレーションの開始・停止を受け取るリスナ。
 */
public interface SimulationStateListener {
    void simulationStarted(SimulationStateEvent ev);

    void simulationStopping(SimulationStateEvent ev);

    void simulationStopped(SimulationStateEvent ev);
}
