/* Stand-in for the simulation platform (org.jalretra.besp): not the real platform. */
package org.jalretra.besp.model.fmfw.behavior;

import java.util.ArrayList;
import java.util.List;

/**
 * 状態遷移。イベントが無い遷移は、元の状態に入るとすぐに起きる。
 */
public class Transition {
    Class event = null;
    final List actions = new ArrayList();
    State source = null;
    State target = null;

    public void setEvent(Class event) {
        this.event = event;
    }

    public void addAction(Action action) {
        actions.add(action);
    }

    public void setSourceState(State source) {
        this.source = source;
    }

    public void setTargetState(State target) {
        this.target = target;
    }
}
