/*
 * Derives four shear values from the support reactions: entries 0 and 1 are copied, while entries
 * 3 and 2 are negated into positions 2 and 3.
 */
package ichi.cai.ThreeHingeFrame;

public class ShearingCalTHF{

    //３ヒンジラーメン構造
     static public double[] getShearingForce(StructureForceTHF ThreeHinge){

        double reaction[]=ReactionForceCalTHF.getReaction(ThreeHinge);//反力の値を取ってくる
        double s[]=new double[4];//剪断力

        //左側の反力はそのまま、右側の反力は符号を反転させる
            s[0]=reaction[0];
            s[1]=reaction[1];
            s[2]= -reaction[3];
            s[3]= -reaction[2];

        return s;
    }
}
