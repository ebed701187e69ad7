/* Stand-in for the simulation platform (org.jalretra.besp): not the real platform. */
package org.jalretra.besp.model.fmfw;

/**
 * 振る舞いの型。名前は振る舞いクラスの完全修飾名。
 */
public class BehaviorType extends NamedType {
    public BehaviorType(String behaviorClassName) {
        super(behaviorClassName);
    }
}
