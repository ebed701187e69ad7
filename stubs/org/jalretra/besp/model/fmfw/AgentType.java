/* Stand-in for the simulation platform (org.jalretra.besp): not the real platform. */
package org.jalretra.besp.model.fmfw;

/**
 * エージェントの型。
 */
public class AgentType extends NamedType {
    public AgentType(String name) {
        super(name);
    }
}
