package org.jalretra.components.relationview.setting;

import java.awt.Color;

/**
 * 「色」の拡張可能モデル。
 */
public interface TypeColorModel {
    
    /**
     * 表示色を取得する。
     */
    public Color getColor();
    
    /**
     * 表示色を設定する。
     */
    public void setColor(Color color);

}
