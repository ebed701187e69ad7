/*
 * Sets up the random-attachment run: a step clock, one organizer agent carrying the RandomAttach
 * behavior, and ten nodes, each joined to the organizer by a Subject relation. Unlike the
 * preferential world, it lays down no Link relations among the starting nodes. main starts BESP
 * with this class as the model.
 */
package org.jalretra.evolvingnetwork.model;

import org.jalretra.besp.container.BESP;
import org.jalretra.besp.model.fmfw.Agent;
import org.jalretra.besp.model.fmfw.World;
import org.jalretra.components.stepclock.StepClock;

/**
 * ランダム接続でのScaleFreeNetworkワールド。初期ノード数は10個。
 */
public class RandomAttachmentWorld
    extends World {
/* 標準的なmain()の実装 */

    /**
     * プログラムのエントリポイント。
     * このクラスをモデルとしてBESPを起動する。
     */
    public static void main(final String[] args) {
        BESP.main(new String[] { "-model", RandomAttachmentWorld.class.getName() });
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
        for (int index = 0; index < 10; index++) {
            createNode(organizer);
        }
    }

    /**
     * 管理エージェントを生成し、振る舞いを与える。
     */
    private Agent createOrganizer() {
        final Agent organizer = createAgent(EvolvingNetworkModel.AGENT_Organizer);

        organizer.addBehavior(EvolvingNetworkModel.BEHAVIOR_RandomAttach);

        return organizer;
    }

    /**
     * ノードを生成し、管理エージェントと関係づける。
     */
    private Agent createNode(final Agent organizer) {
        final Agent node = createAgent(EvolvingNetworkModel.AGENT_Node);

        // The Subject relation runs from organizer to node only; the node gets no reverse relation
        // here.
        organizer.addRelation(EvolvingNetworkModel.RELATION_Subject, node);

        return node;
    }

    /**
     * ワールド名称を返す。
     */
    public String getName() {
        return "RandomAttachmentWorld";
    }
}
