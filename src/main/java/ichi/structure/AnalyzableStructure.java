/*
 * A structure contract made of analyze plus three methods that print the overall result, node
 * displacements or element stresses to a PrintStream.
 */
package ichi.structure;

import java.io.PrintStream;

/**
 * <P>構造計算エンジンで計算される構造物に要求するインタフェース。<P>
 *
 * */
public interface AnalyzableStructure {
	
	public void analyze();
	public void printResult(PrintStream ps);
	public void printNodesDisplacement(PrintStream ps);
	public void printElementsStress(PrintStream ps);
}
