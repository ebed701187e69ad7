/* Stand-in for the simulation platform (org.jalretra.besp): not the real platform. */
package org.jalretra.besp.model.fmfw.update;

/**
 * ステップごとに呼ばれるリスナ。
 */
public interface UpdateClockListener {
    void clockGained(UpdateClockEvent e);
}
