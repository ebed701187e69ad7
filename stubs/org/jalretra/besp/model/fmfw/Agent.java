/* Stand-in for the simulation platform (org.jalretra.besp): not the real platform. */
package org.jalretra.besp.model.fmfw;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.jalretra.besp.model.ModelException;
import org.jalretra.besp.model.fmfw.behavior.AbstractBehavior;

/**
 * ワールドの中のエージェント。振る舞いとリレーションを持つ。
 */
public class Agent {
    private final World world;
    private final AgentType type;
    private final int number;
    private final List behaviors = new ArrayList();
    private final Map relations = new HashMap();

    Agent(World world, AgentType type, int number) {
        this.world = world;
        this.type = type;
        this.number = number;
    }

    AgentType getType() {
        return type;
    }

    /**
     * 振る舞いクラスを名前から生成し、このエージェントに結び付けて開始する。
     */
    public void addBehavior(BehaviorType behaviorType) {
        AbstractBehavior behavior;
        try {
            behavior = (AbstractBehavior) Class.forName(behaviorType.getName())
                    .getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new ModelException("cannot create behavior " + behaviorType + ": " + e);
        }
        behaviors.add(behavior);
        behavior.start(this, world);
    }

    /**
     * リレーションを追加する。重複や自分自身へのリレーションも検査しない。
     */
    public void addRelation(RelationType relationType, Agent target) {
        List list = (List) relations.get(relationType);
        if (list == null) {
            list = new ArrayList();
            relations.put(relationType, list);
        }
        list.add(new Relation(target));
    }

    /**
     * 指定した型のリレーションを追加した順に返す。
     */
    public List getRelations(RelationType relationType) {
        List list = (List) relations.get(relationType);
        return list == null ? new ArrayList() : list;
    }

    void fire(TimeEvent event) {
        for (Iterator i = behaviors.iterator(); i.hasNext();) {
            ((AbstractBehavior) i.next()).fire(event);
        }
    }

    public String toString() {
        return type.getName() + number;
    }
}
