/*
 * Computes the elastic deflected shape of a frame made of a lower beam spanning lengthB on two
 * supports, a column standing at columnPoint up to height, and an upper beam carrying a vertical
 * load forcePoint beyond the column. Every method re-reads the structure and force objects, so
 * results follow edits at once. The lower beam is split at the column into two pieces, each
 * corrected by the slope theta3 from deltaOfUnderBarEnd. The column hangs on the beam's slope at
 * columnPoint, and the upper beam hangs on the column top's angle. Returned arrays hold an x value
 * at index 0 and a y value at index 1.
 */
package ichi.cai.CBeam;

public class CalculationCBeam {
	
	
	/**
	 * Lower beam left of the column: the cubic from the left reaction Va minus the line theta3*x.
	 * This is 0 at x=0. At x=columnPoint it gives Va*c^3/(6EI) - theta3*c, which is the value
	 * deformationOfUnderBar2 gives there, so the two pieces join.
	 */
	public double[] deformationOfUnderBar(double x, 
									      StructureCBeam structure, 
									      ForceCBeam force){
	

		structure.getLengthUpperBeam();
		double lengthB      = structure.getLengthB();
		double columnPoint  = structure.getColumnPoint();
		structure.getHeight();
		double forceV       = force.getForceV();
		double forcePoint   = force.getForcePoint();
		double E            = structure.getE();
		double I            = structure.getI();
		
		// These are the support reactions for a load at columnPoint+forcePoint, and they sum to
		// forceV. For example, lengthB=400, columnPoint=100, forcePoint=100 and forceV=100 give
		// Va=50 and Vb=50.
		double Va = forceV*(lengthB-columnPoint-forcePoint)/lengthB;
		double Vb = forceV*(columnPoint+forcePoint)/lengthB;
		
		double delta0;
		double str0 = 0.0;
		
		double delta1 = Va/(6.0*E*I);
		// Uncorrected right-end deflection divided by the span. Subtracting theta3*x brings the
		// right end of the lower beam back to zero.
		double theta3 = deltaOfUnderBarEnd(lengthB, structure, force)/lengthB; 
		
		delta0 = delta1*x*x*x - theta3*x;
		
		double[] def0 = new double[2];
		def0[0] = str0;
		def0[1] = delta0;
		
		return def0;	    
		
	}
	
	/**
	 * Lower beam right of the column, measured from the column with x2=x-columnPoint over the
	 * remaining length2=lengthB-columnPoint.
	 */
	public double[] deformationOfUnderBar2(double x, 
		      						 	   StructureCBeam structure, 
		      						 	   ForceCBeam force){


		structure.getLengthUpperBeam();
		double lengthB      = structure.getLengthB();
		double columnPoint  = structure.getColumnPoint();
		structure.getHeight();
		double forceV       = force.getForceV();
		double forcePoint   = force.getForcePoint();
		double E            = structure.getE();
		double I            = structure.getI();
	
		double Va = forceV*(lengthB-columnPoint-forcePoint)/lengthB;
		double Vb = forceV*(columnPoint+forcePoint)/lengthB;
	
		double delta2 = Va/(6.0*E*I)*columnPoint*columnPoint*columnPoint;
		double delta3 = Vb/(6.0*E*I);
		double theta1 = Va/(2.0*E*I)*columnPoint*columnPoint;
		double theta2 = Va/(2.0*E*I);
		double x2     = x - columnPoint;
		double theta3 = deltaOfUnderBarEnd(lengthB, structure, force)/lengthB;
		double length2 = lengthB - columnPoint;
		
		double str0 = 0.0;
		// Without the last term this is exactly deltaOfUnderBarEnd(x), so at x=lengthB the two
		// cancel and the right support shows zero deflection.
		double delta0 = delta2 + theta1*(x-columnPoint) - delta3*(x2*x2*x2 - 3.0*length2*x2*x2) - theta3*x;
		
		double[] def0 = new double[2];
		def0[0] = str0;
		def0[1] = delta0;
			
		return def0;
			    	
	}
	
	/**
	 * Right-end deflection before correction; callers pass lengthB and divide by it. It calls no
	 * other method here, so the other methods can use it without recursion.
	 */
	public double deltaOfUnderBarEnd(double x, 
									 StructureCBeam structure, 
								 	 ForceCBeam force){
		
		structure.getLengthUpperBeam();
		double lengthB      = structure.getLengthB();
		double columnPoint  = structure.getColumnPoint();
		structure.getHeight();
		double forceV       = force.getForceV();
		double forcePoint   = force.getForcePoint();
		double E            = structure.getE();
		double I            = structure.getI();
	
		double Va = forceV*(lengthB-columnPoint-forcePoint)/lengthB;
		double Vb = forceV*(columnPoint+forcePoint)/lengthB;
	
		double delta2 = Va/(6.0*E*I)*columnPoint*columnPoint*columnPoint;
		double delta3 = Vb/(6.0*E*I);
		double theta1 = Va/(2.0*E*I)*columnPoint*columnPoint;
		double theta2 = Va/(2.0*E*I);
		double x2     = x - columnPoint;
		double length2 = lengthB - columnPoint;

		double delta0 = delta2 + theta1*(x-columnPoint) - delta3*(x2*x2*x2 - 3.0*length2*x2*x2);
			
		return delta0;
			    	
	}
	
	/**
	 * Scalar form of the left-piece formula; the canvas calls it with columnPoint to get the beam
	 * deflection under the column.
	 */
	public double deformationOfColumnPoint(double x, 
			StructureCBeam structure, 
		 	ForceCBeam force){
		
		structure.getLengthUpperBeam();
		double lengthB      = structure.getLengthB();
		double columnPoint  = structure.getColumnPoint();
		structure.getHeight();
		double forceV       = force.getForceV();
		double forcePoint   = force.getForcePoint();
		double E            = structure.getE();
		double I            = structure.getI();
		
		double Va = forceV*(lengthB-columnPoint-forcePoint)/lengthB;
		double Vb = forceV*(columnPoint+forcePoint)/lengthB;
		
		double delta1 = Va/(6.0*E*I);
		double theta3 = deltaOfUnderBarEnd(lengthB, structure, force)/lengthB;

		double def3;		
		def3 = delta1*x*x*x - theta3*x;

		return def3;	    
		
	}

	/**
	 * Slope of the left piece, the derivative of Va*x^3/(6EI) - theta3*x. At columnPoint it is the
	 * rotation the column base inherits.
	 */
	public double angleOfColumnPoint(double x, 
		                             StructureCBeam structure, 
		                        	 ForceCBeam force){

		structure.getLengthUpperBeam();
		double lengthB      = structure.getLengthB();
		double columnPoint  = structure.getColumnPoint();
		structure.getHeight();
		double forceV       = force.getForceV();
		double forcePoint   = force.getForcePoint();
		double E            = structure.getE();
		double I            = structure.getI();
		
		double Va = forceV*(lengthB-columnPoint-forcePoint)/lengthB;
		double Vb = forceV*(columnPoint+forcePoint)/lengthB;
		
		double delta1 = Va/(6.0*E*I);
		double theta3 = deltaOfUnderBarEnd(lengthB, structure, force)/lengthB;

		double angle1;		
		angle1 = Va/(2.0*E*I)*x*x - theta3;

		return angle1;	    
		
	}
	/**
	 * Column at distance x above its base. Index 0 is the sideways offset: the base rotation times
	 * -x, plus forceV*forcePoint*x^2/(2EI) from the constant moment the load puts on the column.
	 * Index 1 is -x, which points upward on screen.
	 */
	public double[] deformationOfVerticalBar(double x, 
		                        			 StructureCBeam structure, 
		                        			 ForceCBeam force){

		structure.getLengthUpperBeam();
		double lengthB      = structure.getLengthB();
		double columnPoint  = structure.getColumnPoint();
		structure.getHeight();
		double forceV       = force.getForceV();
		double forcePoint   = force.getForcePoint();
		double E            = structure.getE();
		double I            = structure.getI();
	
		double Va = forceV*(lengthB-columnPoint-forcePoint)/lengthB;
		double Vb = forceV*(columnPoint+forcePoint)/lengthB;
	
		double delta2 = Va/(6.0*E*I)*columnPoint*columnPoint*columnPoint;
		double delta3 = Vb/(6.0*E*I);
		double theta1 = Va/(2.0*E*I)*columnPoint*columnPoint;
		double theta2 = Va/(2.0*E*I);
		double x2     = x - columnPoint;
		double theta3 = deltaOfUnderBarEnd(lengthB, structure, force)/lengthB;
		double length2 = lengthB-columnPoint;
		double theta4 = angleOfColumnPoint(columnPoint, structure, force);
		
		double[] def4 = new double[2];
		def4[0] = theta4*-x + forcePoint*forceV/(2.0*E*I)*-x*-x;
		def4[1] = -x;
		    
		return def4;	    
		
	}

	
	/**
	 * Column angle at height x: the base rotation minus forceV*forcePoint*x/(EI). Called with
	 * height, it gives the angle at the column top.
	 */
	public double angleOfVerticalBar(double x, 
		                             StructureCBeam structure, 
		                             ForceCBeam force){

		structure.getLengthUpperBeam();
		double lengthB      = structure.getLengthB();
		double columnPoint  = structure.getColumnPoint();
		structure.getHeight();
		double forceV       = force.getForceV();
		double forcePoint   = force.getForcePoint();
		double E            = structure.getE();
		double I            = structure.getI();
	
		double Va = forceV*(lengthB-columnPoint-forcePoint)/lengthB;
		double Vb = forceV*(columnPoint+forcePoint)/lengthB;
	
		double delta1 = Va/(6.0*E*I);
		double theta3 = deltaOfUnderBarEnd(lengthB, structure, force)/lengthB;
		double theta6 = angleOfColumnPoint(columnPoint, structure, force);
		
		double angle2;
		
		angle2 = theta6 + forcePoint*forceV/(E*I)*-x;
		    
		return angle2;	    
		
	}
	
	/**
	 * Upper beam up to the load point: the cantilever point-load curve forceV/(EI)*(a*x^2/2 -
	 * x^3/6) with a=forcePoint, minus the column-top tilt times x.
	 */
	public double[] deformationOfOverBar(double x, 
		                           		 StructureCBeam structure, 
		                           		 ForceCBeam force){

		structure.getLengthUpperBeam();
		structure.getLengthB();
		structure.getColumnPoint();
		double height       = structure.getHeight();
		double forceV       = force.getForceV();
		double forcePoint   = force.getForcePoint();
		double E            = structure.getE();
		double I            = structure.getI();
	
		double theta4 = angleOfVerticalBar(height, structure, force);
		
		double[] def5 = new double[2];
		def5[0] = x;
		def5[1] = forceV/(E*I)*(forcePoint/2.0*x*x - x*x*x/6.0) + -theta4*x;
		
		return def5;	    
		
	}

	/**
	 * Upper beam past the load, where it runs straight at the load-point slope theta5. At
	 * x=forcePoint the previous method gives forceV*a^3/(3EI), which equals delta4, so the two
	 * pieces join.
	 */
	public double[] deformationOfOverBar2(double x, 
            							  StructureCBeam structure, 
            							  ForceCBeam force){
		
		structure.getLengthUpperBeam();
		structure.getLengthB();
		structure.getColumnPoint();
		double height       = structure.getHeight();
		double forceV       = force.getForceV();
		double forcePoint   = force.getForcePoint();
		double E            = structure.getE();
		double I            = structure.getI();
		
		double theta5 = forceV*forcePoint*forcePoint/(2.0*E*I);
		double delta4 = forceV*forcePoint*forcePoint*forcePoint/(3.0*E*I);
		
		double theta4 = angleOfVerticalBar(height, structure, force);
			
		double[] def6 = new double[2];
		def6[0] = x;
		def6[1] = theta5*(x-forcePoint) + delta4 + -theta4*x;
		

		return def6;	    
			
	}

}
