/*
 * Each call of preferentialAttachAction creates a Node agent, makes it a Subject of the owning
 * agent, and links it both ways to two distinct nodes picked with weight by link count.
 * investigateLinkNum builds running totals of link counts in the nodes' iteration order.
 * preferentialSelect draws a random number against the last total and returns the first node whose
 * running total exceeds it. Every 3000th attachment, testWriter prints all nodes' link counts in
 * descending order and writes them to a CSV file.
 */
package org.jalretra.evolvingnetwork.model.behavior;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.jalretra.besp.model.ModelException;
import org.jalretra.besp.model.fmfw.Agent;
import org.jalretra.evolvingnetwork.model.EvolvingNetworkModel;

public class PreferentialAttachBehavior extends AbstractPreferentialAttachBehavior {

  protected void initialize() {
  }

  protected void terminate() {
  }

  protected void preferentialAttachAction(){
  	Collection nodesList=getWorld().getAgents(EvolvingNetworkModel.AGENT_Node);
  	Agent agent =getWorld().createAgent(EvolvingNetworkModel.AGENT_Node);
  	getAgent().addRelation(EvolvingNetworkModel.RELATION_Subject,agent);

  	Collection cumulativeLinkNumList=investigateLinkNum(nodesList);

  	///////優先的に選択する///////


  	if(nodesList.size()>=2){
  		// Redraws the second node until it differs from the first, so the new node never gets two
  		// links to the same node.
  		Agent agent1=preferentialSelect(cumulativeLinkNumList,nodesList);
  		Agent agent2=null;
  		do{
  		agent2=preferentialSelect(cumulativeLinkNumList,nodesList);
  		}while(agent1==agent2);

  		agent.addRelation(EvolvingNetworkModel.RELATION_Link,agent1);
  		agent1.addRelation(EvolvingNetworkModel.RELATION_Link,agent);
  		agent.addRelation(EvolvingNetworkModel.RELATION_Link,agent2);
  		agent2.addRelation(EvolvingNetworkModel.RELATION_Link,agent);

  	    testWriter();
		}
  		else{
    	// Reached when fewer than two nodes are listed; the new agent has already been created and
    	// related by then.
    	throw new ModelException("Model Error: You must prepare more than 1 Agent"+this);
    	}

  }



/////各Agentにつながっているリンク数を調べ、累積リンク数のリストを生成///////
private Collection investigateLinkNum(Collection nodes){
	Iterator i=nodes.iterator();
	Collection cumulativeLinkNum=new ArrayList();
	int totalLinkNum=0;
	while(i.hasNext()){
		Agent agent=(Agent)i.next();
		int linkNum=agent.getRelations(EvolvingNetworkModel.RELATION_Link).size();
		totalLinkNum+=linkNum;
		cumulativeLinkNum.add(new Integer(totalLinkNum));
	}
	return cumulativeLinkNum;
}
/////累積リンク数リストとランダムな数からどのAgentを選択するかを決定する/////
private Agent preferentialSelect(Collection cumulativeLinkNumList,Collection nodes){
		// The total link count is the last running total, and it bounds the random draw.
		int totalLinkNum=((Integer)((List) cumulativeLinkNumList).get(cumulativeLinkNumList.size()-1)).intValue();
		int random=getWorld().getRandomNumberGenerator().generate(totalLinkNum);
  		Iterator i=cumulativeLinkNumList.iterator();
  		Iterator j=nodes.iterator();
  		while(j.hasNext()){
  			int cumulativeLinkNum=((Integer)i.next()).intValue();
  			Agent agent=(Agent) j.next();
  			if(cumulativeLinkNum>random){
  				return agent;
  			}
  		}
  		// Thrown only if no running total exceeds the drawn number.
  		throw new ModelException("error at PreferentialAttachBehavior "+this);
}
///////リンク数調査（3000回ごとに降順で出力）///////
private int printTurn=0;
private CSVwriter writer=new CSVwriter();
private void testWriter(){
	// Counts attachments; it is reset to 0 after each dump, so output happens every 3000th call.
	printTurn++;
	if(printTurn==3000){
  	StringBuffer data=new StringBuffer();

  	List nums=new ArrayList();
  	Iterator i=getWorld().getAgents(EvolvingNetworkModel.AGENT_Node).iterator();
  	while(i.hasNext()){
  		Agent agent=(Agent) i.next();
  		Integer num=Integer.valueOf(agent.getRelations(EvolvingNetworkModel.RELATION_Link).size());
  		nums.add(num);
  	}
  	// Sorting then reversing gives the link counts from largest to smallest.
  	Collections.sort(nums);
  	Collections.reverse(nums);
  	i=nums.iterator();
  	while(i.hasNext()){
  		int num=((Integer)i.next()).intValue();
  		System.out.print(num+"\n");
  		data.append(num+"\n");
  		}
  	printTurn=0;
  	// The file name includes the world's default random seed, and the writer keeps its buffer, so
  	// each write holds every earlier dump as well.
  	writer.write("PreferentialAttachmentWorld_Seed"+getWorld().getDefaultRandomSeed()+"..csv", data.toString());
  	}
  }
}
