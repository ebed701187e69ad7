/*
 * Registers the type objects that the evolving-network worlds share: two agent types, two relation
 * types and three behavior types. Each is installed into the BESP model container and kept in a
 * public static field. Every field stays null until initializePlugin runs, so it must run before
 * any world creates agents, links or behaviors with them.
 */
package org.jalretra.evolvingnetwork.model;

import org.jalretra.besp.container.BESPContainer;
import org.jalretra.besp.container.BESPPlugin;
import org.jalretra.besp.model.ModelContainer;
import org.jalretra.besp.model.fmfw.AgentType;
import org.jalretra.besp.model.fmfw.BehaviorType;
import org.jalretra.besp.model.fmfw.RelationType;
import org.jalretra.evolvingnetwork.model.behavior.PreferentialAttachBehavior;
import org.jalretra.evolvingnetwork.model.behavior.RandomAttachBehavior;
import org.jalretra.evolvingnetwork.model.behavior.RandomNetworkingBehavior;

/**
 * スケールフリーネットワーク。
 */
public class EvolvingNetworkModel
    implements BESPPlugin {
/* BESPPluginの実装 */

    public static AgentType AGENT_Node = null;

    public static AgentType AGENT_Organizer = null;

    public static RelationType RELATION_Link = null;

    public static RelationType RELATION_Subject = null;

    public static BehaviorType BEHAVIOR_RandomAttach = null;

    public static BehaviorType BEHAVIOR_PreferentialAttach = null;

    public static BehaviorType BEHAVIOR_RandomNetworking = null;

    /**
     * プラグインの初期化。
     */
    public static void initializePlugin(final BESPContainer bespContainer) {
        // All seven registrations go into this one container, taken from the BESP container passed
        // in.
        final ModelContainer container = bespContainer.getModelContainer();

        /* set up agent types */
        AGENT_Node = container.installAgentType("Node");
        AGENT_Organizer = container.installAgentType("Organizer");

        /* set up relation types */
        RELATION_Link = container.installRelationType("Link");
        RELATION_Subject = container.installRelationType("Subject");

        // Behavior types are keyed by the behavior class's fully qualified name rather than by a
        // short label like the agent and relation types.
        BEHAVIOR_RandomAttach = container
                .installBehaviorType(RandomAttachBehavior.class
                        .getName());

        BEHAVIOR_PreferentialAttach = container
                .installBehaviorType(PreferentialAttachBehavior.class
                        .getName());

        BEHAVIOR_RandomNetworking = container
                .installBehaviorType(RandomNetworkingBehavior.class
                        .getName());
    }

}
