/*
 * Computes the four support reactions of the three-hinge frame, using one formula set for a
 * vertical load left of the hinge and another for a load at or right of it; r[1] and r[3] are
 * vertical, r[0] and r[2] horizontal.
 */
package ichi.cai.ThreeHingeFrame;

public class ReactionForceCalTHF{

    //３ヒンジラーメン構造
     static public double[] getReaction(StructureForceTHF ThreeHinge){
        double height=ThreeHinge.height;//柱の高さ
        double length=ThreeHinge.length;//梁の長さ
        double forceX=ThreeHinge.getForceXSize();//水平荷重の大きさ
        double forceY=ThreeHinge.getForceYSize();//鉛直荷重の大きさ
        double forcePoint=ThreeHinge.forcePoint;//集中荷重の位置
        double pin;//ピンの位置

        pin=ThreeHinge.getPinPosition();
        double r[]=new double[4];//反力

        if(forcePoint<pin){//ヒンジが集中荷重より右にある場合
        //反力
            r[1]=(forceX*height-forceY*(length-forcePoint))/length;
            r[3]= -(forceY+r[1]);//上向きを正にしてるため-1を乗じている
            r[2]=((length-pin)*r[3])/height;
            r[0]= -(forceX+r[2]);//左向きを正にしてるため-1を乗じている
        }

        if(forcePoint>=pin){//ヒンジが集中荷重より左にある場合
        //反力
            r[1]=(forceX*height)/length+(forceY*(forcePoint-length))/length;
            r[3]= -(forceY+r[1]);//上向きを正にしてるため-1を乗じている
            r[0]= -(pin*r[1])/height;
            r[2]= -(forceX+r[0]);
        }

        return r;
    }
}
