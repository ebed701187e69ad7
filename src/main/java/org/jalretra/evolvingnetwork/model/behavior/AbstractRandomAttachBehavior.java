/*
 * Wires an initial state into a composite "WaitingForTime" state whose TimeEvent-triggered
 * self-loop calls the abstract randomAttachAction hook. Subclasses decide what the hook does, and
 * this machine decides when it runs.
 */
package org.jalretra.evolvingnetwork.model.behavior;

import org.jalretra.besp.model.fmfw.behavior.AbstractBehavior;
import org.jalretra.besp.model.fmfw.behavior.Action;
import org.jalretra.besp.model.fmfw.behavior.CompositeState;
import org.jalretra.besp.model.fmfw.behavior.State;
import org.jalretra.besp.model.fmfw.behavior.StateMachineFactory;
import org.jalretra.besp.model.fmfw.behavior.Transition;

public abstract class AbstractRandomAttachBehavior extends AbstractBehavior {
  protected void initializeStateMachine() {
    StateMachineFactory factory = getStateMachine();

    State stateInitial = factory.createInitialState();
    CompositeState stateWaitingForTime = factory.createCompositeState("WaitingForTime");

    // Adapts the abstract hook to the framework's Action callback; toString labels it
    // "randomAttachAction".
    Action actionRandomAttachAction = new Action() {
        public void doAction() {
          randomAttachAction();
        }
        public String toString() {
          return "randomAttachAction";
        }
      };

    Transition transWaitingForTimeToWaitingForTime = factory.createTransition();
    Transition transInitialToWaitingForTime = factory.createTransition();

    setInitialState(stateInitial);
    addState(stateWaitingForTime);

    // The self-loop is the only transition given an event; the initial transition has none.
    transWaitingForTimeToWaitingForTime.setEvent(org.jalretra.besp.model.fmfw.TimeEvent.class);
    transWaitingForTimeToWaitingForTime.addAction(actionRandomAttachAction);

    // Returning to the same state keeps the machine waiting, so each TimeEvent triggers one more
    // call of the hook.
    transWaitingForTimeToWaitingForTime.setSourceState(stateWaitingForTime);
    transWaitingForTimeToWaitingForTime.setTargetState(stateWaitingForTime);

    transInitialToWaitingForTime.setSourceState(stateInitial);
    transInitialToWaitingForTime.setTargetState(stateWaitingForTime);
  }
  protected abstract void randomAttachAction();
}
