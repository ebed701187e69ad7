/* Stand-in for the simulation platform (org.jalretra.besp): not the real platform. */
package org.jalretra.besp.model;

/**
 * モデルの実行時エラー。
 */
public class ModelException extends RuntimeException {
    public ModelException(String message) {
        super(message);
    }
}
