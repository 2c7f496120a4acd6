/*
 * Describes a line member without position: a length, a modulus of elasticity and a Section.
 * Height, width, area and second moment are read from the section, so they throw
 * NullPointerException until a non-null section is set.
 */
package ichi.structure;

/**
 * <p>Description: 部材を表します。骨組みにおいて線材を表します。
 * 位置の情報は持ちません。</p>
 */

public class Member {

    protected double length, modulusOfElastic;
    protected Section section;


    public Member() {
    }

    public Member(double l){
        setLength(l);
    }

    public Member(Section s){
        setSection(s);
    }

    public Member(double l, Section s){
        this(l);
        setSection(s);
    }

    public void setLength(double l){
        length = l;
    }

    public double getLength(){
        return length;
    }

    public void setSection(Section s){
        section = s;
    }

    public Section getSection(){
        return section;
    }

    public double getHeight(){
        return section.getHeight();
    }

    public double getWidth(){
        return section.getWidth();
    }

    public double getArea(){
        return getSection().getArea();
    }

    public double getMomentOfSecondOrder(){
        return getSection().getMomentOfSecondOrder();
    }

    public void setModulusOfElastic(double e){
        modulusOfElastic = e;
    }

    public double getModulusOfElastic(){
        return modulusOfElastic;
    }

}
