/*
 * Plain holder of view options for agents and relations: two name-visibility flags and three modes
 * kept as int codes. The color modes use 100 for a single color and 101 for per-type colors, and
 * the line style uses 201 for plain lines and 202 for arrows. By default agent names show,
 * relation names are hidden, both color modes are per-type and lines are plain.
 */
package org.jalretra.components.relationview.setting;

/**
 * 表示設定のモデル。これは表示にだけ直接影響するプロパティだけを
 * 管理するもので、実体（Agentなど）のデータやプロパティを管理する
 * ものではない。
 */
public class ViewSettingModel {
    /**
     * モデルのデフォルト値：MONO（エージェント色を単一色に）。
     */
    private static final int MONO = 100; 
    
    /**
     * モデルのデフォルト値：COLOR（エージェント色を品目ごとに違う色に）。
     */
    private static final int COLOR = 101; 
    
    /**
     * モデルのデフォルト値：NORMAL（リレーションの線をつなげて表示する）。
     */
    private static final int NORMAL = 201; 
    
    /**
     * モデルのデフォルト値：ARROW（リレーションの線に向きを矢印で表示する）。
     */
    private static final int ARROW = 202; 
    
    /**
     * エージェントの名前を表示するかどうかのフラグ。
     */
    private boolean showAgentName = true;
    
    /**
     * リレーションの名前を表示するかどうかのフラグ。
     */
    private boolean showRelationName = false;
    
    /**
     * エージェント色指定状態（単一、品目別）。
     */
    private int agentColor = COLOR;
    
    /**
     * リレーション線指定状態（通常、矢印）。
     */
    private int relationLineStyle = NORMAL;
    
    /**
     * リレーション色指定状態（単一、品目別）。
     */
    private int relationColor = COLOR;
    
    /**
     * エージェントの名前を表示するかどうかを返す。
     */
    public boolean isShowAgentName() {
        return showAgentName;
    }
    
    /**
     * エージェントの名前を表示するかどうかを設定する。
     */
    public void setShowAgentName(boolean showAgentName) {
        this.showAgentName = showAgentName;
    }
    
    /**
     * リレーションの名前を表示するかどうかを返す。
     */
    public boolean isShowRelationName() {
        return showRelationName;
    }
    
    /**
     * リレーションの名前を表示するかどうかを設定する。
     */
    public void setShowRelationName(boolean showRelationName) {
        this.showRelationName = showRelationName;
    }
    
    /**
     * エージェント色指定状態（単一、品目別）を返す。
     */
    public int getAgentColor() {
        return agentColor;
    }
    
    /**
     * エージェント色指定状態（単一、品目別）を設定する。
     */
    public void setAgentColor(int agentColor) {
        // Any int is stored as given; nothing checks that it is 100 or 101.
        this.agentColor = agentColor;
    }
    
    /**
     * リレーション線指定状態（通常、矢印）を返す。
     */
    public int getRelationLineStyle() {
        return relationLineStyle;
    }
    
    /**
     * リレーション線指定状態（通常、矢印）を設定する。
     */
    public void setRelationLineStyle(int relationLineStyle) {
        // Also stored unchecked; the codes this field starts with and names are 201 and 202.
        this.relationLineStyle = relationLineStyle;
    }
    
    /**
     * リレーション色指定状態（単一、品目別）を返す。
     */
    public int getRelationColor() {
        return relationColor;
    }
    
    /**
     * リレーション色指定状態（単一、品目別）を設定する。
     */
    public void setRelationColor(int relationColor) {
        // Shares the 100 and 101 codes with the agent color mode and is also stored unchecked.
        this.relationColor = relationColor;
    }
}
