package ichi.structure;

/**
 * <p>Title: 支点属性</p>
 */
public interface Support2D {
}
