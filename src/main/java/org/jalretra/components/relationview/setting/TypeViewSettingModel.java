/*
 * Holds two display settings for one type: whether its label is shown, which defaults to true, and
 * its color, which defaults to black and is reached through the TypeColorModel methods.
 */
package org.jalretra.components.relationview.setting;

import java.awt.Color;

/**
 * 品目（Type）毎の表示設定のモデル。これは表示にだけ直接影響する
 * プロパティだけを管理するもので、Type自体のデータやプロパティを持つべき
 * クラスではない。
 */
public class TypeViewSettingModel
    implements TypeColorModel 
{
    /**
     * ラベルを表示するかどうかのフラグ。
     */
    private boolean showLabel = true;
    
    /**
     * 表示色のデフォルト値。
     */
    private static final Color DEFAULT_COLOR = Color.black;
    
    /**
     * 表示色。デフォルトは黒。
     */
    private Color color = DEFAULT_COLOR;
    
    /**
     * ラベルを表示するかどうかのフラグを取得する。
     */
    public boolean isShowLabel() {
        return showLabel;
    }
    
    /**
     * ラベルを表示するかどうかのフラグを指定する。
     */
    public void setShowLabel(boolean showLabel) {
        this.showLabel = showLabel;
    }
    
    /**
     * 表示色を取得する。
     */
    public Color getColor() {
        return color;
    }
    
    /**
     * 表示色を設定する。
     */
    public void setColor(Color color) {
        // The value is stored without checks, so a null passed here is what getColor later
        // returns.
        this.color = color;
    }
}
