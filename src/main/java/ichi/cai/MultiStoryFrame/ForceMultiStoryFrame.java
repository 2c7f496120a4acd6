/*
 * Holds the three horizontal floor loads that DrawFrameMultiStoryFrame reads for the first, second
 * and third floor beams; the no-argument constructor leaves all three at 0, and a load of 0 draws
 * no arrow.
 */
package ichi.cai.MultiStoryFrame;

public class ForceMultiStoryFrame {

    /* 力 */
    double forceX1;
    double forceX2;
    double forceX3;




    public ForceMultiStoryFrame() {
    }

    /**
     * Arguments map in order to floors one, two and three.
     */
    public ForceMultiStoryFrame(double forceX1, double forceX2, double forceX3) {
        this.forceX1 = forceX1;
        this.forceX2 = forceX2;
        this.forceX3 = forceX3;
    }


    /* ==========セッターとゲッター========== */
    public void setForceX1(double forceX1) {
        this.forceX1 = forceX1;
    }

    public double getForceX1() {
        return forceX1;
    }


    public void setForceX2(double forceX2) {
        this.forceX2 = forceX2;
    }

    public double getForceX2() {
        return forceX2;
    }


    public void setForceX3(double forceX3) {
        this.forceX3 = forceX3;
    }

    public double getForceX3() {
        return forceX3;
    }



}
