/*
 * Computes the displaced shape of a three-hinged frame from the loads, hinge position, sizes and
 * stiffness in a StructureForceTHF, using the four reactions from ReactionForceCalTHF.getReaction.
 * deformationCalculation1 and 4 bend the left and right columns, and 2 and 3 give the beam
 * displacement left and right of the hinge as piecewise cubics in the beam coordinate.
 * getThetaOfPin finds a rigid rotation for each half so both halves put the hinge at one point,
 * and the A to D methods add those rotations for drawing. Nothing is cached: every call fetches
 * the reactions again, and each A to D call reruns getThetaOfPin.
 */
package ichi.cai.ThreeHingeFrame;

/**
 *  StructureForceTHFクラスのオブジェクトから構造物のたわみを計算する．
 */
public class DeformationCalTHF {
    
    /**
     *  左柱の高さpinの点の水平たわみを計算する．<br>
     */    
    public double deformationCalculation1(StructureForceTHF three,double pin){
        
        double h     = three.getHeight();
        double EI    = three.getE()*three.getI();
        double p[]   = ReactionForceCalTHF.getReaction(three);
        // pin is measured down from the beam, so the value is zero at the base (pin = h) and
        // largest at the top; h = 100 and pin = 50 give p[0]·125000/(6·EI).
        double theta = p[0]*(h-pin)*(h-pin)*(h-pin)/(6*EI);
        
        return theta;
        
    }
    
    /**
     * 梁の左部分の位置pinのたわみを求める．<br>
     * theta[0]には柱頭の水平変位，theta[1]には位置pinの鉛直変位を入れる．<br>
     * deformationCalculationBとgetThetaOfPinで呼び出される．<br>
     */
    public double[] deformationCalculation2(StructureForceTHF three,double pin){
        
        double h        = three.getHeight();
        double H        = three.getPinPosition();
        double l        = three.getLength();
        double Pin      = three.getPinPosition();
        double forcePos = three.getForceYPosition();
        double forceH   = three.getForceXSize();
        double forceV   = three.getForceYSize();
        double E        = three.getE();
        double I        = three.getI();
        double EI       = E * I;
        
        double theta[]  = new double[2];//点[0][1]のたわみ
        double p[]      = ReactionForceCalTHF.getReaction(three);//反力(p[0],p[1],p[2],p[3])
        
        //柱頭の水平変位と，柱頭の回転角による梁の鉛直変位
        theta[0] = deformationCalculation1(three,0);
        // Term from the column top's rotation: zero at the left column (pin = 0), growing by
        // p[0]·h²/(2·EI) per unit of pin.
        theta[1] = pin*p[0]*h*h/(2*EI);
        
        if(forcePos < Pin){//ピンよりも左に力がある
            
            if(pin <= forcePos) {//pinが柱と荷重点の間にいるとき
                
                // Between the column and the load, and whenever the load is at or right of the
                // hinge, this same load-free cubic is used.
                theta[1] = theta[1] + p[1]/(6*EI)*pin*pin*pin + p[0]*h/(2*EI)*pin*pin;
                
            } else if( forcePos < pin ) {
                
                //荷重点でのたわみ角とたわみが連続するように積分定数を決める
                double A = +p[1]+forceV;
                // Past the load the cubic coefficient grows by forceV and the quadratic one falls
                // by forceV·forcePos.
                double B = +p[0]*h   -forceV*forcePos;
                // D and E1 are the slope and value of the first cubic at forcePos; C1 and C2 give
                // the second cubic the same slope and value there, so the curve stays smooth
                // across the load.
                double D =+p[1]*forcePos*forcePos/(2*EI) + p[0]*h*forcePos/EI;
                double E1 =+p[1]*forcePos*forcePos*forcePos/(6*EI) 
                          +p[0]*h*forcePos*forcePos/(2*EI);
                double C1 = -A*forcePos*forcePos/(2*EI) - B*forcePos/EI + D;
                
                double C2 = -A*forcePos*forcePos*forcePos/(6*EI) 
                            -B*forcePos*forcePos/(2*EI) - C1*forcePos + E1;
                
                theta[1] = theta[1] + A/(6*EI)*pin*pin*pin + B/(2*EI)*pin*pin + C1*pin + C2;
                
            }
            
        } else if (forcePos >= Pin){
            
                theta[1] = theta[1] + p[1]/(6*EI)*pin*pin*pin + p[0]*h/(2*EI)*pin*pin;

        }

        return theta;
        
    }
    
    /**
     *  梁の右部分の位置pinのたわみを求める．<br>
     *  theta[0]には柱頭の水平変位，theta[1]には位置pinの鉛直変位を入れる．<br>
     *  deformationCalculationCとgetThetaOfPinで呼び出される．<br>
     */
    public double[] deformationCalculation3(StructureForceTHF three,double pin){
        
        double h        = three.getHeight();
        double H        = three.getPinPosition();
        double l        = three.getLength();
        double Pin      = three.getPinPosition();
        double forcePos = three.getForceYPosition();
        double forceH   = three.getForceXSize();
        double forceV   = three.getForceYSize();
        double E        = three.getE();
        double I        = three.getI();
        double EI       = E * I;
        
        double theta[]  = new double[2];//点[0][1]のたわみ
        double p[]      = ReactionForceCalTHF.getReaction(three);//反力(p[0],p[1],p[2],p[3])
                
        //柱頭の水平変位と，柱頭の回転角による梁の鉛直変位
        theta[0] = deformationCalculation4(three,0);
        // Mirror of the left part: this rotation term is zero at the right end (pin = l) and grows
        // toward the left.
        theta[1] = -(l - pin)*p[2]*h*h/(2*EI);
        
        // A load exactly at the hinge falls into the else branch here and in
        // deformationCalculation2, so neither half gets the load's change of coefficients.
        if(forcePos > Pin) {//荷重点がピンよりも右にあるとき
            
            if(pin >= forcePos) {
                
                // C and D make this cubic and its slope zero at pin = l; it serves right of the
                // load and, when the load is at or left of the hinge, the whole right part.
                double A = -p[3];
                double B = -p[2]*h   + p[3]*l;
                double C = -A*l*l/(2*EI) - B*l/EI;
                double D = -A*l*l*l/(6*EI) - B*l*l/(2*EI) - C*l;
                theta[1] = theta[1] + A/(6*EI)*pin*pin*pin + B/(2*EI)*pin*pin + C*pin + D;
                
            } else if( forcePos > pin ) {//pinは荷重点よりも左
                
                double A = -p[3];
                double B = -p[2]*h   +p[3]*l;
                double C = -A*l*l/(2*EI) - B*l/EI;
                double D = -A*l*l*l/(6*EI) - B*l*l/(2*EI) - C*l;
                
                //荷重点でのたわみ角とたわみ
                double kk = A*forcePos*forcePos/(2*EI) + B*forcePos/EI + C;
                // kk and sfk are the slope and value of the right-segment cubic at the load; C1
                // and D1 below make the left segment match both there.
                double sfk= A*forcePos*forcePos*forcePos/(6*EI) 
                            + B*forcePos*forcePos/(2*EI) + C*forcePos + D;
                
                //-----ここから荷重点よりも左の変位計算-----
                A = -p[3] - forceV;
                // Left of the load the cubic coefficient drops by forceV and the quadratic one
                // rises by forceV·forcePos.
                B = -p[2]*h+p[3]*l+forceV*forcePos;
                double C1 = -A*forcePos*forcePos/(2*EI) - B*forcePos/EI + kk;
                double D1 = -A*forcePos*forcePos*forcePos/(6*EI) 
                            - B*forcePos*forcePos/(2*EI) - C1*forcePos + sfk;
    
                theta[1] = theta[1] + A/(6*EI)*pin*pin*pin + B/(2*EI)*pin*pin + C1*pin + D1;
                
            }
            
        } else if (forcePos <= Pin) {
            
                double A = -p[3];
                double B = -p[2]*h   +p[3]*l;
                double C = -A*l*l/(2*EI) - B*l/EI;
                double D = -A*l*l*l/(6*EI) - B*l*l/(2*EI) - C*l;
                theta[1] = theta[1] + A/(6*EI)*pin*pin*pin + B/(2*EI)*pin*pin + C*pin + D;
                
        }
        
        return theta;
        
    }
    
    /**
     *  右柱の高さpinの点の水平たわみを計算する．<br>
     */
    public double deformationCalculation4(StructureForceTHF three,double pin){
        
        double h     = three.getHeight();
        double EI    = three.getE()*three.getI();
        double p[]   = ReactionForceCalTHF.getReaction(three);
        double theta = p[2]*(h-pin)*(h-pin)*(h-pin)/(6*EI);
        
        return theta;
        
    }
    
    /**
     * 左右の部分の回転角(thetaPin[0],thetaPin[1])を出す．<br>
     * thetaPin[0]：左半分の回転角<br>
     * thetaPin[1]：右半分の回転角<br>
     * 
     * [methods]<br>
     * deformationCalculation2(-,-)でpinのときの(x,y)を求める．<br>
     * deformationCalculation3(-,-)でpinのときの(x,y)を求める．<br>
     * 両者のピン位置が一致するように回転角を決める．<br>
     */
    public double[] getThetaOfPin(StructureForceTHF three){
        
        double h        = three.getHeight();
        double pin      = three.getPinPosition();
        double l        = three.getLength();
        double E        = three.getE();
        double I        = three.getI();
        double EI       = E * I;
        
        double thetaPin[]  = new double[2];
        double hari1[]  = new double[2];//たわみ
        double hari2[]  = new double[2];//たわみ
        
        // The hinge is evaluated from both halves as (horizontal displacement + pin, h − vertical
        // displacement); the offsets are equal on both sides, so only differences matter below.
        hari1 = deformationCalculation2(three,pin);
        hari1[0]=hari1[0] + pin;
        hari1[1] = -hari1[1]+h;
        //hari1 = (x,h-y)になるから
        
        hari2 = new double[2];
        hari2 = deformationCalculation3(three,pin);
        hari2[0]=hari2[0] + pin;
        hari2[1] = -hari2[1]+h;
        //(x,h-y)
        
        thetaPin[1] = (hari2[1]-hari1[1]-pin/h*(hari1[0]-hari2[0]))/l;
        // Applied negated, as A to D do, rotation θ0 moves the left half's hinge by −h·θ0 sideways
        // and −pin·θ0 vertically, θ1 moves the right half's by −h·θ1 and +(l−pin)·θ1; equating
        // both positions gives these formulas. Example: no horizontal gap, vertical difference 6,
        // l = 300 give 0.02 for both. A zero h or l makes the divisions give infinity or NaN.
        thetaPin[0] = (hari1[0]-hari2[0])/h + thetaPin[1];
        
        return thetaPin;
        
    }
    
    /**
     *  左柱の高さpinの点の変位を計算する．<br>
     *  DeformationCanvas.paintで呼び出される．<br>
     *  DeformationCalTHF.deformationCalculation1を利用して，<br>
     *  それに(h-pin)*thetaを足しておく．<br>
     */        
    public double deformationCalculationA(StructureForceTHF three,double pin){

        double h  = three.getHeight();
        double th[] = getThetaOfPin(three);
        // A to D all negate both rotations, matching the signs assumed when getThetaOfPin solved
        // for them.
        th[0]     = -th[0];//これは，この向きになるようにしなければならない
        th[1]     = -th[1];
        // At the top (pin = 0) this adds h·th[0], the same sideways shift deformationCalculationB
        // gives the beam's left part, so column and beam meet.
        double theta = deformationCalculation1(three,pin) + (h-pin)*th[0];
                        
        return theta;
        
    }
    
    /**
     * 梁の左部分の点xの変位を求める．<br>
     * DeformationCanvas.paintで呼び出される．<br>
     * DeformationCalTHF.deformationCalculation2を利用して，<br>
     * それに左半分の回転による変位を足しておく．<br>
     */    
    public double[] deformationCalculationB(StructureForceTHF three,double x){
        
        double[] th = new double[2];
        th = getThetaOfPin(three);
        th[0]            = -th[0];//これは，この向きになるようにしなければならない
        th[1]            = -th[1];
            
        double[] theta = new double[2];
        double[] deformation = new double[2];
        deformation = deformationCalculation2(three,x);

        theta[0] = deformation[0] + three.getHeight()*th[0];//ここはdeformation[0]=x方向．deform[1]=y方向
        // The left half turns about the left column's base, so the beam point at x moves h·th[0]
        // sideways and x·th[0] vertically.
        theta[1] = deformation[1] + x*th[0];              
        
        return theta;

    }
    
    /**
     * 梁の右部分の点xの変位を求める．<br>
     * DeformationCanvas.paintで呼び出される．<br>
     * DeformationCalTHF.deformationCalculation3を利用して，<br>
     * それに-theta[1]*(l-x)をしておけばＯＫ<br>
     */
    public double[] deformationCalculationC(StructureForceTHF three,double x){
        
        double[] theta = new double[2];
        double[] th = new double[2];
        th = getThetaOfPin(three);
        
        th[0]            = -th[0];//これは，この向きになるようにしなければならない
        th[1]            = -th[1];
            
        double[] deformation = new double[2];
        deformation = deformationCalculation3(three,x);

        theta[0] = deformation[0] + three.getHeight()*th[1];//ここはdeformation[0]=x方向．deform[1]=y方向
        // The right rotation shifts the point h·th[1] sideways and −(l−x)·th[1] vertically, which
        // is zero at the right column (x = l).
        theta[1] = deformation[1] - (three.getLength()-x)*th[1];              
        
        return theta;

    }
    
    /**
     * 右柱の高さpinの点の変位を計算する．<br>
     * DeformationCanvas.paintで呼び出される．<br>
     * DeformationCalTHF.deformationCalculation4を利用して，<br>
     * それに(h-pin)*thetaを足しておく．<br>
     */        
    public double deformationCalculationD(StructureForceTHF three,double pin){
        
        double[] theta = new double[2];
        theta = getThetaOfPin(three);
            
        theta[0]            = -theta[0];//これは，この向きになるようにしなければならない
        theta[1]            = -theta[1];
        // The rotation adds nothing at the base (pin = h) and h·th[1] at the top, matching
        // deformationCalculationC's sideways shift.
        theta[1]            = (three.getHeight()-pin)*theta[1];
            
        double deformation = deformationCalculation4(three,pin);
        
        deformation = deformation + theta[1];
        
        return deformation;
        
    }
    
}
