/*
 * On each action, grows the network by one node that links both ways to two different existing
 * nodes chosen at random, and gives the acting agent a Subject relation to the new node. The nodes
 * to choose from are read before the new node is created. Every 3000th action, the link counts of
 * all nodes are printed and written to a CSV file in descending order.
 */
package org.jalretra.evolvingnetwork.model.behavior;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.jalretra.besp.model.ModelException;
import org.jalretra.besp.model.fmfw.Agent;
import org.jalretra.evolvingnetwork.model.EvolvingNetworkModel;

/**
 * ランダム接続の振る舞い。新しいノードを、一様に選んだ既存の2ノードとつなぐ。
 */
public class RandomAttachBehavior extends AbstractRandomAttachBehavior {

  protected void initialize() {
  }

  protected void terminate() {
  }

  /**
   * Creates a new node, then links it both ways to two distinct existing nodes chosen uniformly.
   */
  protected void randomAttachAction() {
    List nodesList = (List) getWorld().getAgents(EvolvingNetworkModel.AGENT_Node);
    // Two distinct nodes are drawn, so with fewer than two the loop below could never end.
    if (nodesList.size() < 2) {
      throw new ModelException("Model Error: You must prepare more than 1 Agent" + this);
    }
    Agent agent = getWorld().createAgent(EvolvingNetworkModel.AGENT_Node);
    getAgent().addRelation(EvolvingNetworkModel.RELATION_Subject, agent);

    Agent agent1 = randomSelect(nodesList);
    Agent agent2;
    // Draws again until the second node differs from the first, comparing by identity.
    do {
      agent2 = randomSelect(nodesList);
    } while (agent1 == agent2);

    agent.addRelation(EvolvingNetworkModel.RELATION_Link, agent1);
    agent1.addRelation(EvolvingNetworkModel.RELATION_Link, agent);
    agent.addRelation(EvolvingNetworkModel.RELATION_Link, agent2);
    agent2.addRelation(EvolvingNetworkModel.RELATION_Link, agent);

    testWriter();
  }

  private Agent randomSelect(List nodes) {
    return (Agent) nodes.get(getWorld().getRandomNumberGenerator().generate(nodes.size()));
  }

  ///////リンク数調査（3000回ごとに降順で出力）///////
  private int printTurn = 0;
  private CSVwriter3 writer = new CSVwriter3();

  /**
   * Every 3000 calls, prints all link counts in descending order and writes them to the CSV file.
   */
  private void testWriter() {
    // The counter belongs to this behavior instance, so the first dump comes on the 3000th action
    // and then every 3000 after that.
    if (++printTurn < 3000) {
      return;
    }
    printTurn = 0;
    List nums = new ArrayList();
    for (Iterator i = getWorld().getAgents(EvolvingNetworkModel.AGENT_Node).iterator(); i.hasNext();) {
      // A node's link count is its number of Link relations; each new node starts with 2.
      nums.add(Integer.valueOf(((Agent) i.next()).getRelations(EvolvingNetworkModel.RELATION_Link).size()));
    }
    // Largest first; equal counts stay next to each other.
    Collections.sort(nums, Collections.reverseOrder());
    StringBuffer data = new StringBuffer();
    for (Iterator i = nums.iterator(); i.hasNext();) {
      data.append(i.next()).append("\n");
    }
    System.out.print(data);
    // The file name carries the world's default random seed, so runs with different seeds write to
    // different files.
    writer.write("RandomAttachmentWorld_Seed" + getWorld().getDefaultRandomSeed() + ".csv", data.toString());
  }
}
