/* Stand-in for the simulation platform (org.jalretra.besp): not the real platform. */
package org.jalretra.besp.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.function.Consumer;

import javax.swing.Timer;

import org.jalretra.besp.model.fmfw.AgentType;
import org.jalretra.besp.model.fmfw.BehaviorType;
import org.jalretra.besp.model.fmfw.NamedType;
import org.jalretra.besp.model.fmfw.RelationType;
import org.jalretra.besp.model.fmfw.World;
import org.jalretra.besp.model.fmfw.update.UpdateClockEvent;
import org.jalretra.besp.model.fmfw.update.UpdateClockListener;

/**
 * 型の登録、ワールドの開閉、ステップ実行とリスナへの通知を受け持つ。
 */
public class ModelContainer {
    private final List agentTypes = new ArrayList();
    private final List relationTypes = new ArrayList();
    private final List behaviorTypes = new ArrayList();
    private final List modelContainerListeners = new ArrayList();
    private final List simulationStateListeners = new ArrayList();
    private final List updateClockListeners = new ArrayList();
    private final Timer timer = new Timer(1, e -> step());
    private World world = null;

    public AgentType installAgentType(String name) {
        return (AgentType) install(agentTypes, new AgentType(name));
    }

    public RelationType installRelationType(String name) {
        return (RelationType) install(relationTypes, new RelationType(name));
    }

    public BehaviorType installBehaviorType(String behaviorClassName) {
        return (BehaviorType) install(behaviorTypes, new BehaviorType(behaviorClassName));
    }

    /**
     * 同じ名前の型が登録済みならそれを、無ければ新しい型を登録して返す。
     */
    private static NamedType install(List types, NamedType type) {
        for (Iterator i = types.iterator(); i.hasNext();) {
            final NamedType installed = (NamedType) i.next();
            if (installed.getName().equals(type.getName())) {
                return installed;
            }
        }
        types.add(type);
        return type;
    }

    public Collection getAgentTypes() {
        return agentTypes;
    }

    public Collection getRelationTypes() {
        return relationTypes;
    }

    public World getWorld() {
        return world;
    }

    /**
     * ワールドを初期化して開く。
     */
    public void openWorld(World newWorld) {
        final ModelContainerEvent ev = new ModelContainerEvent(this);
        fire(modelContainerListeners, l -> ((ModelContainerListener) l).prepareWorldOpen(ev));
        newWorld.initializeWorld();
        world = newWorld;
        fire(modelContainerListeners, l -> ((ModelContainerListener) l).worldOpened(ev));
    }

    /**
     * 実行を止めてワールドを閉じる。
     */
    public void closeWorld() {
        if (world == null) {
            return;
        }
        timer.stop();
        final ModelContainerEvent ev = new ModelContainerEvent(this);
        fire(modelContainerListeners, l -> ((ModelContainerListener) l).prepareWorldClose(ev));
        world = null;
        fire(modelContainerListeners, l -> ((ModelContainerListener) l).worldClosed(ev));
        final SimulationStateEvent state = new SimulationStateEvent(this);
        fire(simulationStateListeners, l -> ((SimulationStateListener) l).simulationStopped(state));
    }

    /**
     * 1ステップ進め、UpdateClockListener に知らせる。
     */
    public void step() {
        if (world == null) {
            return;
        }
        world.step();
        final UpdateClockEvent ev = new UpdateClockEvent(this);
        fire(updateClockListeners, l -> ((UpdateClockListener) l).clockGained(ev));
    }

    public void start() {
        if (world != null && !timer.isRunning()) {
            timer.start();
            final SimulationStateEvent ev = new SimulationStateEvent(this);
            fire(simulationStateListeners, l -> ((SimulationStateListener) l).simulationStarted(ev));
        }
    }

    public void stop() {
        if (timer.isRunning()) {
            timer.stop();
            final SimulationStateEvent ev = new SimulationStateEvent(this);
            fire(simulationStateListeners, l -> ((SimulationStateListener) l).simulationStopping(ev));
        }
    }

    /**
     * リスナが実装するリスナインタフェースごとに登録する。
     */
    public void addListener(Object listener) {
        if (listener instanceof ModelContainerListener) {
            addOnce(modelContainerListeners, listener);
        }
        if (listener instanceof SimulationStateListener) {
            addOnce(simulationStateListeners, listener);
        }
        if (listener instanceof UpdateClockListener) {
            addOnce(updateClockListeners, listener);
        }
    }

    public void removeListener(Object listener) {
        modelContainerListeners.remove(listener);
        simulationStateListeners.remove(listener);
        updateClockListeners.remove(listener);
    }

    public void addUpdateClockListener(UpdateClockListener listener) {
        addOnce(updateClockListeners, listener);
    }

    public void removeUpdateClockListener(UpdateClockListener listener) {
        updateClockListeners.remove(listener);
    }

    private static void addOnce(List listeners, Object listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    private static void fire(List listeners, Consumer call) {
        for (Iterator i = new ArrayList(listeners).iterator(); i.hasNext();) {
            call.accept(i.next());
        }
    }
}
