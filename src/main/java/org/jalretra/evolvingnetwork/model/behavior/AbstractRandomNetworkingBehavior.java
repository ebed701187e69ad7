/*
 * Sets up an initial state that moves into a composite "WaintingForTime" state, where each
 * TimeEvent fires a self-loop that calls the abstract randomNetworkingAction hook. Subclasses
 * implement the hook, and the transitions here decide how often it runs.
 */
package org.jalretra.evolvingnetwork.model.behavior;

import org.jalretra.besp.model.fmfw.behavior.AbstractBehavior;
import org.jalretra.besp.model.fmfw.behavior.Action;
import org.jalretra.besp.model.fmfw.behavior.CompositeState;
import org.jalretra.besp.model.fmfw.behavior.State;
import org.jalretra.besp.model.fmfw.behavior.StateMachineFactory;
import org.jalretra.besp.model.fmfw.behavior.Transition;

public abstract class AbstractRandomNetworkingBehavior extends AbstractBehavior {
  protected void initializeStateMachine() {
    StateMachineFactory factory = getStateMachine();

    State stateInitial = factory.createInitialState();
    CompositeState stateWaintingForTime = factory.createCompositeState("WaintingForTime");

    // Wraps the abstract hook in a framework Action; toString names it "randomNetworkingAction".
    Action actionRandomNetworkingAction = new Action() {
        public void doAction() {
          randomNetworkingAction();
        }
        public String toString() {
          return "randomNetworkingAction";
        }
      };

    Transition transInitialToWaintingForTime = factory.createTransition();
    Transition transWaintingForTimeToWaintingForTime = factory.createTransition();

    setInitialState(stateInitial);
    addState(stateWaintingForTime);

    // Only the self-loop carries an event; leaving the initial state needs none.
    transWaintingForTimeToWaintingForTime.setEvent(org.jalretra.besp.model.fmfw.TimeEvent.class);
    transWaintingForTimeToWaintingForTime.addAction(actionRandomNetworkingAction);

    transInitialToWaintingForTime.setSourceState(stateInitial);
    transInitialToWaintingForTime.setTargetState(stateWaintingForTime);

    // Both ends point at the same state, so the machine never leaves it and reacts to every later
    // TimeEvent.
    transWaintingForTimeToWaintingForTime.setSourceState(stateWaintingForTime);
    transWaintingForTimeToWaintingForTime.setTargetState(stateWaintingForTime);
  }
  protected abstract void randomNetworkingAction();
}
