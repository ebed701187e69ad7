/* Stand-in for the simulation platform (org.jalretra.besp): not the real platform. */
package org.jalretra.besp.model.fmfw;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * シミュレーションのワールド。エージェントを作成順に保持し、ステップごとに時計を進める。
 */
public class World {
    private static final long DEFAULT_RANDOM_SEED = 1L;
    private final List agents = new ArrayList();
    private Clock clock = null;
    private RandomNumberGenerator randomNumberGenerator = new RandomNumberGenerator(DEFAULT_RANDOM_SEED);

    /**
     * ワールドを空にし、乱数をシードから作り直す。
     */
    public void initializeWorld() {
        agents.clear();
        clock = null;
        randomNumberGenerator = new RandomNumberGenerator(getDefaultRandomSeed());
    }

    public void setClock(Clock clock) {
        this.clock = clock;
    }

    public Clock getClock() {
        return clock;
    }

    public Agent createAgent(AgentType type) {
        final Agent agent = new Agent(this, type, getAgents(type).size());
        agents.add(agent);
        return agent;
    }

    /**
     * 指定した型のエージェントを作成順に並べた新しいリストを返す。
     */
    public Collection getAgents(AgentType type) {
        final List result = new ArrayList();
        for (Iterator i = agents.iterator(); i.hasNext();) {
            final Agent agent = (Agent) i.next();
            if (agent.getType() == type) {
                result.add(agent);
            }
        }
        return result;
    }

    public RandomNumberGenerator getRandomNumberGenerator() {
        return randomNumberGenerator;
    }

    public long getDefaultRandomSeed() {
        return DEFAULT_RANDOM_SEED;
    }

    public String getName() {
        return getClass().getName();
    }

    /**
     * 1ステップ進める。時計を進めてから、ステップ開始時にいた全エージェントの振る舞いへ TimeEvent を送る。
     */
    public void step() {
        if (clock != null) {
            clock.tick();
        }
        final TimeEvent event = new TimeEvent();
        for (Iterator i = new ArrayList(agents).iterator(); i.hasNext();) {
            ((Agent) i.next()).fire(event);
        }
    }
}
