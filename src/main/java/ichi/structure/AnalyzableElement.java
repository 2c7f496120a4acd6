/*
 * An element contract in which setStress takes a two-dimensional stress array and getStress
 * returns nothing.
 */
package ichi.structure;

/**
 * <P>構造計算の対象となる構造要素のインタフェース。<P>
 *
 * */
public interface AnalyzableElement{
	
	public void setStress(double[][] st);
	public void getStress();
}
