/*
 * Builds a small state machine in which the initial state leads straight into a composite
 * "WaitingForTime" state, and each TimeEvent fires a self-loop on that state. The self-loop's
 * action calls the abstract preferentialAttachAction hook. Subclasses supply what happens, and
 * this wiring decides when it runs.
 */
package org.jalretra.evolvingnetwork.model.behavior;

import org.jalretra.besp.model.fmfw.behavior.AbstractBehavior;
import org.jalretra.besp.model.fmfw.behavior.Action;
import org.jalretra.besp.model.fmfw.behavior.CompositeState;
import org.jalretra.besp.model.fmfw.behavior.State;
import org.jalretra.besp.model.fmfw.behavior.StateMachineFactory;
import org.jalretra.besp.model.fmfw.behavior.Transition;

public abstract class AbstractPreferentialAttachBehavior extends AbstractBehavior {
  protected void initializeStateMachine() {
    StateMachineFactory factory = getStateMachine();

    State stateInitial = factory.createInitialState();
    CompositeState stateWaitingForTime = factory.createCompositeState("WaitingForTime");

    // Wraps the abstract hook as a framework Action; toString gives it a readable label.
    Action actionPreferentialAttachAction = new Action() {
        public void doAction() {
          preferentialAttachAction();
        }
        public String toString() {
          return "preferentialAttachAction";
        }
      };

    Transition transWaitingForTimeToWaitingForTime = factory.createTransition();
    Transition transInitialToWaitingForTime = factory.createTransition();

    setInitialState(stateInitial);
    addState(stateWaitingForTime);

    // Only the self-loop gets an event; the transition out of the initial state has none.
    transWaitingForTimeToWaitingForTime.setEvent(org.jalretra.besp.model.fmfw.TimeEvent.class);
    transWaitingForTimeToWaitingForTime.addAction(actionPreferentialAttachAction);

    // Source and target are the same state, so the behavior stays in WaitingForTime and the action
    // fires again on every later TimeEvent.
    transWaitingForTimeToWaitingForTime.setSourceState(stateWaitingForTime);
    transWaitingForTimeToWaitingForTime.setTargetState(stateWaitingForTime);

    transInitialToWaitingForTime.setSourceState(stateInitial);
    transInitialToWaitingForTime.setTargetState(stateWaitingForTime);
  }
  protected abstract void preferentialAttachAction();
}
