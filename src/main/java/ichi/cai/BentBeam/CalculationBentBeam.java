package ichi.cai.BentBeam;

public class CalculationBentBeam {
	
	//calculate the axial force at a point of vertical bar
	public double axialForceCalculationA(double y, ForceBentBeam force){
		double forceY = force.getForceY();
		double axialForce = forceY;
		return axialForce;
	}
	//calculate the axial force at a point of horizontal bar
    public double axialForceCalculationB(double x, ForceBentBeam force){
    	double forceX = force.getForceX();
		double axialForce = forceX;
		return axialForce;
	}
    //calculate the angle at a corner.
    public double angleOfCorner(StructureBentBeam structure, ForceBentBeam force){
    	double height = structure.getHeight();
    	double wideth = structure.getLength();
    	double forceX = force.getForceX();
    	double forceY = force.getForceY();
    	double gEI=structure.getE()*structure.getI();
    	// forceY gives the cantilever slope F*w^2/(2EI), and the constant moment forceX*h over w
    	// adds M*w/EI. Example: forceY=10, w=100, forceX=0, EI=100000 gives 10*10000/200000 =
    	// 0.05.
    	double angle = forceY*wideth*wideth/(2*gEI)+forceX*height*wideth/gEI;
    	return angle;
    	
    }
    //calculate the deformation of the horizontal bar
    public double deformationOfHorizontalBar(double x, StructureBentBeam structure,ForceBentBeam force){
    	double height = structure.getHeight();
    	double wideth = structure.getLength();
    	double forceX = force.getForceX();
    	double forceY = force.getForceY();
    	double gEI=structure.getE()*structure.getI();
    	// Cantilever tip-load deflection F*x^2*(3w-x)/(6EI), plus the deflection M*x^2/(2EI) of
    	// the constant moment forceX*h.
    	double defP1 = -(forceY*x*x*x)/(6*gEI)+forceY*wideth*x*x/(2*gEI);
    	double defP2 = (forceX*height*x*x)/(2*gEI);
    	double deformation = defP1 + defP2;
    	return deformation;
    	
    }
    //calculate the deformation of the vertical bar
    public double[] deformationOfverticalBar(double y, StructureBentBeam structure,ForceBentBeam force){
    	double height = structure.getHeight();
    	double wideth = structure.getLength();
    	double forceX = force.getForceX();
    	double gEI=structure.getE()*structure.getI();
    	double angle = this.angleOfCorner(structure,force);
    	double[]defP1 = new double[2];
    	// Rigid rotation of the corner carries the whole vertical bar sideways by y*angle.
    	defP1[0] = y*angle;
    	defP1[1] = this.deformationOfHorizontalBar(wideth, structure, force);
    	double[]defP2 = new double[2];
    	// The vertical bar's own bending under forceX, treated as a cantilever from the corner.
    	defP2[0]=-(forceX*y*y*y)/(6*gEI)+forceX*height*y*y/(2*gEI);
    	defP2[1]= 0;
    	double[]deformation = new double[2]; 
    	deformation[0] = defP1[0]+defP2[0];
    	deformation[1] = defP1[1]+defP2[1];
    	return deformation;
    	
    }
    
  //calculate the deformation of the vertical bar caused only by the horizontal bar
    public double[] deformationOfverticalBarForHorizontalBar(double y, StructureBentBeam structure,ForceBentBeam force){
    	double wideth = structure.getLength();
    	double angle = this.angleOfCorner(structure,force);
    	double[]defP1 = new double[2];
    	defP1[0] = y*angle;
    	defP1[1] = this.deformationOfHorizontalBar(wideth, structure, force);
    	double[]deformation = new double[2]; 
    	deformation[0] = defP1[0];
    	deformation[1] = defP1[1];
    	return deformation;
    	
    }
    
    
    //calculate the moment at a point of horizontal bar caused by the horizontal force
    public double momentCalculation1(double x, StructureBentBeam structure, ForceBentBeam force){
    	double height = structure.getHeight();
    	double forceX = force.getForceX();
    	double moment = forceX*height;
    	return moment;
    	
    }
    //calculate the moment at a point of horizontal bar
    public double momentCalculation2(double x, StructureBentBeam structure, ForceBentBeam force){
    	double wideth = structure.getLength();
    	double forceY = force.getForceY();
    	double moment = forceY*(wideth-x);
    	return moment;
    	
    }
    /**
     * Total moment in the horizontal bar; at x=length only forceX*height remains.
     */
    public double momentCalculation3(double x, StructureBentBeam structure, ForceBentBeam force){
    	double moment = this.momentCalculation1(x, structure, force) +momentCalculation2( x, structure, force); 
    	return moment;
    }
    //calculate the moment at a point of vertical bar
    public double momentCalculation4(double y, StructureBentBeam structure, ForceBentBeam force){
    	double height = structure.getHeight();
    	double forceX = force.getForceX();
    	double moment = forceX*(height-y);
    	return moment;
    	
    } 
    //calculate the shearing force at a point of vertical bar
    public double shearingForceCalculationA(double y, StructureBentBeam structure, ForceBentBeam force){
    	double forceX = force.getForceX();
    	double shearingForce = forceX;
    	return shearingForce;
    	
    }
    //calculate the shearing force at a point of horizontal bar
    public double shearingForceCalculationB(double x, StructureBentBeam structure, ForceBentBeam force){
    	double forceY = force.getForceY();
    	double shearingForce = forceY;
    	return shearingForce;
    	
    }	
}
