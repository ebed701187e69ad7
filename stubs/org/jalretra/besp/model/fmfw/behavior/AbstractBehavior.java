/* Stand-in for the simulation platform (org.jalretra.besp): not the real platform. */
package org.jalretra.besp.model.fmfw.behavior;

import java.util.Iterator;

import org.jalretra.besp.model.fmfw.Agent;
import org.jalretra.besp.model.fmfw.World;

/**
 * エージェントの振る舞い。サブクラスが状態機械を組み立て、イベントで遷移する。
 */
public abstract class AbstractBehavior {
    private final StateMachineFactory stateMachine = new StateMachineFactory();
    private State initialState = null;
    private State currentState = null;
    private Agent agent = null;
    private World world = null;

    protected abstract void initializeStateMachine();

    protected abstract void initialize();

    protected abstract void terminate();

    protected StateMachineFactory getStateMachine() {
        return stateMachine;
    }

    protected void setInitialState(State state) {
        initialState = state;
    }

    /**
     * 状態は遷移から辿るので、ここでは何もしない。
     */
    protected void addState(State state) {
    }

    public Agent getAgent() {
        return agent;
    }

    public World getWorld() {
        return world;
    }

    /**
     * エージェントとワールドに結び付け、状態機械を組み立てて初期状態に入る。
     */
    public void start(Agent agent, World world) {
        this.agent = agent;
        this.world = world;
        initializeStateMachine();
        initialize();
        enter(initialState);
    }

    /**
     * 現在の状態から、このイベントのクラスに合う遷移を起こす。
     */
    public void fire(Object event) {
        final Transition transition = findTransition(event);
        if (transition != null) {
            run(transition);
        }
    }

    private void enter(State state) {
        currentState = state;
        final Transition transition = findTransition(null);
        if (transition != null) {
            run(transition);
        }
    }

    private void run(Transition transition) {
        for (Iterator i = transition.actions.iterator(); i.hasNext();) {
            ((Action) i.next()).doAction();
        }
        enter(transition.target);
    }

    private Transition findTransition(Object event) {
        for (Iterator i = stateMachine.transitions.iterator(); i.hasNext();) {
            final Transition transition = (Transition) i.next();
            if (transition.source == currentState && (event == null
                    ? transition.event == null
                    : transition.event != null && transition.event.isInstance(event))) {
                return transition;
            }
        }
        return null;
    }
}
