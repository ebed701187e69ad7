/* Stand-in for the simulation platform (org.jalretra.besp): not the real platform. */
package org.jalretra.besp.model.fmfw.behavior;

import java.util.ArrayList;
import java.util.List;

/**
 * 状態と遷移を作る。作った遷移を覚えておく。
 */
public class StateMachineFactory {
    final List transitions = new ArrayList();

    public State createInitialState() {
        return new State();
    }

    public CompositeState createCompositeState(String name) {
        return new CompositeState();
    }

    public Transition createTransition() {
        final Transition transition = new Transition();
        transitions.add(transition);
        return transition;
    }
}
