/*
 * Common root type with no members, letting different load kinds share collections.
 */
package ichi.structure;

/**
 * <p>Description:荷重クラス用の抽象クラス．荷重クラスを集合的に扱うとき用</p>
 */

public abstract class Load {
    public Load() {
    }
}
