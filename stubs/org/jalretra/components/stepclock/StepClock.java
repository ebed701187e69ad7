/* Stand-in for the simulation platform (org.jalretra.besp): not the real platform. */
package org.jalretra.components.stepclock;

import org.jalretra.besp.model.fmfw.Clock;

/**
 * 1回の tick で1ステップ進む標準の時計。
 */
public class StepClock implements Clock {
    private int step = 0;

    public void tick() {
        step++;
    }

    public int getStep() {
        return step;
    }
}
