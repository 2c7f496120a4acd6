/*
 * Describes a cross section by its dimensions, area, second moment, neutral axis and section
 * modulus.
 */
package ichi.structure;

/**
 * <p>Description: 断面を表すインターフェース
 * </p>
 */

public interface Section {

    public double getWidth();
    public double getHeight();
    public double getArea();
    public double getMomentOfSecondOrder();
    public double getNeutralAxis();
    public double getSectionModulus();
}
