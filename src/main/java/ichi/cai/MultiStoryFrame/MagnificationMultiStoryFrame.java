/*
 * Holds a single deformation scale factor, which stays 0 when the no-argument constructor is used.
 */
package ichi.cai.MultiStoryFrame;

public class MagnificationMultiStoryFrame {

    /* 倍率 */
    double magOfDeformationMultiStoryFrame; // 変形の倍率


    public MagnificationMultiStoryFrame() {
    }

    /**
     * Routes through the setter, so both ways of setting the factor store it the same way.
     */
    public MagnificationMultiStoryFrame(double mag) {

        setMagOfDeformationMultiStoryFrame(mag);
    }


    /* ゲッターとセッター */
    public void setMagOfDeformationMultiStoryFrame(double magOfDeformationMultiStoryFrame) {

        this.magOfDeformationMultiStoryFrame = magOfDeformationMultiStoryFrame;
    }

    public double getMagOfDeformationMultiStoryFrame() {

        return magOfDeformationMultiStoryFrame;
    }

}
