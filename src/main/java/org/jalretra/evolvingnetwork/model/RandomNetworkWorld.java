/*
 * Sets up the random-network run: a step clock, one organizer agent carrying the RandomNetworking
 * behavior, and nodeNum nodes joined to it by Subject relations, with no starting links. The node
 * count is a static field exposed through a getter, a setter and a description getter.
 */
package org.jalretra.evolvingnetwork.model;

import org.jalretra.besp.container.BESP;
import org.jalretra.besp.model.fmfw.Agent;
import org.jalretra.besp.model.fmfw.World;
import org.jalretra.components.stepclock.StepClock;

/**
 * ランダムネットワークワールド。
 */
public class RandomNetworkWorld
    extends World {
/* 標準的なmain()の実装 */

    /**
     * プログラムのエントリポイント。
     * このクラスをモデルとしてBESPを起動する。
     */
    public static void main(final String[] args) {
        BESP.main(new String[] { "-model", RandomNetworkWorld.class.getName() });
    }

    /**
     * Static, so a value set through any instance, or directly, applies to every later
     * initializeWorld. It is read only when the node loop runs, and zero or less creates no nodes.
     */
    public static int nodeNum = 20;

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
        for (int index = 0; index < nodeNum; index++) {
            createNode(organizer);
        }
    }

    /**
     * 管理エージェントを生成し、振る舞いを与える。
     */
    private Agent createOrganizer() {
        final Agent organizer = super.createAgent(EvolvingNetworkModel.AGENT_Organizer);

        organizer.addBehavior(EvolvingNetworkModel.BEHAVIOR_RandomNetworking);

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
     * @return nodeNum を戻します。
     */
    public int getNodeNum() {
        return nodeNum;
    }

    /**
     * @param nodeNum
     *            設定する nodeNum。
     */
    public void setNodeNum(final int nodeNum) {
        RandomNetworkWorld.nodeNum = nodeNum;
    }

    /**
     * NodeNumプロパティの説明。
     */
    public String getNodeNumComment() {
        // Returns the Japanese description "agent (node) count" for the nodeNum property.
        return "エージェント(ノード)数";
    }

    /**
     * ワールド名称を返す。
     */
    public String getName() {
        return "RandomNetworktWorld";
    }
}
