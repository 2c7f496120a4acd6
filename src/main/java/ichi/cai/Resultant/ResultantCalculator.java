/*
 * Declares an empty abstract class with no fields or methods.
 */
package ichi.cai.Resultant;

public abstract class ResultantCalculator{
}
