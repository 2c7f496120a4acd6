package ichi.lang;

/**
 * <P>上下左右方向をもつインタフェース<P>
 *
 * */
public interface HasQuarteredDirection {
	/** 右 */
	public static final int RIGHT = 1;
	/** 上 */
	public static final int TOP = 2;
	/** 左 */
	public static final int LEFT = 3;
	/** 下 */
	public static final int BOTTOM = 4;
}
