package ichi.structure;

/**
 * <p>Title: 支点の属性</p>
 */
public interface Support {
};
