package ichi.cai.SimpleRahmen;

public class CalculationSimpleRahmen {

	// [0]: horizontal reaction, [1]: left vertical reaction, [2]: right vertical reaction
	public double[] getReactionSimpleRahmen(SimpleRahmenStructure structure,SimpleRahmenForce force){ 
		double lengthOfLeftColumn=structure.getLengthOfLeftColumn();
		double lengthOfRightColumn=structure.getLengthOfRightColumn();
		double lengthOfBeam=structure.getLengthOfBeam();
		double forceXup=force.getForceXup();
		double forceXdown=force.getForceXdown();
		double forceY=force.getForceY();
		double forceYpoint=force.getForceYpoint();
		// This is the total uniform load on the beam; for example, load 10 on a 200-long beam
		// gives 20.
		double uniformForce=force.getUniformLoad()*0.01*lengthOfBeam;
		double []reaction=new double[3];
		reaction[0]=-(forceXup+forceXdown);
		// The two vertical reactions always sum to -(forceY+uniformForce). For example, with beam
		// 200, both columns 100, forceXup 10, forceY 50 at 50 and no other load,
		// reaction[1]=-(−2000+20000−5000)/400=−32.5 and reaction[2]=−17.5. A zero beam length
		// gives infinity or NaN, because double division does not throw.
		reaction[1]=-(-2.0*lengthOfLeftColumn*forceXup-2.0*(lengthOfLeftColumn-lengthOfRightColumn)*forceXdown+2.0*lengthOfBeam*forceY+lengthOfBeam*uniformForce-2.0*forceY*forceYpoint)/(2.0*lengthOfBeam);
		reaction[2]=-(2.0*lengthOfLeftColumn*forceXup+2.0*(lengthOfLeftColumn-lengthOfRightColumn)*forceXdown+lengthOfBeam*uniformForce+2.0*forceY*forceYpoint)/(2.0*lengthOfBeam);
		return reaction;
	}
	
	public double getUniformLoadReaction(SimpleRahmenStructure structure, SimpleRahmenForce force){
		double lengthOfBeam=structure.getLengthOfBeam();
		double uniformForce=force.getUniformLoad()*0.01*lengthOfBeam;
		// Half of the total uniform load, negated; for example, load 10 on beam 200 gives −10.
		double reaction=-uniformForce/2.0;
		return reaction;
	}
	
	public double[] getAxialForceSimpleRahmen(SimpleRahmenStructure structure,SimpleRahmenForce force){
		boolean flagOfPin=structure.getFlagOfPin();
		double forceXup=force.getForceXup();
		double forceXdown=force.getForceXdown();
		double []reaction=new double[3];
		reaction=getReactionSimpleRahmen(structure,force);
		// The array has four entries, but only indices 0 to 2 are set; index 3 stays 0.
		double []axialForce=new double[4];
		if(flagOfPin){
			axialForce[0]=reaction[1];
			// The beam's axial force depends on the sign of forceXup.
			if(forceXup>=0) axialForce[1]=-(reaction[0]+forceXup);
			else axialForce[1]=reaction[0];
			axialForce[2]=reaction[2];
		}else{
			// When the roller is on the left, the column entries take the other vertical
			// reactions.
			axialForce[0]=reaction[2];
			if(forceXup>=0) axialForce[1]=-(forceXdown+forceXup);
			else axialForce[1]=forceXdown;
			axialForce[2]=reaction[1];
		}
		return axialForce;
	}
	
	public double[] getShearingForceSimpleRahmen(SimpleRahmenStructure structure,SimpleRahmenForce force){
		boolean flagOfPin=structure.getFlagOfPin();
		double forceXdown=force.getForceXdown();
		double []reaction=new double[3];
		reaction=getReactionSimpleRahmen(structure,force);
		double []shearingForce=new double[4];
		if(flagOfPin){
			shearingForce[0]=-reaction[0];
			shearingForce[1]=-reaction[1];
			shearingForce[2]=reaction[2];
			shearingForce[3]=-forceXdown;
		}else{
			shearingForce[0]=-forceXdown;
			shearingForce[1]=-reaction[2];
			shearingForce[2]=reaction[1];
			shearingForce[3]=reaction[0];
		}
		return shearingForce;
	}
	
	public double getBeamShear(SimpleRahmenStructure structure,SimpleRahmenForce force,int x){
		double []reaction=getReactionSimpleRahmen(structure,force);
		double uniformLoad=force.getUniformLoad()*0.01;
		double lengthOfBeam=structure.getLengthOfBeam();
		double forceYpoint=force.getForceYpoint();
		double uniformLoadReaction=-uniformLoad*lengthOfBeam/2.0;
		double []shearingForce=getShearingForceSimpleRahmen(structure,force);
		double shear=0.0;
		// Replaces the end values so they include the uniform-load share.
		shearingForce[1]=-reaction[1]+uniformLoadReaction;
		shearingForce[2]=reaction[2]-uniformLoadReaction;
		// The linear term goes from −uniformLoadReaction at x=0 to +uniformLoadReaction at
		// x=lengthOfBeam. For example, load 10 on beam 200 gives +10, 0 and −10 at x=0, 100 and
		// 200. The side of forceYpoint decides which end shear applies.
		if(x<forceYpoint) shear=shearingForce[1]+(uniformLoadReaction*2.0*x/lengthOfBeam-uniformLoadReaction);
		else shear=shearingForce[2]+(uniformLoadReaction*2.0*x/lengthOfBeam-uniformLoadReaction);
		return shear;
	}

	public double[] getMomentSimpleRahmen(SimpleRahmenStructure structure,SimpleRahmenForce force){
		double lengthOfLeftColumn=structure.getLengthOfLeftColumn();
		double lengthOfRightColumn=structure.getLengthOfRightColumn();
		boolean flagOfPin=structure.getFlagOfPin();
		double forceXdown=force.getForceXdown();
		double forceYpoint=force.getForceYpoint();
		double []reaction=new double[3];
		reaction=getReactionSimpleRahmen(structure,force);
		double []moments=new double[3];
		// Values are filled only in the pin case; otherwise all three stay 0.
		if(flagOfPin){
			moments[0]=reaction[0]*lengthOfLeftColumn;
			moments[1]=moments[0]+reaction[1]*forceYpoint;
			moments[2]=forceXdown*lengthOfRightColumn;
		}
		return moments;
	}
	
	public double getBeamMoment(SimpleRahmenStructure structure,SimpleRahmenForce force,int x){
		double lengthOfBeam=structure.getLengthOfBeam();
		double forceYpoint=force.getForceYpoint();
		double uniformLoad=force.getUniformLoad()*0.01;
		double uniformLoadReaction=-uniformLoad*lengthOfBeam/2.0;
		double []moments=getMomentSimpleRahmen(structure,force);
		double []reaction=getReactionSimpleRahmen(structure,force);
		double moment;
		// Recomputes the moment at the load point, using the vertical reaction without its
		// uniform-load share.
		moments[1]=moments[0]+(reaction[1]-uniformLoadReaction)*forceYpoint;
		// The result is the parabola −w·x·(L−x)/2, which is zero at both ends, plus a straight
		// line. That line gives moments[1] at forceYpoint and −moments[2] at x=lengthOfBeam on
		// this side. On the other side it goes from moments[0] at x=0 to moments[1]. With
		// forceYpoint 0, x=0 gives 0/0, which is NaN.
		if(x>forceYpoint)
			moment=-uniformLoad*x*(lengthOfBeam-x)/2.0-((-moments[2]-moments[1])*x/(forceYpoint-lengthOfBeam)+(lengthOfBeam*moments[1]+forceYpoint*moments[2])/(forceYpoint-lengthOfBeam));
		else
			moment=-uniformLoad*x*(lengthOfBeam-x)/2.0-((-moments[1]+moments[0])*x/forceYpoint-moments[0]);
		return moment;
	}
	
	public double getAngleOfPin(SimpleRahmenStructure structure,SimpleRahmenForce force){
		double lengthOfLeftColumn=structure.getLengthOfLeftColumn();
		double lengthOfRightColumn=structure.getLengthOfRightColumn();
		double lengthOfBeam=structure.getLengthOfBeam();
		double []E=structure.getE();
		double I=structure.getI();
		double forceY=force.getForceY();
		double forceYpoint=force.getForceYpoint();
		double forceXup=force.getForceXup();
		double forceXdown=force.getForceXdown();
		double uniformLoad=force.getUniformLoad()*0.01;
		double []reaction=new double[3];
		reaction=getReactionSimpleRahmen(structure,force);
		double rightBeamLength=lengthOfBeam-forceYpoint;
		// Adds the end rotations for each load, all with the beam stiffness E[1]·I. The forceY
		// terms equal forceY·b·(L²−b²)/(6EIL), where b=rightBeamLength, and the last term is
		// wL³/(24EI).
		double angle=lengthOfLeftColumn*lengthOfBeam*forceXup/(3.0*E[1]*I)-rightBeamLength*rightBeamLength*rightBeamLength*forceY/(6.0*E[1]*I*lengthOfBeam)
					+rightBeamLength*lengthOfBeam*forceY/(6.0*E[1]*I)+(2.0*lengthOfLeftColumn+lengthOfRightColumn)*lengthOfBeam*forceXdown/(6.0*E[1]*I)
					+uniformLoad*lengthOfBeam*lengthOfBeam*lengthOfBeam/(24.0*E[1]*I);
		return angle;
	}	
	
	
	public double[] getDeformationLeftColumn(SimpleRahmenStructure structure,SimpleRahmenForce force,double x){
		double []E=structure.getE();
		double I=structure.getI();
		double lengthOfLeftColumn=structure.getLengthOfLeftColumn();
		double []reaction=new double[3];
		reaction=getReactionSimpleRahmen(structure, force);
		double angle=getAngleOfPin(structure, force);
		double []def=new double[2];
		// This is a cubic in the horizontal reaction plus a rigid rotation by the pin angle; it is
		// zero at x=0. Only the horizontal part is computed, so def[1] is 0.
		def[0]=reaction[0]*x*x*x/(6.0*E[0]*I)-reaction[0]*lengthOfLeftColumn*lengthOfLeftColumn*x/(2.0*E[0]*I)+angle*x;
		def[1]=0;
		return def;
	}
	
	public double[] getDeformationBeam(SimpleRahmenStructure structure,SimpleRahmenForce force,double x){
		double lengthOfLeftColumn=structure.getLengthOfLeftColumn();
		double []E=structure.getE();
		double I=structure.getI();
		double forceY=force.getForceY();
		double forceYpoint=force.getForceYpoint();
		double forceXdown=force.getForceXdown();
		double lengthOfBeam=structure.getLengthOfBeam();
		double forceXup=force.getForceXup();
		double uniformLoad=force.getUniformLoad()*0.01;
		double []def=new double[2];
		// The sway at the top of the left column carries over unchanged as the beam's horizontal
		// displacement def[0].
		double []leftColumnDeflection=getDeformationLeftColumn(structure,force,lengthOfLeftColumn);
		double deflectionByForceXdown=forceXdown*x/(6.0*E[1]*I*lengthOfBeam)*(lengthOfLeftColumn*(lengthOfBeam-x)*(2.0*lengthOfBeam-x)+structure.getLengthOfRightColumn()*(lengthOfBeam*lengthOfBeam-x*x));
		double rightBeamLength=lengthOfBeam-forceYpoint;
		double deflectionByForceXup=forceXup*lengthOfLeftColumn/(6.0*E[1]*I*lengthOfBeam)*(x*x*x-3.0*x*x*lengthOfBeam)+forceXup*lengthOfLeftColumn*lengthOfBeam*x/(3.0*E[1]*I);
		double deflectionByUniformLoad=uniformLoad/(24.0*E[1]*I)*(x*x*x*x-2*lengthOfBeam*x*x*x+lengthOfBeam*lengthOfBeam*lengthOfBeam*x);
		double forceYLeftAngle=rightBeamLength*rightBeamLength*rightBeamLength*forceY/(6.0*E[1]*I*lengthOfBeam)-rightBeamLength*lengthOfBeam*forceY/(6.0*E[1]*I);
		double forceYRightAngle=-forceY*forceYpoint*(lengthOfBeam*lengthOfBeam-forceYpoint*forceYpoint)/(6*E[1]*I*lengthOfBeam);
		// The point-load term is split at forceYpoint: the left branch is zero at x=0 and the
		// right branch at x=lengthOfBeam. A NaN x matches neither branch and leaves def[1] at 0.
		if(x<=forceYpoint){
			double deflectionByForceY=forceY*rightBeamLength*x*x*x/(6.0*E[1]*I*lengthOfBeam)+forceYLeftAngle*x;
			def[1]=-deflectionByForceY+deflectionByForceXdown+deflectionByForceXup+deflectionByUniformLoad;
		}
		else if(x>forceYpoint){
			double deflectionByForceY=forceY*forceYpoint*(lengthOfBeam-x)*(lengthOfBeam-x)*(lengthOfBeam-x)/(6.0*E[1]*I*lengthOfBeam)+forceYRightAngle*(lengthOfBeam-x);
			def[1]=-deflectionByForceY+deflectionByForceXup+deflectionByForceXdown+deflectionByUniformLoad;
		}
		def[0]=leftColumnDeflection[0];
		return def;
	}
	
	public double[] getDeformationRightColumn(SimpleRahmenStructure structure,SimpleRahmenForce force,double x){
		double lengthOfRightColumn=structure.getLengthOfRightColumn();
		double lengthOfBeam=structure.getLengthOfBeam();
		double []E=structure.getE();
		double I=structure.getI();
		double []defOfBeam=new double[2];
		// Evaluated at the beam's right end, so the right column starts from the beam's sway.
		defOfBeam=getDeformationBeam(structure,force,lengthOfBeam);
		double []def=new double[2];
		double forceXdown=force.getForceXdown();
		double forceYpoint=force.getForceYpoint();
		// Rotation of the beam's right end, which the right column follows.
		double angle=structure.getLengthOfLeftColumn()*lengthOfBeam*(force.getForceXup()+forceXdown)/(6.0*E[1]*I)+lengthOfRightColumn*lengthOfBeam*forceXdown/(3.0*E[1]*I)
					+force.getForceY()*forceYpoint*(lengthOfBeam*lengthOfBeam-forceYpoint*forceYpoint)/(6.0*E[1]*I*lengthOfBeam)+force.getUniformLoad()*0.01*lengthOfBeam*lengthOfBeam*lengthOfBeam/(24.0*E[1]*I);
		// Sway plus a cubic in forceXdown plus rotation; at x=0 this equals the beam's sway.
		def[0]=defOfBeam[0]+(-forceXdown*x*x*x/(6.0*E[2]*I)+forceXdown*lengthOfRightColumn*x*x/(2.0*E[2]*I)+angle*x);
		def[1]=0;
		return def;
	}
	
}
