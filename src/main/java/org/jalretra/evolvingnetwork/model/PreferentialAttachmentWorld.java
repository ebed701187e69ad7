/*
 * Builds a starting network for the preferential-attachment run: one organizer agent that carries
 * the PreferentialAttach behavior, four nodes tied to it by Subject relations, and a random seed
 * of Link relations among the nodes. main starts BESP with this class as its model.
 */
package org.jalretra.evolvingnetwork.model;

import java.util.ArrayList;
import java.util.Iterator;

import org.jalretra.besp.container.BESP;
import org.jalretra.besp.model.fmfw.Agent;
import org.jalretra.besp.model.fmfw.World;
import org.jalretra.components.stepclock.StepClock;

/**
 * 優先接続でのScaleFreeNetworkワールド。初期ノード数は4個。
 */
public class PreferentialAttachmentWorld
    extends World {
/* 標準的なmain()の実装 */

    /**
     * プログラムのエントリポイント。
     * このクラスをモデルとしてBESPを起動する。
     */
    public static void main(final String[] args) {
        BESP.main(new String[] { "-model", PreferentialAttachmentWorld.class.getName() });
    }

    /**
     * Worldの初期化。エージェントとリレーションを生成する。
     */
    @Override
	public void initializeWorld() {
        super.initializeWorld();

        /* とりあえずデフォルトのステップクロックを設定しておく */
        setClock(new StepClock());

        /* 管理エージェント作成 */
        final Agent organizer = createOrganizer();
        /* ネットワークの初期条件作成 */
        for (int index = 0; index < 4; index++) {
            createNode(organizer);
        }

        /* ネットワークの初期リンク張り */
        final ArrayList nodeList = (ArrayList) getAgents(EvolvingNetworkModel.AGENT_Node);
        // For each node taken as the source, two different nodes are drawn at random and the
        // source is linked both ways to each; either drawn node may be the source itself. The cast
        // assumes getAgents hands back an ArrayList.
        for (final Iterator i = getAgents(EvolvingNetworkModel.AGENT_Node).iterator(); i.hasNext();) {
            final Agent refererAgent = (Agent) nodeList.get(
                    getRandomNumberGenerator().generate(nodeList.size()));
            Agent refereeAgent;
            // Redraws until the second pick differs from the first, which can only end when there
            // are at least two nodes; with four nodes it does.
            do {
                refereeAgent
                        = (Agent) nodeList.get(
                        getRandomNumberGenerator().generate(nodeList.size()));
            } while (refererAgent == refereeAgent);

            final Agent sourceAgent = (Agent) i.next();
            // Adding the relation from each side makes the link visible from both agents.
            sourceAgent.addRelation(EvolvingNetworkModel.RELATION_Link, refererAgent);
            refererAgent.addRelation(EvolvingNetworkModel.RELATION_Link, sourceAgent);
            sourceAgent.addRelation(EvolvingNetworkModel.RELATION_Link, refereeAgent);
            refereeAgent.addRelation(EvolvingNetworkModel.RELATION_Link, sourceAgent);

        }
    }

    /**
     * 管理エージェントを生成し、振る舞いを与える。
     */
    private Agent createOrganizer() {
        final Agent organizer = super.createAgent(EvolvingNetworkModel.AGENT_Organizer);

        organizer.addBehavior(EvolvingNetworkModel.BEHAVIOR_PreferentialAttach);

        return organizer;
    }

    /**
     * ノードを生成し、管理エージェントと関係づける。
     */
    private Agent createNode(final Agent organizer) {
        final Agent node = super.createAgent(EvolvingNetworkModel.AGENT_Node);

        organizer.addRelation(EvolvingNetworkModel.RELATION_Subject, node);

        return node;
    }

    /**
     * ワールド名称を返す。
     */
    public String getName() {
        return "PreferentialAttachmentWorld";
    }
}
